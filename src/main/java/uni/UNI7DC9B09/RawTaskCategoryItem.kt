/*
 * Has the same value and nameKey pair as RawCategoryItem, plus an isTask flag that defaults to
 * false.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RawTaskCategoryItem (
    @JsonNotNull
    open var isTask: Boolean = false,
    @JsonNotNull
    open var value: String
    ,
    @JsonNotNull
    open var nameKey: String
    ,
) : UTSObject()
