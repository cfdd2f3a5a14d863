package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onPullDownRefresh
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class GenComponentsBasePage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onCreated(fun() {
            // reads the computed style once on creation
            this.style
        }, __ins)
        onPullDownRefresh(fun() {
            this.`$emit`("pullDownRefresh")
        }, __ins)
    }
    open var type: String by `$props`
    open var bounces: Boolean by `$props`
    open var showNavBar: Boolean by `$props`
    open var showNavBarBg: Boolean by `$props`
    open var showAiLogo: Boolean by `$props`
    open var navBarBlur: Number by `$props`
    open var title: String by `$props`
    open var subTitle: String by `$props`
    open var showBackBtn: Boolean by `$props`
    open var leftRightPadding: Number by `$props`
    open var paddingTop: Number by `$props`
    open var paddingBottom: Number by `$props`
    open var openRecharge: Boolean by `$props`
    open var bottomPlaceHolder: Boolean by `$props`
    open var navHeight: Number by `$data`
    open var windowHeight: Number by `$data`
    open var isTabBar: Boolean by `$data`
    open var style: UTSJSONObject by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("navHeight" to 0, "windowHeight" to computed(fun(): Number {
            return uni_getSystemInfoSync().screenHeight
        }), "isTabBar" to computed(fun(): Boolean {
            val currentPages = getCurrentPages()
            return _uA("pages/index/index", "pages/mine/mine", "pages/cart/cart").includes(currentPages[currentPages.length - 1].route)
        }), "style" to computed(fun(): UTSJSONObject {
            val showNavBar = this.showNavBar
            val navBarTop: Number = if (!showNavBar) {
                useBase().safeAreaInsetsTop.value * 2
            } else {
                0
            }
            val top: Number = if (this.paddingTop >= 0) {
                this.paddingTop
            } else {
                navBarTop
            }
            val bottom: Number = if (this.isTabBar) {
                if (this.paddingBottom < 0) {
                    170
                } else {
                    this.paddingBottom
                }
            } else {
                if (this.paddingBottom < 0) {
                    if (this.type == "") {
                        40
                    } else {
                        -1
                    }
                } else {
                    this.paddingBottom
                }
            }
            return _uO("padding" to (if (this.type == "nested") {
                _uA<Number>(0, this.leftRightPadding, 0, this.leftRightPadding)
            } else {
                _uA<Number>(top, this.leftRightPadding, bottom, this.leftRightPadding)
            }).join("rpx ") + "rpx")
        }))
    }
    open var handleScroll = ::gen_handleScroll_fn
    open fun gen_handleScroll_fn(e: Any) {
        uni__emit("page-scroll", e)
        this.`$emit`("onScroll", e)
    }
    open var goBack = ::gen_goBack_fn
    open fun gen_goBack_fn() {
        uni_navigateBack(null)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_nav_bar = resolveComponent("nav-bar")
        return _cE("scroll-view", _uM("bounces" to _ctx.bounces, "class" to _nC(_uM("page-nested" to (_ctx.type == "nested"), "page" to (_ctx.type == ""))), "type" to _ctx.type, "style" to _nS(_uM("height" to (_ctx.windowHeight + "px"))), "show-scrollbar" to false, "custom-nested-scroll" to true, "onScroll" to _ctx.handleScroll, "onScrolltolower" to fun() {
            _ctx.`$emit`("loadMore")
        }), _uA(
            if (_ctx.type == "") {
                _cE(Fragment, _uM("key" to 0), _uA(
                    _cE("image", _uM("class" to "bg", "src" to basePageBgImage, "mode" to "aspectFill")),
                    _cE("view", _uM("class" to "content", "style" to _nS(_ctx.style)), _uA(
                        if (isTrue(_ctx.showNavBar)) {
                            _cV(_component_nav_bar, _uM("key" to 0, "nav-bar-blur" to _ctx.navBarBlur, "show-ai-logo" to _ctx.showAiLogo, "title" to _ctx.title, "sub-title" to _ctx.subTitle, "show-back-btn" to _ctx.showBackBtn, "showNavBarBg" to _ctx.showNavBarBg), null, 8, _uA(
                                "nav-bar-blur",
                                "show-ai-logo",
                                "title",
                                "sub-title",
                                "show-back-btn",
                                "showNavBarBg"
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        renderSlot(_ctx.`$slots`, "default")
                    ), 4)
                ), 64)
            } else {
                if (_ctx.type == "nested") {
                    renderSlot(_ctx.`$slots`, "default", _uM("key" to 1))
                } else {
                    _cC("v-if", true)
                }
            }
        ), 46, _uA(
            "bounces",
            "type",
            "onScroll",
            "onScrolltolower"
        ))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page-nested" to _pS(_uM("backgroundImage" to "linear-gradient(to right, #001815, #180423)")), "page" to _pS(_uM("position" to "relative", "display" to "flex", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundImage" to "linear-gradient(to right, #001815, #180423)")), "bg" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "zIndex" to 0, "backgroundColor" to "#0B0D12")), "content" to _pS(_uM("position" to "relative", "zIndex" to 1, "display" to "flex")))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("onScroll" to null, "scrolltolower" to null, "loadMore" to null, "pullDownRefresh" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM("type" to _uM("type" to "String", "default" to ""), "bounces" to _uM("type" to "Boolean", "default" to false), "showNavBar" to _uM("type" to "Boolean", "default" to true), "showNavBarBg" to _uM("type" to "Boolean", "default" to true), "showAiLogo" to _uM("type" to "Boolean", "default" to true), "navBarBlur" to _uM("type" to "Number", "default" to 20), "title" to _uM("type" to "String", "default" to ""), "subTitle" to _uM("type" to "String", "default" to ""), "showBackBtn" to _uM("type" to "Boolean", "default" to true), "leftRightPadding" to _uM("type" to "Number", "default" to 0), "paddingTop" to _uM("type" to "Number", "default" to -1), "paddingBottom" to _uM("type" to "Number", "default" to -1), "openRecharge" to _uM("type" to "Boolean", "default" to false), "bottomPlaceHolder" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "type",
            "bounces",
            "showNavBar",
            "showNavBarBg",
            "showAiLogo",
            "navBarBlur",
            "title",
            "subTitle",
            "showBackBtn",
            "leftRightPadding",
            "paddingTop",
            "paddingBottom",
            "openRecharge",
            "bottomPlaceHolder"
        )
        var components: Map<String, CreateVueComponent> = _uM("navBar" to GenComponentsBaseNavBarClass)
    }
}
