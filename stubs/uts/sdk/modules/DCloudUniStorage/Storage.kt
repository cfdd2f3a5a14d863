// Stand-in for the framework's storage option and result types (the functions are in io.dcloud.uniapp.extapi.Storage).
package uts.sdk.modules.DCloudUniStorage

import io.dcloud.uniapp.UniError

open class GetStorageOptions(var key: String, var success: ((GetStorageSuccess) -> Unit)? = null, var fail: ((UniError) -> Unit)? = null,
                             var complete: ((Any) -> Unit)? = null)
open class GetStorageSuccess(var data: Any?)
open class SetStorageOptions(var key: String, var data: Any?, var success: ((SetStorageSuccess) -> Unit)? = null,
                             var fail: ((UniError) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
open class SetStorageSuccess
