package uni.UNI7DC9B09

import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import kotlin.reflect.KFunction

open class GenComponentsFormInput : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        this.`$watch`(fun(): Any? {
            return this.imgPreviewUrl
        }
        , fun(newVal: String) {
            if (newVal != "") {
                this.`$emit`("preview", true)
            } else {
                this.`$emit`("preview", false)
            }
        }
        )
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
        val _component_switch = resolveComponent("switch")
        val _component_NumberBox = resolveComponent("NumberBox")
        return _cE("view", _uM("class" to _nC(_uA(
            "g-form-item g-space-between g-rows g-flex-vcenter",
            _ctx.clsName
        ))), _uA(
            if (_ctx.iconName != "") {
                _cV(_component_g_icons, _uM("key" to 0, "name" to _ctx.iconName, "size" to "40"), null, 8, _uA("name"))
            } else {
                _cC("v-if", true)
            },
            if (isTrue(_ctx.showLabel)) {
                _cE("text", _uM("key" to 1, "class" to "g-form-label", "style" to _nS(_ctx.labelStyle)), _tD(_ctx.label), 5 /* TEXT, STYLE */)
            } else {
                _cC("v-if", true)
            },
            if (_ctx.type == "text") {
                _cE("view", _uM("key" to 2, "class" to "g-form-body"), _uA(
                    if (isTrue(_ctx.readonly)) {
                        _cE("text", _uM("key" to 0, "class" to "text"), _tD(_ctx.`val`), 1 /* TEXT */)
                    } else {
                        _cE("input", _uM("key" to 1, "type" to _ctx.textType, "focus" to _ctx.focus, "maxlength" to _ctx.maxlength, "class" to _nC(_uM("g-form-input" to true, "input-text-right" to _ctx.inputTextRight)), "name" to _ctx.itemName, "modelValue" to _ctx.`val`, "onInput" to fun(`$event`: UniInputEvent){
                            _ctx.`val` = `$event`.detail.value
                        }, "placeholder" to _ctx.placeholder, "placeholder-style" to _ctx.placeholderStyle, "cursor-color" to "#0FFFCB", "style" to _nS(_uM("height" to "90rpx"))), null, 46 /* CLASS, STYLE, PROPS, NEED_HYDRATION */, _uA(
                            "type",
                            "focus",
                            "maxlength",
                            "name",
                            "modelValue",
                            "onInput",
                            "placeholder",
                            "placeholder-style"
                        ))
                    },
                    if (isTrue(_ctx.closeIcon != "none" && _ctx.`val` != "" && !_ctx.readonly)) {
                        _cV(_component_g_icons, _uM("key" to 2, "name" to "error", "onClick" to fun(){
                            _ctx.`val` = ""
                        }), null, 8, _uA("onClick"))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            } else {
                _cC("v-if", true)
            },
            if (_ctx.type == "tel") {
                _cE("view", _uM("key" to 3, "class" to "g-form-body"), _uA(
                    if (isTrue(_ctx.readonly)) {
                        _cE("text", _uM("key" to 0, "class" to "text"), _tD(_ctx.`val`), 1 /* TEXT */)
                    } else {
                        _cE("input", _uM("key" to 1, "type" to "text", "inputmode" to "tel", "focus" to _ctx.focus, "maxlength" to _ctx.maxlength, "class" to _nC(_uM("g-form-input" to true, "input-text-right" to _ctx.inputTextRight)), "name" to _ctx.itemName, "modelValue" to _ctx.`val`, "onInput" to fun(`$event`: UniInputEvent){
                            _ctx.`val` = `$event`.detail.value
                        }, "placeholder" to _ctx.placeholder, "placeholder-style" to _ctx.placeholderStyle, "cursor-color" to "#0FFFCB", "style" to _nS(_uM("height" to "90rpx"))), null, 46 /* CLASS, STYLE, PROPS, NEED_HYDRATION */, _uA(
                            "focus",
                            "maxlength",
                            "name",
                            "modelValue",
                            "onInput",
                            "placeholder",
                            "placeholder-style"
                        ))
                    },
                    if (isTrue(_ctx.closeIcon != "none" && _ctx.`val` != "" && !_ctx.readonly)) {
                        _cV(_component_g_icons, _uM("key" to 2, "name" to "error", "onClick" to fun(){
                            _ctx.`val` = ""
                        }), null, 8, _uA("onClick"))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            } else {
                _cC("v-if", true)
            },
            if (_ctx.type == "password") {
                _cE("view", _uM("key" to 4, "class" to "g-form-body"), _uA(
                    if (isTrue(_ctx.readonly)) {
                        _cE("text", _uM("key" to 0, "class" to "text"), "保密")
                    } else {
                        _cE("view", _uM("key" to 1, "class" to "g-flex g-rows g-flex-vcenter", "style" to _nS(_uM("width" to "100%"))), _uA(
                            if (_ctx.pwdType == "password") {
                                _cE("input", _uM("key" to 0, "cursor-color" to "#0FFFCB", "type" to "password", "class" to "g-form-input", "name" to _ctx.itemName, "modelValue" to _ctx.`val`, "onInput" to fun(`$event`: UniInputEvent){
                                    _ctx.`val` = `$event`.detail.value
                                }, "placeholder" to _ctx.placeholder, "placeholder-style" to _ctx.placeholderStyle, "style" to _nS(_uM("flex" to "1", "height" to "90rpx"))), null, 44 /* STYLE, PROPS, NEED_HYDRATION */, _uA(
                                    "name",
                                    "modelValue",
                                    "onInput",
                                    "placeholder",
                                    "placeholder-style"
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (_ctx.pwdType == "text") {
                                _cE("input", _uM("key" to 1, "cursor-color" to "#0FFFCB", "type" to "text", "class" to "g-form-input", "name" to _ctx.itemName, "modelValue" to _ctx.`val`, "onInput" to fun(`$event`: UniInputEvent){
                                    _ctx.`val` = `$event`.detail.value
                                }, "placeholder" to _ctx.placeholder, "placeholder-style" to _ctx.placeholderStyle, "style" to _nS(_uM("flex" to "1", "height" to "90rpx"))), null, 44 /* STYLE, PROPS, NEED_HYDRATION */, _uA(
                                    "name",
                                    "modelValue",
                                    "onInput",
                                    "placeholder",
                                    "placeholder-style"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 4 /* STYLE */)
                    },
                    isTrue(_ctx.closeIcon != "none" && _ctx.`val` != "" && !_ctx.readonly).let {
                        if (it) {
                            _cV(_component_g_icons, _uM("key" to 2, "name" to "eye", "onClick" to _ctx.showPwd), null, 8, _uA("onClick"))
                        } else {
                            _cC("v-if", true)
                        }
                    }
                ))
            } else {
                _cC("v-if", true)
            },
            if (_ctx.type == "textarea") {
                _cE("view", _uM("key" to 5, "class" to "g-form-body", "style" to _nS(_uM("padding" to "20rpx 0"))), _uA(
                    if (isTrue(_ctx.readonly)) {
                        _cE("text", _uM("key" to 0, "class" to "text"), _tD(_ctx.`val`), 1 /* TEXT */)
                    } else {
                        _cE("textarea", _uM("key" to 1, "cursor-color" to "#0FFFCB", "class" to "g-textarea", "name" to _ctx.itemName, "modelValue" to _ctx.`val`, "onInput" to fun(`$event`: UniInputEvent){
                            _ctx.`val` = `$event`.detail.value
                        }, "placeholder" to _ctx.placeholder, "placeholder-style" to _ctx.placeholderStyle, "maxlength" to _ctx.maxlength, "focus" to _ctx.focus), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
                            "name",
                            "modelValue",
                            "onInput",
                            "placeholder",
                            "placeholder-style",
                            "maxlength",
                            "focus"
                        ))
                    }
                ), 4 /* STYLE */)
            } else {
                _cC("v-if", true)
            },
            if (_ctx.type == "image") {
                _cE("view", _uM("key" to 6, "class" to "g-form-body", "style" to _nS(_uM("padding" to "20rpx 0"))), _uA(
                    _cE("text", _uM("style" to _nS(_uM("color" to "red"))), "Image upload not supported yet", 4 /* STYLE */)
                ), 4 /* STYLE */)
            } else {
                _cC("v-if", true)
            },
            if (_ctx.type == "switch") {
                _cE("view", _uM("key" to 7, "class" to "g-form-body g-text-right"), _uA(
                    _cV(_component_switch, _uM("style" to _nS(_uM("transform" to "scale(0.8)")), "disabled" to _ctx.readonly, "name" to _ctx.itemName, "color" to "#0FFFCB", "checked" to (_ctx.`val` as Boolean), "onChange" to _ctx.onSwitchChange), null, 8, _uA("style", "disabled", "name", "checked", "onChange"))
                ))
            } else {
                _cC("v-if", true)
            },
            if (_ctx.type == "number") {
                _cE("view", _uM("key" to 8, "class" to "g-form-body g-text-right", "style" to _nS(_uM("display" to "flex", "justify-content" to "flex-end"))), _uA(
                    _cV(_component_NumberBox, _uM("min" to _ctx.minNum, "max" to _ctx.maxNum, "step" to _ctx.step, "disabled" to _ctx.readonly, "modelValue" to _ctx.`val`, "onUpdate:modelValue" to fun(newValue: Any){
                        _ctx.`val` = newValue
                    }), null, 8, _uA("min", "max", "step", "disabled", "modelValue", "onUpdate:modelValue"))
                ), 4 /* STYLE */)
            } else {
                _cC("v-if", true)
            },
            renderSlot(_ctx.`$slots`, "right")
        ), 2 /* CLASS */)
    }
    open var iconName: String by `$props`
    open var value: Any by `$props`
    open var modelValue: Any by `$props`
    open var label: String by `$props`
    open var focus: Boolean by `$props`
    open var placeholder: String by `$props`
    open var placeholderStyle: String by `$props`
    open var itemName: String by `$props`
    open var className: String by `$props`
    open var labelWidth: Number by `$props`
    open var labelColor: String by `$props`
    open var numberWidth: String by `$props`
    open var type: String by `$props`
    open var textType: String by `$props`
    open var readonly: Boolean by `$props`
    open var imageWidth: Number by `$props`
    open var imageHeight: Number by `$props`
    open var maxNum: Number by `$props`
    open var minNum: Number by `$props`
    open var numberFixed: Number by `$props`
    open var closeIcon: String by `$props`
    open var bodyWrapShow: Boolean by `$props`
    open var showLabel: Boolean by `$props`
    open var showBottomBorder: Boolean by `$props`
    open var maxlength: Number by `$props`
    open var inputTextRight: Boolean by `$props`
    open var step: Number by `$props`
    open var pwdType: String by `$data`
    open var selectedimgs: UTSArray<String> by `$data`
    open var imgs: UTSArray<String> by `$data`
    open var imgPreviewUrl: String by `$data`
    open var img_val_type: String by `$data`
    open var plateShow: Boolean by `$data`
    open var clsName: String by `$data`
    open var nType: String by `$data`
    open var realValue: Any by `$data`
    open var `val`: Any by `$data`
    open var labelStyle: String by `$data`
    open var imgStyle: String by `$data`
    open var imgSelectBarStyle: String by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM("pwdType" to "password", "selectedimgs" to UTSArray<String>(), "imgs" to UTSArray<String>(), "imgPreviewUrl" to "", "img_val_type" to "string", "plateShow" to false, "clsName" to computed<String>(fun(): String {
            var cls: String
            if (this.showBottomBorder) {
                cls = "g-border-b "
            } else {
                cls = ""
            }
            if (this.className != "") {
                cls += this.className
            }
            if (this.bodyWrapShow) {
                cls += " flex-wrap"
            }
            return cls
        }
        ), "nType" to computed<String>(fun(): String {
            if (this.numberFixed > 0 && this.type == "number") {
                return "digit" //只有在type为number的时候，才修改对应的type
            }
            return this.type
        }
        ), "realValue" to computed<Any>(fun(): Any {
            if (this.modelValue !== "") {
                // modelValue 相比 value优先
                return this.modelValue
            }
            return this.value
        }
        ), "val" to computed<Any>(WritableComputedOptions(fun(): Any {
            if (this.nType == "switch") {
                val value_str: String = "" + this.realValue.toString(10)
                when (value_str) {
                    "1", "0" -> return value_str == "1"
                    "true", "false" -> return value_str == "true"
                }
                return false
            }
            if (this.nType == "number") {
                return parseFloat("" + this.realValue.toString(10))
            }
            return this.realValue
        }
        , fun(value: Any) {
            var newValue: Any = value
            if (this.nType == "digit" && this.numberFixed >= 0) {
                newValue = parseFloat(parseFloat("" + value.toString(10)).toFixed(this.numberFixed))
            }
            if (this.nType == "number") {
                newValue = parseInt("" + value.toString(10))
            }
            if (this.nType == "switch") {
                val value_str: String = "" + this.realValue.toString(10)
                when (value_str) {
                    "1", "0" -> newValue = if (value as Boolean) 1 else 0
                    "true", "false" -> newValue = if (value as Boolean) true else false
                }
            }
            this.`$emit`("input", newValue)
            this.`$emit`("update:modelValue", newValue)
            this.`$emit`("change", newValue)
        }
        )), "labelStyle" to computed<String>(fun(): String {
            var style = "width: " + this.labelWidth.toString(10) + "rpx;"
            if (this.labelColor != "") {
                style += "color: " + this.labelColor + "; "
            }
            return style
        }
        ), "imgStyle" to computed<String>(fun(): String {
            return "width: " + this.imageWidth.toString(10) + "rpx; height: " + this.imageHeight.toString(10) + "rpx;"
        }
        ), "imgSelectBarStyle" to computed<String>(fun(): String {
            if (numberEquals(this.maxNum, 1)) {
                return this.imgStyle
            }
            return ""
        }
        ))
    }
    open var showPwd: KFunction<Unit> = ::gen_showPwd_fn
    open fun gen_showPwd_fn() {
        this.pwdType = if (this.pwdType == "password") {
            "text"
        } else {
            "password"
        }
    }
    open var onSwitchChange: KFunction<Unit> = ::gen_onSwitchChange_fn
    open fun gen_onSwitchChange_fn(e: UniSwitchChangeEvent) {
        this.`val` = e.detail.value
    }
    companion object {
        var name: String = "FormItemInput"
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("g-form-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "g-form-label" to _pS(_uM("color" to "#eaeaea", "paddingLeft" to "10rpx", "fontSize" to "28rpx")), "g-form-input" to _pS(_uM("fontSize" to "28rpx", "paddingRight" to "28rpx", "color" to "rgba(234,234,234,0.5)")), "input-placeholder" to _pS(_uM("color" to "#eaeaea", "fontSize" to "28rpx")), "input-text-right" to _pS(_uM("textAlign" to "right")))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("input" to null, "update:modelValue" to null, "change" to null, "preview" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM("iconName" to _uM("type" to "String", "default" to ""), "value" to _uM("type" to _uA(
            "String",
            "Number"
        ), "default" to ""), "modelValue" to _uM("default" to ""), "label" to _uM("type" to "String", "default" to ""), "focus" to _uM("type" to "Boolean", "default" to false), "placeholder" to _uM("type" to "String", "default" to ""), "placeholderStyle" to _uM("type" to "String", "default" to "color: rgba(234, 234, 234, 0.2); font-size:28rpx;"), "itemName" to _uM("type" to "String", "default" to ""), "className" to _uM("type" to "String", "default" to ""), "labelWidth" to _uM("type" to "Number", "default" to 160), "labelColor" to _uM("type" to "String", "default" to "#EAEAEA"), "numberWidth" to _uM("type" to "String", "default" to "300px"), "type" to _uM("type" to "String", "default" to "text"), "textType" to _uM("type" to "String", "default" to "text"), "readonly" to _uM("type" to "Boolean", "default" to false), "imageWidth" to _uM("type" to "Number", "default" to 222), "imageHeight" to _uM("type" to "Number", "default" to 222), "maxNum" to _uM("type" to "Number", "default" to 1999999999), "minNum" to _uM("type" to "Number", "default" to -1999999999), "numberFixed" to _uM("type" to "Number", "default" to -1), "closeIcon" to _uM("type" to "String", "default" to "none"), "bodyWrapShow" to _uM("type" to "Boolean", "default" to false), "showLabel" to _uM("type" to "Boolean", "default" to true), "showBottomBorder" to _uM("type" to "Boolean", "default" to true), "maxlength" to _uM("type" to "Number", "default" to -1), "inputTextRight" to _uM("type" to "Boolean", "default" to false), "step" to _uM("type" to "Number", "default" to 1)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "iconName",
            "value",
            "modelValue",
            "label",
            "focus",
            "placeholder",
            "placeholderStyle",
            "itemName",
            "className",
            "labelWidth",
            "labelColor",
            "numberWidth",
            "type",
            "textType",
            "readonly",
            "imageWidth",
            "imageHeight",
            "maxNum",
            "minNum",
            "numberFixed",
            "closeIcon",
            "bodyWrapShow",
            "showLabel",
            "showBottomBorder",
            "maxlength",
            "inputTextRight",
            "step"
        )
        var components: Map<String, CreateVueComponent> = _uM("NumberBox" to GenComponentsFormNumberBoxClass)
    }
}
