/*
 * Wraps a RuleForm__4 instance so that each of its fourteen form properties is read and written
 * through that wrapped raw object. Every read is routed through _tRG, and every accepted write is
 * reported to _tRS with the old and new value. The constructor stores the raw object and three
 * flags, __v_clone makes a sibling wrapper over the same raw object with other flags, and all
 * property overrides follow one getter/setter pattern. Every wrapper built from one raw object
 * shares that object, so a write through any of them is seen by all.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass constructor is fed the raw object's current values, but every property is
 * overridden to go through __v_raw, so those inherited values are not what these accessors return
 * or change.
 */
class RuleForm__4ReactiveObject(__v_raw: RuleForm__4, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : RuleForm__4(__v_raw.modelName, __v_raw.uploadMaskId, __v_raw.maskPath, __v_raw.uploadReferIds, __v_raw.referPaths, __v_raw.uploadVideoId, __v_raw.videoPath, __v_raw.posterPath, __v_raw.sessionId, __v_raw.editMode, __v_raw.mode, __v_raw.duration, __v_raw.aspectRatio, __v_raw.promptText), IUTSReactive<RuleForm__4> {
    /**
     * Backing object for all fourteen accessors; __v_clone hands the same reference to the new
     * wrapper rather than building a new RuleForm__4.
     */
    override var __v_raw: RuleForm__4;
    /**
     * Passed to every _tRG call together with __v_isShallow; the setters in this class do not read
     * either flag themselves.
     */
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a new wrapper over the same __v_raw with the given flags and leaves this wrapper's
     * flags as they were; values set through either wrapper land in the one shared raw object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RuleForm__4ReactiveObject {
        return RuleForm__4ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Each getter returns whatever _tRG gives back for the raw object, the property name string,
     * the current raw value and both flags; the same name string is repeated in the setter, so
     * renaming a property means changing every string in its pair.
     */
    override var modelName: String
        get() {
            return _tRG(this.__v_raw, "modelName", this.__v_raw.modelName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns before writing or calling _tRS, so the
            // assignment is dropped silently and the raw field keeps its old value.
            if (!__v_canSet("modelName")) {
                return
            }
            // The old value must be captured before the raw field is overwritten; reading it
            // afterwards would hand _tRS the new value twice.
            val oldValue = this.__v_raw.modelName
            this.__v_raw.modelName = value
            // _tRS runs only after the raw field already holds the new value, receiving the
            // property name, old value and new value in that order.
            _tRS(this.__v_raw, "modelName", oldValue, value)
        }
    override var uploadMaskId: Number
        get() {
            return _tRG(this.__v_raw, "uploadMaskId", this.__v_raw.uploadMaskId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("uploadMaskId")) {
                return
            }
            val oldValue = this.__v_raw.uploadMaskId
            this.__v_raw.uploadMaskId = value
            _tRS(this.__v_raw, "uploadMaskId", oldValue, value)
        }
    override var maskPath: String
        get() {
            return _tRG(this.__v_raw, "maskPath", this.__v_raw.maskPath, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("maskPath")) {
                return
            }
            val oldValue = this.__v_raw.maskPath
            this.__v_raw.maskPath = value
            _tRS(this.__v_raw, "maskPath", oldValue, value)
        }
    /**
     * Assigning a whole new array goes through the setter below, but changing elements inside the
     * returned array goes through neither this setter nor its _tRS call.
     */
    override var uploadReferIds: UTSArray<Number>
        get() {
            return _tRG(this.__v_raw, "uploadReferIds", this.__v_raw.uploadReferIds, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("uploadReferIds")) {
                return
            }
            val oldValue = this.__v_raw.uploadReferIds
            this.__v_raw.uploadReferIds = value
            _tRS(this.__v_raw, "uploadReferIds", oldValue, value)
        }
    /**
     * Like uploadReferIds, only replacing the whole array passes through __v_canSet and _tRS.
     */
    override var referPaths: UTSArray<String>
        get() {
            return _tRG(this.__v_raw, "referPaths", this.__v_raw.referPaths, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("referPaths")) {
                return
            }
            val oldValue = this.__v_raw.referPaths
            this.__v_raw.referPaths = value
            _tRS(this.__v_raw, "referPaths", oldValue, value)
        }
    override var uploadVideoId: Number
        get() {
            return _tRG(this.__v_raw, "uploadVideoId", this.__v_raw.uploadVideoId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("uploadVideoId")) {
                return
            }
            val oldValue = this.__v_raw.uploadVideoId
            this.__v_raw.uploadVideoId = value
            _tRS(this.__v_raw, "uploadVideoId", oldValue, value)
        }
    override var videoPath: String
        get() {
            return _tRG(this.__v_raw, "videoPath", this.__v_raw.videoPath, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("videoPath")) {
                return
            }
            val oldValue = this.__v_raw.videoPath
            this.__v_raw.videoPath = value
            _tRS(this.__v_raw, "videoPath", oldValue, value)
        }
    override var posterPath: String
        get() {
            return _tRG(this.__v_raw, "posterPath", this.__v_raw.posterPath, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("posterPath")) {
                return
            }
            val oldValue = this.__v_raw.posterPath
            this.__v_raw.posterPath = value
            _tRS(this.__v_raw, "posterPath", oldValue, value)
        }
    override var sessionId: String
        get() {
            return _tRG(this.__v_raw, "sessionId", this.__v_raw.sessionId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sessionId")) {
                return
            }
            val oldValue = this.__v_raw.sessionId
            this.__v_raw.sessionId = value
            _tRS(this.__v_raw, "sessionId", oldValue, value)
        }
    override var editMode: String
        get() {
            return _tRG(this.__v_raw, "editMode", this.__v_raw.editMode, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("editMode")) {
                return
            }
            val oldValue = this.__v_raw.editMode
            this.__v_raw.editMode = value
            _tRS(this.__v_raw, "editMode", oldValue, value)
        }
    override var mode: String
        get() {
            return _tRG(this.__v_raw, "mode", this.__v_raw.mode, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("mode")) {
                return
            }
            val oldValue = this.__v_raw.mode
            this.__v_raw.mode = value
            _tRS(this.__v_raw, "mode", oldValue, value)
        }
    /**
     * Stored as a Number exactly as given; the setter does no range or unit check before writing
     * it to the raw object.
     */
    override var duration: Number
        get() {
            return _tRG(this.__v_raw, "duration", this.__v_raw.duration, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("duration")) {
                return
            }
            val oldValue = this.__v_raw.duration
            this.__v_raw.duration = value
            _tRS(this.__v_raw, "duration", oldValue, value)
        }
    override var aspectRatio: String
        get() {
            return _tRG(this.__v_raw, "aspectRatio", this.__v_raw.aspectRatio, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("aspectRatio")) {
                return
            }
            val oldValue = this.__v_raw.aspectRatio
            this.__v_raw.aspectRatio = value
            _tRS(this.__v_raw, "aspectRatio", oldValue, value)
        }
    override var promptText: String
        get() {
            return _tRG(this.__v_raw, "promptText", this.__v_raw.promptText, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("promptText")) {
                return
            }
            // Same ordering as every other setter: capture old value, write raw field, then report
            // both to _tRS.
            val oldValue = this.__v_raw.promptText
            this.__v_raw.promptText = value
            _tRS(this.__v_raw, "promptText", oldValue, value)
        }
}
