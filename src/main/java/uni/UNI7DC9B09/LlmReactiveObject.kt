/*
 * Wraps a plain Llm so that every property access goes through the reactive runtime. Each getter
 * hands the raw value to _tRG along with the readonly and shallow flags. Each setter first asks
 * __v_canSet, then writes the raw object and reports the old and new values to _tRS. All five
 * properties read and write __v_raw, so several wrappers over one Llm share its state.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class LlmReactiveObject(__v_raw: Llm, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Llm(__v_raw.provider, __v_raw.model, __v_raw.modelValue, __v_raw.webSearch, __v_raw.isThinking), IUTSReactive<Llm> {
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_raw: Llm
    override var __v_skip: Boolean = false
    override var provider: String
        get() {
            return _tRG(this.__v_raw, "provider", this.__v_raw.provider, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused key makes the assignment a silent no-op, and neither the raw object nor
            // _tRS is touched.
            if (!this.__v_canSet("provider")) {
                return
            }
            // This is captured before the write so that _tRS receives the prior value, not the one
            // just assigned.
            val oldValue = this.__v_raw.provider
            this.__v_raw.provider = value
            _tRS(this.__v_raw, "provider", oldValue, value)
        }
    override var model: String
        get() {
            return _tRG(this.__v_raw, "model", this.__v_raw.model, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("model")) {
                return
            }
            val oldValue = this.__v_raw.model
            this.__v_raw.model = value
            _tRS(this.__v_raw, "model", oldValue, value)
        }
    override var modelValue: String
        get() {
            return _tRG(this.__v_raw, "modelValue", this.__v_raw.modelValue, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("modelValue")) {
                return
            }
            val oldValue = this.__v_raw.modelValue
            this.__v_raw.modelValue = value
            _tRS(this.__v_raw, "modelValue", oldValue, value)
        }
    override var webSearch: Boolean
        get() {
            return _tRG(this.__v_raw, "webSearch", this.__v_raw.webSearch, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("webSearch")) {
                return
            }
            // Setting webSearch from false to true stores false here, writes true to the raw Llm,
            // then passes false and true to _tRS.
            val oldValue = this.__v_raw.webSearch
            this.__v_raw.webSearch = value
            _tRS(this.__v_raw, "webSearch", oldValue, value)
        }
    override var isThinking: Boolean
        get() {
            return _tRG(this.__v_raw, "isThinking", this.__v_raw.isThinking, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("isThinking")) {
                return
            }
            val oldValue = this.__v_raw.isThinking
            this.__v_raw.isThinking = value
            _tRS(this.__v_raw, "isThinking", oldValue, value)
        }
    /**
     * Returns a new wrapper over the same raw Llm with different flags, so writes through either
     * wrapper change the same object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LlmReactiveObject {
        return LlmReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Runs after the false property initializers above, so these assignments replace those
     * defaults with the constructor's flags.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
