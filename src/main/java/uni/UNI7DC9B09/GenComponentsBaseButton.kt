package uni.UNI7DC9B09

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times

open class GenComponentsBaseButton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var label: String by `$props`
    open var disabled: Boolean by `$props`
    open var spaceHeight: Number by `$props`
    open var color: String by `$props`
    open var loading: Boolean by `$props`
    open var openType: String by `$props`
    open var middleButton: Boolean by `$props`
    open var isPressed: Boolean by `$data`
    open var ripples: UTSArray<Ripple> by `$data`
    open var nextId: Number by `$data`
    open var styleStr: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("isPressed" to false, "ripples" to UTSArray<Ripple>(), "nextId" to 0, "styleStr" to computed(fun(): String {
            if (middleButton) {
                return "width: 300rpx; height: 80rpx; border-radius:68rpx; overflow:hidden; "
            } else {
                return "height: 95rpx; border-radius:68rpx; "
            }
        }
        ))
    }
    open var onTouchStart = ::gen_onTouchStart_fn
    open fun gen_onTouchStart_fn(event: UniTouchEvent) {
        if (disabled || loading) {
            return
        }
        this.isPressed = true
        // 获取触摸点坐标
        val rect = (event.currentTarget as UniElement).getBoundingClientRect()
        val touch = event.touches[0] as UniTouch
        val x = touch.clientX - rect.left
        val y = touch.clientY - rect.top
        // 计算涟漪大小（取按钮宽高的最大值的2.5倍，确保覆盖全按钮）
        val size = Math.max(rect.width, rect.height) * 2.5
        val rippleId = this.nextId++
        // 创建涟漪（初始状态）
        val newRipple = Ripple(x = x - size / 2, y = y - size / 2, id = rippleId, size = size, active = false)
        this.ripples.push(newRipple)
        // 触发动画（延迟一帧确保DOM已渲染）
        this.`$nextTick`(fun(){
            setTimeout(fun(){
                val targetRipple = this.ripples.find(fun(r: Ripple): Boolean {
                    return numberEquals(r.id, rippleId)
                }
                )
                if (targetRipple != null) {
                    targetRipple.active = true
                }
            }
            , 20)
        })
        // 0.65秒后移除涟漪
        setTimeout(fun(){
            this.isPressed = false
            val index = this.ripples.findIndex(fun(r): Boolean {
                return numberEquals(r.id, rippleId)
            }
            )
            if (index > -1) {
                this.ripples.splice(index, 1)
            }
        }
        , 650)
    }
    open var clk = ::gen_clk_fn
    open fun gen_clk_fn(evt: UniPointerEvent) {
        if (this.disabled || this.loading) {
            return
        }
        onFeedTap()
        this.`$emit`("onClick", evt)
    }
    open var getuserinfo = ::gen_getuserinfo_fn
    open fun gen_getuserinfo_fn(evt: Any) {
        this.`$emit`("getuserinfo", evt)
    }
    open var getphonenumber = ::gen_getphonenumber_fn
    open fun gen_getphonenumber_fn(evt: Any) {
        this.`$emit`("getphonenumber", evt)
    }
    open var contact = ::gen_contact_fn
    open fun gen_contact_fn(evt: Any) {
        this.`$emit`("contact", evt)
    }
    open var opensetting = ::gen_opensetting_fn
    open fun gen_opensetting_fn(evt: Any) {
        this.`$emit`("opensetting", evt)
    }
    open var error = ::gen_error_fn
    open fun gen_error_fn(evt: Any) {
        this.`$emit`("error", evt)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to _nC(_uA(
            "btn-main-button",
            _uM("btn-pressed" to isPressed, "btn-disabled" to (disabled || loading))
        )), "style" to _nS(styleStr), "onClick" to clk, "onTouchstart" to onTouchStart), _uA(
            _cE("view", _uM("class" to "ripple-container"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(ripples, fun(ripple, __key, __index, _cached): Any {
                    return _cE("view", _uM("key" to ripple.id, "class" to _nC(_uA(
                        "ripple",
                        _uM("ripple-active" to ripple.active)
                    )), "style" to _nS(_uM("left" to ripple.x + "px", "top" to ripple.y + "px", "width" to ripple.size + "px", "height" to ripple.size + "px"))), null, 6)
                }
                ), 128)
            )),
            _cE("text", _uM("class" to _nC(_uA(
                "btn-text",
                _uM("text-disabled" to (disabled || loading))
            ))), _tD(label), 3)
        , if (openType != "") {
                _cE("button", _uM("key" to 0, "class" to "btn-overlay", "open-type" to openType, "disabled" to (disabled || loading), "onClick" to withModifiers(clk, _uA(
                    "stop"
                )), "onTouchstart" to onTouchStart), null, 40, _uA(
                    "open-type",
                    "disabled",
                    "onClick",
                    "onTouchstart"
                ))
            } else {
                _cC("v-if", true)
            }
        ), 46, _uA(
            "onClick",
            "onTouchstart"
        ))
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("onClick" to null)
        var props = _nP(_uM("label" to _uM("type" to "String", "default" to ""), "disabled" to _uM("type" to "Boolean", "default" to false), "spaceHeight" to _uM("type" to "Number", "default" to 40), "color" to _uM("type" to "String", "default" to ""), "loading" to _uM("type" to "Boolean", "default" to false), "openType" to _uM("type" to "String", "default" to ""), "middleButton" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "label",
            "disabled",
            "spaceHeight",
            "color",
            "loading",
            "openType",
            "middleButton"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("btn-main-button" to _pS(_uM("paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "marginTop" to "20rpx", "display" to "flex", "backgroundImage" to "linear-gradient(to right, #0FFFCB, #33F2FF)", "transitionProperty" to "transform,boxShadow,opacity", "transitionDuration" to "0.55s", "transitionTimingFunction" to "cubic-bezier(0.25,0.46,0.45,0.94)", "alignItems" to "center", "justifyContent" to "center", "position" to "relative", "overflow" to "hidden")), "btn-disabled" to _pS(_uM("!backgroundImage" to "linear-gradient(to right, #077F65, #19797F)", "!backgroundColor" to "rgba(0,0,0,0)", "!boxShadow" to "none", "!transform" to "none", "opacity" to 0.8, "color" to "rgba(255,255,255,0.8)")), "btn-pressed" to _pS(_uM("transform" to "scale(0.98) translateY(2rpx)", "opacity" to 1, "backgroundImage" to "linear-gradient(to right, #00E0B0, #20D0E0)", "boxShadow" to "0 2px 4px rgba(51, 242, 255, 0.4)")), "ripple-container" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "overflow" to "hidden", "borderTopLeftRadius" to "68rpx", "borderTopRightRadius" to "68rpx", "borderBottomRightRadius" to "68rpx", "borderBottomLeftRadius" to "68rpx", "pointerEvents" to "none", "zIndex" to 1)), "ripple" to _pS(_uM("position" to "absolute", "borderTopLeftRadius" to "68rpx", "borderTopRightRadius" to "68rpx", "borderBottomRightRadius" to "68rpx", "borderBottomLeftRadius" to "68rpx", "backgroundColor" to "rgba(255,255,255,0.5)", "transform" to "scale(0.1)", "opacity" to 0.8, "transitionProperty" to "transform,opacity", "transitionDuration" to "0.4s", "transitionTimingFunction" to "ease-out", "pointerEvents" to "none")), "ripple-active" to _pS(_uM("transform" to "scale(1)", "opacity" to 0)), "btn-text" to _pS(_uM("position" to "relative", "fontWeight" to "bold", "zIndex" to 2, "fontSize" to "32rpx", "color" to "rgba(0,0,0,0.8)")), "text-disabled" to _pS(_uM("color" to "rgba(255,255,255,0.6)")), "btn-overlay" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "opacity" to 0, "zIndex" to 10, "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0)), "@TRANSITION" to _uM("btn-main-button" to _uM("property" to "transform,boxShadow,opacity", "duration" to "0.55s", "timingFunction" to "cubic-bezier(0.25,0.46,0.45,0.94)"), "ripple" to _uM("property" to "transform,opacity", "duration" to "0.4s", "timingFunction" to "ease-out")))
            }
    }
}
