/*
 * Holds one message record whose fields are marked with JsonNotNull except the optional image
 * lists, thinkContent, about_msg_id and error_msg, which default to null. __v_create wraps this
 * instance in a MsgItemReactiveObject with the requested readonly, shallow and skip flags.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class MsgItem (
    @JsonNotNull
    open var _id: String,
    @JsonNotNull
    open var body: String,
    open var img_url_list: UTSArray<String> /* String */? = null,
    open var imgList: UTSArray<ImgItem> /* ImgItem */? = null,
    open var thinkContent: String? = null,
    @JsonNotNull
    open var from_uid: String,
    @JsonNotNull
    open var state: Number,
    @JsonNotNull
    open var create_time: Number,
    open var about_msg_id: String? = null,
    @JsonNotNull
    open var chat_id: String,
    @JsonNotNull
    open var markdownElList: UTSArray<MarkdownElItem>,
    open var error_msg: String? = null,
    @JsonNotNull
    open var rendered: Boolean = false,
) : UTSReactiveObject() {
    /**
     * Passes this object itself as the raw target, so the wrapper's reads and writes land on this
     * instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MsgItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
