package uni.UNI7DC9B09

import io.dcloud.uts.UTSObject

/**
 * The avatar of a user record.
 */
open class AvatarFile(
    open var name: String? = null,
    open var extname: String? = null,
    open var url: String? = null
) : UTSObject()
