/*
 * Shows a full-screen swiper of images and videos for one media card, with an optional column of
 * AI tool buttons and a position counter. Setup copies the mediaList prop into imageList, or
 * builds a single item from videoDetail when that list is empty. The render function then draws
 * one swiper item per entry: a video for video items, and otherwise an image with a loading
 * overlay. Swiping updates current, pauses every video and plays the new one, and a watch on the
 * videoPlay prop plays or pauses the current video. The width, height and mediaMode refs are
 * shared by every item, and each image load resets them.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.createVideoContext
import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.previewImage
import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniImageLoadEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.times
import io.dcloud.uts.div
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.split
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniPreviewImage.LongPressActionsOptions
import uts.sdk.modules.DCloudUniPreviewImage.LongPressActionsSuccessResult
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Exposes the props as typed properties; all its behaviour is built in the companion's setup
 * function, which returns the render function.
 */
open class GenComponentsMediaCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Each delegated property reads the value of the same name from $props, whose types and
     * defaults are declared in props in the companion.
     */
    open var videoPlay: Boolean by `$props`
    open var muted: Boolean by `$props`
    open var showDialog: Boolean by `$props`
    open var isTask: Boolean by `$props`
    open var videoDetail: Any by `$props`
    open var mediaList: UTSArray<Any> by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsMediaCard) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsMediaCard
            val _cache = __ins.renderCache
            // Forwards to the instance's emit; the only event declared in emits is updateIndex.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            val utils = UrlUtils()
            // The window size is read once here, so videoDetailStyle (which reads no ref) keeps
            // this size even if the window later changes.
            val windowHeight = getSystemInfoSync().windowHeight
            val windowWidth = getSystemInfoSync().windowWidth
            val current = ref<Number>(0)
            // width and height start at the window size and change whenever an image loads; the
            // swiper and every item use them through videoStyle, so all items share the size of
            // the most recently loaded image.
            val width = ref(windowWidth)
            val height = ref(windowHeight)
            val imageList = ref(UTSArray<UTSJSONObject>())
            ref<Any?>(null)
            // One mode for all images, switched by onImageLoad to aspectFit for landscape images
            // and aspectFill for portrait ones.
            val mediaMode = ref("aspectFill")
            val videoDetailStyle = computed(fun(): UTSJSONObject {
                return _uO("height" to windowHeight + "px", "width" to windowWidth + "px")
            })
            // Derives the media type from the file extension
            val mediaType = fun(path: String?): String {
                if (path == null) {
                    return "IMAGE"
                }
                // Only the text after the last dot counts. Example: "clip.MP4" gives "mp4", so the
                // result is VIDEO. A path with no dot makes the whole path the extension; that
                // matches neither list, so the result is AUDIO, as it is for any other unlisted
                // extension.
                var parts = path.split(".")
                if (numberEquals(parts.length, 0)) {
                    return "IMAGE"
                }
                var ext = parts[parts.length - 1].toLowerCase()
                if (_uA(
                        "mp4",
                        "mov"
                    ).includes(ext)) {
                    return "VIDEO"
                }
                if (_uA(
                        "jpeg",
                        "jpg",
                        "webp",
                        "png"
                    ).includes(ext)) {
                    return "IMAGE"
                }
                return "AUDIO"
            }
            val isVideo = fun(item: UTSJSONObject): Boolean {
                // An item counts as video if its stored mediaType says so, or if its mediaPath
                // ends in a video extension. The mediaPath value is cast to String before
                // mediaType sees it.
                return item["mediaType"] == "VIDEO" || mediaType(item["mediaPath"] as String) == "VIDEO"
            }
            val videoStyle = computed(fun(): UTSJSONObject {
                return _uO("height" to (if (width.value >= height.value) height.value else height.value) + "px", "width" to width.value + "px")
            })
            // Tools offered for the current item, filtered by its media type
            val currentSupportedTools = computed(fun(): UTSArray<UTSJSONObject> {
                // When current is past the end of imageList, including when the list is empty,
                // there is no item and no tools are shown.
                val item = if (imageList.value.length > current.value) imageList.value[current.value] else null
                if (item == null) {
                    return UTSArray()
                }
                val mediaPath = item.getString("mediaPath")
                val thumbPath = item.getString("thumbPath")
                val type = item.getString("mediaType")
                val tools = _uA(
                    _uO("icon" to "bianjitupian", "size" to "50", "support" to _uA("IMAGE"), "label" to "编辑图片", "url" to "/pages/ai/edit_image?imagePath=" + mediaPath),
                    _uO("icon" to "tushengshipin", "size" to "50", "support" to _uA("IMAGE"), "label" to "生成视频", "url" to "/pages/ai/image_to_video?params=" + JSON.stringify(_uO("image" to mediaPath))),
                    _uO("icon" to "zuichunzanmoren", "size" to "30", "support" to _uA("IMAGE", "VIDEO"), "label" to "对口型", "url" to "/pages/ai/image_lip_audio?imagePath=" + mediaPath),
                    _uO("icon" to "shipinbianji", "size" to "45", "support" to _uA("VIDEO"), "label" to "编辑视频", "url" to "/pages/ai_video_edit/index?videoPath=" + mediaPath + "&posterPath=" + thumbPath),
                    _uO("icon" to "hdr", "size" to "45", "support" to _uA("IMAGE"), "label" to "变清晰", "url" to "/pages/ai/video_to_audio?videoPath=" + mediaPath + "&posterPath=" + thumbPath)
                ) as UTSArray<UTSJSONObject>
                // Tools are matched against the stored mediaType field only, not the extension
                // that isVideo also checks. A missing mediaType becomes "", which no support list
                // contains, so the result is empty. Example: mediaType "VIDEO" keeps the lip-sync
                // tool and the video edit tool.
                return tools.filter(fun(tool: UTSJSONObject): Boolean {
                    return (tool["support"] as UTSArray<String>).includes(type ?: "")
                })
            })
            // Pauses every video item first and then plays only the newly shown one, so at most
            // one video is started by a swipe. The new index is also emitted to the parent as
            // updateIndex.
            val onSwiperChange = fun(e: UniSwiperChangeEvent) {
                current.value = e.detail.current
                emit("updateIndex", current.value)
                for (item in imageList.value) {
                    if (isVideo(item)) {
                        // The context id "video" plus the item's id must equal the id given to the
                        // video element in the render function, or the lookup finds no player and
                        // the null-safe call does nothing.
                        val videoContext = createVideoContext("video" + item.getNumber("id").toString_number_nullable(10), null)
                        videoContext?.pause()
                    }
                }
                // Indexes imageList with the index reported by the swiper, which was just stored
                // in current.
                val currentItem = imageList.value[current.value]
                if (isVideo(currentItem)) {
                    val videoContext = createVideoContext("video" + currentItem.getNumber("id").toString_number_nullable(10), null)
                    videoContext?.play()
                }
            }
            val onTimeupdate = fun(e: Any) {}
            // Fits the media size to the screen width once the image is loaded
            val onImageLoad = fun(e: UniImageLoadEvent, index: Number) {
                val detail = e.detail!!
                val screenWidth = getSystemInfoSync().windowWidth
                val screenHeight = getSystemInfoSync().windowHeight
                // Landscape or square images fill the screen width at their own ratio. Example: a
                // 1000x500 image on a 375 wide screen gives width 375/1000*1000 = 375 and height
                // 375/1000*500 = 187.5.
                if (detail.width >= detail.height) {
                    mediaMode.value = "aspectFit"
                    width.value = screenWidth / detail.width * detail.width
                    height.value = screenWidth / detail.width * detail.height
                } else {
                    // Portrait images take the screen width and the full screen height. Example:
                    // 600x1200 on a 375x812 screen gives 375 by 812, cropped by aspectFill.
                    mediaMode.value = "aspectFill"
                    width.value = screenWidth / detail.width * detail.width
                    height.value = screenHeight
                }
                // Marking the item loaded removes its loading overlay in the render function; the
                // bounds check skips the write when the list has shrunk.
                if (index < imageList.value.length) {
                    imageList.value[index]["loaded"] = true
                }
            }
            // The loading indicator is hidden in complete, so it goes away whether the download
            // succeeds or fails. A download that succeeds with any status other than 200 is
            // reported as a download failure, and the album save is not attempted.
            val saveImage = fun(url: String) {
                showLoading(ShowLoadingOptions(title = "保存中..."))
                downloadFile(DownloadFileOptions(url = url, success = fun(res: DownloadFileSuccess) {
                    if (numberEquals(res.statusCode, 200)) {
                        saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = res.tempFilePath, success = fun(_res: SaveImageToPhotosAlbumSuccess) {
                            showToast("已保存到相册")
                        }, fail = fun(err: IMediaError) {
                            console.error("保存失败:", err)
                            showToast("保存失败")
                        }))
                    } else {
                        showToast("下载失败")
                    }
                }, fail = fun(err: DownloadFileFail) {
                    console.error("下载失败:", err)
                    showToast("下载失败")
                }, complete = fun(res: Any) {
                    hideLoading(null)
                }))
            }
            val onPreview = fun() {
                // Every item's mediaPath is passed to the preview, videos included, and current
                // tells the preview which one to open first.
                val urls = imageList.value.map(fun(item: UTSJSONObject): String {
                    return utils.formatUrl(item.getString("mediaPath"))
                })
                previewImage(PreviewImageOptions(current = current.value, urls = urls, longPressActions = LongPressActionsOptions(itemList = _uA("保存图片"), success = fun(res: LongPressActionsSuccessResult) {
                    // Index 0 is the only action, "保存图片". It saves the image being viewed in
                    // the preview.
                    if (numberEquals(res.tapIndex, 0)) {
                        saveImage(urls[res.index])
                    }
                })))
            }
            val onNavigateTo = fun(tool: UTSJSONObject) {
                val url = tool["url"] as String
                // The "hdr" tool never uses its url. It starts an ENHANCE_CLEAR job and then
                // goes to my works (through go, as the app's tab bar pages are not framework tabs).
                // Every other tool navigates to its url.
                if (tool["icon"] as String == "hdr") {
                    showLoading(ShowLoadingOptions(title = "处理中..."))
                    val mediaPath = imageList.value[current.value].getString("mediaPath")
                    // The loading shown above is hidden when the job settles. The navigation runs
                    // only when the job's promise resolves.
                    default.ai.aiEdit(_uO("taskType" to "ENHANCE_CLEAR", "imagePath" to mediaPath)).then(fun(res: UTSJSONObject) {
                        hideLoading(null)
                        console.log(res)
                        `$emit`("loadTaskList", _uO())
                        utils.go("/pages/mine/index")
                    }).`catch`(fun(err: Any?) {
                        hideLoading(null)
                        console.error("处理失败:", err)
                    })
                } else {
                    navigateTo(NavigateToOptions(url = url))
                }
            }
            // Builds the item list from mediaList, or from videoDetail when the list is empty
            val loadMedia = fun() {
                val list = __props.mediaList as UTSArray<UTSJSONObject>
                if (list.length > 0) {
                    imageList.value = list.map(fun(item: UTSJSONObject): UTSJSONObject {
                        // A JSON round trip gives each entry its own object, so setting loaded
                        // writes to the copy and not to the object the parent passed in.
                        val copy = JSON.parseType<UTSJSONObject>(JSON.stringify(item) ?: "{}")!!
                        copy["loaded"] = false
                        return copy
                    })
                } else {
                    val detail = __props.videoDetail as UTSJSONObject
                    // Without a videoPath, imageList stays empty, and the swiper renders no items.
                    if (detail["videoPath"] != null) {
                        imageList.value = _uA(_uO("id" to detail["id"], "mediaPath" to detail["videoPath"], "thumbPath" to detail["coverPath"], "mediaType" to mediaType(detail["videoPath"] as String), "loaded" to false))
                    }
                }
            }
            loadMedia()
            // Does nothing when current is out of range or the current item is not a video;
            // otherwise it plays when play is true and pauses when it is false.
            val toggleVideo = fun(play: Boolean) {
                if (imageList.value.length > current.value) {
                    val item = imageList.value[current.value]
                    if (isVideo(item)) {
                        val videoContext = createVideoContext("video" + item.getNumber("id").toString_number_nullable(10), null)
                        if (play && videoContext != null) {
                            videoContext.play()
                        } else if (videoContext != null) {
                            videoContext.pause()
                        }
                    }
                }
            }
            // The watch runs immediately during setup, before the video elements are rendered.
            // Play is therefore deferred with nextTick, so the element with the matching id
            // exists, while pause runs at once.
            watch(fun(): Boolean {
                return __props.videoPlay
            }, fun(play: Boolean) {
                if (play) {
                    nextTick(fun() {
                        toggleVideo(play)
                    })
                } else {
                    toggleVideo(play)
                }
            }, WatchOptions(immediate = true))
            return fun(): Any? {
                // Both child components are resolved on each render; the components map in the
                // companion is empty.
                val _component_GLoading = resolveEasyComponent("GLoading", GenComponentsBaseLoadingClass)
                val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
                return _cE("view", _uM("class" to "video-detail", "style" to _nS(videoDetailStyle.value)), _uA(
                    _cE("swiper", _uM("indicator-active-color" to "rgba(0,0,0,0.6)", "circular" to true, "style" to _nS(videoStyle.value), "current" to current.value, "indicator-dots" to false, "onChange" to onSwiperChange), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(imageList.value, fun(item, index, __index, _cached): Any {
                            return _cE("swiper-item", _uM("key" to index), _uA(
                                if (isTrue(isVideo(item))) {
                                    // Videos are muted only by the player defaults, loop, hide
                                    // controls and progress, and take poster and src from
                                    // thumbPath and mediaPath through utils.formatUrl.
                                    _cE("video", _uM("key" to 0, "class" to "video", "object-fit" to "contain", "id" to "video" + item.getNumber("id").toString_number_nullable(10), "style" to _nS(videoStyle.value), "controls" to false, "loop" to true, "http-cache" to true, "enable-progress-gesture" to false, "show-progress" to false, "onTimeupdate" to onTimeupdate, "show-fullscreen-btn" to true, "poster" to unref(utils).formatUrl(item.getString("thumbPath")), "src" to unref(utils).formatUrl(item.getString("mediaPath"))), null, 44, _uA(
                                        "id",
                                        "poster",
                                        "src"
                                    ))
                                } else {
                                    _cE("view", _uM("key" to 1, "style" to _nS(_uM("justify-content" to "center", "align-items" to "center", "flex-direction" to "column", "display" to "flex", "flex" to "1"))), _uA(
                                        _cE("image", _uM("class" to "image", "onLoad" to fun(e: Any?){
                                            onImageLoad(e as UniImageLoadEvent, index)
                                        }
                                        , "onClick" to fun(){
                                            onPreview()
                                        }
                                        , "fade-show" to true, "style" to _nS(videoStyle.value), "src" to unref(utils).formatThumbUrl(item.getString("mediaPath"), 1200), "mode" to mediaMode.value), null, 44, _uA(
                                            "onLoad",
                                            "onClick",
                                            "src",
                                            "mode"
                                        )),
                                        if (imageList.value[index]?.get("loaded") == false) {
                                            _cE("view", _uM("key" to 0, "style" to _nS(_uM("position" to "absolute", "left" to "0", "top" to "0", "bottom" to "0", "width" to "750rpx", "justify-content" to "center", "align-items" to "center"))), _uA(
                                                _cV(_component_GLoading)
                                            ), 4 /* STYLE */)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 4 /* STYLE */)
                                }
                            ))
                        }
                        ), 128)
                    ), 44, _uA("current")),
                    if (isTrue(_ctx.isTask)) {
                        _cE("view", _uM("key" to 0, "class" to "icon-tools"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(currentSupportedTools.value, fun(item, index, __index, _cached): Any {
                                return _cE("view", _uM("class" to "tool-item", "key" to index, "onClick" to fun(){
                                    onNavigateTo(item)
                                }
                                ), _uA(
                                    _cV(_component_g_icons, _uM("name" to item["icon"], "size" to item["size"], "color" to "#FFF", "style" to _nS(_uM("font-weight" to "bold"))), null, 8, _uA(
                                        "name",
                                        "size",
                                        "style"
                                    )),
                                    _cE("text", _uM("class" to "icon-tool-title"), _tD(item["label"]), 1)
                                ), 8, _uA("onClick"))
                            }
                            ), 128)
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (_ctx.mediaList.length > 1) {
                        _cE("view", _uM("key" to 1, "class" to "num-tips"), _uA(
                            _cE("text", _uM("class" to "indicator"), _tD(current.value + 1) + "/" + _tD(imageList.value.length), 1)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 4 /* STYLE */)
            }
        }
        /**
         * Built on first use from styles0, which creates a new map each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("video-detail" to _pS(_uM("display" to "flex", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "justifyContent" to "center", "alignItems" to "center")), "video" to _pS(_uM("width" to "100%")), "icon-tools" to _pS(_uM("position" to "fixed", "right" to 0, "top" to 60, "width" to 70, "zIndex" to 1)), "icon-tool-title" to _pS(_uM("fontSize" to "24rpx", "color" to "#FFFFFF", "paddingTop" to "0rpx", "fontWeight" to "bold")), "tool-item" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginTop" to "25rpx", "flexDirection" to "column")), "indicator" to _pS(_uM("textAlign" to "center", "fontSize" to "28rpx", "backgroundColor" to "rgba(0,0,0,0.6)", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,255,255,0.7)", "borderRightColor" to "rgba(255,255,255,0.7)", "borderBottomColor" to "rgba(255,255,255,0.7)", "borderLeftColor" to "rgba(255,255,255,0.7)", "color" to "#FFFFFF", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "paddingTop" to "3rpx", "paddingRight" to "20rpx", "paddingBottom" to "3rpx", "paddingLeft" to "20rpx")), "num-tips" to _pS(_uM("position" to "absolute", "top" to "120rpx", "display" to "flex", "left" to 0, "right" to 0, "justifyContent" to "center", "alignItems" to "center", "zIndex" to 1)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Only updateIndex is declared here; loadTaskList in onNavigateTo goes through the global
         * $emit instead.
         */
        var emits: Map<String, Any?> = _uM("updateIndex" to null)
        /**
         * Props left out by the parent fall back to false for every flag except muted, which is
         * true, to an empty object for videoDetail, and to an empty array for mediaList; the
         * object and array defaults are factories, so each instance gets its own.
         */
        var props = _nP(_uM("videoPlay" to _uM("type" to "Boolean", "default" to false), "muted" to _uM("type" to "Boolean", "default" to true), "showDialog" to _uM("type" to "Boolean", "default" to false), "isTask" to _uM("type" to "Boolean", "default" to false), "videoDetail" to _uM("default" to fun(): UTSJSONObject {
            return _uO()
        }
        ), "mediaList" to _uM("type" to "Array", "default" to fun(): UTSArray<Any?> {
            return UTSArray()
        }
        )))
        /**
         * Lists all six props, so each one is cast to the property type declared on the class.
         */
        var propsNeedCastKeys = _uA(
            "videoPlay",
            "muted",
            "showDialog",
            "isTask",
            "videoDetail",
            "mediaList"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
