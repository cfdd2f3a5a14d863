// Stand-in for the framework's loading option type (the functions are io.dcloud.uniapp.extapi.showLoading/hideLoading).
package uts.sdk.modules.DCloudUniShowLoading

open class ShowLoadingOptions(var title: String? = null, var mask: Boolean? = false)
