/*
 * Reactive proxy over a MessageDto that routes role and content through __v_raw. Getters pass the
 * raw value and the readonly and shallow flags to _tRG. Setters drop the write when __v_canSet
 * refuses it; otherwise they store it in __v_raw and pass the old and new value to _tRS.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class MessageDtoReactiveObject(
    __v_raw: MessageDto,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : MessageDto(
    __v_raw.role,
    __v_raw.content
), IUTSReactive<MessageDto> {
    override var __v_raw: MessageDto = __v_raw;
    override var __v_isReadonly: Boolean = __v_isReadonly;
    override var __v_isShallow: Boolean = __v_isShallow;
    override var __v_skip: Boolean = __v_skip;
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MessageDtoReactiveObject {
        // Clones share __v_raw, so a readonly clone and a writable one see the same role and
        // content.
        return MessageDtoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }

    override var role: String
        get() {
            return _tRG(__v_raw, "role", __v_raw.role, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // A refused write is silently ignored, and no error reaches the caller.
            if (!__v_canSet("role")) {
                return;
            }
            @Suppress("NAME_SHADOWING") val value = value;
            val __v_oldValue = __v_raw.role;
            __v_raw.role = value;
            _tRS(__v_raw, "role", __v_oldValue, value);
        }
    override var content: String
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("content")) {
                return;
            }
            @Suppress("NAME_SHADOWING") val value = value;
            val __v_oldValue = __v_raw.content;
            __v_raw.content = value;
            _tRS(__v_raw, "content", __v_oldValue, value);
        }
}
