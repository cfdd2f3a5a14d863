/*
 * Exposes user-related server calls, each passing a fixed "/user/..." path, and for some a JSON
 * body, to the shared request function inside a suspend block. wrapUTSPromise turns that block
 * into a UTSPromise, so callers get a promise that settles with request's UTSJSONObject result.
 * The class holds no fields, so it imposes no call order itself.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.wrapUTSPromise

class UserApi {
    /**
     * The caller's data object goes to request as given; return@w returns from the suspend lambda,
     * not from register.
     */
    fun register(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            return@w request("/user/register", data)
        })
    }

    /**
     * Only the path is sent, with no second argument, as in getQrCodeInvite and takeGift.
     */
    fun userInfo(): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            return@w request("/user/userInfo")
        })
    }

    fun updateDeviceInfo(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            return@w request("/user/updateDeviceInfo", data)
        })
    }

    fun activateMember(code: String): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            // The code is appended to the path as a query parameter, so "ABC" yields
            // "/user/activateMember?code=ABC", and no body is sent.
            return@w request("/user/activateMember?code=" + code)
        })
    }

    fun updateProfile(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            return@w request("/user/updateProfile", data)
        })
    }

    fun getQrCodeInvite(): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            return@w request("/user/getQrCodeInvite")
        })
    }

    fun takeGift(): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            return@w request("/user/takeGift")
        })
    }

    /**
     * The three arguments are sent under the keys page, pageSize and filterCondition, e.g. page 2
     * and pageSize 10 give page: 2, pageSize: 10. myInvite and getComputingPowerRecords build
     * their bodies the same way.
     */
    fun myAward(page: Number, pageSize: Number, filterCondition: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            return@w request("/user/myAward", _uO(
                "page" to page,
                "pageSize" to pageSize,
                "filterCondition" to filterCondition
            ))
        })
    }

    fun myInvite(page: Number, pageSize: Number, filterCondition: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            return@w request("/user/myInvite", _uO(
                "page" to page,
                "pageSize" to pageSize,
                "filterCondition" to filterCondition
            ))
        })
    }

    fun getComputingPowerRecords(
        page: Number,
        pageSize: Number,
        filterCondition: UTSJSONObject
    ): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            return@w request("/user/getComputingPowerRecords", _uO(
                "page" to page,
                "pageSize" to pageSize,
                "filterCondition" to filterCondition
            ))
        })
    }
}
