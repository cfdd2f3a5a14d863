/*
 * Holds a user's id, nickname and avatar file as a reactive object; __v_create wraps the instance
 * in UniUserinfoReactiveObject with the requested readonly, shallow and skip flags.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.string

open class UniUserinfo(_id: string? = null, nickname: string? = null, avatar_file: AvatarFile? = null) : UTSReactiveObject() {
  open var _id: string? = _id
  open var nickname: string? = nickname
  open var avatar_file: AvatarFile? = avatar_file
  open override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return UniUserinfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
