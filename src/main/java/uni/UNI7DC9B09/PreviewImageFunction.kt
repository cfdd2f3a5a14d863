/*
 * Singleton callable that passes a list of image strings and a number unchanged to the
 * previewImage handler.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSArray

object PreviewImageFunction: (UTSArray<String>, Number) -> Unit {
	override fun invoke(p0: UTSArray<String>, p1: Number) {
		return GenUniModulesUniAiXComponentsUniAiChat.`setup$lambda$44$gen_previewImage_fn`(p0, p1);
	}
}
