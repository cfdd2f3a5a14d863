/*
 * Clears the current top garment, then uploads one image under the upper try-on category while
 * mirroring its progress.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

suspend fun uploadTopsLambda(clearTopGarment: () -> Unit, upperProgress: Ref<Number>, ruleForm: UTSJSONObject): UTSPromise<Unit> {
    clearTopGarment()
    return imageUploader("AI_TRY_ON_UPPER", fun(percent: Number){
        upperProgress.value = percent
    }
    , 1).then(fun(res: UTSJSONObject){
        // Runs only if the upload succeeds. After a rejection, the last percent stays shown.
        upperProgress.value = 0
        ruleForm.set("topGarmentId", res.getNumber("id"))
        ruleForm.set("topGarmentPath", res.getString("imageUrl"))
    }
    )
}
