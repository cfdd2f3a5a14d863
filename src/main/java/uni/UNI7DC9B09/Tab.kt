/*
 * A reactive data object pairing a numeric id with a label; __v_create wraps it in a
 * TabReactiveObject with the given flags.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Tab (
	@JsonNotNull
	open var id: Number,
	@JsonNotNull
	open var label: String
)
: UTSReactiveObject() {

	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return TabReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
	}

}
