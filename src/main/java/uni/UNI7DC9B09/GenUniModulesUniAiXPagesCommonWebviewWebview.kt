/*
 * Shows a web-view whose src is the "url" option the page was opened with. setup creates a null
 * ref, and onLoad fills it from the page options. The render function draws the web-view only
 * while the ref is non-null; otherwise it renders a v-if placeholder comment. Without a "url"
 * option the page stays empty.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.*

/**
 * The chat module's built-in webview page (a link in a reply opens it with the link as "url"), written in its
 * plainest form: a web-view showing the url option.
 */
open class GenUniModulesUniAiXPagesCommonWebviewWebview : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup: (__props: GenUniModulesUniAiXPagesCommonWebviewWebview) -> Any? = fun(__props: GenUniModulesUniAiXPagesCommonWebviewWebview): Any? {
            var url = ref<String?>(null)
            onLoad(fun(options){
                url.value = options["url"]
            }
            )
            return fun(): Any? {
                val _component_web_view = resolveComponent("web-view")
                return if (unref(url) != null) {
                    // Key 0 tells this branch apart from the placeholder of the else branch. Flag
                    // 8 with ["src"] marks src as the only dynamic prop.
                    _cV(_component_web_view, _uM("key" to 0, "style" to _nS(_uM("flex" to "1")), "src" to unref(url)), null, 8, _uA(
                        "src"
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
