/*
 * Holds five numeric fields and three non-null strings in an object that can be made reactive.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class DetailType (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var progress: Number,
    @JsonNotNull
    open var status: Int = 0,
    @JsonNotNull
    open var duration: Number,
    @JsonNotNull
    open var taskId: Number,
    @JsonNotNull
    open var remark: String,
    @JsonNotNull
    open var coverPath: String,
    @JsonNotNull
    open var taskType: String,
) : UTSReactiveObject() {

    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DetailTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
