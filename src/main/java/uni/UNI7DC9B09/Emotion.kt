/*
 * Pairs two strings, labelKey and value, in a plain UTSObject with no reactive wrapper, unlike the
 * other data classes here.
 */
@file:Suppress("MUST_BE_INITIALIZED_OR_FINAL_OR_ABSTRACT")
package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
open class Emotion : UTSObject {
    
    @JsonNotNull
    open var labelKey: String
    
    @JsonNotNull
    open var value: String

    constructor(labelKey: String, value: String) : super() {
        this.labelKey = labelKey
        this.value = value
    }
}
