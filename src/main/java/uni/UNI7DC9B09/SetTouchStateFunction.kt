/*
 * Callable that passes the boxed touchClearTimer, the scrollTouch Ref and its Boolean argument to
 * setTouchState; the box keeps any Number the handler stores.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.Ref

class SetTouchStateFunction(private val touchClearTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val scrollTouch: Ref<Boolean>): (Boolean) -> Unit {
	override fun invoke(p0: Boolean) {
		return GenUniModulesUniAiXComponentsUniAiChat.`setup$lambda$44$gen_setTouchState_fn`(this.touchClearTimer, this.scrollTouch, p0);
	}
}
