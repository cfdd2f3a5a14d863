/*
 * Shows a full-screen cropper for a square crop of an image. When `show` turns true, it reads the
 * image size, fits the image to a square crop box and centers it. One-finger drags pan the image
 * and two-finger pinches scale it, by changing reactive offset and scale values that drive the
 * image's inline transform. On confirm, it maps the crop box back to source-pixel coordinates and
 * draws that region onto an off-screen canvas of `cropSize` pixels. After a short delay it
 * snapshots the canvas and emits "confirm" with the temp file path; cancel emits "cancel".
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.extapi.getImageInfo
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.runtime.TakeSnapshotFail
import io.dcloud.uniapp.runtime.TakeSnapshotOptions
import io.dcloud.uniapp.runtime.TakeSnapshotSuccess
import io.dcloud.uniapp.runtime.UniCanvasElement
import io.dcloud.uniapp.runtime.UniImageElementImpl
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoSuccess

open class GenComponentsBusinessCropper : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Read through `$props`; `show` is watched below, while `src` and `cropSize` are read fresh on
     * each use, so changing `src` while shown does not refit the image.
     */
    open var show: Boolean by `$props`
    open var src: String by `$props`
    /**
     * Pixel side of the output canvas, independent of the on-screen crop box `baseSize`.
     */
    open var cropSize: Number by `$props`
    companion object {
        open var setup: (__props: GenComponentsBusinessCropper) -> Any? = fun(__props: GenComponentsBusinessCropper): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsBusinessCropper
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val instance = getCurrentInstance()
            val i18n = instance?.proxy?.`$i18n`
            // 图片信息
            val imageWidth = ref<Number>(0)
            val imageHeight = ref<Number>(0)
            val offsetX = ref<Number>(0)
            val offsetY = ref<Number>(0)
            val scale = ref<Number>(1)
            // 裁剪区域（正方形）
            val baseSize = ref<Number>(300)
            // 计算样式
            val imageStyle = computed(fun(): String {
                return "width: ${imageWidth.value.toString(10)}px; height: ${imageHeight.value.toString(10)}px; transform: translate(${offsetX.value.toString(10)}px, ${offsetY.value.toString(10)}px) scale(${scale.value.toString(10)});"
            }
            )
            val cropAreaStyle = computed(fun(): String {
                return "width: ${baseSize.value.toString(10)}px; height: ${baseSize.value.toString(10)}px;"
            }
            )
            // Plain captured locals, not refs: they carry the previous touch position or finger
            // distance between events and never need to re-render.
            var lastX: Number = 0
            var lastY: Number = 0
            var lastDistance: Number = 0
            // Gesture mode set at touch start; at most one is true, so a move event is read either
            // as a pan or as a pinch.
            var isTouch1 = false
            var isTouch2 = false
            // With one finger it records the start point; with two or more it records the distance
            // between the first two, e.g. fingers at (0,0) and (30,40) give 50.
            val onTouchStart = fun(e: UniTouchEvent){
                if (numberEquals(e.touches.length, 1)) {
                    lastX = e.touches[0].pageX
                    lastY = e.touches[0].pageY
                    isTouch1 = true
                    isTouch2 = false
                } else if (e.touches.length >= 2) {
                    val dx = e.touches[1].pageX - e.touches[0].pageX
                    val dy = e.touches[1].pageY - e.touches[0].pageY
                    lastDistance = Math.sqrt(dx * dx + dy * dy)
                    isTouch2 = true
                    isTouch1 = false
                }
            }
            val onTouchMove = fun(e: UniTouchEvent){
                // Requires `isTouch1`; since `onTouchEnd` clears both flags, the finger left after
                // a pinch does nothing until a new touch starts.
                if (isTouch1 && numberEquals(e.touches.length, 1)) {
                    val dx = e.touches[0].pageX - lastX
                    val dy = e.touches[0].pageY - lastY
                    // Pan adds the finger delta since the last event, then the reference point
                    // moves to the current position so deltas never accumulate twice.
                    offsetX.value += dx
                    offsetY.value += dy
                    lastX = e.touches[0].pageX
                    lastY = e.touches[0].pageY
                } else if (isTouch2 && e.touches.length >= 2) {
                    val dx = e.touches[1].pageX - e.touches[0].pageX
                    val dy = e.touches[1].pageY - e.touches[0].pageY
                    val distance = Math.sqrt(dx * dx + dy * dy)
                    // Pinch scales relative to the previous event, e.g. distance 50 then 75
                    // multiplies scale by 1.5; storing the new distance makes successive factors
                    // compound.
                    val scaleFactor = distance / lastDistance
                    scale.value *= scaleFactor
                    lastDistance = distance
                }
            }
            val onTouchEnd = fun(){
                isTouch1 = false
                isTouch2 = false
            }
            // Returns early on an empty `src`; otherwise the fitting happens asynchronously in the
            // `getImageInfo` success callback.
            val loadImage = fun(){
                if (__props.src == "") return
                getImageInfo(GetImageInfoOptions(src = __props.src, success = fun(res: GetImageInfoSuccess){
                    val windowWidth = getSystemInfoSync().windowWidth
                    // The 200 px subtracted equals the 80 px header plus the 120 px footer in
                    // `styles0`, approximating the body's height.
                    val windowHeight = getSystemInfoSync().windowHeight - 200
                    // Crop box side is 80% of the window width, capped at 300, e.g. 375 wide gives
                    // 300 and 320 wide gives 256.
                    baseSize.value = Math.min(windowWidth * 0.8, 300)
                    // 自动适配图片尺寸（填充裁剪区域）
                    val imgWidth = res.width as Number
                    val imgHeight = res.height as Number
                    val ratio = imgWidth / imgHeight
                    // The shorter side is set to the box side so the image covers the box, e.g.
                    // 1200x800 (ratio 1.5) with box 300 gives 450x300.
                    if (ratio > 1) {
                        imageHeight.value = baseSize.value
                        imageWidth.value = baseSize.value * ratio
                    } else {
                        imageWidth.value = baseSize.value
                        imageHeight.value = baseSize.value / ratio
                    }
                    // Scale is reset so each opening starts from the fitted size.
                    scale.value = 1
                    // 居中图片
                    offsetX.value = (windowWidth - imageWidth.value) / 2
                    offsetY.value = (windowHeight - imageHeight.value) / 2
                }
                ))
            }
            val cancel = fun(){
                emit("cancel")
            }
            // All geometry is captured before the async image info call, so later gestures do not
            // change this crop.
            val confirm = fun(){
                val windowWidth = getSystemInfoSync().windowWidth
                val windowHeight = getSystemInfoSync().windowHeight - 200
                val baseWidth = imageWidth.value
                val baseHeight = imageHeight.value
                val offX = offsetX.value
                val offY = offsetY.value
                val currentScale = scale.value
                val displayWidth = baseWidth * currentScale
                val displayHeight = baseHeight * currentScale
                // Because scaling pivots on the center, the visible left edge moves by half the
                // growth, e.g. base 450 at scale 2 is 900 wide and starts 225 px left of `offX`.
                val imgDisplayX = offX + (baseWidth - displayWidth) / 2
                val imgDisplayY = offY + (baseHeight - displayHeight) / 2
                // 裁剪区域
                val cropX = (windowWidth - baseSize.value) / 2
                val cropY = (windowHeight - baseSize.value) / 2
                if (instance?.proxy == null) return
                getImageInfo(GetImageInfoOptions(src = __props.src, success = fun(res: GetImageInfoSuccess){
                    // Source pixels per unscaled displayed pixel, e.g. a 1200-wide source shown
                    // 450 wide gives about 2.667.
                    val ratio = (res.width as Number) / baseWidth
                    // Converts the box's offset from the visible image edge back to source pixels,
                    // e.g. cropX 37.5, image edge -37.5, scale 1 gives 75 × 2.667 = 200.
                    val sx = Math.floor((cropX - imgDisplayX) / currentScale * ratio)
                    val sy = Math.floor((cropY - imgDisplayY) / currentScale * ratio)
                    // One side serves for both width and height because the crop is square; with
                    // the numbers above it is 300 × 2.667 = 800, so source x 200 to 1000.
                    val sWidth = Math.floor(baseSize.value / currentScale * ratio)
                    val canvasId = "crop-canvas"
                    val imgID = "source-image"
                    // Looks up the canvas by the id the template gives it; if it or its 2D context
                    // is missing, confirm silently does nothing.
                    val el = getElementById(canvasId) as UniCanvasElement?

                    if (el != null) {
                        var e = el
                        val ctx = el.getContext("2d")


                        if (ctx != null) {
                            val c = ctx

                            // Setting width and height fixes the output resolution to `cropSize`
                            // regardless of how big the crop box looked on screen.
                            e.width = __props.cropSize
                            e.height = __props.cropSize

                            // 画图
                            val img = getElementById(imgID) as UniImageElementImpl
                            img.src = __props.src
                            // Clears the canvas, then stretches the square source region to fill
                            // the whole canvas.
                            img.onload = fun(){
                                // 清空画布
                                c.clearRect(0, 0, __props.cropSize, __props.cropSize)

                                // 绘制裁剪区域
                                c.drawImage(img, sx, sy, sWidth, sWidth, 0, 0, __props.cropSize, __props.cropSize)
                                // 保证绘制完成
                                setTimeout(fun(){
                                    // The snapshot is taken 100 ms after drawing. On success it
                                    // emits "confirm" with the snapshot's temp file path; on
                                    // failure it logs the error and shows its message in a toast.
                                    el.takeSnapshot(TakeSnapshotOptions(success = fun(res: TakeSnapshotSuccess){
                                        val tempFilePath = res.tempFilePath
                                        console.log("-------", tempFilePath)
                                        emit("confirm", tempFilePath)
                                    }
                                    , fail = fun(error: TakeSnapshotFail){
                                        console.error("Canvas to temp file failed:", error)
                                        showToast(error.errMsg)
                                    }
                                    ))
                                }
                                , 100)
                            }
                        } else {
                        }
                    } else {
                    }
                }
                ))
            }
            // Reacts only when `show` changes, and loads only on a change to true.
            watch(fun(): Boolean {
                return __props.show
            }
            , fun(show: Boolean){
                if (show) {
                    loadImage()
                }
            }
            )
            // Renders nothing but a placeholder when hidden. The container's touchmove uses stop
            // and prevent so drags don't move the page. The body hosts the gesture handlers, and
            // the mask has pointerEvents none so touches pass through it.
            return fun(): Any? {
                return if (isTrue(_ctx.show)) {
                    _cE("view", _uM("key" to 0, "class" to "cropper-container", "onTouchmove" to withModifiers(fun(){}, _uA(
                        "stop",
                        "prevent"
                    ))), _uA(
                        _cE("view", _uM("class" to "cropper-header"), _uA(
                            _cE("text", _uM("class" to "title"), _tD(_ctx.`$t`("profileEdit.cropperTitle")), 1)
                        )),
                        _cE("view", _uM("class" to "cropper-body", "id" to "cropper-body", "onTouchstart" to onTouchStart, "onTouchmove" to onTouchMove, "onTouchend" to onTouchEnd), _uA(
                            _cE("image", _uM("id" to "source-image", "src" to _ctx.src, "class" to "cropper-image", "style" to _nS(imageStyle.value), "mode" to "aspectFill"), null, 12, _uA(
                                "src"
                            )),
                            _cE("canvas", _uM("canvas-id" to "crop-canvas", "id" to "crop-canvas", "class" to "crop-canvas", "style" to _nS(_uM("width" to (_ctx.cropSize + "px"), "height" to (_ctx.cropSize + "px")))), null, 4),
                            _cE("view", _uM("class" to "cropper-mask"), _uA(
                                _cE("view", _uM("class" to "crop-area", "style" to _nS(cropAreaStyle.value)), null, 4)
                            ))
                        ), 32),
                        _cE("view", _uM("class" to "cropper-footer"), _uA(
                            _cE("text", _uM("class" to "btn-cancel", "onClick" to cancel), _tD(_ctx.`$t`("common.cancel")), 1),
                            _cE("text", _uM("class" to "btn-confirm", "onClick" to confirm), _tD(_ctx.`$t`("common.confirm")), 1)
                        ))
                    ), 40, _uA(
                        "onTouchmove"
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Parsed on first access and then cached for the class.
         */
        private val stylesDelegate = lazy(fun(): Map<String, Map<String, Map<String, Any?>>> {
            return _nCS(
                _uA(
                    styles0
                )
            )
        }
        )
        val styles: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return stylesDelegate.value
            }
        open var inheritAttrs = true
        open var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "confirm" carries the snapshot's temp file path; "cancel" carries nothing.
         */
        open var emits: Map<String, Any?> = _uM("cancel" to null, "confirm" to null)
        /**
         * Defaults apply when a parent omits a prop: hidden, empty source, 300 px output.
         */
        open var props = _nP(
            _uM("show" to _uM("type" to "Boolean", "default" to false), "src" to _uM("type" to "String", "default" to ""), "cropSize" to _uM("type" to "Number", "default" to 300))
        )
        open var propsNeedCastKeys = _uA(
            "show",
            "src",
            "cropSize"
        )
        open var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The crop area's 1000px box shadow darkens everything outside the square. The
                // canvas sits at -9999 so drawing stays invisible, and the header and footer
                // heights add up to the 200 px used in the layout math.
                return _uM("cropper-container" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "#000000", "zIndex" to 999, "display" to "flex", "flexDirection" to "column")), "cropper-header" to _pS(_uM("height" to 80, "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#000000")), "title" to _pS(_uM("color" to "#ffffff", "fontSize" to "32rpx", "fontWeight" to "bold")), "cropper-footer" to _pS(_uM("height" to 120, "paddingTop" to 0, "paddingRight" to "60rpx", "paddingBottom" to 0, "paddingLeft" to "60rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "backgroundColor" to "#000000")), "btn-cancel" to _pS(_uM("color" to "#cccccc", "fontSize" to "28rpx", "paddingTop" to "16rpx", "paddingRight" to "40rpx", "paddingBottom" to "16rpx", "paddingLeft" to "40rpx", "backgroundColor" to "rgba(255,255,255,0.1)", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx")), "btn-confirm" to _pS(_uM("color" to "#000000", "fontSize" to "28rpx", "fontWeight" to "bold", "paddingTop" to "16rpx", "paddingRight" to "40rpx", "paddingBottom" to "16rpx", "paddingLeft" to "40rpx", "backgroundColor" to "#2DF4F6", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx")), "cropper-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "overflow" to "hidden")), "cropper-image" to _pS(_uM("position" to "absolute")), "cropper-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "pointerEvents" to "none", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(0,0,0,0.5)")), "crop-area" to _pS(_uM("borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "boxShadow" to "0 0 0 1000px rgba(0, 0, 0, 0.5)")), "crop-canvas" to _pS(_uM("position" to "absolute", "left" to -9999, "top" to -9999)))
            }
    }
}
