/*
 * Holds one form's settings in ten non-null fields and, when the reactive layer asks, returns a
 * RuleFormStateReactiveObject built around this same instance.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class RuleFormState (
    @JsonNotNull    
    open var n: Number,
    @JsonNotNull    
    open var model: String,
    @JsonNotNull    
    open var checkPointId: String,
    @JsonNotNull    
    open var referUploadIds: UTSArray<String>,
    @JsonNotNull    
    open var referPaths: UTSArray<String>,
    @JsonNotNull    
    open var featInfo: UTSJSONObject,
    @JsonNotNull    
    open var prompt: String,
    @JsonNotNull    
    open var hdType: String,
    @JsonNotNull    
    open var imageFidelity: Number,
    @JsonNotNull    
    open var aspectRatio: String): UTSReactiveObject() {
    /**
     * Passes this object as the raw target, so writes made through the returned wrapper land in
     * these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RuleFormStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
