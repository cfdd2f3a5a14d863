/*
 * Renders two equal halves in a row, each an image with its label laid over its top-left corner.
 * Both halves get the same inline size, computed from the width and height props on every render.
 * The images fill their half in aspectFit mode, so they keep their proportions inside it.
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
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.div
import io.dcloud.uts.toString

/** A before/after comparison: the two images side by side (width and height in rpx), each with its label. */
open class GenComponentsMediaCompareImage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var width: Number by `$props`
    open var height: Number by `$props`
    open var beforeImageUrl: String by `$props`
    open var afterImageUrl: String by `$props`
    open var beforeText: String by `$props`
    open var afterText: String by `$props`
    companion object {
        var setup: (GenComponentsMediaCompareImage) -> Any? = fun(__props): Any? {
            return fun(): Any? {
                // Each half gets half the width and the full height as rpx strings: the defaults
                // 700 and 1000 give "350rpx" and "1000rpx", and an odd width such as 701 gives
                // "350.5rpx".
                val half = _uM("width" to ((__props.width / 2).toString(10) + "rpx"), "height" to (__props.height.toString(10) + "rpx"))
                // Both halves share the same size map. The label can sit absolutely over the image
                // because compare-side is positioned relative.
                val side = fun(url: String, label: String): Any {
                    return _cE("view", _uM("class" to "compare-side", "style" to _nS(half)), _uA(
                        _cE("image", _uM("class" to "compare-image", "src" to url, "mode" to "aspectFit"), null, 8, _uA("src")),
                        _cE("text", _uM("class" to "compare-label"), _tD(label), 1)
                    ), 4)
                }
                // The before side is always built first, so it lands on the left of the row.
                return _cE("view", _uM("class" to "compare"), _uA(
                    side(__props.beforeImageUrl, __props.beforeText),
                    side(__props.afterImageUrl, __props.afterText)
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The outer row clips both images to its 16rpx rounded corners.
                return _uM(
                    "compare" to _pS(_uM("flexDirection" to "row", "overflow" to "hidden", "borderRadius" to "16rpx")),
                    "compare-side" to _pS(_uM("position" to "relative")),
                    "compare-image" to _pS(_uM("width" to "100%", "height" to "100%")),
                    "compare-label" to _pS(_uM("position" to "absolute", "left" to "20rpx", "top" to "20rpx", "fontSize" to "24rpx", "color" to "#FFFFFF", "backgroundColor" to "rgba(0,0,0,0.5)", "paddingLeft" to "12rpx", "paddingRight" to "12rpx", "borderRadius" to "8rpx"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * With no props set, the box is 700 by 1000 rpx, and both URLs and both labels default to
         * empty strings.
         */
        var props = _nP(_uM("width" to _uM("type" to "Number", "default" to 700), "height" to _uM("type" to "Number", "default" to 1000), "beforeImageUrl" to _uM("type" to "String", "default" to ""), "afterImageUrl" to _uM("type" to "String", "default" to ""), "beforeText" to _uM("type" to "String", "default" to ""), "afterText" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA("width", "height", "beforeImageUrl", "afterImageUrl", "beforeText", "afterText")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenComponentsMediaCompareImageClass = CreateVueComponent(GenComponentsMediaCompareImage::class.java)
