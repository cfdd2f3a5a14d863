/*
 * A reactive view over a TabData that keeps the raw object plus readonly, shallow and skip flags.
 * Reads pass the raw value and the readonly and shallow flags through _tRG. A write takes effect
 * only when __v_canSet allows that property. It is then stored on the raw object and handed to
 * _tRS with the old and new values.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class TabDataReactiveObject : TabData, IUTSReactive<TabData> {
	override var __v_raw: TabData;
	override var __v_isReadonly: Boolean;
	override var __v_isShallow: Boolean;
	override var __v_skip: Boolean;
	/**
	 * The superclass receives copies of the raw fields, but the overridden accessors below use
	 * only __v_raw.
	 */
	constructor(__v_raw: TabData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.titleKey, __v_raw.data) {
		this.__v_raw = __v_raw;
		this.__v_isReadonly = __v_isReadonly;
		this.__v_isShallow = __v_isShallow;
		this.__v_skip = __v_skip;
	}
	/**
	 * A clone wraps the same raw object, so a write through one view shows in the other.
	 */
	override fun `__v_clone`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TabDataReactiveObject {
		return TabDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
	}
	override var titleKey: String
		get() = _tRG(this.__v_raw, "titleKey", this.__v_raw.titleKey, this.__v_isReadonly, this.__v_isShallow) as String;
		set(value) {
			if (this.__v_canSet("titleKey")) {
				val oldValue = this.__v_raw.titleKey;
				this.__v_raw.titleKey = value;
				_tRS(this.__v_raw, "titleKey", oldValue, value);
			}
		}
	override var data: Number
		get() = _tRG(this.__v_raw, "data", this.__v_raw.data, this.__v_isReadonly, this.__v_isShallow) as Number;
		set(value) {
			if (this.__v_canSet("data")) {
				val oldValue = this.__v_raw.data;
				this.__v_raw.data = value;
				_tRS(this.__v_raw, "data", oldValue, value);
			}
		}
}
