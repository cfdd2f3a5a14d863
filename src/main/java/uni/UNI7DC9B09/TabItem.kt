/*
 * Plain data object pairing a title string with a numeric modelId.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class TabItem(
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var modelId: Number,
) : UTSObject()
