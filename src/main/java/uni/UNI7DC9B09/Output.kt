package uni.UNI7DC9B09

import io.dcloud.uts.UTSObject

/**
 * The output part of a chunk, as some providers send it; its text when present.
 */
open class Output(
    open var text: String? = null
) : UTSObject()
