/*
 * Builds each short-video backend call by turning its arguments into a path and query string and
 * passing that to request, returning the result as a UTSPromise. Only parseShareLink sends a body,
 * posting the string array with "POST"; every other method passes just the path. Most calls
 * identify the account through the accountId query parameter.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

open class ShortVideoApi {
    open fun parseShareLink(data: UTSArray<String>): UTSPromise<UTSArray<UTSJSONObject>> {
        return wrapUTSPromise<UTSArray<UTSJSONObject>> {
            return@wrapUTSPromise request("/short-video/parse-share-link", data, "POST")
        }
    }
    open fun getBase64Qrcode(platform: String, accountId: String): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise<UTSJSONObject> {
            // The arguments are concatenated into the query as given, so platform "p" and
            // accountId "7" give "/short-video/request-login?platformEnum=p&accountId=7".
            return@wrapUTSPromise request("" + "/short-video/request-login?platformEnum=" + platform + "&accountId=" + accountId)
        }
    }
    open fun checkLoginQrcode(accountId: String): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise<UTSJSONObject> {
            return@wrapUTSPromise request("" + "/short-video/check-login-qrcode?accountId=" + accountId)
        }
    }
    open fun checkLoginStatus(accountId: String): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise<UTSJSONObject> {
            return@wrapUTSPromise request("" + "/short-video/check-login-status?accountId=" + accountId)
        }
    }
    open fun accountList(): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise<UTSJSONObject> {
            return@wrapUTSPromise request("/short-video/account-list")
        }
    }
    open fun removeAccount(id: String): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise<UTSJSONObject> {
            // The id parameter is sent under the accountId query key.
            return@wrapUTSPromise request("" + "/short-video/remove-account?accountId=" + id)
        }
    }
    open fun sendSmsCode(accountId: String, platformEnum: String, code: String): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise<UTSJSONObject> {
            return@wrapUTSPromise request("" + "/short-video/input-sms-code?accountId=" + accountId + "&platformEnum=" + platformEnum + "&smsCode=" + code)
        }
    }
}
