/*
 * A media card that shows an upload prompt while its image path is empty, and a poster preview
 * with a close button once a path is set. Typed accessors read and write the component's props.
 * Setup keeps a local progress ref and returns a render function that reads props through the
 * proxy on each render. Tapping the empty card starts an upload whose progress swaps the prompt
 * for a circle; success and failure both reset progress, and only success emits "uploaded". The
 * close button emits "deleteVideo"; the card leaves the prompt only when imagePath changes from
 * outside.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.*

open class GenComponentsMediaVideoCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    // Each accessor casts the raw prop value directly, so a value of the wrong type stored under
    // these keys throws on read; the defaults declared in props keep every key filled with the
    // declared type.
    open var imagePath: String
        get() {
            return this.`$props`["imagePath"] as String
        }
        set(value) {
            this.`$props`["imagePath"] = value
        }
    open var title: String
        get() {
            return this.`$props`["title"] as String
        }
        set(value) {
            this.`$props`["title"] = value
        }
    open var desc: String
        get() {
            return this.`$props`["desc"] as String
        }
        set(value) {
            this.`$props`["desc"] = value
        }
    open var type: String
        get() {
            return this.`$props`["type"] as String
        }
        set(value) {
            this.`$props`["type"] = value
        }
    // Defaults to -1, and is passed unchanged in both emitted events, so a card used without an
    // index reports -1 to its parent.
    open var index: Number
        get() {
            return this.`$props`["index"] as Number
        }
        set(value) {
            this.`$props`["index"] = value
        }
    open var limitSeconds: UTSArray<Any>
        get() {
            return this.`$props`["limitSeconds"] as UTSArray<Any>
        }
        set(value) {
            this.`$props`["limitSeconds"] = value
        }
    companion object {
        @Suppress("MISSING_DEPENDENCY_SUPERCLASS_IN_TYPE_ARGUMENT", "UNRESOLVED_REFERENCE_WRONG_RECEIVER", "EXPOSED_PARAMETER_TYPE", "UNRESOLVED_REFERENCE", "DEBUG_INFO_LEAKING_THIS")
        var setup: (GenComponentsMediaVideoCard) -> Any = fun(__props: GenComponentsMediaVideoCard): Any {
            // getCurrentInstance only returns an instance while setup runs synchronously; the
            // non-null assertion throws if this function is ever called outside that window.
            val __ins = getCurrentInstance()!!
            // The render function reads props through this proxy rather than __props so each
            // re-render sees the current prop values.
            val _ctx = __ins.proxy as GenComponentsMediaVideoCard
            @Suppress("UNUSED_VARIABLE") var _cache = __ins.renderCache
            // upload progress; 0 means idle
            val upProgress = ref<Number>(0)
            // Thin wrapper fixing the third argument of formatThumbUrl to false; the render asks
            // for width 400 for the blurred background and 300 for the foreground image.
            var formatThumb = fun(path: String, width: Number): String {
                return default__1.formatThumbUrl(path, width, false)
            }
            var onDelete = fun(){
                __ins.emit("deleteVideo", __props.index)
            }
            // The progress callback may fire many times before the promise settles; each call
            // writes straight into upProgress, which triggers a re-render and moves the circle.
            var onUpload = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(uploader("AI_VIDEO_EDIT", fun(progress: Number){
                        upProgress.value = progress
                    }).then(fun(res: UTSJSONObject){
                        // Progress goes back to 0 before the event is emitted, so the prompt is
                        // already restored when the parent handles the result.
                        upProgress.value = 0
                        __ins.emit("uploaded", res, __props.index)
                    }).`catch`(fun(_err: Any?){
                        // The catch swallows the error, so the promise returned by onUpload
                        // resolves either way and the card falls back to the idle prompt instead
                        // of leaving the circle at its last value.
                        upProgress.value = 0
                    }))
                })
            }
            return fun(): Any {
                val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
                val _component_l_circle = resolveEasyComponent("l-circle", GenUniModulesLimeCircleComponentsLCircleLCircleClass)
                // Two distinct roots with keys 0 and 1 let the renderer replace the whole subtree
                // when imagePath switches between empty and set.
                if (_ctx.imagePath == "") {
                    return _cE("view", _uM("key" to 0, "class" to "upload-card g-margin-top-10"), _uA(
                        _cE("view", _uM("class" to "upload-card-item", "style" to _nS(_uM("padding" to "30rpx 20rpx")), "onClick" to fun(){
                            onUpload()
                        }), _uA(
                            if (numberEquals(unref(upProgress), 0)) {
                                // numberEquals compares numerically, so progress 0 or 0.0 both
                                // show the icon, title and optional description.
                                _cE(Fragment, _uM("key" to 0), _uA(
                                    _cE("view", _uM("style" to _nS(_uM("flex-direction" to "row", "justify-content" to "center", "align-items" to "center"))), _uA(
                                        _cV(_component_g_icons, _uM("name" to "upload2", "color" to "#0FFFCB", "size" to "40")),
                                        _cE("text", _uM("class" to "item-title"), _tD(_ctx.title), 1)
                                    ), 4),
                                    if (_ctx.desc != "") {
                                        // The description line is only rendered for a non-empty
                                        // desc; an empty one becomes a placeholder comment node.
                                        _cE("text", _uM("key" to 0, "class" to "item-desc"), _tD(_ctx.desc), 1)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 64)
                            } else {
                                // A positive value such as 45 draws the circle at 45 percent; a
                                // negative value matches neither branch and renders only a
                                // placeholder comment.
                                if (unref(upProgress) > 0) {
                                    _cV(_component_l_circle, _uM("key" to 1, "percent" to unref(upProgress), "size" to "40px", "strokeWidth" to 6, "trailWidth" to 6, "strokeColor" to "#33F2FF", "trailColor" to "#0B0D12"), null, 8, _uA("percent"))
                                } else {
                                    _cC("v-if", true)
                                }
                            }
                        ), 12, _uA("onClick"))
                    ))
                }
                // The thumbnail URL is built twice per render, once at width 400 for the CSS
                // background and once at 300 for the image inside the dark mask.
                return _cE("view", _uM("key" to 1, "class" to "poster", "style" to _nS(_uM("backgroundImage" to "url(" + formatThumb(_ctx.imagePath, 400) + ")"))), _uA(
                    _cE("view", _uM("class" to "mask-drop"), _uA(
                        _cE("image", _uM("style" to _nS(_uM("width" to "400rpx", "height" to "280rpx")), "src" to formatThumb(_ctx.imagePath, 300), "mode" to "aspectFit"), null, 12, _uA("src")),
                        _cE("view", _uM("class" to "pop-box-close", "onClick" to withModifiers(fun(){
                            // The stop modifier keeps this tap from propagating to the poster and
                            // mask elements around it.
                            onDelete()
                        }, _uA("stop"))), _uA(
                            _cV(_component_g_icons, _uM("name" to "error2", "size" to "45", "color" to "rgba(255, 255, 255, 0.5)"))
                        ), 8, _uA("onClick"))
                    ))
                ), 4)
            }
        }
        
        /**
         * styles0 builds a new map on every access, so the lazy delegate normalizes it once and
         * reuses the result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                val styles: Map<String, Map<String, Map<String, Any>>> = _uM("upload-card" to _pS(_uM("backgroundColor" to "#161922", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "height" to "280rpx", "display" to "flex", "justifyContent" to "space-between", "flexDirection" to "row", "overflow" to "hidden")), "upload-card-item" to _pS(_uM("display" to "flex", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "justifyContent" to "center", "alignItems" to "center", "height" to "280rpx")), "item-title" to _pS(_uM("color" to "#888888", "display" to "flex", "height" to "60rpx", "lineHeight" to "60rpx", "marginLeft" to "10rpx", "fontSize" to "32rpx")), "item-desc" to _pS(_uM("color" to "#666666", "alignItems" to "flex-start", "display" to "flex", "fontSize" to "24rpx", "height" to "120rpx")), "poster" to _pS(_uM("backgroundColor" to "#161922", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "height" to "280rpx", "marginTop" to "10rpx", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "overflow" to "hidden")), "mask-drop" to _pS(_uM("display" to "flex", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "rgba(0,0,0,0.3)", "position" to "relative", "width" to "100%", "height" to "100%")), "pop-box-close" to _pS(_uM("position" to "absolute", "width" to "50rpx", "height" to "50rpx", "top" to "10rpx", "right" to "10rpx", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "display" to "flex", "justifyContent" to "center", "alignItems" to "center")))
                return styles
            }
        
        var inheritAttrs = true
        
        var inject: Map<String, Map<String, Any?>> = _uM()
        
        var emits: Map<String, Any?> = _uM("edit" to null, "deleteVideo" to null, "uploaded" to null)
        
        /**
         * With imagePath defaulting to an empty string, a card given no path starts in the upload
         * state.
         */
        var props = _nP(_uM("imagePath" to _uM("type" to "String", "default" to ""), "title" to _uM("type" to "String", "default" to ""), "desc" to _uM("type" to "String", "default" to ""), "type" to _uM("type" to "String", "default" to "video"), "index" to _uM("type" to "Number", "default" to -1), "limitSeconds" to _uM("type" to "Array", "default" to _uA(
            3,
            30
        ))))
        
        var propsNeedCastKeys = _uA(
            "imagePath",
            "title",
            "desc",
            "type",
            "index",
            "limitSeconds"
        )
        
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
