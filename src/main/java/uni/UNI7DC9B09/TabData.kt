/*
 * A reactive data object pairing a titleKey string with a numeric data value; __v_create wraps it
 * in a TabDataReactiveObject.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class TabData (
	@JsonNotNull
	open var titleKey: String,
	@JsonNotNull
	open var data: Number
)
: UTSReactiveObject() {

	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return TabDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
	}

}
