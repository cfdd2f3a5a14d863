/*
 * Holds x, y, id, size and an active flag that defaults to false, all JSON-required; __v_create
 * wraps this instance in RippleReactiveObject with the requested readonly, shallow and skip flags.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Ripple (
    @JsonNotNull
    open var x: Number,
    @JsonNotNull
    open var y: Number,
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var size: Number,
    @JsonNotNull
    open var active: Boolean = false,
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
            return RippleReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
        }
}
