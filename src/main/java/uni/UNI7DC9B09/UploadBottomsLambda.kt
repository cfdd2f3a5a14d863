/*
 * Clears the current bottom garment, then uploads one image under the lower try-on category while
 * mirroring its progress.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

suspend fun uploadBottomsLambda(clearBottomGarment: () -> Unit, lowerProgress: Ref<Number>, ruleForm: UTSJSONObject): UTSPromise<Unit> {
    clearBottomGarment()
    return imageUploader("AI_TRY_ON_LOWER", fun(percent: Number){
        lowerProgress.value = percent
    }
    , 1).then(fun(res: UTSJSONObject){
        // Runs only if the upload succeeds: it resets progress to 0 and stores the returned id and
        // URL in the form.
        lowerProgress.value = 0
        ruleForm.set("bottomGarmentId", res.getNumber("id"))
        ruleForm.set("bottomGarmentPath", res.getString("imageUrl"))
    }
    )
}
