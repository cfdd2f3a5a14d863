/*
 * Shows a masked loading indicator, then sends payWay and the payload to member.payNotifyApple and
 * returns the response.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

suspend fun notifyPaySuccess(payWay: String, e: Any?): UTSJSONObject {
    showLoading(ShowLoadingOptions(
        title = "校验中...",
        mask = true
    ))

    // e must be a UTSJSONObject, or the cast throws before any request is sent.
    val rsp = default.member.payNotifyApple(payWay, e as UTSJSONObject).await()
    return rsp
}
