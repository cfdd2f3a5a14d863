package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.toString

open class GenComponentsBaseDialog : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun() {
            if (this.show) {
                this.open()
            }
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
        return _cV(resolveEasyComponent("uni-popup", GenComponentsUniPopupUniPopupClass), _uM("safeArea" to false, "maskClick" to _ctx.canClose, "ref" to "popup", "type" to "bottom", "onChange" to _ctx.change), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "pop-box"), _uA(
                    _cE("view", _uM("style" to _nS(_uM("display" to "flex", "flex" to "1", "flex-direction" to "row", "justify-content" to "center"))), _uA(
                        _cE("view", _uM("style" to _nS(_uM("width" to "120rpx", "height" to "8rpx", "margin-bottom" to "20rpx", "border-radius" to "10rpx", "background-color" to "rgba(255, 255, 255, 0.3)"))), null, 4)
                    ), 4),
                    if (isTrue(_ctx.canClose)) {
                        _cE("view", _uM("key" to 0, "class" to "pop-box-close", "onClick" to fun() {
                            _ctx.close()
                        }
                        ), _uA(
                            _cV(_component_g_icons, _uM("name" to "error2", "size" to "45"))
                        ), 8, _uA(
                            "onClick"
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    // The scroll area is as tall as maxHeight, or the smaller of height and maxHeight
                    _cE("scroll-view", _uM("style" to _nS(_uA(
                        _uM("margin" to "0", "padding" to "0", "margin-top" to "10rpx"),
                        _uM("height" to (if (_ctx.useMaxHeight) _ctx.maxHeight else Math.min(_ctx.height, _ctx.maxHeight)) + "px")
                    )), "show-scrollbar" to false, "onScrolltolower" to fun() {
                        _ctx.`$emit`("loadMore")
                    }
                    , "scroll-top" to "0"), _uA(
                        _cE("view", _uM("style" to _nS(_uM("position" to "relative"))), _uA(
                            renderSlot(_ctx.`$slots`, "default")
                        ), 4)
                    ), 44, _uA(
                        "onScrolltolower"
                    ))
                ))
            )
        }
        ), "_" to 3), 8, _uA(
            "maskClick",
            "onChange"
        ))
    }
    open var useMaxHeight: Boolean by `$props`
    open var height: Number by `$props`
    open var show: Boolean by `$props`
    open var canClose: Boolean by `$props`
    open var isPartDetails: Boolean by `$props`
    open var maxHeight: Number by `$data`
    open var actualHeight: Number by `$data`
    open var contentStyle: String by `$data`
    open var scrollViewStyle: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM(
            // Window height less 120px
            "maxHeight" to computed<Number>(fun(): Number {
                return getSystemInfoSync().windowHeight - 120
            }
            ),
            "actualHeight" to computed<Number>(fun(): Number {
                return if (this.useMaxHeight) {
                    this.maxHeight
                } else {
                    Math.min(this.height, this.maxHeight)
                }
            }
            ),
            "contentStyle" to computed<String>(fun(): String {
                return "height: " + (this.actualHeight + 60).toString(10) + "px;"
            }
            ),
            "scrollViewStyle" to computed<String>(fun(): String {
                return "height: " + this.actualHeight.toString(10) + "px;"
            }
            )
        )
    }
    open var onTouchMove = ::gen_onTouchMove_fn
    open fun gen_onTouchMove_fn(e: UniTouchEvent) {
        e.stopPropagation()
        e.preventDefault()
    }
    open var open = ::gen_open_fn
    open fun gen_open_fn() {
        this.`$nextTick`(fun() {
            (this.`$refs`["popup"] as VueComponent).`$callMethod`("open", "bottom")
        }
        )
    }
    open var close = ::gen_close_fn
    open fun gen_close_fn() {
        this.`$nextTick`(fun() {
            (this.`$refs`["popup"] as VueComponent).`$callMethod`("close")
        }
        )
    }
    open var change = ::gen_change_fn
    open fun gen_change_fn(e: UTSJSONObject) {
        if (e.getBoolean("show") == false) {
            this.`$emit`("close")
        }
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)", "zIndex" to 999, "display" to "flex", "flexDirection" to "column", "justifyContent" to "flex-end")),
                    "pop-box" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "backgroundColor" to "#101319", "borderTopRightRadius" to "40rpx", "borderTopLeftRadius" to "40rpx", "display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "pop-box-close" to _pS(_uM("position" to "absolute", "right" to "18rpx", "top" to "10rpx", "color" to "rgba(0,0,0,0.4)", "fontSize" to "42rpx", "width" to "80rpx", "textAlign" to "right", "alignItems" to "flex-end", "zIndex" to 1000))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("close" to null)
        var props = _nP(_uM("useMaxHeight" to _uM("type" to "Boolean", "default" to false), "height" to _uM("type" to "Number", "default" to 300), "show" to _uM("type" to "Boolean", "default" to false), "canClose" to _uM("type" to "Boolean", "default" to true), "isPartDetails" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "useMaxHeight",
            "height",
            "show",
            "canClose",
            "isPartDetails"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
