/*
 * Wraps a RuleForm__3 so that its eight form properties are read and written through the
 * io.dcloud.uniapp.vue reactive helpers instead of directly. Every getter hands the raw value and
 * the readonly and shallow flags to _tRG. Every setter first asks __v_canSet, then writes to the
 * raw object and reports the old and new values to _tRS. Clones share one raw object, so changes
 * made through any wrapper land on the same form.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * Each of the eight properties passed to the base constructor is overridden below, so reads and
 * writes go to __v_raw rather than to state inherited by the wrapper.
 */
class RuleForm__3ReactiveObject : RuleForm__3, IUTSReactive<RuleForm__3> {
    override var __v_raw: RuleForm__3
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The base constructor is given the raw object's current values, but the accessors below never
     * read that inherited state and always use __v_raw instead.
     */
    constructor(__v_raw: RuleForm__3, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.modelName, __v_raw.mode, __v_raw.duration, __v_raw.cfgScale, __v_raw.promptText, __v_raw.referPaths, __v_raw.modelCat, __v_raw.aspectRatio) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a new wrapper around the same __v_raw with the given flags, so a readonly or shallow
     * view and the original share one underlying form.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RuleForm__3ReactiveObject {
        return RuleForm__3ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var modelName: String
        get() {
            return _tRG(__v_raw, "modelName", __v_raw.modelName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns silently: nothing is thrown, the
            // raw value stays unchanged and _tRS is not called.
            if (!__v_canSet("modelName")) {
                return
            }
            // The old value must be read before the assignment, or _tRS would receive the new
            // value twice.
            val rawValue = __v_raw.modelName
            val newValue = value
            __v_raw.modelName = newValue
            _tRS(__v_raw, "modelName", rawValue, newValue)
        }
    override var mode: String
        get() {
            return _tRG(__v_raw, "mode", __v_raw.mode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("mode")) {
                return
            }
            val rawValue = __v_raw.mode
            val newValue = value
            __v_raw.mode = newValue
            _tRS(__v_raw, "mode", rawValue, newValue)
        }
    /**
     * duration is typed Any, so a number or a string is stored exactly as given, with no
     * conversion or check.
     */
    override var duration: Any
        get() {
            return _tRG(__v_raw, "duration", __v_raw.duration, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("duration")) {
                return
            }
            val rawValue = __v_raw.duration
            val newValue = value
            __v_raw.duration = newValue
            _tRS(__v_raw, "duration", rawValue, newValue)
        }
    override var cfgScale: Number
        get() {
            return _tRG(__v_raw, "cfgScale", __v_raw.cfgScale, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("cfgScale")) {
                return
            }
            val rawValue = __v_raw.cfgScale
            val newValue = value
            __v_raw.cfgScale = newValue
            _tRS(__v_raw, "cfgScale", rawValue, newValue)
        }
    override var promptText: String
        get() {
            return _tRG(__v_raw, "promptText", __v_raw.promptText, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("promptText")) {
                return
            }
            val rawValue = __v_raw.promptText
            val newValue = value
            __v_raw.promptText = newValue
            _tRS(__v_raw, "promptText", rawValue, newValue)
        }
    /**
     * The setter replaces the whole array, so changing elements in place does not pass through
     * this setter.
     */
    override var referPaths: UTSArray<String>
        get() {
            return _tRG(__v_raw, "referPaths", __v_raw.referPaths, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("referPaths")) {
                return
            }
            val rawValue = __v_raw.referPaths
            val newValue = value
            __v_raw.referPaths = newValue
            _tRS(__v_raw, "referPaths", rawValue, newValue)
        }
    override var modelCat: String
        get() {
            return _tRG(__v_raw, "modelCat", __v_raw.modelCat, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("modelCat")) {
                return
            }
            val rawValue = __v_raw.modelCat
            val newValue = value
            __v_raw.modelCat = newValue
            _tRS(__v_raw, "modelCat", rawValue, newValue)
        }
    override var aspectRatio: String
        get() {
            return _tRG(__v_raw, "aspectRatio", __v_raw.aspectRatio, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("aspectRatio")) {
                return
            }
            val rawValue = __v_raw.aspectRatio
            val newValue = value
            __v_raw.aspectRatio = newValue
            _tRS(__v_raw, "aspectRatio", rawValue, newValue)
        }
}
