/*
 * Holds one purchasable plan: months, price, optional gold and original cost, and a recommend flag
 * that defaults to false. It extends UTSReactiveObject, so a reactive wrapper can be created for
 * it.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CardInfo (
    @JsonNotNull
    open var id: Number,             // 唯一 ID
    @JsonNotNull
    open var cpuNumber: Number,
    @JsonNotNull
    open var months: Number,         // 购买月份数
    open var gold: Number? = null,           // 实际获得的金币
    open var originalCost: Number? = null,   // 原价
    @JsonNotNull
    open var price: Number,          // 实际售价
    @JsonNotNull
    open var recommend: Boolean = false  // 是否为推荐套餐
) : UTSReactiveObject() {
    /**
     * Returns a CardInfoReactiveObject built on this very instance, so reads and writes through
     * that wrapper land on this object's fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CardInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
