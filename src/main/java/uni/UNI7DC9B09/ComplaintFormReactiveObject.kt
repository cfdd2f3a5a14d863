/*
 * Wraps a ComplaintForm so that its prompt is read from and written to the wrapped __v_raw
 * instance. Reads go through _tRG with the wrapper's readonly and shallow flags, and writes go
 * through _tRS with the old and new values.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ComplaintFormReactiveObject(__v_raw: ComplaintForm, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ComplaintForm(__v_raw.prompt), IUTSReactive<ComplaintForm> {
    override var __v_raw: ComplaintForm = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ComplaintFormReactiveObject {
        return ComplaintFormReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var prompt: String
        get() {
            return _tRG<String>(this.__v_raw, "prompt", this.__v_raw.prompt, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused __v_canSet check leaves prompt unchanged and skips _tRS without raising
            // any error.
            if (!this.__v_canSet("prompt")) {
                return
            }
            val oldValue = this.__v_raw.prompt;
            this.__v_raw.prompt = value;
            _tRS<String>(this.__v_raw, "prompt", oldValue, value)
        }
}
