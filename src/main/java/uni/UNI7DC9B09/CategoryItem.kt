/*
 * A plain record, not reactive, pairing a value with a nameKey and a name.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CategoryItem (
    @JsonNotNull
    open var value: String,
    @JsonNotNull
    open var nameKey: String,
    @JsonNotNull
    open var name: String
) : UTSObject()
