/*
 * Wraps one required content string, which has no default and must always be passed.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ChunkMessage(
    @JsonNotNull
    open var content: String
) : UTSObject() {}
