/*
 * Makes AgreementContent__2 reactive by putting a wrapper in front of a raw instance. All four
 * overridden properties delegate to __v_raw, so the values the wrapper inherits from its
 * constructor call are only placeholders and are never read back. Each getter passes the raw
 * object, the field name, the current value and both flags to _tRG. Each setter returns without
 * writing when __v_canSet rejects the field. Otherwise it stores the value and reports the old and
 * new values to _tRS.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class AgreementContent__2ReactiveObject(override var __v_raw: AgreementContent__2, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : AgreementContent__2(__v_raw.title, __v_raw.meta, __v_raw.introParas, __v_raw.sections), IUTSReactive<AgreementContent__2> {
    /**
     * Keeps the same __v_raw and changes only the flags. A readonly or shallow view therefore
     * shares its data with the original wrapper.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AgreementContent__2ReactiveObject {
        return AgreementContent__2ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var title: String
        get() = _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            // The value is read before assignment, because _tRS is given the old value and the new
            // one.
            val oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
            
        }
    override var meta: UTSJSONObject
        get() = _tRG(__v_raw, "meta", __v_raw.meta, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("meta")) {
                return
            }
            val oldValue = __v_raw.meta
            __v_raw.meta = value
            _tRS(__v_raw, "meta", oldValue, value)
            
        }
    override var introParas: UTSArray<String>
        get() = _tRG(__v_raw, "introParas", __v_raw.introParas, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("introParas")) {
                return
            }
            val oldValue = __v_raw.introParas
            __v_raw.introParas = value
            _tRS(__v_raw, "introParas", oldValue, value)
            
        }
    override var sections: UTSArray<Section__2>
        get() = _tRG(__v_raw, "sections", __v_raw.sections, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("sections")) {
                return
            }
            val oldValue = __v_raw.sections
            __v_raw.sections = value
            _tRS(__v_raw, "sections", oldValue, value)
            
        }
}
