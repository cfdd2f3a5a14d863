package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.toString_number_nullable

open class GenComponentsBusinessPayWay : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onCreated(fun() {}, __ins);
    }
    open var payWayItems: UTSArray<PayItem>
        get() {
            return this.`$props`["payWayItems"] as UTSArray<PayItem>
        }
        set(value) {
            this.`$props`["payWayItems"] = value
        }
    open var modelValue: String
        get() {
            return this.`$props`["modelValue"] as String
        }
        set(value) {
            this.`$props`["modelValue"] = value
        }
    open var iosAudited: Boolean
        get() {
            return this.`$props`["iosAudited"] as Boolean
        }
        set(value) {
            this.`$props`["iosAudited"] = value
        }
    open var changeSelect = ::gen_changeSelect_fn
    override fun `$render`(): Any? {
        with(this) {
            val _ctx = this
            val _cache = this.`$`.renderCache
            val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
            return if (isTrue(!iosAudited)) {
                _cE("view", _uM("key" to 0, "class" to "pay-way"), _uA(_cE("view", _uM("class" to "g-flex g-rows"), _uA(_cE(Fragment, null, RenderHelpers.renderList(payWayItems, fun(item, __key, __index, _cached): Any {
                    return _cE("view", _uM("key" to __key, "class" to _nC(_uA("pay-item", "g-flex", "g-flex-vcenter", "g-flex-center", if ("" + _ctx.modelValue == "" + item.get("value").toString_number_nullable(10)) "pay-item-active" else "")), "onClick" to fun(){
                        changeSelect(item.get("value") as String)
                    }
                    , "style" to _nS(_uM("margin-right" to "20rpx"))), _uA(_cV(_component_g_icons, _uM("name" to item.get("icon"), "size" to "40", "color" to item.get("color")), null, 8, _uA(
                        "name",
                        "color"
                    )), _cE("text", _uM("class" to "pay-item-label"), _tD(item.get("label")), 1)), 14, _uA(
                        "onClick"
                    ))
                }
                ), 128))))) as Any
            } else {
                _cC("v-if", true)
            }
        }
    }
    open fun gen_changeSelect_fn(kVal: String) {
        console.log(kVal)
        `$emit`("update:modelValue", kVal)
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("payWayItems" to _uM("type" to "Array", "default" to UTSArray<PayItem>()), "modelValue" to _uM("type" to "String", "default" to "SOCAIL_TYPE_ENUM_APP_ALIPAY"), "iosAudited" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "payWayItems",
            "modelValue",
            "iosAudited"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0
        )) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("title" to _pS(_uM("color" to "#EAEAEA", "fontSize" to "28rpx", "fontWeight" to "bold")), "pay-item" to _pS(_uM("borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#161922", "borderRightColor" to "#161922", "borderBottomColor" to "#161922", "borderLeftColor" to "#161922", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "height" to "100rpx", "backgroundColor" to "#161922", "marginTop" to "20rpx", "width" to "220rpx", "flexDirection" to "row")), "pay-item-label" to _pS(_uM("color" to "rgba(234,234,234,0.5)", "fontSize" to "26rpx", "marginLeft" to "10rpx")), "pay-item-active" to _pS(_uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#0FFFCB", "borderRightColor" to "#0FFFCB", "borderBottomColor" to "#0FFFCB", "borderLeftColor" to "#0FFFCB")), "g-icons" to _pS(_uM("marginRight" to "10rpx", "fontSize" to "36rpx")), "g-icon-appleiap" to _pS(_uM("color" to "#0FFFCB")), "g-flex" to _pS(_uM("display" to "flex")), "g-rows" to _pS(_uM("flexDirection" to "row")), "g-flex-vcenter" to _pS(_uM("alignItems" to "center")), "g-flex-center" to _pS(_uM("justifyContent" to "center")))
            }
    }
}
