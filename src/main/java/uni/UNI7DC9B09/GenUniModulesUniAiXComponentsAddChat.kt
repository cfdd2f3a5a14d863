/*
 * Renders a single "+" text whose click handler calls addChat on the shared uniAi object. It takes
 * no props and declares no events, so the parent gets no signal that a tap happened.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/** The chat header's new-chat icon: a tap starts a new chat. */
open class GenUniModulesUniAiXComponentsAddChat : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var setup: (GenUniModulesUniAiXComponentsAddChat) -> Any? = fun(_): Any? {
            return fun(): Any? {
                // uniAi is a top-level object used directly, so every instance of this icon acts
                // on the same chat state.
                return _cE("text", _uM("class" to "add-chat", "onClick" to fun() {
                    uniAi.addChat()
                }), "+", 8, _uA("onClick"))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The colour comes from the --text-primary variable, so it follows whichever theme
                // defines that variable. The fixed 60rpx width gives the glyph a steady tap area.
                return _uM("add-chat" to _pS(_uM("width" to "60rpx", "textAlign" to "center", "fontSize" to "44rpx", "color" to "var(--text-primary)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesUniAiXComponentsAddChatClass = CreateVueComponent(GenUniModulesUniAiXComponentsAddChat::class.java)
