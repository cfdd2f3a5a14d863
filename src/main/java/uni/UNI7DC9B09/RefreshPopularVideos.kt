/*
 * When the watched value changes, picks a quality mode the user's member type may use, resets
 * duration and aspect ratio to the first available options, then loads image-to-video example
 * tasks for the new value into popuarVideo. Any error is only logged.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.await

internal suspend fun refreshPopularVideos(
	newValue: String,
	oldValue: String,
	qualities: ComputedRef<UTSJSONObject>,
	iosAudited: ComputedRef<Boolean>,
	ruleForm: RuleForm__3,
	i18n: UvueI18n?,
	durationOptions: ComputedRef<UTSArray<Option>>,
	perSecondPricing: ComputedRef<UTSJSONObject?>,
	aspectRatioOptions: ComputedRef<UTSArray<Option>>,
	popuarVideo: Ref<UTSArray<UTSJSONObject>>,
	userInfo: UserInfo?
): Unit {
	// An unchanged value returns at once, so no form fields are reset and no examples are fetched.
	if (newValue == oldValue) {
		return
	}
	try {
		var applied = false
		val qualityKeys = UTSJSONObject.keys(qualities.value)
		// Walk the qualities from the last one and take the first not excluded for the user's member type
		for (index in qualityKeys.indices.reversed()) {
			val mode = qualityKeys[index]
			val notMemberTypes = qualities.value.getJSON(mode)?.getArray<String>("notMemberTypes")
			// A mode without a notMemberTypes list is open to everyone; a missing member type is
			// compared as an empty string.
			if (notMemberTypes == null || !notMemberTypes.includes(userInfo?.memberType ?: "")) {
				ruleForm.mode = mode
				applied = true
				break
			}
		}
		// If no mode fits and iosAudited is false, the mode stays unchanged and setup continues.
		if (!applied && iosAudited.value) {
			ruleForm.mode = ""
			ruleForm.duration = 0
			ruleForm.aspectRatio = ""
			toMemberVip(i18n?.`$t`("ai.imageToVideo.vipRequired") ?: "Vip Required")
			return
		}
		val durationValues = durationOptions.value
		if (durationValues.length > 0) {
			ruleForm.duration = durationValues[0].value
		} else if (perSecondPricing.value != null) {
			ruleForm.duration = perSecondPricing.value!!.getNumber("min") ?: 1
		}
		if (aspectRatioOptions.value.length > 0) {
			ruleForm.aspectRatio = aspectRatioOptions.value[0].value as String
		}
		// A failed fetch leaves popuarVideo as it was, though the form fields above are already
		// updated.
		val examples = default.aiTask.exampleTasks(newValue, "IMAGE_TO_VIDEO").await()
		popuarVideo.value = examples as UTSArray<UTSJSONObject>
	} catch (error: Throwable) {
		console.error(error)
	}
}
