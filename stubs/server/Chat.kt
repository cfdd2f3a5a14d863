// Server replacement (a stand-in for the app's server): the AI chat. HTTP provider: POST /chat/completion
// answered as an SSE stream in the chunk format RequestAiWorker parses; provider "openClaw": the cloud
// object uni-ai-openclaw over WebSocket in WebSocketManager's message format; the uniCloud cloud-object calls.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import java.io.IOException
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/** The reply (and thinking text) the stand-in model gives to a question: built from the question itself. */
object Answer {
    fun reply(text: String, images: List<String>): String = buildString {
        append("收到你的问题：「").append(text).append("」\n\n")
        append("- 字数：").append(text.codePointCount(0, text.length)).append('\n')
        val words = text.split(Regex("[\\s，。,.!?！？、；;：:]+")).filter { it.isNotEmpty() }
        if (words.isNotEmpty()) append("- 要点：").append(words.take(3).joinToString("、")).append('\n')
        images.forEachIndexed { i, u -> append("- 图片").append(i + 1).append("：").append(u).append('\n') }
        val n = text.codePointCount(0, text.length)
        append("\n| 项目 | 数值 |\n| --- | --- |\n| 字数 | ").append(n).append(" |\n| 要点 | ").append(words.size).append(" |\n")
        append("\n```text\n").append(text).append("\n```\n\n\$\$n = ").append(n).append("\$\$\n")
        append("\n以上是对「").append(text.take(20)).append("」的回答。")
    }
    fun thinking(text: String) = "先读问题「$text」，共 ${text.length} 个字，再列出要点。"

    /** Splits into pieces of n code points (never inside a character). */
    fun pieces(s: String, n: Int = 6): List<String> {
        val cps = s.codePoints().toArray()
        return (cps.indices step n).map { String(cps, it, minOf(n, cps.size - it)) }
    }

    /** The last user message with text or images: (text, image urls). Trailing empty assistant turns are skipped. */
    fun lastQuestion(messages: JsonElement?): Pair<String, List<String>> {
        val list = (messages as? JsonArray)?.mapNotNull { it as? JsonObject } ?: return "" to emptyList()
        val m = list.lastOrNull { it.get("role")?.asString == "user" } ?: return "" to emptyList()
        val c = m.get("content") ?: return "" to emptyList()
        if (c.isJsonPrimitive) return c.asString to emptyList()
        val parts = (c as? JsonArray)?.mapNotNull { it as? JsonObject } ?: emptyList()
        val text = parts.filter { it.get("type")?.asString == "text" }.joinToString("\n") { it.get("text")?.asString ?: "" }
        val images = parts.mapNotNull { it.getAsJsonObject("image_url")?.get("url")?.asString }
        return text to images
    }
}

class ChatRoutes(private val s: AppServer) {
    fun install() {
        s.on("/chat/completion", auth = false) { c -> complete(c); Raw }
    }

    private fun complete(c: Call) {
        val token = c.ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        if (c.user == null && token !in s.state.tmpTokens) return fail(c, 401, "请先登录")
        val (text, images) = Answer.lastQuestion(c.json("messages"))
        if (text.isBlank() && images.isEmpty()) return fail(c, 400, "消息为空")
        val thinking = c.bool("thinking") == true
        val log = ChatLog("http", c.user?.userId, text, thinking).also { s.state.chats.add(it) }
        // modelId and webSearch are only logged, and the reply below never depends on them. A real
        // chat service would answer with the chosen model and, for web search, with fetched
        // results.
        log.model = c.str("modelId"); log.webSearch = c.bool("webSearch") == true; log.images = images
        val reply = Answer.reply(text, images)
        fun chunk(content: String, think: String? = null) = JsonObject().apply {
            add("choices", msgs(content))
            if (think != null) add("reasoningChoices", msgs(think))
        }
        if (c.bool("stream") == false) {
            log.reply = reply; log.completed = true
            return c.send(200, "application/json; charset=utf-8", chunk(reply, if (thinking) Answer.thinking(text) else null).toString().toByteArray())
        }
        c.ex.responseHeaders.set("Content-Type", "text/event-stream; charset=utf-8")
        c.ex.responseHeaders.set("Cache-Control", "no-cache")
        c.ex.sendResponseHeaders(200, 0)
        val out = c.ex.responseBody
        fun event(data: String) { out.write("data: $data\n\n".toByteArray()); out.flush(); Thread.sleep(20) }
        try {
            if (thinking) Answer.pieces(Answer.thinking(text)).forEach { event(chunk("", it).toString()) }
            val pieces = Answer.pieces(reply)
            pieces.forEachIndexed { i, p ->
                while (i == pieces.size / 2 && s.state.chatHeld) { out.write(": keep-alive\n\n".toByteArray()); out.flush(); Thread.sleep(20) }
                event(chunk(p).toString()); log.reply += p
            }
            event("[DONE]")
            log.completed = true
            out.close()
        } catch (e: IOException) {
            runCatching { c.ex.close() }
        }
    }

    private fun msgs(content: String) = JsonArray().apply {
        add(JsonObject().apply { add("message", JsonObject().apply { addProperty("content", content) }) })
    }

    private fun fail(c: Call, status: Int, message: String) {
        val o = JsonObject(); o.addProperty("code", status); o.addProperty("message", message)
        c.send(status, "application/json; charset=utf-8", o.toString().toByteArray())
    }

    /** POST /unicloud/<object>/<method> with {"params":[...]}: {"code":0,"data":...} or {"code":n,"errCode":...,"errMsg":...}. */
    fun cloudObject(c: Call) {
        val (obj, method) = c.path.removePrefix("/unicloud/").split("/").let { it.getOrElse(0) { "" } to it.getOrElse(1) { "" } }
        val data: Any? = when ("$obj.$method") {
            "uni-ai-openclaw.getWebSocketURL" -> mapOf("url" to "${s.wsUrl}/uni-ai-openclaw")
            "uni-ai-x-co.getTmpToken" -> {
                val t = "tmp-" + UUID.randomUUID(); s.state.tmpTokens.add(t)
                mapOf("token" to t, "expireTime" to System.currentTimeMillis() + 3_600_000)
            }
            else -> null
        }
        val o = JsonObject()
        if (data == null) {
            o.addProperty("code", 404); o.addProperty("errCode", "FUNCTION_NOT_FOUND"); o.addProperty("errMsg", "云对象方法不存在: $obj.$method")
        } else { o.addProperty("code", 0); o.add("data", s.gson.toJsonTree(data)) }
        c.send(200, "application/json; charset=utf-8", o.toString().toByteArray())
    }
}

/** The openClaw chat: ws://127.0.0.1:PORT2/uni-ai-openclaw?<query>; one text frame {text, timestamp, chat_id} per question. */
class ChatSocket(private val s: AppServer) : WebSocketServer(InetSocketAddress("127.0.0.1", ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort })) {
    private val started = CountDownLatch(1)

    fun open() { isReuseAddr = true; setDaemon(true); start(); started.await(5, TimeUnit.SECONDS) }

    override fun onStart() { started.countDown() }

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        val res = handshake.resourceDescriptor
        if (res.substringBefore("?").trim('/') != "uni-ai-openclaw") {
            conn.send(error("云对象不存在: " + res.substringBefore("?"))); conn.close(); return
        }
        val token = res.substringAfter("access_token=", "").substringBefore("&").let { URLDecoder.decode(it, "UTF-8") }
        conn.setAttachment(s.state.tokens[token])
    }

    override fun onMessage(conn: WebSocket, message: String) {
        val text = runCatching { JsonParser.parseString(message).asJsonObject.get("text")?.asString }.getOrNull()
        if (text.isNullOrBlank()) { conn.send(error("消息为空")); return }
        val log = ChatLog("openClaw", conn.getAttachment<Long?>(), text, false).also { s.state.chats.add(it) }
        thread(isDaemon = true) {
            try {
                for (p in Answer.pieces(Answer.reply(text, emptyList()))) {
                    conn.send(frame(p, false)); log.reply += p; Thread.sleep(20)
                }
                conn.send(frame("", true)); log.completed = true
            } catch (e: Exception) {}
        }
    }

    private fun frame(text: String, done: Boolean) = JsonObject().apply {
        addProperty("type", "openclaw_message")
        add("data", JsonObject().apply { addProperty("text", text); addProperty("isDone", done) })
    }.toString()

    private fun error(message: String) = JsonObject().apply { addProperty("type", "error"); addProperty("message", message) }.toString()

    override fun onClose(conn: WebSocket, code: Int, reason: String, remote: Boolean) {}
    override fun onError(conn: WebSocket?, ex: Exception) {}
}
