/*
 * Defines a Vue component that shows a toolbar under one chat message, with a copy button and, for
 * the latest AI reply only, a regenerate button. Setup casts the `msg` prop to MsgItem and builds
 * the icon glyphs from hex code points. It returns a render function that wires the buttons to the
 * copy and regenerate handlers. Regenerating reads and writes the shared `uniAi.currentChat`
 * state, stopping an active request before asking the question again.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.fromCharCode
import io.dcloud.uts.parseInt
import io.dcloud.uts.split
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenUniModulesUniAiXComponentsMsgToolBar : VueComponent {
    open var msg: Any by `$props`
    constructor(__ins: ComponentInternalInstance): super(__ins)
    companion object {
        open var setup: (__props: GenUniModulesUniAiXComponentsMsgToolBar) -> Any? = fun(__props: GenUniModulesUniAiXComponentsMsgToolBar): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesUniAiXComponentsMsgToolBar
            val _cache = __ins.renderCache
            val props = __props
            // The cast throws if the required prop is not a MsgItem, so the handlers below can
            // read `body`, `_id` and `from_uid` directly.
            val msg = props.msg as MsgItem
            // Turns a "%u"-separated list of hex code points into the matching characters
            val copy_ico = fun(it_0: String): String {
                // Each segment is parsed as base-16 and becomes one character, so "41%u42" gives
                // "AB" and a single code with no separator gives one character.
                return it_0.split("%u").map(fun(it: String): String {
                    return String.fromCharCode(parseInt(it, 16))
                }).join("")
            }
            val chat_state = computed<String>(fun(): String {
                // The `!!` throws if there is no current chat.
                return uniAi.currentChat!!.state
            }
            )
            val is_end_msg = computed<Boolean>(fun(): Boolean {
                // If there is no last AI message, the right side is null and the ids do not match.
                return msg._id == uniAi.getLastAiMsg()?._id
            }
            )
            val copy_ico_code = computed<String>(fun(): String {
                return copy_ico("e60c")
            }
            )
            val loop_ico_code = computed<String>(fun(): String {
                return copy_ico("e633")
            }
            )
            val copy_msg = fun(){
                val msg_body = msg.body
                // Non-string bodies get a toast and return before anything touches the clipboard.
                if (UTSAndroid.`typeof`(msg_body) != "string") {
                    showToast(ShowToastOptions(title = "消息内容不是字符串", icon = "none"))
                    return
                }
                // The success toast is shown only from the clipboard callback, after the write has
                // succeeded.
                setClipboardData(SetClipboardDataOptions(data = msg_body as String, success = fun(_: SetClipboardDataSuccess){
                    showToast(ShowToastOptions(title = "复制成功", icon = "success"))
                }
                ))
                console.error("复制成功", msg.body)
            }
            // Any request still processing for the current chat is marked "stop" and aborted
            // first, so two answers do not stream into the same message.
            val loop_msg = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    if (uniAi.currentChat!!.state == "processing") {
                        uniAi.currentChat!!.state = "stop"
                        uniAi.abortRequest()
                    }
                    // Waits one render tick so the stopped state is applied before the message is
                    // reset and the question is asked again.
                    await(nextTick())
                    uniAi.resetMsg(msg)
                    uniAi.answerQuestion(msg)
                })
            }
            // The regenerate button appears only when this message came from "uni-ai" and is the
            // latest AI message. Otherwise a v-if comment node holds its slot, so the copy button
            // keeps its child position. The trailing 1 marks text-only dynamic content.
            return fun(): Any? {
                return _cE("view", _uM("class" to "uni-ai-tool-bar"), _uA(
                    if (isTrue(unref(msg).from_uid == "uni-ai" && unref(is_end_msg))) {
                        _cE("text", _uM("key" to 0, "class" to "uni-ai-tool-bar-btn uni-ai-tool-bar-btn-loop", "onClick" to loop_msg), _tD(unref(loop_ico_code)), 1)
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    _cE("text", _uM("class" to "uni-ai-tool-bar-btn uni-ai-tool-bar-btn-copy", "onClick" to copy_msg), _tD(unref(copy_ico_code)), 1)
                ))
            }
        }
        ;
        open var inheritAttrs: Boolean = true
        open var inject: Map<String, Map<String, Any?>> = _uM()
        open var emits: Map<String, Any?> = _uM()
        // `msg` has no declared type here, so any value passes prop checking until the cast in
        // setup.
        open var props: Map<String, Map<String, Any?>> = _nP(_uM("msg" to _uM("required" to true)))
        open var propsNeedCastKeys: UTSArray<String> = UTSArray()
        open var components: Map<String, CreateVueComponent> = _uM()
        // Built once from styles0 on first access and reused afterwards.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA<Map<String, Map<String, Map<String, Any>>>>(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each button is a 25 by 25 text box. The copy and loop classes choose the two
                // icon fonts declared under @FONT-FACE, which render the code-point characters
                // built in setup.
                return _uM("uni-ai-tool-bar" to _pS(_uM("width" to "100%", "flexDirection" to "row")), "uni-ai-tool-bar-btn" to _pS(_uM("borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "width" to 25, "height" to 25, "fontSize" to 20, "lineHeight" to "25px", "textAlign" to "center", "marginTop" to 5, "marginRight" to 15, "color" to "var(--text-tertiary)", "transitionProperty" to "color", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease")), "uni-ai-tool-bar-btn-copy" to _pS(_uM("fontFamily" to "uniAiIconFontFamily")), "uni-ai-tool-bar-btn-loop" to _pS(_uM("fontFamily" to "UniIconsFontFamily")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "uniAiIconFontFamily", "src" to "url(\"/uni_modules/uni-ai-x/static/font/uni-ai-x.ttf\")"), "1" to _uM("fontFamily" to "UniIconsFontFamily", "src" to "url(\"/assets/uniicons.32e978a5.ttf\")")), "@TRANSITION" to _uM("uni-ai-tool-bar-btn" to _uM("property" to "color", "duration" to "0.2s", "timingFunction" to "ease")))
            }
    }
}
