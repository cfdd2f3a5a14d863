/*
 * Wraps a ChatCompletionReq so that its six properties are read and written through the instance
 * held in __v_raw rather than through fields of its own. Each getter passes the raw object, the
 * property name, the current raw value and the readonly and shallow flags to _tRG, and returns
 * what _tRG gives back. Each setter checks __v_canSet, writes to the raw object, then reports the
 * old and new values to _tRS. __v_clone lets several wrappers that differ only in their flags
 * share one raw request.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class ChatCompletionReqReactiveObject : ChatCompletionReq, IUTSReactive<ChatCompletionReq> {
    override var __v_raw: ChatCompletionReq;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;

    /**
     * The raw values go to the base constructor only because it requires them; the accessors below
     * read and write __v_raw, never these copies.
     */
    constructor(__v_raw: ChatCompletionReq, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.modelId, __v_raw.question, __v_raw.stream, __v_raw.thinking, __v_raw.webSearch, __v_raw.messages) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }

    /**
     * The clone keeps the same __v_raw, so a write made through either wrapper shows through both;
     * only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatCompletionReqReactiveObject {
        return ChatCompletionReqReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }

    override var modelId: String
        get() {
            return _tRG(__v_raw, "modelId", __v_raw.modelId, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // A refused write returns silently: the raw value is left unchanged and _tRS is not
            // called.
            if (!__v_canSet("modelId")) {
                return;
            }
            // The old value has to be read before the assignment, or _tRS would get the new value
            // twice; changing modelId from "a" to "b" calls _tRS(raw, "modelId", "a", "b").
            val prevValue = __v_raw.modelId;
            __v_raw.modelId = value;
            _tRS(__v_raw, "modelId", prevValue, value);
        }
    override var question: String
        get() {
            return _tRG(__v_raw, "question", __v_raw.question, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("question")) {
                return;
            }
            val prevValue = __v_raw.question;
            __v_raw.question = value;
            _tRS(__v_raw, "question", prevValue, value);
        }
    override var stream: Boolean
        get() {
            return _tRG(__v_raw, "stream", __v_raw.stream, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("stream")) {
                return;
            }
            val prevValue = __v_raw.stream;
            __v_raw.stream = value;
            _tRS(__v_raw, "stream", prevValue, value);
        }
    override var thinking: Boolean
        get() {
            return _tRG(__v_raw, "thinking", __v_raw.thinking, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("thinking")) {
                return;
            }
            val prevValue = __v_raw.thinking;
            __v_raw.thinking = value;
            _tRS(__v_raw, "thinking", prevValue, value);
        }
    override var webSearch: Boolean
        get() {
            return _tRG(__v_raw, "webSearch", __v_raw.webSearch, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("webSearch")) {
                return;
            }
            val prevValue = __v_raw.webSearch;
            __v_raw.webSearch = value;
            _tRS(__v_raw, "webSearch", prevValue, value);
        }
    /**
     * Only assigning a whole new array runs this setter; adding or removing elements inside the
     * current array does not pass through it.
     */
    override var messages: UTSArray<MessageDto>
        get() {
            return _tRG(__v_raw, "messages", __v_raw.messages, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("messages")) {
                return;
            }
            val prevValue = __v_raw.messages;
            __v_raw.messages = value;
            _tRS(__v_raw, "messages", prevValue, value);
        }
}
