/*
 * content is required, while reasoning_content is nullable and defaults to null when omitted.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ChunkChoiceDelta(
    @JsonNotNull
    open var content: String,
    open var reasoning_content: String? = null
) : UTSObject() {}
