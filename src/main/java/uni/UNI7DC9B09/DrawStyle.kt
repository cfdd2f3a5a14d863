/*
 * Holds four numbers, top, left, width and height, in a reactive-capable object whose __v_create
 * returns a DrawStyleReactiveObject around this instance.
 */
@file:Suppress("MUST_BE_INITIALIZED_OR_FINAL_OR_ABSTRACT")
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
open class DrawStyle : UTSReactiveObject {
    
    @JsonNotNull
    open var top: Number
    
    @JsonNotNull
    open var left: Number
    
    @JsonNotNull
    open var width: Number
    
    @JsonNotNull
    open var height: Number
    /**
     * Wraps this very instance as the raw object, so writes through the wrapper change this
     * object's properties.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DrawStyleReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }

    constructor(top: Number, left: Number, width: Number, height: Number) : super() {
        this.top = top
        this.left = left
        this.width = width
        this.height = height
    }
}
