// Stand-in for the framework's API types named in io.dcloud.uniapp.framework.extapi: the toast options, the
// node information a selector query gives (see io.dcloud.uniapp.extapi.createSelectorQuery) and loadFontFace's options.
package io.dcloud.uniapp.framework.extapi

typealias ShowToastOptions = uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class NodeInfo(var id: String? = null, var left: Number? = null, var top: Number? = null, var right: Number? = null,
                    var bottom: Number? = null, var width: Number? = null, var height: Number? = null)

open class LoadFontFaceOptions(var global: Boolean? = null, var family: String, var source: String, var success: ((LoadFontFaceSuccess) -> Unit)? = null,
                               var fail: ((LoadFontFaceFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
open class LoadFontFaceSuccess(var errMsg: String)
open class LoadFontFaceFail(errCode: Number, errMsg: String) : io.dcloud.uniapp.extapi.ApiError(errCode, errMsg)
