/*
 * One message: a role string and content of any type, both JSON-required.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RequestAiCoMessage (
    @JsonNotNull
    var role: String,
    @JsonNotNull
    var content: Any
): UTSObject()
