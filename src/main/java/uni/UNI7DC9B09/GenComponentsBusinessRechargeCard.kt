/*
 * Renders one price card, a view holding two texts, and keeps no state: everything shown comes
 * from the three props, and its only output is a click event. The power text is the number, a
 * space, then the translated common.computePower unit. The price text is the number after a ¥
 * sign. The active prop only adds the second class, whose border and background override the base
 * card's; the parent decides which card is active.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/** A selectable price card: the computing power it buys and its price; `active` marks the chosen one, a tap emits click. */
open class GenComponentsBusinessRechargeCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var active: Boolean by `$props`
    open var computingPower: Number by `$props`
    open var price: Number by `$props`
    companion object {
        var setup: (GenComponentsBusinessRechargeCard) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsBusinessRechargeCard
            return fun(): Any? {
                // The click event carries no payload, so a parent that must tell cards apart binds
                // a separate handler to each one.
                return _cE("view", _uM("class" to _nC(_uA("recharge-card", if (__props.active) "recharge-card-active" else "")), "onClick" to fun() {
                    __ins.emit("click")
                }), _uA(
                    _cE("text", _uM("class" to "recharge-card-power"), _tD(__props.computingPower) + " " + _tD(_ctx.`$t`("common.computePower")), 1),
                    _cE("text", _uM("class" to "recharge-card-price"), "¥" + _tD(__props.price), 1)
                ), 10, _uA("onClick"))
            }
        }
        /**
         * styles is built from styles0 once, on first use; styles0 itself builds a fresh map on
         * every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "recharge-card" to _pS(_uM("width" to "210rpx", "marginBottom" to "20rpx", "paddingTop" to "30rpx", "paddingBottom" to "30rpx", "alignItems" to "center", "borderRadius" to "16rpx", "borderWidth" to "2rpx", "borderStyle" to "solid", "borderColor" to "#2A2D35", "backgroundColor" to "#16181D")),
                    "recharge-card-active" to _pS(_uM("borderColor" to "#10FFCB", "backgroundColor" to "#002719")),
                    "recharge-card-power" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to "bold", "color" to "#FFFFFF")),
                    "recharge-card-price" to _pS(_uM("marginTop" to "10rpx", "fontSize" to "26rpx", "color" to "#10FFCB"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * Missing props fall back to false, 0 and 0, so an unconfigured card reads 0 and ¥0.
         */
        var props = _nP(_uM("active" to _uM("type" to "Boolean", "default" to false), "computingPower" to _uM("type" to "Number", "default" to 0), "price" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = _uA("active", "computingPower", "price")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * This is the class other templates resolve this card by.
 */
val GenComponentsBusinessRechargeCardClass = CreateVueComponent(GenComponentsBusinessRechargeCard::class.java)
