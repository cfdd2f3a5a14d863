/*
 * Reactive holder for a list of ChatItem entries and an activeId string. __v_create wraps it in a
 * ChatReactiveObject over this same instance.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class Chat (
    @JsonNotNull
    open var datas: UTSArray<ChatItem>,
    @JsonNotNull
    open var activeId: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ChatReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
