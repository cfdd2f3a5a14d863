/*
 * A reactive view over a SupportItem that keeps the raw object plus readonly, shallow and skip
 * flags. Reads pass the raw value and the readonly and shallow flags through _tRG. A write takes
 * effect only when __v_canSet allows that property. It is then stored on the raw object and handed
 * to _tRS with the old and new values.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class SupportItemReactiveObject : SupportItem, IUTSReactive<SupportItem> {
	override var __v_raw: SupportItem;
	override var __v_isReadonly: Boolean;
	override var __v_isShallow: Boolean;
	override var __v_skip: Boolean;
	/**
	 * The superclass receives copies of the raw fields, but the overridden accessors below use
	 * only __v_raw.
	 */
	constructor(__v_raw: SupportItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.lable, __v_raw.icon) {
		this.__v_raw = __v_raw;
		this.__v_isReadonly = __v_isReadonly;
		this.__v_isShallow = __v_isShallow;
		this.__v_skip = __v_skip;
	}
	/**
	 * A clone wraps the same raw object, so a write through one view shows in the other.
	 */
	override fun `__v_clone`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SupportItemReactiveObject {
		return SupportItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
	}
	override var lable: String
		get() = _tRG(this.__v_raw, "lable", this.__v_raw.lable, this.__v_isReadonly, this.__v_isShallow) as String;
		set(value) {
			if (this.__v_canSet("lable")) {
				val oldValue = this.__v_raw.lable;
				this.__v_raw.lable = value;
				_tRS(this.__v_raw, "lable", oldValue, value);
			}
		}
	override var icon: String
		get() = _tRG(this.__v_raw, "icon", this.__v_raw.icon, this.__v_isReadonly, this.__v_isShallow) as String;
		set(value) {
			if (this.__v_canSet("icon")) {
				val oldValue = this.__v_raw.icon;
				this.__v_raw.icon = value;
				_tRS(this.__v_raw, "icon", oldValue, value);
			}
		}
}
