/*
 * Holds nine non-null form fields made of strings, string arrays and a number array, and returns a
 * RuleForm__1ReactiveObject around this instance when the reactive layer asks for one.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class RuleForm__1 (
    @JsonNotNull    
    open var shareLinks: UTSArray<String>,
    @JsonNotNull    
    open var accountIds: UTSArray<String>,
    @JsonNotNull    
    open var title: String,
    @JsonNotNull    
    open var subject: String,
    @JsonNotNull    
    open var filters: UTSArray<Number>,
    @JsonNotNull    
    open var parseIds: UTSArray<String>,
    @JsonNotNull    
    open var videoUrl: String,
    @JsonNotNull    
    open var coverUrl: String,
    @JsonNotNull    
    open var uploadId: String): UTSReactiveObject() {
    /**
     * Hands this object to the wrapper as its raw target, with the three flags passed on
     * unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RuleForm__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
