package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsBaseEmpty : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){
            onCreated(fun(){
                this.windowHeight = getSystemInfoSync().windowHeight
            }
            , __ins)
        }
     open var label: String by `$props`
     open var windowHeight: Number by `$data`
     open var displayLabel: String by `$data`
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component = this
        with(_ctx) {
            with(_component) {
            return _cE("view", _uM("class" to "none"), _uA(
                _cE("view", _uM("class" to "content-box"), _uA(
                    _cE("image", _uM("src" to "/static/none.png", "class" to "none-image", "mode" to "aspectFit")),
                    _cE("text", _uM("class" to "none-desc"), _tD(_ctx.displayLabel), 1)
                ))
            ))
            }
        }
    }
    override fun data(): Map<String, Any?> {
        val _this = this
        return _uM("windowHeight" to 0, "displayLabel" to computed(fun(): String {
            return _this.label
        }
        ))
    }
    companion object {
        var name: String = "none"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("none" to _pS(_uM("display" to "flex", "flexDirection" to "column", "justifyContent" to "center", "alignItems" to "center", "width" to "100%")), "content-box" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "none-image" to _pS(_uM("width" to "200rpx", "height" to "200rpx", "opacity" to 0.9)), "none-desc" to _pS(_uM("color" to "#555555", "fontSize" to "28rpx", "textAlign" to "center", "paddingTop" to "20rpx")))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM("label" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "label"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
