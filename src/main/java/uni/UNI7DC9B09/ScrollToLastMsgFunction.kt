/*
 * Callable that passes its captured scroll state and a Boolean argument to the chat component's
 * scrollToLastMsg handler.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.Ref

/**
 * autoToLastMsg is a mutable box, so every holder of the same instance sees the handler's changes.
 */
class ScrollToLastMsgFunction(private val autoToLastMsg: kotlin.jvm.internal.Ref.BooleanRef, private val scrollIntoView: Ref<String>, private val scrollWithAnimation: Ref<Boolean>, private val scrollInBottom: Ref<Boolean>): (Boolean) -> Unit {
	override fun invoke(p0: Boolean) {
		return GenUniModulesUniAiXComponentsUniAiChat.`setup$lambda$44$gen_scrollToLastMsg_fn`(this.autoToLastMsg, this.scrollIntoView, this.scrollWithAnimation, this.scrollInBottom, p0);
	}
}
