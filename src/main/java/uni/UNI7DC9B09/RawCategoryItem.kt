/*
 * Plain data pair of a value string and a nameKey string, both marked @JsonNotNull.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RawCategoryItem (
    @JsonNotNull
    open var value: String
    ,
    @JsonNotNull
    open var nameKey: String
    ,
) : UTSObject()
