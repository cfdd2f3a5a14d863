/*
 * Renders a chat tool bar with deep-thinking and web-search toggle buttons above the chat input
 * bar. Their on/off state is kept in the shared uniAi.llm object, not locally. Setup looks up the
 * selected model in llmModelMap using uniAi.llm.provider and modelValue, then derives from it
 * whether each feature is supported. It builds toggle handlers that are bound to the buttons and
 * also exposed to a parent through $exposed. Once per setup it also collects, across all
 * providers, the models that support each feature, so toasts can list them. The render function
 * rereads the computed flags to choose classes and icon colours, and passes the input bar's
 * scrollToLastMsg event upward.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo

/**
 * Component instance type; its two properties read and write the functions that setup passes to
 * expose, so a parent holding this instance can trigger the same toggles as the buttons.
 */
open class GenUniModulesUniAiXComponentsChatToolBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    var setThinking: () -> Unit
        get() {
            // unref returns the stored entry, unwrapped if it is a ref; the cast throws if nothing
            // of this function type is exposed under this key.
            return unref(this.`$exposed`["setThinking"]) as () -> Unit
        }
        set(value) {
            // Replacing the exposed entry changes what later reads through this property return,
            // but the button in render still calls the local setup closure.
            setRefValue(this.`$exposed`, "setThinking", value)
        }
    var setWebSearch: () -> Unit
        get() {
            return unref(this.`$exposed`["setWebSearch"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "setWebSearch", value)
        }
    companion object {
        /**
         * Runs once per instance, so everything declared here lives as long as the component; the
         * returned lambda is the render function, run again when reactive values it reads change.
         */
        var setup: (GenUniModulesUniAiXComponentsChatToolBar, SetupContext) -> Any? = fun(bar: GenUniModulesUniAiXComponentsChatToolBar, context: SetupContext): Any? {
            val expose = context.expose
            // The !! requires that setup runs while a current instance exists; the proxy is cast
            // so render can call $emit on it.
            val _instance = getCurrentInstance()!!
            val ctx = _instance.proxy as GenUniModulesUniAiXComponentsChatToolBar
            // Plain arrays, not reactive: the loop further down fills them once during setup and
            // nothing refills them afterwards.
            val webSearchModels = UTSArray<String>()
            val thinkingModels = UTSArray<String>()
            // Precondition: llmModelMap must contain the current provider, and one of that
            // provider's models must have the current modelValue; otherwise the !! or the cast to
            // LLMModel throws when this value is first read.
            val getSelectedModel = computed(fun(): LLMModel {
                val provider = uniAi.llm.provider
                val modelValue = uniAi.llm.modelValue
                return llmModelMap.get(provider)!!.models.find(fun(model): Boolean {
                    return model.modelValue == modelValue
                }
                ) as LLMModel
            }
            )
            // 是否开启联网搜索
            val webSearch = computed(fun(): Boolean {
                // These two computed values wrap the uniAi.llm flags so render and the handlers
                // read them through one place.
                return uniAi.llm.webSearch
            }
            )
            // 是否深度思考
            val thinking = computed(fun(): Boolean {
                return uniAi.llm.isThinking
            }
            )
            // 联网搜索可用；当前模型不支持时关闭联网搜索
            val webSearchEnabled = computed(fun(): Boolean {
                // A missing webSearch field counts as unsupported. Reading this value has a side
                // effect: for an unsupported model it clears uniAi.llm.webSearch, so render or
                // setWebSearch turns search off as soon as it evaluates this.
                val enabled = getSelectedModel.value.webSearch ?: false
                if (!enabled) {
                    uniAi.llm.webSearch = false
                }
                return enabled
            }
            )
            // 深度思考可用
            val thinkingEnabled = computed(fun(): Boolean {
                // Only reads, with no side effect, unlike webSearchEnabled: thinking stays on
                // after a switch to a model without it, which is why setThinking still lets it be
                // switched off.
                return getSelectedModel.value.thinking ?: false
            }
            )
            // Flips from the current computed value. Switching on needs thinkingEnabled; switching
            // off is always allowed.
            val setThinking = fun(){
                // onFeedTap runs on every tap, before it is known whether the toggle is allowed.
                onFeedTap();
                if (thinkingEnabled.value || thinking.value) {
                    // The new value is the inverse of the state read at tap time.
                    uniAi.llm.isThinking = !thinking.value
                } else {
                    // Example: if provider p has model a and provider q has model b, the toast
                    // puts "p - a、q - b" between its fixed prefix and suffix; if no model anywhere
                    // supports the feature, it shows the fixed fallback message instead.
                    showToast(if (thinkingModels.length > 0) "仅" + thinkingModels.join("、") + "模型支持深度思考" else "当前模型不支持深度思考")
                }
            }
            val setWebSearch = fun(){
                onFeedTap();
                // Unlike setThinking, only support is checked here. Reading webSearchEnabled
                // already cleared the flag for an unsupported model, so in that case there is
                // nothing left to switch off.
                if (webSearchEnabled.value) {
                    uniAi.llm.webSearch = !webSearch.value;
                } else {
                    showToast(if (webSearchModels.length > 0) "仅" + webSearchModels.join("、") + "模型支持联网搜索" else "当前模型不支持联网搜索")
                }
            }
            // Visits every provider and every model once, during setup. Each label is the provider
            // key, " - ", then the model name; for example key "p" and name "a" give "p - a".
            llmModelMap.forEach(fun(providerData, providerKey){
                for (model in providerData.models) {
                    // 只在 webSearch 字段存在且为 true 时才添加
                    if (model.webSearch == true) {
                        webSearchModels.push(providerKey + " - " + model.name)
                    }
                    // 只在 thinking 字段存在且为 true 时才添加
                    if (model.thinking == true) {
                        thinkingModels.push(providerKey + " - " + model.name)
                    }
                }
            }
            )
            // These keys must match the names the class property getters look up in $exposed.
            expose(_uM("setThinking" to setThinking, "setWebSearch" to setWebSearch))
            return fun(): Any? {
                // g-icons is resolved again on each render call.
                val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
                // The root class "ui-theme-" plus uiTheme picks one of the theme entries in
                // styles0, and those define the CSS variables that the button and text classes
                // use.
                return _cE("view", _uM("class" to _nC(_uA("input-box", "ui-theme-" + unref(uiTheme)))), _uA(
                    _cE("view", _uM("style" to _nS(_uM("flex-direction" to "row", "padding" to "0rpx 10rpx 0rpx 0rpx"))), _uA(
                        _cE("view", _uM("style" to _nS(_uM("padding" to "10rpx 0rpx 10rpx 10rpx")), "onClick" to setThinking), _uA(
                            _cE("view", _uM("class" to _nC(_uA("chat-tool-bar-btn", _uA(if (!thinkingEnabled.value) {
                                "chat-tool-bar-btn-disable"
                            } else {
                                ""
                            }, if (thinking.value) {
                                "chat-tool-bar-btn-active"
                            } else {
                                ""
                            })))), _uA(
                                _cV(_component_g_icons, _uM("size" to 13, "name" to "deep-thinking", "color" to if (thinking.value) {
                                    "#0FFFCB"
                                } else {
                                    // Colour precedence: the active accent comes first, then grey
                                    // for an unsupported model, else the theme's secondary text
                                    // colour. A thinking toggle left on after a model switch
                                    // therefore still looks active, so the user can see it and
                                    // turn it off.
                                    if (!thinkingEnabled.value) {
                                        "#aaa"
                                    } else {
                                        "var(--text-secondary)"
                                    }
                                }
                                ), null, 8, _uA(
                                    "color"
                                )),
                                _cE("text", _uM("class" to _nC(_uA("chat-tool-bar-text", _uA(if (!thinkingEnabled.value) {
                                    "chat-tool-bar-text-disable"
                                } else {
                                    ""
                                }, if (thinking.value) {
                                    "chat-tool-bar-text-active"
                                } else {
                                    ""
                                })))), "深度思考", 2)
                            ), 2)
                        ), 4),
                        _cE("view", _uM("style" to _nS(_uM("padding" to "10rpx 0 10rpx 10rpx")), "onClick" to setWebSearch), _uA(
                            _cE("view", _uM("class" to _nC(_uA("chat-tool-bar-btn chat-tool-bar-search", _uA(if (!webSearchEnabled.value) {
                                "chat-tool-bar-btn-disable"
                            } else {
                                ""
                            }, if (webSearch.value) {
                                "chat-tool-bar-btn-active"
                            } else {
                                ""
                            })))), _uA(
                                _cV(_component_g_icons, _uM("size" to 13, "name" to "web-search", "color" to if (webSearch.value) {
                                    "#0FFFCB"
                                } else {
                                    // Same colour precedence as the thinking icon, with webSearch
                                    // and webSearchEnabled in place of thinking and
                                    // thinkingEnabled.
                                    if (!webSearchEnabled.value) {
                                        "#aaa"
                                    } else {
                                        "var(--text-secondary)"
                                    }
                                }
                                ), null, 8, _uA(
                                    "color"
                                )),
                                _cE("text", _uM("class" to _nC(_uA("chat-tool-bar-text", _uA(if (!webSearchEnabled.value) {
                                    "chat-tool-bar-text-disable"
                                } else {
                                    ""
                                }, if (webSearch.value) {
                                    "chat-tool-bar-text-active"
                                } else {
                                    ""
                                })))), "联网搜索", 2)
                            ), 2)
                        ), 4)
                    ), 4),
                    _cV(unref(GenUniModulesUniAiXComponentsChatInputBarClass), _uM("onScrollToLastMsg" to fun(){
                        // Passes the child input bar's event upward under the same name.
                        ctx.`$emit`("scrollToLastMsg")
                    }), null, 8, _uA(
                        "onScrollToLastMsg"
                    ))
                ), 2)
            }
        }
        
        /**
         * Component options: no props, injections, emits or local components are declared here;
         * child components are resolved inside render instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built from styles0 on first access and then cached by lazy.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Builds a new map on every call. The two theme entries define CSS custom
                // properties, the other keys are class names with their styles, and the
                // @TRANSITION entry gives recording-overlay a 0.3s transition on backgroundColor.
                return _uM("ui-theme-light" to _pS(_uM("--bg-primary" to "#ffffff", "--bg-secondary" to "#f5f5f5", "--bg-tertiary" to "#efefef", "--text-primary" to "#333333", "--text-secondary" to "#666666", "--text-tertiary" to "#999999", "--text-disabled" to "#cccccc", "--border-primary" to "#dddddd", "--border-secondary" to "#eeeeee", "--border-color" to "#e0e0e0", "--accent-primary" to "#0066cc", "--accent-secondary" to "#4d94ff", "--accent-color" to "#007aff", "--error" to "#ff4d4f", "--warning" to "#faad14", "--success" to "#52c41a", "--shadow" to "rgba(0, 0, 0, 0.3)", "--shadow-color" to "rgba(0,0,0,0.1)", "--input-btn-active-bg" to "#dbeafe", "--input-btn-bg" to "#f3f4f6")), "ui-theme-dark" to _pS(_uM("--bg-primary" to "#161922", "--bg-secondary" to "#29292d", "--bg-tertiary" to "#3c3c3c", "--text-primary" to "#ffffff", "--text-secondary" to "#e0e0e0", "--text-tertiary" to "#b0b0b0", "--text-disabled" to "#666666", "--border-primary" to "#4a4a4a", "--border-secondary" to "#555555", "--border-color" to "#404040", "--accent-primary" to "#0FFFCB", "--accent-secondary" to "#06B598", "--accent-color" to "#0FFFCB", "--error" to "#ff7875", "--warning" to "#ffc53d", "--success" to "#73d13d", "--shadow" to "rgba(0, 0, 0, 0.3)", "--shadow-color" to "rgba(0,0,0,0.3)", "--input-btn-active-bg" to "#3d434b", "--input-btn-bg" to "#3d434b")), "chat-tool-bar" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx", "paddingTop" to "16rpx", "paddingRight" to "30rpx", "paddingBottom" to "16rpx", "paddingLeft" to "30rpx", "boxShadow" to "0 4rpx 20rpx var(--shadow-color)", "minHeight" to "80rpx")), "input-box" to _pS(_uM("paddingTop" to "5rpx", "paddingRight" to "16rpx", "paddingBottom" to "20rpx", "paddingLeft" to "16rpx", "flexDirection" to "column", "zIndex" to 10, "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "backgroundColor" to "#0B0D12")), "icon-left" to _pS(_uM("marginRight" to "20rpx")), "chat-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to "80rpx", "fontSize" to "30rpx", "color" to "var(--text-primary)", "paddingTop" to "16rpx", "paddingRight" to 0, "paddingBottom" to "16rpx", "paddingLeft" to 0, "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0)), "chat-input-placeholder" to _pS(_uM("color" to "var(--text-tertiary)", "fontSize" to "28rpx")), "voice-btn-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "80rpx", "justifyContent" to "center", "alignItems" to "center")), "voice-btn-text" to _pS(_uM("fontSize" to "32rpx", "color" to "var(--text-primary)", "fontWeight" to "bold")), "right-icons" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginLeft" to "10rpx")), "icon-right" to _pS(_uM("marginLeft" to "10rpx")), "recording-overlay" to _pS(_uM("position" to "fixed", "top" to "50%", "left" to 0, "right" to 0, "bottom" to 0, "backgroundImage" to "linear-gradient(to bottom, rgba(14, 15, 22, 0.1) 0%, rgba(15, 255, 203, 0.3) 100%)", "backgroundColor" to "rgba(0,0,0,0)", "zIndex" to 10000, "justifyContent" to "center", "alignItems" to "center", "transitionProperty" to "backgroundColor", "transitionDuration" to "0.3s")), "recording-overlay-cancel" to _pS(_uM("backgroundImage" to "linear-gradient(to bottom, rgba(14, 15, 22, 0.1) 0%, rgba(255, 60, 60, 0.3) 100%)", "backgroundColor" to "rgba(0,0,0,0)")), "recording-content" to _pS(_uM("alignItems" to "center", "width" to "100%", "paddingTop" to "400rpx")), "recording-tip" to _pS(_uM("color" to "#ffffff", "fontSize" to "36rpx", "marginBottom" to "60rpx")), "voice-waves" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "height" to "100rpx", "width" to "400rpx")), "chat-box-keyboard-cover" to _pS(_uM("marginBottom" to "env(safe-area-inset-bottom)")), "chat-tool-bar-btn" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 8, "paddingRight" to 10, "paddingBottom" to 8, "paddingLeft" to 10, "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "var(--input-btn-bg)")), "chat-tool-bar-btn-active" to _pS(_uM("backgroundColor" to "var(--input-btn-active-bg)")), "chat-tool-bar-text" to _pS(_uM("fontSize" to 12, "color" to "var(--text-secondary)", "marginLeft" to 3)), "chat-tool-bar-text-active" to _pS(_uM("color" to "#0FFFCB")), "chat-tool-bar-text-disable" to _pS(_uM("color" to "var(--text-disabled)")), "chat-tool-bar-search" to _pS(_uM("marginRight" to "auto")), "chat-tool-bar-stop" to _pS(_uM("backgroundColor" to "var(--accent-secondary)", "width" to 30, "height" to 30, "justifyContent" to "center", "alignItems" to "center", "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100)), "chat-tool-bar-send" to _pS(_uM("backgroundColor" to "var(--accent-secondary)", "width" to 30, "height" to 30, "justifyContent" to "center", "alignItems" to "center", "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100)), "chat-tool-bar-stop-active" to _pS(_uM("backgroundColor" to "var(--accent-primary)")), "chat-tool-bar-send-active" to _pS(_uM("backgroundColor" to "var(--accent-primary)")), "chat-tool-bar-upload-image-btn" to _pS(_uM("marginRight" to 15)), "@TRANSITION" to _uM("recording-overlay" to _uM("property" to "backgroundColor", "duration" to "0.3s")))
            }
    }
}
