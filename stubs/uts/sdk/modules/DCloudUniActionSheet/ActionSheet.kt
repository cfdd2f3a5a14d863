// Stand-in for the framework's action sheet option and result types (the function is io.dcloud.uniapp.extapi.showActionSheet).
package uts.sdk.modules.DCloudUniActionSheet

import io.dcloud.uniapp.extapi.ApiError
import io.dcloud.uts.UTSArray

open class ShowActionSheetOptions(var title: String? = null, var itemList: UTSArray<String>, var success: ((ShowActionSheetSuccess) -> Unit)? = null,
                                  var fail: ((ShowActionSheetFail) -> Unit)? = null)
open class ShowActionSheetSuccess(var tapIndex: Number)
open class ShowActionSheetFail(errCode: Number, errMsg: String) : ApiError(errCode, errMsg)
