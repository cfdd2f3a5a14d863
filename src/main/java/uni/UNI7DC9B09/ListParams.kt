/*
 * Optional paging, tag, keyword and JSON filter inputs for a list query, with every field
 * defaulting to null.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class ListParams (
    var page: Number? = null,
    var pageSize: Number? = null,
    var tag: String? = null,
    var keyword: String? = null,
    var filterCondition: UTSJSONObject? = null
): UTSObject()
