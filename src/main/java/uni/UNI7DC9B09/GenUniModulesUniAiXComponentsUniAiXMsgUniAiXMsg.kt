/*
 * Renders one chat message as a Vue component: from the required msg prop it shows either the
 * error text, or the optional collapsible thinking text plus the parsed markdown blocks, then adds
 * a status line and a toolbar that depend on the chat state. The setup function builds reactive
 * refs, a computed chat state read from uniAi.currentChat, and a computed flag saying whether this
 * message is the latest AI message, then returns the render function that reads them. Markdown
 * comes already split into msg.markdownElList, and each element's type picks the child component
 * that draws its token groups. All colours come from CSS variables that the ui-theme classes
 * define.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.uniCmark.MarkdownToken

/**
 * Each instance draws one message; the companion object holds the component options, including the
 * setup function and the styles.
 */
open class GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg: VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Typed as Any because it is delegated to the props map; setup casts it to MsgItem before any
     * use.
     */
    open var msg: Any by `$props`
    companion object {
        /**
         * Declares the single event this component emits, changeThinkContent, and marks msg as a
         * required prop; no props need casting.
         */
        var inheritAttrs = true
        var emits: Map<String, Any?> = _uM("changeThinkContent" to null)
        var props = _nP(_uM("msg" to _uM("required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var setup: (__props: GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup runs outside a component setup call, so this
            // function must only be called by the framework while mounting.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg
            val _cache = __ins.renderCache
            // Forwards the event name and arguments to the instance, so listeners on the parent
            // receive them unchanged.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // The cast throws if the prop is not a MsgItem. The watcher and the render function
            // read this ref, not __props.msg directly.
            val msg = ref(__props.msg as MsgItem)
            // Reactive state that the template does not read
            ref<Number>(0)
            val parseLock = ref(false)
            ref("")
            // True means the thinking text is hidden; it starts expanded.
            val thinkCollapsed = ref(false)
            // Apart from the reset in the body watcher, nothing in the code shown writes or reads
            // these two indices or parseLock.
            val readyParseMdIndex = ref<Number>(0)
            val parseMdIndex = ref<Number>(0)
            val state = computed(fun(): String {
                // Falls back to "completed" when there is no current chat, so with no chat the
                // status texts and spinner below never show.
                return uniAi.currentChat?.state ?: "completed"
            })
            // Bound to the thinking header's click; it flips the collapsed flag and emits the new
            // value, so the parent gets true right after a collapse and false right after an
            // expand.
            val toggleThink = fun(){
                thinkCollapsed.value = !thinkCollapsed.value
                emit("changeThinkContent", thinkCollapsed.value)
            }
            val isLastAiMsg = computed(fun(): Boolean {
                // True only when the message returned by uniAi.getLastAiMsg() has this message's
                // _id; a null result compares null with this _id, which yields false for a
                // non-null id.
                return (uniAi.getLastAiMsg()?._id == msg.value._id)
            })
            // Runs whenever the message body string changes, and the callback is wrapped as a
            // promise.
            watch(fun(): String =  msg.value.body, fun(msgBody: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // An emptied body resets the markdown parse progress
                    if (msgBody.length == 0) {
                        // For example, clearing the body for a retry sets both indices to 0 and
                        // releases parseLock, so parsing starts again from the beginning.
                        readyParseMdIndex.value = 0
                        parseMdIndex.value = 0
                        parseLock.value = false
                    }
                    if (state.value == "processing") {
                    }
                })
            })
            watch(state, fun(state: String){
                if (state == "completed" || state == "stop") {
                }
            })
            return fun(): Any? {
                // Child components are resolved by tag name and class each time the render
                // function runs; the components map below stays empty.
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                val _component_uni_ai_text_md = resolveEasyComponent("uni-ai-text-md", GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMdClass)
                val _component_uni_ai_msg_table = resolveEasyComponent("uni-ai-msg-table", GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTableClass)
                val _component_uni_ai_msg_code = resolveEasyComponent("uni-ai-msg-code", GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCodeClass)
                val _component_katex_el = resolveEasyComponent("katex-el", GenUniModulesUniAiXComponentsKatexElKatexElClass)
                val _component_uni_rotate_icon = resolveEasyComponent("uni-rotate-icon", GenUniModulesUniAiXComponentsUniRotateIconUniRotateIconClass)
                // The root always carries msg-root plus ui-theme-<uiTheme>. The theme class
                // defines the CSS variables that every var(--...) in the styles reads, so dropping
                // it leaves those colours undefined.
                return _cE("view", _uM("class" to _nC(_uA(
                    "msg-root",
                    _uA(
                        "ui-theme-" + unref(uiTheme)
                    )
                ))), _uA(
                    if (unref(msg).error_msg != null) {
                        // An error message replaces all other content: the thinking text, the
                        // markdown and the status line are skipped, while the toolbar check
                        // further down still runs.
                        _cE("text", _uM("key" to 0, "selectable" to true, "class" to "msg-root-error-msg"), _tD(unref(msg).error_msg), 1 /* TEXT */)
                    } else {
                        _cE(Fragment, _uM("key" to 1), _uA(
                            if (isTrue(unref(msg).thinkContent != null && unref(msg).thinkContent!!.length > 0)) {
                                _cE("view", _uM("key" to 0, "class" to "msg-root-think-content"), _uA(
                                    _cE("view", _uM("class" to "msg-root-think-content-header", "onClick" to toggleThink), _uA(
                                        _cE("text", _uM("class" to "msg-root-think-content-title"), "深度思考 \u00a0"),
                                        _cV(_component_uni_icons, _uM("type" to if (unref(thinkCollapsed)) {
                                            "down"
                                        } else {
                                            "up"
                                        }, "size" to "14", "color" to "#888"), null, 8, _uA(
                                            "type"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "msg-root-think-content-text-box",
                                        if (unref(thinkCollapsed)) {
                                            "msg-root-think-content-text-box-hide"
                                        } else {
                                            ""
                                        }
                                    ))), _uA(
                                        _cE("text", _uM("selectable" to true, "class" to "msg-root-think-content-text"), _tD(unref(msg).thinkContent), 1 /* TEXT */)
                                    ), 2 /* CLASS */)
                                ))
                            } else {
                                // A comment node takes the place of the missing branch, so sibling
                                // positions stay the same whichever branch is taken.
                                _cC("v-if", true)
                            },
                            _cE(Fragment, null, RenderHelpers.renderList(unref(msg).markdownElList, fun(item: MarkdownElItem, itemIndex: Number, __index: Number, _cached: Any?): Any {
                                return _cE(Fragment, _uM("key" to itemIndex), _uA(
                                    if (item.type == "block_quote") {
                                        // A block quote becomes one bordered box, and each token
                                        // group inside it is drawn by uni-ai-text-md with itemType
                                        // "block_quote".
                                        _cE("view", _uM("key" to 0, "class" to "msg-root-block-quote-box"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(item.datasList, fun(datas: UTSArray<MarkdownToken>, datasIndex: Number, __index: Number, _cached: Any?): Any {
                                                return _cV(_component_uni_ai_text_md, _uM("key" to datasIndex, "datas" to datas, "itemType" to item.type), null, 8, _uA(
                                                    "datas",
                                                    "itemType"
                                                ))
                                            }), 128 /* KEYED_FRAGMENT */)
                                        ))
                                    } else {
                                        _cE(Fragment, _uM("key" to 1), RenderHelpers.renderList(item.datasList, fun(datas: UTSArray<MarkdownToken>, datasIndex: Number, __index: Number, _cached: Any?): Any {
                                            return _cE(Fragment, _uM("key" to datasIndex), _uA(
                                                if (isTrue(_uA("table", "code_block", "math", "thematic_break", "block_quote").includes(item.type))) {
                                                    _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(datas, fun(node: MarkdownToken, nodeIndex: Number, __index: Number, _cached: Any?): Any {
                                                        return _cE(Fragment, _uM("key" to nodeIndex), _uA(
                                                            if (item.type == "table") {
                                                                // Each table token becomes one table component that
                                                                // receives the whole token as table-node.
                                                                _cV(_component_uni_ai_msg_table, _uM("key" to 0, "class" to "msg-root-table-box", "table-node" to node), null, 8, _uA(
                                                                    "table-node"
                                                                ))
                                                            } else {
                                                                if (item.type == "code_block") {
                                                                    // A null codeTokens becomes an empty array, so the
                                                                    // code component always gets a list; text, lang and
                                                                    // href are passed as they are.
                                                                    _cV(_component_uni_ai_msg_code, _uM("key" to 1, "class" to "msg-root-code-box", "codeTokens" to (node.codeTokens ?: UTSArray()), "codeText" to node.text, "language" to node.lang, "href" to node.href), null, 8, _uA(
                                                                        "codeTokens",
                                                                        "codeText",
                                                                        "language",
                                                                        "href"
                                                                    ))
                                                                } else {
                                                                    if (item.type == "math") {
                                                                        // The math token carries html, href and a width and
                                                                        // height, which katex-el receives as they are.
                                                                        _cV(_component_katex_el, _uM("key" to 2, "html" to node.html, "href" to node.href, "width" to node.width, "height" to node.height), null, 8, _uA(
                                                                            "html",
                                                                            "href",
                                                                            "width",
                                                                            "height"
                                                                        ))
                                                                    } else {
                                                                        if (item.type == "thematic_break") {
                                                                            // A thematic break is a 1-unit-tall, full-width view
                                                                            // filled with --border-primary.
                                                                            _cE("view", _uM("key" to 3, "class" to "msg-root-hr-box"))
                                                                        } else {
                                                                            // This keeps a placeholder for any listed type that
                                                                            // none of the branches above matches.
                                                                            _cC("v-if", true)
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        ), 64)
                                                    }), 128 /* KEYED_FRAGMENT */)
                                                } else {
                                                    // Paragraph-like groups are keyed by the element's
                                                    // uniqueId rather than by group index.
                                                    _cV(_component_uni_ai_text_md, _uM("datas" to datas, "itemType" to item.type, "key" to item.uniqueId), null, 8, _uA(
                                                        "datas",
                                                        "itemType"
                                                    ))
                                                }
                                            ), 64)
                                        }), 128 /* KEYED_FRAGMENT */)
                                    }
                                ), 64 /* STABLE_FRAGMENT */)
                            }), 128 /* KEYED_FRAGMENT */),
                            if (isTrue(unref(isLastAiMsg) && unref(msg).body == "")) {
                                _cE(Fragment, _uM("key" to 1), _uA(
                                    if (unref(state) == "stop") {
                                        // With an empty body, each state shows at most one of
                                        // these three children: "stop" shows the stopped text,
                                        // "none" shows the no-reply error, and "processing" shows
                                        // the spinner. "completed" shows nothing here.
                                        _cE("text", _uM("key" to 0, "selectable" to true, "class" to "msg-root-stop-text"), "回答被终止")
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (unref(state) == "none") {
                                        _cE("text", _uM("key" to 1, "selectable" to true, "class" to "msg-root-need-try"), "错误：未回复")
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (unref(state) == "processing") {
                                        _cV(_component_uni_rotate_icon, _uM("key" to 2, "class" to "msg-root-loging-icon"))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 64 /* STABLE_FRAGMENT */)
                            } else {
                                _cC("v-if", true)
                            }
                        ), 64 /* STABLE_FRAGMENT */)
                    }
                ,
                if (isTrue(!unref(isLastAiMsg) || unref(state) == "stop" || unref(state) != "processing" && unref(msg).rendered)) {
                    // The toolbar receives the same MsgItem object as this component.
                    _cV(unref(GenUniModulesUniAiXComponentsMsgToolBarClass), _uM("key" to 2, "msg" to unref(msg)), null, 8, _uA(
                        "msg"
                    ))
                } else {
                    _cC("v-if", true)
                }
                ), 2 /* CLASS */)
            }
        }
        /**
         * Built once, the first time it is read, by normalizing styles0; later reads reuse the
         * same map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * This getter rebuilds the whole style map on every call, which is why it is read through
         * the lazy styles property. The two theme entries hold only CSS variable definitions, and
         * the part classes refer to them by var(--...).
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("ui-theme-light" to _pS(_uM("--bg-primary" to "#ffffff", "--bg-secondary" to "#f5f5f5", "--bg-tertiary" to "#efefef", "--text-primary" to "#333333", "--text-secondary" to "#666666", "--text-tertiary" to "#999999", "--text-disabled" to "#cccccc", "--border-primary" to "#dddddd", "--border-secondary" to "#eeeeee", "--border-color" to "#e0e0e0", "--accent-primary" to "#0066cc", "--accent-secondary" to "#4d94ff", "--accent-color" to "#007aff", "--error" to "#ff4d4f", "--warning" to "#faad14", "--success" to "#52c41a", "--shadow" to "rgba(0, 0, 0, 0.3)", "--shadow-color" to "rgba(0,0,0,0.1)")), "ui-theme-dark" to _pS(_uM("--bg-primary" to "#161922", "--bg-secondary" to "#29292d", "--bg-tertiary" to "#3c3c3c", "--text-primary" to "#ffffff", "--text-secondary" to "#e0e0e0", "--text-tertiary" to "#b0b0b0", "--text-disabled" to "#666666", "--border-primary" to "#4a4a4a", "--border-secondary" to "#555555", "--border-color" to "#404040", "--accent-primary" to "#0FFFCB", "--accent-secondary" to "#06B598", "--accent-color" to "#0FFFCB", "--error" to "#ff7875", "--warning" to "#ffc53d", "--success" to "#73d13d", "--shadow" to "rgba(0, 0, 0, 0.3)", "--shadow-color" to "rgba(0,0,0,0.3)")), "msg-root" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "backgroundColor" to "var(--bg-primary)", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "minHeight" to 45)), "msg-root-avatar" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 10, "width" to 25, "height" to 25, "paddingTop" to 3, "paddingRight" to 3, "paddingBottom" to 3, "paddingLeft" to 3, "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "var(--border-secondary)", "borderRightColor" to "var(--border-secondary)", "borderBottomColor" to "var(--border-secondary)", "borderLeftColor" to "var(--border-secondary)")), "msg-root-think-content-header" to _pS(_uM("flexDirection" to "row")), "msg-root-think-content-title" to _pS(_uM("color" to "var(--text-tertiary)")), "msg-root-think-content-text-box" to _pS(_uM("marginTop" to 5, "borderLeftWidth" to 3, "borderLeftStyle" to "solid", "borderLeftColor" to "var(--bg-tertiary)", "paddingLeft" to 10, "width" to "100%", "marginRight" to 0, "marginBottom" to 5, "marginLeft" to 0)), "msg-root-think-content-text-box-hide" to _pS(_uM("marginTop" to 0, "height" to 0)), "msg-root-think-content-text" to _pS(_uM("textAlign" to "left", "fontSize" to "28rpx", "color" to "var(--text-tertiary)")), "msg-root-error-msg" to _pS(_uM("textAlign" to "left", "width" to "100%", "color" to "var(--error)", "fontSize" to 14, "lineHeight" to "26px")), "msg-root-stop-text" to _pS(_uM("textAlign" to "left", "width" to "100%", "color" to "var(--text-disabled)", "fontSize" to 14, "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0)), "msg-root-need-try" to _pS(_uM("textAlign" to "left", "width" to "100%", "color" to "var(--error)", "fontSize" to 14, "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "msg-root-loging-icon" to _pS(_uM("marginTop" to 10, "width" to 16, "height" to 16)), "msg-root-table-box" to _pS(_uM("width" to "100%", "marginTop" to 5, "marginRight" to 0, "marginBottom" to 5, "marginLeft" to 0)), "msg-root-code-box" to _pS(_uM("width" to "100%", "marginTop" to 5, "marginRight" to 0, "marginBottom" to 5, "marginLeft" to 0)), "msg-root-hr-box" to _pS(_uM("width" to "100%", "marginTop" to 10, "marginRight" to 0, "marginBottom" to 10, "marginLeft" to 0, "height" to 1, "backgroundImage" to "none", "backgroundColor" to "var(--border-primary)")), "msg-root-think-content" to _pS(_uM("width" to "100%", "marginTop" to 5, "marginRight" to 0, "marginBottom" to 5, "marginLeft" to 0)), "msg-root-block-quote-box" to _pS(_uM("width" to "100%", "marginTop" to 5, "marginRight" to 0, "marginBottom" to 10, "marginLeft" to 0, "borderLeftWidth" to 4, "borderLeftStyle" to "solid", "borderLeftColor" to "var(--border-primary)", "paddingTop" to 3, "paddingRight" to 3, "paddingBottom" to 3, "paddingLeft" to 3, "backgroundImage" to "none", "backgroundColor" to "var(--bg-secondary)")))
            }
        /**
         * Nothing is injected, and no components are registered locally because the render
         * function resolves each child itself.
         */
        var inject: Map<String, Map<String, Any>> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
