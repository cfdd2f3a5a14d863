package uni.UNI7DC9B09

import io.dcloud.uniapp.framework.UniCheckboxGroupChangeEvent
import io.dcloud.uniapp.framework.UniCheckboxGroupChangeEventDetail
import io.dcloud.uniapp.framework.UniRadioGroupChangeEvent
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
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString

open class GenComponentsFormChoose : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_radio = resolveComponent("radio")
        val _component_radio_group = resolveComponent("radio-group")
        val _component_checkbox = resolveComponent("checkbox")
        val _component_checkbox_group = resolveComponent("checkbox-group")
        return _cE("view", _uM("class" to _nC(_uA(
            "g-flex g-form-item g-flex-vcenter g-space-between g-rows",
            this.className
        ))), _uA(
            _cE("text", _uM("class" to "g-form-label", "style" to _nS(this.labelStyle)), _tD(this.label), 5 /* TEXT, STYLE */),
            _cE("view", _uM("class" to "g-form-body g-rows g-flex-vcenter"), _uA(
                if (this.mode == "radio") {
                    _cV(_component_radio_group, _uM("key" to 0, "class" to _nC(_uA(
                        if (this.wrap) {
                            "g-wrap g-flex-vcenter g-rows"
                        } else {
                            ""
                        },
                        "g-nowrap"
                    )), "onChange" to this.changeRadio), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.range, fun(item, __key, __index, _cached): Any {
                                return _cE("view", _uM("class" to "g-check-item g-flex g-flex-vcenter g-rows", "key" to __key), _uA(
                                    _cV(_component_radio, _uM("style" to _nS(_uM("transform" to "scale(0.8)")), "color" to "#0FFFCB", "value" to "" + item[_ctx.rangeKey].toString(10), "disabled" to _ctx.disabled, "checked" to ("" + item[_ctx.rangeKey].toString(10) == "" + _ctx.realValue.toString(10))), null, 8 /* PROPS */, _uA(
                                        "style",
                                        "value",
                                        "disabled",
                                        "checked"
                                    )),
                                    _cE("text", _uM("class" to "g-form-label-text"), _tD(item[_ctx.rangeLabel]), 1 /* TEXT */)
                                ))
                            }), 128 /* KEYED_FRAGMENT */)
                        )
                    }
                    ), "_" to 1), 8 /* PROPS */, _uA(
                        "class",
                        "onChange"
                    ))
                } else {
                    _cC("v-if", true)
                },
                if (this.mode == "checkbox") {
                    _cV(_component_checkbox_group, _uM("key" to 1, "class" to _nC(_uA(
                        if (this.wrap) {
                            "g-wrap g-space-between g-rows"
                        } else {
                            ""
                        },
                        "g-nowrap"
                    )), "onChange" to this.changeCheckbox), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.range, fun(item, __key, __index, _cached): Any {
                                return _cE("view", _uM("class" to "g-check-item g-rows", "key" to __key, "style" to _nS(_uM("margin" to "0 20rpx 0 0"))), _uA(
                                    _cV(_component_checkbox, _uM("value" to "" + item[_ctx.rangeKey].toString(10), "color" to "#0FFFCB", "disabled" to _ctx.disabled, "checked" to _ctx.isChecked(item)), null, 8 /* PROPS */, _uA(
                                        "value",
                                        "disabled",
                                        "checked"
                                    )),
                                    _cE("text", _uM("class" to "g-form-label-text"), _tD(item[_ctx.rangeLabel]), 1 /* TEXT */)
                                ), 4 /* STYLE */)
                            }), 128 /* KEYED_FRAGMENT */)
                        )
                    }
                    ), "_" to 1), 8 /* PROPS */, _uA(
                        "class",
                        "onChange"
                    ))
                } else {
                    _cC("v-if", true)
                }
            ))
        ), 2 /* CLASS */)
    }
    open var range: UTSArray<UTSJSONObject>by `$props`
    open var rangeLabel: String by `$props`
    open var rangeKey: String by `$props`
    open var wrap: Boolean by `$props`
    open var value: Any by `$props`
    open var modelValue: Any by `$props`
    open var className: String by `$props`
    open var label: String by `$props`
    open var labelWidth: String by `$props`
    open var labelColor: String by `$props`
    open var disabled: Boolean by `$props`
    open var mode: String by `$props`
    open var labelStyle: String by `$data`
    open var realValue: Any by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("labelStyle" to computed<String>(fun(): String {
            var str = ""
            if (this.labelWidth != "") {
                str += "width: " + this.labelWidth + "; "
            }
            if (this.labelColor != "") {
                str += "color: " + this.labelColor + "; "
            }
            return str
        }
        ), "realValue" to computed<Any>(fun(): Any {
            if (this.modelValue !== "") {
                return this.modelValue
            } else {
                return this.value
            }
        }
        ))
    }
    open var changeRadio = ::gen_changeRadio_fn
    open fun gen_changeRadio_fn(e: UniRadioGroupChangeEvent) {
        var value = e.detail.value
        this.`$emit`("input", value)
        this.`$emit`("update:modelValue", value)
        this.`$emit`("change", value)
    }
    open var changeCheckbox = ::gen_changeCheckbox_fn
    open fun gen_changeCheckbox_fn(e: UniCheckboxGroupChangeEvent) {
        var value = (e.detail as UniCheckboxGroupChangeEventDetail).value
        this.`$emit`("input", value)
        this.`$emit`("update:modelValue", value)
        this.`$emit`("change", value)
    }
    open var isChecked = ::gen_isChecked_fn
    open fun gen_isChecked_fn(item: UTSJSONObject): Boolean {
        var value = "" + item.get(this.rangeKey).toString(10)
        if (this.realValue is UTSArray<*>) {
            return (this.realValue as UTSArray<Any>).includes(value)
        } else {
            return "" + this.realValue.toString(10) == value
        }
    }
    companion object {
        var name = "FormItemChoose"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("g-form-label" to _pS(_uM("color" to "#EAEAEA", "paddingLeft" to "10rpx", "fontSize" to "28rpx")), "g-form-body" to _pS(_uM("fontSize" to "28rpx")), "g-check-item" to _pS(_uM("marginRight" to "20rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("input" to null, "update:modelValue" to null, "change" to null)
        var props = _nP(_uM("range" to _uM("type" to "Array", "default" to fun(): UTSArray<Any?> {
            return UTSArray()
        }
        ), "rangeLabel" to _uM("type" to "String", "default" to "label"), "rangeKey" to _uM("type" to "String", "default" to "value"), "wrap" to _uM("type" to "Boolean", "default" to true), "value" to _uM("default" to ""), "modelValue" to _uM("default" to ""), "className" to _uM("type" to "String", "default" to ""), "label" to _uM("type" to "String", "default" to ""), "labelWidth" to _uM("type" to "String", "default" to "200rpx"), "labelColor" to _uM("type" to "String", "default" to ""), "disabled" to _uM("type" to "Boolean", "default" to false), "mode" to _uM("type" to "String", "default" to "radio"))
        )
        var propsNeedCastKeys = _uA(
            "range",
            "rangeLabel",
            "rangeKey",
            "wrap",
            "value",
            "modelValue",
            "className",
            "label",
            "labelWidth",
            "labelColor",
            "disabled",
            "mode"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
