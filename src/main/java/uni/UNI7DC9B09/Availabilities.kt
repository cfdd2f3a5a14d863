package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Whether date and number formatting are available to the composer.
 */
open class Availabilities(
    @JsonNotNull
    open var dateTimeFormat: Boolean = false,
    @JsonNotNull
    open var numberFormat: Boolean = false
) : UTSObject()
