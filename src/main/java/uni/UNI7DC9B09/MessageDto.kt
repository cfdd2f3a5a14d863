/*
 * Holds a message's role and content strings as a reactive object; __v_create wraps this same
 * instance in MessageDtoReactiveObject.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MessageDto (
    @JsonNotNull
    open var role: String,
    @JsonNotNull
    open var content: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MessageDtoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
