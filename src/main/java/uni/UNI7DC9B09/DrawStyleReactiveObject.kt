/*
 * Wraps a DrawStyle so that reads of top, left, width and height go through _tRG and writes go
 * through __v_canSet and _tRS, with the raw DrawStyle as the only storage. The wrapper and any
 * clone made by __v_clone share that raw object, and the readonly and shallow flags are passed
 * into every read.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class DrawStyleReactiveObject : DrawStyle, IUTSReactive<DrawStyle> {
    override var __v_raw: DrawStyle
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The result shares __v_raw with this wrapper, so a write accepted by either one is visible
     * through both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DrawStyleReactiveObject {
        return DrawStyleReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var top: Number
        get() {
            return _tRG(this.__v_raw, "top", this.__v_raw.top, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("top"))) {
                return
            }
            val __v_old = this.__v_raw.top
            this.__v_raw.top = value
            _tRS(this.__v_raw, "top", __v_old, value)
        }
    override var left: Number
        get() {
            return _tRG(this.__v_raw, "left", this.__v_raw.left, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("left"))) {
                return
            }
            val __v_old = this.__v_raw.left
            this.__v_raw.left = value
            _tRS(this.__v_raw, "left", __v_old, value)
        }
    override var width: Number
        get() {
            return _tRG(this.__v_raw, "width", this.__v_raw.width, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write leaves the raw width unchanged and triggers no _tRS call.
            if (!(__v_canSet("width"))) {
                return
            }
            val __v_old = this.__v_raw.width
            this.__v_raw.width = value
            _tRS(this.__v_raw, "width", __v_old, value)
        }
    override var height: Number
        get() {
            return _tRG(this.__v_raw, "height", this.__v_raw.height, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("height"))) {
                return
            }
            // Capturing the old height before assigning lets _tRS receive both values, for example
            // old 100 and new 120 when height goes from 100 to 120.
            val __v_old = this.__v_raw.height
            this.__v_raw.height = value
            _tRS(this.__v_raw, "height", __v_old, value)
        }

    /**
     * The raw object's current values are also passed to the DrawStyle constructor, but every
     * property on this class is overridden to use __v_raw instead.
     */
    constructor(__v_raw: DrawStyle, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.top, __v_raw.left, __v_raw.width, __v_raw.height) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
