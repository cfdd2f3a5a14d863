/*
 * Holds two non-null string labels, updated and effective, that the reactive layer can wrap.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class DateLabels (
    @JsonNotNull
    open var updated: String,
    @JsonNotNull
    open var effective: String,
) : UTSReactiveObject() {

    /**
     * Wraps this very instance, so writes made through the wrapper change it.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DateLabelsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
