/*
 * Renders a minus button, the current value and a plus button, and holds no value of its own. Each
 * tap emits a clamped new value, and the display only changes once the parent writes that value
 * back into modelValue. The shown number, the button greying and every tap all read the value
 * through current, which parses strings and falls back to min.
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
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.isNaN
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.unaryMinus

/** A −/value/+ stepper: each tap moves the value by step, kept within min and max, and emits update:modelValue. */
open class GenComponentsFormNumberBox : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var min: Number by `$props`
    open var max: Number by `$props`
    open var step: Number by `$props`
    open var disabled: Boolean by `$props`
    open var modelValue: Any by `$props`
    companion object {
        var setup: (GenComponentsFormNumberBox) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            // The bound value may come as a Number or as the text of an input; anything else counts as min.
            val current = fun(): Number {
                val v = __props.modelValue
                // parseFloat reads a leading number from the text, e.g. "12.5" gives 12.5; text
                // with no number gives NaN and so min.
                val n = if (v is Number) v else parseFloat(v)
                return if (isNaN(n)) __props.min else n
            }
            // A disabled box emits nothing. Otherwise the result is clamped: with min 0, max 100,
            // value 99 and step 5, it gives min(100, max(0, 104)) = 100.
            val change = fun(delta: Number) {
                if (__props.disabled) {
                    return
                }
                // The clamp runs even when the value cannot move, so at a bound a tap emits the
                // same value again.
                __ins.emit("update:modelValue", Math.min(__props.max, Math.max(__props.min, current() + delta)))
            }
            return fun(): Any? {
                // The shown value is not clamped: a modelValue of 150 with max 100 shows 150 and
                // greys the plus button, and a minus tap emits 149.
                val value = current()
                return _cE("view", _uM("class" to "number-box"), _uA(
                    _cE("text", _uM("class" to _nC(_uA("number-box-btn", if (__props.disabled || value <= __props.min) "number-box-btn-disabled" else "")), "onClick" to fun() {
                        change(-__props.step)
                    }), "-", 10, _uA("onClick")),
                    _cE("text", _uM("class" to "number-box-value"), _tD(value), 1),
                    _cE("text", _uM("class" to _nC(_uA("number-box-btn", if (__props.disabled || value >= __props.max) "number-box-btn-disabled" else "")), "onClick" to fun() {
                        change(__props.step)
                    }), "+", 10, _uA("onClick"))
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "number-box" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "number-box-btn" to _pS(_uM("width" to "56rpx", "height" to "56rpx", "lineHeight" to "56rpx", "textAlign" to "center", "fontSize" to "32rpx", "color" to "#FFFFFF", "backgroundColor" to "#1F2229", "borderRadius" to "8rpx")),
                    "number-box-btn-disabled" to _pS(_uM("color" to "#666666")),
                    "number-box-value" to _pS(_uM("minWidth" to "80rpx", "textAlign" to "center", "fontSize" to "28rpx", "color" to "#FFFFFF"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null)
        /**
         * modelValue accepts a Number or a String, which matches the parsing in current; the
         * defaults give a range of 0 to 100 in steps of 1.
         */
        var props = _nP(_uM("min" to _uM("type" to "Number", "default" to 0), "max" to _uM("type" to "Number", "default" to 100), "step" to _uM("type" to "Number", "default" to 1), "disabled" to _uM("type" to "Boolean", "default" to false), "modelValue" to _uM("type" to _uA("Number", "String"), "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = _uA("min", "max", "step", "disabled", "modelValue")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenComponentsFormNumberBoxClass = CreateVueComponent(GenComponentsFormNumberBox::class.java)
