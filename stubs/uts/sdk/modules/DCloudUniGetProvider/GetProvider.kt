// Stand-in for the framework's getProvider option and result types (the function is in io.dcloud.uniapp.extapi.Device).
package uts.sdk.modules.DCloudUniGetProvider

import io.dcloud.uts.UTSArray

open class GetProviderOptions(var service: String, var success: ((GetProviderSuccess) -> Unit)? = null)
open class GetProviderSuccess(var service: String, var provider: UTSArray<String>)
