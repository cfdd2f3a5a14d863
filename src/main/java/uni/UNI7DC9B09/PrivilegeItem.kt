/*
 * Holds one privilege entry (a key, user and member flags that default to false, and an optional
 * description key) and wraps itself in PrivilegeItemReactiveObject when made reactive.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PrivilegeItem (
  @JsonNotNull
  open var key: String,
  @JsonNotNull
  open var user: Boolean = false,
  @JsonNotNull
  open var member: Boolean = false,
  open var descKey: String? = null,
): UTSReactiveObject() {
  /**
   * The new wrapper gets this instance as its raw target, so reads and writes through it reach
   * this object.
   */
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return PrivilegeItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
