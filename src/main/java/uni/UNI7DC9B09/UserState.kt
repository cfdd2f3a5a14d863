/*
 * Groups session tokens, the current UserInfo, two required JSON config objects and a login flag
 * that defaults to false; __v_create wraps this instance in a UserStateReactiveObject with the
 * given flags.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject

open class UserState (
    open var token: String? = null,
    
    open var refreshToken: String? = null,
    
    open var userInfo: UserInfo? = null,
    
    @JsonNotNull
    open var globalConfig: UTSJSONObject,
    @JsonNotNull
    open var bizConfig: UTSJSONObject,
    
    // ログイン状態のフラグ
    @JsonNotNull
    open var isLoggedIn: Boolean = false,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
