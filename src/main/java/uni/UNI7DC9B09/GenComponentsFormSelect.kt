package uni.UNI7DC9B09

import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

open class GenComponentsFormSelect : VueComponent {

    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
        val _component_picker_view_column = resolveComponent("picker-view-column")
        val _component_picker_view = resolveComponent("picker-view")
        return _cE("view", _uM("class" to _nC(_uA(
            "g-form-item",
            this.className
        )), "onClick" to this.openPopup), _uA(
            _cE("view", _uM("class" to "g-rows g-space-between g-flex1"), _uA(
                _cE("text", _uM("class" to "g-form-label", "style" to _nS(this.labelStyle)), _tD(this.label), 5),
                _cE("view", _uM("class" to "g-form-body g-rows g-flex-vcenter g-flex-end", "style" to _nS(_uM("flex" to "1"))), _uA(
                    _cE("text", _uM("class" to _nC(_uA(
                        "text",
                        if (this.displayText == "") {
                            "placeholder"
                        } else {
                            ""
                        }
                    )), "style" to _nS(if (this.displayText == "") {
                        this.placeholderStyle
                    } else {
                        ""
                    })), _tD(if (this.displayText != "") {
                        this.displayText
                    } else {
                        this.placeholder
                    }), 7),
                    _cV(_component_g_icons, _uM("name" to "right-arrow", "color" to "#EAEAEA", "size" to "30"))
                ), 4)
            )),
            if (isTrue(this.showPopup)) {
                _cE("view", _uM("key" to 0, "class" to "uni-popup", "style" to _nS(_uM("zIndex" to this.zIndex)), "onClick" to withModifiers(fun(){}, _uA(
                    "stop"
                ))), _uA(
                    _cE("view", _uM("class" to _nC(_uA(
                        "uni-popup__mask",
                        _uM("uni-popup__mask--show" to this.showTrans)
                    )), "onClick" to this.onMaskClick), null, 10, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to _nC(_uA(
                        "uni-popup__content uni-popup__content--bottom",
                        _uM("uni-popup__content--show" to this.showTrans)
                    )), "onClick" to withModifiers(fun(){}, _uA(
                        "stop"
                    ))), _uA(
                        _cE("view", _uM("class" to "popup-inner"), _uA(
                            _cE("view", _uM("class" to "select-toolbar g-rows g-space-between g-flex-vcenter"), _uA(
                                _cE("text", _uM("class" to "btn-cancel", "onClick" to this.closePopup), "取消", 8, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "btn-confirm", "onClick" to this.confirm), "确定", 8, _uA(
                                    "onClick"
                                ))
                            )),
                            _cV(_component_picker_view, _uM("value" to this.pickerValue, "onChange" to this.onPickerChange, "class" to "picker-view", "indicator-style" to "height: 50px; background-color: rgba(45, 244, 246, 0.6); color: #222", "mask-top-style" to this.maskTopStyle, "mask-bottom-style" to this.maskBottomStyle), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(this.range, fun(item, idx, _index, _cached): Any {
                                                return _cE("view", _uM("class" to "picker-item g-flex-center g-flex-vcenter", "key" to idx), _uA(
                                                    _cE("text", _uM("class" to "picker-text"), _tD("" + item[this.rangeKey].toString(10)), 1)
                                                ))
                                            }
                                            ), 128)
                                        )
                                    }
                                    ), "_" to 1))
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "value",
                                "onChange",
                                "mask-top-style",
                                "mask-bottom-style"
                            ))
                        ))
                    ), 10, _uA(
                        "onClick"
                    ))
                ), 12, _uA(
                    "onClick"
                ))
            } else {
                _cC("v-if", true)
            }
        ), 10, _uA(
            "onClick"
        ))
    }

    open var modelValue: Any by `$props`
    open var range: UTSArray<UTSJSONObject> by `$props`
    open var rangeKey: String by `$props`
    open var rangeValue: String by `$props`
    open var label: String by `$props`
    open var placeholder: String by `$props`
    open var placeholderStyle: String by `$props`
    open var className: String by `$props`
    open var labelWidth: String by `$props`
    open var labelColor: String by `$props`
    open var zIndex: Number by `$props`
    open var pickerValue: UTSArray<Number> by `$data`
    open var tempIndex: Number by `$data`
    open var showPopup: Boolean by `$data`
    open var showTrans: Boolean by `$data`
    open var labelStyle: String by `$data`
    open var displayText: String by `$data`
    open var maskTopStyle: String by `$data`
    open var maskBottomStyle: String by `$data`

    override fun data(): Map<String, Any?> {
        return _uM("pickerValue" to _uA<Number>(
            0
        ), "tempIndex" to 0, "showPopup" to false, "showTrans" to false, "labelStyle" to computed(fun(): String {
            var s = ""
            if (this.labelWidth != "") s += "width: " + this.labelWidth + "; "
            if (this.labelColor != "") s += "color: " + this.labelColor + "; "
            return s
        }), "displayText" to computed(fun(): String {
            var i: Number = 0
            while(i < this.range.length){
                val item = this.range[i]
                if ("" + this.modelValue.toString(10) == "" + item[this.rangeValue].toString(10)) {
                    return "" + item[this.rangeKey].toString(10)
                }
                i++
            }
            return ""
        }), "maskTopStyle" to computed(fun(): String {
            return "background-image: linear-gradient(to bottom, rgba(216, 229, 255, 0), rgba(45, 244, 246, 0.5));"
        }), "maskBottomStyle" to computed(fun(): String {
            return "background-image: linear-gradient(to bottom, rgba(45, 244, 246, 0.5), rgba(216, 229, 255, 0));"
        }));
    }

    open var openPopup = ::gen_openPopup_fn
    open fun gen_openPopup_fn() {
        var idx: Number = 0
        var i: Number = 0
        while(i < this.range.length){
            if (numberEquals(this.range[i][this.rangeValue], this.modelValue)) {
                idx = i
                break
            }
            i++
        }
        this.pickerValue = _uA(
            idx
        )
        this.tempIndex = idx
        this.showPopup = true
        setTimeout(fun(){
            this.showTrans = true
        }
        , 50)
    }
    open var closePopup = ::gen_closePopup_fn
    open fun gen_closePopup_fn() {
        this.showTrans = false
        setTimeout(fun(){
            this.showPopup = false
        }
        , 300)
    }
    open var onMaskClick = ::gen_onMaskClick_fn
    open fun gen_onMaskClick_fn() {
        this.closePopup()
    }
    open var onPickerChange = ::gen_onPickerChange_fn
    open fun gen_onPickerChange_fn(e: UniPickerViewChangeEvent) {
        onFeedTap()
        val v = e.detail.value
        if (v.length > 0) {
            this.tempIndex = v[0]
        }
    }
    open var confirm = ::gen_confirm_fn
    open fun gen_confirm_fn() {
        if (this.range.length > 0 && this.tempIndex >= 0 && this.tempIndex < this.range.length) {
            val selData = this.range[this.tempIndex]
            val selValue = selData[this.rangeValue]
            this.`$emit`("update:modelValue", selValue)
            this.`$emit`("change", selValue)
        }
        this.closePopup()
    }

    companion object {
        var name = "FormItemSelect"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("g-form-item" to _pS(_uM("height" to 50, "alignItems" to "center")), "g-form-label" to _pS(_uM("fontSize" to "28rpx")), "placeholder" to _pS(_uM("fontSize" to "24rpx")), "popup-inner" to _pS(_uM("height" to 300, "backgroundColor" to "#1a1a1a", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx")), "text" to _pS(_uM("color" to "#FFFFFF", "marginRight" to "20rpx")), "select-toolbar" to _pS(_uM("height" to "90rpx", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(255,255,255,0.05)")), "btn-cancel" to _pS(_uM("color" to "#999999", "fontSize" to "30rpx")), "btn-confirm" to _pS(_uM("color" to "#0FFFCB", "fontSize" to "30rpx")), "picker-view" to _pS(_uM("width" to "100%", "height" to "400rpx")), "picker-item" to _pS(_uM("height" to 50, "justifyContent" to "center", "alignItems" to "center")), "picker-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to "32rpx", "textAlign" to "center")), "uni-popup" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "overflow" to "hidden", "display" to "flex", "flexDirection" to "column", "justifyContent" to "flex-end")), "uni-popup__mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "opacity" to 0, "transitionProperty" to "opacity", "transitionDuration" to "0.3s")), "uni-popup__mask--show" to _pS(_uM("opacity" to 1)), "uni-popup__content" to _pS(_uM("position" to "relative", "width" to "100%")), "uni-popup__content--bottom" to _pS(_uM("transform" to "translateY(100%)", "transitionProperty" to "transform", "transitionDuration" to "0.3s")), "uni-popup__content--show" to _pS(_uM("transform" to "translateY(0)")), "@TRANSITION" to _uM("uni-popup__mask" to _uM("property" to "opacity", "duration" to "0.3s"), "uni-popup__content--bottom" to _uM("property" to "transform", "duration" to "0.3s")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        var props = _nP(_uM("modelValue" to _uM("type" to _uA(
            "String",
            "Number"
        ), "default" to ""), "range" to _uM("type" to "Array", "default" to fun(): UTSArray<UTSJSONObject> {
            return UTSArray()
        }
        ), "rangeKey" to _uM("type" to "String", "default" to "label"), "rangeValue" to _uM("type" to "String", "default" to "value"), "label" to _uM("type" to "String", "default" to ""), "placeholder" to _uM("type" to "String", "default" to "请选择"), "placeholderStyle" to _uM("type" to "String", "default" to "color: rgba(234, 234, 234, 0.2); font-size:24rpx;"), "className" to _uM("type" to "String", "default" to ""), "labelWidth" to _uM("type" to "String", "default" to "160rpx"), "labelColor" to _uM("type" to "String", "default" to "#EAEAEA"), "zIndex" to _uM("type" to "Number", "default" to 999)))
        var propsNeedCastKeys = _uA(
            "modelValue",
            "range",
            "rangeKey",
            "rangeValue",
            "label",
            "placeholder",
            "placeholderStyle",
            "className",
            "labelWidth",
            "labelColor",
            "zIndex"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
