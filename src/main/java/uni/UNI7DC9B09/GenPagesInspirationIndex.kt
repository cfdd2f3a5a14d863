/*
 * Shows published shared items for one task type as a two-column waterflow of cards under a tab
 * bar header. Setup creates reactive state and a paginated loader. The loader's request sends the
 * current page, the page size and a filter built from defaultCategory with isPublish true. It
 * calls initLoad on page load and removes the "deleteSharingInfo" listener on unmount. The
 * returned render function reads dataList and asks for more items as the list nears its bottom. A
 * card click opens the detail page with the item's id and its list index, the index that a later
 * deletion event uses to splice the list.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenPagesInspirationIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesInspirationIndex, __ctx: SetupContext) -> Any? = fun(__props: GenPagesInspirationIndex, ctx: SetupContext): Any? {
            val __expose = ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesInspirationIndex
            val _cache = __ins.renderCache
            val categoryActive = ref<Number>(0)
            // The request closure reads this ref's value each time it runs, so each fetch filters
            // on the value held at that moment, wrapped as a one-element taskTypes array.
            val defaultCategory = ref("NONE")
            val TAB_HEIGHT = ref<Number>(40)
            val activeTab = ref<Number>(0)
            val isShow = ref<Boolean>(false)
            val categories = (useOptions()).categories
            val safeAreaInsetsTop = useBase().safeAreaInsetsTop
            val usePagePaginationResult = usePagePagination({
                // The list call is wrapped into a promise and returned to the pagination helper.
                // The helper supplies currentPage and pageSize through it and appends the results
                // to dataList.
                val _response = wrapUTSPromise {
                    default.aiMediaSharing.list(_uO("page" to it.currentPage, "pageSize" to it.pageSize, "filterCondition" to _uO("taskTypes" to _uA(defaultCategory.value), "isPublish" to true)))
                }
                return@usePagePagination _response
            }, 30)
            val initLoad = usePagePaginationResult.initLoad
            val dataList = usePagePaginationResult.dataList
            val onReachBottom2 = usePagePaginationResult.onReachBottom2
            onLoad(fun(options: OnLoadOptions){
                initLoad()
                // Drop the deleted entry from the list when another page reports a removal
                uni__on("deleteSharingInfo", fun(index: Number){
                    // This removes exactly one entry at the given position. The position is the
                    // list index that the card click put into the detail URL.
                    dataList.value.splice(index, 1)
                    nextTick()
                })
            }
            )
            onUnmounted(fun(){
                // Passing null instead of a callback detaches every listener on this event, not
                // only the one added in onLoad.
                uni__off("deleteSharingInfo", null)
            }
            )
            // getTaskInfo is exposed so a parent holding a reference to this page can call it. The
            // render function also uses it to turn each raw item into a card's task-info.
            __expose(_uM("getTaskInfo" to getTaskInfo))
            // Render function: nested scroll view with the tab bar header and a two-column waterflow of task cards
            return fun(): Any? {
                val _component_g_tab_bar = resolveEasyComponent("GTabBar", GenComponentsBaseTabBarClass)
                val _component_biz_task_card = resolveEasyComponent("BizTaskCard", GenComponentsBusinessTaskCardClass)
                // The header view's height equals safeAreaInsetsTop in pixels, which keeps the tab
                // bar below the status area. For example, an inset of 24 gives a height of "24px".
                return _cV(resolveEasyComponent("GPage", GenComponentsBasePageClass), _uM("type" to "nested", "leftRightPadding" to 10, "showNavBar" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("nested-scroll-header", null, _uA(
                            _cE("view", _uM("style" to _nS(_uM("height" to (unref(safeAreaInsetsTop) + "px")))), _uA(
                                _cV(_component_g_tab_bar)
                            ), 4)
                        )),
                        _cE("nested-scroll-body", _uM("style" to _nS(_uM("height" to "100%"))), _uA(
                            _cE("waterflow", _uM("cross-axis-count" to 2, "main-axis-gap" to 0, "cross-axis-gap" to 5, "padding" to _uA(0, 5, 0, 5), "show-scrollbar" to false, "associative-container" to "nested-scroll-view", "onScrolltolower" to fun(){
                                unref(onReachBottom2)()
                            }, "lower-threshold" to 150, "onScroll" to fun(event: Any){
                                unref(handleScroll)(event)
                            }), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(dataList), fun(item: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
                                    // Keying by item id lets entries keep their identity when an
                                    // earlier item is spliced out of dataList.
                                    return _cE("flow-item", _uM("key" to item["id"], "style" to _nS(_uM("padding-bottom" to "0rpx"))), _uA(
                                        _cV(_component_biz_task_card, _uM("is-show" to isShow.value, "task-info" to unref(getTaskInfo)(item), "index" to index, "width" to 360, "height" to -1, "onClick" to fun(){
                                            // For an item with id 42 at index 3, this opens
                                            // "/pages/inspiration/sharing_detail?infoId=42&index=3&isTask=false".
                                            // Both numbers are written in base 10.
                                            unref(default__1).go("/pages/inspiration/sharing_detail?infoId=" + item["id"].toString(10) + "&index=" + index.toString(10) + "&isTask=false")
                                        }), null, 8, _uA("is-show", "task-info", "index", "onClick"))
                                    ), 4)
                                }), 128)
                            ), 40, _uA("onScrolltolower", "onScroll"))
                        ), 4)
                    )
                }), "_" to 1))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The normalized style table is built from styles0 on first access and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The getter builds a fresh map on every read, so callers should go through the
                // cached styles. The sticky-fixed entry pins an element to the top edge with
                // zIndex 999.
                return _uM("category" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "0rpx", "paddingBottom" to "20rpx", "paddingLeft" to "0rpx", "position" to "relative", "display" to "flex", "flexDirection" to "row", "fontSize" to "28rpx")), "category-item" to _pS(_uM("marginRight" to "20rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "borderBottomRightRadius" to "8rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "height" to "52rpx", "lineHeight" to "52rpx", "color" to "rgba(255,255,255,0.6)", "fontSize" to "28rpx")), "category-item-active" to _pS(_uM("!color" to "#17FCD6", "backgroundColor" to "#002719")), "sticky-fixed" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "zIndex" to 999, "paddingTop" to 32, "paddingRight" to "15rpx", "paddingBottom" to "10rpx", "paddingLeft" to "15rpx", "backgroundColor" to "#101219")))
            }
    }
}
