/*
 * Gives reactive access to a Ripple whose x, y, id, size and active accessors all read and write
 * one shared __v_raw. Reads go through _tRG with the readonly and shallow flags; writes are gated
 * by __v_canSet and followed by a _tRS call carrying the previous and new value, so that call
 * happens only after the raw field already holds the new value.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The raw values, active included, are passed to the Ripple constructor, so its default of false
 * does not apply here; the accessors still read __v_raw rather than these copies.
 */
class RippleReactiveObject(
    override var __v_raw: Ripple,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
):
    Ripple(
        __v_raw.x,
        __v_raw.y,
        __v_raw.id,
        __v_raw.size,
        __v_raw.active
    ),
    IUTSReactive<Ripple> {

    /**
     * Only the flags change; the clone keeps the same __v_raw.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RippleReactiveObject {
        return RippleReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var x: Number
        get() = _tRG(__v_raw, "x", __v_raw.x, __v_isReadonly, __v_isShallow)
        set(value) {
            if(!__v_canSet("x")) {
                return
            }
            // Reading oldValue first matters: moving x from 10 to 25 must report 10, which is lost
            // once the raw field is overwritten.
            val oldValue = __v_raw.x
            __v_raw.x = value
            _tRS(__v_raw, "x", oldValue, value)
        }

    override var y: Number
        get() = _tRG(__v_raw, "y", __v_raw.y, __v_isReadonly, __v_isShallow)
        set(value) {
            if(!__v_canSet("y")) {
                return
            }
            val oldValue = __v_raw.y
            __v_raw.y = value
            _tRS(__v_raw, "y", oldValue, value)
        }

    override var id: Number
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            if(!__v_canSet("id")) {
                return
            }
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }

    override var size: Number
        get() = _tRG(__v_raw, "size", __v_raw.size, __v_isReadonly, __v_isShallow)
        set(value) {
            if(!__v_canSet("size")) {
                return
            }
            val oldValue = __v_raw.size
            __v_raw.size = value
            _tRS(__v_raw, "size", oldValue, value)
        }

    override var active: Boolean
        get() = _tRG(__v_raw, "active", __v_raw.active, __v_isReadonly, __v_isShallow)
        set(value) {
            if(!__v_canSet("active")) {
                return
            }
            val oldValue = __v_raw.active
            __v_raw.active = value
            _tRS(__v_raw, "active", oldValue, value)
        }
}
