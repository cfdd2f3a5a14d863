/*
 * Sends the try-on form, then signals a task-list reload and navigates to the mine page.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console

suspend fun submitLambda(submitting: Ref<Boolean>, ruleForm: UTSJSONObject) {
    try {
        submitting.value = true
        await(default.ai.aiFitting(ruleForm))
        
        `$emit`("loadTaskList", null)
        urlUtils.go("/pages/mine/index")
    } catch (e: Throwable) {
        // The flag is reset only on failure; on success it stays true while the page changes.
        submitting.value = false
        console.error(e)
    }
}
