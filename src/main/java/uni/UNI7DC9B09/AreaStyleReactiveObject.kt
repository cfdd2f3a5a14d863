/*
 * Wraps an AreaStyle so that changes to its width and height are tracked. The wrapper extends
 * AreaStyle so it can stand in for one, but both properties read and write __v_raw, not the
 * inherited fields. A read passes the raw value and the readonly and shallow flags to _tRG. A
 * write asks __v_canSet first; if allowed, it stores into __v_raw and hands the old and new value
 * to _tRS.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class AreaStyleReactiveObject(__v_raw: AreaStyle, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : AreaStyle(__v_raw.width, __v_raw.height), IUTSReactive<AreaStyle> {
    override var __v_raw: AreaStyle = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AreaStyleReactiveObject {
        // The clone shares this.__v_raw, so it reads and changes the same width and height under
        // its own flags.
        return AreaStyleReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var width: Number
        get() {
            return _tRG(this.__v_raw, "width", this.__v_raw.width, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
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
            val __v_old = this.__v_raw.height
            this.__v_raw.height = value
            _tRS(this.__v_raw, "height", __v_old, value)
        }
}
