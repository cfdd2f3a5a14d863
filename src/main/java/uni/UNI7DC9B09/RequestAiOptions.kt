/*
 * Request body made of a type string, ordered RequestAiCoMessage entries, an Llm value and a
 * chat_id, all marked @JsonNotNull.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class RequestAiOptions (
    @JsonNotNull
    var type: String,
    @JsonNotNull
    var messages: UTSArray<RequestAiCoMessage>,
    @JsonNotNull
    var llm: Llm,
    @JsonNotNull
    var chat_id: String
): UTSObject()
