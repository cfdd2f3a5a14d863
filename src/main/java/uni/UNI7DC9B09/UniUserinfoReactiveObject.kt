/*
 * Wraps a UniUserinfo so that reads and writes of _id, nickname and avatar_file go through the
 * reactivity helpers. Each getter passes the raw object, the field name, its current value and the
 * readonly and shallow flags to _tRG, and returns the result cast to the field's type. Each setter
 * writes to __v_raw, not to the inherited fields. __v_clone builds a new wrapper over the same raw
 * object with other flags.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class UniUserinfoReactiveObject(
    override var __v_raw: UniUserinfo,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : UniUserinfo(__v_raw._id, __v_raw.nickname, __v_raw.avatar_file), IUTSReactive<UniUserinfo> {
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UniUserinfoReactiveObject {
        return UniUserinfoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip) as UniUserinfoReactiveObject;
    }
    override var _id: String?
        get() {
            return _tRG(this.__v_raw, "_id", this.__v_raw._id, this.__v_isReadonly, this.__v_isShallow) as String?
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped without error: the raw
            // object stays unchanged and _tRS is not called.
            if (!this.__v_canSet("_id")) {
                return
            }
            var rawTarget = this.__v_raw
            // The old value is read before the write, so that _tRS gets both the previous and the
            // new value.
            var ov = rawTarget._id
            this.__v_raw._id = value
            _tRS(this.__v_raw, "_id", ov, value)
        }
    override var nickname: String?
        get() {
            return _tRG(this.__v_raw, "nickname", this.__v_raw.nickname, this.__v_isReadonly, this.__v_isShallow) as String?
        }
        set(value) {
            if (!this.__v_canSet("nickname")) {
                return
            }
            var rawTarget = this.__v_raw
            var ov = rawTarget.nickname
            this.__v_raw.nickname = value
            _tRS(this.__v_raw, "nickname", ov, value)
        }
    override var avatar_file: AvatarFile?
        get() {
            return _tRG(this.__v_raw, "avatar_file", this.__v_raw.avatar_file, this.__v_isReadonly, this.__v_isShallow) as AvatarFile?
        }
        set(value) {
            if (!this.__v_canSet("avatar_file")) {
                return
            }
            var rawTarget = this.__v_raw
            var ov = rawTarget.avatar_file
            this.__v_raw.avatar_file = value
            _tRS(this.__v_raw, "avatar_file", ov, value)
        }
}
