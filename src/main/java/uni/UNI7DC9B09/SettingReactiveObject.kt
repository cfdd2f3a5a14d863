/*
 * Wraps a Setting so that theme, language and llm are read from and written to the Setting in
 * __v_raw. Getters pass the raw value, the key and the readonly and shallow flags through _tRG.
 * Setters consult __v_canSet, store v on the raw object, then hand the key with the old and new
 * values to _tRS.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class SettingReactiveObject : Setting, IUTSReactive<Setting> {
 override var __v_raw: Setting;
 override var __v_isReadonly: Boolean;
 override var __v_isShallow: Boolean;
 override var __v_skip: Boolean;

    override var theme: String
        get() {
            return _tRG(this.__v_raw, "theme", this.__v_raw.theme, this.__v_isReadonly, this.__v_isShallow)
        }
        set(v: String) {
            // If the key is rejected, the setter returns without a word, leaving the raw value
            // unchanged and skipping _tRS.
            if (!this.__v_canSet("theme")) return;
            // The old value is captured before the write, since afterwards the raw field already
            // holds v.
            val rawV = this.__v_raw.theme
            this.__v_raw.theme = v
            _tRS(this.__v_raw, "theme", rawV, v)
        }
    override var language: String
        get() {
            return _tRG(this.__v_raw, "language", this.__v_raw.language, this.__v_isReadonly, this.__v_isShallow)
        }
        set(v: String) {
            if (!this.__v_canSet("language")) return;
            val rawV = this.__v_raw.language
            this.__v_raw.language = v
            _tRS(this.__v_raw, "language", rawV, v)
        }
    override var llm: Llm
        get() {
            return _tRG(this.__v_raw, "llm", this.__v_raw.llm, this.__v_isReadonly, this.__v_isShallow)
        }
        set(v: Llm) {
            if (!this.__v_canSet("llm")) return;
            val rawV = this.__v_raw.llm
            this.__v_raw.llm = v
            _tRS(this.__v_raw, "llm", rawV, v)
        }

    constructor(__v_raw: Setting, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.theme, __v_raw.language, __v_raw.llm) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * The clone shares the same raw Setting, so writes through either wrapper land on one object;
     * only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SettingReactiveObject {
        return SettingReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
