/*
 * Draws a progress ring from one view's border by colouring its four sides separately, with no arc
 * drawing, so the ring fills in quarter steps. Each render reads percent, picks a colour for each
 * side, sets width, height and radius all to size, and centres the rounded percent in strokeColor.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo

/**
 * A progress ring of the given size: the trail is a round border, each quarter of it turns strokeColor once
 * percent passes it, and the percent shows in the middle.
 */
open class GenUniModulesLimeCircleComponentsLCircleLCircle : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var percent: Number by `$props`
    open var size: String by `$props`
    open var strokeWidth: Number by `$props`
    open var trailWidth: Number by `$props`
    open var strokeColor: String by `$props`
    open var trailColor: String by `$props`
    companion object {
        var setup: (GenUniModulesLimeCircleComponentsLCircleLCircle) -> Any? = fun(__props): Any? {
            return fun(): Any? {
                val p = __props.percent
                // Worked example: percent 60 gives strokeColor on the top, right and bottom sides,
                // since 60 is greater than 0, 25 and 50. The left side stays trailColor because 60
                // is not greater than 75. Percent 0 leaves all four sides in trailColor, because
                // the test is a strict greater-than.
                val edge = fun(from: Number): String {
                    return if (p > from) __props.strokeColor else __props.trailColor
                }
                // A single border carries both colours, so its width is the larger of strokeWidth
                // and trailWidth. A size of 60px also becomes a border radius of 60px, which fully
                // rounds the square.
                return _cE("view", _uM("class" to "l-circle", "style" to _nS(_uM("width" to __props.size, "height" to __props.size, "borderRadius" to __props.size, "borderWidth" to Math.max(__props.strokeWidth, __props.trailWidth), "borderTopColor" to edge(0), "borderRightColor" to edge(25), "borderBottomColor" to edge(50), "borderLeftColor" to edge(75)))), _uA(
                    _cE("text", _uM("class" to "l-circle-text", "style" to _nS(_uM("color" to __props.strokeColor))), _tD(Math.round(p)) + "%", 5)
                ), 4)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "l-circle" to _pS(_uM("borderStyle" to "solid", "alignItems" to "center", "justifyContent" to "center")),
                    "l-circle-text" to _pS(_uM("fontSize" to "20rpx"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * size is a string with its unit included (default 60px) and is used unchanged for width,
         * height and border radius.
         */
        var props = _nP(_uM("percent" to _uM("type" to "Number", "default" to 0), "size" to _uM("type" to "String", "default" to "60px"), "strokeWidth" to _uM("type" to "Number", "default" to 4), "trailWidth" to _uM("type" to "Number", "default" to 4), "strokeColor" to _uM("type" to "String", "default" to "#33F2FF"), "trailColor" to _uM("type" to "String", "default" to "#0B0D12")))
        var propsNeedCastKeys: UTSArray<String> = _uA("percent", "size", "strokeWidth", "trailWidth", "strokeColor", "trailColor")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesLimeCircleComponentsLCircleLCircleClass = CreateVueComponent(GenUniModulesLimeCircleComponentsLCircleLCircle::class.java)
