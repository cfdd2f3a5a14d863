// Stand-in for the framework's payment API types (requestPayment itself is in io.dcloud.uniapp.extapi.Device): the
// provider answers every order unpaid through fail (a test alone may set another answer through payAnswer).
package uts.sdk.modules.DCloudUniPayment

import io.dcloud.uniapp.extapi.ApiError

open class RequestPaymentOptions(var provider: String, var orderInfo: String, var success: ((RequestPaymentSuccess) -> Unit)? = null,
                                 var fail: ((RequestPaymentFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
open class RequestPaymentSuccess(var data: Any? = null)
open class RequestPaymentFail(errCode: Number, errMsg: String) : ApiError(errCode, errMsg)

object Payment {
    /** The provider's answer to an order: unpaid, 700601 (the user left the payment); null is paid. */
    var payAnswer: (RequestPaymentOptions) -> RequestPaymentFail? = { RequestPaymentFail(700601, "用户中途取消") }
}
