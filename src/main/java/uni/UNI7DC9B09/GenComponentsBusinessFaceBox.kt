/*
 * Draws a green-bordered rectangle over a displayed image, at a position given by a box measured
 * in image pixels. Setup turns the box and imageWh props into a computed inline style with width,
 * height, left and top in px. That style recomputes whenever either prop changes. The render
 * function applies it to a single view with the face-box class. The class style adds the absolute
 * positioning, the 2-unit border and the z-index, so left and top are offsets from the view's
 * positioned ancestor.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times

open class GenComponentsBusinessFaceBox : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var box: UTSArray<Number> by `$props`
    open var imageWh: UTSJSONObject by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsBusinessFaceBox) -> Any? = fun(__props): Any? {
            val `$instance`: ComponentInternalInstance = getCurrentInstance()!!
            val `$props` = `$instance`.proxy as GenComponentsBusinessFaceBox
            val `$renderCache` = `$instance`.renderCache
            // Scales the box (x, y, w, h) from image pixels to the displayed size, with a small margin
            val style = computed<Map<String, Any>>(fun(): Map<String, Any> {
                val s = Map<String, Any>()
                // Fewer than four numbers means there is no box: the empty map leaves the view
                // with only its class style, so it shows as an unsized border at its default
                // position.
                if (__props.box.length < 4) {
                    return s
                }
                // Missing keys fall back to 0 for the displayed size and 1 for the source size, so
                // with the prop's default object every scaled term is 0 and only the margins
                // remain: 5px wide, 10px high, at left -2px and top -5px.
                val w = __props.imageWh.getNumber("w") ?: 0
                val h = __props.imageWh.getNumber("h") ?: 0
                val wr = __props.imageWh.getNumber("rw") ?: 1
                val hr = __props.imageWh.getNumber("rh") ?: 1
                // Example: for box [100, 50, 200, 300] with w 300, rw 600, h 400 and rh 800, the
                // ratio is 0.5 on each axis, giving width 105, height 160, left 48 and top 20;
                // toInt drops any fraction toward zero.
                val width = (__props.box[2] * w / wr + 5).toInt()
                val height = (__props.box[3] * h / hr + 10).toInt()
                val left = (__props.box[0] * w / wr - 2).toInt()
                val top = (__props.box[1] * h / hr - 5).toInt()
                s["width"] = "${width}px"
                s["height"] = "${height}px"
                s["left"] = "${left}px"
                s["top"] = "${top}px"
                return s
            }
            )
            // Patch flag 4 tells the renderer that the style binding is the only dynamic part of
            // this view.
            return { _cE("view", _uM("class" to "face-box", "style" to _nS(style.value)), null, 4) }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("face-box" to _pS(_uM("position" to "absolute", "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#00FF00", "borderRightColor" to "#00FF00", "borderBottomColor" to "#00FF00", "borderLeftColor" to "#00FF00", "zIndex" to 10)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM("box" to _uM("type" to "Array", "default" to fun(): UTSArray<Number> {
            return UTSArray()
        }
        ), "imageWh" to _uM("type" to "Object", "default" to fun(): UTSJSONObject {
            return _uO("w" to 0, "h" to 0, "rw" to 1, "rh" to 1, "l" to 0, "t" to 0)
        }
        )))
        var propsNeedCastKeys: UTSArray<String> = _uA("box", "imageWh")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
