/*
 * Holds a single prompt string; __v_create wraps this instance in a ComplaintFormReactiveObject
 * with the requested readonly, shallow and skip flags.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ComplaintForm(@JsonNotNull
open var prompt: String) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ComplaintFormReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
