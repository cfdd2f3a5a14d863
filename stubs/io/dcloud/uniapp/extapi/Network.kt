// Stand-in for the framework's network APIs: real HTTP (HttpURLConnection, on UTSHost.background) for request,
// uploadFile (multipart) and downloadFile (to a temp file), and a real WebSocket (Java-WebSocket) for connectSocket.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSHost
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.*
import uts.sdk.modules.DCloudUniWebsocket.*
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLEncoder

/** One HTTP exchange in flight; abort() disconnects it. */
open class HttpTask {
    @Volatile internal var conn: HttpURLConnection? = null
    @Volatile internal var aborted = false
    internal var progress: ((sent: Long, total: Long) -> Unit)? = null
    open fun abort() { aborted = true; conn?.disconnect() }
    internal fun fail(e: Throwable): String = if (aborted) "abort" else (e.message ?: e.toString())
}

internal fun headersOf(h: UTSJSONObject?): List<Pair<String, String>> = h?.toMap()?.map { it.key to it.value.toString() } ?: emptyList()

/** Opens the connection (outside addresses mapped to loopback), sends body, returns it with the status. */
internal fun http(task: HttpTask, url: String, method: String, headers: List<Pair<String, String>>, body: ByteArray?): HttpURLConnection {
    // Unlike a device, where the request goes to the host in the url, mapUrl sends any outside
    // host to the loopback server named by the app.baseUrl or app.wsUrl setting, so this stub
    // never reaches the address it was given.
    val c = URL(mapUrl(url)).openConnection() as HttpURLConnection
    task.conn = c
    if (task.aborted) throw java.io.IOException("abort")
    c.requestMethod = method.uppercase()
    c.connectTimeout = 30000; c.readTimeout = 120000
    headers.forEach { c.setRequestProperty(it.first, it.second) }
    if (body != null) {
        c.doOutput = true
        // streamed only where progress is reported (uploads): in streaming mode an error status (401) loses its body
        if (task.progress != null) c.setFixedLengthStreamingMode(body.size)
        c.outputStream.use { out ->
            var i = 0
            while (i < body.size) { val n = minOf(16384, body.size - i); out.write(body, i, n); i += n; task.progress?.invoke(i.toLong(), body.size.toLong()) }
        }
    }
    c.responseCode
    return c
}

internal fun HttpURLConnection.body(): InputStream = (if (responseCode >= 400) errorStream else inputStream) ?: ByteArray(0).inputStream()

internal fun HttpURLConnection.headerJson(): UTSJSONObject = UTSJSONObject().also { j -> headerFields.forEach { (k, v) -> if (k != null) j[k] = v.joinToString(",") } }

/** Parses a body as JSON (object or array) when it is JSON, else gives the text. */
internal fun parseBody(text: String): Any? {
    val t = text.trim()
    return if (t.startsWith("{") || t.startsWith("[")) JSON.parse(t) ?: text else text
}

/** Runs one request for the DCloudUniNetwork request function (chunks, if a listener is set, are whole lines). */
internal fun runRequest(task: HttpTask, url: String, method: String, header: UTSJSONObject?, data: Any?, chunk: ((ByteArray) -> Unit)?): Triple<Int, Any?, UTSJSONObject> {
    var u = url
    var body: ByteArray? = null
    val headers = headersOf(header).toMutableList()
    if (data != null && method.uppercase() == "GET") {
        if (data is UTSJSONObject) u += (if ('?' in u) "&" else "?") + data.toMap().entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value?.toString() ?: "", "UTF-8") }
    } else if (data != null) {
        body = (if (data is String) data else JSON.stringify(data)).toByteArray()
        if (headers.none { it.first.equals("Content-Type", true) }) headers.add("Content-Type" to "application/json")
    }
    val c = http(task, u, method, headers, body)
    val all = ByteArrayOutputStream()
    c.body().use { input ->
        val buf = ByteArray(8192)
        var sent = 0
        while (true) {
            val n = input.read(buf)
            if (n < 0) break
            all.write(buf, 0, n)
            if (chunk != null) {
                val bytes = all.toByteArray()
                val end = bytes.lastIndexOf('\n'.code.toByte()) + 1
                if (end > sent) { chunk(bytes.copyOfRange(sent, end)); sent = end }
            }
        }
        val bytes = all.toByteArray()
        if (chunk != null && bytes.size > sent) chunk(bytes.copyOfRange(sent, bytes.size))
    }
    return Triple(c.responseCode, parseBody(all.toString("UTF-8")), c.headerJson())
}

/** Downloads url to a temp file (in the app's files dir), reporting progress; gives the status and the file. */
internal fun download(url: String, task: HttpTask?): Pair<Int, File> {
    val t = task ?: HttpTask()
    val c = http(t, url, "GET", emptyList(), null)
    val name = URI(url).path.substringAfterLast('/').ifEmpty { "download" }
    val f = File.createTempFile("dl-", "-$name", appDir("tmp"))
    val total = c.contentLengthLong
    c.body().use { input -> f.outputStream().use { out ->
        val buf = ByteArray(16384); var got = 0L
        while (true) { val n = input.read(buf); if (n < 0) break; out.write(buf, 0, n); got += n; t.progress?.invoke(got, total) }
    } }
    return c.responseCode to f
}

/** Reports progress as whole percents on the main looper, each value once. */
internal fun percentTo(task: HttpTask, listener: () -> ((Number, Long, Long) -> Unit)?) {
    var last = -1
    task.progress = { done, total ->
        val p = if (total > 0) (done * 100 / total).toInt() else 0
        if (p != last) { last = p; UTSHost.post { listener()?.invoke(p, done, total) } }
    }
}

fun downloadFile(options: DownloadFileOptions): DownloadTask {
    val task = DownloadTask()
    percentTo(task) { task.listener?.let { l -> { p, d, t -> l(OnProgressDownloadResult(p, d, t)) } } }
    replyLater({ download(options.url, task).let { DownloadFileSuccess(it.second.absolutePath, it.first) } },
        { DownloadFileFail(-1, task.fail(it)) }, options.success, options.fail, options.complete)
    return task
}

fun uploadFile(options: UploadFileOptions): UploadTask {
    val task = UploadTask()
    percentTo(task) { task.listener?.let { l -> { p, d, t -> l(OnProgressUpdateResult(p, d, t)) } } }
    replyLater({
        val file = localFile(options.filePath)
        val b = "----form" + System.nanoTime()
        val out = ByteArrayOutputStream()
        fun part(disp: String, type: String?, bytes: ByteArray) {
            out.write("--$b\r\nContent-Disposition: form-data; $disp\r\n${type?.let { "Content-Type: $it\r\n" } ?: ""}\r\n".toByteArray())
            out.write(bytes); out.write("\r\n".toByteArray())
        }
        options.formData?.toMap()?.forEach { (k, v) -> part("name=\"$k\"", null, (v?.let { if (it is String) it else JSON.stringify(it) } ?: "").toByteArray()) }
        part("name=\"${options.name ?: "file"}\"; filename=\"${file.name}\"", "application/octet-stream", file.readBytes())
        out.write("--$b--\r\n".toByteArray())
        val c = http(task, options.url, "POST", headersOf(options.header) + ("Content-Type" to "multipart/form-data; boundary=$b"), out.toByteArray())
        UploadFileSuccess(c.body().use { it.readBytes().toString(Charsets.UTF_8) }, c.responseCode)
    }, { UploadFileFail(-1, task.fail(it)) }, options.success, options.fail, options.complete)
    return task
}

fun connectSocket(options: ConnectSocketOptions): SocketTask {
    // Unlike a device, the socket opens to the loopback address from the app.wsUrl setting, not to
    // the outside host named in options.url.
    val task = SocketTask(URI(mapUrl(options.url)), headersOf(options.header).toMap())
    UTSHost.busy.incrementAndGet()
    task.connect()
    reply(GeneralCallbackResult("connectSocket:ok"), null, options.success, options.fail, options.complete)
    return task
}
