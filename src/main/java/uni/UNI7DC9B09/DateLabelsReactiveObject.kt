/*
 * Wraps a DateLabels so its two labels are read and written through the reactive layer: getters
 * pass the read-only and shallow flags to _tRG, and setters write the wrapped object, then call
 * _tRS with the old and new values. The values given to the superclass constructor are shadowed by
 * the overrides, so the wrapped object holds the live state.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class DateLabelsReactiveObject(
    override var __v_raw: DateLabels,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean,
) : DateLabels(__v_raw.updated, __v_raw.effective), IUTSReactive<DateLabels> {

    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false

    init {
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    /**
     * Clones share the wrapped DateLabels; only the flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DateLabelsReactiveObject {
        return DateLabelsReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var updated: String
        get() = _tRG(__v_raw, "updated", __v_raw.updated, __v_isReadonly, __v_isShallow) as String
        set(value) {
            // A refused write returns before touching state or calling _tRS.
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
