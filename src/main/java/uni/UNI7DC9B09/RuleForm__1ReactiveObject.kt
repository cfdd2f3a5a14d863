/*
 * Wraps a RuleForm__1 so that each read and write of its nine fields goes to one shared raw
 * instance rather than this object's inherited storage. Each getter hands the raw value to _tRG
 * along with the key name and this wrapper's readonly and shallow flags, and returns what _tRG
 * returns. Each setter first asks __v_canSet, then stores into the raw object and passes the key
 * with the previous and new values to _tRS. Wrappers made by __v_clone share the same raw object,
 * so a write through one is seen by the others.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class RuleForm__1ReactiveObject : RuleForm__1, IUTSReactive<RuleForm__1> {
    override var __v_raw: RuleForm__1
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The super call copies the raw fields into the inherited storage only once; the overriding
     * accessors below never touch that storage, so later changes made through __v_raw are not
     * reflected there.
     */
    constructor(__v_raw: RuleForm__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.shareLinks, __v_raw.accountIds, __v_raw.title, __v_raw.subject, __v_raw.filters, __v_raw.parseIds, __v_raw.videoUrl, __v_raw.coverUrl, __v_raw.uploadId) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Keeps the same __v_raw and only swaps the three flags, so a readonly or shallow view and the
     * original wrapper read and write the same underlying data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RuleForm__1ReactiveObject {
        return RuleForm__1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var shareLinks: UTSArray<String>
        get() {
            // The raw value is passed along rather than returned directly, so the caller gets
            // whatever _tRG gives back for this key and flag combination.
            return _tRG(__v_raw, "shareLinks", __v_raw.shareLinks, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped without error: the raw
            // field keeps its value and _tRS is not called.
            if (!__v_canSet("shareLinks")) {
                return
            }
            // Read before the write so that _tRS receives both the previous and the new value;
            // reading it after the assignment would pass the new value twice.
            val old_val = __v_raw.shareLinks
            __v_raw.shareLinks = value
            _tRS(__v_raw, "shareLinks", old_val, value)
        }
    override var accountIds: UTSArray<String>
        get() {
            return _tRG(__v_raw, "accountIds", __v_raw.accountIds, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("accountIds")) {
                return
            }
            val old_val = __v_raw.accountIds
            __v_raw.accountIds = value
            _tRS(__v_raw, "accountIds", old_val, value)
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
    override var filters: UTSArray<Number>
        get() {
            return _tRG(__v_raw, "filters", __v_raw.filters, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("filters")) {
                return
            }
            val old_val = __v_raw.filters
            __v_raw.filters = value
            _tRS(__v_raw, "filters", old_val, value)
        }
    override var parseIds: UTSArray<String>
        get() {
            return _tRG(__v_raw, "parseIds", __v_raw.parseIds, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("parseIds")) {
                return
            }
            val old_val = __v_raw.parseIds
            __v_raw.parseIds = value
            _tRS(__v_raw, "parseIds", old_val, value)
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
    /**
     * The key string is written out by hand in both the getter and the setter of every property,
     * so renaming a property means changing both literals to keep the keys matched.
     */
    override var uploadId: String
        get() {
            return _tRG(__v_raw, "uploadId", __v_raw.uploadId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("uploadId")) {
                return
            }
            val old_val = __v_raw.uploadId
            __v_raw.uploadId = value
            _tRS(__v_raw, "uploadId", old_val, value)
        }
}
