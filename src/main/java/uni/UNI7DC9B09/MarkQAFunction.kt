/*
 * Callable that passes the captured isDemo Ref to the chat component's markQA handler.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.Ref

class MarkQAFunction(private val isDemo: Ref<Boolean>): () -> Unit {
	override fun invoke() {
		return GenUniModulesUniAiXComponentsUniAiChat.`setup$lambda$44$gen_markQA_fn`(this.isDemo);
	}
}
