/*
 * Renders an image upload card that shows one of three states: an add button with a label when
 * there is no image, a progress circle while an upload runs, or the image itself with a delete
 * button and a replace bar. The `progress` ref and the `imagePath` prop together decide which
 * state is drawn. Uploads go through `multiImageUploader` or `imageUploader`, which report
 * progress through a callback. Results are passed to the parent through the "uploaded" event, and
 * delete clicks through "deleteImage". The card never sets `imagePath` itself, so the image only
 * appears or disappears when the parent changes that prop.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Each prop getter reads from `$props`; the defaults and types come from the `props` map in the
 * companion object.
 */
open class GenComponentsMediaImageCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var labelText: String by `$props`
    open var imagePath: String by `$props`
    open var width: Number by `$props`
    open var height: Number by `$props`
    open var index: Number by `$props`
    open var multi: Boolean by `$props`
    open var multiCount: Number by `$props`
    companion object {
        /**
         * Runs once per instance to build state and closures, then returns the render function,
         * which runs again whenever `progress` or a prop it reads changes.
         */
        var setup: (__props: GenComponentsMediaImageCard) -> Any? = fun(__props): Any? {
            val instance = getCurrentInstance()!!
            val proxy = instance.proxy as GenComponentsMediaImageCard
            instance.renderCache
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                instance.emit(event, *do_not_transform_spread)
            }
            // 0 means idle and any value above 0 means an upload is in progress. Both upload paths
            // reset it to 0 on success and on failure, so the card leaves the progress state
            // either way.
            val progress = ref<Number>(0)
            // Builds the inline size style from the props; with width 300 and height 200 it starts
            // "width: 300rpx; height: 200rpx;". Because it is computed, it updates when either
            // prop changes.
            val style = computed(fun(): String {
                return "width: " + __props.width.toString(10) + "rpx; height: " + __props.height.toString(10) + "rpx; border-radius: 20rpx; overflow: hidden; display: flex; flex-direction: column; justify-content: center; align-items: center;flex: 1;"
            }
            )
            // Wraps `default__1.formatThumbUrl` with its third argument fixed to false; the render
            // function calls it with width 400 for the displayed image.
            val formatter = fun(src: String, w: Number): String {
                return default__1.formatThumbUrl(src, w, false)
            }
            val upload = fun() {
                // With `multi` set, the uploader is asked for up to `multiCount` images and
                // resolves with an array; otherwise a single item is requested.
                if (__props.multi) {
                    multiImageUploader("IMAGE_TO_VIDEO", {
                        value: Number ->
                        progress.value = value
                    }
                    , __props.multiCount).then(fun(arr: UTSArray<UTSJSONObject>) {
                        progress.value = 0
                        // Each result goes to the parent with consecutive indices starting at this
                        // card's index; for index 2 and three results, the events carry 2, 3 and
                        // 4.
                        arr.forEach(fun(item: UTSJSONObject, idx: Number) {
                            emit("uploaded", item, __props.index + idx)
                        }
                        )
                    }
                    ).`catch`(fun(e: Any?) {
                        progress.value = 0
                        console.error(e)
                    }
                    )
                } else {
                    imageUploader("IMAGE_TO_VIDEO", {
                        value: Number ->
                        progress.value = value
                    }
                    , 1).then(fun(item: UTSJSONObject) {
                        progress.value = 0
                        // The single result reuses this card's index, so the replace action
                        // reports the new image at the same position.
                        emit("uploaded", item, __props.index)
                    }
                    ).`catch`(fun(e: Any?) {
                        progress.value = 0
                        console.error(e)
                    }
                    )
                }
            }
            // Only notifies the parent; the image stays on screen until the parent clears
            // `imagePath`.
            val onDelete = fun() {
                emit("deleteImage", __props.index)
            }
            return fun(): Any? {
                val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
                val _component_l_circle = resolveEasyComponent("l-circle", GenUniModulesLimeCircleComponentsLCircleLCircleClass)
                return _cE("view", _uM("class" to "card g-columns", "style" to _nS(unref(style))), _uA(
                    if (proxy.imagePath != "") {
                        // The "stop" modifier keeps the tap from propagating past the delete
                        // button.
                        _cE("view", _uM("key" to 0, "class" to "delete", "onClick" to withModifiers(fun(){
                            onDelete()
                        }
                        , _uA("stop"))), _uA(
                            _cV(_component_g_icons, _uM("name" to "error2", "size" to "45", "color" to "rgba(255, 255, 255, 0.5)")) /* g-icons */
                        ), 8, _uA(
                            "onClick"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(proxy.imagePath == "" && numberEquals(unref(progress), 0))) {
                        _cE("view", _uM("key" to 1, "onClick" to fun(){
                            upload()
                        }
                        , "class" to "g-columns", "style" to _nS(_uM("justify-content" to "center", "align-items" to "center", "width" to "100%", "height" to "100%"))), _uA(
                            _cV(_component_g_icons, _uM("name" to "add", "color" to "#555", "size" to "35")) /* g-icons */,
                            _cE("text", _uM("class" to "action-text", "style" to _nS(_uM("padding" to "10rpx"))), _tD(proxy.labelText), 5 /* TEXT, STYLE */)
                        ), 12, _uA(
                            "onClick"
                        ))
                    } else {
                        // Reached when an image exists or progress is non-zero. A positive
                        // progress shows the circle even over an existing image, for example
                        // during a replace.
                        if (unref(progress) > 0) {
                            _cV(_component_l_circle, _uM("key" to 2, "percent" to unref(progress), "size" to "50px", "strokeWidth" to 4, "trailWidth" to 4, "strokeColor" to "#33F2FF", "trailColor" to "#0B0D12"), null, 8, _uA(
                                "percent"
                            ))
                        } else {
                            // Drawn when progress is not positive, with the same size style as the
                            // card and a thumbnail URL built for width 400.
                            _cE("image", _uM("key" to 3, "src" to formatter(proxy.imagePath, 400), "style" to _nS(unref(style)), "mode" to "aspectFill"), null, 12, _uA(
                                "src"
                            ))
                        }
                    }
                    ,
                    if (proxy.imagePath != "") {
                        // The replace bar starts the same upload flow as the add view.
                        _cE("view", _uM("key" to 4, "class" to "g-flex g-rows g-flex-vcenter action"), _uA(
                            _cE("view", _uM("class" to "action-item g-flex g-rows", "onClick" to fun(){
                                upload()
                            }
                            ), _uA(
                                _cV(_component_g_icons, _uM("name" to "refreshempty", "color" to "#999", "size" to "28")) /* g-icons */,
                                _cE("text", _uM("class" to "action-text"), "替换")
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 4 /* STYLE */)
            }
        }
        /**
         * Built lazily on first access by passing `styles0` through `_nCS`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("card" to _pS(_uM("position" to "relative", "backgroundColor" to "#161922", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "overflow" to "hidden", "display" to "flex", "flexDirection" to "column", "justifyContent" to "center", "alignItems" to "center", "marginBottom" to "10rpx")), "action" to _pS(_uM("position" to "absolute", "zIndex" to 10, "bottom" to 0, "left" to 0, "right" to 0, "height" to "50rpx", "backgroundColor" to "rgba(0,0,0,0.6)", "borderBottomLeftRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "justifyContent" to "space-between")), "action-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "justifyContent" to "center", "alignItems" to "center", "display" to "flex", "flexDirection" to "row")), "action-text" to _pS(_uM("color" to "#999999", "fontSize" to "28rpx", "marginLeft" to "5rpx")), "delete" to _pS(_uM("position" to "absolute", "right" to "10rpx", "top" to "5rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "width" to "50rpx", "height" to "50rpx", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 1)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events emitted in setup: "uploaded" carries an item and an index, and
         * "deleteImage" carries an index.
         */
        var emits: Map<String, Any?> = _uM("uploaded" to null, "deleteImage" to null)
        /**
         * Width and height default to 200, index to 0 and multiCount to 1, so a card with no props
         * uploads a single image at position 0.
         */
        var props = _nP(_uM("labelText" to _uM("type" to "String", "default" to ""), "imagePath" to _uM("type" to "String", "default" to ""), "width" to _uM("type" to "Number", "default" to 200), "height" to _uM("type" to "Number", "default" to 200), "index" to _uM("type" to "Number", "default" to 0), "multi" to _uM("type" to "Boolean", "default" to false), "multiCount" to _uM("type" to "Number", "default" to 1)))
        var propsNeedCastKeys = _uA(
            "labelText",
            "imagePath",
            "width",
            "height",
            "index",
            "multi",
            "multiCount"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
