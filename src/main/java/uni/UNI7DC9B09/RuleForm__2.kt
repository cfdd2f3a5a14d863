/*
 * Plain form data of five non-null strings; __v_create wraps this instance itself, not a copy, in
 * a RuleForm__2ReactiveObject that carries the given readonly, shallow and skip flags.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class RuleForm__2 (
    @JsonNotNull
    open var shareLink: String,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var subject: String,
    @JsonNotNull
    open var videoUrl: String,
    @JsonNotNull
    open var coverUrl: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RuleForm__2ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
