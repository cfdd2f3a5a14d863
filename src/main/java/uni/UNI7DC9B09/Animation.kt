/*
 * Interpolates one number from startValue to endValue and passes each result to the template
 * callback. run turns an elapsed time into progress against duration, eases it through
 * timingFunction, then scales the start-to-end difference by that ratio.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times

open class Animation {
	/**
	 * 开始值
	 */
	open lateinit var startValue: Number
	/**
	 * 结束值
	 */
	open lateinit var endValue: Number
	/**
	 * 动画长度
	 */
	open lateinit var duration: Number
	/**
	 * 执行多久后，开始执行动画
	 */
	open lateinit var delay: Number
	/**
	 * 计算方法
	 */
	open lateinit var timingFunction: (time: Number) -> Number
	/**
	 * 样式模版
	 */
	open lateinit var template: (styleValue: Number) -> Unit
	constructor(startValue:Number, endValue:Number, duration:Number, delay:Number, timingFunction:(time: Number) -> Number, template:(styleValue: Number) -> Unit) {
		this.startValue = startValue
		this.endValue = endValue
		this.duration = duration
		this.timingFunction = timingFunction
		this.delay = delay
		this.template = template
	}
	/**
	 * Example: start 0, end 100, duration 200, time 50 gives progress 0.25; with an identity
	 * timingFunction, template receives 25. time is not clamped to duration.
	 */
	open fun run(time: Number) {
		val diff = endValue - startValue
		// 计算经过了多久
		val progress = time / duration
		// 进度为 1 时不再经过计算方法
		val ratio = if (!numberEquals(progress, 1)) timingFunction(progress) else progress
		this.template(startValue + diff * ratio)
	}
}
