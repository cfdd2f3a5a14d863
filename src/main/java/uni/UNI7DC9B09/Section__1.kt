/*
 * Has the same shape as Section, a title and an array of paragraph strings; __v_create wraps this
 * instance in a Section__1ReactiveObject with the given flags.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class Section__1(
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var paras: UTSArray<String>
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Section__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
