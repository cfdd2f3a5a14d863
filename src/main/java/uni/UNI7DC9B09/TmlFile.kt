/*
 * Plain data object pairing a scope name with a path string.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class TmlFile(
    @JsonNotNull
    open var scopeName: String,
    @JsonNotNull
    open var path: String,
) : UTSObject()
