package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * Every handler defaults to null, so callers must check each one before invoking it.
 */
open class WebSocketCallbacks (
    /*** 接收一个完整的消息对象* @param chunk 消息对象*/
    var onChunk: ((Chunk) -> Unit)? = null,

    /*** 处理一个错误* @param error 错误对象*/
    var onError: ((UTSJSONObject) -> Unit)? = null,

    /*** 处理一个完成消息* @param done 完成消息对象*/
    var onDone: ((UTSJSONObject) -> Unit)? = null,

) : UTSObject();
