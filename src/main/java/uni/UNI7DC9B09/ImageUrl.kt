/*
 * Holds one image URL, the image_url part of an ImgParse.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ImageUrl(
    @JsonNotNull
    open var url: String
) : UTSObject()
