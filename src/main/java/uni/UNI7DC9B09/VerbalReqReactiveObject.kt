/*
 * Wraps a VerbalReq in a reactive proxy. Every field read goes through _tRG with the wrapper's
 * readonly and shallow flags. Every write goes to the raw object and is then reported to _tRS with
 * its old and new values. The wrapper keeps no field values of its own, because all eight
 * properties read and write __v_raw, so several wrappers over the same raw object see the same
 * data. Each write first asks __v_canSet, and a refused write returns with nothing changed.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSJSONObject

/**
 * The raw object's current values are passed to the VerbalReq constructor, but the overridden
 * accessors below never read those copies; they go to __v_raw instead.
 */
class VerbalReqReactiveObject constructor(_v_raw: VerbalReq, _v_isReadonly: Boolean, _v_isShallow: Boolean, _v_skip: Boolean) : VerbalReq(captionEnabled = _v_raw.captionEnabled, captionAlign = _v_raw.captionAlign, sampleVideoId = _v_raw.sampleVideoId, version = _v_raw.version, dubbingPath = _v_raw.dubbingPath, text = _v_raw.text, anchorType = _v_raw.anchorType, anchorId = _v_raw.anchorId), IUTSReactive<VerbalReq> {
    override var __v_raw: VerbalReq
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Makes a new wrapper around the same raw object, not a copy of it, with other flags; a
     * readonly view made this way still shows later writes made through a writable wrapper over
     * that raw object.
     */
    override fun __v_clone(_v_isReadonly: Boolean, _v_isShallow: Boolean, _v_skip: Boolean): VerbalReqReactiveObject {
        return VerbalReqReactiveObject(this.__v_raw, _v_isReadonly, _v_isShallow, _v_skip)
    }
    override var captionEnabled: Boolean
        get() {
            // The getter passes the key, the raw value and both flags, and returns _tRG's result
            // rather than the raw value directly, so what callers get depends on how _tRG applies
            // the flags.
            return _tRG(this.__v_raw, "captionEnabled", this.__v_raw.captionEnabled, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns early: the raw object keeps its
            // value and _tRS is not called.
            if (!__v_canSet("captionEnabled")) {
                return
            }
            // The old value must be read before the assignment; read after it, _tRS would be
            // handed the new value twice.
            val _tmp__v_oldValue = this.__v_raw.captionEnabled
            this.__v_raw.captionEnabled = value
            // Example: captionEnabled false set to true leaves the raw field at true and calls
            // _tRS with the raw object, "captionEnabled", false and true.
            _tRS(this.__v_raw, "captionEnabled", _tmp__v_oldValue, value)
        }
    /**
     * Nullable field: null passes through the getter and setter like any other value, and a write
     * of null is reported to _tRS as the new value.
     */
    override var captionAlign: UTSJSONObject?
        get() {
            return _tRG(this.__v_raw, "captionAlign", this.__v_raw.captionAlign, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("captionAlign")) {
                return
            }
            val _tmp__v_oldValue = this.__v_raw.captionAlign
            this.__v_raw.captionAlign = value
            _tRS(this.__v_raw, "captionAlign", _tmp__v_oldValue, value)
        }
    /**
     * sampleVideoId and every property below it follow the same sequence as captionEnabled: check,
     * save the old value, assign to the raw object, report.
     */
    override var sampleVideoId: Number
        get() {
            return _tRG(this.__v_raw, "sampleVideoId", this.__v_raw.sampleVideoId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sampleVideoId")) {
                return
            }
            val _tmp__v_oldValue = this.__v_raw.sampleVideoId
            this.__v_raw.sampleVideoId = value
            _tRS(this.__v_raw, "sampleVideoId", _tmp__v_oldValue, value)
        }
    override var version: String
        get() {
            return _tRG(this.__v_raw, "version", this.__v_raw.version, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("version")) {
                return
            }
            val _tmp__v_oldValue = this.__v_raw.version
            this.__v_raw.version = value
            _tRS(this.__v_raw, "version", _tmp__v_oldValue, value)
        }
    override var dubbingPath: String
        get() {
            return _tRG(this.__v_raw, "dubbingPath", this.__v_raw.dubbingPath, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("dubbingPath")) {
                return
            }
            val _tmp__v_oldValue = this.__v_raw.dubbingPath
            this.__v_raw.dubbingPath = value
            _tRS(this.__v_raw, "dubbingPath", _tmp__v_oldValue, value)
        }
    override var text: String
        get() {
            return _tRG(this.__v_raw, "text", this.__v_raw.text, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("text")) {
                return
            }
            val _tmp__v_oldValue = this.__v_raw.text
            this.__v_raw.text = value
            _tRS(this.__v_raw, "text", _tmp__v_oldValue, value)
        }
    override var anchorType: Number
        get() {
            return _tRG(this.__v_raw, "anchorType", this.__v_raw.anchorType, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("anchorType")) {
                return
            }
            val _tmp__v_oldValue = this.__v_raw.anchorType
            this.__v_raw.anchorType = value
            _tRS(this.__v_raw, "anchorType", _tmp__v_oldValue, value)
        }
    override var anchorId: String
        get() {
            return _tRG(this.__v_raw, "anchorId", this.__v_raw.anchorId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("anchorId")) {
                return
            }
            val _tmp__v_oldValue = this.__v_raw.anchorId
            this.__v_raw.anchorId = value
            _tRS(this.__v_raw, "anchorId", _tmp__v_oldValue, value)
        }
    /**
     * Runs after the VerbalReq constructor has taken the copied values; the four wrapper fields
     * have no initializers, so they must be assigned here.
     */
    init {
        this.__v_raw = _v_raw
        this.__v_isReadonly = _v_isReadonly
        this.__v_isShallow = _v_isShallow
        this.__v_skip = _v_skip
    }
}
