/*
 * Renders one code block as a header row (language label and copy button) above the code in a
 * horizontal scroll-view. setup runs once per instance and returns the render function. That
 * function reads the props on every call, so a new codeText or language shows on the next render.
 * Tapping copy puts the current codeText on the clipboard.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions

/** A code block of a chat reply: its language, its code (codeText) and a copy button. */
open class GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var codeTokens: UTSArray<Any?> by `$props`
    open var codeText: String? by `$props`
    open var language: String? by `$props`
    open var href: String? by `$props`
    companion object {
        /**
         * __props is the component instance itself, whose prop fields delegate to $props, so the
         * closures below always see the latest values.
         */
        var setup: (GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode) -> Any? = fun(__props): Any? {
            return fun(): Any? {
                // In each _cE call the number after the children is a Vue patch flag. 1 marks
                // dynamic text. 8 with the trailing array marks the listed props as dynamic.
                return _cE("view", _uM("class" to "msg-code"), _uA(
                    _cE("view", _uM("class" to "msg-code-head"), _uA(
                        _cE("text", _uM("class" to "msg-code-lang"), _tD(__props.language ?: ""), 1),
                        _cE("text", _uM("class" to "msg-code-copy", "onClick" to fun() {
                            // A null codeText is copied as an empty string. No success or fail
                            // callback is passed, so the copy gives no feedback from this code.
                            setClipboardData(SetClipboardDataOptions(data = __props.codeText ?: ""))
                        }), "复制", 8, _uA("onClick"))
                    )),
                    _cE("scroll-view", _uM("direction" to "horizontal", "show-scrollbar" to false), _uA(
                        _cE("text", _uM("class" to "msg-code-text"), _tD(__props.codeText ?: ""), 1)
                    ))
                ))
            }
        }
        /**
         * Built once, on first access, from styles0. styles0 is a getter, so each direct read of
         * it builds a new map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Colours come from CSS variables such as --bg-secondary, so the block takes
                // whatever values the active theme gives those variables.
                return _uM(
                    "msg-code" to _pS(_uM("borderRadius" to "12rpx", "backgroundColor" to "var(--bg-secondary)", "paddingTop" to "16rpx", "paddingRight" to "20rpx", "paddingBottom" to "16rpx", "paddingLeft" to "20rpx")),
                    "msg-code-head" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "marginBottom" to "12rpx")),
                    "msg-code-lang" to _pS(_uM("fontSize" to "24rpx", "color" to "var(--text-tertiary)")),
                    "msg-code-copy" to _pS(_uM("fontSize" to "24rpx", "color" to "var(--text-secondary)")),
                    "msg-code-text" to _pS(_uM("fontFamily" to "monospace", "fontSize" to "26rpx", "color" to "var(--text-primary)"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The Array default is a factory, so each instance gets its own empty array instead of
         * sharing one.
         */
        var props = _nP(_uM("codeTokens" to _uM("type" to "Array", "default" to fun(): UTSArray<Any?> {
            return UTSArray()
        }), "codeText" to _uM("type" to "String", "default" to ""), "language" to _uM("type" to "String", "default" to ""), "href" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA("codeTokens", "codeText", "language", "href")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCodeClass = CreateVueComponent(GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode::class.java)
