/*
 * Checks the text-to-image form and, if it passes, sends it as a task, then emits loadTaskList and
 * navigates to the mine page. Checks run in order and stop at the first failure with a toast,
 * before submitting is set or any request is made.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * referImageNums must hold at least two entries, read as the minimum and maximum allowed reference
 * image count.
 */
suspend fun submitTextToImage(referImageNums: ComputedRef<UTSArray<Number>>, ruleForm: RuleFormState, i18n: UvueI18n?, submitting: Ref<Boolean>) {
    val nums = referImageNums.value
    val minCount = nums[0]
    val maxCount = nums[1]
    val referCount = (ruleForm.referPaths).length;
    (if (ruleForm.prompt == "") {
        showToast(i18n?.`$t`("ai.textToImage.errors.promptRequired") ?: "Prompt required")
        return
    } else null);
    (if (ruleForm.model == "lib-art-v1-5" && ruleForm.checkPointId == "") {
        showToast(i18n?.`$t`("ai.textToImage.errors.selectSpecialModel") ?: "Select model checkpoint")
        return
    } else null);
    (if (maxCount > 0 && (referCount < minCount || referCount > maxCount)) {
        showToast(i18n?.`$t`("ai.textToImage.errors.referImageCount") ?: "参考图数量必须在 ${minCount.toString(10)} 到 ${maxCount.toString(10)} 之间")
        return
    } else null);
    submitting.value = true
    try {
        showLoading(ShowLoadingOptions("提示任务"))
        // the form is sent as a plain JSON object
        default.ai.textToImage(JSON.parse<UTSJSONObject>(JSON.stringify(ruleForm))!!).await()
        // Reached only after the request resolves; a thrown error skips both the emit and the
        // navigation.
        `$emit`("loadTaskList", null)
        default__1.go("/pages/mine/index")
    } catch (e: Throwable) {
        console.error(e)
    } finally {
        // Runs even when the request throws, so submitting and the loading overlay are always cleared.
        hideLoading(null)
        submitting.value = false
    }
}
