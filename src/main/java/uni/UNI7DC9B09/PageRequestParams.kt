package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * The page asked of a list fetch; pages start at 1.
 */
open class PageRequestParams(
    @JsonNotNull
    open var currentPage: Number,
    @JsonNotNull
    open var pageSize: Number
) : UTSObject()
