/*
 * Singleton callable that passes its numeric argument unchanged to the chat component's removeImg
 * handler.
 */
package uni.UNI7DC9B09

object RemoveImgFunction: (Number) -> Unit {
	override fun invoke(p0: Number) {
		return GenUniModulesUniAiXComponentsUniAiChat.`setup$lambda$44$gen_removeImg_fn`(p0);
	}
}
