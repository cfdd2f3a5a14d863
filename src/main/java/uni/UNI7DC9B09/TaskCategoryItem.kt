/*
 * Data object for a category entry holding a task flag, a value, a name key and a name. __v_create
 * wraps this same instance in a TaskCategoryItemReactiveObject using the requested flags.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class TaskCategoryItem(

    @JsonNotNull
    open var isTask: Boolean = false,

    @JsonNotNull
    open var value: String,

    @JsonNotNull
    open var nameKey: String,

    @JsonNotNull
    open var name: String,

    ): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly:Boolean,__v_isShallow:Boolean,__v_skip:Boolean): UTSReactiveObject {
      return TaskCategoryItemReactiveObject(this,__v_isReadonly,__v_isShallow,__v_skip) as UTSReactiveObject
    }
}
