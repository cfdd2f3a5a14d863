package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.getClipboardData
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.plus
import io.dcloud.uts.substring

import kotlin.reflect.KFunction

import uts.sdk.modules.DCloudUniClipboard.GetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.GetClipboardDataSuccess
import uts.sdk.modules.DCloudUniClipboard.IClipBoardError

open class GenComponentsFormNinput : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        var ninput = this
        onCreated(fun(){
            if (ninput.modelValue != "") {
                ninput.inputText = ninput.modelValue ?: ""
            } else {
                ninput.inputText = ninput.value ?: ""
            }
        }
        , __ins)
        // Trim the text to maxLimit and propagate it to the input / v-model listeners
        this.`$watch`(fun(): Any? {
            return ninput.inputText
        }
        , fun(newValue: String){
            if (newValue.length > ninput.maxLimit) {
                ninput.inputText = newValue.substring(0, ninput.maxLimit)
            }
            ninput.`$emit`("input", ninput.inputText)
            ninput.`$emit`("update:modelValue", ninput.inputText)
        }
        )
        this.`$watch`(fun(): Any? {
            return ninput.value
        }
        , fun(newValue: String?){
            ninput.inputText = newValue ?: ""
        }
        , WatchOptions(immediate = true))
        this.`$watch`(fun(): Any? {
            return ninput.modelValue
        }
        , fun(newValue: String?){
            ninput.inputText = newValue ?: ""
        }
        , WatchOptions(immediate = true))
    }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
        return _cE("view", _uM("class" to "input-main", "style" to _nS(_uM("padding" to padding + "rpx"))), _uA(
            _cE("view", _uM("class" to "g-flex g-flex-vcenter g-space-between g-rows", "style" to _nS(_uM("padding-bottom" to "24rpx"))), _uA(
                _cE("text", _uM("class" to "label"), _tD(label), 1),
                _cE("text", _uM("class" to "limit"), _tD(count) + "/" + _tD(maxLimit), 1)
            ), 4),
            if (type == "text") {
                _cE("input", _uM("key" to 0, "class" to "input", "modelValue" to inputText, "onInput" to fun(`$event`: UniInputEvent){
                    inputText = `$event`.detail.value
                }
                , "cursor-color" to "#10FFCB", "maxlength" to maxLimit, "placeholder" to placeholderText, "placeholder-class" to "placeholder"), null, 40, _uA(
                    "modelValue",
                    "onInput",
                    "maxlength",
                    "placeholder"
                ))
            } else if (type == "textarea") {
                _cE("view", _uM("key" to 1, "class" to "g-flex-v1", "style" to _nS(_uM("position" to "relative"))), _uA(
                    _cE("textarea", _uM("class" to "copy-writing-textarea", "modelValue" to inputText, "onInput" to fun(`$event`: UniInputEvent){
                        inputText = `$event`.detail.value
                    }
                    , "placeholder" to placeholderText, "placeholder-class" to "placeholder", "maxlength" to maxLimit, "auto-height" to true, "style" to _nS(_uM("minHeight" to textAreaHeight + "rpx"))), null, 44, _uA(
                        "modelValue",
                        "onInput",
                        "placeholder",
                        "maxlength"
                    )),
                    if (inputText.length > 0) {
                        _cE("view", _uM("key" to 0, "class" to "truncate", "onClick" to withModifiers(fun(){
                            inputText = ""
                        }
                        , _uA(
                            "stop"
                        ))), _uA(
                            _cV(_component_g_icons, _uM("name" to "error2", "size" to "45", "color" to "rgba(255, 255, 255, 0.5)"))
                        ), 8, _uA(
                            "onClick"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 4)
            } else {
                _cC("v-if", true)
            },
            if (type == "password") {
                _cE("input", _uM("key" to 2, "class" to "input", "type" to "password", "modelValue" to inputText, "onInput" to fun(`$event`: UniInputEvent){
                    inputText = `$event`.detail.value
                }
                , "cursor-color" to "#10FFCB", "maxlength" to maxLimit, "placeholder" to placeholderText, "placeholder-class" to "placeholder"), null, 40, _uA(
                    "modelValue",
                    "onInput",
                    "maxlength",
                    "placeholder"
                ))
            } else {
                _cC("v-if", true)
            }
        ), 4)
    }
    open var enablePaste: Boolean by `$props`
    open var type: String by `$props`
    open var label: String by `$props`
    open var textAreaHeight: Number by `$props`
    open var value: String by `$props`
    open var modelValue: String by `$props`
    open var maxLimit: Number by `$props`
    open var placeholderText: String by `$props`
    open var padding: Number by `$props`
    open var inputText: String by `$data`
    open var count: Number by `$data`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun data(): Map<String, Any?> {
        var ninput = this
        return _uM(
            "inputText" to "",
            "count" to computed(fun(): Number {
                return ninput.inputText.length
            }
            ),
        )
    }
    open var clipboardData: KFunction<Unit> = ::gen_clipboardData_fn
    open fun gen_clipboardData_fn() {
        getClipboardData(GetClipboardDataOptions(success = fun(success: GetClipboardDataSuccess){
            this.inputText = success.data
        }
        , fail = fun(e: IClipBoardError){
            console.log(e)
            showToast("内容为空")
        }
        ))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "input-main" to _pS(_uM("borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "marginTop" to "24rpx", "display" to "flex")),
                    "label" to _pS(_uM("color" to "#eaeaea", "fontSize" to "30rpx")),
                    "limit" to _pS(_uM("color" to "rgba(234,234,234,0.3)", "fontSize" to "22rpx")),
                    "placeholder" to _pS(_uM("color" to "rgba(234,234,234,0.3)", "fontSize" to 14, "paddingTop" to "0rpx", "paddingRight" to "0rpx", "paddingBottom" to "0rpx", "paddingLeft" to "0rpx")),
                    "input" to _pS(_uM("color" to "#10FFCB", "fontSize" to "28rpx", "height" to "60rpx")),
                    "copy-writing-textarea" to _pS(_uM("color" to "#10FFCB", "fontSize" to "28rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "15rpx", "paddingRight" to "20rpx", "paddingBottom" to "15rpx", "paddingLeft" to "20rpx", "backgroundColor" to "#161922", "width" to "100%")),
                    "btn-bar" to _pS(_uM("marginBottom" to "20rpx", "fontSize" to "24rpx", "marginTop" to "15rpx")),
                    "clip" to _pS(_uM("paddingTop" to "7rpx", "paddingRight" to "20rpx", "paddingBottom" to "7rpx", "paddingLeft" to "20rpx", "backgroundColor" to "rgba(255,255,255,0.1)", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx", "marginLeft" to "20rpx", "fontSize" to "24rpx", "color" to "#eaeaea", "backgroundColor:active" to "rgba(255,255,255,0.3)")),
                    "truncate" to _pS(_uM("position" to "absolute", "right" to "10rpx", "top" to "5rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "width" to "50rpx", "height" to "50rpx", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 1))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("input" to null, "update:modelValue" to null)
        var props = _nP(_uM("enablePaste" to _uM("type" to "Boolean", "default" to true), "type" to _uM("type" to "String", "default" to "text"), "label" to _uM("type" to "String", "default" to ""), "textAreaHeight" to _uM("type" to "Number", "default" to 300), "value" to _uM("type" to "String", "default" to ""), "modelValue" to _uM("type" to "String", "default" to ""), "maxLimit" to _uM("type" to "Number", "default" to 30), "placeholderText" to _uM("type" to "String", "default" to ""), "padding" to _uM("type" to "Number", "default" to 30)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "enablePaste",
            "type",
            "label",
            "textAreaHeight",
            "value",
            "modelValue",
            "maxLimit",
            "placeholderText",
            "padding"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
