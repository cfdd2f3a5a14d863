package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One point of a brush stroke, in image pixels.
 */
open class Point(
    @JsonNotNull
    open var x: Number,
    @JsonNotNull
    open var y: Number
) : UTSObject()
