package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * A message from the AI request worker to UniAi: type names the change, data carries the value;
 * markdown updates add action ("set"/"update"/"remove"/"add"), index, size and the elements.
 */
open class OnMessageOptions(
    @JsonNotNull
    open var type: String,
    open var data: Any? = null,
    open var action: String? = null,
    open var index: Number? = null,
    open var size: Number? = null,
    open var markdownElList: UTSArray<MarkdownElItem>? = null
) : UTSObject()
