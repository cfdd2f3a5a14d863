package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.setTimeout

open class GenComponentsUniPopupUniPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onCreated({
            currentType = type
        }, __ins)
        `$watch`({
            type
        }, { type: String ->
            currentType = type
        })
    }
    override fun `$render`(): Any? {
        val renderCache = this.`$`.renderCache
        val _component_l_blur_view = resolveEasyComponent("l-blur-view", GenUniModulesLimeBlurViewComponentsLBlurViewLBlurViewClass)
        return if (isTrue(this.showPopup)) {
            _cE("view", _uM("key" to 0, "class" to _nC(_uA(
                "uni-popup",
                _uA(
                    "uni-popup--" + this.currentType
                )
            )), "style" to _nS(_uM("zIndex" to this.zIndex))), _uA(
                _cV(_component_l_blur_view, _uM("blur" to 5, "lClass" to ("uni-popup__mask " + if (this.showTrans) {
                    "uni-popup__mask--show"
                } else {
                    ""
                })), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("style" to _nS(_uM("flex" to "1")), "onClick" to this.onMaskClick), null, 12, _uA(
                            "onClick"
                        ))
                    )
                }), "_" to 1), 8, _uA(
                    "lClass"
                )),
                _cE("view", _uM("class" to _nC(_uA(
                    "uni-popup__content",
                    _uA(
                        "uni-popup__content--" + this.currentType,
                        if (this.showTrans) {
                            "uni-popup__content--show"
                        } else {
                            ""
                        }
                    )
                )), "onClick" to withModifiers(fun() {
                }, _uA(
                    "stop"
                ))), _uA(
                    renderSlot(this.`$slots`, "default"),
                    if (isTrue(this.safeArea && this.currentType == "bottom")) {
                        _cE("view", _uM("key" to 0, "class" to "uni-popup__safe-area"))
                    } else {
                        _cC("v-if", true)
                    }
                ), 10, _uA(
                    "onClick"
                ))
            ), 6)
        } else {
            _cC("v-if", true)
        }
    }
    open var type: String by `$props`
    open var maskClick: Boolean by `$props`
    open var zIndex: Number by `$props`
    open var safeArea: Boolean by `$props`
    open var showPopup: Boolean by `$data`
    open var showTrans: Boolean by `$data`
    open var currentType: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("showPopup" to false, "showTrans" to false, "currentType" to "center")
    }
    open fun open(type: String = "") {
        // an empty type falls back to the type prop
        if (type != "") {
            this.currentType = type
        } else {
            this.currentType = this.type
        }
        this.showPopup = true
        nextTick(fun() {
            this.showTrans = true
            this.`$emit`("change", _uO("show" to true, "type" to this.currentType))
        })
    }
    open var close = ::gen_close_fn
    open fun gen_close_fn() {
        this.showTrans = false
        setTimeout(fun() {
            if (this.showTrans) {
                return
            }
            this.showPopup = false
            this.`$emit`("change", _uO("show" to false, "type" to this.currentType))
        }, 300)
    }
    open var onMaskClick = ::gen_onMaskClick_fn
    open fun gen_onMaskClick_fn() {
        this.`$emit`("maskClick")
        if (this.maskClick) {
            this.close()
        }
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var name: String = "uni-popup"
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var props = _nP(_uM("type" to _uM("type" to "String", "default" to "center"), "maskClick" to _uM("type" to "Boolean", "default" to true), "zIndex" to _uM("type" to "Number", "default" to 999), "safeArea" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys = _uA(
            "type",
            "maskClick",
            "zIndex",
            "safeArea"
        )
        var emits: Map<String, Any?> = _uM("change" to null, "maskClick" to null)
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("uni-popup" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "overflow" to "hidden")), "uni-popup__mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "opacity" to 0, "transitionProperty" to "opacity", "transitionDuration" to "0.22s")), "uni-popup__mask--show" to _pS(_uM("opacity" to 1)), "uni-popup__content" to _pS(_uM("position" to "relative")), "uni-popup--center" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "uni-popup__content--center" to _pS(_uM("transform" to "scale(0.8)", "opacity" to 0, "transitionProperty" to "transform,opacity", "transitionDuration" to "0.22s")), "uni-popup__content--show" to _uM(".uni-popup__content--center" to _uM("transform" to "scale(1)", "opacity" to 1), ".uni-popup__content--bottom" to _uM("transform" to "translateY(0)"), ".uni-popup__content--top" to _uM("transform" to "translateY(0)"), ".uni-popup__content--left" to _uM("transform" to "translateX(0)"), ".uni-popup__content--right" to _uM("transform" to "translateX(0)")), "uni-popup--bottom" to _pS(_uM("display" to "flex", "flexDirection" to "column", "justifyContent" to "flex-end")), "uni-popup__content--bottom" to _pS(_uM("transform" to "translateY(100%)", "transitionProperty" to "transform", "transitionDuration" to "0.15s", "transitionTimingFunction" to "cubic-bezier(0.25,0.46,0.45,0.94)")), "uni-popup--top" to _pS(_uM("display" to "flex", "flexDirection" to "column", "justifyContent" to "flex-start")), "uni-popup__content--top" to _pS(_uM("transform" to "translateY(-100%)", "transitionProperty" to "transform", "transitionDuration" to "0.22s")), "uni-popup--left" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-start")), "uni-popup__content--left" to _pS(_uM("transform" to "translateX(-100%)", "transitionProperty" to "transform", "transitionDuration" to "0.22s", "height" to "100%")), "uni-popup--right" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end")), "uni-popup__content--right" to _pS(_uM("transform" to "translateX(100%)", "transitionProperty" to "transform", "transitionDuration" to "0.22s", "height" to "100%")), "uni-popup__safe-area" to _pS(_uM("paddingBottom" to "env(safe-area-inset-bottom)")), "@TRANSITION" to _uM("uni-popup__mask" to _uM("property" to "opacity", "duration" to "0.22s"), "uni-popup__content--center" to _uM("property" to "transform,opacity", "duration" to "0.22s"), "uni-popup__content--bottom" to _uM("property" to "transform", "duration" to "0.15s", "timingFunction" to "cubic-bezier(0.25,0.46,0.45,0.94)"), "uni-popup__content--top" to _uM("property" to "transform", "duration" to "0.22s"), "uni-popup__content--left" to _uM("property" to "transform", "duration" to "0.22s"), "uni-popup__content--right" to _uM("property" to "transform", "duration" to "0.22s")))
            }
        var components: Map<String, CreateVueComponent> = _uM("lBlurView" to GenUniModulesLimeBlurViewComponentsLBlurViewLBlurViewClass)
    }
}
