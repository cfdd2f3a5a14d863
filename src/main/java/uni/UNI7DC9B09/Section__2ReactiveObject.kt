/*
 * Wraps a Section__2 so that title and paras are always read from and written to the raw object in
 * __v_raw, not the wrapper's own inherited fields. Each getter passes the raw value, the key and
 * the readonly and shallow flags to _tRG. Each setter checks __v_canSet, writes the raw object,
 * then hands the old and new values to _tRS.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class Section__2ReactiveObject : Section__2, IUTSReactive<Section__2> {
 override var __v_raw: Section__2;
 override var __v_isReadonly: Boolean;
 override var __v_isShallow: Boolean;
 override var __v_skip: Boolean;

    override var title: String
        get() {
            return _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(v: String) {
            // If __v_canSet rejects the key, the setter returns, leaving the raw object unchanged
            // and never calling _tRS.
            if (!this.__v_canSet("title")) return;
            val rawV = this.__v_raw.title
            this.__v_raw.title = v
            _tRS(this.__v_raw, "title", rawV, v)
        }
    override var paras: UTSArray<String>
        get() {
            return _tRG(this.__v_raw, "paras", this.__v_raw.paras, this.__v_isReadonly, this.__v_isShallow)
        }
        set(v: UTSArray<String>) {
            if (!this.__v_canSet("paras")) return;
            val rawV = this.__v_raw.paras
            this.__v_raw.paras = v
            _tRS(this.__v_raw, "paras", rawV, v)
        }

    /**
     * super receives the raw object's current values, but the overridden accessors never read
     * those inherited copies.
     */
    constructor(__v_raw: Section__2, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.title, __v_raw.paras) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Section__2ReactiveObject {
        return Section__2ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
