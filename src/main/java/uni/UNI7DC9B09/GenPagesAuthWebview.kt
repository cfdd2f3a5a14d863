/*
 * Shows a titled page that hosts a web view, with the address taken from the page's load options.
 * The setup function creates a nullable reactive url and fills it in the onLoad handler. It then
 * returns a render function that reads url, so the web-view appears once url stops being null. The
 * web view's height comes from useBase's windowsHeight.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.*

open class GenPagesAuthWebview : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup: (__props: GenPagesAuthWebview) -> Any? = fun(__props: GenPagesAuthWebview): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesAuthWebview
            val _cache = __ins.renderCache
            var base_app = useBase()
            val windowsHeight = base_app.windowsHeight
            // Starts as null, so the render function emits only a placeholder comment until onLoad
            // assigns a value.
            var url = ref<String?>(null)
            onLoad(fun(options){
                // Because url is a ref read by the render function, this assignment triggers a
                // re-render.
                url.value = options["url"]
            }
            )
            return fun(): Any? {
                val _component_web_view = resolveComponent("web-view")
                val _component_g_page = resolveEasyComponent("GPage", GenComponentsBasePageClass)
                return _cV(_component_g_page, _uM("title" to "用户隐私协议"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return _uA(
                        if (unref(url) != null) {
                            // The height string is windowsHeight joined with "px", so 640 becomes
                            // "640px". Flag 8 with the list marks style and src as dynamic props
                            // for patching.
                            _cV(_component_web_view, _uM("key" to 0, "style" to _nS(_uM("height" to (unref(windowsHeight) + "px"))), "src" to unref(url)), null, 8, _uA(
                                "style",
                                "src"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }), "_" to 1))
            }
        }
        // The page defines no styles of its own, so an empty array is normalized.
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
