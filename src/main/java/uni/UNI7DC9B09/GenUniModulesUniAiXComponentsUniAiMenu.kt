/*
 * Renders the chat side menu: a title, a new-chat button, the history list of chats from the
 * shared uniAi store (newest first), a clear-all action and the settings component. Store state
 * reaches the render closure through computed wrappers, and user actions write back to the store
 * through activeId, deleteChat and addChat. Some actions also emit close-menu so the parent can
 * hide the menu. The current theme value picks which set of CSS variables from styles0 the other
 * classes resolve against.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.*
import io.dcloud.uts.minus
import uni.UNI7DC9B09.ChatItem
import uni.UNI7DC9B09.UserInfo
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult

/**
 * Component class built around a companion setup function; the instance methods come from
 * VueComponent, and the menu's state lives in the store, not in fields here.
 */
open class GenUniModulesUniAiXComponentsUniAiMenu : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesUniAiXComponentsUniAiMenu) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesUniAiXComponentsUniAiMenu
            val _cache = __ins.renderCache
            // Forwards to the instance's emit so that events reach listeners the parent bound on
            // this component, with arguments spread through.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            val theme = computed(fun(): String {
                return uniAi.setting.theme
            }
)
            val userInfo = computed(fun(): UserInfo {
                return uniAi.currentUser.value as UserInfo
            }
)
            val activeId = computed(fun(): String {
                return uniAi.chat.activeId
            }
)
            // newest chats first
            val chatDatas = computed(fun(): UTSArray<ChatItem> {
                // slice() sorts a copy because sort works in place; sorting uniAi.chat.datas
                // directly would reorder the store's own array.
                return uniAi.chat.datas.slice().sort(fun(a: ChatItem, b: ChatItem): Number {
                    // Descending comparator: with a.update_time 100 and b.update_time 200 it
                    // returns 100, which is positive, so b is placed before a.
                    return b.update_time - a.update_time
                }
)
            }
)
            val closeMenu = fun() {
                emit("close-menu")
            }
            // Selecting a chat first writes the store's activeId, which recomputes activeId here
            // and moves the highlight, and then closes the menu.
            val onSelect = fun(item: ChatItem) {
                uniAi.chat.activeId = item.id
                closeMenu()
            }
            val onDelete = fun(item: ChatItem) {
                // showModal returns before the user answers; the deletion happens only in the
                // success callback when res.confirm is true, so cancelling leaves the chat in
                // place.
                showModal(ShowModalOptions(title = "删除对话", content = "是否删除该对话？", success = fun(res: UniShowModalResult) {
                    if (res.confirm) {
                        uniAi.deleteChat(item.id)
                    }
                }
))
            }
            // Calls deleteChat once for each chat in uniAi.chat.datas, with no confirmation dialog
            // at this point; once the deferred removals ran, one new empty chat is there and active.
            val onClear = fun() {
                // Iterates over a slice copy, so any change deleteChat makes to uniAi.chat.datas
                // cannot shift or skip entries during the loop.
                for (item in uniAi.chat.datas.slice()) {
                    uniAi.deleteChat(item.id)
                }
                // addChat is deferred with nextTick, so it runs after the pending reactive update
                // from the deletions is flushed rather than in the same synchronous pass.
                nextTick(fun() { uniAi.addChat() })
            }
            // Bound to the settings component through ref_key in the render tree; it is null until
            // that child is mounted.
            val uniAiXSettingRef = ref<VueComponent?>(null)
            return fun(): Any? {
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                val _component_uni_ai_x_setting = resolveEasyComponent("uni-ai-x-setting", GenUniModulesUniAiXComponentsUniAiXSettingUniAiXSettingClass)
                // The root class is built from the theme, so theme "dark" yields "ui-theme-dark"
                // and selects that variable set; a theme value with no matching entry in styles0
                // defines no variables.
                return _cE("view", _uM("class" to _nC(_uA("menu-box", _uA("ui-theme-" + unref(theme))))), _uA(
                    _cE("text", _uM("class" to "menu-box-title"), "即灵-AI 助手"),
                    _cV(unref(GenUniModulesUniAiXComponentsAddChatBtnClass), _uM("onClick" to fun() {
                        closeMenu()
                    }), null, 8, _uA("onClick")),
                    _cE("text", _uM("class" to "menu-box-nav"), "历史对话"),
                    _cE("list-view", _uM("class" to "menu-box-chat-list"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(chatDatas), fun(item, __key, __index, _cached): Any {
                            // The key is item.id, so rows are matched per chat across re-sorts;
                            // two chats with the same id would collide.
                            return _cE("list-item", _uM("key" to item.id, "onClick" to fun() {
                                onSelect(item)
                            }, "class" to _nC(_uA("menu-box-chat-item", if (item.id == unref(activeId)) "menu-box-chat-item-active" else "")), "onLongpress" to fun() {
                                onDelete(item)
                            }), _uA(
                                _cE("text", _uM("class" to _nC(_uA("menu-box-chat-item-title", if (item.id == unref(activeId)) "menu-box-chat-item-title-active" else ""))), _tD(item.title), 3),
                                _cE("view", _uM("class" to "menu-box-more-box", "onClick" to withModifiers(fun() {
                                    onDelete(item)
                                }, _uA("stop"))), _uA(
                                    _cV(_component_uni_icons, _uM("type" to "more-filled", "size" to "14", "color" to if (unref(theme) == "light") "#999" else "#ccc"), null, 8, _uA("color"))
                                ), 8, _uA("onClick"))
                            ), 42, _uA("onClick", "onLongpress"))
                        }), 128)
                    )),
                    _cE("view", _uM("class" to "menu-box-bottom"), _uA(
                        _cE("view", _uM("class" to "menu-box-user-info", "onClick" to fun() {
                            onClear()
                        }), _uA(
                            _cE("text", _uM("class" to "menu-box-chat-item-title-active"), "清空对话")
                        ), 8, _uA("onClick"))
                    )),
                    _cV(_component_uni_ai_x_setting, _uM("class" to "menu-box-setting-container", "ref_key" to "uniAiXSettingRef", "ref" to uniAiXSettingRef), null, 512)
                ), 2)
            }
        }
        // lazy normalizes the style tables once, on first access; styles0 is a getter that builds
        // new maps on every call.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The two theme classes only define CSS variables; the menu-box classes read them
                // through var(...), so a colour is changed in the theme entries, not in the layout
                // classes.
                return _uM("ui-theme-light" to _pS(_uM("--bg-primary" to "#ffffff", "--bg-secondary" to "#f5f5f5", "--bg-tertiary" to "#efefef", "--text-primary" to "#333333", "--text-secondary" to "#666666", "--text-tertiary" to "#999999", "--text-disabled" to "#cccccc", "--border-primary" to "#dddddd", "--border-secondary" to "#eeeeee", "--border-color" to "#e0e0e0", "--accent-primary" to "#0066cc", "--accent-secondary" to "#4d94ff", "--accent-color" to "#007aff", "--error" to "#ff4d4f", "--warning" to "#faad14", "--success" to "#52c41a", "--shadow" to "rgba(0, 0, 0, 0.3)", "--shadow-color" to "rgba(0,0,0,0.1)", "--menu-bg" to "#f9fbff", "--menu-active-bg" to "#eef3ff", "--menu-border" to "#e6ecf5")), "ui-theme-dark" to _pS(_uM("--bg-primary" to "#161922", "--bg-secondary" to "#29292d", "--bg-tertiary" to "#3c3c3c", "--text-primary" to "#ffffff", "--text-secondary" to "#e0e0e0", "--text-tertiary" to "#b0b0b0", "--text-disabled" to "#666666", "--border-primary" to "#4a4a4a", "--border-secondary" to "#555555", "--border-color" to "#404040", "--accent-primary" to "#0FFFCB", "--accent-secondary" to "#06B598", "--accent-color" to "#0FFFCB", "--error" to "#ff7875", "--warning" to "#ffc53d", "--success" to "#73d13d", "--shadow" to "rgba(0, 0, 0, 0.3)", "--shadow-color" to "rgba(0,0,0,0.3)", "--menu-bg" to "#2b2d31", "--menu-active-bg" to "#3a3d45", "--menu-border" to "#404040")), "menu-box" to _pS(_uM("width" to 260, "height" to "100%", "backgroundColor" to "var(--menu-bg)", "borderRightWidth" to 1, "borderRightStyle" to "solid", "borderRightColor" to "var(--menu-border)", "paddingTop" to "env(safe-area-inset-top)", "paddingBottom" to "env(safe-area-inset-bottom)")), "menu-box-title" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "fontSize" to 18, "fontWeight" to "700", "color" to "var(--text-primary)")), "menu-box-nav" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "marginTop" to 10, "fontSize" to 16, "color" to "var(--text-tertiary)")), "menu-box-chat-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "menu-box-chat-item" to _pS(_uM("marginTop" to 1, "marginRight" to 5, "marginBottom" to 1, "marginLeft" to 5, "paddingLeft" to 10, "paddingRight" to 10, "height" to 40, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "menu-box-chat-item-title" to _pS(_uM("color" to "var(--text-secondary)", "whiteSpace" to "nowrap", "fontSize" to 14, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "overflow" to "hidden", "textOverflow" to "ellipsis")), "menu-box-more-box" to _pS(_uM("display" to "none")), "menu-box-chat-item-active" to _pS(_uM("backgroundColor" to "var(--menu-active-bg)")), "menu-box-chat-item-title-active" to _pS(_uM("color" to "var(--accent-primary)")), "menu-box-bottom" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "menu-box-user-info" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 10, "marginRight" to 10, "marginBottom" to 10, "marginLeft" to 10)), "menu-box-avatar" to _pS(_uM("marginRight" to 10, "width" to 25, "height" to 25)), "menu-box-name" to _pS(_uM("fontSize" to 14, "color" to "var(--text-primary)")), "menu-box-to-login" to _pS(_uM("fontSize" to 14, "color" to "var(--accent-primary)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        // close-menu is the only declared event, emitted through closeMenu by onSelect and by the
        // add-chat button.
        var emits: Map<String, Any?> = _uM("close-menu" to null)
        var props = _nP(_uM())
        var propsNeedCastKeys = utsArrayOf<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
