/*
 * Holds one menu entry's icon, label and url, plus a show flag that defaults to false.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Menu (
    @JsonNotNull
    open var icon: String,
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var url: String,
    @JsonNotNull
    open var show: Boolean = false
) : UTSObject()
