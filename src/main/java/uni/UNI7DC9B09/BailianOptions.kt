package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import uts.sdk.modules.DCloudUniNetwork.RequestTask

/**
 * One chat request to a model provider with its stream callbacks.
 */
open class BailianOptions(
    @JsonNotNull
    open var llm: Llm,
    @JsonNotNull
    open var messages: UTSArray<RequestAiCoMessage>,
    open var stream: Boolean? = null,
    open var chat_id: String? = null,
    open var onChunk: ((Chunk) -> Unit)? = null,
    open var onError: ((UTSJSONObject) -> Unit)? = null,
    open var onDone: ((UTSJSONObject) -> Unit)? = null,
    open var onTaskCreate: ((RequestTask) -> Unit)? = null,
    open var onSuccess: ((Chunk) -> Unit)? = null
) : UTSObject()
