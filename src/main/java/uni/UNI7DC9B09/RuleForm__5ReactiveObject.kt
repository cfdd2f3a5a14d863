/*
 * Wraps a RuleForm__5 in a reactive proxy whose eleven overridden form fields read and write the
 * wrapped raw object instead of the wrapper's own inherited fields. Each read passes the key, the
 * raw value and the readonly and shallow flags to _tRG. Each write first asks __v_canSet, then
 * stores the value on the raw object and reports the key, old value and new value to _tRS. Because
 * all state lives in __v_raw, wrappers over the same object, such as those made by __v_clone, see
 * each other's changes.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class RuleForm__5ReactiveObject : RuleForm__5, IUTSReactive<RuleForm__5> {
    /**
     * Every accessor below works on this object. It is lateinit because it is assigned only in the
     * constructor body, after the superclass has been built from the same parameter.
     */
    override lateinit var __v_raw: RuleForm__5
    /**
     * This flag is handed to every _tRG call, and the false default is always overwritten by the
     * constructor.
     */
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    /**
     * Builds a second wrapper over the same __v_raw with the given flags rather than this
     * wrapper's flags, so a write through either wrapper changes one shared raw object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RuleForm__5ReactiveObject {
        return RuleForm__5ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var model: String
        get(): String {
            // The field inherited from RuleForm__5 is never read here and no setter updates it, so
            // it can differ from what this getter returns.
            return _tRG<String>(__v_raw, "model", __v_raw.model, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped without error: the raw
            // value stays and _tRS is not called.
            if (!__v_canSet("model")) {
                return
            }
            // The old value must be read before the raw field is overwritten. For example,
            // changing model from "a" to "b" stores "b" and then calls _tRS with "model", "a" and
            // "b".
            var oldValue = __v_raw.model
            __v_raw.model = value
            _tRS<String>(__v_raw, "model", oldValue, value)
        }
    override var text: String
        get(): String {
            return _tRG<String>(__v_raw, "text", __v_raw.text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("text")) {
                return
            }
            var oldValue = __v_raw.text
            __v_raw.text = value
            _tRS<String>(__v_raw, "text", oldValue, value)
        }
    override var voiceId: Number
        get(): Number {
            // Number fields take the same path as the string fields; only the type argument to
            // _tRG and _tRS differs.
            return _tRG<Number>(__v_raw, "voiceId", __v_raw.voiceId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("voiceId")) {
                return
            }
            var oldValue = __v_raw.voiceId
            __v_raw.voiceId = value
            _tRS<Number>(__v_raw, "voiceId", oldValue, value)
        }
    override var posterPath: String
        get(): String {
            return _tRG<String>(__v_raw, "posterPath", __v_raw.posterPath, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("posterPath")) {
                return
            }
            var oldValue = __v_raw.posterPath
            __v_raw.posterPath = value
            _tRS<String>(__v_raw, "posterPath", oldValue, value)
        }
    override var uploadAudioId: Number
        get(): Number {
            return _tRG<Number>(__v_raw, "uploadAudioId", __v_raw.uploadAudioId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("uploadAudioId")) {
                return
            }
            var oldValue = __v_raw.uploadAudioId
            __v_raw.uploadAudioId = value
            _tRS<Number>(__v_raw, "uploadAudioId", oldValue, value)
        }
    override var imageUploadId: Number
        get(): Number {
            return _tRG<Number>(__v_raw, "imageUploadId", __v_raw.imageUploadId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("imageUploadId")) {
                return
            }
            var oldValue = __v_raw.imageUploadId
            __v_raw.imageUploadId = value
            _tRS<Number>(__v_raw, "imageUploadId", oldValue, value)
        }
    override var videoUploadId: Number
        get(): Number {
            return _tRG<Number>(__v_raw, "videoUploadId", __v_raw.videoUploadId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("videoUploadId")) {
                return
            }
            var oldValue = __v_raw.videoUploadId
            __v_raw.videoUploadId = value
            _tRS<Number>(__v_raw, "videoUploadId", oldValue, value)
        }
    override var imageUploadPath: String
        get(): String {
            return _tRG<String>(__v_raw, "imageUploadPath", __v_raw.imageUploadPath, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("imageUploadPath")) {
                return
            }
            var oldValue = __v_raw.imageUploadPath
            __v_raw.imageUploadPath = value
            _tRS<String>(__v_raw, "imageUploadPath", oldValue, value)
        }
    /**
     * Each setter here repeats the guard, capture, store and report order used for model, with its
     * own key string.
     */
    override var uploadAudioPath: String
        get(): String {
            return _tRG<String>(__v_raw, "uploadAudioPath", __v_raw.uploadAudioPath, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("uploadAudioPath")) {
                return
            }
            var oldValue = __v_raw.uploadAudioPath
            __v_raw.uploadAudioPath = value
            _tRS<String>(__v_raw, "uploadAudioPath", oldValue, value)
        }
    override var videoUploadPath: String
        get(): String {
            return _tRG<String>(__v_raw, "videoUploadPath", __v_raw.videoUploadPath, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("videoUploadPath")) {
                return
            }
            var oldValue = __v_raw.videoUploadPath
            __v_raw.videoUploadPath = value
            _tRS<String>(__v_raw, "videoUploadPath", oldValue, value)
        }
    override var imageFidelity: String
        get(): String {
            return _tRG<String>(__v_raw, "imageFidelity", __v_raw.imageFidelity, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("imageFidelity")) {
                return
            }
            var oldValue = __v_raw.imageFidelity
            __v_raw.imageFidelity = value
            _tRS<String>(__v_raw, "imageFidelity", oldValue, value)
        }
    /**
     * Passes every raw field to the parent constructor; the overridden accessors never use those
     * copies and go through __v_raw instead.
     */
    constructor(__v_raw: RuleForm__5, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(model = __v_raw.model, text = __v_raw.text, voiceId = __v_raw.voiceId, posterPath = __v_raw.posterPath, uploadAudioId = __v_raw.uploadAudioId, imageUploadId = __v_raw.imageUploadId, videoUploadId = __v_raw.videoUploadId, imageUploadPath = __v_raw.imageUploadPath, uploadAudioPath = __v_raw.uploadAudioPath, videoUploadPath = __v_raw.videoUploadPath, imageFidelity = __v_raw.imageFidelity) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
