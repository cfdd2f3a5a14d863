// Stand-in for the framework's image preview option types (the function is in io.dcloud.uniapp.extapi.Media).
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uts.UTSArray

open class PreviewImageOptions(var current: Any? = null, var urls: UTSArray<String>, var longPressActions: LongPressActionsOptions? = null)
open class LongPressActionsOptions(var itemList: UTSArray<String>, var success: ((LongPressActionsSuccessResult) -> Unit)? = null)
open class LongPressActionsSuccessResult(var tapIndex: Number, var index: Number)
