/*
 * Holds the width and height of a selectable area as a reactive object that the reactive system
 * can wrap.
 */
@file:Suppress("MUST_BE_INITIALIZED_OR_FINAL_OR_ABSTRACT")
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 可选择区域的样式定义
 */
open class AreaStyle: UTSReactiveObject {
	constructor(width: Number, height: Number) {
		this.width = width
		this.height = height
	}
	/**
	 * 定义区域的宽度
	 */
	@JsonNotNull
	open var width: Number
	/**
	 * 定义区域的高度
	 */
	@JsonNotNull
	open var height: Number
	/**
	 * Hands this instance and the readonly, shallow and skip flags unchanged to
	 * AreaStyleReactiveObject.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return AreaStyleReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
