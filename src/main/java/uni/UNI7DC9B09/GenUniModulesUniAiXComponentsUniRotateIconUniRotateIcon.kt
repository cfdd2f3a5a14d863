/*
 * Spins a glyph without any timer. The first render draws rotate(0deg); onMounted then flips a
 * ref, and the next render asks for rotate(360000deg). The style's 1000-second linear transition
 * animates that jump at 360 degrees per second, which is one turn a second for 1000 turns, about
 * 16.7 minutes, before it stops.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/** The spinner shown while a reply streams: once mounted, one long linear transition keeps it turning. */
open class GenUniModulesUniAiXComponentsUniRotateIconUniRotateIcon : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var setup: (GenUniModulesUniAiXComponentsUniRotateIconUniRotateIcon) -> Any? = fun(_): Any? {
            // Starts false so the element is first drawn at 0deg. A transition needs that starting
            // value on screen before the target is set.
            val turning = ref(false)
            onMounted(fun() {
                turning.value = true
            })
            return fun(): Any? {
                // Flag 4 marks the style as dynamic, so the changed transform is patched onto the
                // element and triggers the transition.
                return _cE("text", _uM("class" to "uni-rotate-icon", "style" to _nS(_uM("transform" to if (turning.value) "rotate(360000deg)" else "rotate(0deg)"))), "◌", 4)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("uni-rotate-icon" to _pS(_uM("fontSize" to "32rpx", "color" to "var(--text-secondary)", "transitionProperty" to "transform", "transitionDuration" to "1000s", "transitionTimingFunction" to "linear")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesUniAiXComponentsUniRotateIconUniRotateIconClass = CreateVueComponent(GenUniModulesUniAiXComponentsUniRotateIconUniRotateIcon::class.java)
