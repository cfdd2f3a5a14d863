/*
 * A loading spinner: a circular ring whose four border sides fade in opacity turns under a timer,
 * with a progress number or a logo image centered on top of it. Setup creates the angle ref and,
 * on mount, starts an interval that adds 10 degrees every 20 ms; on unmount it clears that
 * interval. The returned render function reads the angle and both props each time it runs. The
 * styles map is built once, lazily, from styles0.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.toString

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsBaseLoading : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var showText: Boolean by `$props`
    open var process: Number by `$props`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * With the defaults showText true and process 0, an instance given no props shows the
         * logo, because the number needs process above zero.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
            "showText" to _uM(
                "type" to "Boolean",
                "default" to true
            ),
            "process" to _uM(
                "type" to "Number",
                "default" to 0
            )
        ))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "showText",
            "process"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        var setup: (__props: GenComponentsBaseLoading) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsBaseLoading
            val _cache = __ins.renderCache
            // rotation angle of the spinner, in degrees
            val refreshAngle: Ref<Number> = ref(0)
            // Stays -1 until mount. Both lifecycle closures capture this same var, so the handle
            // stored in onMounted is the one onUnmounted clears.
            var nInterval: Number = -1
            onMounted(fun() {
                nInterval = setInterval(fun() {
                    // The angle is never reset and keeps growing at 500 degrees per second: after
                    // one second it reads 500, and rotate(500deg) looks the same as
                    // rotate(140deg).
                    refreshAngle.value = refreshAngle.value + 10
                }, 20)
            })
            onUnmounted(fun() {
                clearInterval(nInterval)
            })
            // The render function reads refreshAngle.value, so every tick re-renders and rebuilds
            // the transform string, for example "rotate(30deg)" after three ticks.
            return fun(): Any? {
                return _cE("view", _uM("class" to "refresh"), _uA(
                    _cE("view", _uM("class" to "wait"), _uA(
                        _cE("view", _uM("class" to "loading", "style" to _nS(_uM("transform" to "rotate(" + refreshAngle.value.toString(10) + "deg)"))), null, 4),
                        if (_ctx.showText && _ctx.process > 0) {
                            // Only a process above zero with showText on shows the number; otherwise
                            // the logo shows. The different keys make the renderer swap the text and the
                            // image instead of patching one into the other.
                            _cE("text", _uM("key" to 0, "class" to "progress"), _tD(_ctx.process), 1)
                        } else {
                            // The logo is 30rpx square and sits at left and top 15rpx, so 15 + 30
                            // + 15 = 60 centers it in the 60rpx wait box.
                            _cE("image", _uM("key" to 1, "class" to "logo", "src" to "/static/v2/NAI.png", "mode" to "aspectFit"))
                        }
                    ))
                ))
            }
        }
        /**
         * styles0 builds fresh maps on each read, so this lazy value converts them only once and
         * keeps the result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The loading ring is 60rpx square with a 30rpx radius on every corner, half its
                // width, which makes it a circle. Its border alpha falls from 1 at the top to 0.2
                // on the left, so the rotation is visible. Progress text fills the same 60rpx box
                // with a 60rpx line height, which centers the number vertically.
                return _uM(
                    "refresh" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "nowrap", "justifyContent" to "center", "alignItems" to "center", "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "backgroundColor" to "rgba(0,0,0,0)", "height" to "90rpx")),
                    "wait" to _pS(_uM("width" to "60rpx", "height" to "60rpx", "position" to "relative", "justifyContent" to "center", "alignItems" to "center")),
                    "loading" to _pS(_uM("width" to "60rpx", "height" to "60rpx", "borderTopWidth" to "5rpx", "borderRightWidth" to "5rpx", "borderBottomWidth" to "5rpx", "borderLeftWidth" to "5rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(15,255,203,1)", "borderRightColor" to "rgba(15,255,203,0.7)", "borderBottomColor" to "rgba(15,255,203,0.4)", "borderLeftColor" to "rgba(15,255,203,0.2)", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "position" to "absolute", "top" to 0, "left" to 0)),
                    "logo" to _pS(_uM("width" to "30rpx", "height" to "30rpx", "position" to "absolute", "left" to "15rpx", "top" to "15rpx")),
                    "progress" to _pS(_uM("color" to "#FFFFFF", "fontSize" to "24rpx", "textAlign" to "center", "lineHeight" to "60rpx", "position" to "absolute", "width" to "60rpx", "height" to "60rpx", "top" to 0, "left" to 0))
                )
            }
    }
}
