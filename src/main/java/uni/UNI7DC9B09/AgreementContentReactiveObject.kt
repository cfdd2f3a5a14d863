/*
 * Wraps an AgreementContent so that its four properties are read through _tRG and written through
 * __v_canSet and _tRS, always against the raw object in __v_raw rather than the wrapper's own
 * inherited fields. A setter whose key __v_canSet rejects returns without changing anything or
 * calling _tRS. Cloning keeps the same raw object and changes only the readonly, shallow and skip
 * flags.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal class AgreementContentReactiveObject: AgreementContent, IUTSReactive<AgreementContent> {
    override var __v_raw: AgreementContent;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AgreementContentReactiveObject {
        // Uses the shared raw object, so the clone and this wrapper read and write the same
        // agreement.
        return AgreementContentReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("title")) {
                return;
            }
            val oldValue = this.__v_raw.title;
            this.__v_raw.title = value;
            _tRS(this.__v_raw, "title", oldValue, value);
        }
    override var meta: UTSJSONObject
        get() {
            return _tRG(__v_raw, "meta", __v_raw.meta, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("meta")) {
                return;
            }
            val oldValue = this.__v_raw.meta;
            this.__v_raw.meta = value;
            _tRS(this.__v_raw, "meta", oldValue, value);
        }
    override var introParas: UTSArray<String>
        get() {
            return _tRG(__v_raw, "introParas", __v_raw.introParas, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("introParas")) {
                return;
            }
            // The setter sees only a whole-array replacement and reports the old and new arrays;
            // edits to elements of the existing array go through the array itself, not through
            // this setter.
            val oldValue = this.__v_raw.introParas;
            this.__v_raw.introParas = value;
            _tRS(this.__v_raw, "introParas", oldValue, value);
        }
    override var sections: UTSArray<Section>
        get() {
            return _tRG(__v_raw, "sections", __v_raw.sections, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("sections")) {
                return;
            }
            val oldValue = this.__v_raw.sections;
            this.__v_raw.sections = value;
            _tRS(this.__v_raw, "sections", oldValue, value);
        }
    @Suppress("DEPRECATION_ERROR")
    constructor(__v_raw: AgreementContent, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.title, __v_raw.meta, __v_raw.introParas, __v_raw.sections) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
}
