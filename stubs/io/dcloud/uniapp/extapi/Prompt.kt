// Stand-in for the framework's dialog APIs: toast, modal, action sheet and loading are recorded in HostUi, where the
// driver prints them; a modal or action sheet waits for the user's answer through HostUi.answerModal/answerSheet.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.UTSHost
import uts.sdk.modules.DCloudUniActionSheet.*
import uts.sdk.modules.DCloudUniModal.*
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

fun showToast(options: ShowToastOptions) = HostUi.showToast(options.title, options.icon ?: "success", (options.duration ?: 1500).toLong())

fun showLoading(options: ShowLoadingOptions) { HostUi.loading = options.title ?: "" }

fun hideLoading(options: Any?) { HostUi.loading = null }

fun showModal(options: ShowModalOptions) {
    HostUi.modal = HostUi.Modal(options.title ?: "", options.content ?: "", options.confirmText ?: "确定", options.cancelText ?: "取消",
        options.showCancel != false) { confirm, content -> UTSHost.post { options.success?.invoke(UniShowModalResult(confirm, !confirm, content)) } }
}

fun showActionSheet(options: ShowActionSheetOptions) {
    HostUi.sheet = HostUi.Sheet(options.title ?: "", options.itemList.toList()) { i ->
        reply(i?.let { ShowActionSheetSuccess(it) }, if (i == null) ShowActionSheetFail(1, "showActionSheet:fail cancel") else null, options.success, options.fail, null)
    }
}
