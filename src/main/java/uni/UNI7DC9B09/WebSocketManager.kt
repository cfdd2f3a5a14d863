/*
 * Keeps one uniCloud WebSocket to the "uni-ai-openclaw" service and routes the replies for one
 * pending chat request to that request's callbacks. connectWebSocket opens the socket and waits
 * for the open event, which sets connected and socketTask. send reconnects if needed, stores the
 * callbacks in currentCallbacks, and writes the latest user message as JSON. handleMessage parses
 * each incoming frame and passes chunks, completion or errors to currentCallbacks. It clears them
 * when the request ends, as the close and error listeners also do.
 */
package uni.UNI7DC9B09

import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.resolveUTSObjectProperty
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO

import uts.sdk.modules.DCloudUniCloudClient.UniCloudConnectWebSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.OnSocketMessageCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

/**
 * WebSocket 管理器类
 */
open class WebSocketManager {
    /**
     * Becomes true only in the open listener and false on error or close; both connectWebSocket
     * and send branch on it.
     */
    private var connected: Boolean = false

    /**
     * Assigned only when the socket opens, so the non-null assertion in send relies on connected
     * having become true through that path.
     */
    private var socketTask: SocketTask? = null

    /**
     * Callbacks of the request awaiting replies; while null, incoming frames are only logged and
     * dropped.
     */
    private var currentCallbacks: WebSocketCallbacks? = null

    /**
     * 初始化 - 自动连接 WebSocket
     */
    fun init(): UTSPromise<Unit> = wrapUTSPromise{
        connectWebSocket().await();
    }
    
    /**
     * 连接 WebSocket
     */
    fun connectWebSocket(): UTSPromise<Unit> = wrapUTSPromise {
        // 已连接，直接返回
        if (connected) {
            console.log("已经处于连接状态，无需重新连接");
            // Returns without creating a second task, so repeated init or send calls do not open
            // duplicate sockets.
            return@wrapUTSPromise 
        }
        
        val task = uniCloud.connectWebSocket(
            UniCloudConnectWebSocketOptions(
                 "uni-ai-openclaw",
                 _uO("type" to "user", "access_token" to "userDefaultToken")
            )
        ).await();
        // The promise resolves from onOpen; an error or a close before the open rejects it with
        // the socket's message.
        await(
                UTSPromise { resolve, reject ->
                // 注册错误监听
                task.onError({ res ->
                    console.error("WebSocket 错误", res);
                    connected = false;
                    // The callbacks are taken and cleared before being invoked, so a later close
                    // or message cannot report to the same request again.
                    val pending = currentCallbacks
                    currentCallbacks = null
                    pending?.onError?.invoke(_uO("errCode" to -202, "errMsg" to res.errMsg))
                    reject(UTSError(res.errMsg));
                });
                
                // 注册关闭监听
                task.onClose({ res ->
                    console.log("WebSocket 已关闭");
                    connected = false;
                    val pending = currentCallbacks
                    currentCallbacks = null
                    pending?.onError?.invoke(_uO("errCode" to -202, "errMsg" to res.reason))
                    reject(UTSError(res.reason));
                });
                
                task.onOpen({ result ->
                    console.log("WebSocket 连接成功", result);
                    connected = true;
                    
                    // 注册消息监听
                    task.onMessage({ res ->
                        handleMessage(res);
                    });
                    
                    socketTask = task;
                    resolve(Unit);
                });
            }
        )
    }
    
    /**
     * 处理 WebSocket 消息
     */
    private fun handleMessage(res: OnSocketMessageCallbackResult) {
        console.log("handleMessage",res);
        if (currentCallbacks == null) return
        try {
            // Non-string payloads are stringified so one JSON.parse path handles both; a parse
            // failure falls to the catch, which only logs.
            val data = if (UTSAndroid.`typeof`(res.data) == "string") res.data as String else JSON.stringify(res.data);
            
            val messageObj = JSON.parse<UTSJSONObject>(data) as UTSJSONObject
            
            val type = messageObj.getString("type", "")
            
            // For example, {"type":"openclaw_message","data":{"text":"Hi","isDone":true}} gives
            // one chunk with content "Hi", then onDone, then clears the callbacks.
            if (type == "openclaw_message") {
                val json = messageObj.getJSON("data")
                if (json != null) {
                    val text = json.getString("text", "")
                    val isDone = json.getBoolean("isDone", false)
                    console.log("isDone",isDone);
                    // Empty text produces no chunk, so a final frame may carry only isDone.
                    if (text.length > 0) {
                        // 流式返回内容 (as message, which onChunkFn reads)
                        val streamChunk = Chunk(
                            choices = _uA(
                                ChunkChoice(
                                    message = ChunkMessage(content = text)
                                )
                            )
                        )
                        currentCallbacks!!.onChunk?.invoke(streamChunk)
                    }
                    
                    if (isDone) {
                        // 完成
                        currentCallbacks!!.onDone?.invoke(_uO())
                        currentCallbacks = null
                    }
                }
            } else if (type == "error") {
                // Frame types other than openclaw_message and error are ignored.
                val message = messageObj.getString("message", "未知错误")
                val errorInfo = _uO("errCode" to -202, "errMsg" to message)
                currentCallbacks!!.onError?.invoke(errorInfo)
                currentCallbacks = null
            }
        } catch (e: Throwable) {
            console.error("解析 WebSocket 消息失败", e)
        }
    }
    
    /**
     * 发送消息到 WebSocket
     */
    fun send(messages: UTSArray<RequestAiCoMessage>, model: String, chat_id: String, callbacks: WebSocketCallbacks): UTSPromise<Boolean> = wrapUTSPromise {
    
        // 1. 检查连接状态，未连接则重新连接
        if (!connected) {
            console.log("WebSocket 未连接，尝试重新连接")
            // If the socket errors or closes before opening, this await throws and the rejection
            // leaves send instead of reaching the check below.
            connectWebSocket().await()
        }
        
        // 2. 重新连接后再次检查
        if (!connected) {
            console.error("WebSocket 重连失败")
            val errorResult = _uO("errCode" to -203, "errMsg" to "WebSocket 未连接，且重连失败")
            callbacks.onError?.invoke(errorResult)
            return@wrapUTSPromise false
        }
        
        // 3. 获取最后一条用户消息并发送
        val lastMessage = messages.slice().reverse().find({ item -> item.role == "user" })
        if (lastMessage == null) {
            console.error("最后一条用户发送的消息为空")
            return@wrapUTSPromise false
        }
        
        // 保存回调，方便流式返回时调用
        currentCallbacks = callbacks
        
        // 内容为数组时拼接文本与图片地址，否则直接使用字符串
        val userText = if (lastMessage.content is UTSArray<*>) {
            (lastMessage.content as UTSArray<UTSObject>).map({ item ->
                if (resolveUTSObjectProperty(item, "type") == "text") {
                    (item as TextParse).text
                } else {
                    val img = (item as ImgParse)
                    if (img.type == "image_url") {
                        "图片地址：" + img.image_url.url
                    } else {
                        ""
                    }
                }
            }).join("\n")
        } else {
            lastMessage.content as String
        }
        
        val sendData = _uO("text" to userText, "timestamp" to Date.now(), "chat_id" to chat_id)
        
        // Delivery failure is reported only through callbacks.onError, so the true returned below
        // means the send was issued, not that it succeeded.
        socketTask!!.send(SendSocketMessageOptions(
            data = JSON.stringify(sendData),
            success = { result ->
                console.log("消息发送成功",JSON.stringify(sendData));
            },
            fail = { error ->
                console.error("消息发送失败", error);
                // 发送失败回调错误
                val errorResult = _uO("errCode" to -201, "errMsg" to "发送消息失败")
                callbacks.onError?.invoke(errorResult)
                currentCallbacks = null
            }
        ));
        
        return@wrapUTSPromise true
    }
    
    /**
     * 检查是否已连接
     */
    fun isConnected(): Boolean {
        return connected
    }
}
