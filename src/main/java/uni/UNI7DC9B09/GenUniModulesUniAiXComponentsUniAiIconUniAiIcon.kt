/*
 * Turns the code prop, a hexadecimal code point, into its character. It shows that character in a
 * text element using the uniAiIconFontFamily font, the color prop and a font size of size plus px.
 * The code is parsed again on every render. Clicks are emitted through the instance captured
 * during setup.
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
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/** A glyph of the chat module's icon font by its hex code point (e.g. "e622"), colour and size (px); a tap emits click. */
open class GenUniModulesUniAiXComponentsUniAiIconUniAiIcon : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var code: String by `$props`
    open var color: String by `$props`
    open var size: String by `$props`
    companion object {
        var setup: (GenUniModulesUniAiXComponentsUniAiIconUniAiIcon) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            return fun(): Any? {
                // The hex string is parsed without any 0x prefix; for example, "41" becomes 65 and
                // gives "A". Character.toChars returns a surrogate pair for values above FFFF. An
                // empty or non-hex code gives an empty glyph, while a value above 10FFFF makes
                // toChars throw an IllegalArgumentException.
                val glyph = __props.code.toIntOrNull(16)?.let { String(Character.toChars(it)) } ?: ""
                // size must be given without a unit, because px is appended here; the default "16"
                // becomes 16px.
                return _cE("text", _uM("class" to "uni-ai-icon", "style" to _nS(_uM("color" to __props.color, "fontSize" to (__props.size + "px"))), "onClick" to fun() {
                    __ins.emit("click")
                }), _tD(glyph), 12, _uA("onClick"))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("uni-ai-icon" to _pS(_uM("fontFamily" to "uniAiIconFontFamily")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declaring click makes a parent's onClick listen for this emitted event instead of
         * falling through to the text element as a native listener.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        var props = _nP(_uM("code" to _uM("type" to "String", "default" to ""), "color" to _uM("type" to "String", "default" to "var(--text-primary)"), "size" to _uM("type" to "String", "default" to "16")))
        var propsNeedCastKeys: UTSArray<String> = _uA("code", "color", "size")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesUniAiXComponentsUniAiIconUniAiIconClass = CreateVueComponent(GenUniModulesUniAiXComponentsUniAiIconUniAiIcon::class.java)
