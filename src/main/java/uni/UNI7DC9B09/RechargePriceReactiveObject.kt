/*
 * Wraps a RechargePrice so that id, computingPower and price are read and written through the raw
 * instance, not through copies held by the wrapper. Each getter returns what _tRG gives for the
 * raw object, the key and the current value under the wrapper's readonly and shallow flags. Each
 * setter checks __v_canSet for the key, writes the raw field, then passes the old and new value to
 * _tRS.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor gets the raw values only because RechargePrice requires them; the
 * overridden properties below read __v_raw and never those copies.
 */
class RechargePriceReactiveObject (__v_raw: RechargePrice, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : RechargePrice(id = __v_raw.id, computingPower = __v_raw.computingPower, price = __v_raw.price), IUTSReactive<RechargePrice> {
    override var __v_raw = __v_raw
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RechargePriceReactiveObject {
        return RechargePriceReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("id")) {
                val oldValue = __v_raw.id
                __v_raw.id = value
                _tRS(__v_raw, "id", oldValue, value)
            }
        }
    override var computingPower: Number
        get() {
            return _tRG(__v_raw, "computingPower", __v_raw.computingPower, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("computingPower")) {
                val oldValue = __v_raw.computingPower
                __v_raw.computingPower = value
                _tRS(__v_raw, "computingPower", oldValue, value)
            }
        }
    override var price: Number
        get() {
            return _tRG(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("price")) {
                val oldValue = __v_raw.price
                __v_raw.price = value
                _tRS(__v_raw, "price", oldValue, value)
            }
        }
}
