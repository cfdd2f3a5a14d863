/*
 * Shows a formula as plain text. Each render strips tags from html and places the remaining
 * characters in a text element. That text sits inside a view that gets a width or height only when
 * the matching prop is a number.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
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
import io.dcloud.uts.toString

/** A formula of a chat reply: the text of its rendered html, in a box of the given width and height (px). */
open class GenUniModulesUniAiXComponentsKatexElKatexEl : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var html: String? by `$props`
    open var href: String? by `$props`
    open var width: Any? by `$props`
    open var height: Any? by `$props`
    companion object {
        var setup: (GenUniModulesUniAiXComponentsKatexElKatexEl) -> Any? = fun(__props): Any? {
            return fun(): Any? {
                // A fresh map is built on every render. A missing or non-number width or height
                // leaves its key out, so that side is left to the stylesheet and the layout.
                val box = _uM<String, Any?>()
                val w = __props.width
                val h = __props.height
                if (w is Number) {
                    // For example, a width of 120 becomes "120px"; toString(10) writes the number
                    // in base 10.
                    box["width"] = w.toString(10) + "px"
                }
                if (h is Number) {
                    box["height"] = h.toString(10) + "px"
                }
                return _cE("view", _uM("class" to "katex-el", "style" to _nS(box)), _uA(
                    _cE("text", _uM("class" to "katex-el-text"), _tD((__props.html ?: "").replace(Regex("<[^>]*>"), "")), 1)
                ), 4)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("katex-el-text" to _pS(_uM("fontSize" to "28rpx", "color" to "var(--text-primary)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("html" to _uM("type" to "String", "default" to ""), "href" to _uM("type" to "String", "default" to ""), "width" to _uM("type" to "Number"), "height" to _uM("type" to "Number")))
        var propsNeedCastKeys: UTSArray<String> = _uA("html", "href")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesUniAiXComponentsKatexElKatexElClass = CreateVueComponent(GenUniModulesUniAiXComponentsKatexElKatexEl::class.java)
