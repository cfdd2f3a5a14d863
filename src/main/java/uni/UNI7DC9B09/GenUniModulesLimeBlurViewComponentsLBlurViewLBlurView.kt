/*
 * Renders a view carrying lId as its id, the l-blur-view class plus lClass, and lStyle; inside it
 * are a native-view element and then the default slot. A ref receives the native-view element
 * while rendering. onMounted then reads that ref, wraps the element in LimeBlurView and calls
 * render once with blur and radius. The styles make the root relative with hidden overflow, and
 * they stretch the native layer to all four edges ahead of the slot content.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.limeBlurView.LimeBlurView

/**
 * A blurred backdrop behind its default slot. The root takes lId as its id, lClass and lStyle; the native
 * half (LimeBlurView) is created on the native-view element once mounted and rendered with blur and radius.
 */
open class GenUniModulesLimeBlurViewComponentsLBlurViewLBlurView : VueComponent, BlurViewProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    override var lStyle: Any? by `$props`
    override var lClass: String? by `$props`
    override var lId: String? by `$props`
    override var blur: Number? by `$props`
    override var radius: Number? by `$props`
    companion object {
        /**
         * Runs once per instance and returns the render function. nativeView and the mount hook
         * belong to setup, so they persist across re-renders while the tree is rebuilt on each
         * call.
         */
        var setup: (GenUniModulesLimeBlurViewComponentsLBlurViewLBlurView) -> Any? = fun(__props): Any? {
            val _ctx = getCurrentInstance()!!.proxy as GenUniModulesLimeBlurViewComponentsLBlurViewLBlurView
            // Starts as null and is filled through the ref binding on the native-view element
            // below. The !! in onMounted relies on that binding having run before the component
            // mounts.
            val nativeView = ref<UniNativeViewElement?>(null)
            onMounted(fun() {
                // The fallbacks 10 and 0 match the prop defaults, so a blur or radius passed as
                // null still gives 10 and 0. Because render is called only here, values set after
                // mount are not passed to the native view.
                LimeBlurView(nativeView.value!!).render(__props.blur ?: 10, __props.radius ?: 0)
            })
            return fun(): Any? {
                return _cE("view", _uM("id" to __props.lId, "class" to _nC(_uA("l-blur-view", __props.lClass)), "style" to _nS(__props.lStyle)), _uA(
                    _cE("native-view", _uM("class" to "l-blur-view-native", "ref_key" to "nativeView", "ref" to nativeView), null, 512),
                    renderSlot(_ctx.`$slots`, "default")
                ), 14, _uA("id"))
            }
        }
        /**
         * Built lazily from styles0 on first access and then shared by every instance of the
         * component.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "l-blur-view" to _pS(_uM("position" to "relative", "overflow" to "hidden")),
                    "l-blur-view-native" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("lStyle" to _uM("type" to _uA("String", "UTSJSONObject"), "default" to ""), "lClass" to _uM("type" to "String", "default" to ""), "lId" to _uM("type" to "String", "default" to ""), "blur" to _uM("type" to "Number", "default" to 10), "radius" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = _uA("lStyle", "lClass", "lId", "blur", "radius")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesLimeBlurViewComponentsLBlurViewLBlurViewClass = CreateVueComponent(GenUniModulesLimeBlurViewComponentsLBlurViewLBlurView::class.java)
