/*
 * Carries a model id, a question and a MessageDto history, plus stream, thinking and webSearch
 * flags that are false unless set.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

// 发送给聊天模型的请求
open class ChatCompletionReq (
    @JsonNotNull
    open var modelId: String,
    @JsonNotNull
    open var question: String,
    @JsonNotNull
    open var stream: Boolean = false,
    @JsonNotNull
    open var thinking: Boolean = false,
    @JsonNotNull
    open var webSearch: Boolean = false,
    @JsonNotNull
    open var messages: UTSArray<MessageDto>
) : UTSReactiveObject() {
    /**
     * Returns a ChatCompletionReqReactiveObject over this instance, so reactive reads and writes
     * reach these same fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ChatCompletionReqReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
