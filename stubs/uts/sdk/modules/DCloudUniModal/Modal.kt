// Stand-in for the framework's modal option and result types (the function is io.dcloud.uniapp.extapi.showModal).
package uts.sdk.modules.DCloudUniModal

open class ShowModalOptions(var title: String? = null, var content: String? = null, var showCancel: Boolean? = true,
                            var cancelText: String? = null, var confirmText: String? = null,
                            var success: ((UniShowModalResult) -> Unit)? = null)
open class UniShowModalResult(var confirm: Boolean, var cancel: Boolean, var content: String? = null)
