/*
 * Renders an animated bar-style audio waveform into a canvas. The setup function keeps a reactive
 * array of base bar heights, and a redraw routine clears the canvas and paints one thin bar per
 * slot, centred vertically. The base heights are rebuilt whenever the number of bars that fit the
 * width changes. A watcher on playing starts a 100 ms interval that redraws with random jitter,
 * and stops it when playing turns false. A watcher on containerWidth scales the canvas backing
 * store when dpr is set, then redraws. The interval handle is shared with the unmount hook, which
 * clears it.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.runtime.UniCanvasElement
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray

open class GenComponentsMediaAudioWave : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var canvasId: String by `$props`
    open var playing: Boolean by `$props`
    open var containerWidth: Number by `$props`
    open var color: String by `$props`
    open var dpr: Boolean by `$props`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * With the default containerWidth of 0, redraw returns early, so nothing is painted until
         * the parent supplies a positive width.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("canvasId" to _uM("type" to "String", "default" to "audioWave"), "playing" to _uM("type" to "Boolean", "default" to false), "containerWidth" to _uM("type" to "Number", "default" to 0), "color" to _uM("type" to "String", "default" to "rgba(15, 255, 203, 0.4)"), "dpr" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "canvasId",
            "playing",
            "containerWidth",
            "color",
            "dpr"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        var setup = fun(__props: GenComponentsMediaAudioWave): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsMediaAudioWave
            val _cache = __ins.renderCache
            val count = ref(UTSArray<Number>());
            // A value of 0 means no interval is running; the playing watcher and onUnmounted both
            // test for a value above 0 before clearing.
            var timer: Number = 0;
            getCurrentInstance()
            // Builds a new set of bar heights (0.05..1) from a few overlaid sine waves plus noise
            fun drawBars(barCount: Number) {
                val newBars = UTSArray<Number>()
                var x: Number = 0
                run {
                    var i: Number = 0
                    while(i < barCount){
                        // Three sine terms plus noise in [-0.2, 0.2) give a magnitude of at most
                        // 1.25, so h below can exceed 1 and is capped at 1; the floor of 0.05
                        // keeps every bar visible. At i = 0 the sines are all zero, so raw is pure
                        // noise.
                        val raw = Math.sin(x) * 0.6 + Math.sin(x * 1.5) * 0.3 + Math.sin(x * 3.2) * 0.15 + (Math.random() - 0.5) * 0.4;
                        val raw2 = Math.abs(raw);
                        val h = 0.05.plus(raw2.times(0.95));
                        newBars.push(Math.min(1.0, h));
                        // The small step makes neighbouring bars follow the same wave, giving a
                        // smooth outline rather than unrelated heights.
                        x = x + 0.25
                        i++
                    }
                }
                count.value = newBars
            }
            fun redraw() {
                // A zero width would give zero bars, so it skips the canvas lookup entirely.
                if (numberEquals(__props.containerWidth, 0)) {
                    return
                }
                val canvas = getElementById(__props.canvasId) as UniCanvasElement?
                if (canvas == null) {
                    return
                }
                val ctx = canvas.getContext("2d") as CanvasRenderingContext2D
                val rect = canvas.getBoundingClientRect()
                // Width comes from the prop, but height is measured from the element's layout box.
                val cw = __props.containerWidth
                val ch = rect.height
                val mid = ch.div(2)
                ctx.clearRect(0, 0, cw, ch)
                val gap = 2
                val barWidth: Number = 2
                // Each slot is 4 units wide. With cw = 300 there are 75 bars; the last starts at
                // 296 and ends at 298.
                val maxBars = Math.floor(cw.div(barWidth + gap))
                // Base heights are regenerated only when the bar count changes, so the shape stays
                // stable across frames; playing jitter is applied per draw and never stored.
                if (!numberEquals((count.value as UTSArray<*>).length, maxBars)) {
                    drawBars(maxBars)
                }
                run {
                    var i: Number = 0
                    while(i < maxBars){
                        val x = i * (barWidth + gap)
                        if (x + barWidth > cw) {
                            break
                        }
                        // Bars beyond the stored array fall back to half height.
                        var h = if ((count.value as UTSArray<Number>).length > i) (count.value as UTSArray<Number>)[i] else 0.5;
                        // While playing, jitter each bar around its base height
                        if (__props.playing) {
                            // Jitter is up to ±0.3 and the result is clamped to [0.1, 1]; for
                            // example, 0.95 + 0.2 becomes 1.0.
                            val raw3 = 0.6 * (Math.random() - 0.5);
                            val combined = h + raw3
                            h = Math.max(0.1, Math.min(1.0, combined))
                        }
                        // The 0.9 factor leaves a margin at top and bottom. With ch = 40 and h =
                        // 0.5, barH is 18 and y is 11.
                        var barH = ch * h * 0.9
                        val y = mid - barH / 2
                        ctx.setFillStyle(__props.color)
                        ctx.fillRect(x, y, barWidth, barH)
                        i = i.plus(1)
                    }
                }
            }
            // Because immediate is set, the initial playing value is handled at setup; when it
            // starts false, this only triggers a redraw.
            watch(fun(): Boolean {
                return __props.playing
            }, fun(p: Boolean) {
                if (p) {
                    timer = setInterval(fun(){
                        redraw()
                    }, 100)
                } else {
                    if (timer > 0) {
                        clearInterval(timer)
                        timer = 0
                    }
                    redraw()
                }
            }, WatchOptions(immediate = true));
            watch(fun(): Number {
                return __props.containerWidth
            }, fun(newWidth: Number) {
                if (newWidth > 0) {
                    // Waiting a tick lets the canvas element exist and its bounding box reflect
                    // the new layout before it is measured.
                    nextTick(fun() {
                        val canvas = getElementById(__props.canvasId) as UniCanvasElement?;
                        if (canvas != null) {
                            val ctx = canvas.getContext("2d") as CanvasRenderingContext2D
                            val rect = canvas.getBoundingClientRect()
                            // Scale the backing store to the device pixel ratio
                            if (__props.dpr) {
                                // Without a reported ratio it uses 1; the scale keeps drawing
                                // coordinates in layout units while the backing store holds more
                                // pixels.
                                val ratio = getSystemInfoSync().pixelRatio ?: 1
                                canvas.width = rect.width * ratio
                                canvas.height = rect.height * ratio
                                ctx.scale(ratio, ratio)
                            }
                            redraw()
                        }
                    })
                }
            }, WatchOptions(immediate = true));
            // Paints the static wave once the canvas is in the tree, if a width is already known.
            onMounted(fun() {
                if (__props.containerWidth > 0) {
                    redraw()
                }
            })
            // Stops the interval so redraw does not keep firing after the component is gone.
            onUnmounted(fun() {
                if (timer > 0) {
                    clearInterval(timer)
                    timer = 0
                }
            })
            return fun(): Any? {
                // Both id and canvas-id are bound to canvasId so getElementById in redraw finds
                // this canvas; the flag 8 with the name list marks those two attributes as the
                // dynamic ones.
                return _cE("view", _uM("class" to "audio-wave-container"), _uA<VNode>(
                    _cE("canvas", _uM("id" to _ctx.canvasId, "canvas-id" to _ctx.canvasId, "class" to "audio-canvas"), null, 8, _uA(
                        "id",
                        "canvas-id"
                    ))
                ))
            }
        }
        ;
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        /**
         * The canvas is absolutely positioned to fill its relatively positioned container.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("audio-wave-container" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "relative")), "audio-canvas" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "absolute", "left" to 0, "top" to 0, "right" to 0)))
            }
    }
}
