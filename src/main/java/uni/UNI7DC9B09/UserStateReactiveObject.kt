/*
 * Exposes a UserState through a wrapper whose six properties read and write the wrapped object
 * rather than fields of their own. Every getter passes the raw value, the property name and the
 * readonly and shallow flags to _tRG and returns whatever that call gives back. Every setter first
 * asks __v_canSet, then assigns to the raw object, then reports the old and new values to _tRS.
 * Because the raw object holds the real state, changes made through any wrapper appear on the raw
 * object and on every other wrapper of it.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSJSONObject

class UserStateReactiveObject: UserState, IUTSReactive<UserState> {
    override var __v_raw: UserState
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The clone wraps the same __v_raw instance, so only the flags differ and the clone shares all
     * field values with this wrapper.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserStateReactiveObject {
        return UserStateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The superclass gets a snapshot of the raw values only to satisfy its constructor; every
     * property is overridden below, so reads and writes through these accessors never touch those
     * copies.
     */
    constructor(__v_raw: UserState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.token, __v_raw.refreshToken, __v_raw.userInfo, __v_raw.globalConfig, __v_raw.bizConfig, __v_raw.isLoggedIn) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var token: String?
        get() {
            return _tRG(__v_raw, "token", __v_raw.token, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the raw field keeps its value and _tRS is not called, so
            // the assignment is silently dropped.
            if (!__v_canSet("token")) {
                return
            }
            // The old value is captured before the assignment so _tRS receives both the previous
            // and the new value; the same three steps repeat for every property below.
            var oldValue = this.__v_raw.token
            __v_raw.token = value
            _tRS(__v_raw, "token", oldValue, value)
        }
    override var refreshToken: String?
        get() {
            return _tRG(__v_raw, "refreshToken", __v_raw.refreshToken, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("refreshToken")) {
                return
            }
            var oldValue = this.__v_raw.refreshToken
            __v_raw.refreshToken = value
            _tRS(__v_raw, "refreshToken", oldValue, value)
        }
    override var userInfo: UserInfo?
        get() {
            return _tRG(__v_raw, "userInfo", __v_raw.userInfo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userInfo")) {
                return
            }
            var oldValue = this.__v_raw.userInfo
            __v_raw.userInfo = value
            _tRS(__v_raw, "userInfo", oldValue, value)
        }
    override var globalConfig: UTSJSONObject
        get() {
            return _tRG(__v_raw, "globalConfig", __v_raw.globalConfig, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("globalConfig")) {
                return
            }
            var oldValue = this.__v_raw.globalConfig
            __v_raw.globalConfig = value
            _tRS(__v_raw, "globalConfig", oldValue, value)
        }
    override var bizConfig: UTSJSONObject
        get() {
            return _tRG(__v_raw, "bizConfig", __v_raw.bizConfig, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("bizConfig")) {
                return
            }
            var oldValue = this.__v_raw.bizConfig
            __v_raw.bizConfig = value
            _tRS(__v_raw, "bizConfig", oldValue, value)
        }
    override var isLoggedIn: Boolean
        get() {
            return _tRG(__v_raw, "isLoggedIn", __v_raw.isLoggedIn, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isLoggedIn")) {
                return
            }
            var oldValue = this.__v_raw.isLoggedIn
            __v_raw.isLoggedIn = value
            _tRS(__v_raw, "isLoggedIn", oldValue, value)
        }
}
