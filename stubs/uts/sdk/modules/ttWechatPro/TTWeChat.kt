// Stand-in for the WeChat plug-in (uts.sdk.modules.ttWechatPro, a sign-in, share and billing service, not served):
// register succeeds, the client counts as installed, share (shown as an event) and customer service report success,
// login gives a code, pay answers unpaid through its fail callback (a test alone may set another answer through payAnswer).
package uts.sdk.modules.ttWechatPro

/** Every success and fail result: errCode 0 is success; login adds the sign-in code. */
open class TTWeChatResult(var errCode: Number = 0, var errMsg: String = "ok", var code: String? = null) {
    override fun toString() = "TTWeChatResult(errCode=$errCode, errMsg=$errMsg)"
}
typealias TTWeChatRegisterSuccess = TTWeChatResult
typealias TTWeChatRegisterFail = TTWeChatResult
typealias TTWeChatOpenCustomerServiceSuccess = TTWeChatResult
typealias TTWeChatOpenCustomerServiceFail = TTWeChatResult
typealias TTWeChatShareSuccess = TTWeChatResult
typealias TTWeChatShareFail = TTWeChatResult
typealias TTWeChatLoginSuccess = TTWeChatResult
typealias TTWeChatLoginFail = TTWeChatResult
typealias TTWeChatPaySuccess = TTWeChatResult
typealias TTWeChatPayFail = TTWeChatResult

open class TTWeChatRegisterOptions(var appId: String, var universalLink: String?, var success: ((TTWeChatRegisterSuccess) -> Unit)? = null, var fail: ((TTWeChatRegisterFail) -> Unit)? = null)
open class TTWeChatOpenCustomerServiceOptions(var corpId: String, var url: String, var success: ((TTWeChatOpenCustomerServiceSuccess) -> Unit)? = null, var fail: ((TTWeChatOpenCustomerServiceFail) -> Unit)? = null)
open class TTWeChatShareOptions(
    var type: Number, var scene: Number, var title: String?, var summary: String?, var imageUrl: String?,
    var imagePath: String? = null, var mediaUrl: String? = null, var miniProgram: Any? = null, var href: String? = null, var extra: Any? = null,
    var success: ((TTWeChatShareSuccess) -> Unit)? = null, var fail: ((TTWeChatShareFail) -> Unit)? = null,
)
open class TTWeChatLoginOptions(var success: ((TTWeChatLoginSuccess) -> Unit)? = null, var fail: ((TTWeChatLoginFail) -> Unit)? = null)
open class TTWeChatPayOptions(var orderInfo: Any? = null, var success: ((TTWeChatPaySuccess) -> Unit)? = null, var fail: ((TTWeChatPayFail) -> Unit)? = null)

open class TTWeChatSDK {
    fun register(options: TTWeChatRegisterOptions) { options.success?.invoke(TTWeChatResult()) }
    fun isInstall(): Boolean = true
    fun openCustomerService(options: TTWeChatOpenCustomerServiceOptions) { options.success?.invoke(TTWeChatResult()) }
    fun share(options: TTWeChatShareOptions) {
        io.dcloud.uniapp.extapi.HostUi.log.add("wechat share to scene ${options.scene}: ${options.title} ${options.href}")
        options.success?.invoke(TTWeChatResult())
    }
    fun login(options: TTWeChatLoginOptions) { options.success?.invoke(TTWeChatResult(code = "wx-code-${System.nanoTime()}")) }
    /** The billing service's answer to an order: unpaid, errCode -2 (user left the payment). */
    var payAnswer: (TTWeChatPayOptions) -> TTWeChatResult = { TTWeChatResult(-2, "未支付") }
    fun pay(options: TTWeChatPayOptions) = payAnswer(options).let { if (it.errCode == 0) options.success?.invoke(it) else options.fail?.invoke(it) }
}

private val sdk = TTWeChatSDK()

fun getTTWeChatSDK(): TTWeChatSDK = sdk
