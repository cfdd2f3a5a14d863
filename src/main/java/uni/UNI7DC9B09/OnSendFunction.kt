/*
 * Stateless singleton callable that forwards to the chat component's onSend handler.
 */
package uni.UNI7DC9B09

object OnSendFunction: () -> Unit {
	override fun invoke() {
		return GenUniModulesUniAiXComponentsUniAiChat.`setup$lambda$44$gen_onSend_fn`();
	}
}
