/*
 * Wraps a RuleFormState so that every field access goes to the raw object given at construction,
 * not to the wrapper's own copy. Each getter passes the raw value, the key name and the readonly
 * and shallow flags to _tRG and returns its result. Each setter first asks __v_canSet, then writes
 * the raw field and passes the old and new values to _tRS. Clones made by __v_clone share the same
 * raw object and differ only in their flags.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * The superclass constructor copies the raw values into the base fields, but every overridden
 * property below reads and writes __v_raw instead, so those copies are not what callers see.
 */
class RuleFormStateReactiveObject (__v_raw: RuleFormState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RuleFormState(__v_raw.n, __v_raw.model, __v_raw.checkPointId, __v_raw.referUploadIds, __v_raw.referPaths, __v_raw.featInfo, __v_raw.prompt, __v_raw.hdType, __v_raw.imageFidelity, __v_raw.aspectRatio), IUTSReactive<RuleFormState> {
    override var __v_raw: RuleFormState
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Wraps this.__v_raw rather than this wrapper, so a clone never stacks one wrapper on another,
     * and changes made through either one reach the same RuleFormState.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RuleFormStateReactiveObject {
        return RuleFormStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var n: Number
        get() {
            // Reads from __v_raw, not from a backing field, and returns whatever _tRG gives back
            // for the raw value under this wrapper's readonly and shallow flags.
            return _tRG(__v_raw, "n", __v_raw.n, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped without an error and the raw
            // field keeps its value; the same check guards every setter below.
            if (!__v_canSet("n")) {
                return
            }
            // The old value must be read before the assignment, or _tRS would get the new value
            // twice; for example, setting n from 1 to 2 calls _tRS(raw, "n", 1, 2).
            val oldValue = this.__v_raw.n
            this.__v_raw.n = value
            _tRS(this.__v_raw, "n", oldValue, value)
        }
    override var model: String
        get() {
            return _tRG(__v_raw, "model", __v_raw.model, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("model")) {
                return
            }
            val oldValue = this.__v_raw.model
            this.__v_raw.model = value
            _tRS(this.__v_raw, "model", oldValue, value)
        }
    override var checkPointId: String
        get() {
            return _tRG(__v_raw, "checkPointId", __v_raw.checkPointId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("checkPointId")) {
                return
            }
            val oldValue = this.__v_raw.checkPointId
            this.__v_raw.checkPointId = value
            _tRS(this.__v_raw, "checkPointId", oldValue, value)
        }
    override var referUploadIds: UTSArray<String>
        get() {
            // Each accessor passes its own property name as the key, so a field added here needs
            // the same string in both its getter and its setter.
            return _tRG(__v_raw, "referUploadIds", __v_raw.referUploadIds, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("referUploadIds")) {
                return
            }
            val oldValue = this.__v_raw.referUploadIds
            this.__v_raw.referUploadIds = value
            _tRS(this.__v_raw, "referUploadIds", oldValue, value)
        }
    override var referPaths: UTSArray<String>
        get() {
            return _tRG(__v_raw, "referPaths", __v_raw.referPaths, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("referPaths")) {
                return
            }
            val oldValue = this.__v_raw.referPaths
            this.__v_raw.referPaths = value
            _tRS(this.__v_raw, "referPaths", oldValue, value)
        }
    override var featInfo: UTSJSONObject
        get() {
            return _tRG(__v_raw, "featInfo", __v_raw.featInfo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("featInfo")) {
                return
            }
            val oldValue = this.__v_raw.featInfo
            this.__v_raw.featInfo = value
            _tRS(this.__v_raw, "featInfo", oldValue, value)
        }
    override var prompt: String
        get() {
            return _tRG(__v_raw, "prompt", __v_raw.prompt, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("prompt")) {
                return
            }
            val oldValue = this.__v_raw.prompt
            this.__v_raw.prompt = value
            _tRS(this.__v_raw, "prompt", oldValue, value)
        }
    override var hdType: String
        get() {
            return _tRG(__v_raw, "hdType", __v_raw.hdType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("hdType")) {
                return
            }
            val oldValue = this.__v_raw.hdType
            this.__v_raw.hdType = value
            _tRS(this.__v_raw, "hdType", oldValue, value)
        }
    override var imageFidelity: Number
        get() {
            return _tRG(__v_raw, "imageFidelity", __v_raw.imageFidelity, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("imageFidelity")) {
                return
            }
            val oldValue = this.__v_raw.imageFidelity
            this.__v_raw.imageFidelity = value
            _tRS(this.__v_raw, "imageFidelity", oldValue, value)
        }
    override var aspectRatio: String
        get() {
            return _tRG(__v_raw, "aspectRatio", __v_raw.aspectRatio, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("aspectRatio")) {
                return
            }
            val oldValue = this.__v_raw.aspectRatio
            this.__v_raw.aspectRatio = value
            _tRS(this.__v_raw, "aspectRatio", oldValue, value)
        }
    /**
     * Runs during construction, so __v_raw and the three flags are set before the new wrapper is
     * used from outside.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
