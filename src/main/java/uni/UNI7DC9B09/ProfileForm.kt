/*
 * Holds the editable profile fields (avatar, nickname and avatar temp id, all nullable) and builds
 * a ProfileFormReactiveObject over itself when made reactive.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject

open class ProfileForm (
  open var avatar: String? = null,
  open var nickName: String? = null,
  open var avatarTempId: Number? = null,
): UTSReactiveObject() {
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return ProfileFormReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
