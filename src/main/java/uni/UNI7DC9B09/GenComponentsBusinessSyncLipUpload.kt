/*
 * Shows a tile that uploads an image or, when isVideo is true, a video, then sends the uploaded
 * file's URL for a remote check and polls the result until it passes or fails. setup creates
 * reactive state that the upload, check and clear closures share, and returns a render function
 * that picks the view from that state. Data moves from pickAndUpload into uploadResult and
 * imagePath, then into preProcess, whose interval emits "input" and "uploaded" on a pass or calls
 * close on a fail. The modelValue prop seeds imagePath through an immediate watch, and onMounted
 * starts a check when that value is non-empty.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.console

open class GenComponentsBusinessSyncLipUpload : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // All three delegates are the same props map, so each property below reads and writes the
        // component's props directly by key.
        isVideoDelegate = this.`$props`
        modelValueDelegate = this.`$props`
        labelDelegate = this.`$props`
    }
    private var isVideoDelegate: MutableMap<String, Any?>
    open var isVideo: Boolean
        get() {
            // The cast expects a Boolean under this key; the props declaration below supplies
            // false as the default, and the String props default to "".
            return isVideoDelegate["isVideo"] as Boolean
        }
        set(value) {
            isVideoDelegate["isVideo"] = value
        }
    private var modelValueDelegate: MutableMap<String, Any?>
    open var modelValue: String
        get() {
            return modelValueDelegate["modelValue"] as String
        }
        set(value) {
            modelValueDelegate["modelValue"] = value
        }
    private var labelDelegate: MutableMap<String, Any?>
    open var label: String
        get() {
            return labelDelegate["label"] as String
        }
        set(value) {
            labelDelegate["label"] = value
        }
    companion object {
        /**
         * Each closure declared here shares the refs below for the life of the instance.
         */
        var setup = fun(__props_ctx: GenComponentsBusinessSyncLipUpload): Any {
            val __instance = getCurrentInstance()!!
            val __this = __instance.proxy!! as GenComponentsBusinessSyncLipUpload
            val _cache = __instance.renderCache
            fun emit(event: String, vararg args: Any?) {
                __instance.emit(event, *args)
            }
            // Upload percentage from the uploader callback; it is set back to 0 on success or
            // failure, and the render function treats 0 as no upload in progress.
            val progress = ref<Number>(0)
            val detecting = ref<Boolean>(false);
            // Handle of the polling interval, or null when no check is polling; every path that
            // stops polling clears the interval before setting this to null.
            val detectTimer = ref<Number?>(null);
            // The last uploader result, which the pass branch reads for URLs; it is null before
            // any upload, after close, and for a check started from modelValue at mount.
            val uploadResult = ref<UTSJSONObject?>(null);
            val imagePath = ref<String>("")
            // With immediate = true, imagePath takes modelValue during setup, so a bound value
            // shows its image without an upload; later parent changes, including "", overwrite it.
            watch(computed(fun(): String {
                return __props_ctx.modelValue
            }
            ), fun(_newVal: String){
                imagePath.value = _newVal
            }
            , WatchOptions(immediate = true))
            // Clears the parent binding, reports an empty upload (id 0 and empty URLs), then
            // resets local state and stops polling. Both the close button and the failed-check
            // branch call it.
            val close = fun(){
                // 先清空外部绑定
                __instance.emit("update:modelValue", "");
                emit("uploaded", _uO("id" to 0, "imageUrl" to "", "posterPath" to ""));
                // 重置内部状态
                imagePath.value = "";
                uploadResult.value = null;
                detectTimer.value?.let(::clearInterval);
                detectTimer.value = null;
                detecting.value = false;
            }
            // 预检测：拿到 submitId 后每2秒调用 mgetPreProcessResult；status 为 20 时合格，为 30 或 40 时不合格并清除
            val preProcess = fun(url: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        detecting.value = true;
                        var res = default.base.preProcess(url);
                        // If the awaited value is not a UTSJSONObject, the cast throws and the
                        // catch below turns the spinner off; a missing submitId also ends here
                        // without polling.
                        var o = await(res) as UTSJSONObject;
                        var submitId = o.getString("submitId");
                        if (submitId != null) {
                            // Clearing any earlier interval first means a second upload, or an
                            // upload after the mount-time check, leaves only one poller on this
                            // tile.
                            detectTimer.value?.let(::clearInterval);
                            // Every 2000 ms a tick sends a new result request, whether or not the
                            // previous one has answered.
                            detectTimer.value = setInterval(fun(){
                                default.base.mgetPreProcessResult(submitId).then(fun(result: UTSJSONObject){
                                    // A status other than 20, 30 or 40 leaves the interval
                                    // running, so the next tick asks again.
                                    if (numberEquals(result.getNumber("status"), 20)) {
                                        detectTimer.value?.let(::clearInterval);
                                        detectTimer.value = null;
                                        detecting.value = false;
                                        // URL fallback is imageUrl, then url, then the shown path.
                                        // Example: a result with only url "a" and thumbnailUrl "t"
                                        // gives urlOut "a" and posterOut "t". With no
                                        // uploadResult, both equal imagePath.value.
                                        var urlOut = uploadResult.value?.getString("imageUrl") ?: uploadResult.value?.getString("url") ?: imagePath.value;
                                        var posterOut = uploadResult.value?.getString("thumbnailUrl") ?: uploadResult.value?.getString("posterPath") ?: urlOut;
                                        __instance.emit("input", urlOut);
                                        // When uploadResult exists, that same object is emitted
                                        // with posterPath written onto it; otherwise a new two-key
                                        // object is built.
                                        var emitObj = uploadResult.value ?: _uO("imageUrl" to urlOut, "posterPath" to posterOut);
                                        emitObj["posterPath"] = posterOut;
                                        emit("uploaded", emitObj);
                                    } else if (numberEquals(result.getNumber("status"), 30) || numberEquals(result.getNumber("status"), 40)) {
                                        detectTimer.value?.let(::clearInterval);
                                        detectTimer.value = null;
                                        detecting.value = false;
                                        showToast("不符合要求")
                                        // close also clears modelValue and emits an empty
                                        // "uploaded", so the parent sees the rejected file
                                        // removed.
                                        close()
                                    }
                                    Unit
                                }).`catch`(fun(err: Any?){
                                    // A failed check request also ends the polling, and says why.
                                    detectTimer.value?.let(::clearInterval);
                                    detectTimer.value = null;
                                    detecting.value = false;
                                    // Only a Throwable's message is shown; any other error value
                                    // gives null.
                                    showToast((err as? Throwable)?.message);
                                })
                            }
                            , 2000);
                        } else {
                            detecting.value = false;
                        }
                    }
                     catch (e: Throwable) {
                        // This only catches failures from starting the check. The polling
                        // promise handles its own errors.
                        console.error(e);
                        detecting.value = false;
                    }
                })
            }
            // The isVideo prop picks uploader or imageUploader; both branches then handle the
            // result the same way. On success the thumbnail is shown and imageUrl goes to
            // preProcess ("" when absent). On failure the progress is reset and the error logged,
            // and no check starts.
            val pickAndUpload = fun(){
                if (__props_ctx.isVideo) {
                    uploader("VERBAL_NUMBER_PERSON", fun(p: Number){
                        progress.value = p
                        Unit
                    }).then(fun(result: UTSJSONObject){
                        progress.value = 0
                        uploadResult.value = result
                        imagePath.value = result.getString("thumbnailUrl") ?: ""
                        // The returned promise is not awaited; preProcess handles its own errors.
                        preProcess(result.getString("imageUrl") ?: "")
                    }).`catch`(fun(err: Any?){
                        progress.value = 0
                        console.error(err)
                    }
                    )
                } else {
                    imageUploader("VERBAL_NUMBER_PERSON", fun(p: Number){
                        progress.value = p
                        Unit
                    }, 1).then(fun(result: UTSJSONObject){
                        progress.value = 0
                        uploadResult.value = result
                        imagePath.value = result.getString("thumbnailUrl") ?: ""
                        preProcess(result.getString("imageUrl") ?: "")
                    }).`catch`(fun(err: Any?){
                        progress.value = 0
                        console.error(err)
                    }
                    )
                }
            }
            // A value already bound at mount is checked too; since uploadResult is null then, a
            // pass emits the bound URL as both image and poster.
            onMounted(fun(){
                if (__props_ctx.modelValue != "") {
                    preProcess(__props_ctx.modelValue);
                }
            }
            )
            // Stops the interval when the tile is removed, so ticks stop sending requests for it.
            onUnmounted(fun(){
                detectTimer.value?.let(::clearInterval);
            }
            )
            return fun(): Any? {
                val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
                val _component_l_circle = resolveEasyComponent("l-circle", GenUniModulesLimeCircleComponentsLCircleLCircleClass)
                return _cE("view", utsMapOf("class" to "g-flex upload-wrapper"), _uA(
                    if (isTrue(__this.modelValue == "" && imagePath.value == "" && numberEquals(progress.value, 0))) {
                        _cE("view", utsMapOf("key" to 0, "class" to "add-upload", "onClick" to pickAndUpload), _uA(
                            _cV(_component_g_icons, utsMapOf("name" to "tianjia", "size" to "30")),
                            _cE("text", utsMapOf("class" to "label"), _tD(if (__this.label != "")
                                    __this.label
                                else
                                    __this.`$t`("ai.imageToVideo.referImageLabel")), 1)
                        )
                        )
                    } else {
                        _cE(Fragment, utsMapOf("key" to 1), _uA(
                            if (imagePath.value != "") {
                                // Tapping the preview emits blendEdit; the close button below uses
                                // stop and prevent, so deleting does not also emit blendEdit.
                                _cE("view", utsMapOf("key" to 0, "style" to _nS(utsMapOf("position" to "relative")), "onClick" to fun(){
                                    __this.`$emit`("blendEdit")
                                }
                                ), _uA(
                                    _cE("image", utsMapOf("class" to "image", "src" to unref(default__1).formatThumbUrl(imagePath.value, 300), "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("view", utsMapOf("class" to "pop-box-close", "onClick" to withModifiers(close, _uA("stop", "prevent"))), _uA(
                                        _cV(_component_g_icons, utsMapOf("name" to "shanchuzhaopian1", "size" to "50", "color" to "rgba(255, 255, 255, 0.5)"))
                                    ))
                                ), 12, _uA(
                                    "onClick"
                                ))
                            } else {
                                // The placeholder keeps the later children in the same slots
                                // whether or not the preview renders.
                                _cC("v-if", true)
                            },
                            if (compareTo(progress.value, 0) > 0) {
                                // The ring is bound to progress, so it appears for any positive
                                // percentage and disappears when progress returns to 0.
                                _cE("view", utsMapOf("key" to 1, "class" to "progress-box"), _uA(
                                    _cV(_component_l_circle, utsMapOf("percent" to progress.value, "size" to "60px", "strokeWidth" to 5, "trailWidth" to 5, "strokeColor" to "#33F2FF", "trailColor" to "#0B0D12"), null, 8, _uA(
                                        "percent"
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(detecting.value)) {
                                // This mask covers the tile while a check is running, from
                                // preProcess start until a pass, fail or error clears detecting.
                                _cE("view", utsMapOf("key" to 2, "class" to "head-mask"), _uA(
                                    _cE("image", utsMapOf("src" to "/static/loading/loading.gif", "style" to _nS(utsMapOf("width" to "80rpx", "height" to "80rpx"))), null, 4)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 64)
                    }
                ))
            }
        }
        ;
        /**
         * Built once on first use from the styles0 getter, which returns a new map each time it is
         * read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        /**
         * Event names this component declares for parents to listen to.
         */
        var emits: Map<String, Any?> = utsMapOf("input" to null, "uploaded" to null, "blendEdit" to null)
        /**
         * The defaults here are what the property getters above read when a parent passes nothing.
         */
        var props = _nP(utsMapOf("isVideo" to utsMapOf("type" to "Boolean", "default" to false), "modelValue" to utsMapOf("type" to "String", "default" to ""), "label" to utsMapOf("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "isVideo",
            "modelValue",
            "label"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("upload-wrapper" to _pS(utsMapOf("backgroundColor" to "#161922", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginRight" to "10rpx", "overflow" to "hidden", "height" to "200rpx", "width" to "200rpx", "flexDirection" to "column", "justifyContent" to "center", "alignItems" to "center", "position" to "relative")), "add-upload" to _pS(utsMapOf("display" to "flex", "flexDirection" to "column", "justifyContent" to "center", "alignItems" to "center")), "label" to _pS(utsMapOf("color" to "#999999", "fontSize" to "28rpx")), "image" to _pS(utsMapOf("height" to "200rpx", "width" to "200rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx")), "blend-text" to _pS(utsMapOf("position" to "absolute", "zIndex" to 1, "left" to 0, "bottom" to 0, "right" to 0, "textAlign" to "center", "alignItems" to "center", "height" to "50rpx", "lineHeight" to "50rpx", "backgroundColor" to "rgba(0,0,0,0.6)", "color" to "#ececec", "fontSize" to "28rpx")), "pop-box-close" to _pS(utsMapOf("position" to "absolute", "top" to "10rpx", "right" to "10rpx", "fontSize" to "42rpx", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "width" to "43rpx", "height" to "43rpx", "borderTopLeftRadius" to "23rpx", "borderTopRightRadius" to "23rpx", "borderBottomRightRadius" to "23rpx", "borderBottomLeftRadius" to "23rpx", "textAlign" to "right", "zIndex" to 1, "backgroundColor" to "rgba(0,0,0,0.1)")), "head-mask" to _pS(utsMapOf("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "justifyContent" to "center", "alignItems" to "center", "display" to "flex", "backgroundColor" to "rgba(0,0,0,0.6)", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx")))
            }
    }
}
