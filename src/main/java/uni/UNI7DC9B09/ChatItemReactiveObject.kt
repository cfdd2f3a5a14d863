/*
 * Mirrors ChatItem one property at a time, and every accessor forwards to the ChatItem in __v_raw.
 * Reads go through _tRG with the readonly and shallow flags. Writes pass __v_canSet, assign to the
 * raw object and then call _tRS with the old and new values. ChatItem.__v_create returns this
 * object, so the raw item and its wrapper share one set of values, and __v_clone adds more
 * wrappers over that same item.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class ChatItemReactiveObject : ChatItem, IUTSReactive<ChatItem> {
    override var __v_raw: ChatItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;

    /**
     * Passing the raw values to super only satisfies ChatItem's constructor; the accessors use
     * __v_raw, not these copies.
     */
    constructor(__v_raw: ChatItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.title, __v_raw.state, __v_raw.inputContent, __v_raw.msgList, __v_raw.update_time) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }

    /**
     * The flags can change in the clone but __v_raw does not, so all clones edit one ChatItem.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatItemReactiveObject {
        return ChatItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }

    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // If __v_canSet rejects "id", the call ends here and the raw id stays as it was.
            if (!__v_canSet("id")) {
                return;
            }
            val prevValue = __v_raw.id;
            __v_raw.id = value;
            _tRS(__v_raw, "id", prevValue, value);
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("title")) {
                return;
            }
            val prevValue = __v_raw.title;
            __v_raw.title = value;
            _tRS(__v_raw, "title", prevValue, value);
        }
    override var state: String
        get() {
            return _tRG(__v_raw, "state", __v_raw.state, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("state")) {
                return;
            }
            val prevValue = __v_raw.state;
            __v_raw.state = value;
            _tRS(__v_raw, "state", prevValue, value);
        }
    override var inputContent: String
        get() {
            return _tRG(__v_raw, "inputContent", __v_raw.inputContent, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("inputContent")) {
                return;
            }
            val prevValue = __v_raw.inputContent;
            __v_raw.inputContent = value;
            _tRS(__v_raw, "inputContent", prevValue, value);
        }
    /**
     * Only assigning a new array reaches this setter and _tRS; changing elements inside the
     * current msgList does not go through it.
     */
    override var msgList: UTSArray<MsgItem>
        get() {
            return _tRG(__v_raw, "msgList", __v_raw.msgList, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("msgList")) {
                return;
            }
            val prevValue = __v_raw.msgList;
            __v_raw.msgList = value;
            _tRS(__v_raw, "msgList", prevValue, value);
        }
    override var update_time: Number
        get() {
            return _tRG(__v_raw, "update_time", __v_raw.update_time, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("update_time")) {
                return;
            }
            // The value is read before the assignment so _tRS gets both numbers; setting
            // update_time from 100 to 250 reports 100, then 250.
            val prevValue = __v_raw.update_time;
            __v_raw.update_time = value;
            _tRS(__v_raw, "update_time", prevValue, value);
        }
}
