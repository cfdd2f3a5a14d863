/*
 * Builds an app's home page as a Vue component. The setup function creates reactive state, loaders
 * and a render closure. loadData is the loader handed to the pagination helper: on page 1 it also
 * starts the menu, tag and banner requests, then requests a page of published apps filtered by the
 * selected category. The render closure draws a header with title, icons, a banner swiper and a
 * grid of action cards, then a two-column waterflow of the paged dataList whose bottom edge asks
 * for more. paddingTop and isCollapseExpanded together decide how many action cards each menu
 * shows.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise

/**
 * Page subclass whose behaviour lives in the companion's setup and static fields; the constructor
 * only forwards the instance and renderer to Page.
 */
open class GenPagesIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance, so every ref below belongs to that instance, and the
         * closure returned at the end re-reads them on each render. getCurrentInstance() is
         * asserted non-null, so setup must run while the component is being created.
         */
        open var setup: (__props: GenPagesIndexIndex, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val __expose = __ctx.expose;
            val __instance = getCurrentInstance()!!;
            val _ctx = __instance.proxy as GenPagesIndexIndex;
            val __cache = __instance.renderCache;
            val isPlatformShow = ref(false);
            val currentIndex = ref<Number>(0);
            // paddingTop is not used as layout padding. The render uses it as the number of action
            // cards shown per menu. It starts at 100, so cards render in full until the mount
            // timer drops it to 4.
            val paddingTop = ref<Number>(100);
            val isCollapseExpanded = ref(false);
            // "NONE" is the no-filter sentinel. loadAppTags gives the synthetic "all" tag this
            // same id, and loadData turns it into an empty tagsId list.
            val defaultCategory = ref("NONE");
            val machCodeSuccImp = ref(false);
            val resultCustomer = ref<Any?>(null);
            val allDataDisplay = ref(true);
            val appList = ref(false);
            val tags = ref(UTSArray<UTSJSONObject>());
            val popularType = ref<Number>(200);
            val scrollTop = ref<Number>(0);
            val refreshKey = ref<Number>(1570);
            val banners = ref(UTSArray<UTSJSONObject>());
            val menus = ref(UTSArray<UTSJSONObject>());
            val newUserGiftSwitch = ref(false);
            val state = useBase();
            val osName = state.osName;
            val safeAreaInsetsTop = state.safeAreaInsetsTop;
            // Read through a safe-call chain, so if the proxy or $i18n is absent the "all" tag's
            // name becomes null instead of throwing.
            val i18n = getCurrentInstance()?.proxy?.`$i18n`;
            val refreshList = fun() {
            }
            // Fetches base info for the current OS and fills menus and newUserGiftSwitch. Any
            // failed request or cast, such as a missing bizJson, is caught and only logged, and
            // the earlier values stay. menus is assigned before the switch, so a bad switch value
            // still keeps the new menus.
            fun gen_loadMenus_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val obj = await(default.base.baseInfo(osName.value)) as UTSJSONObject;
                        val bizJson = obj["bizJson"] as UTSJSONObject;
                        menus.value = bizJson["menus"] as UTSArray<UTSJSONObject>;
                        newUserGiftSwitch.value = obj["newUserGiftSwitch"] as Boolean;
                    }
                     catch (e: Throwable) {
                        console.error("加载菜单失败：", e);
                    }
                });
            }
            val loadMenus = ::gen_loadMenus_fn;
            fun gen_loadAppTags_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val res = await(default.aiApps.tags());
                        // Prepends a synthetic tag with id "NONE" ahead of the server tags, so 3
                        // server tags become a list of 4 with "all" first.
                        val all = _uO("name" to i18n?.`$t`("common.all"), "id" to "NONE");
                        tags.value = _uA(all).concat(res as UTSArray<UTSJSONObject>);
                    }
                     catch (e: Throwable) {
                        console.error("加载标签失败：", e);
                    }
                });
            }
            val loadAppTags = ::gen_loadAppTags_fn;
            fun gen_loadBanner_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        // Banners are the first 10 recommended apps with an empty tag filter; only
                        // the response's content array is kept.
                        val res = await(default.aiApps.list(ListParams(page = 1, pageSize = 10, filterCondition = _uO("tagsId" to UTSArray<Any?>(), "recommended" to true))));
                        banners.value = res["content"] as UTSArray<UTSJSONObject>;
                    }
                     catch (e: Throwable) {
                        console.error("加载轮播失败：", e);
                    }
                });
            }
            val loadBanner = ::gen_loadBanner_fn;
            // params.currentPage and params.pageSize come from the pagination helper that receives
            // this loader, and the returned promise carries the list response back to it.
            fun gen_loadData_fn(params: PageRequestParams): UTSPromise<UTSJSONObject> {
                return wrapUTSPromise(suspend w@{
                    // On the first page the three header loaders are started without await. They
                    // run alongside the list request, and their logged errors never reject this
                    // promise.
                    if (numberEquals(params.currentPage, 1)) {
                        loadMenus();
                        loadAppTags();
                        loadBanner();
                    }
                    // Only published apps are requested. tagsId is empty for "NONE" and otherwise
                    // holds just the selected id; for example, defaultCategory "7" sends tagsId
                    // ["7"].
                    return@w default.aiApps.list(ListParams(page = params.currentPage, pageSize = params.pageSize, filterCondition = _uO("tagsId" to (if (defaultCategory.value === "NONE") {
                        UTSArray<String>();
                    } else {
                        _uA(
                            defaultCategory.value
                        );
                    }
                    ), "isPublish" to true)));
                }) as UTSPromise<UTSJSONObject>;
            }
            val loadData = ::gen_loadData_fn;
            // Flips between expanded, which shows up to 100 cards per menu, and collapsed, which
            // shows 4. With a menu of 6 actions, collapsing hides the actions at indices 4 and 5.
            val openAllScreen = fun() {
                isCollapseExpanded.value = !isCollapseExpanded.value;
                paddingTop.value = if (isCollapseExpanded.value) 100 else 4;
                refreshList();
            }
            // 高级分页工具
            val pagination = usePagePagination(loadData, 15);
            // From the pagination helper come initLoad, the dataList rendered in the waterflow,
            // and onReachBottom2, which is bound to its scroll-to-lower event.
            val initLoad = pagination.initLoad;
            val dataList = pagination.dataList;
            val onReachBottom2 = pagination.onReachBottom2;
            // After the first load starts, a 2000 ms timer collapses the grid to 4 cards per menu.
            // isCollapseExpanded is already false, so the label keeps reading "expand" throughout.
            onMounted(fun() {
                initLoad();
                setTimeout(fun() {
                    paddingTop.value = 4;
                    refreshList();
                }, 2000);
                console.log("====onLoad====");
            });
            // Exposes customer to parent refs under the key "customer"; the header's customer icon
            // calls the same function.
            __expose(_uM("customer" to customer));
            // Render closure. unref reads each ref's current value, so re-renders reflect changes
            // to banners, menus, paddingTop, isCollapseExpanded and dataList.
            return fun(): Any? {
                val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass);
                val _component_BizSelectedAiCard = resolveEasyComponent("BizSelectedAiCard", GenComponentsBusinessSelectedAiCardClass);
                val _component_BizAiCard = resolveEasyComponent("BizAiCard", GenComponentsBusinessAiCardClass);
                val _component_GTabBar = resolveEasyComponent("GTabBar", GenComponentsBaseTabBarClass);
                val _component_BizAppCard = resolveEasyComponent("BizAppCard", GenComponentsBusinessAppCardClass);
                // GPage is set to the "nested" type with no nav bar. The header content sits in
                // nested-scroll-header and the paged list in nested-scroll-body. The top row is
                // padded by safeAreaInsetsTop in px.
                return _cV(resolveEasyComponent("GPage", GenComponentsBasePageClass), _uM("type" to "nested", "showNavBar" to false, "leftRightPadding" to 15), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("nested-scroll-header", null, _uA(
                            _cE("view", _uM("style" to _nS(_uM("padding" to "0 10rpx 0 10rpx"))), _uA(
                                _cE("view", _uM("class" to "g-flex g-space-between g-flex-vcenter top g-rows", "style" to _nS(_uM("paddingTop" to (unref(safeAreaInsetsTop) + "px")))), _uA(
                                    _cE("view", _uM("class" to "g-rows g-flex-vcenter"), _uA(
                                        _cE("text", _uM("class" to "app-title"), _tD(_ctx.`$t`("home.appTitle")), 1),
                                        _cE("image", _uM("class" to "index-logo", "src" to "/static/v2/NAI.png", "mode" to "heightFix"))
                                    )),
                                    _cE("view", _uM("class" to "top-right g-flex g-space-between g-flex-vcenter g-rows"), _uA(
                                        _cV(_component_g_icons, _uM("name" to "customer", "size" to "38", "color" to "#FFF", "style" to _nS(_uM("margin-right" to "20rpx")), "onClick" to fun() {
                                            unref(customer)();
                                        }), null, 8, _uA("style", "onClick")),
                                        _cV(_component_g_icons, _uM("name" to "message", "size" to "40", "color" to "#FFF", "style" to _nS(_uM("margin-right" to "20rpx"))), null, 8, _uA("style"))
                                    ))
                                ), 4),
                                _cE("swiper", _uM("class" to "g-margin-top-20", "autoplay" to true, "interval" to 5000, "circular" to true, "previous-margin" to "20px", "next-margin" to "20px"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(banners), fun(item, index, __index, _cached): Any {
                                        // Each banner is keyed by its id. A tap navigates to the
                                        // generate page with that id, formatted in base 10, as
                                        // appId.
                                        return _cE("swiper-item", _uM("class" to _nC(_uM("g-flex g-columns g-flex-center g-flex-vcenter" to true)), "key" to item["id"]), _uA(
                                            _cV(_component_BizSelectedAiCard, _uM("item" to item, "onClick" to fun() {
                                                unref(default__1).go("/pages/ai_apps/generate?appId=" + toString_number_nullable(item["id"], 10));
                                            }), null, 8, _uA("item", "onClick"))
                                        ), 2);
                                    }), 128)
                                )),
                                _cE("view", _uM("class" to "ai-cards-container"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(menus), fun(item, index, __index, _cached): Any {
                                        // Menus are flattened, so every action of every menu
                                        // becomes one BizAiCard inside the same container.
                                        return _cE(Fragment, null, _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(item["actions"] as UTSArray<UTSJSONObject>, fun(action, actionIndex, __actionIndex, _actionCached): Any {
                                                // is-hidden compares the action's index within its
                                                // own menu against paddingTop, so the limit applies
                                                // to each menu separately, not to the total. With
                                                // paddingTop 4, indices 0 to 3 show.
                                                return _cV(_component_BizAiCard, _uM("key" to ("ai-card" + actionIndex.toString(10)), "is-hidden" to (actionIndex >= unref(paddingTop)), "title" to action["name"], "imageSrc" to ("/static/v2/function/" + toString_number_nullable(action["image"], 10)), "onClick" to fun() {
                                                    // The action's url is cast to String at tap time; a
                                                    // missing url makes the cast throw there, not during
                                                    // render.
                                                    unref(default__1).go(action["url"] as String);
                                                }), null, 8, _uA("is-hidden", "title", "imageSrc", "onClick"));
                                            }), 128)
                                        ), 64);
                                    }), 256)
                                )),
                                _cE("view", _uM("class" to "g-flex g-space-between g-flex-vtop g-rows"), _uA(
                                    _cE("view", _uM("class" to "g-flex g-rows", "style" to _nS(_uM("justify-content" to "center", "align-items" to "center", "margin-bottom" to "20rpx"))), _uA(
                                        _cE("image", _uM("style" to _nS(_uM("width" to "40rpx", "height" to "26rpx", "margin-right" to "2rpx")), "src" to "/static/v2/NAI.png", "mode" to "heightFix"), null, 4),
                                        _cE("text", _uM("class" to "ai-app-title"), _tD(_ctx.`$t`("home.apps")), 1)
                                    ), 4),
                                    _cE("view", _uM("class" to "g-flex g-flex-vcenter g-rows g-flex-end", "style" to _nS(_uM("margin-right" to "10rpx", "width" to "100px")), "onClick" to fun() {
                                        // Tapping this row toggles the collapse state; both the
                                        // label key and the icon name follow isCollapseExpanded.
                                        openAllScreen();
                                    }), _uA(
                                        _cE("text", _uM("style" to _nS(_uM("color" to "#FFF", "font-size" to "28rpx", "margin-right" to "5rpx"))), _tD(_ctx.`$t`(if (!unref(isCollapseExpanded)) "home.expand" else "home.collapse")), 5),
                                        _cV(_component_g_icons, _uM("name" to (if (!unref(isCollapseExpanded)) "zhankai1" else "shouqi"), "color" to "#FFF", "size" to "30"), null, 8, _uA("name"))
                                    ), 12, _uA("onClick"))
                                )),
                                _cV(_component_GTabBar)
                            ), 4)
                        )),
                        _cE("nested-scroll-body", null, _uA(
                            _cE("waterflow", _uM("cross-axis-count" to 2, "main-axis-gap" to 0, "cross-axis-gap" to 5, "padding" to _uA(0, 5, 0, 5), "associative-container" to "nested-scroll-view", "onScrolltolower" to fun() {
                                // Two-column waterflow. Reaching the lower edge calls
                                // onReachBottom2 for the next page, and scroll events go to
                                // handleScroll.
                                unref(onReachBottom2)();
                            }, "onScroll" to fun(e: Any) {
                                unref(handleScroll)(e);
                            }), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(dataList), fun(item, index, __index, _cached): Any {
                                    // Items are keyed by position. A tap opens the same generate
                                    // page as the banners, using the item's id.
                                    return _cE("flow-item", _uM("key" to index, "style" to _nS(_uM("padding-bottom" to "0rpx")), "onClick" to fun() {
                                        unref(default__1).go("/pages/ai_apps/generate?appId=" + toString_number_nullable(item["id"], 10));
                                    }), _uA(
                                        _cV(_component_BizAppCard, _uM("detail" to item, "index" to index, "height" to -1), null, 8, _uA("detail", "index"))
                                    ), 12, _uA("onClick"));
                                }), 128)
                            ), 40, _uA("onScrolltolower", "onScroll"))
                        ))
                    );
                }), "_" to 1));
            }
        }
        ;
        /**
         * Built once, on first access, by normalising the single styles0 map.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(GenPagesIndexIndex.styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("app-title" to _pS(_uM("fontFamily" to "AlimamaShuHeiTiBold", "fontSize" to "40rpx", "marginRight" to "5rpx", "color" to "#FFFFFF")), "ai-app-title" to _pS(_uM("fontFamily" to "AlimamaShuHeiTiBold", "fontSize" to "32rpx", "marginRight" to "5rpx", "color" to "#FFFFFF")), "index-logo" to _pS(_uM("width" to "80rpx", "height" to "33rpx", "marginRight" to "5rpx")), "ai-cards-container" to _pS(_uM("marginTop" to "30rpx", "marginBottom" to "20rpx", "display" to "flex", "justifyContent" to "space-between", "marginRight" to "-8rpx", "flexDirection" to "row", "flexWrap" to "wrap")), "ai-cards-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "marginBottom" to "20rpx", "width" to "300rpx")), "ai-card-wrapper" to _pS(_uM("width" to "50%", "height" to "160rpx", "paddingTop" to "10rpx", "paddingRight" to "10rpx", "paddingBottom" to "10rpx", "paddingLeft" to "10rpx", "boxSizing" to "border-box", "overflow" to "hidden", "opacity" to 1, "transitionProperty" to "width,height,padding,opacity", "transitionDuration" to "0.3s")), "@TRANSITION" to _uM("ai-card-wrapper" to _uM("property" to "width,height,padding,opacity", "duration" to "0.3s")));
            }
        /**
         * The page declares no props, emits, injections or local components; the render closure
         * resolves its child components by name instead.
         */
        open var inheritAttrs: Boolean = true
        open var inject: Map<String, Map<String, Any?>> = _uM()
        open var emits: Map<String, Any?> = _uM()
        open var props: Map<String, Map<String, Any?>> = _nP(_uM())
        open var propsNeedCastKeys: UTSArray<String> = UTSArray()
        open var components: Map<String, CreateVueComponent> = _uM()
    }
}
