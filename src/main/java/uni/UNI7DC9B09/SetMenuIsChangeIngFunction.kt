/*
 * Callable that passes the boxed menuIsChangeIngT Number and the menuIsChangeIng Ref to the
 * handler; through the box, the handler's reassignments persist across calls.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.Ref

class SetMenuIsChangeIngFunction(private val menuIsChangeIngT: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val menuIsChangeIng: Ref<Boolean>): () -> Unit {
	override fun invoke() {
		return GenUniModulesUniAiXComponentsUniAiChat.`setup$lambda$44$gen_setMenuIsChangeIng_fn`(this.menuIsChangeIngT, this.menuIsChangeIng);
	}
}
