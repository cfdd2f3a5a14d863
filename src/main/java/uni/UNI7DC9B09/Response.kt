/*
 * Generic reply: a required numeric code and message, plus an optional result of type T that is
 * null by default.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Response<T> (
    var result: T? = null,
    @JsonNotNull
    var code: Number,
    @JsonNotNull
    var message: String
): UTSObject()
