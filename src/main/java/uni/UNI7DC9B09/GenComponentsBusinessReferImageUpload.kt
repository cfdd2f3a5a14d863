/*
 * Renders one image-upload card that shows one of three states: an empty tile that starts an
 * upload, a progress circle while uploading, or a thumbnail with a delete button. The value prop
 * is copied into a local imagePath by a watcher, and the upload code never writes imagePath
 * itself, so a new image only appears after the parent feeds a new value back. All outward changes
 * leave through the input, uploaded, delete and featInfo events, each tagged with the card's
 * index. In refer mode, tapping the thumbnail opens a dialog with a blend editor, whose edits are
 * collected locally and emitted when it closes.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Props are read through delegation to `$props`, so each getter reflects the parent's current
 * binding, with defaults from the props table below.
 */
open class GenComponentsBusinessReferImageUpload : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var value: String by `$props`
    open var referMode: Boolean by `$props`
    open var featName: String by `$props`
    open var label: String by `$props`
    /**
     * Position of this card in the parent's list; every event that carries an index uses it, and
     * multi-image uploads add an offset to it.
     */
    open var index: Number by `$props`
    /**
     * Values above 1 switch the upload to the multi-image uploader and are passed as its count
     * limit.
     */
    open var maxCount: Number by `$props`
    companion object {
        var setup = fun(__props: GenComponentsBusinessReferImageUpload): Any {
            val _instance = getCurrentInstance()!!
            val _ctx = _instance.proxy as GenComponentsBusinessReferImageUpload
            val _cache = _instance.renderCache
            // Zero means idle; together with imagePath it decides which state the template shows.
            val imageProgress = ref<Number>(0)
            val imagePath = ref("")
            // Starts as an empty JSON object and is replaced wholesale by onInput, never merged.
            val featInfo = ref(_uO())
            // Bound to the GDialog through ref_key, so it is null until the dialog mounts; every
            // call on it uses ?. for that reason.
            val blendEditDialog = ref<VueComponent?>(null)
            // With immediate set, imagePath already holds the initial prop value on first render
            // instead of starting empty.
            watch({ -> __props.value }, { it: String -> imagePath.value = it }, WatchOptions(immediate = true))
            ;
            fun emit(event: String, vararg args: Any?) {
                _instance.emit(event, *args)
            }
            ;
            val onDeleteClick = fun(){
                // Only reports the index; clearing the image is left to the parent changing the
                // value prop.
                emit("delete", __props.index)
            }
            val openBlendEdit = fun(){
                // Outside refer mode a tap on the thumbnail does nothing.
                if (!__props.referMode) {
                    return
                }
                blendEditDialog.value?.`$callMethod`("open")
            }
            val onImageClick = fun(){
                openBlendEdit()
            }
            val saveFeatInfo = fun(){
                // The event is sent before the dialog closes, carrying whatever featInfo the
                // editor last produced, or the empty object if it never sent input.
                emit("featInfo", featInfo.value, __props.index)
                blendEditDialog.value?.`$callMethod`("close")
            }
            val onInput = fun(obj: UTSJSONObject){
                featInfo.value = obj
            }
            ;
            val uploadImage = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        // With maxCount of 1 or less the single-image path below runs instead.
                        if (__props.maxCount > 1) {
                            val res = await(multiImageUploader("IMAGE_TO_VIDEO", { progress: Number ->
                                imageProgress.value = progress
                            }, __props.maxCount)) as UTSArray<UTSJSONObject>
                            var i: Number = 0
                            while (i < res.length) {
                                // Results get consecutive indexes; for example index 2 with three
                                // results emits uploaded at 2, 3 and 4.
                                emit("uploaded", res[i], __props.index + i)
                                i++
                            }
                            // Returning here still runs the finally block, so progress is reset in
                            // both branches.
                            return@w
                        }
                        val res = await(imageUploader("IMAGE_TO_VIDEO", { progress: Number ->
                            imageProgress.value = progress
                        }, 1)) as UTSJSONObject
                        emit("uploaded", res, __props.index)
                        // Only the single-image path emits input, and only the url string of the
                        // result, which is what eventually comes back as the value prop.
                        emit("input", res.getString("url"))
                    } catch (e: Throwable) {
                        console.error(e)
                    } finally {
                        // Resetting to zero switches the template back to the empty tile or to the
                        // thumbnail, depending on imagePath.
                        imageProgress.value = 0
                    }
                })
            }
            ;
            return fun(): Any? {
                val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
                val _component_l_circle = resolveEasyComponent("l-circle", GenUniModulesLimeCircleComponentsLCircleLCircleClass)
                val _component_BizBlendEdit = resolveEasyComponent("BizBlendEdit", GenComponentsBusinessBlendEditClass)
                val _component_GDialog = resolveEasyComponent("GDialog", GenComponentsBaseDialogClass)
                return _cE("view", _uM("class" to "g-flex upload-card"), _uA(
                    if (isTrue(imagePath.value == "" && numberEquals(imageProgress.value, 0))) {
                        _cE("view", _uM("key" to 0, "class" to "upload-card", "onClick" to uploadImage), _uA(
                            _cV(_component_g_icons, _uM("name" to "tianjia", "size" to "30")),
                            _cE("text", _uM("class" to "label"), _tD(if (_ctx.label != "") {
                                _ctx.label
                            } else {
                                _ctx.`$t`("ai.imageToVideo.referImageLabel")
                            }), 1 /* TEXT */)
                        ))
                    } else {
                        _cE(Fragment, _uM("key" to 1), _uA(
                            if (isTrue(imagePath.value != "" && numberEquals(imageProgress.value, 0))) {
                                // A set path with zero progress shows the thumbnail.
                                _cE("view", _uM("key" to 0, "class" to "image-container", "onClick" to onImageClick), _uA(
                                    _cE("image", _uM("class" to "image", "src" to unref(default__1).formatThumbUrl(imagePath.value, 300), "mode" to "aspectFill"), null, 8 /* PROPS */, _uA(
                                        "src"
                                    )),
                                    if (isTrue(_ctx.referMode)) {
                                        // An empty featName falls back to the translated default
                                        // caption, shown only in refer mode.
                                        _cE("text", _uM("key" to 0, "class" to "blend-text"), _tD(if (_ctx.featName != "") {
                                            _ctx.featName
                                        } else {
                                            _ctx.`$t`("ai.textToImage.referFeatName")
                                        }), 1 /* TEXT */)
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("view", _uM("class" to "pop-box-close", "onClick" to withModifiers(onDeleteClick, _uA(
                                        "stop",
                                        "prevent"
                                    ))), _uA(
                                        _cV(_component_g_icons, _uM("name" to "error2", "size" to "40", "color" to "rgba(255, 255, 255, 0.5)"))
                                    ))
                                ))
                            } else {
                                // Only a positive progress draws the circle; any other value here
                                // renders just a placeholder comment.
                                if (imageProgress.value > 0) {
                                    _cV(_component_l_circle, _uM("key" to 1, "percent" to imageProgress.value, "size" to "60px", "strokeWidth" to 5, "trailWidth" to 5, "strokeColor" to "#33F2FF", "trailColor" to "#0B0D12"), null, 8 /* PROPS */, _uA(
                                        "percent"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            }
                        ), 64 /* STABLE_FRAGMENT */)
                    },
                    _cV(_component_GDialog, _uM("ref_key" to "blendEditDialog", "ref" to blendEditDialog, "useMaxHeight" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_BizBlendEdit, _uM("value" to featInfo.value, "image-path" to _ctx.value, "onInput" to onInput, "onCloseDialog" to saveFeatInfo), null, 8 /* PROPS */, _uA(
                                "value",
                                "image-path"
                            ))
                        )
                    }), "_" to 1), 512 /* NEED_PATCH */)
                ))
            }
        }
        ;
        /**
         * Normalized once on first access and reused for every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "upload-card" to _pS(_uM("backgroundColor" to "#161922", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginRight" to "10rpx", "overflow" to "hidden", "height" to "200rpx", "width" to "200rpx", "flexDirection" to "column", "justifyContent" to "center", "alignItems" to "center")),
                    "label" to _pS(_uM("color" to "#999999", "fontSize" to "28rpx")),
                    "image" to _pS(_uM("height" to "200rpx", "width" to "200rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx")),
                    "blend-text" to _pS(_uM("position" to "absolute", "zIndex" to 1, "left" to 0, "bottom" to 0, "right" to 0, "textAlign" to "center", "alignItems" to "center", "height" to "50rpx", "lineHeight" to "50rpx", "backgroundColor" to "rgba(0,0,0,0.5)", "color" to "#ececec", "fontSize" to "28rpx")),
                    "pop-box-close" to _pS(_uM("position" to "absolute", "right" to "0rpx", "top" to "0rpx", "fontSize" to "42rpx", "width" to "80rpx", "textAlign" to "right", "alignItems" to "flex-end", "zIndex" to 1))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the four events the setup code emits.
         */
        var emits: Map<String, Any?> = _uM("input" to null, "delete" to null, "featInfo" to null, "uploaded" to null)
        /**
         * Every prop has a default, so an unbound card renders the empty tile with index 0 and
         * single-image uploads.
         */
        var props = _nP(_uM("value" to _uM("type" to "String", "default" to ""), "referMode" to _uM("type" to "Boolean", "default" to false), "featName" to _uM("type" to "String", "default" to ""), "label" to _uM("type" to "String", "default" to ""), "index" to _uM("type" to "Number", "default" to 0), "maxCount" to _uM("type" to "Number", "default" to 1)))
        var propsNeedCastKeys = _uA("value", "referMode", "featName", "label", "index", "maxCount")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
