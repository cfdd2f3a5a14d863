/*
 * Binds an input to the current chat's inputContent and works on the shared uniAi state for
 * sending, stopping and picking images. Sending clears the input immediately, starts sendMsg with
 * the captured text and emits scrollToLastMsg without waiting for the reply. A rejection later
 * puts the text back. While the chat's state is processing, the send button is replaced by stop.
 * With no current chat the input shows empty and sending does nothing.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions

/**
 * The chat's input: its text is the current chat's inputContent; send hands it to uniAi.sendMsg and emits
 * scrollToLastMsg, stop aborts a streaming reply, and "+" picks images into uniAi.imgList.
 */
open class GenUniModulesUniAiXComponentsChatInputBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var setup: (GenUniModulesUniAiXComponentsChatInputBar) -> Any? = fun(_): Any? {
            val __ins = getCurrentInstance()!!
            val send = fun() {
                // Returns without doing anything when no chat is open, so neither sendMsg nor the
                // scroll event fires.
                val chat = uniAi.currentChat ?: return
                val text = chat.inputContent
                // The input is cleared before the call, and the catch restores the captured text.
                // Anything typed after send is therefore overwritten if the send fails.
                chat.inputContent = ""
                // An empty text or a missing login rejects; the text then goes back into the input.
                uniAi.sendMsg(text).catch(fun(e: Any?) {
                    chat.inputContent = text
                    // Only a Throwable that has a message is shown as a toast. Any other rejection
                    // value just restores the text.
                    if (e is Throwable && e.message != null) {
                        showToast(e.message!!)
                    }
                })
                // This is emitted synchronously right after sendMsg starts, so the parent scrolls
                // to the new message whether or not the send later fails.
                __ins.emit("scrollToLastMsg")
            }
            val stop = fun() {
                // With no current chat the safe call skips the state change, but abortRequest
                // still runs.
                uniAi.currentChat?.state = "stop"
                uniAi.abortRequest()
            }
            val pickImage = fun() {
                // count 9 caps a single pick at nine images. Each successful pick appends to
                // imgList, so two picks can leave up to 18 items.
                chooseImage(ChooseImageOptions(count = 9, success = fun(res) {
                    for (path in res.tempFilePaths) {
                        // A picked image is local until sendMsg uploads it with its message.
                        uniAi.imgList.push(ImgItem(path = path, uploadPercent = 100))
                    }
                }))
            }
            return fun(): Any? {
                // Read on every render, so switching chats swaps the input text and the send or
                // stop button to the new chat's values.
                val chat = uniAi.currentChat
                return _cE("view", _uM("class" to "chat-input-bar"), _uA(
                    _cE("text", _uM("class" to "chat-input-bar-btn", "onClick" to pickImage), "+", 8, _uA("onClick")),
                    _cE("input", _uM("class" to "chat-input-bar-input", "modelValue" to (chat?.inputContent ?: ""), "placeholder" to "有什么问题尽管问我", "onInput" to fun(e: UniInputEvent) {
                        // With no current chat the typed value is dropped, and the input stays
                        // bound to an empty string.
                        chat?.inputContent = e.detail.value
                    }, "onConfirm" to send), null, 40, _uA("modelValue", "onInput")),
                    if (chat?.state == "processing") {
                        _cE("text", _uM("key" to 0, "class" to "chat-input-bar-send", "onClick" to stop), "停止", 8, _uA("onClick"))
                    } else {
                        _cE("text", _uM("key" to 1, "class" to "chat-input-bar-send", "onClick" to send), "发送", 8, _uA("onClick"))
                    }
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "chat-input-bar" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to "10rpx", "paddingRight" to "20rpx", "paddingBottom" to "10rpx", "paddingLeft" to "20rpx")),
                    "chat-input-bar-btn" to _pS(_uM("width" to "60rpx", "textAlign" to "center", "fontSize" to "40rpx", "color" to "var(--text-secondary)")),
                    "chat-input-bar-input" to _pS(_uM("flex" to 1, "height" to "72rpx", "paddingLeft" to "20rpx", "paddingRight" to "20rpx", "fontSize" to "28rpx", "color" to "var(--text-primary)", "backgroundColor" to "var(--bg-secondary)", "borderRadius" to "36rpx")),
                    "chat-input-bar-send" to _pS(_uM("marginLeft" to "20rpx", "fontSize" to "28rpx", "color" to "#0FFFCB"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("scrollToLastMsg" to null)
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesUniAiXComponentsChatInputBarClass = CreateVueComponent(GenUniModulesUniAiXComponentsChatInputBar::class.java)
@get:JvmName("lowerGenUniModulesUniAiXComponentsChatInputBarClass")
val genUniModulesUniAiXComponentsChatInputBarClass = GenUniModulesUniAiXComponentsChatInputBarClass
