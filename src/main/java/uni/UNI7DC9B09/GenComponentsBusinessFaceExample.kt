/*
 * Shows a vertical list of three sample images, each stored with an icon colour, an icon name and
 * a caption translated from an i18n key. Setup builds the list once as a reactive array, and the
 * captions are looked up when setup runs. The render function emits one keyed view per entry, each
 * holding an image sized by the example-image class.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenComponentsBusinessFaceExample : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsBusinessFaceExample) -> Any? = fun(__props): Any? {
            val `$instance`: ComponentInternalInstance = getCurrentInstance()!!
            val `$props` = `$instance`.proxy as GenComponentsBusinessFaceExample
            val `$renderCache` = `$instance`.renderCache
            // If no i18n instance is reachable, the safe calls leave each text as null rather than
            // failing.
            val i18n: UvueI18n? = getCurrentInstance()?.proxy?.`$i18n`
            val examples = ref<UTSArray<UTSJSONObject>>(_uA(_uO("image" to "/static/v2/sample-1.png", "iconColor" to "green", "iconName" to "g-icon-checkbox", "text" to i18n?.`$t`("ai.verbal.example.frontSelfie")), _uO("image" to "/static/v2/sample-2.png", "iconColor" to "red", "iconName" to "g-icon-error2", "text" to i18n?.`$t`("ai.verbal.example.noSideFace")), _uO("image" to "/static/v2/sample-3.png", "iconColor" to "red", "iconName" to "g-icon-error2", "text" to i18n?.`$t`("ai.verbal.example.faceInterference"))))
            // Rows are keyed by index, and flag 128 marks the fragment as keyed, so the list is
            // patched by key. The image uses heightFix, so its height stays at the 216rpx from
            // styles0 and its width follows the image's aspect ratio.
            return { _cE("view", _uM("class" to "example"), _uA(_cE(Fragment, null, RenderHelpers.renderList(examples.value, { item, index, _, _ ->
                        _cE("view", _uM("class" to "example-item", "key" to index), _uA(
                            _cE("image", _uM("class" to "example-image", "src" to item.getString("image"), "mode" to "heightFix"), null, 8, _uA(
                                "src"
                            ))
                        ))
                    }), 128
                ))) }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("example-image" to _pS(_uM("borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx", "width" to "300rpx", "height" to "216rpx")), "example-item" to _pS(_uM("marginBottom" to "15rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
