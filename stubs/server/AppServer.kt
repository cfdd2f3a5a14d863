// Server replacement (a stand-in for the app's server): HTTP (com.sun.net.httpserver) and WebSocket
// (Java-WebSocket) on 127.0.0.1, free ports, state in memory. One router; the routes are in Routes.kt.
package server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files
import java.util.concurrent.Executors

/** A failure answered as the envelope {code, message}; code 401 also sets HTTP status 401. */
class ApiError(val code: Int, message: String) : RuntimeException(message)

/** One multipart part. */
class Part(val name: String, val filename: String?, val bytes: ByteArray)

/** Returned by a handler that has written its own response. */
object Raw

class Call(val ex: HttpExchange, val path: String, val query: Map<String, List<String>>, val body: JsonElement?, val parts: List<Part>) {
    var user: User? = null
    val obj: JsonObject get() = body as? JsonObject ?: JsonObject()
    fun me(): User = user ?: throw ApiError(401, "请先登录")

    /** A parameter from the query string, a form part or the JSON body (first key found). */
    fun str(vararg keys: String): String? {
        for (k in keys) {
            query[k]?.firstOrNull()?.let { return it }
            parts.find { it.name == k && it.filename == null }?.let { return String(it.bytes) }
            val v = obj.get(k) ?: continue
            if (v.isJsonNull) continue
            return if (v.isJsonPrimitive) v.asString else v.toString()
        }
        return null
    }
    fun num(vararg keys: String): Double? = str(*keys)?.toDoubleOrNull()
    fun long(vararg keys: String): Long? = num(*keys)?.toLong()
    fun bool(vararg keys: String): Boolean? = str(*keys)?.let { it == "true" || it == "1" }
    /** A JSON value from the body, or a query value that holds JSON. */
    fun json(vararg keys: String): JsonElement? {
        for (k in keys) {
            obj.get(k)?.takeIf { !it.isJsonNull }?.let { return it }
            val q = query[k]?.firstOrNull()?.trim() ?: continue
            if (q.startsWith("{") || q.startsWith("[")) runCatching { return JsonParser.parseString(q) }
        }
        return null
    }
    fun send(status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) } else ex.close()
    }
}

class AppServer private constructor() {
    val state = State()
    val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    /** How long an image/video/audio task takes to finish, in ms. */
    @Volatile var taskMillis = 3000L
    lateinit var baseUrl: String; private set
    lateinit var wsUrl: String; private set
    val files: File = Files.createTempDirectory("app-server").toFile()
    private lateinit var http: HttpServer
    private lateinit var ws: ChatSocket
    internal val routes = HashMap<String, Pair<Boolean, (Call) -> Any?>>()

    /** Registers a route; auth means a valid token is required. */
    internal fun on(path: String, auth: Boolean = true, fn: (Call) -> Any?) { routes[path] = auth to fn }

    companion object {
        @JvmStatic fun start(): AppServer = AppServer().apply { open() }
    }

    private fun open() {
        http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "app-server").apply { isDaemon = true } }
        http.createContext("/") { ex -> try { handle(ex) } catch (e: Throwable) { runCatching { ex.close() } } }
        // Started from a daemon thread so its dispatcher is one too: a forgotten stop() never holds the JVM.
        kotlin.concurrent.thread(isDaemon = true) { http.start() }.join()
        baseUrl = "http://127.0.0.1:" + http.address.port
        ws = ChatSocket(this).also { it.open() }
        wsUrl = "ws://127.0.0.1:" + ws.port
        Routes(this).install()
        ChatRoutes(this).install()
    }

    fun stop() {
        http.stop(0)
        ws.stop(500)
        files.deleteRecursively()
    }

    fun file(name: String) = File(files, name)
    /** Stores bytes as a served file and gives its absolute URL. */
    fun save(name: String, bytes: ByteArray): String { file(name).writeBytes(bytes); return "$baseUrl/files/$name" }

    /** The local file behind a URL or path this server gave out (absolute, relative, or a preview URL), or null. */
    fun localFile(pathOrUrl: String?): File? {
        var p = pathOrUrl?.trim() ?: return null
        if (p.startsWith(baseUrl)) p = p.substring(baseUrl.length)
        if (p.startsWith("http")) return null
        val name = p.substringAfter("/files/", "").substringBefore("?")
        return file(name).takeIf { name.isNotEmpty() && !name.contains("..") && it.isFile }
    }

    private fun handle(ex: HttpExchange) {
        val uri = ex.requestURI
        // "//public/x" arrives parsed as authority "public": put it back into the path.
        val raw = if (uri.scheme == null && uri.rawAuthority != null) "/" + uri.rawAuthority + uri.rawPath else uri.rawPath
        val path = raw.replace(Regex("/{2,}"), "/").trimEnd('/').ifEmpty { "/" }
        val query = LinkedHashMap<String, MutableList<String>>()
        fun addQuery(s: String?) = s?.split("&")?.filter { it.isNotEmpty() }?.forEach {
            val k = it.substringBefore("="); val v = it.substringAfter("=", "")
            query.getOrPut(dec(k)) { mutableListOf() }.add(dec(v))
        }
        addQuery(uri.rawQuery)
        val bytes = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        var body: JsonElement? = null
        var parts = emptyList<Part>()
        if (type.startsWith("multipart/")) parts = multipart(bytes, type.substringAfter("boundary=").trim('"'))
        else if (bytes.isNotEmpty()) {
            val text = String(bytes).trim()
            if (text.startsWith("{") || text.startsWith("[") || text.startsWith("\"")) body = runCatching { JsonParser.parseString(text) }.getOrNull()
            else addQuery(text)
        }
        val call = Call(ex, path, query, body, parts)
        val token = (ex.requestHeaders.getFirst("Authorization") ?: ex.requestHeaders.getFirst("token") ?: query["token"]?.firstOrNull())
            ?.removePrefix("Bearer ")?.trim()
        call.user = token?.let { state.tokens[it] }?.let { state.users[it] }
        if (path.startsWith("/files/")) return serveFile(call, path.removePrefix("/files/"))
        if (path.startsWith("/unicloud/")) return ChatRoutes(this).cloudObject(call)
        val route = routes[path] ?: routes[path.replace(Regex("/\\d+/[^/]+$"), "")]
        try {
            if (route == null) throw ApiError(404, "接口不存在: $path")
            if (route.first) call.me()
            val data = route.second(call)
            if (data !== Raw) envelope(call, 200, 200, "ok", data)
        } catch (e: ApiError) {
            envelope(call, if (e.code == 401) 401 else 200, e.code, e.message ?: "", null)
        } catch (e: Exception) {
            runCatching { envelope(call, 200, 500, e.message ?: e.toString(), null) }
        }
    }

    private fun envelope(call: Call, status: Int, code: Int, message: String, data: Any?) {
        val o = JsonObject()
        o.addProperty("code", code); o.addProperty("message", message); o.addProperty("msg", message)
        o.add("data", gson.toJsonTree(data))
        call.send(status, "application/json; charset=utf-8", gson.toJson(o).toByteArray())
    }

    private fun serveFile(call: Call, name: String) {
        val f = file(dec(name)).takeIf { !name.contains("..") && it.isFile }
            ?: return call.send(404, "text/plain", "not found".toByteArray())
        call.send(200, mime(f.name), f.readBytes())
    }

    fun mime(name: String) = when (name.substringAfterLast('.').lowercase()) {
        "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; "gif" -> "image/gif"; "webp" -> "image/webp"
        "mp4" -> "video/mp4"; "mov" -> "video/quicktime"; "wav" -> "audio/wav"; "mp3" -> "audio/mpeg"
        else -> "application/octet-stream"
    }

    private fun dec(s: String) = try { URLDecoder.decode(s, "UTF-8") } catch (e: IllegalArgumentException) { s }

    private fun multipart(bytes: ByteArray, boundary: String): List<Part> {
        val text = String(bytes, Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { seg ->
            val head = seg.indexOf("\r\n\r\n"); if (head < 0) return@mapNotNull null
            val headers = seg.substring(0, head)
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return@mapNotNull null
            val filename = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            Part(name, filename, seg.substring(head + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }
    }
}
