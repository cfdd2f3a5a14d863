// Stand-in for the framework's clipboard option and result types (the functions are in io.dcloud.uniapp.extapi.Device).
package uts.sdk.modules.DCloudUniClipboard

import io.dcloud.uniapp.extapi.ApiError

open class SetClipboardDataOptions(var data: String, var showToast: Boolean? = true, var success: ((SetClipboardDataSuccess) -> Unit)? = null,
                                   var fail: ((IClipBoardError) -> Unit)? = null)
open class SetClipboardDataSuccess
open class GetClipboardDataOptions(var success: ((GetClipboardDataSuccess) -> Unit)? = null, var fail: ((IClipBoardError) -> Unit)? = null)
open class GetClipboardDataSuccess(var data: String)
open class IClipBoardError(errCode: Number, errMsg: String) : ApiError(errCode, errMsg)
