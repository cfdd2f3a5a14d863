/*
 * Builds a user profile page with a header driven by the user store, a category bar and a
 * two-column waterfall of task cards loaded page by page. Picking a category stores its value in
 * defaultCategory, and initLoad runs 200 ms later. fetchList reads defaultCategory when it is
 * called, so the reload fetches tasks for the new category. A second copy of the category bar sits
 * in a blur view. onScroll shows it once scrollTop reaches a threshold that onReady measures from
 * the first bar. Global "loadTaskList" and "delete" events reload the list or remove one item from
 * it.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPullDownRefresh
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniViewElementImpl
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

/**
 * Page subclass for this screen; all state and behaviour are built in the companion's setup, and
 * the class only adds the onScroll accessor.
 */
open class GenPagesMineIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * Reads and writes the "onScroll" entry of `$exposed`, which setup fills through __expose near
     * its end, so this accessor returns the setup closure rather than a field of its own.
     */
    open var onScroll: (e: UniScrollEvent) -> Unit
        get() {
            return unref(this.`$exposed`["onScroll"]) as (e: UniScrollEvent) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "onScroll", value);
        }
    companion object {
        /**
         * Runs once per page instance: creates the reactive state, registers lifecycle hooks and
         * event listeners, and returns the render function, which is re-run whenever a reactive
         * value it reads changes.
         */
        var setup = fun(__props: GenPagesMineIndex, __setupCtx: SetupContext): Any? {
            val __expose = __setupCtx.expose;
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesMineIndex;
            val _cache = __ins.renderCache;
            getCurrentInstance()?.proxy?.`$i18n`;
            val isShown = ref(false);
            // Index of the chosen category; both BizCategory instances bind to it through
            // modelValue and onUpdate:modelValue, so the inline bar and the sticky bar always show
            // the same selection.
            val selectedCategory = ref<Number>(0);
            // Sent as the only element of the taskTypes filter, so the first load asks for "NONE"
            // until a category is picked.
            val defaultCategory = ref("NONE");
            // Starting scroll offset for the sticky bar, used until onReady replaces it with the
            // measured top of categoryNode; the empty-state height also subtracts it from the
            // window height.
            val stickyThreshold = ref<Number>(216);
            val stickyOpacity = ref<Number>(0);
            val stickyTranslate = ref<Any>(0);
            val headerHeight = ref(false);
            val _baseUseState = useBase();
            val osName = _baseUseState.osName;
            val safeAreaInsetsTop = _baseUseState.safeAreaInsetsTop;
            val iosAudited = _baseUseState.iosAudited;
            val windowsHeight = _baseUseState.windowsHeight;
            val taskCategories = useOptions().taskCategories;
            // Page loader handed to the pagination helper; it reads defaultCategory.value at call
            // time rather than capturing it, and always sends isPublish false.
            val fetchList = fun(params: PageRequestParams): UTSPromise<UTSJSONObject> {
                return wrapUTSPromise(suspend w@{
                    return@w default.aiTask.taskList(_uO("page" to params.currentPage, "pageSize" to params.pageSize, "filterCondition" to _uO("taskTypes" to _uA(defaultCategory.value), "isPublish" to false)));
                }) as UTSPromise<UTSJSONObject>;
            }
            ;
            // The helper owns dataList and loading; initLoad and onReachBottom2 both end up
            // calling fetchList.
            val _usePagePagination = usePagePagination(fetchList, 30);
            val dataList = _usePagePagination.dataList;
            val initLoad = _usePagePagination.initLoad;
            val onReachBottom2 = _usePagePagination.onReachBottom2;
            val loading = _usePagePagination.loading;
            val userStore = useUserStore();
            val userInfo = computed(fun(): UserInfo? {
                return userStore.userInfo;
            }
            );
            val isLoggedIn = computed(fun(): Boolean {
                return userStore.isLoggedIn;
            }
            );
            // A non-empty avatar is turned into a thumbnail URL with 300 as the size argument; a
            // null user, a null avatar or "" all fall back to the bundled logo.
            val avatarUrl = computed(fun(): String {
                return if (userInfo.value != null && userInfo.value?.avatar != "" && userInfo.value?.avatar != null) {
                    default__1.formatThumbUrl(userInfo.value?.avatar, 300);
                } else {
                    "/static/v2/logo.png";
                }
            }
            );
            // isShown is passed as is-show to every task card, so cards see whether the page is
            // currently visible.
            onShow(fun(){
                isShown.value = true;
            });
            onHide(fun(){
                isShown.value = false;
            });
            // Pull-down refresh only re-syncs the user info; the task list is not reloaded here.
            onPullDownRefresh(fun(){
                syncUserInfo();
            });
            fun navigate_fn(url: String) {
                default__1.go(url);
            }
            val navigate = ::navigate_fn;
            // Hides the middle four digits of an eleven-digit phone number.
            fun maskPhone_fn(phone: String?): String {
                if (phone == null) {
                    return "";
                }
                // The pattern is not anchored, so only the first run of eleven digits is masked,
                // e.g. "13812345678" becomes "138****5678"; strings with fewer than eleven
                // consecutive digits come back unchanged.
                return phone.replace(UTSRegExp("(\\d{3})\\d{4}(\\d{4})", ""), "$1****$2");
            }
            val maskPhone = ::maskPhone_fn;
            // Called by either category bar with the chosen index. It looks up that entry's
            // "value", and the `as String` cast throws if that value is not a String. initLoad
            // runs 200 ms after defaultCategory has already been set, so the reload uses the new
            // category.
            fun onCategorySelected_fn(index: Number) {
                val category = taskCategories.value[index]["value"];
                defaultCategory.value = category as String;
                setTimeout(fun(){
                    initLoad();
                }, 200);
            }
            val onCategorySelected = ::onCategorySelected_fn;
            // Copies a raw list item into DetailType; any missing field becomes 0 or "", and
            // status is truncated to an Int (6.0 becomes 6).
            fun toDetail_fn(json: UTSJSONObject): DetailType {
                val `data` = DetailType(id = json.getNumber("id") ?: 0, progress = json.getNumber("progress") ?: 0, status = json.getNumber("status")?.toInt() ?: 0, duration = json.getNumber("duration") ?: 0, taskId = json.getNumber("taskId") ?: 0, remark = json.getString("remark") ?: "", coverPath = json.getString("coverPath") ?: "", taskType = json.getString("taskType") ?: "");
                return `data`;
            }
            val toDetail = ::toDetail_fn;
            // Only two statuses react to a tap after flooring. -1 opens a one-button modal showing
            // the remark, or "" if there is none. 6 opens the detail page. With id 42.0 and index
            // 3 the URL is "/pages/inspiration/detail?taskId=42&isTask=true&index=3", and a null
            // id gives taskId=0. Any other status, or a null one, does nothing.
            fun gotoDetail_fn(info: UTSJSONObject, index: Number) {
                val status = info.getNumber("status");
                val remark = info.getString("remark");
                val id = info.getNumber("id");
                if (status != null && numberEquals(Math.floor(status), -1)) {
                    uni_showModal(ShowModalOptions(title = "任务失败", content = remark ?: "", showCancel = false));
                } else if (status != null && numberEquals(Math.floor(status), 6)) {
                    navigate("/pages/inspiration/detail?taskId=" + (if (id != null) Math.floor(id).toString(10) else "0") + "&isTask=true&index=" + index.toString(10));
                }
            }
            val gotoDetail = ::gotoDetail_fn;
            // Passed to every card as onUpdate; it overwrites six fields of the item at index in
            // place, so the index must still point at the same task (a "delete" splice shifts
            // later indexes).
            val updateTask = fun(index: Number, json: UTSJSONObject){
                dataList.value[index]["status"] = json.get("status");
                dataList.value[index]["videoPath"] = json.get("videoPath");
                dataList.value[index]["coverPath"] = json.get("coverPath");
                dataList.value[index]["progress"] = json.get("progress");
                dataList.value[index]["duration"] = json.get("duration");
                dataList.value[index]["remark"] = json.get("remark");
            }
            ;
            // Shows the sticky category bar once the list is scrolled past the category node.
            val onScroll = fun(event: UniScrollEvent){
                // Looks up the blur view by the "stickyNode" id given to it as lId; if it is not
                // found, the null-safe calls make the handler do nothing.
                val stickyEl = getElementById<UniViewElementImpl>("stickyNode");
                // The comparison is inclusive. With the threshold at 216, scrollTop 216 shows the
                // bar and 215 hides it; the 0.3 s transition on sticky-fixed animates the change.
                if ((event.detail.scrollTop >= stickyThreshold.value)) {
                    stickyEl?.style?.setProperty("opacity", 1);
                    stickyEl?.style?.setProperty("transform", "translateY(0px)");
                } else {
                    // These hidden values match the initial opacity and transform in the
                    // sticky-fixed style, so hiding returns the bar to its starting state.
                    stickyEl?.style?.setProperty("transform", "translateY(-200px)");
                    stickyEl?.style?.setProperty("opacity", 0);
                }
            }
            ;
            // Loads the first page, then listens for global events. "loadTaskList" reloads from
            // the start. "delete" removes one item at the given index on the next tick.
            onLoad(fun(options: OnLoadOptions){
                initLoad();
                uni__on("loadTaskList", fun(){
                    initLoad();
                }
                );
                uni__on("delete", fun(index: Number){
                    nextTick(fun(){
                        dataList.value.splice(index, 1);
                    }
                    );
                }
                );
            }
            );
            // Measures after the next tick so the category node has been laid out. If the node or
            // its rect is missing, the threshold becomes 0, and then the sticky bar shows at any
            // scroll position.
            onReady(fun(){
                nextTick(fun(){
                    val query = getElementById("categoryNode");
                    stickyThreshold.value = query?.getBoundingClientRect()?.top ?: 0;
                }
                );
            }
            );
            // Publishes onScroll so the class-level onScroll accessor can reach this closure.
            __expose(_uM("onScroll" to onScroll));
            // Render function: resolves child components on each run and builds a nested-scroll
            // page with a header part and a body part.
            return fun(): Any? {
                val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass);
                val _component_BizCategory = resolveEasyComponent("BizCategory", GenComponentsBusinessCategoryClass);
                val _component_l_blur_view = resolveEasyComponent("l-blur-view", GenUniModulesLimeBlurViewComponentsLBlurViewLBlurViewClass);
                val _component_GTabBar = resolveEasyComponent("GTabBar", GenComponentsBaseTabBarClass);
                val _component_GEmpty = resolveEasyComponent("GEmpty", GenComponentsBaseEmptyClass);
                val _component_BizTaskCard = resolveEasyComponent("BizTaskCard", GenComponentsBusinessTaskCardClass);
                val _component_GPage = resolveEasyComponent("GPage", GenComponentsBasePageClass);
                // The page wrapper runs in nested mode without its nav bar, and its onScroll event
                // drives the sticky bar through onScroll.
                return _cV(_component_GPage, _uM("type" to "nested", "show-nav-bar" to false, "onOnScroll" to onScroll), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The header starts with a spacer as tall as the top safe-area inset. The VIP
                    // and settings buttons render only when the user's userId is not equal to 0.
                    return _uA(_cE("nested-scroll-header", null, _uA(_cE("view", null, _uA(_cE("view", _uM("style" to _nS(_uM("height" to (unref(safeAreaInsetsTop) + "px")))), null, 4), _cE("view", _uM("class" to "g-flex g-space-between g-flex-vcenter top g-rows"), _uA(_cE("view", _uM("class" to "logo")), if (!numberEquals(userInfo.value?.userId, 0)) _cE("view", _uM("key" to 0, "class" to "g-rows g-flex-vcenter"), _uA(_cE("view", _uM("class" to "top-right g-flex g-space-between g-rows", "onClick" to fun(){
                        navigate("/pages/mine/vip");
                    }), _uA(_cE("text", _uM("class" to "vip-btn"), _tD(_ctx.`$t`("my.memberBenefits")), 1)), 8, _uA("onClick")), _cV(_component_g_icons, _uM("style" to _nS(_uM("margin-left" to "10rpx")), "name" to "setting", "size" to "48", "color" to "#FFF", "onClick" to fun(){
                        navigate("/pages/mine/setting");
                    }), null, 8, _uA("style", "onClick")))) else _cC("v-if", true))), _cE("view", _uM("class" to "line1 g-flex g-flex-vcenter g-space-between g-rows"), _uA(_cE("view", _uM("class" to "g-flex g-flex-vcenter g-rows"), _uA(_cE("image", _uM("src" to avatarUrl.value, "class" to "header", "mode" to "aspectFill", "onClick" to fun(){
                        // The same userId test decides whether tapping the avatar opens profile
                        // editing or the login page.
                        if (!numberEquals(userInfo.value?.userId, 0)) {
                            navigate("/pages/mine/profile_edit");
                        } else {
                            navigate("/pages/auth/login");
                        }
                    }), null, 8, _uA("src", "onClick")), _cE("view", _uM("class" to "pInfo g-flex g-flex-vcenter"), _uA(if (isTrue(isLoggedIn.value)) {
                        // For a logged-in user the nickname is shown. When iosAudited is false, a
                        // tappable computing-power balance (0 if absent) is also shown. Otherwise
                        // the masked phone number appears with a static icon.
                        _cE("view", _uM("key" to 0, "class" to "g-flex"), _uA(_cE("text", _uM("class" to "nick-name"), _tD(userInfo.value?.nickName), 1), _cE("view", _uM("class" to "g-flex g-rows g-nowrap computing-power-box g-flex-vcenter"), _uA(if (isTrue(!unref(iosAudited))) {
                            _cE("view", _uM("key" to 0, "class" to "g-flex g-rows g-nowrap g-flex-vcenter", "onClick" to fun(){
                                navigate("/pages/mine/computing_power_detail");
                            }), _uA(_cV(_component_g_icons, _uM("name" to "suanliyunying", "size" to "26", "color" to "#2DF4F6")), _cE("text", _uM("class" to "phone_number"), _tD(userInfo.value?.computingPowerBalance ?: 0), 1), _cV(_component_g_icons, _uM("name" to "gengduo", "size" to "20", "color" to "#FFF", "style" to _nS(_uM("margin-left" to "10rpx"))), null, 8, _uA("style"))), 8, _uA("onClick"))
                        } else {
                            _cE(Fragment, _uM("key" to 1), _uA(_cE("image", _uM("src" to "/static/v2/my/gen.png", "style" to _nS(_uM("width" to "26rpx", "height" to "26rpx"))), null, 4), _cE("text", _uM("class" to "phone_number"), _tD(maskPhone(userInfo.value?.phone ?: "")), 1)), 64)
                        }))))
                    } else {
                        // When the store reports not logged in, only a login prompt is shown, and
                        // tapping it opens the login page.
                        _cE("view", _uM("key" to 1, "class" to "name-line"), _uA(_cE("text", _uM("class" to "name", "onClick" to fun(){
                            navigate("/pages/auth/login");
                        }), _tD(_ctx.`$t`("my.loginPrompt")), 9, _uA("onClick"))))
                    })))), _cE("view", null, _uA(_cE("image", _uM("onClick" to fun(){
                        if (!numberEquals(userInfo.value?.userId, 0)) {
                            navigate("/pages/activity/invite_friend");
                        } else {
                            navigate("/pages/auth/login");
                        }
                    }, "src" to "/static/v2/my/qr_share.png", "style" to _nS(_uM("width" to "66rpx", "height" to "30rpx"))), null, 12, _uA("onClick")))))), _cV(_component_BizCategory, _uM("id" to "categoryNode", "categories" to unref(taskCategories), "modelValue" to selectedCategory.value, "onUpdate:modelValue" to fun(`value`: Number){
                        selectedCategory.value = `value`;
                    }, "onFiliterData" to onCategorySelected), null, 8, _uA("categories", "modelValue", "onUpdate:modelValue")), _cV(_component_l_blur_view, _uM("blur" to 20, "lId" to "stickyNode", "l-class" to "sticky-fixed"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(_cE("view", _uM("class" to "safe-area")), _cV(_component_BizCategory, _uM("style" to _nS(_uM("padding" to "0rpx 0rpx 10rpx 0")), "categories" to unref(taskCategories), "modelValue" to selectedCategory.value, "onUpdate:modelValue" to fun(`value`: Number){
                            selectedCategory.value = `value`;
                        }, "onFiliterData" to onCategorySelected), null, 8, _uA("style", "categories", "modelValue", "onUpdate:modelValue")));
                    }), "_" to 1)), _cV(_component_GTabBar))))), _cE("nested-scroll-body", null, _uA(if (isTrue(numberEquals(unref(dataList).length, 0) && !unref(loading))) {
                        _cV(_component_GEmpty, _uM("key" to 0, "label" to _ctx.`$t`("my.noWorks"), "style" to _nS(_uM("height" to ((unref(windowsHeight) - stickyThreshold.value) + "px")))), null, 8, _uA("label", "style"))
                    } else {
                        // Two columns with 5-unit gaps. Reaching within 150 of the bottom calls
                        // onReachBottom2 to load the next page, and the list's own scroll events
                        // go to handleScroll.
                        _cE("waterflow", _uM("key" to 1, "cross-axis-count" to 2, "main-axis-gap" to 0, "cross-axis-gap" to 5, "padding" to _uA(0, 5, 0, 5), "associative-container" to "nested-scroll-view", "lower-threshold" to 150, "bounces" to true, "onScrolltolower" to fun(){
                            unref(onReachBottom2)();
                        }, "scroll-with-animation" to true, "show-scrollbar" to false, "onScroll" to fun(event: Any){
                            unref(handleScroll)(event);
                        }), _uA(_cE(Fragment, null, RenderHelpers.renderList(unref(dataList), fun(item, index, __index, _cached): Any {
                            // Each flow item is keyed by the task id, so an item removed by
                            // "delete" drops its own card. Every card gets the mapped DetailType,
                            // its index, the tap handler and updateTask.
                            return _cE("flow-item", _uM("key" to ("" + item["id"].toString(10)), "style" to _nS(_uM("padding-bottom" to "0rpx"))), _uA(_cV(_component_BizTaskCard, _uM("taskInfo" to toDetail(item), "index" to index, "onClick" to fun(){
                                gotoDetail(item, index);
                            }, "onUpdate" to updateTask, "width" to 355, "height" to -1, "mode" to "aspectFill", "is-show" to isShown.value, "style" to _nS(_uM("margin-bottom" to "10rpx"))), null, 8, _uA("taskInfo", "index", "onClick", "is-show", "style"))), 4);
                        }), 128)), 40, _uA("onScrolltolower", "onScroll"))
                    })));
                }
                ), "_" to 1));
            }
            ;
        }
        ;
        /**
         * Normalised once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesMineIndex.styles0
            ))
        }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("logo" to _pS(_uM("width" to "260rpx", "height" to "60rpx")), "top" to _pS(_uM("color" to "#FFFFFF", "fontSize" to "38rpx", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to 0)), "line1" to _pS(_uM("paddingTop" to "0rpx", "paddingRight" to "20rpx", "paddingBottom" to "40rpx", "paddingLeft" to "20rpx")), "header" to _pS(_uM("borderTopLeftRadius" to "120rpx", "borderTopRightRadius" to "120rpx", "borderBottomRightRadius" to "120rpx", "borderBottomLeftRadius" to "120rpx", "marginLeft" to "30rpx", "overflow" to "hidden", "width" to "120rpx", "height" to "120rpx", "borderTopWidth" to "4rpx", "borderRightWidth" to "4rpx", "borderBottomWidth" to "4rpx", "borderLeftWidth" to "4rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF")), "pInfo" to _pS(_uM("marginLeft" to "32rpx", "color" to "#444444")), "name-line" to _pS(_uM("height" to "50rpx", "lineHeight" to "50rpx", "paddingTop" to "5rpx", "paddingRight" to "20rpx", "paddingBottom" to "5rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx")), "name" to _pS(_uM("fontSize" to "36rpx", "color" to "#ffffff", "fontWeight" to "bold")), "nick-name" to _pS(_uM("fontSize" to "36rpx", "color" to "#ffffff", "fontWeight" to "400", "paddingTop" to 0, "paddingRight" to "5rpx", "paddingBottom" to 0, "paddingLeft" to "5rpx")), "phone_number" to _pS(_uM("fontSize" to "24rpx", "marginLeft" to "10rpx", "color" to "#ffffff")), "computing-power-box" to _pS(_uM("backgroundColor" to "rgba(255,255,255,0.1)", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "paddingTop" to "5rpx", "paddingRight" to "15rpx", "paddingBottom" to "5rpx", "paddingLeft" to "15rpx", "marginTop" to "10rpx")), "vip-btn" to _pS(_uM("backgroundColor" to "rgba(255,255,255,0.1)", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,255,255,0.3)", "borderRightColor" to "rgba(255,255,255,0.3)", "borderBottomColor" to "rgba(255,255,255,0.3)", "borderLeftColor" to "rgba(255,255,255,0.3)", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "paddingTop" to "10rpx", "paddingRight" to "20rpx", "paddingBottom" to "10rpx", "paddingLeft" to "20rpx", "fontSize" to "24rpx", "color" to "#FFFFFF")), "sticky-fixed" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "zIndex" to 999, "backgroundColor" to "rgba(11,13,18,0.3)", "opacity" to 0, "transform" to "translateY(-200px)", "transitionProperty" to "all", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease-out")), "safe-area" to _pS(_uM("paddingBottom" to "env(safe-area-inset-top)")), "@TRANSITION" to _uM("sticky-fixed" to _uM("property" to "all", "duration" to "0.3s", "timingFunction" to "ease-out")));
            }
    }
}
