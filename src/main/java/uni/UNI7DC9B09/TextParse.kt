/*
 * Plain data object holding a text string and a type string.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class TextParse(
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var text: String,
) : UTSObject()
