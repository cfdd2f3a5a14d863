// Stand-in for the framework's permission-request listener (uni.createRequestPermissionListener), with the members the
// app uses. The API stand-ins that ask a permission on a device (choosing from the album or camera, saving to the album,
// recording) ask through PermissionRequests: every listener hears onConfirm as the system's dialog would show, then
// onComplete when the request is done.
package uts.sdk.modules.DCloudUniCreateRequestPermissionListener

import io.dcloud.uts.UTSArray

interface RequestPermissionListener {
    fun onConfirm(callback: (permissions: UTSArray<String>) -> Unit)
    fun onComplete(callback: (permissions: UTSArray<String>) -> Unit)
    fun stop()
}

object PermissionRequests {
    private class Listener : RequestPermissionListener {
        var confirm: ((UTSArray<String>) -> Unit)? = null
        var complete: ((UTSArray<String>) -> Unit)? = null
        override fun onConfirm(callback: (permissions: UTSArray<String>) -> Unit) { confirm = callback }
        override fun onComplete(callback: (permissions: UTSArray<String>) -> Unit) { complete = callback }
        override fun stop() { listeners.remove(this) }
    }
    private val listeners = ArrayList<Listener>()

    fun listen(): RequestPermissionListener = Listener().also { listeners.add(it) }

    /** Asks for the permissions (Android names): onConfirm now; the function returned completes the request (onComplete). */
    fun ask(vararg permissions: String): () -> Unit {
        val p = UTSArray<String>().apply { addAll(permissions) }
        listeners.toList().forEach { it.confirm?.invoke(p) }
        return { listeners.toList().forEach { it.complete?.invoke(p) } }
    }
}
