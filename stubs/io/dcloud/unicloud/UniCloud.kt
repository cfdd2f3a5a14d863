// Stand-in for the framework's cloud client (io.dcloud.unicloud): uniCloud serves the space that the app's
// generated config (an InternalUniCloudConfig) names, through the server replacement at the app.baseUrl and
// app.wsUrl settings; with no space linked it is the app's DummyUniCloud.
package io.dcloud.unicloud

import io.dcloud.uniapp.extapi.connectSocket
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import uts.sdk.modules.DCloudUniCloudClient.*
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask
import java.net.URLEncoder

/** The client of a linked space: cloud functions and objects are requests to the server, sockets go to its WebSocket. */
open class LocalUniCloud(override var config: UniCloudInitOptions) : BaseUniCloud() {
    override fun callFunction(options: UniCloudCallFunctionOptions): UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>> =
        cloudPost(options.name, _uA(options.data)).then { data: Any? -> UniCloudCallFunctionResult(data as? UTSJSONObject ?: UTSJSONObject()) }

    /** The server replacement keeps no cloud storage. */
    private fun <T> noStorage() = UTSPromise<T> { _, reject -> reject(createUniCloudError("云存储不可用", ERROR_CODE["SYSTEM_ERROR"] as String)) }
    override fun uploadFile(options: UniCloudUploadFileOptions) = noStorage<UniCloudUploadFileResult>()
    override fun getTempFileURL(options: UniCloudGetTempFileURLOptions) = noStorage<UniCloudGetTempFileURLResult>()

    /** ws(s)://<app.wsUrl>/<name>?<query>. */
    override fun connectWebSocket(options: UniCloudConnectWebSocketOptions): SocketTask {
        val query = options.query?.toMap()?.entries?.joinToString("&") { (k, v) -> "$k=" + URLEncoder.encode("${v ?: ""}", "UTF-8") } ?: ""
        return connectSocket(ConnectSocketOptions(url = "${System.getProperty("app.wsUrl")}/${options.name}?$query"))
    }
}

open class UniCloud {
    /** The last generated config created (the app's start creates it); none means no space is linked. */
    var config: InternalUniCloudConfig? = null

    /** A client for the config's first space. */
    fun client(): BaseUniCloud {
        val space = config?.let { JSON.parse(it.spaceList) as? UTSArray<*> }?.firstOrNull() as? UTSJSONObject
            ?: return DummyUniCloud(UniCloudInitOptions())
        return LocalUniCloud(UniCloudInitOptions(space.getString("provider"), space.getString("spaceId"), space.getString("endpoint")))
    }

    /** Resolves with the socket; rejects when the client throws (no space linked). */
    fun connectWebSocket(options: UniCloudConnectWebSocketOptions): UTSPromise<SocketTask> = UTSPromise { resolve, _ -> resolve(client().connectWebSocket(options)) }
}

val uniCloud = UniCloud()
