package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * A choice of BizOptions. value is a String or a Number; member types listed in notMemberTypes
 * must become VIP to pick it.
 */
open class Option(
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var value: Any,
    @JsonNotNull
    open var notMemberTypes: UTSArray<String> = UTSArray()
) : UTSObject()
