/*
 * Renders an upload slot that either offers a tap area for picking and uploading an image or
 * video, or shows a poster preview of what is already there. The choice depends only on
 * posterPath: an empty string gives the card, anything else gives the poster. posterPath is set
 * from the imagePath prop through an immediate watch, and again from the thumbnail of each
 * successful upload. Results reach the parent only through the uploaded, edit and deleteImage
 * events. The upProgress ref is shared by the upload callbacks and the render function, so the
 * progress circle appears while a transfer runs and disappears when upload() finishes.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.chooseVideo as uni_chooseVideo
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniMedia.*

open class GenComponentsBusinessReferUpload : VueComponent {
    // When not empty, this text is drawn over the bottom of the poster, and tapping it emits edit.
    open var label: String by `$props`

    // Each change to this prop overwrites posterPath through the watch in setup, so the parent can
    // show a preview or return the slot to the card.
    open var imagePath: String by `$props`

    // Shown on the right-hand side of the card while no poster is displayed.
    open var rightImage: String by `$props`

    // Shown with the add icon only while upProgress is exactly 0; desc below follows the same
    // rule.
    open var title: String by `$props`

    open var desc: String by `$props`

    // "image" sends upload() to imageUploader, and any other value goes through the video picker;
    // the value is also the first argument of uploaded.
    open var type: String by `$props`

    // The default of -1 makes onDelete emit an empty uploaded result, while any other value is
    // emitted with deleteImage.
    open var index: Number by `$props`

    // These limits are in seconds and are checked against the floored clip length. With the
    // defaults 10.5 and 2, a 10.9 s clip floors to 10 and passes, 11.2 floors to 11 and fails, and
    // 1.9 floors to 1 and fails.
    open var maxDuration: Number by `$props`

    open var minDuration: Number by `$props`

    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * Runs once per instance, builds the reactive state and helper closures, then returns the
         * render closure that reads them.
         */
        var setup = fun(__props: GenComponentsBusinessReferUpload): Any {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsBusinessReferUpload
            val _cache = __ins.renderCache
            // 0 means idle; upload callbacks raise it and the finally block in upload() puts it
            // back to 0.
            var upProgress = ref<Number>(0)
            var posterPath = ref("")
            val utils = UrlUtils()
            var i18n = getCurrentInstance()?.proxy?.`$i18n`
            // immediate = true copies the initial imagePath before the first render, so a
            // prefilled slot opens straight onto the poster.
            watch({
                __props.imagePath
            }, {
                path: String ->
                posterPath.value = path
            }, WatchOptions(immediate = true))
            fun formatUrl(url: String, size: Any): String {
                return utils.formatThumbUrl(url, size)
            }
            fun emitEvent(eventName: String, vararg `varargs`: Any?) {
                __ins.emit(eventName, *`varargs`)
            }
            fun onEdit() {
                emitEvent("edit")
            }
            fun onDelete() {
                // With index -1 the parent gets uploaded with id 0 and empty URLs; otherwise it
                // gets deleteImage with the index. posterPath is not cleared here, so the card
                // only comes back when the parent changes imagePath.
                if (numberEquals(__props.index, -1)) {
                    emitEvent("uploaded", __props.type, _uO("id" to 0, "thumbnailUrl" to "", "imageUrl" to ""))
                } else {
                    emitEvent("deleteImage", __props.index)
                }
            }
            // Wraps the callback-style chooseVideo in a promise. It resolves with the uploadFile
            // result and rejects on a duration error, a resolution error, a picker failure or an
            // upload failure. compressed = false keeps the picked file as it is, and only .mp4 and
            // .mov are offered.
            fun uploadVideo(): UTSPromise<UTSJSONObject> {
                return UTSPromise<UTSJSONObject>(fun(resolve, reject){
                    uni_chooseVideo(ChooseVideoOptions(compressed = false, extension = _uA(
                        ".mp4", ".mov"
                    ), success = fun(e: ChooseVideoSuccess){
                        var duration = e.duration
                        val width = e.width
                        val height = e.height
                        // The value is floored before the range check, so fractional seconds never
                        // count against maxDuration.
                        duration = Math.floor(duration)
                        if (duration > __props.maxDuration || duration < __props.minDuration) {
                            // The toast shows a translated prefix (or the built-in fallback)
                            // followed by the range, for example "2~10.5s" with the default
                            // limits.
                            showToast("" + (i18n?.`$t`("ai.videoEdit.prompts.videoDurationRange") ?: "视频时长需在") + __props.minDuration.toString(10) + "~" + __props.maxDuration.toString(10) + "s")
                            reject("Video duration error")
                        } else {
                            // Both sides must be at least 720 and the shorter side at most 2160,
                            // whatever the orientation: 1280x720, 1080x1920 and 3840x2160 pass,
                            // and 640x480 fails on both.
                            if (width >= 720 && height >= 720 && (width <= 2160 || height <= 2160)) {
                                // The progress callback writes straight into upProgress, which
                                // makes the render function swap the title block for the circle.
                                uploadFile("AI_VIDEO_EDIT", e.tempFilePath, {
                                    progress: Number ->
                                    upProgress.value = progress
                                }).then(fun(data: UTSJSONObject){
                                    resolve(data)
                                }).`catch`(fun(error: Any?){
                                    reject(error)
                                })
                            } else {
                                showToast(i18n?.`$t`("ai.videoEdit.prompts.resolutionLimitTip") ?: "Resolution must be between 720p and 4k")
                                reject("Resolution error")
                            }
                        }
                    }, fail = fun(err: IMediaError){
                        reject(err)
                    }))
                })
            }
            // Picks the uploader by type, awaits it, emits uploaded with the type and result, then
            // shows the thumbnail. Any rejection is caught and only logged, so a failed or refused
            // pick emits nothing. The finally block always resets upProgress, which hides the
            // circle.
            fun upload(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        var result = UTSJSONObject()
                        result = if (__props.type == "image") {
                            // Uses the same "AI_VIDEO_EDIT" key as the video path and reports
                            // progress into the same upProgress ref.
                            await(imageUploader("AI_VIDEO_EDIT", {
                                progress: Number ->
                                upProgress.value = progress
                            }, 1))
                        } else {
                            await(uploadVideo())
                        }
                        emitEvent("uploaded", __props.type, result)
                        // If the result has no thumbnailUrl, posterPath becomes "" and the card
                        // stays on screen even though uploaded was emitted.
                        posterPath.value = result.getString("thumbnailUrl") ?: ""
                    } catch (e: Throwable) {
                        console.warn("---", e)
                    } finally{
                        upProgress.value = 0
                    }
                })
            }
            return fun(): Any? {
                val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
                val _component_l_circle = resolveEasyComponent("l-circle", GenUniModulesLimeCircleComponentsLCircleLCircleClass)
                // The card carries key 0 and the poster carries key 1, so switching between them
                // replaces the whole subtree.
                return if (posterPath.value == "") {
                    _cE("view", _uM("key" to 0, "class" to "upload-card g-margin-top-10"), _uA(
                        _cE("view", _uM("class" to "upload-card-item", "style" to _nS(_uM("flex" to "6", "padding" to "30rpx 20rpx", "box-sizing" to "border-box")), "onClick" to fun(){
                            // The whole left half starts upload() when tapped, both while idle and
                            // while the circle is showing.
                            upload()
                        }), _uA(
                            if (numberEquals(upProgress.value, 0)) {
                                _cE(Fragment, _uM("key" to 0), _uA(
                                    _cE("view", _uM("class" to "g-flex-center g-flex-vcenter"), _uA(
                                        _cV(_component_g_icons, _uM("name" to "tianjia", "color" to "#0FFFCB", "size" to "24")),
                                        _cE("text", _uM("class" to "item-title"), _tD(__ctx.title), 1)
                                    )),
                                    _cE("text", _uM("class" to "item-desc"), _tD(__ctx.desc), 1)
                                ), 64)
                            } else {
                                if (upProgress.value > 0) {
                                    // percent is listed as a dynamic prop, so only it is patched
                                    // as progress changes.
                                    _cV(_component_l_circle, _uM("key" to 1, "percent" to upProgress.value, "size" to "60px", "strokeWidth" to 5, "trailWidth" to 5, "strokeColor" to "#33F2FF", "trailColor" to "#0B0D12"), null, 8, _uA(
                                        "percent"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            }
                        ), 12, _uA(
                            "onClick"
                        )),
                        _cE("image", _uM("style" to _nS(_uM("flex" to "5")), "class" to "upload-card-item", "src" to __ctx.rightImage), null, 12, _uA(
                            "src"
                        ))
                    ))
                } else {
                    _cE("view", _uM("key" to 1, "class" to "poster"), _uA(
                        _cE("view", _uM("class" to "mask-drop"), _uA(
                            _cE("image", _uM("style" to _nS(_uM("width" to "400rpx", "height" to "280rpx")), "src" to formatUrl(posterPath.value, 300), "mode" to "aspectFit"), null, 12, _uA(
                                "src"
                            )),
                            if (__ctx.label != "") {
                                _cE("text", _uM("key" to 0, "class" to "blend-text", "onClick" to fun(){
                                    onEdit()
                                }), _tD(__ctx.label), 9, _uA(
                                    "onClick"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        _cE("view", _uM("class" to "pop-box-close", "onClick" to withModifiers(fun(){
                            onDelete()
                        }, _uA(
                            "stop",
                            "prevent"
                        ))), _uA(
                            _cV(_component_g_icons, _uM("name" to "error2", "size" to "45", "color" to "#FFF"))
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                }
            }
        }
        /**
         * Normalised from styles0 on first access and reused for every instance afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The map is rebuilt on every read; only the lazy styles above hold on to a copy.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("upload-card" to _pS(_uM("backgroundColor" to "#161922", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "height" to "280rpx", "display" to "flex", "justifyContent" to "space-between", "flexDirection" to "row", "overflow" to "hidden")), "upload-card-item" to _pS(_uM("display" to "flex", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "height" to "280rpx", "backgroundColor:active" to "#101319")), "item-title" to _pS(_uM("color" to "#0FFFCB", "alignItems" to "center", "display" to "flex", "height" to "60rpx", "marginLeft" to "10rpx", "fontSize" to "32rpx")), "item-desc" to _pS(_uM("color" to "rgba(234,234,234,0.5)", "alignItems" to "flex-start", "display" to "flex", "fontSize" to "24rpx", "height" to "120rpx")), "poster" to _pS(_uM("backgroundColor" to "#161922", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "height" to "280rpx", "marginTop" to "10rpx", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "overflow" to "hidden")), "mask-drop" to _pS(_uM("display" to "flex", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "justifyContent" to "center")), "pop-box-close" to _pS(_uM("position" to "absolute", "top" to "10rpx", "right" to "10rpx", "fontSize" to "42rpx", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "width" to "43rpx", "height" to "43rpx", "borderTopLeftRadius" to "22rpx", "borderTopRightRadius" to "22rpx", "borderBottomRightRadius" to "22rpx", "borderBottomLeftRadius" to "22rpx", "textAlign" to "right", "zIndex" to 1, "backgroundColor" to "rgba(0,0,0,0.1)")), "blend-text" to _pS(_uM("position" to "absolute", "zIndex" to 1, "left" to 0, "bottom" to 0, "right" to 0, "textAlign" to "center", "alignItems" to "center", "height" to "50rpx", "lineHeight" to "50rpx", "backgroundColor" to "rgba(0,0,0,0.5)", "color" to "#ececec", "fontSize" to "28rpx")))
            }
        var `inheritAttrs` = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the only three event names that emitEvent is called with.
         */
        var emits: Map<String, Any?> = _uM("uploaded" to null, "edit" to null, "deleteImage" to null)
        /**
         * Defaults: texts are empty or "--", type is "image", index is -1 and durations are 2 to
         * 10.5 seconds.
         */
        var props = _nP(_uM("label" to _uM("type" to "String", "default" to ""), "imagePath" to _uM("type" to "String", "default" to ""), "rightImage" to _uM("type" to "String", "default" to ""), "title" to _uM("type" to "String", "default" to "--"), "desc" to _uM("type" to "String", "default" to "--"), "type" to _uM("type" to "String", "default" to "image"), "index" to _uM("type" to "Number", "default" to -1), "maxDuration" to _uM("type" to "Number", "default" to 10.5), "minDuration" to _uM("type" to "Number", "default" to 2)))
        /**
         * All nine declared props are listed here.
         */
        var propsNeedCastKeys = _uA(
            "label",
            "imagePath",
            "rightImage",
            "title",
            "desc",
            "type",
            "index",
            "maxDuration",
            "minDuration"
        )
        var components = _uM<String, CreateVueComponent>()
    }
}
