package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await

suspend fun genPagesAiImageLipAudioTrimAudio(triming: Ref<Boolean>, req: UTSJSONObject, ruleForm: RuleForm__5) {
	// Set before the await and cleared once the request settles, after the form fields change on success.
	triming.value = true
	try {
		val result = await(default.base.trimAudio(req))
		ruleForm.uploadAudioPath = result
		ruleForm.uploadAudioId = 0
	} finally {
		triming.value = false
	}
}
