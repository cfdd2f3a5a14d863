/*
 * Each method wraps one call to request in a UTSPromise built from a suspend block, and resolves
 * with the JSON object that request returns.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.wrapUTSPromise

/**
 * Sign-in endpoints; every path sits under /auth and each login answers accessToken and
 * refreshToken.
 */
open class AuthApi {
    open fun code(mobile: String, type: String): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            // Only this call sends no body: mobile and type are appended to the query string
            // exactly as passed.
            return@w request("/auth/code?mobile=" + mobile + "&type=" + type)
        })
    }
    open fun mobileLogin(mobile: String, code: String): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            return@w request("/auth/mobile-login", _uO("mobile" to mobile, "code" to code))
        })
    }
    open fun mobilePasswordLogin(mobile: String, password: String): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            return@w request("/auth/password-login", _uO("mobile" to mobile, "password" to password))
        })
    }
    /**
     * The one-key login body is whatever object the caller builds, forwarded unchanged.
     */
    open fun onekeyLogin(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            return@w request("/auth/onekey-login", data)
        })
    }
}
