// Stand-in for the framework's Vue runtime (element event classes of io.dcloud.uniapp.runtime):
// plain event objects that UniElement.dispatchEvent carries up the element tree.
package io.dcloud.uniapp.runtime

import io.dcloud.uts.UTSArray

open class UniEvent(open var type: String = "") {
    open var target: UniElement? = null
    open var currentTarget: UniElement? = null
    open var timeStamp: Number = System.currentTimeMillis()
    var propagationStopped = false
    var defaultPrevented = false
    open fun stopPropagation() { propagationStopped = true }
    open fun preventDefault() { defaultPrevented = true }
}

/**
 * In this stub every coordinate (x, y, pageX/pageY, screenX/screenY) returns clientX or clientY
 * unchanged, whereas in a browser-style event page coordinates add the scroll offset and screen
 * coordinates are measured from the screen.
 */
open class UniPointerEvent(type: String = "click", open var clientX: Number = 0, open var clientY: Number = 0) : UniEvent(type) {
    open val x: Number get() = clientX
    open val y: Number get() = clientY
    open val pageX: Number get() = clientX
    open val pageY: Number get() = clientY
    open val screenX: Number get() = clientX
    open val screenY: Number get() = clientY
}

open class UniTouch(
    open var identifier: Number = 0, open var pageX: Number = 0, open var pageY: Number = 0,
    open var clientX: Number = pageX, open var clientY: Number = pageY, open var screenX: Number = pageX, open var screenY: Number = pageY
)

open class UniTouchEvent(type: String = "touchstart", open var touches: UTSArray<UniTouch> = UTSArray(), open var changedTouches: UTSArray<UniTouch> = touches) : UniEvent(type)

open class UniInputEventDetail(open var value: String, open var cursor: Number = value.length)
open class UniInputEvent(type: String = "input", open var detail: UniInputEventDetail) : UniEvent(type) {
    constructor(type: String, value: String) : this(type, UniInputEventDetail(value))
}

open class UniScrollEventDetail(open var scrollTop: Number = 0, open var scrollLeft: Number = 0, open var scrollHeight: Number = 0,
                                open var scrollWidth: Number = 0, open var deltaX: Number = 0, open var deltaY: Number = 0)
open class UniScrollEvent(type: String = "scroll", open var detail: UniScrollEventDetail = UniScrollEventDetail()) : UniEvent(type)

open class UniSwiperChangeEventDetail(open var current: Number, open var currentItemId: String = "", open var source: String = "touch")
open class UniSwiperChangeEvent(type: String = "change", open var detail: UniSwiperChangeEventDetail) : UniEvent(type) {
    constructor(current: Number) : this("change", UniSwiperChangeEventDetail(current))
}

open class UniImageLoadEventDetail(open var width: Number, open var height: Number)
open class UniImageLoadEvent(type: String = "load", open var detail: UniImageLoadEventDetail) : UniEvent(type) {
    constructor(width: Number, height: Number) : this("load", UniImageLoadEventDetail(width, height))
}
