/*
 * Pairs a string key with a JSON model object; both must be supplied.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class ModelEntry (
    @JsonNotNull
    open var key: String,
    @JsonNotNull
    open var model: UTSJSONObject
) : UTSObject()
