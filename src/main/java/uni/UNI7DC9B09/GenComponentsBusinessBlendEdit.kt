/*
 * A Vue component that shows an image scaled to fit the window and lets the user pick a blend
 * model from a list held in config. For the "face_gan" model it also runs face detection on the
 * image, draws a box over the selected face and shows a thumbnail for each detected face. When
 * mounted, it copies the value prop into featInfo, applies it through changeFeat and loads the
 * image size. The render function then reads that shared state. Prompt clicks, detection and
 * thumbnail clicks all change featInfo, and handleSubmit emits it as "input" and then emits
 * "closeDialog".
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.getImageInfo as uni_getImageInfo
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenComponentsBusinessBlendEdit : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * imagePath and value come from $props. When the parent omits them, they default to an empty
     * string and a new empty object, as declared in the props map below.
     */
    open var imagePath: String by `$props`
    open var value: UTSJSONObject by `$props`

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsBusinessBlendEdit) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsBusinessBlendEdit
            val _cache = __ins.renderCache
            val props = __props
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val state = useUserStore()
            val imageInfo = ref(Map<String, Any?>())
            val wrapper = ref(Map<String, Any?>())
            // w and h hold the displayed size in px, and rw and rh hold the image's natural size.
            // All four are set in getImageInfo. l and t are never changed here. The whole object
            // goes to BizFaceBox together with the selected face_rect.
            val imageWh = reactive(_uO("w" to 0, "h" to 0, "rw" to 1, "rh" to 1, "l" to 0, "t" to 0))
            val imageWidth = ref<Number>(0)
            val imageHeight = ref<Number>(0)
            // Index into faceRecognizeList[0], the face list of the first entry. Both the box and
            // the active thumbnail follow it.
            val faceIndex = ref<Number>(0)
            val featInfo = ref(props.value)
            // Holds the face_recognize_list array from the detection result. Only its element 0 is
            // read, and that element is an array of face objects, each with a face_rect.
            val faceRecognizeList = ref(UTSArray<Any>())
            // Uses globalConfig's blendModels only when that array exists and is non-empty.
            // Otherwise it uses bizConfig's list, or an empty array, so an empty global list falls
            // back rather than hiding all prompts.
            val allPrompts = computed(fun(): UTSArray<UTSJSONObject> {
                val customFST = state.globalConfig.getArray<UTSJSONObject>("blendModels")
                if (customFST != null && customFST.length > 0) {
                    return customFST
                }
                return state.bizConfig.getArray<UTSJSONObject>("blendModels") ?: UTSArray()
            }
            )
            // The image is loaded through the formatUrl form of imagePath, while the displayed
            // image uses formatThumbUrl. Only the natural width and height from the result are
            // used.
            val getImageInfo = fun() {
                uni_getImageInfo(GetImageInfoOptions(src = default__1.formatUrl(props.imagePath), success = fun(res: GetImageInfoSuccess) {
                    imageHeight.value = res.height;
                    imageWidth.value = res.width;
                    imageWh["rw"] = res.width;
                    imageWh["rh"] = res.height;
                    val windowInfo = uni_getSystemInfoSync();
                    // The area available to the image is the window width by the window height
                    // minus 280 px.
                    val maxHeight = windowInfo.windowHeight - 280;
                    val maxWidth = windowInfo.windowWidth;
                    // The outer background view always gets the full available height in both
                    // branches, and it centres the wrapper inside it.
                    imageInfo.value["height"] = "${maxHeight.toString(10)}px";
                    // fit the image into the available area, keeping its aspect ratio
                    val naturalWidth = maxHeight / res.height * res.width;
                    if (naturalWidth > maxWidth) {
                        val finalHeight = maxWidth / res.width * res.height;
                        wrapper.value["height"] = "${finalHeight.toString(10)}px";
                        wrapper.value["width"] = "${maxWidth.toString(10)}px";
                        imageWh["w"] = maxWidth;
                        imageWh["h"] = finalHeight;
                    } else {
                        // Gives the same value as naturalWidth; the image fills the full height
                        // here.
                        val finalWidth = maxHeight / res.height * res.width;
                        wrapper.value["height"] = "${maxHeight.toString(10)}px";
                        wrapper.value["width"] = "${finalWidth.toString(10)}px";
                        imageWh["h"] = maxHeight;
                        imageWh["w"] = finalWidth;
                    }
                }, fail = fun(e: IMediaError) {
                    console.log(e);
                }
                ))
            }
            // After mount, any new value from the parent replaces featInfo entirely. This discards
            // local edits such as a chosen faceData, but it does not clear faceRecognizeList.
            watch(fun(): UTSJSONObject {
                return props.value
            }
            , fun(kVal: UTSJSONObject) {
                featInfo.value = kVal
            }
            )
            val getPromptLabel = fun(item: UTSJSONObject): String {
                return item.getString("label") ?: ""
            }
            // featInfo changes only after detection succeeds with at least one face. On the
            // no-face toast, a thrown error or a failed cast, the previous featInfo and face list
            // stay unchanged. The loading mask is hidden on every path before the toast or the
            // error log.
            val faceRecognition = fun(feat: UTSJSONObject): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    uni_showLoading(ShowLoadingOptions(title = "Detecting...", mask = true));
                    try {
                        // The raw imagePath is sent for detection, not the formatted URL.
                        val res = await(default.base.faceRecognition(props.imagePath)) as UTSJSONObject;
                        uni_hideLoading(null);
                        val list = res["face_recognize_list"] as UTSArray<Any>;
                        // Only an empty first entry counts as "no face". An empty outer list
                        // passes this check, so featInfo is set to feat with no faceData and the
                        // box and thumbnails disappear.
                        if (list.length > 0 && numberEquals((list[0] as UTSArray<Any>).length, 0)) {
                            showToast("No Face Detected");
                            return@w;
                        }
                        featInfo.value = feat;
                        faceIndex.value = 0;
                        faceRecognizeList.value = list;
                        if (faceRecognizeList.value.length > 0) {
                            val faces = faceRecognizeList.value[0] as UTSArray<Any>;
                            // faceIndex is reset on a new detection, so the first detected face
                            // becomes faceData.
                            if (faces.length > faceIndex.value) {
                                featInfo.value["faceData"] = faces[faceIndex.value];
                            }
                        }
                    } catch (e: Throwable) {
                        uni_hideLoading(null);
                        console.error(e);
                    }
                })
            }
            // For face_gan, selection depends on detection succeeding. pose and ip_keep clear the
            // face list, which hides the box and thumbnails. Any other model, including a missing
            // one (null), replaces featInfo but keeps the current faces on screen.
            val changeFeat = fun(item: UTSJSONObject): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val model = item.getString("model")
                    when (model) {
                        "face_gan" -> {
                            await(faceRecognition(item))
                        }
                        "pose", "ip_keep" -> {
                            faceRecognizeList.value = UTSArray()
                            featInfo.value = item
                        }
                        else -> {
                            featInfo.value = item
                        }
                    }
                })
            }
            // The edited object is emitted first, then closeDialog, so the parent receives the
            // result before it closes the dialog.
            val handleSubmit = fun() {
                emit("input", featInfo.value)
                emit("closeDialog")
            }
            // changeFeat is not awaited, so getImageInfo starts at once while detection may still
            // be running.
            onMounted(fun() {
                featInfo.value = props.value
                changeFeat(props.value)
                getImageInfo()
            })
            return fun(): Any? {
                val _component_BizFaceBox = resolveEasyComponent("BizFaceBox", GenComponentsBusinessFaceBoxClass)
                val _component_GButton = resolveEasyComponent("GButton", GenComponentsBaseButtonClass)
                return _cE("view", null, _uA(
                    _cE("view", _uM("class" to "bg", "style" to _nS(imageInfo.value)), _uA(
                        _cE("view", _uM("class" to "g-flex-center", "style" to _nS(_uA(wrapper.value, _uM("position" to "relative")))), _uA(
                            _cE("image", _uM("src" to unref(default__1).formatThumbUrl(_ctx.imagePath, 800), "mode" to "aspectFit", "style" to _nS(wrapper.value)), null, 12, _uA("src")),
                            if (isTrue(faceRecognizeList.value.length > 0 && faceRecognizeList.value[0] != null && (faceRecognizeList.value[0] as UTSArray<Any>).length > 0)) {
                                // Passes the selected face's face_rect, or an empty array when a
                                // face has no face_rect.
                                _cV(_component_BizFaceBox, _uM("key" to 0, "box" to ((faceRecognizeList.value[0] as UTSArray<UTSJSONObject>)[faceIndex.value].getArray<Number>("face_rect") ?: UTSArray()), "imageWh" to imageWh), null, 8, _uA("box", "imageWh"))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 4),
                        _cE("view", _uM("class" to "face-layer"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(if (faceRecognizeList.value.length > 0) faceRecognizeList.value[0] as UTSArray<Any> else UTSArray(), fun(item, index, __index, _cached): Any {
                                // The thumbnail whose index equals faceIndex gets the
                                // face-image-active class, which gives it a blue border.
                                return _cE("image", _uM("src" to unref(default__1).formatClipUrl(_ctx.imagePath, (item as UTSJSONObject).getArray<Number>("face_rect") ?: UTSArray()), "id" to ("image-" + index.toString(10)), "class" to _nC(_uM("face-image" to true, "face-image-active" to numberEquals(index, faceIndex.value))), "onClick" to fun() {
                                    // Choosing a thumbnail changes which face is highlighted and
                                    // boxed, and which face is emitted as faceData.
                                    faceIndex.value = index
                                    featInfo.value["faceData"] = item
                                }, "mode" to "aspectFill"), null, 10, _uA("src", "id", "onClick"))
                            }), 256)
                        ))
                    ), 4),
                    _cE("view", _uM("class" to "draw-tools"), _uA(
                        _cE("view", _uM("class" to "g-flex prompt g-nowrap"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(allPrompts.value, fun(item, index, __index, _cached): Any {
                                // A prompt is shown as active when its model string equals the
                                // model in featInfo. So after a face_gan detection fails, the
                                // previously selected prompt stays highlighted.
                                return _cE("text", _uM("key" to index, "class" to _nC(_uM("item" to true, "item-active" to (item.getString("model") == featInfo.value.getString("model")))), "onClick" to fun() {
                                    changeFeat(item)
                                }), _tD(getPromptLabel(item)), 11, _uA("onClick"))
                            }), 128)
                        ))
                    )),
                    _cV(_component_GButton, _uM("label" to _ctx.`$t`("common.confirm"), "onOnClick" to handleSubmit), null, 8, _uA("label"))
                ))
            }
        }
        /**
         * Built once, on first access, from the style table in styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("bg" to _pS(_uM("backgroundColor" to "#000000", "width" to "100%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "position" to "relative")), "g-flex-center" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "face-layer" to _pS(_uM("position" to "absolute", "bottom" to 20, "right" to 20, "display" to "flex", "flexDirection" to "column")), "face-image" to _pS(_uM("width" to "100rpx", "height" to "100rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)", "marginTop" to 10)), "face-image-active" to _pS(_uM("borderTopColor" to "#007AFF", "borderRightColor" to "#007AFF", "borderBottomColor" to "#007AFF", "borderLeftColor" to "#007AFF")), "draw-tools" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx")), "prompt" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "item" to _pS(_uM("paddingTop" to "10rpx", "paddingRight" to "20rpx", "paddingBottom" to "10rpx", "paddingLeft" to "20rpx", "marginRight" to "20rpx", "backgroundColor" to "#333333", "color" to "#ffffff", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "fontSize" to "24rpx")), "item-active" to _pS(_uM("backgroundColor" to "#007AFF")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events this component emits from handleSubmit.
         */
        var emits: Map<String, Any?> = _uM("input" to null, "closeDialog" to null)
        /**
         * The value default is a factory, so each instance gets a new empty object instead of a
         * shared one.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("imagePath" to _uM("type" to "String", "default" to ""), "value" to _uM("type" to "Object", "default" to fun(): UTSJSONObject {
            return _uO()
        }
        )))
        var propsNeedCastKeys: UTSArray<String> = _uA("imagePath", "value")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
