/*
 * Wraps a MsgItem so that every property access goes through the reactive runtime. Each getter
 * hands _tRG the raw object, the property name, its current raw value and the readonly and shallow
 * flags. Each setter first asks __v_canSet, then writes the raw object and hands _tRS the old and
 * new values. The superclass constructor receives copies of the raw fields, but the overridden
 * accessors never read those inherited values, so __v_raw is where the state lives. __v_clone
 * builds another wrapper over the same raw object with different flags.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class MsgItemReactiveObject(__v_raw: MsgItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : MsgItem(__v_raw._id, __v_raw.body, __v_raw.img_url_list, __v_raw.imgList, __v_raw.thinkContent, __v_raw.from_uid, __v_raw.state, __v_raw.create_time, __v_raw.about_msg_id, __v_raw.chat_id, __v_raw.markdownElList, __v_raw.error_msg, __v_raw.rendered), IUTSReactive<MsgItem> {
	/**
	 * All accessors below read and write this object, and any clone made by __v_clone shares it.
	 */
	override var __v_raw: MsgItem
	override var __v_isReadonly: Boolean
	override var __v_isShallow: Boolean
	override var __v_skip: Boolean
	/**
	 * Runs after the superclass constructor has already been given the raw field values; these
	 * assignments fill the IUTSReactive properties.
	 */
	init {
		this.__v_raw = __v_raw;
		this.__v_isReadonly = __v_isReadonly;
		this.__v_isShallow = __v_isShallow;
		this.__v_skip = __v_skip;
	}
	override var _id: String
		get() = _tRG(__v_raw, "_id", __v_raw._id, __v_isReadonly, __v_isShallow);
		set(value) {
			// When __v_canSet returns false the assignment is dropped silently, with no write to
			// the raw object and no _tRS call.
			if (!__v_canSet("_id")) {
				return;
			}
			// The old value is captured before the write, so _tRS receives both values: changing
			// _id from "a" to "b" passes "a" and then "b".
			val _id = __v_raw._id;
			__v_raw._id = value;
			_tRS(__v_raw, "_id", _id, value);
		}
	override var body: String
		get() = _tRG(__v_raw, "body", __v_raw.body, __v_isReadonly, __v_isShallow);
		set(value) {
			if (!__v_canSet("body")) {
				return;
			}
			// The same capture-write-notify order holds for every property; reversing the first
			// two steps would pass the new value as the old one.
			val body = __v_raw.body;
			__v_raw.body = value;
			_tRS(__v_raw, "body", body, value);
		}
	override var img_url_list: UTSArray<String>?
		get() = _tRG(__v_raw, "img_url_list", __v_raw.img_url_list, __v_isReadonly, __v_isShallow);
		set(value) {
			if (!__v_canSet("img_url_list")) {
				return;
			}
			val img_url_list = __v_raw.img_url_list;
			__v_raw.img_url_list = value;
			_tRS(__v_raw, "img_url_list", img_url_list, value);
		}
	override var imgList: UTSArray<ImgItem>?
		get() = _tRG(__v_raw, "imgList", __v_raw.imgList, __v_isReadonly, __v_isShallow);
		set(value) {
			if (!__v_canSet("imgList")) {
				return;
			}
			val imgList = __v_raw.imgList;
			__v_raw.imgList = value;
			_tRS(__v_raw, "imgList", imgList, value);
		}
	override var thinkContent: String?
		get() = _tRG(__v_raw, "thinkContent", __v_raw.thinkContent, __v_isReadonly, __v_isShallow);
		set(value) {
			if (!__v_canSet("thinkContent")) {
				return;
			}
			val thinkContent = __v_raw.thinkContent;
			__v_raw.thinkContent = value;
			_tRS(__v_raw, "thinkContent", thinkContent, value);
		}
	override var from_uid: String
		get() = _tRG(__v_raw, "from_uid", __v_raw.from_uid, __v_isReadonly, __v_isShallow);
		set(value) {
			if (!__v_canSet("from_uid")) {
				return;
			}
			val from_uid = __v_raw.from_uid;
			__v_raw.from_uid = value;
			_tRS(__v_raw, "from_uid", from_uid, value);
		}
	/**
	 * Number is passed through unchanged, so a write of 2 over 1 reaches _tRS as the values 1 and
	 * 2 without conversion.
	 */
	override var state: Number
		get() = _tRG(__v_raw, "state", __v_raw.state, __v_isReadonly, __v_isShallow);
		set(value) {
			if (!__v_canSet("state")) {
				return;
			}
			val state = __v_raw.state;
			__v_raw.state = value;
			_tRS(__v_raw, "state", state, value);
		}
	override var create_time: Number
		get() = _tRG(__v_raw, "create_time", __v_raw.create_time, __v_isReadonly, __v_isShallow);
		set(value) {
			if (!__v_canSet("create_time")) {
				return;
			}
			val create_time = __v_raw.create_time;
			__v_raw.create_time = value;
			_tRS(__v_raw, "create_time", create_time, value);
		}
	override var about_msg_id: String?
		get() = _tRG(__v_raw, "about_msg_id", __v_raw.about_msg_id, __v_isReadonly, __v_isShallow);
		set(value) {
			if (!__v_canSet("about_msg_id")) {
				return;
			}
			val about_msg_id = __v_raw.about_msg_id;
			__v_raw.about_msg_id = value;
			_tRS(__v_raw, "about_msg_id", about_msg_id, value);
		}
	override var chat_id: String
		get() = _tRG(__v_raw, "chat_id", __v_raw.chat_id, __v_isReadonly, __v_isShallow);
		set(value) {
			if (!__v_canSet("chat_id")) {
				return;
			}
			val chat_id = __v_raw.chat_id;
			__v_raw.chat_id = value;
			_tRS(__v_raw, "chat_id", chat_id, value);
		}
	/**
	 * Only replacing the whole list runs this setter; changes to elements inside the existing list
	 * do not pass through it.
	 */
	override var markdownElList: UTSArray<MarkdownElItem>
		get() = _tRG(__v_raw, "markdownElList", __v_raw.markdownElList, __v_isReadonly, __v_isShallow);
		set(value) {
			if (!__v_canSet("markdownElList")) {
				return;
			}
			val markdownElList = __v_raw.markdownElList;
			__v_raw.markdownElList = value;
			_tRS(__v_raw, "markdownElList", markdownElList, value);
		}
	override var error_msg: String?
		get() = _tRG(__v_raw, "error_msg", __v_raw.error_msg, __v_isReadonly, __v_isShallow);
		set(value) {
			if (!__v_canSet("error_msg")) {
				return;
			}
			val error_msg = __v_raw.error_msg;
			__v_raw.error_msg = value;
			_tRS(__v_raw, "error_msg", error_msg, value);
		}
	/**
	 * Starts as whatever the raw object holds, which is false unless the MsgItem was built with
	 * true.
	 */
	override var rendered: Boolean
		get() = _tRG(__v_raw, "rendered", __v_raw.rendered, __v_isReadonly, __v_isShallow);
		set(value) {
			if (!__v_canSet("rendered")) {
				return;
			}
			val rendered = __v_raw.rendered;
			__v_raw.rendered = value;
			_tRS(__v_raw, "rendered", rendered, value);
		}
	/**
	 * Serialization and both logging forms delegate to IUTSReactive's default implementations with
	 * MsgItem as the type argument.
	 */
	override fun toJSON(): Any? {
		return IUTSReactive.DefaultImpls.toJSON<MsgItem>(this);
	}
	override fun toLog(): Any? {
		return IUTSReactive.DefaultImpls.toLog<MsgItem>(this);
	}
	override fun toLogV2Simple(): Any? {
		return IUTSReactive.DefaultImpls.toLogV2Simple<MsgItem>(this);
	}
	/**
	 * Keeps the same __v_raw, so wrappers with different flags over one message read and write the
	 * same underlying fields.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MsgItemReactiveObject {
		return MsgItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
	}
}
