/*
 * Wraps a Chat so that its two properties, datas and activeId, are read through _tRG and written
 * through __v_canSet, the raw object and then _tRS. All of this works on the Chat stored in
 * __v_raw.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class ChatReactiveObject : Chat, IUTSReactive<Chat> {
    override var __v_raw: Chat;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;

    /**
     * Chat's constructor requires datas and activeId, so the raw values are passed along; the
     * accessors ignore these copies.
     */
    constructor(__v_raw: Chat, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.datas, __v_raw.activeId) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }

    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatReactiveObject {
        return ChatReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }

    /**
     * Replacing datas runs this setter; adding or removing items inside the current array does
     * not.
     */
    override var datas: UTSArray<ChatItem>
        get() {
            return _tRG(__v_raw, "datas", __v_raw.datas, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("datas")) {
                return;
            }
            val prevValue = __v_raw.datas;
            __v_raw.datas = value;
            _tRS(__v_raw, "datas", prevValue, value);
        }
    /**
     * activeId is a plain String; nothing here checks that it matches an entry in datas.
     */
    override var activeId: String
        get() {
            return _tRG(__v_raw, "activeId", __v_raw.activeId, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("activeId")) {
                return;
            }
            val prevValue = __v_raw.activeId;
            __v_raw.activeId = value;
            _tRS(__v_raw, "activeId", prevValue, value);
        }
}
