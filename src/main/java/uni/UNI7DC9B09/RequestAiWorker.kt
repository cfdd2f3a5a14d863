/*
 * Runs one chat reply for a UI layer and reports progress as OnMessageOptions messages. A
 * RequestAiOptions given to postMessage resets the per-reply state and starts requestAi on the
 * "io" dispatcher. requestAi either replays testMarkdownText, or streams from the provider over
 * HTTP or, for "openClaw", over the global WebSocket manager. Streamed SSE bytes are cut into
 * Chunk objects, and onChunkFn splits each one into answer text (msgBody) and think text
 * (thinkContent). The growing msgBody goes to ParseMarkdown, whose callback turns tokens into
 * MarkdownElItem lists. Listeners must be registered with onMessage first, and an abort clears
 * them.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.TextDecoder
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.slice
import io.dcloud.uts.split
import io.dcloud.uts.substring
import io.dcloud.uts.await
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise
import java.nio.ByteBuffer
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.DCloudUniNetwork.RequestTaskOnChunkReceivedListenerResult
import uts.sdk.modules.DCloudUniNetwork.request
import uts.sdk.modules.uniCmark.MarkdownToken

class RequestAiWorker {
    /**
     * Listeners that emitMessage calls. An abortRequest empties this list by setting its length to
     * 0, so onMessage must be called again before the next reply can be seen.
     */
    var onMessageFnList: UTSArray<(options: Any) -> Unit> = utsArrayOf()

    constructor () {
        this.onMessageFnList = utsArrayOf()
        // The render callback handed to ParseMarkdown. When rendering is unlocked and canRender is
        // true, it sends the whole token list at once; otherwise it retries after 500 ms with the
        // same arguments.
        this.beforeUpdateMdElList = fun (markdownTokenList: UTSArray<MarkdownToken>, isFinished: Boolean) {
            // Cancels any pending retry first, so an older token list cannot be sent after a newer
            // one.
            if (!numberEquals(this.delayTaskTimer, 0)) {
                clearTimeout(this.delayTaskTimer)
            }
            if (!this.lockBeforeUpdateMdElList && this.canRender) {
                // The lock lasts until nextTick. If two calls come in the same tick, the first one
                // emits and the second is sent again 500 ms later.
                this.lockBeforeUpdateMdElList = true
                val curcompress = markdownTokenList.length
                val oldcompress = this.oldMarkdownTokenList.length
                // Uses op "set", so each emission replaces the element list with all tokens mapped
                // through token2el; it does not append a diff.
                this.emitOnMessage(OnMessageOptions("setMarkdownElList", null, "set", null, null, markdownTokenList.map(fun(item: MarkdownToken): MarkdownElItem {
                    return this.token2el(item)
                })))
                nextTick(fun () {
                    this.lockBeforeUpdateMdElList = false
                })
                // setRendered is sent only after the final list has actually been emitted. A
                // deferred call carries isFinished into its retry.
                if (isFinished) {
                    this.emitOnMessage(OnMessageOptions("setRendered", true))
                }
            } else {
                // 渲染被锁定或暂不可渲染时，延迟重试
                this.delayTaskTimer = setTimeout(fun () {
                    this.beforeUpdateMdElList(markdownTokenList, isFinished)
                }, 500)
            }
        }
        // Must come after the lambda is assigned: the constructor argument reads the property's
        // value at this moment, and the initial value is a no-op.
        this.parseMarkdown = ParseMarkdown(this.beforeUpdateMdElList)
    }

    var parseMarkdown: ParseMarkdown? = null
    var requestTask: RequestTask? = null
    var userAbort: Boolean = false
    var dataBuffer: String = ""
    /**
     * Raw response bytes kept after the last complete SSE event, waiting for the next received
     * buffer.
     */
    var pendingBytes: ByteArray = ByteArray(0)
    var msgBody: String = ""
    var thinkContent: String = ""
    var markdownElList: UTSArray<MarkdownElItem> = utsArrayOf()
    var canRender: Boolean = true
    /**
     * Throws if the token has no uniqueId or type, because of the !! operators.
     */
    fun token2el(token: MarkdownToken): MarkdownElItem {
        return MarkdownElItem(token.uniqueId!!, token.type!!, markdownParser.markTreeToList(token))
    }
    var currentChatState: String = ""
    var beforeUpdateMdElList: (markdownTokenList: UTSArray<MarkdownToken>, isFinished: Boolean) -> Unit = fun (markdownTokenList: UTSArray<MarkdownToken>, isFinished: Boolean) {}
    /**
     * 0 means no retry is scheduled; requestAi and the render callback compare against 0 before
     * clearing the timer.
     */
    var delayTaskTimer: Number = 0
    var lockBeforeUpdateMdElList: Boolean = false
    var oldMarkdownTokenList: UTSArray<MarkdownToken> = utsArrayOf()
    fun emitOnMessage(message: OnMessageOptions) {
        // The message is serialised and parsed back, so listeners get a new object instead of the
        // instance the caller built. The same copy goes to every listener.
        var msg = JSON.parseType<OnMessageOptions>(JSON.stringify(message)) as OnMessageOptions;
        this.onMessageFnList.forEach(fun(onMessageFn) {
            // Each listener is run through the "main" dispatcher, never on the calling thread.
            dispatcherModule.uniGetDispatcher("main", fun () {
                onMessageFn(msg)
            })
        });
    }
    var hasThinkContent: Boolean = false
    /**
     * Splits a chunk between answer and think text. While hasThinkContent is true, content goes to
     * think text. Otherwise content becomes answer text, and reasoningChoices supplies think text.
     * runTask runs whenever addContent is non-null. In think mode addContent stays "", so every
     * chunk triggers it there.
     */
    fun onChunkFn(chunkObj: Chunk) {
        var addContent: String? = "";
        var addThinkContent: String? = null;
        var curcontent = chunkObj.choices?.get(0)?.message?.content;
       
        var deltaContent = curcontent;
        // A think block is recognised only when "<think>" is the whole first content and no answer
        // text exists yet.
        if(this.msgBody=="" && curcontent=="<think>"){
            this.hasThinkContent = true
            deltaContent = "";
        }
        if(this.hasThinkContent){
            // The closing tag switches back to answer mode. The same chunk then falls back to
            // reasoningChoices for think text.
            if(deltaContent=="</think>") {
                this.hasThinkContent = false
                deltaContent = null;
            }
        }else{
            addContent = deltaContent
            deltaContent = null;
        }
        if(deltaContent == null){
            deltaContent = chunkObj.reasoningChoices?.get(0)?.message?.content;
        }
        addThinkContent = deltaContent

        // If one chunk carries both answer and reasoning text, only the answer is kept.
        if (addContent != null && addContent!!.length > 0) {
            this.msgBody += addContent;
            this.emitOnMessage(OnMessageOptions("setMsgBody", this.msgBody))
        } else if (addThinkContent != null) {
            this.thinkContent += addThinkContent;
            // The stored think text keeps its whitespace; only the emitted copy is trimmed.
            this.emitOnMessage(OnMessageOptions("setThinkContent", this.thinkContent.trim()))
        }

        if (addContent != null) {
            this.parseMarkdown?.runTask(this.msgBody)
        }
    }
    fun updateChatTitle(messages: UTSArray<RequestAiCoMessage>, llm: Llm) {
    }
    fun requestAi(messages: UTSArray<RequestAiCoMessage>, llm: Llm, chat_id: String) {
        this.msgBody = ""
        this.thinkContent = ""
        this.markdownElList = utsArrayOf()

        this.currentChatState = ""

        // Stops a retry left from the previous reply, so old tokens do not overwrite the new
        // reply.
        if (!numberEquals(this.delayTaskTimer, 0)) {
            clearTimeout(this.delayTaskTimer)
        }
        this.delayTaskTimer = 0
        this.lockBeforeUpdateMdElList = false
        this.oldMarkdownTokenList = utsArrayOf()

        // A non-empty testMarkdownText replaces the network request. For 25 characters, ticks 100
        // ms apart append slices 0–10, 10–20 and 20–25. The fourth tick runs the final parse and
        // emits "completed".
        if (testMarkdownText.length > 0) {
            var i: Number = 0;
            var timer: Number = 0;
            timer = setInterval(fun () {
                // userAbort ends the replay on the next tick through the completion branch, which
                // still reports "completed".
                if (!this.userAbort && i < testMarkdownText.length) {
                    val j = Math.min(i + 10, testMarkdownText.length)
                    val chunk = testMarkdownText.slice(i, j)
                    this.msgBody += chunk
                    this.emitOnMessage(OnMessageOptions(type = "setMsgBody", data = this.msgBody))
                    i = j
                    this.parseMarkdown?.runTask(this.msgBody)
                } else {
                    clearInterval(timer);
                    this.parseMarkdown!!.runTask(this.msgBody)
                    this.parseMarkdown!!.msgReceiveDone = true
                    this.currentChatState = "completed"
                    this.emitOnMessage(OnMessageOptions(type = "setCurrentChatState", data = "completed"))
                }
            }, (100).toInt());
            return
        }

        console.log(llm)
        this.updateChatTitle(messages, llm)
        // Cleared only on the network path, just before the request starts.
        this.userAbort = false
        this.requestAlServer(BailianOptions(llm = llm, messages = messages, stream = true, chat_id = chat_id, onChunk = fun(chunk: Chunk) {
            this.onChunkFn(chunk)
        }, onError = fun(errorObj: UTSJSONObject) {
            // After a user abort the error text is not shown, but the state is still set to and
            // emitted as "stop".
            if (!this.userAbort) {
                this.emitOnMessage(OnMessageOptions("setErrorMsg", errorObj))
            }
            this.currentChatState = "stop"
            this.emitOnMessage(OnMessageOptions(type = "setCurrentChatState", data = "stop"))
        }, onDone = fun(result: UTSJSONObject) {
            console.log("------onDone-----")
            // onDone is reached both from the request's complete callback and from a "[DONE]" line
            // in the stream. Once the state is "stop" or "completed", later calls are ignored.
            if (this.currentChatState == "stop" || this.currentChatState == "completed") {
                console.log("requestAlServer onDone 当前对话已停止，忽略消息")
                return
            }
            // "completed" is emitted before the final parse. Any onDone that follows is ignored by
            // the guard above.
            this.currentChatState = "completed"
            this.emitOnMessage(OnMessageOptions(type = "setCurrentChatState", data = "completed"))
            this.parseMarkdown!!.runTask(this.msgBody + '\n')
            this.parseMarkdown!!.msgReceiveDone = true
        }, onTaskCreate = fun(task: RequestTask) {
            // Kept so that an abortRequest can call abort() on the running HTTP task.
            this.requestTask = task;
        })).finally_(fun() {
            this.requestTask = null;
        })
    }
    /**
     * Sends the messages through globalWebSocketManager; streamed output reaches the caller only
     * through the WebSocketCallbacks built from options. A missing manager gives errCode -200, a
     * false send result gives -201, and a thrown exception gives -204. Each of these calls onError
     * and returns a rejected promise. After a successful send, the returned promise never settles.
     */
    fun requestViaWebSocket(options: BailianOptions, resolveFn: (result: UTSJSONObject) -> Unit, rejectFn: (error: UTSJSONObject) -> Unit): UTSPromise<UTSJSONObject> {
        return /* async */ wrapUTSPromise(suspend w@{
            try {
                val wsManager = globalWebSocketManager
                if (wsManager == null) {
                    val openClawError = _uO("errCode" to -200, "errMsg" to "WebSocket 管理器未初始化")
                    options.onError?.invoke(openClawError)
                    return@w UTSPromise<UTSJSONObject>(fun(resolve: (value: UTSJSONObject) -> Unit, reject: (reason: Any?) -> Unit) {
                        reject(openClawError)
                    })
                }

                val wsCallbacks = WebSocketCallbacks(onChunk = options.onChunk, onError = options.onError, onDone = options.onDone)

                val chatId = options.chat_id ?: ""

                // 发送消息
                val sent = /* await */ await(wsManager.send(
                    options.messages,
                    options.llm.model,
                    chatId,
                    wsCallbacks
                ))

                if (!sent) {
                    val sendErrorObj = _uO("errCode" to -201, "errMsg" to "发送消息失败")
                    options.onError?.invoke(sendErrorObj)
                    return@w UTSPromise<UTSJSONObject>(fun(resolve: (value: UTSJSONObject) -> Unit, reject: (reason: Any?) -> Unit) {
                        reject(sendErrorObj)
                    })
                }

                // 成功发送后，返回 pending 的 Promise（等待异步回调）
                return@w UTSPromise<UTSJSONObject>(fun(resolve: (value: UTSJSONObject) -> Unit, reject: (reason: Any?) -> Unit) {})
            } catch (e: Throwable) {
                console.error("WebSocket 请求异常", e)
                val catchErrorObj = _uO("errCode" to -204, "errMsg" to (e.message ?: "WebSocket 请求异常"))
                options.onError?.invoke(catchErrorObj)
                return@w UTSPromise<UTSJSONObject>(fun(resolve: (value: UTSJSONObject) -> Unit, reject: (reason: Any?) -> Unit) {
                    reject(catchErrorObj)
                })
            }
        }) as UTSPromise<UTSJSONObject>
    }
    fun requestAlServer(options: BailianOptions): UTSPromise<UTSJSONObject> {
        return /* async */ wrapUTSPromise(suspend w@{
            // Placeholders that the executor at the end of this block replaces with the returned
            // promise's resolve and reject. Until then, calls to them do nothing.
            var resolveFn: (result: UTSJSONObject) -> Unit = fun(result: UTSJSONObject) {}
            var rejectFn: (error: UTSJSONObject) -> Unit = resolveFn
            // The provider lookup runs before the openClaw check, so llmModelMap must contain an
            // entry for every provider key, openClaw included. The !! throws when the entry is
            // missing.
            val provider = llmModelMap.get(options.llm.provider)!! as Provider
            
            // 检测是否使用 OpenClaw WebSocket 提供商
            val providerKey = options.llm.provider
            if (providerKey == "openClaw") {
                // 使用 WebSocket 请求
                return@w this.requestViaWebSocket(options, resolveFn, rejectFn)
            }
            
            // A failure while getting the token stops the request before it is sent. The caller
            // sees errCode -100 both through onError and as the rejection.
            val tmpToken = try {
                /* await */ await(provider.getToken?.invoke()!!) as String
            } catch (e: Throwable) {
                options.onError?.invoke(_uO("errCode" to -100, "errMsg" to "获取临时token失败"))
                return@w UTSPromise<UTSJSONObject>(fun(resolve: (value: UTSJSONObject) -> Unit, reject: (reason: Any?) -> Unit) {
                    reject(_uO("errCode" to -100, "errMsg" to "获取临时token失败"))
                })
            }
            console.log(options.messages)

            // The stream flag is used twice: in the body, and as enableChunked. In both places it
            // defaults to true when options.stream is null.
            request<Any>(RequestOptions(url = provider.baseURL!!, data = _uO(
                "messages" to options.messages,
                "stream" to (options.stream ?: true),
                "modelId" to options.llm.modelValue,
                "webSearch" to options.llm.webSearch,
                "thinking" to options.llm.isThinking
            ), header = _uO(
                "Authorization" to "Bearer " + tmpToken,
                "Content-Type" to "application/json",
                "Accept" to "text/event-stream"
            ), method = "POST", responseType = "text", enableChunked = options.stream
            // 流式传输选项，默认为 true
            ?: true, success = fun(res: RequestSuccess<Any>) {
                // For a status other than 200, the body is parsed if it is a string or used as is
                // if it is an object; parse errors fall back to an empty object. For example, a
                // body without "code" or "message" gives errCode 9999 and the default message.
                if (!numberEquals(res.statusCode, 200)) {
                    val data = try { (if (res.data is String) JSON.parseType<UTSJSONObject>(res.data as String) else res.data as? UTSJSONObject) ?: _uO() } catch (e: Throwable) { _uO() }
                    val errObj = _uO("errCode" to data.getNumber("code", 9999), "errMsg" to data.getString("message", "未知错误"))
                    options.onError?.invoke(errObj)
                    rejectFn(errObj)
                    return
                }
                if (options.stream == false) {
                    // Non-streamed replies go to onSuccess as one Chunk parsed from the whole
                    // body. A null parse result becomes an empty Chunk.
                    options.onSuccess?.invoke(JSON.parseType<Chunk>(if (UTSAndroid.`typeof`(res.data) == "string") {
                        res.data as String
                    } else {
                        JSON.stringify(res.data)
                    }) ?: Chunk())
                } else {
                    // A streamed reply can still come back as a JSON object with an "error" field.
                    // Its code defaults to "unknown".
                    if (res.data is UTSJSONObject) {
                        val errorJson = (res.data as UTSJSONObject).getJSON("error")
                        if (errorJson != null) {
                            val errObj = _uO("errCode" to errorJson.getString("code", "unknown"), "errMsg" to errorJson.getString("message", "未知错误"))
                            options.onError?.invoke(errObj)
                            rejectFn(errObj)
                            return
                        }
                    }
                    resolveFn(_uO())
                }
            }, fail = fun(err: RequestFail) {
                console.error("request fail", err)
                // Unlike the other error paths, this one rejects before calling onError.
                val errObj = _uO("errCode" to err.errCode, "errMsg" to err.errMsg)
                rejectFn(errObj)
                options.onError?.invoke(errObj)
            }, complete = fun(result: Any) {
                // The complete callback calls onDone after success and after failure alike.
                // requestAi's guard drops it once the state is "stop" or "completed".
                options.onDone?.invoke(_uO())
            })).also { task ->
                // 把任务对象交给调用方，供其取消请求
                options.onTaskCreate?.invoke(task)

                // 监听流式传输事件
                if (options.stream == true) {
                    // Each received buffer goes through parseChunkData, which keeps the trailing
                    // partial event in pendingBytes between calls.
                    task.onChunkReceived(fun(chunkResult: RequestTaskOnChunkReceivedListenerResult) {
                        this.parseChunkData(chunkResult.data as ArrayBuffer, fun(chunk: Chunk) {
                            options.onChunk?.invoke(chunk)
                        }, fun(err: UTSJSONObject) {
                            // Copies the server's code and message into errCode and errMsg, the
                            // field names the other error paths use.
                            err["errCode"] = err["code"] ?: ""
                            err["errMsg"] = err["message"] ?: "未知错误"
                            options.onError?.invoke(err)
                            rejectFn(err)
                        }, fun() {
                            options.onDone?.invoke(_uO())
                        })
                    })
                }
            }

            // 返回 pending 的 Promise，由请求回调 resolve/reject
            return@w UTSPromise<UTSJSONObject>(fun(resolve: (value: UTSJSONObject) -> Unit, reject: (reason: Any?) -> Unit) {
                // 存储 resolve/reject 函数到外部变量，供事件回调使用
                resolveFn = resolve
                rejectFn = reject
            })
        }) as UTSPromise<UTSJSONObject>
    }
    fun entry() {}
    /**
     * Listeners receive only messages emitted after they are added.
     */
    fun onMessage(onMessageFn: (options: Any) -> Unit) {
        this.onMessageFnList.push(onMessageFn)
    }
    fun postMessage(message: Any) {
        if (message is RequestAiOptions) {
            // The options are serialised and parsed back before use, and the reply runs on the
            // "io" dispatcher.
            val parsed = JSON.parseType<RequestAiOptions>(JSON.stringify(message))!!;
            if (parsed is RequestAiOptions) {
                dispatcherModule.uniGetDispatcher("io", fun () {
                    this.requestAi(parsed.messages as UTSArray<RequestAiCoMessage>, parsed.llm, parsed.chat_id)
                })
            }
        } else if (message is UTSJSONObject) {
            if (message.getString("type") == "abortRequest") {
                // Both abort flags are set before the task is aborted. The stop message still
                // reaches the current listeners, because emitOnMessage has captured each listener
                // before the list is emptied.
                this.parseMarkdown!!.userAbort = true
                this.userAbort = true
                this.requestTask?.abort()
                this.emitOnMessage(OnMessageOptions(type = "setCurrentChatState", data = "stop"))
                this.onMessageFnList.length = 0;
            } else if (message.getString("type") == "setCanRender") {
                // A message without "value" turns rendering back on. Renders blocked by canRender
                // keep retrying every 500 ms.
                this.canRender = message.getBoolean("value", true)
            } else {
                console.error("postMessage未知任务类型的消息", message)
            }
        } else {
            console.error("postMessage未知类型的消息", message)
        }
    }

    /**
     * 解析 .chunk 数据和错误
     * @param chunkData 接收到的 ArrayBuffer 数据
     */
    fun parseChunkData(chunkData: ArrayBuffer, callback: (chunkValue: Chunk) -> Unit, errorCallback: (err: UTSJSONObject) -> Unit, doneCallback: () -> Unit) {
        // A buffer can end inside an event, even inside a character. The bytes after the last
        // blank line wait in pendingBytes and go before the next buffer, unless they are a bare
        // error object. In ISO-8859-1 each byte is one char, so the indexes are byte offsets.
        val received = chunkData.toByteBuffer()
        val bytes = this.pendingBytes + ByteArray(received.remaining()).also { received.get(it) }
        val latin = String(bytes, Charsets.ISO_8859_1)
        // Worked example: "data: a\n\ndata: b" has its last blank line at index 7, so blank is 9.
        // The tail "data: b" does not start with "{", so end is 9: bytes 0–8 are decoded now and
        // "data: b" waits.
        val blank = latin.lastIndexOf("\n\n").let { if (it < 0) 0 else it + 2 }
        // A tail that starts with "{" is treated as a bare error object and decoded at once, since
        // it has no closing blank line.
        val end = if (latin.substring(blank).trimStart().startsWith("{")) bytes.size else blank
        this.pendingBytes = bytes.copyOfRange(end, bytes.size)
        val textDecoder = TextDecoder()
        // Only bytes before end are decoded, so a character split across two buffers is decoded
        // whole once its remaining bytes arrive.
        val text = textDecoder.decode(ArrayBuffer.fromByteBuffer(ByteBuffer.wrap(bytes.copyOf(end)))).trim() as String

        // .chunk 数据以双换行符分隔每个消息块
        // 需要按 \n\n 先分割，再解析 data: 块

        val messages = text.split("\n\n")

        for (msg in messages) {
            // 去掉 SSE 格式的 data: 前缀
            if (msg.trim().startsWith("data:")) {
                var jsonProtocol = msg.substring(5).trim();
                try {
                    // "[DONE]" ends the stream through doneCallback, which reaches the same onDone
                    // as the request's complete callback.
                    if (jsonProtocol == "[DONE]") {
                        doneCallback()
                    } else if (jsonProtocol != "") {
                        // A line that fails to parse is logged and skipped; the later messages in
                        // the same buffer are still handled.
                        val chunkValue = JSON.parseType<Chunk>(jsonProtocol) as Chunk ?: Chunk()
                        callback(chunkValue)
                    }
                } catch (err: Throwable) {
                    console.error("JSON.parse error:", jsonProtocol);
                }

            } else if (msg.startsWith("{\"error\"")) {
                var errorObj = _uO();
                try {
                    errorObj = (JSON.parseType<UTSJSONObject>(msg) as UTSJSONObject)["error"]!! as UTSJSONObject;
                    errorCallback(errorObj);
                    doneCallback();
                } catch (tmperr: Throwable) {
                    console.error("JSON.parse error", tmperr, "value:", msg);
                }
            } else {
                // Any other text becomes an empty Chunk, including the empty text left when no
                // blank line has arrived yet ("" splits into [""]). onChunkFn then finds no
                // content, and outside a think block it adds nothing.
                callback(Chunk())
                dataBuffer = ""
            }
        }
    }
}
