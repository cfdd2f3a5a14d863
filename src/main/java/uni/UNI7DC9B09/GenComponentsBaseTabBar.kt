/*
 * Renders a floating bottom tab bar with a blurred chat button and a row of three tabs, highlights
 * the active tab, and either reports a selection to the parent or navigates the page stack itself.
 * Setup creates reactive state for visibility, current path, pressed tab and chat press, and
 * returns a render function that reads that state, so touch and scroll handlers only change state
 * and the view re-renders. Scroll events from the global "page-scroll" bus hide the bar and a
 * debounce timer brings it back. Navigation goes back to a page already in the stack when there is
 * one, and otherwise pushes a new page.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring

open class GenComponentsBaseTabBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }

    /**
     * Comes from props with a default of -1; -1 puts the bar in self-navigating mode, and any
     * other value is treated as a parent-controlled selected index.
     */
    open var modelValue: Number by `$props`

    companion object {
        /**
         * Runs once per instance, and every closure below captures the same locals, so the timer
         * and refs are private to each mounted tab bar.
         */
        var setup: (__props: GenComponentsBaseTabBar) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsBaseTabBar
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // hides the tab bar while the page scrolls and shows it again 500 ms after scrolling stops
            val isTabBarVisible = ref(true)
            // Holds the id returned by setTimeout, and 0 stands for no pending timer.
            var scrollEndTimer: Number = 0
            // Each scroll event restarts the 500 ms countdown, so the bar reappears only after
            // scrolling pauses; for events at 0, 200 and 400 ms it shows again at 900 ms.
            val handlePlugScroll = fun(t: UniScrollEvent){
                if (isTabBarVisible.value) {
                    isTabBarVisible.value = false
                }
                // The earlier timer is cancelled so an older countdown cannot show the bar while
                // scrolling continues.
                if (scrollEndTimer > 0) {
                    clearTimeout(scrollEndTimer)
                }
                scrollEndTimer = setTimeout(fun(){
                    isTabBarVisible.value = true
                }, 500)
            }
            onMounted(fun(){
                // The listener is registered on mount rather than during setup, so scroll events
                // reach the bar only while it is mounted.
                `$on`("page-scroll", handlePlugScroll)
            })
            onUnmounted(fun(){
                // The same function reference passed to $on is passed here, which lets $off remove
                // exactly this listener when the component unmounts.
                `$off`("page-scroll", handlePlugScroll)
            })
            // Reads the top page's route once at setup; routes have no leading slash, which
            // matches the pagePath format in tabBarList, and an empty stack yields an empty string
            // that matches no tab.
            val tempPages = getCurrentPages()
            val currentPagePath = ref(if (tempPages.length > 0) {
                tempPages[tempPages.length - 1].route
            } else {
                ""
            })
            // Index of the tab under the finger, with -1 meaning no tab is pressed.
            val hoveredIndex = ref<Number>(-1)
            val isChatButtonHovered = ref(false)
            val tabBarList = _uA(
                TabBarItem(pagePath = "pages/index/index", iconName = "home", text = "首页"),
                TabBarItem(pagePath = "pages/inspiration/index", iconName = "inspiration", text = "灵感"),
                TabBarItem(pagePath = "pages/mine/index", iconName = "mine", text = "我的")
            )
            // with modelValue -1 the bar navigates between pages itself, otherwise it only reports the selection
            val onTabSelected = fun(index: Number, pagePath: String){
                onFeedTap()
                // The event is emitted in both modes, and the chat button emits -1.
                emit("update:modelValue", index)
                // In parent-controlled mode only the highlight moves to the chosen path, and no
                // navigation happens.
                if (!numberEquals(__props.modelValue, -1)) {
                    currentPagePath.value = pagePath
                    return
                }
                val pages = getCurrentPages()
                // Strips one leading slash so the value can be compared with page routes;
                // "/pages/mine/index" becomes "pages/mine/index".
                val routePath = if (pagePath.startsWith("/")) {
                    pagePath.substring(1 as Number)
                } else pagePath
                // Tapping the tab for the page already on top does nothing.
                if (routePath == if (pages.length > 0) {
                        pages[pages.length - 1].route
                    } else {
                        ""
                    }) {
                    return
                }
                val existsPage = pages.find(fun(page: UniPage): Boolean {
                    return page.route == routePath
                }
                )
                // Returning to a page already in the stack avoids stacking a duplicate copy of it.
                if (existsPage != null) {
                    val pageIndex = pages.findIndex(fun(page: UniPage): Boolean {
                        return page.route == routePath
                    }
                    )
                    // Counts the pages above the match; for the stack [pages/index/index,
                    // pages/mine/index, detail] and the target pages/index/index, pageIndex is 0
                    // and delta is 3 - 1 - 0 = 2, so two pages are popped.
                    val delta = pages.length - 1 - pageIndex
                    navigateBack(NavigateBackOptions(delta = delta))
                } else {
                    navigateTo(NavigateToOptions(url = "/" + pagePath))
                }
            }
            // Called again whenever a ref it reads changes, which lets state changes from handlers
            // show up on screen.
            return fun(): Any? {
                val _component_LBlurView = resolveEasyComponent("l-blur-view", GenUniModulesLimeBlurViewComponentsLBlurViewLBlurViewClass)
                val _component_GIcons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
                // The tab-bar-hidden class applies the translateY offset, and the tab-bar
                // transition animates the slide in both directions.
                return _cE("view", _uM("class" to _nC(_uM("tab-bar" to true, "g-rows" to true, "g-space-between" to true, "tab-bar-hidden" to !isTabBarVisible.value))), _uA(
                    _cV(_component_LBlurView, _uM("blur" to 20, "radius" to 30, "l-class" to "g-flex-center g-flex-vcenter tab-bar-bg", "l-style" to "width:160rpx; height: 120rpx; justify-content: center; align-items: center;"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to _nC(_uM("g-flex-center" to true, "g-flex-vcenter" to true, "tab-item-base" to true, "chat-item-hover" to isChatButtonHovered.value)), "onTouchstart" to fun(){
                                // The chat button's press state lasts from touchstart until
                                // touchend or touchcancel and drives the scale-down class.
                                isChatButtonHovered.value = true
                            }
                            , "onTouchend" to fun(){
                                isChatButtonHovered.value = false
                            }
                            , "onTouchcancel" to fun(){
                                isChatButtonHovered.value = false
                            }
                            , "onClick" to fun(){
                                // Uses index -1 so that no tab index matches it, and the path
                                // names a page under uni_modules; in self-navigating mode this
                                // navigates like any tab.
                                onTabSelected(-1, "uni_modules/uni-ai-x/pages/index/index")
                            }
                            , "style" to _nS(_uM("width" to "100%", "height" to "100%"))), _uA(
                                _cE("image", _uM("src" to "/static/v2/chat-logo.png", "style" to _nS(_uM("width" to "80rpx", "height" to "80rpx"))), null, 4)
                            ), 46, _uA(
                                "onTouchstart",
                                "onTouchend",
                                "onTouchcancel",
                                "onClick"
                            ))
                        )
                    }
                    ), "_" to 1)),
                    _cV(_component_LBlurView, _uM("blur" to 20, "radius" to 30, "l-class" to "tab-bar-bg"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "g-flex g-rows", "style" to _nS(_uM("padding" to "10rpx"))), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(tabBarList, fun(item, index, __index, _cached): Any {
                                    // A tab is active when its path equals currentPagePath or its
                                    // index equals modelValue; with the default -1 no index can
                                    // match, so the path alone decides.
                                    return _cE("view", _uM("key" to index, "class" to _nC(_uM("tab-item" to true, "tab-item-active" to (item.pagePath == currentPagePath.value || numberEquals(_ctx.modelValue, index)), "tab-item-hover" to numberEquals(hoveredIndex.value, index))), "onTouchstart" to fun(){
                                        // Pressing sets hoveredIndex to this tab, and ending or
                                        // cancelling the touch resets it to -1, so at most one tab
                                        // shows the pressed style.
                                        hoveredIndex.value = index
                                    }
                                    , "onTouchend" to fun(){
                                        hoveredIndex.value = -1
                                    }
                                    , "onTouchcancel" to fun(){
                                        hoveredIndex.value = -1
                                    }
                                    , "onClick" to fun(){
                                        onTabSelected(index, item.pagePath)
                                    }
                                    ), _uA(
                                        _cV(_component_GIcons, _uM("name" to item.iconName, "size" to "43", "color" to if (item.pagePath == currentPagePath.value || numberEquals(_ctx.modelValue, index)) {
                                            "#333"
                                        } else {
                                            "#fff"
                                        }), null, 8, _uA(
                                            "name", "color"
                                        )),
                                        _cE("text", _uM("class" to _nC(_uM("text" to true, "text-active" to (item.pagePath == currentPagePath.value || numberEquals(_ctx.modelValue, index))))), _tD(item.text), 3)
                                    ), 42, _uA(
                                        "onTouchstart",
                                        "onTouchend",
                                        "onTouchcancel",
                                        "onClick"
                                    ))
                                }
                                ), 64)
                            ), 4)
                        )
                    }
                    ), "_" to 1))
                ), 2)
            }
        }

        /**
         * The style map is built once on first access and shared by all instances.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(getStyles0()))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declaring update:modelValue lets a parent bind modelValue two-way and receive each
         * selected index.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null)
        /**
         * The -1 default makes a bar used without a binding navigate on its own.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "Number", "default" to -1)))
        /**
         * modelValue is listed so the incoming prop value is cast to the declared Number type.
         */
        var propsNeedCastKeys = _uA(
            "modelValue"
        )
        var components: Map<String, CreateVueComponent> = _uM()

        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            // tab-bar-hidden moves the fixed bar 180rpx downward below its resting position at the
            // safe-area inset, and the @TRANSITION entries repeat the transition settings of
            // tab-bar, tab-item-base and tab-item as separate property, duration and timing
            // values.
            return _uM<String, Map<String, Map<String, Any>>>("tab-bar" to _pS(_uM("position" to "fixed", "bottom" to "env(safe-area-inset-bottom)", "left" to "20rpx", "right" to "20rpx", "zIndex" to 99999, "transitionProperty" to "transform", "transitionDuration" to "0.15s", "transitionTimingFunction" to "cubic-bezier(0.25,0.46,0.45,0.94)", "transform" to "translateY(0)")), "icon" to _uM(".tab-bar " to _uM("width" to 28, "height" to 28)), "text" to _uM(".tab-bar " to _uM("fontSize" to "24rpx", "color" to "#FFFFFF")), "text-active" to _uM(".tab-bar " to _uM("color" to "#555555")), "tab-item-base" to _uM(".tab-bar " to _uM("transitionProperty" to "all", "transitionDuration" to "0.1s", "transitionTimingFunction" to "ease")), "tab-item" to _uM(".tab-bar " to _uM("transitionProperty" to "all", "transitionDuration" to "0.1s", "transitionTimingFunction" to "ease", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "backgroundColor" to "rgba(255,255,255,0.3)", "height" to "100rpx", "width" to "160rpx", "justifyContent" to "center", "alignItems" to "center", "marginRight" to "10rpx")), "tab-bar-bg" to _uM(".tab-bar " to _uM("backgroundColor" to "rgba(0,0,0,0.3)", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx")), "tab-item-active" to _uM(".tab-bar " to _uM("backgroundColor" to "rgba(15,255,203,0.8)")), "chat-item-hover" to _uM(".tab-bar " to _uM("transform" to "scale(0.9)")), "tab-item-hover" to _uM(".tab-bar " to _uM("opacity" to 0.6, "transform" to "scale(0.9)", "backgroundColor" to "rgba(255,255,255,0.5)")), "tab-bar-hidden" to _pS(_uM("transform" to "translateY(180rpx)")), "@TRANSITION" to _uM("tab-bar" to _uM("property" to "transform", "duration" to "0.15s", "timingFunction" to "cubic-bezier(0.25,0.46,0.45,0.94)"), "tab-item-base" to _uM("property" to "all", "duration" to "0.1s", "timingFunction" to "ease"), "tab-item" to _uM("property" to "all", "duration" to "0.1s", "timingFunction" to "ease")))
        }
    }
}
