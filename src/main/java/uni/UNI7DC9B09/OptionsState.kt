package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * The translated option lists of useOptions().
 */
open class OptionsState(
    @JsonNotNull
    open var taskCategories: ComputedRef<UTSArray<TaskCategoryItem>>,
    @JsonNotNull
    open var categories: ComputedRef<UTSArray<CategoryItem>>
) : UTSObject()
