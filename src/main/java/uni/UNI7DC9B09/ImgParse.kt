package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * An image part of a chat message, next to TextParse.
 */
open class ImgParse(
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var image_url: ImageUrl
) : UTSObject()
