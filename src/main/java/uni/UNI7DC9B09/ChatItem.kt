/*
 * Holds one chat entry's six required fields, and through __v_create supplies the reactive wrapper
 * that exposes them.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ChatItem (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var state: String,
    @JsonNotNull
    open var inputContent: String,
    @JsonNotNull
    open var msgList: UTSArray<MsgItem>,
    @JsonNotNull
    open var update_time: Number,
) : UTSReactiveObject() {
    /**
     * Returns a ChatItemReactiveObject built around this same instance, so writes made through the
     * wrapper land on this object's fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ChatItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
