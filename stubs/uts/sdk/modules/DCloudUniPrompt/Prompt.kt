// Stand-in for the framework's toast option type (the function is io.dcloud.uniapp.extapi.showToast).
package uts.sdk.modules.DCloudUniPrompt

open class ShowToastOptions(var title: String, var icon: String? = "success", var duration: Number? = 1500, var mask: Boolean? = false)
