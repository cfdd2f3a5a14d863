/*
 * Plain, non-reactive record of three required strings: provider, modelValue and model.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class DefaultLLM (
    @JsonNotNull
    var provider: String,
    @JsonNotNull
    var modelValue: String,
    @JsonNotNull
    var model: String,
) : UTSObject()
