/*
 * Shows two tappable rows, both reading and writing the shared uniAi.setting object. The theme row
 * flips between "dark" and "light". The model row flattens every provider of llmModelMap into an
 * action sheet, and the picked entry becomes the stored Llm. The render function reads
 * uniAi.setting on each call, so the rows show the current values after either change.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.showActionSheet
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions

/** The chat settings in the side menu: the theme (light/dark) and the model, both kept in uniAi.setting. */
open class GenUniModulesUniAiXComponentsUniAiXSettingUniAiXSetting : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var setup: (GenUniModulesUniAiXComponentsUniAiXSettingUniAiXSetting) -> Any? = fun(_): Any? {
            val toggleTheme = fun() {
                // Only "dark" becomes "light". Any other value, including an unknown one, becomes
                // "dark".
                uniAi.setting.theme = if (uniAi.setting.theme == "dark") "light" else "dark"
            }
            val pickModel = fun() {
                // labels and choices grow in step, one entry per model, so index i of the sheet
                // always matches index i of choices.
                val labels = UTSArray<String>()
                val choices = UTSArray<Llm>()
                // llmModelMap is a getter that builds a fresh map on each read, so the sheet lists
                // the providers as they are at tap time.
                llmModelMap.forEach(fun(provider: Provider, key: String) {
                    for (model in provider.models) {
                        // For example, provider key "bailian" with model "通义千问" gives the label
                        // "bailian - 通义千问".
                        labels.push(key + " - " + model.name)
                        // A null modelValue falls back to the model name. For example, a model
                        // whose modelValue is null is stored with its name in both places.
                        choices.push(Llm(key, model.name, model.modelValue ?: model.name, false, false))
                    }
                })
                // Only a tap on an item reaches success, so cancelling the sheet leaves the
                // setting unchanged.
                showActionSheet(ShowActionSheetOptions(itemList = labels, success = fun(res) {
                    uniAi.setting.llm = choices[res.tapIndex.toInt()]
                }))
            }
            // row builds one label/value line. Flag 8 with ["onClick"] marks onClick as dynamic,
            // because every render passes a handler to it.
            val row = fun(label: String, value: String, onClick: () -> Unit): Any {
                return _cE("view", _uM("class" to "setting-row", "onClick" to onClick), _uA(
                    _cE("text", _uM("class" to "setting-label"), label),
                    _cE("text", _uM("class" to "setting-value"), _tD(value), 1)
                ), 8, _uA("onClick"))
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "setting"), _uA(
                    row("主题", if (uniAi.setting.theme == "dark") "深色" else "浅色", toggleTheme),
                    row("模型", uniAi.setting.llm.model, pickModel)
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "setting-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "paddingTop" to "20rpx", "paddingBottom" to "20rpx")),
                    "setting-label" to _pS(_uM("fontSize" to "28rpx", "color" to "var(--text-primary)")),
                    "setting-value" to _pS(_uM("fontSize" to "26rpx", "color" to "var(--text-secondary)"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesUniAiXComponentsUniAiXSettingUniAiXSettingClass = CreateVueComponent(GenUniModulesUniAiXComponentsUniAiXSettingUniAiXSetting::class.java)
