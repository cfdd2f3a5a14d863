/*
 * Renders a bordered, rounded row with a text label. Its click handler first calls uniAi.addChat
 * on the shared chat state and then emits click to the parent. The component instance is taken
 * once in setup, while getCurrentInstance can return it, and the render function's handler keeps
 * using that captured instance.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/** The side menu's "new chat" button: starts a new chat, then emits click. */
open class GenUniModulesUniAiXComponentsAddChatBtn : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var setup: (GenUniModulesUniAiXComponentsAddChatBtn) -> Any? = fun(_): Any? {
            val __ins = getCurrentInstance()!!
            return fun(): Any? {
                return _cE("view", _uM("class" to "add-chat-btn", "onClick" to fun() {
                    // addChat runs before the emit, so any click handler in the parent runs only
                    // after addChat has returned.
                    uniAi.addChat()
                    __ins.emit("click")
                }), _uA(
                    _cE("text", _uM("class" to "add-chat-btn-text"), "+ 新对话")
                ), 8, _uA("onClick"))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "add-chat-btn" to _pS(_uM("marginTop" to "20rpx", "marginBottom" to "20rpx", "paddingTop" to "16rpx", "paddingBottom" to "16rpx", "alignItems" to "center", "borderRadius" to "40rpx", "borderWidth" to "1px", "borderStyle" to "solid", "borderColor" to "var(--border-primary)")),
                    "add-chat-btn-text" to _pS(_uM("fontSize" to "28rpx", "color" to "var(--text-primary)"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declaring click keeps a parent's onClick out of the fallthrough attributes. The parent
         * therefore hears the click only through the emit above, not also as a native click on the
         * root view.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesUniAiXComponentsAddChatBtnClass = CreateVueComponent(GenUniModulesUniAiXComponentsAddChatBtn::class.java)
