/*
 * Wraps a PrivilegeItem so that each of its four fields is read and written through the reactive
 * runtime. Each getter passes the raw item's current value and the readonly and shallow flags to
 * _tRG. Each setter first checks __v_canSet, then writes into the raw item and hands the old and
 * new values to _tRS. The fields inherited from PrivilegeItem are filled only by the constructor's
 * copy, because every property is overridden to use __v_raw.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PrivilegeItemReactiveObject: PrivilegeItem, IUTSReactive<PrivilegeItem> {
  override var __v_raw: PrivilegeItem
  override var __v_isReadonly: Boolean
  override var __v_isShallow: Boolean
  override var __v_skip: Boolean
  override var key: String
    get() {
      return _tRG(__v_raw, "key", __v_raw.key, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      // When the key is rejected, the setter returns without a write or a _tRS call, so the
      // assigned value is dropped.
      if (!(__v_canSet("key"))) {
        return
      }
      // The old value is read before the write so that _tRS receives both the previous and the new
      // value.
      val oldValue = __v_raw.key
      __v_raw.key = value
      _tRS(__v_raw, "key", oldValue, value)
    }
  override var user: Boolean
    get() {
      return _tRG(__v_raw, "user", __v_raw.user, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!(__v_canSet("user"))) {
        return
      }
      val oldValue = __v_raw.user
      __v_raw.user = value
      _tRS(__v_raw, "user", oldValue, value)
    }
  override var member: Boolean
    get() {
      return _tRG(__v_raw, "member", __v_raw.member, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!(__v_canSet("member"))) {
        return
      }
      val oldValue = __v_raw.member
      __v_raw.member = value
      _tRS(__v_raw, "member", oldValue, value)
    }
  override var descKey: String?
    get() {
      return _tRG(__v_raw, "descKey", __v_raw.descKey, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!(__v_canSet("descKey"))) {
        return
      }
      val oldValue = __v_raw.descKey
      __v_raw.descKey = value
      _tRS(__v_raw, "descKey", oldValue, value)
    }
  /**
   * The clone keeps the same raw item and changes only the flags, so writes through either wrapper
   * land on one object.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PrivilegeItemReactiveObject {
    return PrivilegeItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
  /**
   * The super call copies the raw values only to satisfy the base constructor; every later access
   * goes through __v_raw.
   */
  constructor(__v_raw: PrivilegeItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.key, __v_raw.user, __v_raw.member, __v_raw.descKey) {
    this.__v_raw = __v_raw
    this.__v_isReadonly = __v_isReadonly
    this.__v_isShallow = __v_isShallow
    this.__v_skip = __v_skip
  }
}
