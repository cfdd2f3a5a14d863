/*
 * Groups two optional ChunkChoice arrays, an optional Output and an optional DONE flag, all
 * defaulting to null.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class Chunk(
    open var choices: UTSArray<ChunkChoice>? = null,
    open var reasoningChoices: UTSArray<ChunkChoice>? = null,
    open var output: Output? = null,
    open var DONE: Boolean? = null
) : UTSObject() {}
