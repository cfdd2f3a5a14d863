package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * One fetched page: its items and the total count on the server.
 */
open class PageResponseResult(
    @JsonNotNull
    open var content: UTSArray<Any?>,
    @JsonNotNull
    open var totalElements: Number
) : UTSObject()
