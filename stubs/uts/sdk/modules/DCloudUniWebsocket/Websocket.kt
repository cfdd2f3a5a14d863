// Stand-in for the framework's WebSocket types: SocketTask is a real client (Java-WebSocket); its callbacks are
// delivered on the main looper. An open, error or close that no listener heard yet waits for the listener registered
// after it (promise reactions here are posted tasks, not run before the socket's events as in JavaScript, so an
// awaited connect can lose the race). Busy (for the driver) while connecting, and from a send until the replies pause (300 ms).
package uts.sdk.modules.DCloudUniWebsocket

import io.dcloud.uniapp.extapi.ApiError
import io.dcloud.uniapp.extapi.reply
import io.dcloud.uts.UTSHost
import io.dcloud.uts.UTSJSONObject
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import java.net.URI
import java.nio.ByteBuffer
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

private val quiet = Executors.newSingleThreadScheduledExecutor { Thread(it, "socket-quiet").apply { isDaemon = true } }

open class GeneralCallbackResult(open var errMsg: String)
open class ConnectSocketOptions(var url: String, var header: UTSJSONObject? = null, var success: ((GeneralCallbackResult) -> Unit)? = null,
                                var fail: ((ApiError) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
open class SendSocketMessageOptions(var data: Any, var success: ((GeneralCallbackResult) -> Unit)? = null,
                                    var fail: ((ApiError) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
open class CloseSocketOptions(var code: Number? = null, var reason: String? = null)
open class OnSocketOpenCallbackResult(var header: Any?)
open class OnSocketMessageCallbackResult(var data: Any)
open class OnSocketErrorCallbackResult(errMsg: String) : GeneralCallbackResult(errMsg)
open class OnSocketCloseCallbackResult(var code: Number, var reason: String)

open class SocketTask(uri: URI, headers: Map<String, String>) {
    private var open: ((OnSocketOpenCallbackResult) -> Unit)? = null
    private var unheard: OnSocketOpenCallbackResult? = null
    private var message: ((OnSocketMessageCallbackResult) -> Unit)? = null
    private var error: ((OnSocketErrorCallbackResult) -> Unit)? = null
    private var unheardError: OnSocketErrorCallbackResult? = null
    private var close: ((OnSocketCloseCallbackResult) -> Unit)? = null
    private var unheardClose: OnSocketCloseCallbackResult? = null
    private val waiting = AtomicInteger(1) // 1 while connecting, +1 per send until the replies pause
    @Volatile private var last = 0L
    private val settling = java.util.concurrent.atomic.AtomicBoolean(false)  // one quiet check pending at a time
    /**
     * This busy counting for the driver has no part in the framework's socket. One call lowers
     * waiting by one, while all drops it to zero, and UTSHost.busy falls by the same amount. For
     * example, after the open and two sends waiting is 2, and the quiet check's idle(true) takes 2
     * off busy.
     */
    private fun idle(all: Boolean = false) {
        while (true) { val w = waiting.get(); if (w == 0) return; if (waiting.compareAndSet(w, if (all) 0 else w - 1)) { UTSHost.busy.addAndGet(if (all) -w else -1); return } }
    }
    private val client = object : WebSocketClient(uri, headers) {
        override fun onOpen(h: ServerHandshake) { UTSHost.post { val r = OnSocketOpenCallbackResult(null); open?.invoke(r) ?: run { unheard = r } }; idle() }
        override fun onMessage(text: String) { deliver(text) }
        override fun onMessage(bytes: ByteBuffer) { deliver(ByteArray(bytes.remaining()).also { bytes.get(it) }) }
        override fun onClose(code: Int, reason: String, remote: Boolean) {
            UTSHost.post { val r = OnSocketCloseCallbackResult(code, reason); close?.invoke(r) ?: run { unheardClose = r } }; idle(true)
        }
        override fun onError(ex: Exception) {
            UTSHost.post { val r = OnSocketErrorCallbackResult(ex.message ?: ex.toString()); error?.invoke(r) ?: run { unheardError = r } }
        }
    }
    private fun deliver(data: Any) {
        UTSHost.post { message?.invoke(OnSocketMessageCallbackResult(data)) }
        last = System.currentTimeMillis(); if (settling.compareAndSet(false, true)) settle()
    }
    /**
     * It checks again every 300 ms until 300 ms pass with no message, then releases all waiting
     * sends at once.
     */
    private fun settle() { quiet.schedule({ if (System.currentTimeMillis() - last >= 300) { settling.set(false); idle(true) } else settle() }, 300, TimeUnit.MILLISECONDS) }
    /** Starts connecting (counted busy by connectSocket). */
    fun connect() = client.connect()
    fun send(options: SendSocketMessageOptions) {
        val err = try {
            val d = options.data
            if (d is ByteArray) client.send(d) else client.send(d.toString())
            waiting.incrementAndGet(); UTSHost.busy.incrementAndGet()
            null
        } catch (e: Throwable) { ApiError(-1, "sendSocketMessage:fail " + (e.message ?: e)) }
        reply(if (err == null) GeneralCallbackResult("sendSocketMessage:ok") else null, err, options.success, options.fail, options.complete)
    }
    fun close(options: CloseSocketOptions? = null) = client.close(options?.code?.toInt() ?: 1000, options?.reason ?: "")
    fun onOpen(callback: (OnSocketOpenCallbackResult) -> Unit) { open = callback; unheard?.let { r -> unheard = null; UTSHost.post { callback(r) } } }
    fun onMessage(callback: (OnSocketMessageCallbackResult) -> Unit) { message = callback }
    fun onError(callback: (OnSocketErrorCallbackResult) -> Unit) { error = callback; unheardError?.let { r -> unheardError = null; UTSHost.post { callback(r) } } }
    fun onClose(callback: (OnSocketCloseCallbackResult) -> Unit) { close = callback; unheardClose?.let { r -> unheardClose = null; UTSHost.post { callback(r) } } }
}
