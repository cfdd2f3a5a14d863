/*
 * A reactive data object holding lable and icon strings; __v_create wraps this instance in a
 * SupportItemReactiveObject with the requested flags.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class SupportItem (
	@JsonNotNull
	open var lable: String,
	@JsonNotNull
	open var icon: String
)
: UTSReactiveObject() {

	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return SupportItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
	}

}
