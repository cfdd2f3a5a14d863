/*
 * Renders a titled, horizontally scrolling row of selectable option chips and reports the picked
 * value to the parent through the "update:modelValue" event, which suits v-model binding. The
 * setup function builds one change handler that both the chip click handlers and the exposed
 * "change" entry use. Before emitting, that handler checks the current user's member type against
 * the option's notMemberTypes list. If the type is listed, it routes to the membership page
 * instead. The highlighted chip comes only from the modelValue prop, so the selection changes on
 * screen only once the parent writes the emitted value back.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenComponentsBusinessOptions : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Declared as String or Number. It is compared as text against each option's value, so 3 and
     * "3" select the same chip.
     */
    open var modelValue: Any by `$props`
    open var title: String by `$props`
    open var options: UTSArray<Option> by `$props`
    /**
     * Reads and writes the handler that setup registers with expose, which lets a parent trigger a
     * selection programmatically with the same member check as a tap.
     */
    open var change: (item: Option) -> Unit
        get() {
            return unref(this.`$exposed`["change"]) as (item: Option) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "change", value)
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsBusinessOptions, setupContext: SetupContext) -> Any? = fun(__props, setupContext): Any? {
            val __expose = setupContext.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsBusinessOptions
            val _cache = __ins.renderCache
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            // onFeedTap runs first, so it fires even when the option is blocked and nothing is
            // emitted.
            val change = fun(item: Option) {
                onFeedTap()
                val userInfo = useUserStore().userInfo
                val notMemberTypes = item.notMemberTypes
                // With no user info the member type becomes "", so an option is blocked only if
                // its notMemberTypes contains "". For example, a user of type "1" is blocked by
                // ["1","2"] but not by ["2"].
                val memberType = userInfo?.memberType ?: ""
                // Options locked for the user's member type lead to the membership page instead of being selected
                if (notMemberTypes.includes(memberType)) {
                    toMemberVip("需要开通会员")
                    return
                }
                // Only the value is emitted. The component keeps no selection of its own and
                // relies on the parent updating modelValue to move the highlight.
                emit("update:modelValue", item.value)
            }
            __expose(_uM("change" to change))
            return fun(): Any? {
                val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
                return _cE("view", null, _uA(
                    _cE("text", _uM("class" to "option-label g-margin-top-20"), _tD(_ctx.title), 1),
                    _cE("scroll-view", _uM("direction" to "horizontal", "class" to "prompt-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "g-flex prompt g-nowrap"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.options, fun(option, index, __index, _cached): Any {
                                // Keyed by option.value, so duplicate values would share a key.
                                // item-active is set when the base-10 text of option.value equals
                                // that of modelValue. With the default modelValue "", no chip is
                                // active unless an option's value text is also "".
                                return _cE("view", _uM(
                                    "key" to option.value,
                                    "class" to _nC(_uA(
                                        "g-flex g-flex-vcenter g-space-between",
                                        _uM("item" to true, "item-active" to ("" + option.value.toString(10) == "" + _ctx.modelValue.toString(10)))
                                    )),
                                    "onClick" to fun() {
                                        change(option)
                                    }
                                ), _uA(
                                    _cE("text", _uM("class" to "item-text"), _tD(option.label), 1),
                                    if (option.notMemberTypes.length > 0) {
                                        // The vip icon appears on any option whose notMemberTypes
                                        // is non-empty, whatever the current user's type is.
                                        _cV(_component_g_icons, _uM(
                                            "key" to 0,
                                            "style" to _nS(_uM("margin-left" to "5rpx")),
                                            "name" to "vip",
                                            "color" to "#0FFFCB",
                                            "size" to "30"
                                        ), null, 8, _uA(
                                            "style"
                                        ))
                                    } else {
                                        // Without the icon, a comment node holds the child slot
                                        // instead.
                                        _cC("v-if", true)
                                    }
                                ), 10, _uA(
                                    "onClick"
                                ))
                            }), 128)
                        ))
                    ))
                ))
            }
        }
        /**
         * Normalized once on first access and cached, whereas styles0 builds a new map each time
         * it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * The item, item-active and item-text rules are keyed under ".prompt ", so they apply to
         * those classes inside the .prompt row.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("prompt" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "0rpx", "paddingBottom" to "20rpx", "paddingLeft" to "0rpx", "flexDirection" to "row", "display" to "flex", "display::-webkit-scrollbar" to "none")), "item" to _uM(".prompt " to _uM("borderTopLeftRadius" to "58rpx", "borderTopRightRadius" to "58rpx", "borderBottomRightRadius" to "58rpx", "borderBottomLeftRadius" to "58rpx", "paddingTop" to "6rpx", "paddingRight" to "30rpx", "paddingBottom" to "6rpx", "paddingLeft" to "30rpx", "flexShrink" to 0, "marginRight" to "10rpx", "boxSizing" to "border-box", "backgroundColor" to "#161922", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#161922", "borderRightColor" to "#161922", "borderBottomColor" to "#161922", "borderLeftColor" to "#161922", "minWidth" to "100rpx")), "item-active" to _uM(".prompt " to _uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#2DF4F6", "borderRightColor" to "#2DF4F6", "borderBottomColor" to "#2DF4F6", "borderLeftColor" to "#2DF4F6")), "item-text" to _uM(".prompt " to _uM("color" to "#EAEAEA", "lineHeight" to "50rpx", "textAlign" to "center", "fontSize" to "28rpx")), "prompt-scroll" to _pS(_uM("width" to "100%", "flexDirection" to "row")), "option-label" to _pS(_uM("color" to "#EAEAEA", "fontSize" to "30rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null)
        /**
         * options defaults to an empty array, which renders no chips but still shows the title.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("modelValue" to _uM("type" to _uA(
            "String",
            "Number"
        ), "default" to ""), "title" to _uM("type" to "String", "default" to ""), "options" to _uM("type" to "Array", "default" to UTSArray<Any>())))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "modelValue",
            "title",
            "options"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
