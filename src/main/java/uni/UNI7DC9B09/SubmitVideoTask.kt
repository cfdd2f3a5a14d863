/*
 * Validates a video edit form, and when it passes, submits the form and navigates away. submitting
 * is set to true for the whole call and reset in finally, so early returns and errors also clear
 * it. Failed checks are collected in order, and the first one is shown as a toast before
 * returning. On success the form is sent to videoLocalEdit as a JSON object. The call then shows a
 * toast, goes to the mine page and emits loadTaskList for listeners.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

internal suspend fun submitVideoTask(ruleForm: RuleForm__4, submitting: Ref<Boolean>, i18n: UvueI18n?, isKling: Ref<Boolean>, initVideoLoading: Ref<Boolean>, referImageNum: Ref<UTSArray<Number>>): Unit {
    try {
        console.warn(ruleForm);
        submitting.value = true;
        // -- 校验 --
        var errRules = UTSArray<UTSJSONObject>();
        // 1. 视频
        if (numberEquals(ruleForm.uploadVideoId, 0) && ruleForm.videoPath == "") {
            val toUploadVideoTip = i18n?.`$t`("ai.videoEdit.errors.uploadVideoRequired") ?: "Please upload video";
            errRules.push(_uO(
                "cond" to true,
                "msg" to toUploadVideoTip
            ));
        }
        // 2. 提示词
        if (ruleForm.promptText.length < 10) {
            val toPromptTooShortTip = i18n?.`$t`("ai.videoEdit.errors.promptTooShort") ?: "Prompt too short";
            errRules.push(_uO(
                "cond" to true,
                "msg" to toPromptTooShortTip
            ));
        }
        // 3. kling 特有
        if (isKling.value) {
            // 3-1. 视频初始化检查
            if (initVideoLoading.value) {
                val toVideoNotInitTip = i18n?.`$t`("ai.videoEdit.errors.videoNotInit") ?: "Video initializing";
                errRules.push(_uO(
                    "cond" to true,
                    "msg" to toVideoNotInitTip
                ));
            }
            // 3-2. 修改模式选择检查
            if (ruleForm.editMode == "swap" && ruleForm.sessionId == "") {
                val toModifySelectionTip = i18n?.`$t`("ai.videoEdit.errors.modifySelection") ?: "Please select area";
                errRules.push(_uO(
                    "cond" to true,
                    "msg" to toModifySelectionTip
                ));
            }
        }
        // 4. 风格图片检查
        var _referImageNum = referImageNum.value[0];
        if (_referImageNum > 0 && ruleForm.referPaths.length < _referImageNum) {
            val toUploadReferImageTip = i18n?.`$t`("ai.videoEdit.errors.uploadReferImage") ?: "Please upload reference image";
            errRules.push(_uO(
                "cond" to true,
                "msg" to toUploadReferImageTip
            ));
        }
        // Every pushed rule has cond true, so the first pushed message is shown; the order of the
        // checks sets their priority.
        for (err in errRules){
            if (err["cond"] == true) {
                showToast(err["msg"] as String);
                return;
            }
        }
        // -- 下单 --
        await(default.ai.videoLocalEdit(JSON.parse<UTSJSONObject>(JSON.stringify(ruleForm))!!));
        // -- 处理结果 --
        val toSubmittedTip = i18n?.`$t`("ai.videoEdit.submitted") ?: "Submitted";
        showToast(toSubmittedTip);
        urlUtils.go("/pages/mine/index");
        `$emit`("loadTaskList", null);
    }
     catch (e: Throwable) {
        console.error(e);
    } finally{
        // Runs after the early validation return too, so the submit control is re-enabled.
        submitting.value = false;
    }
}
