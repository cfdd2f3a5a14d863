/*
 * Pairs an optional delta with an optional message; either, both or neither may be set.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSObject

open class ChunkChoice(
    open var delta: ChunkChoiceDelta? = null,
    open var message: ChunkMessage? = null
) : UTSObject() {}
