/*
 * Wraps a TaskCategoryItem so each of its four properties is read through _tRG and written through
 * to __v_raw. After each accepted write, _tRS receives the old and new values. The values copied
 * into the superclass constructor are never read by the accessors, which always consult __v_raw.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class TaskCategoryItemReactiveObject (
    override var __v_raw: TaskCategoryItem,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
): TaskCategoryItem(isTask = __v_raw.isTask, value = __v_raw.value, nameKey = __v_raw.nameKey, name = __v_raw.name), IUTSReactive<TaskCategoryItem>{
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
     * The clone shares __v_raw with this wrapper instead of copying the item, so only the flags
     * differ.
     */
    override fun __v_clone(__v_isReadonly:Boolean,__v_isShallow:Boolean,__v_skip:Boolean): TaskCategoryItemReactiveObject {
        return TaskCategoryItemReactiveObject(__v_raw,__v_isReadonly,__v_isShallow,__v_skip)
    }
    override open var isTask: Boolean
        get(): Boolean{
          return _tRG(__v_raw,"isTask", __v_raw.isTask, __v_isReadonly,__v_isShallow)
        }
        set(value: Boolean) {
          // A key rejected by __v_canSet leaves the item unchanged and sends nothing to _tRS; the
          // other three setters follow the same order.
          if(!__v_canSet("isTask")){
                return
            }
            // Capturing the old value before assigning is what lets _tRS see both sides of the
            // change.
            val oldValue = __v_raw.isTask
            __v_raw.isTask = value
            _tRS(__v_raw, "isTask", oldValue, value)
        }
    override open var value: String
        get(): String{
          return _tRG(__v_raw,"value", __v_raw.value, __v_isReadonly,__v_isShallow)
        }
        set(value: String) {
          if(!__v_canSet("value")){
                return
            }
            val oldValue = __v_raw.value
            // Here value is the setter parameter, which shadows the property, so the new string
            // goes into the wrapped item.
            __v_raw.value = value
            _tRS(__v_raw, "value", oldValue, value)
        }
    override open var nameKey: String
        get(): String{
          return _tRG(__v_raw,"nameKey", __v_raw.nameKey, __v_isReadonly,__v_isShallow)
        }
        set(value: String) {
          if(!__v_canSet("nameKey")){
                return
            }
            val oldValue = __v_raw.nameKey
            __v_raw.nameKey = value
            _tRS(__v_raw, "nameKey", oldValue, value)
        }
    override open var name: String
        get(): String{
          return _tRG(__v_raw,"name", __v_raw.name, __v_isReadonly,__v_isShallow)
        }
        set(value: String) {
          if(!__v_canSet("name")){
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
}
