/*
 * Wraps a DateLabels__1 so its labels flow through the reactive layer: each getter passes the raw
 * value and the read-only and shallow flags to _tRG, and each setter writes the wrapped object
 * first, then calls _tRS with old and new values. The overrides shadow the copies handed to the
 * superclass constructor, so the wrapped object alone holds current state.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class DateLabels__1ReactiveObject(
    override var __v_raw: DateLabels__1,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean,
) : DateLabels__1(__v_raw.updated, __v_raw.effective), IUTSReactive<DateLabels__1> {

    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false

    init {
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    /**
     * A clone keeps the same wrapped object and changes only the three flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DateLabels__1ReactiveObject {
        return DateLabels__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var updated: String
        get() = _tRG(__v_raw, "updated", __v_raw.updated, __v_isReadonly, __v_isShallow) as String
        set(value) {
            // When __v_canSet refuses, the assignment is dropped and _tRS is not called.
            if (!__v_canSet("updated")) {
                return
            }
            var oldValue = __v_raw.updated
            __v_raw.updated = value
            _tRS(__v_raw, "updated", oldValue, value)
        }
    override var effective: String
        get() = _tRG(__v_raw, "effective", __v_raw.effective, __v_isReadonly, __v_isShallow) as String
        set(value) {
            if (!__v_canSet("effective")) {
                return
            }
            var oldValue = __v_raw.effective
            __v_raw.effective = value
            _tRS(__v_raw, "effective", oldValue, value)
        }
}
