/*
 * Builds a page that shows one image and lets the user pick an editing tool from a configured
 * list. For any tool other than SCENE_EDIT_INSTRUCTION_EDIT, it lays a canvas over the image where
 * the user paints or erases a mask with a brush whose size is set by a slider. onLoad reads the
 * image size, fits the display box to the window and, after a delay, measures the rendered
 * elements and passes them to onCanvasLayout, which sizes the canvas to the image's own pixel
 * size. Touch handlers convert screen points into canvas pixels through the scale functions and
 * draw smoothed strokes, sharing their progress through closure variables. Submitting captures the
 * canvas as a mask file when a mask tool is active, fills the shared imageTask object and passes
 * it to uploadAndEditImage.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uniapp.extapi.createSelectorQuery as uni_createSelectorQuery
import io.dcloud.uniapp.extapi.getElementById as uni_getElementById
import io.dcloud.uniapp.extapi.getImageInfo as uni_getImageInfo
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoSuccess

/**
 * Page whose state and handlers all live inside the companion's setup closure; the class itself
 * carries only the instance constructor and the component metadata.
 */
open class GenPagesAiEditImage : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesAiEditImage) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesAiEditImage;
            val _cache = __ins.renderCache;
            // Used to scope every selector query to this page's own nodes.
            val instance = getCurrentInstance();
            // Supplies bizConfig, which is where the tool list for the bottom row is read from.
            val state = useUserStore();
            // Stays empty until onLoad copies it from the page query; the image source and the
            // submitted task both read it.
            val imagePath = ref("");
            // SCENE_EDIT_INSTRUCTION_EDIT is the one value for which no canvas is rendered and no
            // mask is captured; any other value turns drawing on.
            val instruction = ref("SCENE_EDIT_INSTRUCTION_EDIT");
            // When non-null, a label is drawn over the image; onModelChange sets it and clears it
            // again after 1500 ms.
            val tipText = ref<String?>(null);
            val showBrushLabel = ref(false);
            val isDrawing = ref(false);
            val isEraser = ref(false);
            // Brush size in display units. The canvas line width is this value times scaleXFn, and
            // the slider maps its fill width onto 0..brushSliderMax.
            val brushSize = ref<Number>(30);
            val brushSliderMax = ref<Number>(80);
            // Width in px of the white fill inside the slider track; it starts from the current
            // brushSize once the track is measured.
            val sliderWidth = ref<Number>(0);
            // Measured width of the slider track; the divisor when a touch position is turned into
            // a brush size.
            val sliderTrackWidth = ref<Number>(0);
            // Page x of the track's left edge, subtracted from touch pageX to get the fill width.
            val sliderLeft = ref<Number>(0);
            val isSubmitting = ref(false);
            // While above zero, this replaces windowBottom as the input bar's bottom offset.
            val keyboardHeight = ref<Number>(0);
            // Request object shared with uploadAndEditImage. model starts at the default key,
            // onModelChange replaces it, and submitTask fills maskPath, taskType and imagePath
            // just before sending.
            val imageTask = reactive(_uO("promptText" to "", "model" to "seededit_v3.0", "uploadImageId" to "", "maskPath" to "", "taskType" to "", "imagePath" to ""));
            // Size of the window area the image is fitted into; it is also the size of the .bg
            // box.
            val areaStyle = reactive(AreaStyle(0, 0));
            // Fitted display size of the image; it keeps the image's aspect ratio inside
            // areaStyle.
            val imageStyle = reactive(ImageStyle(0, 0));
            // Position and size of the canvas and the overlays, relative to the .bg box.
            val drawStyle = reactive(DrawStyle(0, 0, 0, 0));
            // Measured on-screen size of the image element. These are the divisors in the scale
            // functions, and while they are zero the scale falls back to 1.
            val displayWidthRef = ref<Number>(0);
            val displayHeightRef = ref<Number>(0);
            // Natural pixel size of the image from getImageInfo, used as the canvas resolution.
            val imageWidth = ref<Number>(0);
            val imageHeight = ref<Number>(0);
            // Page position of the .bg box; together with drawStyle it gives the fallback origin
            // for touch coordinates.
            val bgLeft = ref<Number>(0);
            val bgTop = ref<Number>(0);
            // Measured viewport position of the canvas. The touch handlers treat (0, 0) as not yet
            // measured.
            val canvasLeft = ref<Number>(0);
            val canvasTop = ref<Number>(0);
            // Set by initCanvas. Every drawing function returns early while the context is still
            // null.
            var canvasElement: UniCanvasElement? = null;
            var canvasContext: CanvasRenderingContext2D? = null;
            // Points of the current stroke in canvas pixels; only its length is read, by
            // onDrawTouchEnd.
            var strokePoints: UTSArray<Point> = _uA();
            // Last touch point, in canvas pixels; it becomes the control point of the next curve
            // segment.
            var strokeLastX: Number = 0;
            var strokeLastY: Number = 0;
            // Point where the next curve segment begins: the touch-start point at first, then the
            // midpoint of the previous segment.
            var strokeStartX: Number = 0;
            var strokeStartY: Number = 0;
            // Tool list from the business config; an empty array when the key is missing, which
            // leaves the tool row empty. Each item is read for value, reqKey, desc, icon and
            // label.
            val drawTools = computed(fun(): UTSArray<UTSJSONObject> {
                return state.bizConfig.getArray<UTSJSONObject>("drawTools") ?: _uA();
            }
            );
            val inputFrameStyle = computed(fun(): Map<String, Any> {
                val defaultOffset: Number = 50;
                // Example: with a 300 px keyboard the bar sits at bottom "300px"; otherwise it
                // sits at the window's bottom inset.
                val bottom: Number = if (keyboardHeight.value > 0) {
                    keyboardHeight.value;
                } else {
                    uni_getSystemInfoSync().windowBottom;
                }
                ;
                val style = Map<String, Any>();
                style.set("bottom", bottom + "px");
                style.set("left", 0);
                return style;
            }
            );
            // Ratio between canvas pixels and the displayed size of the drawing area
            val scaleXFn = fun(): Number {
                // Example: a canvas 1200 px wide shown 300 px wide gives 4. Before initCanvas has
                // run, the image width stands in for the canvas width.
                val width = displayWidthRef.value;
                if (width <= 0) {
                    return 1;
                }
                val canvas = canvasElement;
                if (canvas != null && canvas.width > 0) {
                    return canvas.width / width;
                }
                if (imageWidth.value > 0) {
                    return imageWidth.value / width;
                }
                return 1;
            }
            ;
            // Same as scaleXFn on the vertical axis; it is computed separately because the
            // measured box need not match the image ratio exactly.
            val scaleYFn = fun(): Number {
                val height = displayHeightRef.value;
                if (height <= 0) {
                    return 1;
                }
                val canvas = canvasElement;
                if (canvas != null && canvas.height > 0) {
                    return canvas.height / height;
                }
                if (imageHeight.value > 0) {
                    return imageHeight.value / height;
                }
                return 1;
            }
            ;
            // Converts a position in display px into canvas pixels; for example (75, 40) with both
            // scales at 4 becomes (300, 160).
            val toPoint = fun(x: Number, y: Number): Point {
                return Point(x * scaleXFn(), y * scaleYFn());
            }
            ;
            // Asynchronous: canvasLeft and canvasTop update only when the query returns, and a
            // missing node leaves the earlier values in place.
            val queryCanvasRect = fun(){
                uni_createSelectorQuery().`in`(instance?.proxy).select("#drawCanvas").boundingClientRect(fun(res){
                    val rect = res as NodeInfo?;
                    if (rect == null) {
                        return;
                    }
                    canvasLeft.value = rect.left ?: 0;
                    canvasTop.value = rect.top ?: 0;
                }
                ).exec();
            }
            ;
            // Does nothing when no canvas node exists, which is the case while the instruction is
            // SCENE_EDIT_INSTRUCTION_EDIT. It must run after the display size is known, because
            // the line width uses scaleXFn.
            val initCanvas = fun(){
                val element = uni_getElementById("drawCanvas") as UniCanvasElement?;
                if (element == null) {
                    return;
                }
                canvasElement = element;
                val ctx = element.getContext("2d");
                if (ctx == null) {
                    return;
                }
                canvasContext = ctx;
                // The canvas uses the original image resolution
                val width = Math.max(1, Math.floor(imageWidth.value));
                val height = Math.max(1, Math.floor(imageHeight.value));
                // Flooring and the minimum of 1 keep the size a whole number of at least 1, so an
                // image size still at 0 gives a 1×1 canvas.
                element.width = width;
                element.height = height;
                ctx.lineCap = "round";
                ctx.lineJoin = "round";
                ctx.strokeStyle = "rgba(255,255,0, 1)";
                ctx.globalCompositeOperation = "source-over";
                // Example: brush 30 at a scale of 4 gives a 120 px line, which appears 30 px wide
                // on screen.
                ctx.lineWidth = Math.max(1, Math.floor(brushSize.value * scaleXFn()));
                queryCanvasRect();
            }
            ;
            // 1 draws with the brush, any other value erases
            val setBrushMode = fun(type: Number){
                val ctx = canvasContext;
                if (ctx == null) {
                    return;
                }
                // Brush mode paints opaque yellow over what is already there.
                if (numberEquals(type, 1)) {
                    ctx.strokeStyle = "rgba(255,255,0, 1)";
                    ctx.globalCompositeOperation = "source-over";
                    isEraser.value = false;
                } else {
                    // destination-out removes existing pixels instead of painting them, scaled by
                    // the stroke alpha: under standard canvas compositing, one pass of 0.2 alpha
                    // takes a fully opaque mask pixel down to 0.8.
                    ctx.strokeStyle = "rgba(0,0,0, 0.2)";
                    ctx.globalCompositeOperation = "destination-out";
                    isEraser.value = true;
                }
            }
            ;
            // Wipes the whole mask and returns to brush mode with the current brush width. It does
            // nothing before initCanvas has set a context.
            val clearCanvas = fun(){
                val ctx = canvasContext;
                if (ctx == null) {
                    return;
                }
                // A missing element gives a size of 0, so clearRect then clears nothing.
                val width = canvasElement?.width ?: 0;
                val height = canvasElement?.height ?: 0;
                ctx.clearRect(0, 0, width, height);
                ctx.lineCap = "round";
                ctx.lineJoin = "round";
                ctx.lineWidth = Math.max(1, Math.floor(brushSize.value * scaleXFn()));
                ctx.strokeStyle = "rgba(255,255,0, 1)";
                ctx.globalCompositeOperation = "source-over";
                strokePoints = _uA();
                isEraser.value = false;
                strokeLastX = 0;
                strokeLastY = 0;
                strokeStartX = 0;
                strokeStartY = 0;
            }
            ;
            // Switching tools wipes the mask, so a mask painted for one tool is never submitted
            // with another. The callback only acts when the value really changed.
            watch(fun(): String {
                return instruction.value;
            }
            , fun(value: String, oldValue: String){
                if (value != oldValue) {
                    clearCanvas();
                }
            }
            );
            // Keeps the canvas line width in step with the slider while a context exists; the
            // scale turns display units into canvas pixels.
            watch(fun(): Number {
                return brushSize.value;
            }
            , fun(value: Number){
                val ctx = canvasContext;
                if (ctx == null) {
                    return;
                }
                ctx.lineWidth = Math.max(1, Math.floor(value * scaleXFn()));
            }
            );
            // Applies a tool item. reqKey becomes the model, falling back to the default key;
            // value becomes the instruction; desc is shown as a tip. For mask tools it then sets
            // up the canvas and the slider.
            val onModelChange = fun(value: UTSJSONObject){
                imageTask["model"] = value.getString("reqKey") ?: "seededit_v3.0";
                instruction.value = value.getString("value") ?: "";
                tipText.value = value.getString("desc");
                if (instruction.value != "SCENE_EDIT_INSTRUCTION_EDIT") {
                    // The canvas and slider only appear after the changed instruction re-renders,
                    // so they are looked up on the next tick.
                    nextTick(fun(){
                        initCanvas();
                        uni_createSelectorQuery().`in`(instance?.proxy).select("#brush-slider").boundingClientRect(fun(res){
                            val rect = res as NodeInfo?;
                            if (rect == null) {
                                return;
                            }
                            sliderTrackWidth.value = rect.width ?: 0;
                            // Example: brush 30 of max 80 on a 240 px track gives a 90 px fill.
                            sliderWidth.value = (brushSize.value / brushSliderMax.value) * sliderTrackWidth.value;
                            sliderLeft.value = rect.left ?: 0;
                        }
                        ).exec();
                    }
                    );
                }
                // The tip is cleared after 1500 ms, whether or not a desc was set.
                setTimeout(fun(){
                    tipText.value = null;
                }
                , 1500);
            }
            ;
            // The canvas is positioned absolutely inside .bg, so its offsets are the image rect
            // minus the .bg rect. For example, an image at top 200 inside a box at top 150 gives
            // top 50. The display size is stored before initCanvas so the line width uses the real
            // scale.
            val onCanvasLayout = fun(area: NodeInfo, bg: NodeInfo){
                bgLeft.value = bg.left ?: 0;
                bgTop.value = bg.top ?: 0;
                drawStyle.top = (area.top ?: 0) - (bg.top ?: 0);
                drawStyle.left = (area.left ?: 0) - (bg.left ?: 0);
                drawStyle.width = area.width ?: 0;
                drawStyle.height = area.height ?: 0;
                displayWidthRef.value = area.width ?: 0;
                displayHeightRef.value = area.height ?: 0;
                initCanvas();
                // Measures again so the canvas position is refreshed here even when initCanvas
                // returned early.
                queryCanvasRect();
            }
            ;
            // Does nothing without an imagePath query value; otherwise it reads the image size and
            // starts the layout chain.
            onLoad(fun(query: OnLoadOptions){
                if (query["imagePath"] != null) {
                    imagePath.value = query["imagePath"] as String;
                    uni_getImageInfo(GetImageInfoOptions(src = default__1.formatUrl(imagePath.value), success = fun(res: GetImageInfoSuccess){
                        imageHeight.value = res.height as Number;
                        imageWidth.value = res.width as Number;
                        val systemInfo = uni_getSystemInfoSync();
                        // Example: an 800×400 window gives a 650×400 area.
                        val areaHeight = systemInfo.windowHeight - 150;
                        val areaWidth = systemInfo.windowWidth;
                        areaStyle.width = areaWidth;
                        areaStyle.height = areaHeight;
                        // Fit the image into the area while keeping its aspect ratio
                        val scale = areaHeight / (res.height as Number);
                        // Example in a 400×650 area: a 1000×2000 image has scale 0.325, and 325
                        // fits within 400, so it shows 325×650. A 2000×1000 image gives 0.65 ×
                        // 2000 = 1300, which is over 400, so it shows 400×200.
                        if (scale * (res.width as Number) > areaWidth) {
                            imageStyle.height = (areaWidth / (res.width as Number)) * (res.height as Number);
                            imageStyle.width = areaWidth;
                        } else {
                            imageStyle.height = areaHeight;
                            imageStyle.width = (areaHeight / (res.height as Number)) * (res.width as Number);
                        }
                        // Measures after 300 ms so the newly applied sizes have been laid out. The
                        // .bg query and the #drawArea query are nested so both rects are at hand,
                        // and either one missing stops the chain, leaving the canvas unsized.
                        setTimeout(fun(){
                            uni_createSelectorQuery().`in`(instance?.proxy).select(".bg").boundingClientRect(fun(bgRes){
                                val bgRect = bgRes as NodeInfo?;
                                if (bgRect == null) {
                                    return;
                                }
                                uni_createSelectorQuery().`in`(instance?.proxy).select("#drawArea").boundingClientRect(fun(areaRes){
                                    val areaRect = areaRes as NodeInfo?;
                                    if (areaRect == null) {
                                        return;
                                    }
                                    onCanvasLayout(areaRect, bgRect);
                                }
                                ).exec();
                            }
                            ).exec();
                        }
                        , 300);
                    }
                    ));
                }
            }
            );
            // Fill width is the touch offset from the track's left edge, capped at the track
            // width. Example: 120 px into a 240 px track gives 0.5 × 80 = 40.
            val onSliderTouchStart = fun(event: UniTouchEvent){
                sliderWidth.value = Math.min((event.changedTouches[0] as UniTouch).pageX - sliderLeft.value, sliderTrackWidth.value);
                brushSize.value = Math.floor((sliderWidth.value / sliderTrackWidth.value) * brushSliderMax.value);
            }
            ;
            // Same mapping as touch start, but a move also shows the size number and the brush
            // preview over the image.
            val onSliderTouchMove = fun(event: UniTouchEvent){
                showBrushLabel.value = true;
                sliderWidth.value = Math.min((event.changedTouches[0] as UniTouch).pageX - sliderLeft.value, sliderTrackWidth.value);
                brushSize.value = Math.floor((sliderWidth.value / sliderTrackWidth.value) * brushSliderMax.value);
            }
            ;
            // Hides the size label and brush preview once the finger lifts.
            val onSliderTouchEnd = fun(event: UniTouchEvent){
                showBrushLabel.value = false;
            }
            ;
            // Starts a stroke without drawing anything; the first visible segment comes from the
            // next move.
            val onDrawTouchStart = fun(event: UniTouchEvent){
                val ctx = canvasContext;
                if (ctx == null) {
                    return;
                }
                isDrawing.value = true;
                strokePoints = _uA();
                val touch = event.touches[0];
                // Fallback origin: the canvas's page position, which is the .bg position plus the
                // canvas offset inside it.
                var xFlag = touch.pageX - (bgLeft.value + drawStyle.left);
                var yFlag = touch.pageY - (bgTop.value + drawStyle.top);
                // Prefer the measured canvas position when it is known
                if (!numberEquals(canvasLeft.value, 0) || !numberEquals(canvasTop.value, 0)) {
                    // boundingClientRect values are viewport-based, so the measured position is
                    // paired with clientX and clientY. Example: clientX 95 with canvasLeft 20
                    // gives 75 display px.
                    xFlag = touch.clientX - canvasLeft.value;
                    yFlag = touch.clientY - canvasTop.value;
                }
                val point = toPoint(xFlag, yFlag);
                strokeLastX = point.x;
                strokeLastY = point.y;
                strokeStartX = point.x;
                strokeStartY = point.y;
                strokePoints.push(point);
                ctx.beginPath();
                ctx.moveTo(point.x, point.y);
            }
            ;
            // Ignores moves until a touch start has set isDrawing with a live context.
            val onDrawTouchMove = fun(event: UniTouchEvent){
                val ctx = canvasContext;
                if (isDrawing.value && ctx != null) {
                    val touch = event.touches[0];
                    var xFlag = touch.pageX - (bgLeft.value + drawStyle.left);
                    var yFlag = touch.pageY - (bgTop.value + drawStyle.top);
                    if (!numberEquals(canvasLeft.value, 0) || !numberEquals(canvasTop.value, 0)) {
                        xFlag = touch.clientX - canvasLeft.value;
                        yFlag = touch.clientY - canvasTop.value;
                    }
                    val point = toPoint(xFlag, yFlag);
                    strokePoints.push(point);
                    // Smooth the stroke with a curve through the midpoint
                    val midX = (strokeLastX + point.x) / 2;
                    val midY = (strokeLastY + point.y) / 2;
                    // A new path per segment makes stroke() draw only this piece. Keeping the old
                    // subpaths would repaint them on every move, and in eraser mode each repaint
                    // would remove another share of the mask.
                    ctx.beginPath();
                    ctx.moveTo(strokeStartX, strokeStartY);
                    ctx.quadraticCurveTo(strokeLastX, strokeLastY, midX, midY);
                    ctx.stroke();
                    strokeLastX = point.x;
                    strokeLastY = point.y;
                    strokeStartX = midX;
                    strokeStartY = midY;
                }
            }
            ;
            // Moves only draw up to the midpoint, so the end draws the last straight piece out to
            // the final touch point.
            val onDrawTouchEnd = fun(event: UniTouchEvent){
                isDrawing.value = false;
                val ctx = canvasContext;
                if (ctx == null) {
                    return;
                }
                // The length is above zero only when touch start ran with a live context.
                if (strokePoints.length > 0) {
                    ctx.beginPath();
                    ctx.moveTo(strokeStartX, strokeStartY);
                    ctx.lineTo(strokeLastX, strokeLastY);
                    ctx.stroke();
                }
                ctx.closePath();
            }
            ;
            // Resolves with the file path of a snapshot of the mask canvas
            val getMaskPath = fun(): UTSPromise<String> {
                // Rejects with a plain string when there is no canvas or context, and with the
                // TakeSnapshotFail value when the snapshot fails, so callers may receive either.
                return UTSPromise<String>(fun(resolve, reject){
                    val canvasEl = canvasElement;
                    val ctx = canvasContext;
                    if (canvasEl != null && ctx != null) {
                        canvasEl.takeSnapshot(TakeSnapshotOptions(success = fun(res: TakeSnapshotSuccess){
                            resolve(res.tempFilePath);
                        }
                        , fail = fun(error: TakeSnapshotFail){
                            reject(error);
                        }
                        ));
                        return;
                    }
                    reject("no canvas");
                }
                );
            }
            ;
            // Runs the submission as a coroutine wrapped in a promise, which the send button's
            // click uses directly.
            val submitTask = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The send button gives way to the stop button until this ends, so a second
                    // tap sends nothing.
                    isSubmitting.value = true;
                    try {
                        if (instruction.value != "SCENE_EDIT_INSTRUCTION_EDIT") {
                            // If the snapshot rejects, await throws here, the remaining steps are
                            // skipped, and the error reaches the returned promise after the
                            // finally block has run.
                            imageTask["maskPath"] = await(getMaskPath());
                        }
                        imageTask["taskType"] = instruction.value;
                        imageTask["imagePath"] = imagePath.value;
                        // Passes the instruction and imagePath refs themselves and the getMaskPath
                        // function itself, not their current values.
                        uploadAndEditImage(instruction, getMaskPath, imageTask, imagePath);
                    } finally {
                        // Runs on success and on failure, so the send button always comes back.
                        isSubmitting.value = false;
                    }
                }
                );
            }
            ;
            // Renders the .bg box (image, optional canvas, tip overlay, brush preview, brush
            // toolbar), then the tool row, then the fixed input bar.
            return fun(): Any? {
                val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass);
                return _cV(resolveEasyComponent("GPage", GenComponentsBasePageClass), _uM("showNavBar" to false, "class" to "task-detail", "padding-top" to 0, "padding-bottom" to 0, "showNavBarBg" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "bg", "style" to _nS(_uM("width" to (areaStyle.width + "px"), "height" to (areaStyle.height + "px")))), _uA(
                            _cE("image", _uM("id" to "drawArea", "src" to unref(default__1).formatUrl(imagePath.value), "class" to "img", "mode" to "aspectFit", "style" to _nS(_uM("width" to (imageStyle.width + "px"), "height" to (imageStyle.height + "px")))), null, 12, _uA(
                                "src"
                            )),
                            if (instruction.value != "SCENE_EDIT_INSTRUCTION_EDIT") {
                                // Rendered only for mask tools. The stop and prevent modifiers
                                // keep drawing touches from propagating and from triggering
                                // default behaviour. drawStyle places it exactly over the image,
                                // and the canvas style's 0.5 opacity lets the image show through.
                                _cE("canvas", _uM("key" to 0, "id" to "drawCanvas", "canvas-id" to "drawCanvas", "hidpi" to true, "onTouchstart" to withModifiers(onDrawTouchStart, _uA(
                                    "stop",
                                    "prevent"
                                )), "onTouchmove" to withModifiers(onDrawTouchMove, _uA(
                                    "stop",
                                    "prevent"
                                )), "onTouchend" to withModifiers(onDrawTouchEnd, _uA(
                                    "stop",
                                    "prevent"
                                )), "class" to "canvas", "style" to _nS(_uM("top" to (drawStyle.top + "px"), "left" to (drawStyle.left + "px"), "width" to (drawStyle.width + "px"), "height" to (drawStyle.height + "px")))), null, 36);
                            } else {
                                _cC("v-if", true);
                            }
                            ,
                            if (tipText.value != null) {
                                // Covers the same rectangle as the canvas, so the tip dims the
                                // image while it is shown.
                                _cE("view", _uM("key" to 1, "class" to "canvas-mask", "style" to _nS(_uM("top" to (drawStyle.top + "px"), "left" to (drawStyle.left + "px"), "width" to (drawStyle.width + "px"), "height" to (drawStyle.height + "px")))), _uA(
                                    _cE("text", _uM("class" to "mask-label"), _tD(tipText.value), 1)
                                ), 4);
                            } else {
                                _cC("v-if", true);
                            }
                            ,
                            if (isTrue(showBrushLabel.value)) {
                                // Preview circle with a diameter of brushSize × 2 rpx; for example
                                // brush 30 shows a 60 rpx circle.
                                _cE("view", _uM("key" to 2, "class" to "canvas-mask", "style" to _nS(_uM("top" to (drawStyle.top + "px"), "left" to (drawStyle.left + "px"), "width" to (drawStyle.width + "px"), "height" to (drawStyle.height + "px")))), _uA(
                                    _cE("view", _uM("class" to "brush", "style" to _nS(_uM("width" to ((brushSize.value * 2) + "rpx"), "height" to ((brushSize.value * 2) + "rpx")))), null, 4)
                                ), 4);
                            } else {
                                _cC("v-if", true);
                            }
                            ,
                            if (isTrue(!isDrawing.value && instruction.value != "SCENE_EDIT_INSTRUCTION_EDIT")) {
                                // Toolbar is hidden while a stroke is in progress and whenever no
                                // mask tool is active.
                                _cE("view", _uM("key" to 3, "class" to "brush-layer g-rows"), _uA(
                                    _cE("view", _uM("class" to _nC(_uM("brush-item" to true, "brush-item-active" to !isEraser.value)), "onClick" to fun(){
                                        // 1 selects brush mode; the active state comes from
                                        // isEraser.
                                        setBrushMode(1);
                                    }
                                    ), _uA(
                                        _cV(_component_g_icons, _uM("name" to "huabi", "size" to "45", "color" to if (!isEraser.value) "#222" else "#DDD"), null, 8, _uA(
                                            "color"
                                        ))
                                    ), 10, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to _nC(_uM("brush-item" to true, "brush-item-active" to isEraser.value)), "onClick" to fun(){
                                        // 2 selects the eraser; setBrushMode treats every value
                                        // other than 1 as erase.
                                        setBrushMode(2);
                                    }
                                    ), _uA(
                                        _cV(_component_g_icons, _uM("name" to "xiaochu", "size" to "50", "color" to if (isEraser.value) "#222" else "#DDD"), null, 8, _uA(
                                            "color"
                                        ))
                                    ), 10, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "brush-slider-main", "id" to "brush-slider", "onTouchstart" to onSliderTouchStart, "onTouchmove" to onSliderTouchMove, "onTouchend" to onSliderTouchEnd), _uA(
                                        _cE("view", _uM("class" to "g-flex g-flex-center brush-slider", "style" to _nS(_uM("width" to (sliderWidth.value + "px")))), _uA(
                                            if (isTrue(showBrushLabel.value)) {
                                                // The number only shows during a drag, because touch
                                                // move sets showBrushLabel and touch end clears it.
                                                _cE("text", _uM("key" to 0, "class" to "brush-text"), _tD(brushSize.value), 1);
                                            } else {
                                                _cC("v-if", true);
                                            }
                                        ), 4)
                                    ), 32)
                                ));
                            } else {
                                _cC("v-if", true);
                            }
                        ), 4),
                        _cE("view", _uM("class" to "draw-tools"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(drawTools.value, fun(item, index, __index, _cached): Any {
                                return _cE("view", _uM("onClick" to fun(){
                                    onModelChange(item);
                                }
                                , "class" to _nC(_uM("draw-tool-item" to true, "draw-tool-item-active" to (item.getString("value") == instruction.value))), "key" to index), _uA(
                                    _cV(_component_g_icons, _uM("name" to item.getString("icon"), "size" to "50", "color" to "#FFF"), null, 8, _uA(
                                        "name"
                                    )),
                                    _cE("text", _uM("class" to "draw-tool-item-text"), _tD(item.getString("label")), 1)
                                ), 10, _uA(
                                    "onClick"
                                ));
                            }
                            ), 128)
                        )),
                        _cE("view", _uM("id" to "input-frame", "class" to "input-frame g-flex g-flex-vcenter g-space-between", "style" to _nS(inputFrameStyle.value)), _uA(
                            _cE("textarea", _uM("class" to "textarea", "modelValue" to imageTask["promptText"], "onInput" to fun(event: UniInputEvent){
                                // Writes straight into imageTask, so the prompt travels with the
                                // task object; input is capped at 200 characters.
                                imageTask["promptText"] = event.detail.value;
                            }
                            , "maxlength" to 200, "auto-height" to true, "placeholder" to "\u8f93\u5165\u4f60\u60f3\u5982\u4f55\u6539\u56fe", "placeholder-class" to "g-placeholder"), null, 40, _uA(
                                "modelValue",
                                "onInput"
                            )),
                            if (isTrue(!isSubmitting.value)) {
                                // The send button only exists while idle; during submission a stop
                                // view without a click handler takes its place.
                                _cE("view", _uM("key" to 0, "class" to "send-btn g-flex-vcenter g-flex-center", "onClick" to submitTask), _uA(
                                    _cV(_component_g_icons, _uM("name" to "send", "size" to "40", "color" to "#333"))
                                ));
                            } else {
                                // Keyed separately from the send button so the two are swapped as
                                // different nodes.
                                _cE("view", _uM("key" to 1, "class" to "send-btn g-flex-vcenter g-flex-center"), _uA(
                                    _cE("view", _uM("class" to "stop-btn"))
                                ));
                            }
                        ), 4)
                    );
                }
                ), "_" to 1));
            }
            ;
        }
        ;
        /**
         * Normalized once on first use from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        }
        /**
         * A getter, so each read builds a new map; the lazy styles field reads it once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The textarea, send-btn and stop-btn rules are keyed under ".input-frame ", so
                // they apply only inside the input bar. @TRANSITION repeats the bottom and height
                // transitions of input-frame and textarea.
                return _uM(
                    "bg" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "position" to "relative", "justifyContent" to "center")),
                    "canvas" to _pS(_uM("position" to "absolute", "opacity" to 0.5)),
                    "canvas-mask" to _pS(_uM("position" to "absolute", "justifyContent" to "center", "alignItems" to "center", "display" to "flex", "backgroundColor" to "rgba(14,15,22,0.3)")),
                    "mask-label" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "color" to "#FFFFFF", "backgroundColor" to "rgba(14,15,22,0.7)", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx")),
                    "draw-tools" to _pS(_uM("display" to "flex", "justifyContent" to "space-around", "paddingTop" to "10rpx", "paddingRight" to "20rpx", "paddingBottom" to "10rpx", "paddingLeft" to "20rpx", "boxSizing" to "border-box", "gap" to "10rpx", "flexDirection" to "row")),
                    "draw-tool-item" to _pS(_uM("display" to "flex", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "justifyContent" to "center", "backgroundImage" to "none", "backgroundColor" to "#161922", "alignItems" to "center", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "flexDirection" to "column", "paddingTop" to "10rpx", "paddingRight" to "20rpx", "paddingBottom" to "10rpx", "paddingLeft" to "20rpx", "marginRight" to "10rpx")),
                    "draw-tool-item-active" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#262932")),
                    "draw-tool-item-text" to _pS(_uM("color" to "#FFFFFF", "justifyContent" to "center", "alignItems" to "center", "display" to "flex", "fontSize" to "28rpx")),
                    "brush-layer" to _pS(_uM("position" to "absolute", "bottom" to "40rpx", "left" to 0, "right" to 0, "zIndex" to 2000, "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")),
                    "brush-item" to _pS(_uM("width" to "90rpx", "height" to "90rpx", "borderTopLeftRadius" to "60rpx", "borderTopRightRadius" to "60rpx", "borderBottomRightRadius" to "60rpx", "borderBottomLeftRadius" to "60rpx", "backgroundColor" to "rgba(14,15,22,0.7)", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "marginRight" to "10rpx")),
                    "brush-item-active" to _pS(_uM("backgroundColor" to "rgba(255,255,255,0.7)")),
                    "brush" to _pS(_uM("borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "borderTopWidth" to "10rpx", "borderRightWidth" to "10rpx", "borderBottomWidth" to "10rpx", "borderLeftWidth" to "10rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#CCCCCC", "borderRightColor" to "#CCCCCC", "borderBottomColor" to "#CCCCCC", "borderLeftColor" to "#CCCCCC")),
                    "brush-text" to _pS(_uM("fontSize" to "32rpx", "color" to "#222222", "marginRight" to "30rpx", "fontWeight" to "bold")),
                    "brush-slider-main" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.8)", "flexGrow" to 3, "flexShrink" to 1, "flexBasis" to "0%", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "height" to "85rpx", "alignItems" to "flex-start", "display" to "flex")),
                    "brush-slider" to _pS(_uM("backgroundColor" to "#FFFFFF", "height" to "84rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "alignItems" to "center")),
                    "input" to _pS(_uM("borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "backgroundColor" to "#0B0D12", "lineHeight" to "60rpx", "paddingTop" to "10rpx", "paddingRight" to "20rpx", "paddingBottom" to "10rpx", "paddingLeft" to "20rpx", "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "fontSize" to "28rpx", "color" to "rgba(234,234,234,0.5)")),
                    "input-frame" to _pS(_uM("backgroundColor" to "rgba(14,15,22,0.8)", "position" to "fixed", "width" to "100%", "zIndex" to 1, "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "50rpx", "paddingLeft" to "30rpx", "boxSizing" to "border-box", "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#353535", "backdropFilter" to "blur(10rpx)", "transitionProperty" to "bottom", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease")),
                    "textarea" to _uM(".input-frame " to _uM("borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx", "flexGrow" to 10, "flexShrink" to 1, "flexBasis" to "0%", "boxSizing" to "border-box", "maxHeight" to "400rpx", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "overflowY" to "auto", "transitionProperty" to "height", "transitionDuration" to "0.15s", "transitionTimingFunction" to "ease", "backgroundColor" to "#EAEAEA")),
                    "send-btn" to _uM(".input-frame " to _uM("backgroundColor" to "#0FFFCB", "width" to "80rpx", "height" to "80rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "marginLeft" to "10rpx")),
                    "stop-btn" to _uM(".input-frame " to _uM("width" to "30rpx", "height" to "30rpx", "backgroundColor" to "#0B0D12", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx")),
                    "@TRANSITION" to _uM("input-frame" to _uM("property" to "bottom", "duration" to "0.3s", "timingFunction" to "ease"), "textarea" to _uM("property" to "height", "duration" to "0.15s", "timingFunction" to "ease"))
                );
            }
        /**
         * The page declares no props, emits, injections or locally registered components.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = _uA();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
