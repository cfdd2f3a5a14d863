/*
 * A required name plus an optional model value and nullable capability flags, where null means
 * unset rather than false.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LLMModel (
    @JsonNotNull
    var name: String,
    var modelValue: String? = null,
    var thinking: Boolean? = null,
    var webSearch: Boolean? = null,
    var image: Boolean? = null,
    var video: Boolean? = null,
    var audio: Boolean? = null
): UTSObject()
