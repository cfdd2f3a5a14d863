/*
 * Wraps a ProfileForm so that its three nullable fields are read and written through the reactive
 * runtime. Getters pass the raw form's value and the readonly and shallow flags to _tRG. Setters
 * check __v_canSet, write into the raw form, and then report the old and new values to _tRS.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ProfileFormReactiveObject: ProfileForm, IUTSReactive<ProfileForm> {
  override var __v_raw: ProfileForm
  override var __v_isReadonly: Boolean
  override var __v_isShallow: Boolean
  override var __v_skip: Boolean
  override var avatar: String?
    get() {
      return _tRG(__v_raw, "avatar", __v_raw.avatar, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      // A rejected key leaves the raw form unchanged and makes no _tRS call.
      if (!(__v_canSet("avatar"))) {
        return
      }
      val oldValue = __v_raw.avatar
      __v_raw.avatar = value
      _tRS(__v_raw, "avatar", oldValue, value)
    }
  override var nickName: String?
    get() {
      return _tRG(__v_raw, "nickName", __v_raw.nickName, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!(__v_canSet("nickName"))) {
        return
      }
      val oldValue = __v_raw.nickName
      __v_raw.nickName = value
      _tRS(__v_raw, "nickName", oldValue, value)
    }
  override var avatarTempId: Number?
    get() {
      return _tRG(__v_raw, "avatarTempId", __v_raw.avatarTempId, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!(__v_canSet("avatarTempId"))) {
        return
      }
      // A null is stored as is, and the previous value, which may also be null, still goes to
      // _tRS.
      val oldValue = __v_raw.avatarTempId
      __v_raw.avatarTempId = value
      _tRS(__v_raw, "avatarTempId", oldValue, value)
    }
  /**
   * The clone shares this wrapper's raw form, so both wrappers see the same data.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ProfileFormReactiveObject {
    return ProfileFormReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
  /**
   * The copied values only satisfy the base constructor; the overridden properties read __v_raw
   * instead.
   */
  constructor(__v_raw: ProfileForm, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.avatar, __v_raw.nickName, __v_raw.avatarTempId) {
    this.__v_raw = __v_raw
    this.__v_isReadonly = __v_isReadonly
    this.__v_isShallow = __v_isShallow
    this.__v_skip = __v_skip
  }
}
