package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 判断条件
 */
open class Condition(@JsonNotNull
open var cond: Boolean = false, @JsonNotNull
open var msg: String) : UTSObject()
