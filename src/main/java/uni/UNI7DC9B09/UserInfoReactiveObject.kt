/*
 * Wraps a UserInfo so that every read and write of its seventeen properties goes through the
 * wrapped instance held in __v_raw. Each getter hands the raw value, its key string and the
 * readonly and shallow flags to _tRG and returns what that yields. Each setter asks __v_canSet,
 * saves the old raw value, writes the new one, then passes key, old and new value to _tRS.
 * Instances come from UserInfo.__v_create or from __v_clone, and all of them share the one raw
 * object.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Is both a UserInfo, so it can be used wherever one is expected, and an IUTSReactive<UserInfo>
 * exposing the raw instance and its three flags.
 */
class UserInfoReactiveObject : UserInfo, IUTSReactive<UserInfo> {
    /**
     * Every property accessor below reads and writes this object, never fields of the proxy
     * itself.
     */
    override var __v_raw: UserInfo
    /**
     * Passed to each _tRG call together with __v_isShallow; __v_skip is stored but no getter or
     * setter here reads it.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The raw values passed to super fill the base fields, which userId's non-null parameter
     * requires; since every property is overridden with accessors that go to __v_raw, those copies
     * are a snapshot from construction time that the proxy never reads.
     */
    @Suppress("USELESS_CAST")
    constructor(__v_raw: UserInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.userId, __v_raw.nickName, __v_raw.phone, __v_raw.email, __v_raw.avatar, __v_raw.computingPowerBalance, __v_raw.balance, __v_raw.freezeBalance, __v_raw.totalBalance, __v_raw.withdrawBalance, __v_raw.memberExpireTime, __v_raw.lastLoginTime, __v_raw.inviteCode, __v_raw.gmtCreate, __v_raw.inviteId, __v_raw.memberType, __v_raw.takeGift) {
        // Stores the reference, not a copy, so changes made directly on the raw UserInfo show up
        // in later reads through the proxy.
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds the new proxy over __v_raw rather than over this proxy, so clones never nest; e.g.
     * cloning a writable proxy with readonly true gives a read-only view of the same object, and
     * writes through the original still show in the clone.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserInfoReactiveObject {
        return UserInfoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * userId is non-null in UserInfo, so this getter is typed Number and the setter cannot store
     * null.
     */
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var userId: Number
        get() {
            // The key string must match the property name exactly, since it is the only argument
            // that tells _tRG which field is being read.
            return _tRG(__v_raw, "userId", __v_raw.userId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped with no error and _tRS is not called,
            // so the raw object keeps its old value.
            if (!this.__v_canSet("userId")) {
                return
            }
            // Captured before the write; reading it afterwards would hand the new value to _tRS
            // twice.
            val oldValue = this.__v_raw.userId
            this.__v_raw.userId = value
            // Called after the raw field changes, so anything it sets off sees the new value; e.g.
            // setting userId from 1 to 2 passes oldValue 1 and value 2.
            _tRS(this.__v_raw, "userId", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var nickName: String?
        get() {
            // Same pattern as userId but nullable, so a null raw value is handed to _tRG as it is.
            return _tRG(__v_raw, "nickName", __v_raw.nickName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("nickName")) {
                return
            }
            val oldValue = this.__v_raw.nickName
            this.__v_raw.nickName = value
            // Setting nickName from "a" to null calls _tRS(raw, "nickName", "a", null); null is a
            // valid old or new value for every field except userId.
            _tRS(this.__v_raw, "nickName", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var phone: String?
        get() {
            return _tRG(__v_raw, "phone", __v_raw.phone, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("phone")) {
                return
            }
            val oldValue = this.__v_raw.phone
            this.__v_raw.phone = value
            _tRS(this.__v_raw, "phone", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var email: String?
        get() {
            return _tRG(__v_raw, "email", __v_raw.email, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("email")) {
                return
            }
            val oldValue = this.__v_raw.email
            this.__v_raw.email = value
            _tRS(this.__v_raw, "email", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var avatar: String?
        get() {
            return _tRG(__v_raw, "avatar", __v_raw.avatar, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("avatar")) {
                return
            }
            val oldValue = this.__v_raw.avatar
            this.__v_raw.avatar = value
            _tRS(this.__v_raw, "avatar", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var computingPowerBalance: Number?
        get() {
            // Numeric, unlike balance, freezeBalance, totalBalance and withdrawBalance, which are
            // strings; the getter still passes through _tRG with the same flags.
            return _tRG(__v_raw, "computingPowerBalance", __v_raw.computingPowerBalance, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("computingPowerBalance")) {
                return
            }
            val oldValue = this.__v_raw.computingPowerBalance
            this.__v_raw.computingPowerBalance = value
            _tRS(this.__v_raw, "computingPowerBalance", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var balance: String?
        get() {
            // Held as a string, so the proxy does no arithmetic or format check; any text that
            // passes __v_canSet is written to the raw object unchanged.
            return _tRG(__v_raw, "balance", __v_raw.balance, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("balance")) {
                return
            }
            val oldValue = this.__v_raw.balance
            this.__v_raw.balance = value
            _tRS(this.__v_raw, "balance", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var freezeBalance: String?
        get() {
            return _tRG(__v_raw, "freezeBalance", __v_raw.freezeBalance, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("freezeBalance")) {
                return
            }
            val oldValue = this.__v_raw.freezeBalance
            this.__v_raw.freezeBalance = value
            _tRS(this.__v_raw, "freezeBalance", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var totalBalance: String?
        get() {
            return _tRG(__v_raw, "totalBalance", __v_raw.totalBalance, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("totalBalance")) {
                return
            }
            val oldValue = this.__v_raw.totalBalance
            // Each balance setter writes only its own field; totalBalance is not recomputed from
            // the others here.
            this.__v_raw.totalBalance = value
            _tRS(this.__v_raw, "totalBalance", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var withdrawBalance: String?
        get() {
            return _tRG(__v_raw, "withdrawBalance", __v_raw.withdrawBalance, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("withdrawBalance")) {
                return
            }
            val oldValue = this.__v_raw.withdrawBalance
            this.__v_raw.withdrawBalance = value
            _tRS(this.__v_raw, "withdrawBalance", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var memberExpireTime: String?
        get() {
            return _tRG(__v_raw, "memberExpireTime", __v_raw.memberExpireTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("memberExpireTime")) {
                return
            }
            val oldValue = this.__v_raw.memberExpireTime
            this.__v_raw.memberExpireTime = value
            _tRS(this.__v_raw, "memberExpireTime", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var lastLoginTime: String?
        get() {
            return _tRG(__v_raw, "lastLoginTime", __v_raw.lastLoginTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("lastLoginTime")) {
                return
            }
            val oldValue = this.__v_raw.lastLoginTime
            this.__v_raw.lastLoginTime = value
            _tRS(this.__v_raw, "lastLoginTime", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var inviteCode: String?
        get() {
            return _tRG(__v_raw, "inviteCode", __v_raw.inviteCode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("inviteCode")) {
                return
            }
            val oldValue = this.__v_raw.inviteCode
            this.__v_raw.inviteCode = value
            _tRS(this.__v_raw, "inviteCode", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var gmtCreate: String?
        get() {
            return _tRG(__v_raw, "gmtCreate", __v_raw.gmtCreate, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("gmtCreate")) {
                return
            }
            val oldValue = this.__v_raw.gmtCreate
            this.__v_raw.gmtCreate = value
            _tRS(this.__v_raw, "gmtCreate", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var inviteId: Number?
        get() {
            // Numeric like userId but nullable, so clearing it to null is allowed and reported to
            // _tRS like any other change.
            return _tRG(__v_raw, "inviteId", __v_raw.inviteId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("inviteId")) {
                return
            }
            val oldValue = this.__v_raw.inviteId
            this.__v_raw.inviteId = value
            _tRS(this.__v_raw, "inviteId", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var memberType: String?
        get() {
            return _tRG(__v_raw, "memberType", __v_raw.memberType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("memberType")) {
                return
            }
            val oldValue = this.__v_raw.memberType
            this.__v_raw.memberType = value
            _tRS(this.__v_raw, "memberType", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var takeGift: Boolean?
        get() {
            // Boolean? keeps null distinct from false, and _tRG receives whichever of the three
            // the raw field holds.
            return _tRG(__v_raw, "takeGift", __v_raw.takeGift, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("takeGift")) {
                return
            }
            val oldValue = this.__v_raw.takeGift
            this.__v_raw.takeGift = value
            // Last of the seventeen accessors; any field added to UserInfo needs a matching
            // override here, or reads and writes of it on the proxy would hit the base snapshot
            // and skip __v_canSet and _tRS.
            _tRS(this.__v_raw, "takeGift", oldValue, value)
        }
}
