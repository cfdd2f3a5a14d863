/*
 * Uploads a suit image under the upper try-on category and mirrors its progress. On success, it
 * clears the top and bottom so the form holds only the suit.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

suspend fun uploadSuitLambda(clearSuitGarment: () -> Unit, suitProgress: Ref<Number>, clearTopGarment: () -> Unit, clearBottomGarment: () -> Unit, ruleForm: UTSJSONObject): UTSPromise<Unit> {
    clearSuitGarment()
    return imageUploader("AI_TRY_ON_UPPER", fun(percent: Number){
        suitProgress.value = percent
    }
    , 1).then(fun(res: UTSJSONObject){
        suitProgress.value = 0
        // Top and bottom are cleared only after success, so a failed upload keeps them.
        clearTopGarment()
        clearBottomGarment()
        ruleForm.set("suitGarmentId", res.getNumber("id"))
        ruleForm.set("suitGarmentPath", res.getString("imageUrl"))
    }
    )
}
