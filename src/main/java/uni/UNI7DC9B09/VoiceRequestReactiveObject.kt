/*
 * Gives a VoiceRequest reactive access. Each of the five properties reads from the wrapped raw
 * object through _tRG. Each write goes to the raw object only after __v_canSet allows the key, and
 * the old and new values are then reported to _tRS. Wrappers hold no field data of their own, so
 * clones and the raw object stay in step.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The raw values passed to the VoiceRequest constructor are never read back; every accessor below
 * goes to __v_raw.
 */
class VoiceRequestReactiveObject constructor(_v_raw: VoiceRequest, _v_isReadonly: Boolean, _v_isShallow: Boolean, _v_skip: Boolean) : VoiceRequest(style = _v_raw.style, voiceName = _v_raw.voiceName, secondryLang = _v_raw.secondryLang, compositeText = _v_raw.compositeText, speed = _v_raw.speed), IUTSReactive<VoiceRequest> {
    override var __v_raw: VoiceRequest
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The clone shares __v_raw with this wrapper, so only the flags differ between the two.
     */
    override fun __v_clone(_v_isReadonly: Boolean, _v_isShallow: Boolean, _v_skip: Boolean): VoiceRequestReactiveObject {
        return VoiceRequestReactiveObject(this.__v_raw, _v_isReadonly, _v_isShallow, _v_skip)
    }
    override var style: String
        get() {
            return _tRG(this.__v_raw, "style", this.__v_raw.style, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused key leaves the raw field unchanged and skips _tRS.
            if (!__v_canSet("style")) {
                return
            }
            // The old value is read before the raw field changes; read after it, _tRS would get
            // the new value as both old and new.
            val _tmp__v_oldValue = this.__v_raw.style
            this.__v_raw.style = value
            _tRS(this.__v_raw, "style", _tmp__v_oldValue, value)
        }
    /**
     * voiceName may be null; null is stored and reported like any other value.
     */
    override var voiceName: String?
        get() {
            return _tRG(this.__v_raw, "voiceName", this.__v_raw.voiceName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("voiceName")) {
                return
            }
            val _tmp__v_oldValue = this.__v_raw.voiceName
            this.__v_raw.voiceName = value
            _tRS(this.__v_raw, "voiceName", _tmp__v_oldValue, value)
        }
    override var secondryLang: String?
        get() {
            return _tRG(this.__v_raw, "secondryLang", this.__v_raw.secondryLang, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("secondryLang")) {
                return
            }
            val _tmp__v_oldValue = this.__v_raw.secondryLang
            this.__v_raw.secondryLang = value
            _tRS(this.__v_raw, "secondryLang", _tmp__v_oldValue, value)
        }
    override var compositeText: String
        get() {
            return _tRG(this.__v_raw, "compositeText", this.__v_raw.compositeText, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("compositeText")) {
                return
            }
            val _tmp__v_oldValue = this.__v_raw.compositeText
            this.__v_raw.compositeText = value
            _tRS(this.__v_raw, "compositeText", _tmp__v_oldValue, value)
        }
    override var speed: Number
        get() {
            return _tRG(this.__v_raw, "speed", this.__v_raw.speed, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("speed")) {
                return
            }
            // Example: speed 1 changed to 1.5 stores 1.5 in the raw object and reports old 1 and
            // new 1.5 to _tRS.
            val _tmp__v_oldValue = this.__v_raw.speed
            this.__v_raw.speed = value
            _tRS(this.__v_raw, "speed", _tmp__v_oldValue, value)
        }
    /**
     * The four wrapper fields have no initializers and are assigned here, after the superclass
     * constructor has run.
     */
    init {
        this.__v_raw = _v_raw
        this.__v_isReadonly = _v_isReadonly
        this.__v_isShallow = _v_isShallow
        this.__v_skip = _v_skip
    }
}
