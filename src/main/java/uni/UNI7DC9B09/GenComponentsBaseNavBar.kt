/*
 * Renders a fixed top navigation bar with an optional back image, a title, an optional subtitle
 * and a default slot, plus an optional spacer view that reserves the bar's height in the page
 * flow. The setup function builds reactive state (the measured bar height and two computed style
 * objects) and registers an onLoad hook that measures the "#navbar" node after the next tick. It
 * then exposes goBack and returns the render closure, which reads that state. The measured height
 * stays 0 until the query returns, so the spacer is 0rpx on the first render and grows once
 * measurement completes.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString

/**
 * Props are stored in `$props` and read through the delegated properties at the bottom, while all
 * behaviour lives in the companion's setup function.
 */
open class GenComponentsBaseNavBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    companion object {
        @Suppress("USELESS_CAST")
        var setup: (__props: GenComponentsBaseNavBar, __setupCtx: SetupContext) -> Any? = fun(__props: GenComponentsBaseNavBar, __setupCtx: SetupContext): Any? {
            val expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsBaseNavBar
            val _cache = __ins.renderCache
            // The render code casts this value to Number, so useBase must supply a numeric top
            // inset.
            val safeAreaInsetsTop = useBase().safeAreaInsetsTop
            // Holds the bar height in px, written only by the onLoad measurement and read by the
            // spacer.
            val navbarRef = io.dcloud.uniapp.vue.ref<Number>(0)
            val scrollTop = io.dcloud.uniapp.vue.ref<Number?>(null)
            // Returns an empty object when showNavBarBg is false, so the bar then has no
            // background colour of its own.
            val navCustomStyle = io.dcloud.uniapp.vue.computed<UTSJSONObject>(fun(): UTSJSONObject {
                val styleObj: UTSJSONObject = _uO()
                if (__props.showNavBarBg) {
                    styleObj["backgroundColor"] = "rgba(0,0,0,0.5)"
                }
                return styleObj
            }
            )
            // With the default navBarBlur of 20 this yields "blur(20rpx)", and a 44 px top inset
            // gives paddingTop "44px", which pushes the title row below the status bar.
            val blurCustomStyle = io.dcloud.uniapp.vue.computed<UTSJSONObject>(fun(): UTSJSONObject {
                val styleObj: UTSJSONObject = _uO(
                    "backdrop-filter" to "blur(" + __props.navBarBlur.toString(10) + "rpx)",
                    "width" to "100%"
                )
                // The `as Number` cast throws if the inset value is not a Number.
                styleObj["paddingTop"] = (safeAreaInsetsTop.value as Number).toString(10) + "px"
                styleObj["paddingLeft"] = "10px"
                styleObj["paddingRight"] = "10px"
                styleObj["paddingBottom"] = "5px"
                styleObj["flex"] = "1 1 auto"
                return styleObj
            }
            )
            // This is exposed below, so a parent holding a ref to this component can trigger the
            // same back navigation as the back image.
            val goBack = fun(){
                (io.dcloud.uniapp.extapi.navigateBack)(null)
            }
            // When both safeArea and showNavBarBg are false, no measurement runs and navbarRef
            // stays 0. The spacer is hidden in that case anyway, because it needs safeArea.
            io.dcloud.uniapp.framework.onLoad(fun(options: OnLoadOptions){
                if (__props.showNavBarBg || __props.safeArea) {
                    // The query is deferred to the next tick so that the rendered "#navbar" node
                    // exists before it is selected.
                    io.dcloud.uniapp.vue.nextTick(fun(){
                        val selectQuery = (io.dcloud.uniapp.extapi.createSelectorQuery)()
                        // Measure the rendered navbar; fall back to 70 when the node is not found
                        selectQuery.select("#navbar").boundingClientRect().exec(fun(rect){
                            // Any length other than one, including zero when nothing matches,
                            // takes the fallback. The `!!` on height throws if the found node
                            // reports no height.
                            if (numberEquals(rect.length, 1)) {
                                val nodeInfo = rect[0] as NodeInfo
                                navbarRef.value = nodeInfo.height!!
                            } else {
                                console.warn("获取导航栏高度失败，使用默认值70")
                                navbarRef.value = 70
                            }
                        }
                        )
                    }
                    )
                }
            }
            )
            // Only goBack is exposed, and the goBack property on the class reads it back from
            // `$exposed`.
            expose(_uM(
                "goBack" to goBack
            ))
            val __returned__ = fun(): Any? {
                // The blur view is resolved on every render but is only used when showNavBarBg is
                // true.
                val _component_l_blur_view = resolveEasyComponent("l-blur-view", GenUniModulesLimeBlurViewComponentsLBlurViewLBlurViewClass)
                // The root holds two slots in fixed order: the optional spacer, then exactly one
                // of the two navbar variants.
                return _cE("view", null, _uA(
                    if (isTrue(_ctx.safeArea)) {
                        // The spacer reserves room for the fixed navbar, converting the measured
                        // px height to rpx at 2 rpx per px; a 70px bar gives 140rpx. navbarRef is
                        // measured in onLoad whenever safeArea or showNavBarBg is on.
                        _cE("view", _uM("key" to 0, "style" to _nS(_uM("height" to (io.dcloud.uniapp.vue.unref(navbarRef) * 2 + "rpx")))), null, 4)
                    }
                     else {
                        // The comment node keeps the spacer's position filled when safeArea is
                        // false, so the navbar variant stays the second child.
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(_ctx.showNavBarBg)) {
                        // lId "navbar" is what the "#navbar" query in onLoad measures; the
                        // plain view below carries the same id when showNavBarBg is false.
                        _cV(_component_l_blur_view, _uM("key" to 1, "blur" to 10, "lId" to "navbar", "lClass" to "page-main-navbar g-flex", "lStyle" to io.dcloud.uniapp.vue.unref(navCustomStyle)), _uM("default" to io.dcloud.uniapp.vue.withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "g-flex g-flex-vcenter g-space-between", "style" to _nS(io.dcloud.uniapp.vue.unref(blurCustomStyle))), _uA(
                                    _cE("view", _uM("class" to "g-flex g-flex-vcenter g-rows nav-left"), _uA(
                                        if (isTrue(_ctx.showBackBtn)) {
                                            // Tapping the 72rpx back image calls goBack, and the
                                            // image is rendered only when showBackBtn holds.
                                            _cE("image", _uM("key" to 0, "onClick" to fun(){ goBack() }, "src" to "/static/v2/back.png", "style" to _nS(_uM("width" to "72rpx", "height" to "72rpx")), "mode" to "aspectFit"), null, 12, _uA(
                                                "onClick"
                                            ))
                                        }
                                         else {
                                            _cC("v-if", true)
                                        }
                                        ,
                                        _cE("view", _uM("class" to "navbar-title"), _uA(
                                            _cE("text", _uM("class" to "navbar-title"), _tD(_ctx.title), 1),
                                            if (isTrue(_ctx.subTitle)) {
                                                // The subtitle text is rendered only when
                                                // isTrue(subTitle) holds. It is styled smaller and
                                                // semi-transparent by navbar-title-sub-title.
                                                _cE("text", _uM("key" to 0, "class" to "navbar-title-sub-title"), _tD(_ctx.subTitle), 1)
                                            }
                                             else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    )),
                                    renderSlot(_ctx.`$slots`, "default")
                                ), 4)
                            )
                        }
                        ), "_" to 3), 8, _uA(
                            "lStyle"
                        ))
                    }
                     else {
                        // This variant duplicates the blur variant's layout inside a plain view.
                        // Its key of 2 differs from the blur view's key of 1, so toggling
                        // showNavBarBg replaces the node instead of patching it.
                        _cE("view", _uM("key" to 2, "id" to "navbar", "class" to "page-main-navbar g-flex", "style" to _nS(io.dcloud.uniapp.vue.unref(navCustomStyle))), _uA(
                            _cE("view", _uM("class" to "g-flex g-flex-vcenter g-space-between", "style" to _nS(io.dcloud.uniapp.vue.unref(blurCustomStyle))), _uA(
                                _cE("view", _uM("class" to "g-flex g-flex-vcenter g-rows nav-left"), _uA(
                                    if (isTrue(_ctx.showBackBtn)) {
                                        _cE("image", _uM("key" to 0, "onClick" to fun(){ goBack() }, "src" to "/static/v2/back.png", "style" to _nS(_uM("width" to "72rpx", "height" to "72rpx")), "mode" to "aspectFit"), null, 12, _uA(
                                            "onClick"
                                        ))
                                    }
                                     else {
                                        _cC("v-if", true)
                                    }
                                    ,
                                    _cE("view", _uM("class" to "navbar-title"), _uA(
                                        _cE("text", _uM("class" to "navbar-title"), _tD(_ctx.title), 1),
                                        if (isTrue(_ctx.subTitle)) {
                                            _cE("text", _uM("key" to 0, "class" to "navbar-title-sub-title"), _tD(_ctx.subTitle), 1)
                                        }
                                         else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                )),
                                renderSlot(_ctx.`$slots`, "default")
                            ), 4)
                        ), 4)
                    }
                ))
            }
            ;
            return __returned__
        }
        ;
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        // The emits map declares one event name, update:NavBarHeight.
        var emits: Map<String, Any?> = _uM("update:NavBarHeight" to null)
        // The defaults turn on safeArea, showNavBarBg, showAiLogo and showBackBtn, set navBarBlur
        // to 20, and leave title and subTitle as empty strings.
        var props = _nP(_uM("safeArea" to _uM("type" to "Boolean", "default" to true), "showNavBarBg" to _uM("type" to "Boolean", "default" to true), "showAiLogo" to _uM("type" to "Boolean", "default" to true), "navBarBlur" to _uM("type" to "Number", "default" to 20), "title" to _uM("type" to "String", "default" to ""), "subTitle" to _uM("type" to "String", "default" to ""), "showBackBtn" to _uM("type" to "Boolean", "default" to true)))
        // Lists all seven declared props, so each incoming value is cast to its declared type.
        var propsNeedCastKeys = _uA(
            "safeArea",
            "showNavBarBg",
            "showAiLogo",
            "navBarBlur",
            "title",
            "subTitle",
            "showBackBtn"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        // The lazy delegate normalizes styles0 once, on first access, and every instance then
        // shares the result.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // page-main-navbar fixes the bar to the top edge at z-index 997, which takes it
                // out of normal flow. That is why the safeArea spacer must reserve its height.
                return _uM("navbar-title" to _pS(_uM("fontFamily" to "AlimamaShuHeiTiBold", "fontSize" to "38rpx", "marginLeft" to "10rpx", "color" to "#eaeaea")), "navbar-title-sub-title" to _pS(_uM("fontFamily" to "AlimamaShuHeiTiBold", "color" to "rgba(234,234,234,0.5)", "fontSize" to "26rpx", "paddingLeft" to "10rpx")), "page-main-navbar" to _pS(_uM("position" to "fixed", "zIndex" to 997, "left" to 0, "right" to 0, "top" to 0, "justifyContent" to "space-between", "alignItems" to "center")))
            }
    }
    /**
     * Each of these delegated properties reads and writes the prop of the same name in `$props`,
     * and setup accesses them through `__props` or `_ctx`.
     */
    open var safeArea: Boolean by `$props`
    open var showNavBarBg: Boolean by `$props`
    open var showAiLogo: Boolean by `$props`
    open var navBarBlur: Number by `$props`
    open var title: String by `$props`
    open var subTitle: String by `$props`
    open var showBackBtn: Boolean by `$props`
    /**
     * Reading unwraps the function stored under "goBack" in `$exposed` and casts it. Assigning
     * stores the new function there through setRefValue.
     */
    open var goBack: () -> Unit
        get() {
            return io.dcloud.uniapp.vue.unref(this.`$exposed`["goBack"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "goBack", value)
        }
}
