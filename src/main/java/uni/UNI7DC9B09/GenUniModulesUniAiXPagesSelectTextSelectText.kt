/*
 * Shows the body of one chat message as selectable rich text on its own page. Setup makes a
 * reactive HTML string that starts as a placeholder. After mount, it finds the message in
 * uniAi.currentChat's msgList whose _id equals the msgId prop, escapes that message's body, wraps
 * it in a span and stores it. The render function reads that string as the rich-text nodes inside
 * a vertical scroll view, so the stored text replaces the placeholder.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesUniAiXPagesSelectTextSelectText : Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

  companion object {
    var setup: (GenUniModulesUniAiXPagesSelectTextSelectText) -> Any? = fun(__props: GenUniModulesUniAiXPagesSelectTextSelectText): Any? {
      val __ins = getCurrentInstance()!!
      val __renderer = __ins.proxy as GenUniModulesUniAiXPagesSelectTextSelectText
      val _cache = __ins.renderCache
      // Holds the placeholder until the mounted hook replaces it once.
      val richTextHtml = ref("\u52a0\u8f7d\u4e2d...")
      ref(1000)
      ref<Any?>(null)

      onMounted(fun() {
        // Show the body of the message whose id matches the msgId prop
        val find = uniAi.currentChat?.msgList?.find(fun(item: MsgItem): Boolean {
          return item._id == __props.msgId
        }
        )
        // If there is no current chat, no list or no match, find is null and a fixed fallback text
        // is shown. Escaping keeps tags in the body as literal text, so "<b>" becomes "&lt;b&gt;".
        richTextHtml.value = "<span>" + escapeHtml(find?.body ?: "\u6ca1\u6709\u6570\u636e") + "</span>"
      }
      )
      return fun(): Any? {
        val _component_rich_text = resolveComponent("rich-text")
        val __returned = _cE("scroll-view", _uM("direction" to "vertical", "class" to "select-text-scroll-view"), _uA(
          _cV(_component_rich_text, _uM("id" to "richtext", "class" to "select-text-richtext", "selectable" to true, "nodes" to richTextHtml.value, "mode" to "web"), null, 8, _uA(
            "nodes"
          ))
        ))
        return __returned
      }
    }
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(_uA(styles0))
    }
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        return _uM("select-text-scroll-view" to _pS(_uM("height" to "100%", "width" to "100%", "backgroundColor" to "#ffffff", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)))
      }
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM()
    // msgId defaults to empty, which matches only a message whose _id is also empty.
    var props = _nP(_uM("msgId" to _uM("type" to "String", "required" to false, "default" to "")))
    var propsNeedCastKeys: UTSArray<String> = _uA(
      "msgId"
    )
    var components: Map<String, CreateVueComponent> = _uM()
    // The ampersand is replaced first so the entities added by the later replacements are not
    // escaped a second time.
    private fun escapeHtml(text: String): String {
      return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;")
    }
  }
  open var msgId: String by `$props`

}
