/*
 * Implements a vertically swiping feed page that loads shared media items for one info id page by
 * page and fetches each item's detail only when it becomes current or next. Everything lives in
 * refs inside setup. onLoad reads the route parameters and loads page 1, pull-down refresh reloads
 * page 1, and load-more appends the next page when no request is running. Swiper change events
 * update currentIndex, and its watcher preloads details for the new item and the one after it.
 * Like and collect taps flip fields on the loaded detail object before the server call, so the
 * next render reads the new values.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.wrapUTSPromise

open class GenPagesInspirationSharingDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance. It creates the refs and handlers that the closures below
        // share, then returns the render function that reads them.
        var setup: (GenPagesInspirationSharingDetail) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesInspirationSharingDetail
            val _cache = __ins.renderCache
            val store = useUserStore()
            val windowsHeight = useBase().windowsHeight
            // The info id parsed from the route. Refresh and load-more reuse it, so every page
            // request carries the same filter.
            var currentId = ref<Number>(0)
            // Holds the items from the list pages in order. An item gains a "detail" entry once
            // loadDetail has fetched it, and the render and sharingAction index this array by
            // swiper position.
            var dataList = ref<UTSArray<UTSJSONObject>>(UTSArray())
            // The swiper position. onChange writes it; the render reads it to decide which items
            // get a card, the action column and the bottom bar.
            var currentIndex = ref<Number>(0)
            var showComment = ref(false)
            var pageSize = ref<Number>(20)
            var page = ref<Number>(1)
            // Starts at 1 so the first request for page 1 passes the guard in loadData. After that
            // it holds the server-reported count.
            var totalPages = ref<Number>(1)
            var enabled = ref(true)
            var playTimerRef = ref<Number?>(null)
            // True while a list request is in flight. loadMore checks it to avoid starting a
            // second request.
            var loading = ref(false)
            // Taken from the route "index" parameter and passed unchanged to BizTaskBottomBar.
            var routeIndex = ref<Number>(0)
            // Follows onShow and onHide. The current card gets video-play only while this is true.
            var isVisible = ref(false)

            // Recomputed when windowsHeight changes. For example, a height of 812 gives the style
            // height "812px".
            val swiperStyle = computed(fun(): Map<String, Any> {
                val style = Map<String, Any>()
                val height = windowsHeight.value
                style.set("width", "100%")
                style.set("height", height + "px")
                return style
            }
            )
            // Does nothing when no handle is stored, and resets the ref to null after clearing so
            // a later call does not clear the same handle again.
            fun clearPlayTimer() {
                if (playTimerRef.value != null) {
                    clearTimeout(playTimerRef.value!!)
                    playTimerRef.value = null
                }
            }
            // index selects the dataList entry whose detail is mutated, and id is what the server
            // receives. The detail is cast as non-null, and the only callers are the buttons that
            // render once a detail is present.
            val sharingAction = fun(index: Number, id: Number, action: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    onFeedTap()
                    val userInfoDetail = dataList.value[index]["detail"] as UTSJSONObject
                    // Toggle the flag locally and adjust its counter before notifying the server
                    when (action) {
                        "COLLECT" -> {
                            // Example: with collect false and collectCount 3, the count becomes 4
                            // and collect becomes true; a second tap returns them to 3 and false.
                            // Both fields are read with !!, so a missing one throws inside the
                            // promise.
                            val collect = userInfoDetail.getBoolean("collect")!!
                            val collectCountVal = userInfoDetail.getNumber("collectCount")!!
                            userInfoDetail["collectCount"] = collectCountVal + (if (!collect) {
                                1
                            } else {
                                -1
                            }
                            )
                            userInfoDetail["collect"] = !collect
                        }
                        "THUMBS_UP" -> {
                            // Same toggle rule as collect, applied to thumbsTop and likeCount.
                            val thumbsTop = userInfoDetail.getBoolean("thumbsTop")!!
                            val likeCountVal = userInfoDetail.getNumber("likeCount")!!
                            userInfoDetail["likeCount"] = likeCountVal + (if (!thumbsTop) {
                                1
                            } else {
                                -1
                            }
                            )
                            userInfoDetail["thumbsTop"] = !thumbsTop
                        }
                    }
                    // The local change above has already happened and does not depend on this
                    // call's result. A rejection here rejects the promise this function returns.
                    await(default.aiMediaSharing.sharingAction(id, action))
                    Unit
                }
                ) as UTSPromise<Unit>
            }
            val playTimer = fun(index: Number) {
            }
            // An index past the end returns without a request, so callers may pass index + 1 at
            // the last item. An item whose detail is already set is not fetched again.
            val loadDetail = fun(index: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (index < dataList.value.length) {
                        val item = dataList.value[index]
                        if (item["detail"] == null) {
                            // Stores the response under "detail"; the render checks this key
                            // before showing the card, buttons and bottom bar.
                            item["detail"] = await(default.aiMediaSharing.detail(item.getNumber("id")!!))
                        }
                    }
                }
                )
            }
            // p is the page number and iId the info filter. Page 1 replaces the list and later
            // pages append to it.
            val loadData = fun(p: Number, iId: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Example: with totalPages 3, a call with p 4 returns at once without touching
                    // loading.
                    if (p > totalPages.value) {
                        return@w
                    }
                    loading.value = true
                    try {
                        val res = await(default.aiMediaSharing.list(_uO("page" to p, "pageSize" to pageSize.value, "filterCondition" to _uO("infoId" to iId))))
                        val list = res["content"] as UTSArray<UTSJSONObject>
                        // The reported count becomes the guard for the next call and for loadMore.
                        totalPages.value = res.getNumber("totalPages")!!
                        if (numberEquals(p, 1)) {
                            dataList.value = list
                            if (list.length > 0) {
                                // Reached only for the first page with a nonempty result.
                                playTimer(currentIndex.value)
                            }
                        } else {
                            // toRaw unwraps the fetched array before its elements are spread into
                            // push.
                            dataList.value.push(*toRaw(list).toTypedArray())
                        }
                        // Preload details of the current item and the next one
                        if (currentIndex.value < dataList.value.length) {
                            loadDetail(currentIndex.value)
                            loadDetail(currentIndex.value + 1)
                        }
                        // Set only after a successful response, so after a failure loadMore asks
                        // for the same page again.
                        page.value = p
                    } catch (e: Throwable) {
                        // Errors are logged and swallowed, so the returned promise still resolves.
                        console.error(e)
                    } finally {
                        // Runs on both success and failure. Without it, loading would stay true
                        // and loadMore would never run again.
                        loading.value = false
                    }
                }
                )
            }
            // Resets to page 1 and reloads with the same info id. currentIndex is left as it is.
            val pullDownRefresh = fun() {
                page.value = 1
                loadData(page.value, currentId.value)
            }

            val loadMore = fun() {
                // Example: page 2 of totalPages 2 returns here; page 1 of 3 with no load running
                // goes on to request page 2.
                if (loading.value || page.value >= totalPages.value) {
                    return
                }
                loadData((page.value + 1), currentId.value)
            }

            val onChange = fun(e: UniSwiperChangeEvent) {
                // Writing the new position triggers the currentIndex watcher below.
                currentIndex.value = e.detail.current

            }

            watch(currentIndex, fun(newIndex: Number, oldIndex: Number) {
                // Both indexes must lie inside the list. Example: with 20 items, a move from 18 to
                // 19 loads item 19, and the request for 20 is skipped inside loadDetail.
                if (oldIndex < dataList.value.length && newIndex < dataList.value.length) {
                    loadDetail(newIndex)
                    loadDetail(newIndex + 1)
                    playTimer(newIndex)
                }
            }
            )
            // Route parameters arrive as strings and are parsed here.
            onLoad(fun(e: UTSJSONObject) {
                val infoIdStr = e.getString("infoId")
                // A missing or empty infoId becomes 0, which is still sent as the filter.
                val infoId: Number = if (infoIdStr != null && infoIdStr != "") {
                    parseInt(infoIdStr)
                } else {
                    0
                }
                // The index parameter is optional; when it is absent, routeIndex stays 0.
                if (e["index"] != null) {
                    routeIndex.value = parseInt(e["index"] as String)
                }
                currentId.value = infoId
                loadData(1, infoId)
            }
            )
            onShow(fun() {
                isVisible.value = true
            }
            )
            onHide(fun() {
                isVisible.value = false
            }
            )
            // Clears any stored timeout handle when the page is torn down.
            onUnmounted(fun() {
                clearPlayTimer()
            }
            )
            // The framework reruns this whenever a ref it reads changes, such as dataList,
            // currentIndex or isVisible.
            return fun(): Any? {
                val _component_MediaCard = resolveEasyComponent("MediaCard", GenComponentsMediaCardClass)
                val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
                val _component_BizTaskBottomBar = resolveEasyComponent("BizTaskBottomBar", GenComponentsBusinessTaskBottomBarClass)
                val _component_GPage = resolveEasyComponent("GPage", GenComponentsBasePageClass)
                // Wires the page container's pull-down and load-more events to refresh and
                // pagination.
                return _cV(_component_GPage, _uM("padding-top" to 0, "class" to "g-columns", "showNavBarBg" to false, "bottomPlaceHolder" to false, "onPullDownRefresh" to pullDownRefresh, "onLoadMore" to loadMore), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // A vertical swiper bound to currentIndex, with one swiper-item per dataList
                    // entry keyed by the item's id.
                    return _uA(_cE("swiper", _uM("style" to _nS(swiperStyle.value), "vertical" to "true", "current" to currentIndex.value, "onChange" to onChange), _uA(_cE(Fragment, null, RenderHelpers.renderList(dataList.value, fun(item, index, __index, _cached): Any {
                        // A card renders only when the detail is loaded and the item is within one
                        // slot of the current one. With currentIndex 5, items 4, 5 and 6 get
                        // cards, while 3 and 7 get placeholder comments.
                        return _cE("swiper-item", _uM("key" to item.getNumber("id")), _uA(if (isTrue(item["detail"] != null && Math.abs(currentIndex.value - index) <= 1)) {
                            // Only the current card plays, and only while the page is visible; its
                            // neighbours are muted.
                            _cV(_component_MediaCard, _uM("key" to 0, "is-task" to false, "video-play" to (numberEquals(index, currentIndex.value) && isVisible.value), "muted" to !numberEquals(index, currentIndex.value), "video-detail" to item["detail"], "media-list" to (item["detail"] as UTSJSONObject)["mediaList"]), null, 8, _uA(
                                "video-play",
                                "muted",
                                "video-detail",
                                "media-list"
                            ))
                        } else {
                            _cC("v-if", true)
                        }, if (numberEquals(index, currentIndex.value)) {
                            // The action column exists only for the current item.
                            _cE("view", _uM("key" to 1, "class" to "video-info"), _uA(
                                if (item["detail"] != null) {
                                    // Like button: the icon turns red when thumbsTop is true, and
                                    // a tap calls sharingAction with THUMBS_UP.
                                    _cE("view", _uM("key" to 0, "class" to "icon-box", "onClick" to fun(){
                                        sharingAction(index, item.getNumber("id")!!, "THUMBS_UP")
                                    }
                                    ), _uA(
                                        _cV(_component_g_icons, _uM("name" to "heart-fill", "class" to "shadow", "size" to "68", "color" to if ((item["detail"] as UTSJSONObject).getBoolean("thumbsTop")!!) {
                                            "#F00"
                                        } else {
                                            "#FFF"
                                        }), null, 8, _uA(
                                            "color"
                                        )), if ((item["detail"] as UTSJSONObject).getNumber("likeCount")!! > 0) {
                                            // A positive count is shown as a number; zero or less
                                            // shows the fallback label text.
                                            _cE("text", _uM("key" to 0, "class" to "icon-box-count-text"), _tD((item["detail"] as UTSJSONObject).getNumber("likeCount")), 1)
                                        } else {
                                            _cE("text", _uM("key" to 1, "class" to "icon-box-count-text"), "点赞")
                                        }), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                                , if (item["detail"] != null) {
                                    // Collect button: it follows the like pattern, using the
                                    // collect flag and collectCount.
                                    _cE("view", _uM("key" to 1, "class" to "icon-box", "onClick" to fun(){
                                        sharingAction(index, item.getNumber("id")!!, "COLLECT")
                                    }
                                    ), _uA(
                                        _cV(_component_g_icons, _uM("name" to "shoucangxing2", "class" to "shadow", "size" to "62", "color" to if ((item["detail"] as UTSJSONObject).getBoolean("collect")!!) {
                                            "#F00"
                                        } else {
                                            "#FFF"
                                        }), null, 8, _uA(
                                            "color"
                                        )), if ((item["detail"] as UTSJSONObject).getNumber("collectCount")!! > 0) {
                                            _cE("text", _uM("key" to 0, "class" to "icon-box-count-text"), _tD((item["detail"] as UTSJSONObject).getNumber("collectCount")), 1)
                                        } else {
                                            _cE("text", _uM("key" to 1, "class" to "icon-box-count-text"), "收藏")
                                        }), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                                , if (item["detail"] != null) {
                                    // Comment button: a tap flips showComment, and the count comes
                                    // from commentCount with the same fallback rule.
                                    _cE("view", _uM("key" to 2, "class" to "icon-box", "onClick" to fun(){
                                        showComment.value = !showComment.value
                                    }
                                    ), _uA(
                                        _cV(_component_g_icons, _uM("name" to "mti-xiaoxitixing", "size" to "50", "color" to "#FFF")), if ((item["detail"] as UTSJSONObject).getNumber("commentCount")!! > 0) {
                                            _cE("text", _uM("key" to 0, "class" to "icon-box-count-text"), _tD((item["detail"] as UTSJSONObject).getNumber("commentCount")), 1)
                                        } else {
                                            _cE("text", _uM("key" to 1, "class" to "icon-box-count-text"), "评论")
                                        }), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                                , _cE("view", _uM("class" to "icon-box"))))
                        } else {
                            _cC("v-if", true)
                        }
                        , _cE("view", _uM("class" to "video-title"), _uA(
                            _cE("text", _uM("class" to "video-content"), _tD(item.getString("videoContent")), 1)
                        )), if (isTrue(numberEquals(currentIndex.value, index) && item.getJSON("detail") != null)) {
                            // The bottom bar renders only for the current item once its detail is
                            // loaded. It receives routeIndex and that detail.
                            _cV(_component_BizTaskBottomBar, _uM("key" to 2, "index" to routeIndex.value, "detail" to item.getJSON("detail")!!), null, 8, _uA(
                                "index",
                                "detail"
                            ))
                        } else {
                            _cC("v-if", true)
                        }))
                    }
                    ), 128)), 44, _uA(
                        "current"
                    )))
                }
                ), "_" to 1), 8, _uA(
                    "onPullDownRefresh",
                    "onLoadMore"
                ))
            }
            ;
        }
        ;
        // Normalized once, on first access, from styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // The getter builds a new map on every access; the lazy styles field keeps only the first
        // result.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("fullscreen-video" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "video-info" to _pS(_uM("width" to "100rpx", "position" to "absolute", "right" to "0rpx", "bottom" to "230rpx", "display" to "flex", "flexDirection" to "column", "justifyContent" to "center", "alignItems" to "center", "zIndex" to 1)), "atavar-box" to _pS(_uM("backgroundColor" to "#FFFFFF", "paddingTop" to "6rpx", "paddingRight" to "6rpx", "paddingBottom" to "6rpx", "paddingLeft" to "6rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "width" to "100rpx", "height" to "100rpx", "marginBottom" to "60rpx", "position" to "relative")), "atavar-img" to _pS(_uM("width" to "120rpx", "flexGrow" to 0, "flexShrink" to 1, "flexBasis" to "0%", "borderTopLeftRadius" to "120rpx", "borderTopRightRadius" to "120rpx", "borderBottomRightRadius" to "120rpx", "borderBottomLeftRadius" to "120rpx")), "add-follow-btn" to _pS(_uM("width" to "40rpx", "height" to "40rpx", "paddingTop" to "4rpx", "paddingRight" to "4rpx", "paddingBottom" to "4rpx", "paddingLeft" to "4rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "color" to "#FFFFFF", "backgroundColor" to "#f73b3b", "position" to "absolute", "bottom" to "-24rpx", "left" to "50%", "transform" to "translate(-70rpx, -20rpx)", "fontWeight" to "bold", "textAlign" to "center", "lineHeight" to "32rpx")), "iconjia1" to _pS(_uM("fontSize" to "26rpx")), "video-title" to _pS(_uM("position" to "absolute", "left" to "20rpx", "bottom" to "150rpx", "right" to "160rpx", "zIndex" to 1)), "location" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.3)", "borderTopWidth" to "5rpx", "borderRightWidth" to "5rpx", "borderBottomWidth" to "5rpx", "borderLeftWidth" to "5rpx", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "paddingTop" to "10rpx", "paddingRight" to "10rpx", "paddingBottom" to "10rpx", "paddingLeft" to "10rpx")), "video-content" to _pS(_uM("marginTop" to "20rpx")), "cp-spinner" to _pS(_uM("width" to 48, "height" to 48, "flexDirection" to "row", "position" to "relative")), "icon-box" to _pS(_uM("marginTop" to "30rpx", "display" to "flex", "alignItems" to "center", "flexDirection" to "column")), "icon-box-count-text" to _pS(_uM("fontSize" to "24rpx", "marginTop" to "10rpx", "color" to "#FFFFFF")))
            }
    }
}
