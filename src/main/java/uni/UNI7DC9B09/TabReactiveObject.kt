/*
 * Gives a Tab a reactive view. Reads go through _tRG with the wrapped object, key, current value
 * and flags. Writes update __v_raw first, then pass the old and new values to _tRS. The id and
 * label handed to the superclass constructor are copies that the overridden accessors never read,
 * since they always use __v_raw.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class TabReactiveObject (
    override var __v_raw: Tab,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
): Tab(id = __v_raw.id, label = __v_raw.label), IUTSReactive<Tab>{
    override fun toJSON(): Any?{
      return IUTSReactive.DefaultImpls.toJSON(this)
    }
    override fun toLog(): Any?{
      return IUTSReactive.DefaultImpls.toLog(this)
    }
    override fun toLogV2Simple(): Any?{
      return IUTSReactive.DefaultImpls.toLogV2Simple(this)
    }
    /**
     * Builds a wrapper with other flags around the same __v_raw, so writes through either view
     * land on one Tab.
     */
    override fun __v_clone(__v_isReadonly:Boolean,__v_isShallow:Boolean,__v_skip:Boolean): TabReactiveObject {
        return TabReactiveObject(__v_raw,__v_isReadonly,__v_isShallow,__v_skip)
    }
    override open var id: Number
        get(): Number{
          return _tRG(__v_raw,"id", __v_raw.id, __v_isReadonly,__v_isShallow)
        }
        set(value: Number) {
          // If __v_canSet refuses the key, the write is dropped silently and _tRS is not called.
          if(!__v_canSet("id")){
                return
            }
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override open var label: String
        get(): String{
          return _tRG(__v_raw,"label", __v_raw.label, __v_isReadonly,__v_isShallow)
        }
        set(value: String) {
          if(!__v_canSet("label")){
                return
            }
            val oldValue = __v_raw.label
            __v_raw.label = value
            _tRS(__v_raw, "label", oldValue, value)
        }
}
