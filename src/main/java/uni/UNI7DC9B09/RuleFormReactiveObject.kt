/*
 * Gives reactive access to a RuleForm: targetLang, name and upAudioId are read via _tRG and
 * written, when __v_canSet allows, into the wrapped __v_raw, with a _tRS call after each write.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class RuleFormReactiveObject(
    override var __v_raw: RuleForm,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
):
    RuleForm(
        __v_raw.targetLang,
        __v_raw.name,
        __v_raw.upAudioId
    ),
    IUTSReactive<RuleForm> {

    /**
     * A clone with readonly set still points at the same RuleForm, so writes made through the
     * original wrapper show up in it.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RuleFormReactiveObject {
        return RuleFormReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var targetLang: String
        get() = _tRG(__v_raw, "targetLang", __v_raw.targetLang, __v_isReadonly, __v_isShallow)
        set(value) {
            // A refused key leaves the raw targetLang unchanged and calls nothing else.
            if(!__v_canSet("targetLang")) {
                return
            }
            val oldValue = __v_raw.targetLang
            __v_raw.targetLang = value
            _tRS(__v_raw, "targetLang", oldValue, value)
        }

    override var name: String
        get() = _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        set(value) {
            if(!__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }

    override var upAudioId: Number
        get() = _tRG(__v_raw, "upAudioId", __v_raw.upAudioId, __v_isReadonly, __v_isShallow)
        set(value) {
            if(!__v_canSet("upAudioId")) {
                return
            }
            // For upAudioId going from 0 to 42, _tRS receives oldValue 0 and value 42.
            val oldValue = __v_raw.upAudioId
            __v_raw.upAudioId = value
            _tRS(__v_raw, "upAudioId", oldValue, value)
        }
}
