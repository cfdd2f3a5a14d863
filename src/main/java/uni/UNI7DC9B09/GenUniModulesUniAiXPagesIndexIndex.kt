/*
 * Builds a page whose content row slides sideways to show or hide a menu, with a chat view beside
 * it and a hidden web-view used as a message proxy. Setup keeps the slide position and the touch
 * state in refs. The touch handlers move the row while a finger drags, and on release they snap it
 * fully open or fully closed through setMenu. After mount, the web-view context is handed to
 * defaultProxyWeb, and each web-view message is forwarded to it. The styles define light and dark
 * theme variables and animate transform over 0.3s.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.createWebviewContext
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent
import uts.sdk.modules.uniCmark.initCmark

open class GenUniModulesUniAiXPagesIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer) {
    }
    companion object {
        var setup: (__props: GenUniModulesUniAiXPagesIndexIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy!! as GenUniModulesUniAiXPagesIndexIndex
            val _cache = __ins.renderCache
            // Any failure from initCmark is caught and logged, so the returned promise settles
            // normally even when parsing setup fails.
            val initParse = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        await(initCmark())
                    }
                    catch (e: Throwable){
                        console.error("解析失败:", e)
                    }
                })
            }
            // The zero-delay timer starts parser loading after setup has returned instead of
            // during it, and nothing waits on the promise.
            setTimeout(fun(){
                initParse()
            }
            , 0)
            // 手势交互
            val touchStartX = ref<Number>(0);
            // The slide offset in px runs from -260 (menu hidden) to 0 (menu shown). -260 matches
            // the translateX(-260px) in the uni-ai-page style.
            val translateX = ref<Number>(-260);
            val touching = ref(false);
            // Set by any drag and cleared one tick after touch end, so a close request raised by
            // the same gesture is ignored.
            val moved = ref(false);
            val showMenu = ref(false);
            // 控制菜单
            val setMenu = fun(open: Boolean){
                showMenu.value = open;
                translateX.value = if (open) {
                    0;
                }
                 else {
                    -260;
                }
                ;
            }
            ;
            val onTouchStart = fun(e: UniTouchEvent){
                // Reads only the first touch point and assumes one is present.
                touchStartX.value = e.touches[0].pageX;
                touching.value = true;
            }
            ;
            // Worked example for a closed menu: start 10 and current 110 give 100 + -260 = -160.
            // For an open menu, a 300px drag left gives -300, which is clamped to -260. A drag
            // right gives a positive offset, which is clamped to 0.
            val onTouchMove = fun(e: UniTouchEvent){
                if (!touching.value) {
                    return;
                }
                moved.value = true;
                var offset = e.touches[0].pageX - touchStartX.value;
                if (!showMenu.value) {
                    offset += -260;
                }
                if (offset > 0) {
                    offset = 0;
                }
                translateX.value = if (offset < -260) {
                    -260;
                }
                 else {
                    offset;
                }
                ;
            }
            ;
            // This also handles touchcancel. The moved flag is reset on the next tick, so the
            // close handlers that run for this same gesture still see it as true.
            val onTouchEnd = fun(){
                nextTick(fun(){
                    moved.value = false;
                }
                );
                if (!touching.value) {
                    return;
                }
                touching.value = false;
                // Snaps at the halfway point of -130. For example, -100 opens the menu and -160
                // closes it. A tap with no drag leaves translateX unchanged, so the current state
                // is kept.
                if (translateX.value > -130) {
                    setMenu(true);
                }
                 else {
                    setMenu(false);
                }
            }
            ;
            // Closes only when the gesture was a tap and not a drag.
            val onCloseMenu = fun(){
                if (!moved.value) {
                    setMenu(false);
                }
            }
            ;
            val onToggle = fun(){
                setMenu(!showMenu.value);
            }
            ;
            // 获取 webviewContext 并初始化代理 web-view
            onMounted(fun(){
                // Runs in onMounted because the web-view with id "proxy-web" must exist first. The
                // `!!` throws if no context is returned.
                val proxyWebContext = createWebviewContext("proxy-web", getCurrentInstance()!!.proxy!!);
                defaultProxyWeb.init(proxyWebContext!!);
            }
            );
            // 透传消息
            val onWebMsg = fun(e: UniWebViewMessageEvent){
                // Passes web-view messages to defaultProxyWeb unchanged.
                defaultProxyWeb.onWebMsg(e);
            }
            ;
            // The render function reads showMenu, translateX and uiTheme, so a change to any of
            // them re-renders. The inline transform follows each drag step.
            return fun(): Any? {
                val _component_web_view = resolveComponent("web-view")
                val _component_GPage = resolveEasyComponent("GPage", genComponentsBasePageClass)
                // The GPage wrapper is rendered with its navigation bar turned off.
                return _cV(_component_GPage, _uM("show-nav-bar" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            "uni-ai-page",
                            _uA(
                                if (showMenu.value) {
                                    "uni-ai-page-showMenu";
                                }
                                 else {
                                    "";
                                }
                                ,
                                "ui-theme-" + uiTheme.value
                            )
                        )), "ref" to "uni-ai-page", "style" to _nS(_uM("transform" to ("translateX(" + translateX.value.toString(10) + "px)"))), "onTouchstart" to onTouchStart, "onTouchmove" to onTouchMove, "onTouchend" to onTouchEnd, "onTouchcancel" to onTouchEnd), _uA(
                            _cV(genUniModulesUniAiXComponentsUniAiMenuClass, _uM("onCloseMenu" to onCloseMenu)),
                            _cV(genUniModulesUniAiXComponentsUniAiChatClass, _uM("show-menu" to showMenu.value, "translate-x" to translateX.value, "onChangeMenu" to onToggle, "onCloseMenu" to onCloseMenu), null, 8, _uA(
                                "show-menu",
                                "translate-x"
                            )),
                            _cV(_component_web_view, _uM("class" to "hidden", "id" to "proxy-web", "src" to "/uni_modules/uni-ai-x/static/proxy-web/proxy-web.html", "onMessage" to onWebMsg))
                        ), 38)
                    )
                }), "_" to 1))
            }
            ;
        }
        ;
        /**
         * Normalizes styles0 once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter rebuilds the map each time it is read. The theme classes only set CSS
         * variables. The "hidden" class moves the proxy web-view to top -1100, out of view.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("ui-theme-light" to _pS(_uM("--bg-primary" to "#ffffff", "--bg-secondary" to "#f5f5f5", "--bg-tertiary" to "#efefef", "--text-primary" to "#333333", "--text-secondary" to "#666666", "--text-tertiary" to "#999999", "--text-disabled" to "#cccccc", "--border-primary" to "#dddddd", "--border-secondary" to "#eeeeee", "--border-color" to "#e0e0e0", "--accent-primary" to "#0066cc", "--accent-secondary" to "#4d94ff", "--accent-color" to "#007aff", "--error" to "#ff4d4f", "--warning" to "#faad14", "--success" to "#52c41a", "--shadow" to "rgba(0, 0, 0, 0.3)", "--shadow-color" to "rgba(0,0,0,0.1)")), "ui-theme-dark" to _pS(_uM("--bg-primary" to "#161922", "--bg-secondary" to "#29292d", "--bg-tertiary" to "#3c3c3c", "--text-primary" to "#ffffff", "--text-secondary" to "#e0e0e0", "--text-tertiary" to "#b0b0b0", "--text-disabled" to "#666666", "--border-primary" to "#4a4a4a", "--border-secondary" to "#555555", "--border-color" to "#404040", "--accent-primary" to "#0FFFCB", "--accent-secondary" to "#06B598", "--accent-color" to "#0FFFCB", "--error" to "#ff7875", "--warning" to "#ffc53d", "--success" to "#73d13d", "--shadow" to "rgba(0, 0, 0, 0.3)", "--shadow-color" to "rgba(0,0,0,0.3)")), "web-view" to _pS(_uM("width" to "100%", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "uni-ai-page" to _pS(_uM("position" to "fixed", "transform" to "translateX(-260px)", "height" to "100%", "flexDirection" to "row", "transitionProperty" to "transform", "transitionDuration" to "0.3s")), "uni-ai-page-showMenu" to _pS(_uM("!transform" to "translateX(0)")), "uni-ai-msg-table-uni-table" to _pS(_uM("!backgroundColor" to "var(--uni-table-bg-color)")), "uni-ai-msg-table-uni-table-th" to _pS(_uM("!borderTopWidth" to 1, "!borderRightWidth" to 1, "!borderBottomWidth" to 1, "!borderLeftWidth" to 1, "!borderTopStyle" to "solid", "!borderRightStyle" to "solid", "!borderBottomStyle" to "solid", "!borderLeftStyle" to "solid", "!borderTopColor" to "var(--uni-table-border-color)", "!borderRightColor" to "var(--uni-table-border-color)", "!borderBottomColor" to "var(--uni-table-border-color)", "!borderLeftColor" to "var(--uni-table-border-color)")), "uni-ai-msg-table-uni-table-td" to _pS(_uM("!borderTopWidth" to 1, "!borderRightWidth" to 1, "!borderBottomWidth" to 1, "!borderLeftWidth" to 1, "!borderTopStyle" to "solid", "!borderRightStyle" to "solid", "!borderBottomStyle" to "solid", "!borderLeftStyle" to "solid", "!borderTopColor" to "var(--uni-table-border-color)", "!borderRightColor" to "var(--uni-table-border-color)", "!borderBottomColor" to "var(--uni-table-border-color)", "!borderLeftColor" to "var(--uni-table-border-color)")), "uni-ai-msg-table-table--border" to _pS(_uM("!borderTopWidth" to 1, "!borderRightWidth" to 1, "!borderBottomWidth" to 1, "!borderLeftWidth" to 1, "!borderTopStyle" to "solid", "!borderRightStyle" to "solid", "!borderBottomStyle" to "solid", "!borderLeftStyle" to "solid", "!borderTopColor" to "var(--uni-table-border-color)", "!borderRightColor" to "var(--uni-table-border-color)", "!borderBottomColor" to "var(--uni-table-border-color)", "!borderLeftColor" to "var(--uni-table-border-color)")), "uni-ai-msg-table-uni-table-text" to _pS(_uM("!color" to "var(--uni-table-color)")), "hidden" to _pS(_uM("position" to "fixed", "top" to -1100, "right" to 0, "width" to "100%", "height" to 400, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FF0000", "borderRightColor" to "#FF0000", "borderBottomColor" to "#FF0000", "borderLeftColor" to "#FF0000", "zIndex" to 100)), "@TRANSITION" to _uM("uni-ai-page" to _uM("property" to "transform", "duration" to "0.3s")))
            }
        var inheritAttrs = true
        /**
         * The page declares no injects, emits, props or local components.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
