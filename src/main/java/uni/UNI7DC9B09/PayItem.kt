package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * A payment way shown by BizPayWay; read by key ("value", "icon", "color", "label").
 */
open class PayItem(
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var value: String,
    @JsonNotNull
    open var icon: String,
    @JsonNotNull
    open var color: String
) : UTSObject()
