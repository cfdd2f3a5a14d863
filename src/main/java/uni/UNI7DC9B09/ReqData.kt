/*
 * Holds upVideoId, upImageId, name and lang as required values, gender as a nullable value that
 * defaults to null, and replaceableBackground as a flag that defaults to false.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ReqData (
    @JsonNotNull
    open var replaceableBackground: Boolean = false,
    @JsonNotNull
    open var upVideoId: Number
    ,
    @JsonNotNull
    open var upImageId: Number
    ,
    open var gender: String? = null,
    @JsonNotNull
    open var name: String
    ,
    @JsonNotNull
    open var lang: String
    ,
) : UTSReactiveObject() {
    /**
     * Returns a ReqDataReactiveObject over this same instance that carries the given readonly,
     * shallow and skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ReqDataReactiveObject(this@ReqData, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
