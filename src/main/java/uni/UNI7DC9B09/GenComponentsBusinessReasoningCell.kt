package uni.UNI7DC9B09

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString

open class GenComponentsBusinessReasoningCell : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun(){
            if (this.isThinking) {
                this.`$nextTick`(fun(){
                    this.startAnimation()
                })
            }
        }, __ins)
        onUnmounted(fun(){
            this.stopAnimation()
            if (!numberEquals(this.scrollTimer, 0)) {
                clearTimeout(this.scrollTimer)
                this.scrollTimer = 0
            }
        }, __ins)
        this.`$watch`(fun(): Any? {
            return this.content
        }, fun(){
            this.scrollToBottom()
        })
        this.`$watch`(fun(): Any? {
            return this.isThinking
        }, fun(newVal: Boolean){
            if (newVal) {
                this.`$nextTick`(fun(){
                    this.startAnimation()
                })
            } else {
                this.stopAnimation()
            }
        })
        this.`$watch`(fun(): Any? {
            return this.isExpanded
        }, fun(newVal: Boolean){
            if (newVal) {
                this.scrollToBottom()
            }
        })
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
        return _cE("view", _uM("class" to "reasoning-cell"), _uA(
            _cE("view", _uM("class" to "reasoning-header g-flex g-flex-vcenter g-space-between", "onClick" to _ctx.toggleExpand), _uA(
                _cE("view", _uM("class" to "g-flex g-flex-vcenter"), _uA(
                    if (isTrue(_ctx.isThinking)) {
                        _cE("view", _uM("key" to 0, "ref" to "loadingRef", "class" to "thinking-loading g-margin-right"), null, 512 /* NEED_PATCH */)
                    } else {
                        _cV(_component_g_icons, _uM("key" to 1, "name" to "tishi", "size" to "30", "color" to "#999", "class" to "g-margin-right"))
                    },
                    _cE("text", _uM("class" to "reasoning-title"), _tD(if (_ctx.isThinking) {
                        _ctx.`$t`("aiChat.thinking")
                    } else {
                        _ctx.`$t`("aiChat.reasoning")
                    }), 1 /* TEXT */)
                )),
                _cV(_component_g_icons, _uM("name" to if (_ctx.isExpanded) {
                    "shouqi"
                } else {
                    "zhankai1"
                }, "size" to "30", "color" to "#999"), null, 8 /* PROPS */, _uA(
                    "name"
                ))
            ), 8 /* PROPS */, _uA(
                "onClick"
            )),
            if (isTrue(_ctx.isExpanded)) {
                _cE("scroll-view", _uM("key" to 0, "direction" to "vertical", "show-scrollbar" to false, "scroll-top" to _ctx.scrollTop, "scroll-with-animation" to true), _uA(
                    _cE("text", _uM("class" to "reasoning-content"), _tD(_ctx.content), 1 /* TEXT */)
                ), 8 /* PROPS */, _uA(
                    "scroll-top"
                ))
            } else {
                _cC("v-if", true)
            }
        ))
    }
    open var content: String by `$props`
    open var isThinking: Boolean by `$props`
    open var isExpanded: Boolean by `$data`
    open var parsedContent: String by `$data`
    open var rotateAngle: Number by `$data`
    open var animationTimer: Number by `$data`
    open var loadingElement: UniElement? by `$data`
    open var scrollTop: Number by `$data`
    open var lastScrollTime: Number by `$data`
    open var scrollTimer: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("isExpanded" to true, "parsedContent" to "", "rotateAngle" to 0, "animationTimer" to 0, "loadingElement" to null, "scrollTop" to 0, "lastScrollTime" to 0, "scrollTimer" to 0)
    }
    open var scrollToBottom = ::gen_scrollToBottom_fn
    open fun gen_scrollToBottom_fn() {
        val now = Date.now()
        val minInterval: Number = 500;
        val elapsed = now - this.lastScrollTime;
        // Throttle: scrolls closer together than minInterval are deferred into one pending timer
        if (elapsed < minInterval) {
            if (numberEquals(this.scrollTimer, 0)) {
                this.scrollTimer = setTimeout(fun(){
                    this.doScroll();
                    this.scrollTimer = 0;
                }, minInterval)
            }
            return
        }
        this.doScroll();
    }
    open var doScroll = ::gen_doScroll_fn
    open fun gen_doScroll_fn() {
        this.lastScrollTime = Date.now();
        this.`$nextTick`(fun(){
            this.scrollTop = 99999 + Math.random();
        });
    }
    open var toggleExpand = ::gen_toggleExpand_fn
    open fun gen_toggleExpand_fn() {
        this.isExpanded = !this.isExpanded;
    }
    open var startAnimation = ::gen_startAnimation_fn
    open fun gen_startAnimation_fn() {
        if (!numberEquals(this.animationTimer, 0)) return;
        this.loadingElement = (this.`$refs`["loadingRef"] as UniElement);
        this.animationTimer = setInterval(fun(){
            this.rotateAngle += 10;
            if (this.rotateAngle >= 360) this.rotateAngle = 0;
            if (this.loadingElement != null) {
                this.loadingElement!!.style.setProperty("transform", "rotate(" + this.rotateAngle.toString(10) + "deg)");
            }
        }, 30)
    }
    open var stopAnimation = ::gen_stopAnimation_fn
    open fun gen_stopAnimation_fn() {
        if (!numberEquals(this.animationTimer, 0)) {
            clearInterval(this.animationTimer);
            this.animationTimer = 0;
        }
    }
    companion object {
        var name = "ReasoningCell"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("reasoning-cell" to _pS(_uM("marginTop" to "20rpx", "marginRight" to 0, "marginBottom" to "20rpx", "marginLeft" to 0, "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "backgroundColor" to "#101319", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")), "reasoning-title" to _pS(_uM("fontSize" to "26rpx", "color" to "#909399", "fontWeight" to "bold")), "reasoning-content" to _pS(_uM("borderTopWidth" to 1, "borderTopStyle" to "dashed", "borderTopColor" to "#555555", "color" to "#555555", "fontSize" to "26rpx")), "content-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#606266", "lineHeight" to 1.6)), "thinking-loading" to _pS(_uM("width" to "24rpx", "height" to "24rpx", "borderTopWidth" to "3rpx", "borderRightWidth" to "3rpx", "borderBottomWidth" to "3rpx", "borderLeftWidth" to "3rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "#909399", "borderBottomColor" to "#909399", "borderLeftColor" to "#909399", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("content" to _uM("type" to "String", "default" to ""), "isThinking" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA("content", "isThinking")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
