/*
 * Fetches one page of up to ten published lip-audio-driven image tasks and stores them in the
 * popuarVideo ref. The task IDs come from bizConfig. The response's content value is accepted only
 * when it is an array whose elements are all JSON objects, which the not-JSON-object filters check
 * with find. Any other shape leaves an empty array in the ref, so the ref is never set to null.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.globalError

suspend fun genPagesAiImageLipAudioLoadPopularVideo(bizConfig: UTSJSONObject?, popuarVideo: Ref<UTSArray<UTSJSONObject>>) {
	val aiTask = default.aiTask
	// A null bizConfig, or one without popuarLipAudioIds, sends an empty taskIds array in the
	// filter.
	val taskIds = if (bizConfig != null) {
		bizConfig.getArray("popuarLipAudioIds") ?: UTSArray<Any?>()
	} else {
		UTSArray<Any?>()
	}
	val result = await(aiTask.taskList(_uO("page" to 1, "pageSize" to 10, "filterCondition" to _uO("taskTypes" to _uA(
			"LIP_AUDIO_DRIVEN_IMAGE"
		), "taskIds" to taskIds, "isPublish" to true))))
	var content = result.resolveKeyPath("content")
	var content_tmp: UTSArray<UTSJSONObject>? = null
	if (content != null) {
		val contentValue = content
		if (contentValue is UTSArray<*>) {
			val arr = contentValue as UTSArray<UTSJSONObject>
			// find returns null only when no element fails the object check, so the array can be
			// used as typed.
			if (arr.find(PopularVideoNotJsonObjectFilter1) == null) {
				content_tmp = arr
			} else {
				content = content as UTSArray<UTSJSONObject>
				if (content.find(PopularVideoNotJsonObjectFilter2) == null) {
					// Round-trips the array through a JSON string, so Gson can rebuild it with the
					// element type given by PopularVideoArrayTypeToken.
					val jsonStr = JSON.stringify(content)
					if (jsonStr != null) {
						// Parse failures are recorded per thread instead of thrown
						globalError.put(Thread.currentThread().name, null)
						var parsed: UTSArray<UTSJSONObject>? = null
						try {
							parsed = JSON.cacheParseGson.fromJson<UTSArray<UTSJSONObject>>(jsonStr, PopularVideoArrayTypeToken().type)
						} catch (e: Exception) {
							globalError.put(Thread.currentThread().name, e)
						}
						if (parsed != null) {
							content_tmp = parsed
						}
					}
				}
			}
		}
	}
	// A missing, non-array or unparsed content falls back to an empty array here.
	var data = content_tmp
	if (data == null) {
		data = _uA()
	}
	popuarVideo.value = data
}
