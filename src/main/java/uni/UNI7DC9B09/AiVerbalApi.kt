/*
 * Gives typed access to the /ai-verbal endpoints. Each method runs a suspend block through
 * wrapUTSPromise that calls request with a fixed path. The four write methods also pass the
 * caller's data. The type argument on request matches the promise's result type, and the class
 * keeps no state, so calls can happen in any order.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

open class AiVerbalApi {
	open fun getLanguageList():UTSPromise<UTSArray<UTSJSONObject>> {
		return wrapUTSPromise(suspend w@{
			return@w request<UTSArray<UTSJSONObject>>("/ai-verbal/get-language-list")
		});
	}
	open fun getPublicAvatarList():UTSPromise<UTSArray<UTSJSONObject>> {
		return wrapUTSPromise(suspend w@{
			return@w request<UTSArray<UTSJSONObject>>("/ai-verbal/get-public-avatar-list")
		});
	}
	open fun addAvatarClone(data:UTSJSONObject):UTSPromise<UTSJSONObject> {
		return wrapUTSPromise(suspend w@{
			return@w request<UTSJSONObject>("/ai-verbal/add-avatar-clone", data)
		});
	}
	open fun addAudioClone(data:UTSJSONObject):UTSPromise<UTSJSONObject> {
		return wrapUTSPromise(suspend w@{
			return@w request<UTSJSONObject>("/ai-verbal/add-audio-clone", data)
		});
	}
	/**
	 * Requesting String rather than UTSJSONObject makes the promise resolve to a plain string.
	 */
	open fun textToAudio(data:UTSJSONObject):UTSPromise<String> {
		return wrapUTSPromise(suspend w@{
			return@w request<String>("/ai-verbal/text-to-audio", data)
		});
	}
	/**
	 * Unlike the other senders, data is typed Any, so any value is forwarded to request as the
	 * body.
	 */
	open fun generateAiVerbal(data:Any):UTSPromise<Boolean> {
		return wrapUTSPromise(suspend w@{
			return@w request<Boolean>("/ai-verbal/generate-ai-verbal", data)
		});
	}
}
