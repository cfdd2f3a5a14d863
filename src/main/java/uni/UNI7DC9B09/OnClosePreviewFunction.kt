/*
 * Stateless singleton callable that forwards to the chat component's onClosePreview handler.
 */
package uni.UNI7DC9B09

object OnClosePreviewFunction: () -> Unit {
	override fun invoke() {
		return GenUniModulesUniAiXComponentsUniAiChat.`setup$lambda$44$gen_onClosePreview_fn`();
	}
}
