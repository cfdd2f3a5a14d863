/*
 * Validates an image-to-video form against the selected model's entry, then submits it. Checks run
 * in order, and the first failure shows a toast and returns before submitting is set. A request
 * goes to the image or text endpoint depending on whether reference paths exist, then the task
 * list is reloaded and the app navigates away.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.resolveUTSValueIterator
import io.dcloud.uts.toString

suspend fun submitImageToVideo(models: ComputedRef<UTSJSONObject>, ruleForm: ImageToVideoRuleForm, referImageNum: ComputedRef<UTSArray<Number>>, i18n: UvueI18n?, submitting: Ref<Boolean>) {
    var supports = models.value.getJSON(ruleForm.modelName)?.getArray<String>("supports");
    // A missing model entry yields empty supports, so it is treated as lacking textToVideo.
    if (supports == null) {
        supports = UTSArray<String>();
    }
    // Comparing with !== true also covers a null result.
    if (supports?.includes("textToVideo") !== true && numberEquals(ruleForm.referPaths.length, 0)) {
        showToast("" + models.value.getJSON(ruleForm.modelName)?.getString("label") + "模型必须上传参考图");
        return;
    }
    if (ruleForm.referPaths.length >= 1) {
        var referImageNumber = referImageNum.value;
        // Index 0 is the minimum and index 1 the maximum; with a range of 1 to 3, four paths fail.
        if (ruleForm.referPaths.length < referImageNumber.get(0) || ruleForm.referPaths.length > referImageNumber.get(1)) {
            showToast("" + models.value.getJSON(ruleForm.modelName)?.getString("label") + "模型参考图数量必须在" + referImageNum.value.get(0).toString(10) + "到" + referImageNum.value.get(1).toString(10) + "之间");
            return;
        }
    }
    var validations = _uA(
        _uO(
            "cond" to (ruleForm.promptText == ""),
            "msg" to (i18n?.`$t`("ai.imageToVideo.errors.promptEmpty") ?: "Please enter prompt")
        ),
        _uO(
            "cond" to (ruleForm.mode == ""),
            "msg" to (i18n?.`$t`("ai.imageToVideo.errors.qualityEmpty") ?: "Please select quality")
        ),
        _uO(
            "cond" to (numberEquals(ruleForm.duration, 0)),
            "msg" to (i18n?.`$t`("ai.imageToVideo.errors.durationEmpty") ?: "Please select duration")
        )
    );
    // Only the first true condition is shown.
    for (v in resolveUTSValueIterator(validations)) {
        if (v["cond"] as Boolean) {
            showToast(v["msg"] as String);
            return;
        }
    }
    submitting.value = true;
    // The ruleForm is copied into a UTSJSONObject through a JSON round trip.
    try{
        if (ruleForm.referPaths.length > 0) {
            default.ai.imageToVideo(JSON.parse<UTSJSONObject>(JSON.stringify(ruleForm))!!).await();
        } else {
            default.ai.textToVideo(JSON.parse<UTSJSONObject>(JSON.stringify(ruleForm))!!).await();
        }
        // The emit and navigation run only after the request succeeds.
        `$emit`("loadTaskList", null);
        defaultUrlUtils.go("/pages/mine/index");
    } catch (err: Throwable) {
        // Failures are only logged, with no toast, and the page stays put.
        console.error(err);
    }
     finally {
        // Clearing the flag here runs on both success and failure.
        submitting.value = false;
    }
}
