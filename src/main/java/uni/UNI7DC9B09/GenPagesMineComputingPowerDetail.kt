/*
 * Renders a page with the signed-in user's computing-power balance, a recharge button and a paged
 * list of computing-power records. The records come from default.user.getComputingPowerRecords
 * through usePagePagination, and the balance comes from the user store. setup builds local helpers
 * and returns the render function. onLoad runs the first load. The page's onLoadMore and
 * onPullDownRefresh events call loadMore and onRefresh. The pagination refs (list, total, current
 * page, noMore) belong to the hook: onRefresh writes to them, and the render reads them on every
 * pass.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.padStart
import io.dcloud.uts.parseInt
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts.minus
import io.dcloud.uts.div
import io.dcloud.uts.plus
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString

/**
 * A page component whose behaviour lives entirely in the companion: setup wires state and returns
 * the render function, styles supplies the class rules, and the remaining fields declare that it
 * has no props, emits or injections.
 */
open class GenPagesMineComputingPowerDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}
    companion object {
        /**
         * setup ignores its parameter and reads the proxy again from the current instance, so it
         * must run while the component is being set up.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesMineComputingPowerDetail) -> Any? = fun(__props): Any? {
            // The !! throws if there is no current instance, so a call to setup outside component
            // setup fails here rather than later.
            val __ins = getCurrentInstance()!!;
            val __props = __ins.proxy as GenPagesMineComputingPowerDetail;
            val __ctx = __ins.renderCache;
            // i18n stays null when there is no proxy; formatTime then falls back to empty label
            // text instead of translating.
            val instance = getCurrentInstance()?.proxy;
            val i18n: UvueI18n? = if (instance !== null) {
                instance.`$i18n`;
            } else {
                null;
            }
            // userInfo is computed, so the balance shown in the render updates whenever the store
            // replaces userInfo.
            val userStore = useUserStore() as UserState;
            @Suppress("UNUSED_VARIABLE") var userInfo = computed(fun(): UserInfo? {
                return userStore.userInfo;
            }
            );
            // 从store获取选项配置（用于分类映射）
            val optionsStore = useOptions() as OptionsState;
            // taskCategories is kept as a ref and its .value is read on each lookup, so categories
            // that load after setup are still found.
            val taskCategories = optionsStore.taskCategories;
            // 算力消费记录（使用公共分页hook）
            val computingPowerRecordsResult = usePagePagination(fun(p: PageRequestParams): UTSPromise<UTSJSONObject> {
                return wrapUTSPromise(suspend w@{
                    return@w await(default.user.getComputingPowerRecords(p.currentPage, p.pageSize, _uO()));
                }
                );
            }
            , 20);
            // These are the hook's own refs and functions rather than copies, so onRefresh's
            // writes to currentPage and noMore change the state that initLoad and onReachBottom2
            // read.
            @Suppress("UNUSED_VARIABLE") var computingPowerRecords = computingPowerRecordsResult.dataList;
            var loadInitData = computingPowerRecordsResult.initLoad;
            var loadMore = computingPowerRecordsResult.onReachBottom2;
            var computingPowerRecordsTotalElements = computingPowerRecordsResult.totalElements;
            @Suppress("UNUSED_VARIABLE") var computingPowerRecordsLoading = computingPowerRecordsResult.loading;
            var currentPage = computingPowerRecordsResult.currentPage;
            var noMore = computingPowerRecordsResult.noMore;
            // 路由跳转方法
            val navigate = fun(url: String){
                navigateTo(NavigateToOptions(url = url));
            }
            ;
            // 获取任务分类名称
            val getTaskCategoryName = fun(categoryValue: String): String {
                val category = (taskCategories.value).find(fun(cat): Boolean {
                    return cat.value == categoryValue;
                }
                );
                return if (category !== null) {
                    category.name;
                } else {
                    "";
                }
            }
            ;
            // 根据typeEnum获取对应的图标名称
            val getRecordIconName = fun(typeEnum: String): String {
                if (typeEnum == "consume") {
                    return "xiaohao";
                }
                if (typeEnum == "recharge") {
                    return "chongzhi";
                }
                if (typeEnum == "gift") {
                    return "liwu";
                }
                return "suanliyunying";
            }
            ;
            // 根据typeEnum获取对应的颜色
            val getRecordColor = fun(typeEnum: String): String {
                if (typeEnum == "consume") {
                    return "#FF6B6B";
                }
                if (typeEnum == "recharge") {
                    return "#10FFCB";
                }
                if (typeEnum == "gift") {
                    return "#FFD93D";
                }
                return "#10FFCB";
            }
            ;
            // 格式化时间（统一处理时间戳和字符串，支持毫秒级时间戳）
            val formatTime = fun(timestamp: Any?): String {
                if (timestamp == null) {
                    return "";
                }
                // A value that is neither a number nor a string leaves date at the current moment,
                // so it is shown as today with the current time.
                var date: Date = Date();
                // 统一转换为Date对象
                if (UTSAndroid.`typeof`(timestamp) === "number") {
                    // A 10-digit number is treated as seconds and scaled to milliseconds; for
                    // example, 1700000000 becomes 1700000000000. Any other length is used as
                    // milliseconds as it is.
                    if ((timestamp as Number).toString(10).length == 10) {
                        date = Date(timestamp * 1000);
                    } else {
                        date = Date(timestamp);
                    }
                } else if (UTSAndroid.`typeof`(timestamp) === "string") {
                    // Strings are trimmed first. Exactly 10 digits means seconds and exactly 13
                    // digits means milliseconds. Anything else goes to Date's own string parsing.
                    var timeStr = (timestamp as String).trim();
                    if (UTSRegExp("^\\d{10}$", "").test(timeStr)) {
                        date = Date(parseInt(timeStr) * 1000);
                    } else if (UTSRegExp("^\\d{13}$", "").test(timeStr)) {
                        date = Date(parseInt(timeStr));
                    } else {
                        date = Date(timeStr);
                    }
                }
                // 今天的日期（仅年月日，时分秒设为0）
                val today = Date();
                val todayYear = today.getFullYear();
                val todayMonth = today.getMonth();
                val todayDate = today.getDate();
                // Both dates are cut back to local midnight, so daysDiff counts calendar days, not
                // 24-hour spans. For example, a record at 23:50 viewed at 00:10 the next day gives
                // 1 and shows as yesterday 23:50.
                val todayStart = Date(todayYear, todayMonth, todayDate);
                // 目标日期的时间（仅年月日，时分秒设为0）
                val dateYear = date.getFullYear();
                val dateMonth = date.getMonth();
                val dateDay = date.getDate();
                val dateStart = Date(dateYear, dateMonth, dateDay);
                // A 0 result means the same calendar day. A record dated in the future gives a
                // negative value, which skips every relative branch and falls through to the full
                // date.
                val daysDiff = Math.floor((todayStart.getTime() - dateStart.getTime()) / (1000 * 60 * 60 * 24));
                val hours = date.getHours().toString(10).padStart(2, "0");
                val minutes = date.getMinutes().toString(10).padStart(2, "0");
                // When i18n or the translation is missing, _name stays empty and the result is a
                // leading space followed by HH:mm.
                if (numberEquals(daysDiff, 0)) {
                    var _name: String = "";
                    if (i18n !== null) {
                        val _tmp_name = i18n.`$t`("computingPower.today");
                        if (_tmp_name != null) {
                            _name = _tmp_name;
                        }
                    }
                    return "" + _name + " " + hours + ":" + minutes;
                } else if (numberEquals(daysDiff, 1)) {
                    var _name: String = "";
                    if (i18n !== null) {
                        val _tmp_name = i18n.`$t`("computingPower.yesterday");
                        if (_tmp_name != null) {
                            _name = _tmp_name;
                        }
                    }
                    return "" + _name + " " + hours + ":" + minutes;
                } else if (daysDiff >= 0 && daysDiff < 7) {
                    if (i18n !== null) {
                        val _tmp_computingPower_daysAgo = i18n.`$t`("computingPower.daysAgo", _uO("days" to daysDiff));
                        if (_tmp_computingPower_daysAgo != null) {
                            return _tmp_computingPower_daysAgo;
                        }
                    }
                    // Without i18n or a translation, the 2-to-6-day range shows nothing instead of
                    // a date.
                    return "";
                }
                val year = date.getFullYear();
                // getMonth is zero-based, hence the +1; month 0 becomes "01" after padding.
                val month = (date.getMonth() + 1).toString(10).padStart(2, "0");
                val day = date.getDate().toString(10).padStart(2, "0");
                return year.toString(10) + "-" + month + "-" + day;
            }
            ;
            // 刷新数据
            val onRefresh = fun(){
                currentPage.value = 1;
                noMore.value = false;
                loadInitData();
            }
            ;
            // The first fetch happens on page load; the load options are not used.
            onLoad(fun(options: OnLoadOptions){
                loadInitData();
            }
            );
            // The render function runs again whenever a ref it reads changes: the record list, the
            // total, userInfo or taskCategories.
            return fun(): Any? {
                val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass);
                val _component_empty = resolveEasyComponent("GEmpty", GenComponentsBaseEmptyClass);
                val _component_g_page = resolveEasyComponent("GPage", GenComponentsBasePageClass);
                // The GPage shell gets a translated title, a hidden nav bar and fixed padding. Its
                // load-more event pages forward through the hook, and its pull-down event resets
                // and reloads.
                return _cV(_component_g_page, _uM("title" to __props.`$t`("computingPower.title"), "padding-top" to 80, "showNavBar" to false, "pagingEnabled" to false, "leftRightPadding" to 15, "onLoadMore" to fun(){
                    loadMore();
                }, "onPullDownRefresh" to fun(){
                    onRefresh();
                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The balance card shows computingPowerBalance, or 0 when userInfo or the
                    // field is null. The header count text receives the hook's totalElements as
                    // count.
                    return _uA(_cE("view", _uM("class" to "balance-card"), _uA(_cE("view", _uM("class" to "balance-header"), _uA(_cE("text", _uM("class" to "balance-title"), _tD(__props.`$t`("computingPower.myPower")), 1), _cE("view", _uM("class" to "balance-amount g-rows g-flex-vcenter"), _uA(_cE("text", _uM("class" to "balance-number"), _tD(userInfo.value?.computingPowerBalance ?: 0), 1)), 0)), 0), _cE("view", _uM("class" to "balance-actions g-rows"), _uA(_cE("view", _uM("class" to "action-btn action-btn-spacing", "onClick" to fun(){
                        navigate("/pages/mine/recharge");
                    }), _uA(_cV(_component_g_icons, _uM("name" to "chongzhi", "size" to "20", "color" to "#10FFCB", "class" to "action-btn-icon")), _cE("text", _uM("class" to "action-btn-text"), _tD(__props.`$t`("computingPower.rechargePower")), 1)), 8, _uA(
                        "onClick"
                    ))), 0)), 0), _cE("view", _uM("class" to "list-header g-rows g-margin-top-10"), _uA(_cE("text", _uM("class" to "list-title"), _tD(__props.`$t`("computingPower.listTitle")), 1), _cE("text", _uM("class" to "list-count"), _tD(__props.`$t`("computingPower.listCount", _uO("count" to unref(computingPowerRecordsTotalElements)))), 1)), 0), if (numberEquals(unref(computingPowerRecords).length, 0)) {
                        // The empty state appears only when the record list has length 0.
                        // Otherwise a comment placeholder holds its slot so the children keep
                        // their positions.
                        _cE("view", _uM("key" to 0, "class" to "empty-container"), _uA(_cV(_component_empty, _uM("title" to __props.`$t`("computingPower.emptyTitle"), "desc" to __props.`$t`("computingPower.emptyDesc")), null, 8, _uA(
                            "title",
                            "desc"
                        ))), 0);
                    } else {
                        _cC("v-if", true);
                    }, _cE(Fragment, null, RenderHelpers.renderList(unref(computingPowerRecords), fun(item, __key, __index, _cached): VNode {
                        // Icon, colour and description all read typeEnum, while the amount's
                        // positive/negative class reads type: recharge or gift gives positive,
                        // consume gives negative, and any other value gives neither. Every record
                        // must have a non-null gmtCreate, or the !! throws during render. A
                        // missing number shows 0.
                        return _cE("view", _uM("class" to "record-item g-rows g-margin-top-10", "key" to __key), _uA(_cE("view", _uM("class" to "record-left g-rows"), _uA(_cE("view", _uM("class" to "record-icon record-icon-spacing"), _uA(_cV(_component_g_icons, _uM("name" to getRecordIconName(item.getString("typeEnum") ?: ""), "size" to "25", "color" to getRecordColor(item.getString("typeEnum") ?: "")), null, 8, _uA(
                            "name",
                            "color"
                        ))), 0), _cE("view", _uM("class" to "record-info"), _uA(_cE("text", _uM("class" to "record-desc"), _tD(getTaskCategoryName(item.getString("typeEnum") ?: "")), 1), _cE("text", _uM("class" to "record-time"), _tD(formatTime(item["gmtCreate"]!!)), 1)), 0)), 0), _cE("view", _uM("class" to "record-right g-rows"), _uA(_cE("text", _uM("class" to _nC(_uA("record-amount", _uM("record-amount-positive" to ((item.getString("type") ?: "") == "recharge" || (item.getString("type") ?: "") == "gift"), "record-amount-negative" to ((item.getString("type") ?: "") == "consume"))))), _tD(item.getNumber("number") ?: 0), 3)), 0)), 0);
                    }), 128));
                }
                ), "_" to 1), 8, _uA(
                    "title",
                    "onLoadMore",
                    "onPullDownRefresh"
                ));
            }
            ;
        };
        /**
         * Built lazily from styles0 on first access, so the style map is normalized once per
         * process rather than on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        }
        /**
         * Component options: attributes fall through to the root, and there are no local
         * components, props, emits or injections.
         */
        var inheritAttrs = true;
        var components: Map<String, CreateVueComponent> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = _uA();
        var emits: Map<String, Any?> = _uM();
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * The getter builds a new map on each access; in this file only the lazy styles reads it.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Lengths are in rpx. g-rows sets row direction and g-margin-top-10 gives a 20rpx
                // top margin; both combine with the page classes on the same elements.
                return _uM("balance-card" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "backgroundColor" to "#1a1d29", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(16,255,203,0.2)", "borderRightColor" to "rgba(16,255,203,0.2)", "borderBottomColor" to "rgba(16,255,203,0.2)", "borderLeftColor" to "rgba(16,255,203,0.2)")), "balance-header" to _pS(_uM("marginBottom" to "30rpx")), "balance-title" to _pS(_uM("fontSize" to "28rpx", "color" to "#999999", "marginBottom" to "15rpx")), "balance-amount" to _pS(_uM("display" to "flex", "alignItems" to "center")), "balance-number" to _pS(_uM("fontSize" to "48rpx", "fontWeight" to "bold", "color" to "#10FFCB")), "balance-actions" to _pS(_uM("display" to "flex")), "action-btn" to _pS(_uM("display" to "flex", "alignItems" to "center", "paddingTop" to "15rpx", "paddingRight" to "25rpx", "paddingBottom" to "15rpx", "paddingLeft" to "25rpx", "backgroundColor" to "rgba(16,255,203,0.1)", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(16,255,203,0.3)", "borderRightColor" to "rgba(16,255,203,0.3)", "borderBottomColor" to "rgba(16,255,203,0.3)", "borderLeftColor" to "rgba(16,255,203,0.3)", "flexDirection" to "row")), "action-btn-spacing" to _pS(_uM("marginRight" to "30rpx")), "action-btn-icon" to _pS(_uM("marginRight" to "10rpx")), "action-btn-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#10FFCB")), "filter-section" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0)), "filter-title" to _pS(_uM("fontSize" to "28rpx", "color" to "#FFFFFF", "marginBottom" to "20rpx")), "filter-tabs" to _pS(_uM("display" to "flex")), "filter-tab" to _pS(_uM("paddingTop" to "15rpx", "paddingRight" to "30rpx", "paddingBottom" to "15rpx", "paddingLeft" to "30rpx", "backgroundColor" to "rgba(255,255,255,0.1)", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx", "fontSize" to "26rpx", "color" to "#999999", "textAlign" to "center")), "filter-tab-spacing" to _pS(_uM("marginRight" to "20rpx")), "filter-tab-active" to _pS(_uM("backgroundColor" to "#10FFCB", "color" to "#000000")), "list-header" to _pS(_uM("display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to "30rpx")), "list-title" to _pS(_uM("fontSize" to "28rpx", "color" to "#FFFFFF", "fontWeight" to "bold")), "list-count" to _pS(_uM("fontSize" to "24rpx", "color" to "#999999")), "loading-container" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to "60rpx", "paddingRight" to 0, "paddingBottom" to "60rpx", "paddingLeft" to 0)), "empty-container" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to "60rpx", "paddingRight" to 0, "paddingBottom" to "60rpx", "paddingLeft" to 0)), "loading-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#999999")), "record-list" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "record-item" to _pS(_uM("display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to "25rpx", "paddingRight" to "25rpx", "paddingBottom" to "25rpx", "paddingLeft" to "25rpx", "backgroundColor" to "rgba(255,255,255,0.05)", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,255,255,0.1)", "borderRightColor" to "rgba(255,255,255,0.1)", "borderBottomColor" to "rgba(255,255,255,0.1)", "borderLeftColor" to "rgba(255,255,255,0.1)")), "record-left" to _pS(_uM("display" to "flex", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "record-icon" to _pS(_uM("width" to "50rpx", "height" to "50rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(255,255,255,0.1)", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx")), "record-icon-spacing" to _pS(_uM("marginRight" to "20rpx")), "record-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "record-title" to _pS(_uM("fontSize" to "28rpx", "color" to "#FFFFFF", "fontWeight" to "bold", "marginBottom" to "8rpx")), "record-desc" to _pS(_uM("fontSize" to "24rpx", "color" to "#999999", "marginBottom" to "8rpx")), "record-time" to _pS(_uM("fontSize" to "22rpx", "color" to "#666666")), "record-right" to _pS(_uM("textAlign" to "right")), "record-amount" to _pS(_uM("fontSize" to "36rpx", "fontWeight" to "bold", "marginBottom" to "8rpx", "color" to "#10FFCB")), "record-amount-positive" to _pS(_uM("color" to "#10FFCB")), "record-amount-negative" to _pS(_uM("color" to "#FF6B6B")), "record-balance" to _pS(_uM("fontSize" to "22rpx", "color" to "#666666")), "g-rows" to _pS(_uM("flexDirection" to "row")), "g-margin-top-10" to _pS(_uM("marginTop" to "20rpx")));
            }
    }
}
