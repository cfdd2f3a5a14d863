/*
 * Holds one user's profile and account data: a non-null userId marked @JsonNotNull, plus optional
 * contact, balance, membership, invite and timestamp fields that default to null. Being a
 * UTSReactiveObject, it is made reactive through __v_create, which wraps this same instance.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * ユーザー情報
 */
open class UserInfo (
    @JsonNotNull
    open var userId: Number,
    
    open var nickName: String? = null,
    
    open var phone: String? = null,
    
    open var email: String? = null,
    
    open var avatar: String? = null,
    
    open var computingPowerBalance: Number? = null,
    
    open var balance: String? = null,
    
    open var freezeBalance: String? = null,
    
    open var totalBalance: String? = null,
    
    open var withdrawBalance: String? = null,
    
    open var memberExpireTime: String? = null,
    
    open var lastLoginTime: String? = null,
    
    open var inviteCode: String? = null,
    
    open var gmtCreate: String? = null,
    
    open var inviteId: Number? = null,
    
    open var memberType: String? = null,
    
    open var takeGift: Boolean? = null,
) : UTSReactiveObject() {
    /**
     * Returns a UserInfoReactiveObject over this very instance with the given flags, so writes
     * made through that wrapper change these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
