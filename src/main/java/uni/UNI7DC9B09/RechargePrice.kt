/*
 * Holds a price entry made of id, computingPower and price numbers. __v_create returns a
 * RechargePriceReactiveObject that wraps this instance with the given readonly, shallow and skip
 * flags.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RechargePrice (
    @JsonNotNull
    open var id: Number
    ,
    @JsonNotNull
    open var computingPower: Number
    ,
    @JsonNotNull
    open var price: Number
    ,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RechargePriceReactiveObject(this@RechargePrice, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
