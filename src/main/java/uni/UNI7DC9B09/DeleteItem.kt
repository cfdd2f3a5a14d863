/*
 * Deletes the bar's task or sharing record, emits the matching event with the bar's index, then
 * shows a toast and navigates back.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uts.await

suspend fun deleteItem(bar: GenComponentsBusinessTaskBottomBar) {
    if (bar.isTask) {
        // The !! throws when no numeric id is present, so no event, toast or navigation happens.
        default.aiTask.delTask(bar.detail.getJSON("task")?.getNumber("id")!!).await()
        `$emit`("delete", bar.index)
    } else {
        default.aiMediaSharing.deleteInfo(bar.detail?.getNumber("id")!!).await()
        `$emit`("deleteSharingInfo", bar.index)
    }
    showToast("删除成功")
    defaultUrlUtils.goBack()
}
