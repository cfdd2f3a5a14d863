package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * An image attached to a chat message: its local path (the uploaded URL once sent) and upload
 * progress 0-100.
 */
open class ImgItem(
    @JsonNotNull
    open var path: String,
    @JsonNotNull
    open var uploadPercent: Number = 0
) : UTSObject()
