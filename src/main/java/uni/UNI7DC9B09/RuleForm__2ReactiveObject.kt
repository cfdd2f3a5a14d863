/*
 * Gives a RuleForm__2 reactive access: each of the five string properties reads through _tRG and
 * writes through _tRS against the wrapped __v_raw instance, with __v_canSet deciding whether a
 * write happens at all. The flags set at construction stay with this wrapper, and __v_clone makes
 * another wrapper over the same raw object with different flags.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class RuleForm__2ReactiveObject : RuleForm__2, IUTSReactive<RuleForm__2> {
    override var __v_raw: RuleForm__2
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The values handed to super fill the inherited storage as a one-time copy; the overridden
     * accessors bypass it and go to __v_raw.
     */
    constructor(__v_raw: RuleForm__2, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.shareLink, __v_raw.title, __v_raw.subject, __v_raw.videoUrl, __v_raw.coverUrl) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RuleForm__2ReactiveObject {
        return RuleForm__2ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var shareLink: String
        get() {
            return _tRG(__v_raw, "shareLink", __v_raw.shareLink, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns silently, leaving the raw field unchanged and skipping the
            // _tRS call.
            if (!__v_canSet("shareLink")) {
                return
            }
            // Captured before the assignment so that _tRS can be given the old and new values
            // together.
            val old_val = __v_raw.shareLink
            __v_raw.shareLink = value
            _tRS(__v_raw, "shareLink", old_val, value)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val old_val = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", old_val, value)
        }
    override var subject: String
        get() {
            return _tRG(__v_raw, "subject", __v_raw.subject, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("subject")) {
                return
            }
            val old_val = __v_raw.subject
            __v_raw.subject = value
            _tRS(__v_raw, "subject", old_val, value)
        }
    override var videoUrl: String
        get() {
            return _tRG(__v_raw, "videoUrl", __v_raw.videoUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("videoUrl")) {
                return
            }
            val old_val = __v_raw.videoUrl
            __v_raw.videoUrl = value
            _tRS(__v_raw, "videoUrl", old_val, value)
        }
    override var coverUrl: String
        get() {
            // Like every getter here, coverUrl returns the result of _tRG, which receives this
            // wrapper's readonly and shallow flags along with the raw value.
            return _tRG(__v_raw, "coverUrl", __v_raw.coverUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("coverUrl")) {
                return
            }
            val old_val = __v_raw.coverUrl
            __v_raw.coverUrl = value
            _tRS(__v_raw, "coverUrl", old_val, value)
        }
}
