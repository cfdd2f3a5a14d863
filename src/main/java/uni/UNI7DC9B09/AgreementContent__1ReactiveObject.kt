/*
 * Wraps an AgreementContent__1 so that reads and writes of its four fields go to the raw object
 * through the reactive layer. The superclass constructor receives the raw object's current values,
 * but every property is overridden to use __v_raw, so those inherited copies are never read.
 * Getters pass the raw object, the field name, the current value and the readonly and shallow
 * flags to _tRG. Setters first check __v_canSet, then write the raw field and pass the old and new
 * values to _tRS.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class AgreementContent__1ReactiveObject(override var __v_raw: AgreementContent__1, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : AgreementContent__1(__v_raw.title, __v_raw.meta, __v_raw.introParas, __v_raw.sections), IUTSReactive<AgreementContent__1> {
    /**
     * Builds another wrapper over the same raw object with different flags, so writes made through
     * either wrapper land on one shared AgreementContent__1.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AgreementContent__1ReactiveObject {
        return AgreementContent__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var title: String
        get() = _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            // The old value has to be captured before the raw field is overwritten, because _tRS
            // receives both the old and the new value.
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
    override var sections: UTSArray<Section__1>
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
