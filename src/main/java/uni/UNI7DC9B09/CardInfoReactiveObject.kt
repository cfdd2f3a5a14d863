/*
 * Wraps a CardInfo so that every property read goes through _tRG, together with the readonly and
 * shallow flags. Every write first asks __v_canSet and then reports through _tRS. The values
 * handed to the CardInfo constructor only fill the parent's own storage, which the overriding
 * accessors below never read. All real data lives on __v_raw.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CardInfoReactiveObject (
  __v_raw: CardInfo,
  __v_isReadonly: Boolean,
  __v_isShallow: Boolean,
  __v_skip: Boolean
): CardInfo(__v_raw.id, __v_raw.cpuNumber, __v_raw.months, __v_raw.gold, __v_raw.originalCost, __v_raw.price, __v_raw.recommend), IUTSReactive<CardInfo> {
  /**
   * __v_raw is the single target that all seven accessors read from and write to; pointing it at
   * another CardInfo redirects every property at once.
   */
  override var __v_raw = __v_raw
  override var __v_isReadonly = __v_isReadonly
  override var __v_isShallow = __v_isShallow
  override var __v_skip = __v_skip
  /**
   * The clone keeps the same raw CardInfo and changes only the flags, so a change made through
   * either wrapper shows in both.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CardInfoReactiveObject {
      return CardInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
  override var id: Number
      get() {
      // _tRG receives the key, the current raw value and both flags, and callers get whatever it
      // returns rather than the raw field directly.
      return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
    }
      set(value) {
          // If __v_canSet refuses the key, the assignment is dropped silently: the raw field keeps
          // its value and nothing is reported.
          if(!__v_canSet("id")) {
              return
      }
      // The old value is read before the store so that _tRS gets both old and new values. Every
      // setter below keeps this same check, store, report order.
      val oldValue = __v_raw.id;
      __v_raw.id = value
      _tRS(__v_raw, "id", oldValue, value)
        }
  override var cpuNumber: Number
      get() {
      return _tRG(__v_raw, "cpuNumber", __v_raw.cpuNumber, __v_isReadonly, __v_isShallow)
    }
      set(value) {
          if(!__v_canSet("cpuNumber")) {
              return
      }
      val oldValue = __v_raw.cpuNumber;
      __v_raw.cpuNumber = value
      _tRS(__v_raw, "cpuNumber", oldValue, value)
        }
  override var months: Number
      get() {
      return _tRG(__v_raw, "months", __v_raw.months, __v_isReadonly, __v_isShallow)
    }
      set(value) {
          if(!__v_canSet("months")) {
              return
      }
      val oldValue = __v_raw.months;
      __v_raw.months = value
      _tRS(__v_raw, "months", oldValue, value)
        }
  override var gold: Number?
      get() {
      // gold and originalCost are nullable, so null passes through the getter and the setter like
      // any other value.
      return _tRG(__v_raw, "gold", __v_raw.gold, __v_isReadonly, __v_isShallow)
    }
      set(value) {
          if(!__v_canSet("gold")) {
              return
      }
      val oldValue = __v_raw.gold;
      __v_raw.gold = value
      _tRS(__v_raw, "gold", oldValue, value)
        }
  override var originalCost: Number?
      get() {
      return _tRG(__v_raw, "originalCost", __v_raw.originalCost, __v_isReadonly, __v_isShallow)
    }
      set(value) {
          if(!__v_canSet("originalCost")) {
              return
      }
      val oldValue = __v_raw.originalCost;
      __v_raw.originalCost = value
      _tRS(__v_raw, "originalCost", oldValue, value)
        }
  override var price: Number
      get() {
      return _tRG(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow)
    }
      set(value) {
          if(!__v_canSet("price")) {
              return
      }
      val oldValue = __v_raw.price;
      __v_raw.price = value
      _tRS(__v_raw, "price", oldValue, value)
        }
  override var recommend: Boolean
      get() {
      return _tRG(__v_raw, "recommend", __v_raw.recommend, __v_isReadonly, __v_isShallow)
    }
      set(value) {
          if(!__v_canSet("recommend")) {
              return
      }
      val oldValue = __v_raw.recommend;
      __v_raw.recommend = value
      _tRS(__v_raw, "recommend", oldValue, value)
        }
}
