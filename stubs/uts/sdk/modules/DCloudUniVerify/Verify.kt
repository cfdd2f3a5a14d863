// Stand-in for the framework's one-click phone login (a carrier sign-in service): preLogin answers with the masked
// number of this device, customLogin (privacy checkbox ticked) with a token the server replacement accepts:
// accessToken "onekey:<11-digit number>", openId "onekey-openid:<11-digit number>".
package uts.sdk.modules.DCloudUniVerify

import io.dcloud.uniapp.extapi.ApiError
import io.dcloud.uniapp.extapi.reply
import io.dcloud.uniapp.runtime.UniElement

open class UniVerifyManagerPreLoginOptions(var success: ((UniVerifyManagerPreLoginSuccess) -> Unit)? = null,
                                           var fail: ((UniVerifyManagerPreLoginFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
open class UniVerifyManagerPreLoginSuccess(var number: String, var slogan: String, var privacyName: String, var privacyUrl: String)
open class UniVerifyManagerPreLoginFail(errCode: Number, errMsg: String) : ApiError(errCode, errMsg)
/** The page's elements the service draws into (number, slogan, login button, privacy checkbox and text). */
open class UniVerifyManagerCustomLoginOptions(var numberTextElement: Any, var sloganTextElement: Any, var loginButtonElement: Any,
                                              var privacyCheckboxElement: Any, var privacyTextElement: Any,
                                              var success: ((UniVerifyManagerLoginSuccess) -> Unit)? = null,
                                              var fail: ((UniVerifyManagerLoginFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
open class UniVerifyManagerLoginSuccess(var accessToken: String, var openId: String)
open class UniVerifyManagerLoginFail(errCode: Number, errMsg: String, cause: Throwable? = null) : ApiError(errCode, errMsg, cause)

open class UniverifyManager {
    companion object {
        /** The phone number of this device's SIM (the stand-in's). */
        var phoneNumber = "13800138000"
    }
    fun preLogin(options: UniVerifyManagerPreLoginOptions) =
        reply(UniVerifyManagerPreLoginSuccess(phoneNumber.take(3) + "****" + phoneNumber.takeLast(4), "中国移动提供认证服务", "中国移动认证服务条款",
            "https://wap.cmpassport.com/resources/html/contract.html"), null, options.success, options.fail, options.complete)
    /** Signs in with this device's number, unless the page's privacy checkbox is unticked (40001). */
    fun customLogin(options: UniVerifyManagerCustomLoginOptions) {
        val agreed = (options.privacyCheckboxElement as? UniElement)?.getAttribute("checked") != false
        reply(if (agreed) UniVerifyManagerLoginSuccess("onekey:$phoneNumber", "onekey-openid:$phoneNumber") else null,
            if (agreed) null else UniVerifyManagerLoginFail(40001, "请同意服务条款"), options.success, options.fail, options.complete)
    }
    fun close() {}
}
