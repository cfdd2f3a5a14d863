package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsFormChecked : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onCreated(fun() {
                this.checked = this.value || this.modelValue
            }
        , __ins)
        this.`$watch`(fun(): Any? {
            return this.value
        }
        , fun(newValue: Boolean) {
            this.checked = newValue
        }
        )
        this.`$watch`(fun(): Any? {
            return this.modelValue
        }
        , fun(newValue: Boolean) {
            this.checked = newValue
        }
        )
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "checked", "onClick" to fun() {
            _ctx.change()
        }
        ), _uA(
            if (isTrue(_ctx.checked)) {
                _cE("image", _uM("key" to 0, "src" to "/static/v2/checked.png", "class" to "checked"))
            } else {
                _cE("image", _uM("key" to 1, "src" to "/static/v2/checked-bg.png", "class" to "checked"))
            }
        ), 8, _uA(
            "onClick"
        ))
    }
    open var value: Boolean by `$props`
    open var modelValue: Boolean by `$props`
    open var checked: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("checked" to false)
    }
    open var change = ::gen_change_fn
    open fun gen_change_fn() {
        this.checked = !this.checked
        this.`$emit`("input", this.checked)
        this.`$emit`("update:modelValue", this.checked)
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("checked" to _pS(_uM("width" to "30rpx", "height" to "30rpx", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("input" to null, "update:modelValue" to null)
        var props = _nP(_uM("value" to _uM("type" to "Boolean", "default" to false), "modelValue" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "value",
            "modelValue"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
