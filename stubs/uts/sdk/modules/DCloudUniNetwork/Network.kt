// Stand-in for the framework's network types and its request function (real HTTP, see io.dcloud.uniapp.extapi.Network).
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uniapp.extapi.ApiError
import io.dcloud.uniapp.extapi.HttpTask
import io.dcloud.uniapp.extapi.replyLater
import io.dcloud.uniapp.extapi.runRequest
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.UTSHost
import io.dcloud.uts.UTSJSONObject

open class RequestOptions<T>(var url: String, var data: Any? = null, var header: UTSJSONObject? = null, var method: String? = "GET",
                             var responseType: String? = null, var enableChunked: Boolean? = false,
                             var success: ((RequestSuccess<T>) -> Unit)? = null, var fail: ((RequestFail) -> Unit)? = null,
                             var complete: ((Any) -> Unit)? = null)
open class RequestSuccess<T>(var statusCode: Number, var data: T?, var header: UTSJSONObject)
open class RequestFail(errCode: Number, errMsg: String) : ApiError(errCode, errMsg)
open class RequestTaskOnChunkReceivedListenerResult(var data: ArrayBuffer)

open class RequestTask : HttpTask() {
    internal var chunk: ((RequestTaskOnChunkReceivedListenerResult) -> Unit)? = null
    /** With enableChunked, the body comes to the listener as it arrives, in whole lines. */
    fun onChunkReceived(listener: (RequestTaskOnChunkReceivedListenerResult) -> Unit) { chunk = listener }
}

/** Sends the request in the background; the data of the success is the body parsed as JSON, or its text. */
@Suppress("UNCHECKED_CAST")
fun <T> request(options: RequestOptions<T>): RequestTask {
    val task = RequestTask()
    val chunked: ((ByteArray) -> Unit)? = if (options.enableChunked == true) { bytes -> UTSHost.post { task.chunk?.invoke(RequestTaskOnChunkReceivedListenerResult(ArrayBuffer(bytes))) } } else null
    // The framework parses the body into T, but this cast is unchecked: a body of another shape
    // fails only where the caller reads data.
    replyLater({ runRequest(task, options.url, options.method ?: "GET", options.header, options.data, chunked).let { RequestSuccess(it.first, it.second as T?, it.third) } },
        { RequestFail(if (task.aborted) -2 else -1, task.fail(it)) }, options.success, options.fail, options.complete)
    return task
}

open class DownloadFileOptions(var url: String, var success: ((DownloadFileSuccess) -> Unit)? = null, var fail: ((DownloadFileFail) -> Unit)? = null,
                               var complete: ((Any) -> Unit)? = null)
open class DownloadFileSuccess(var tempFilePath: String, var statusCode: Number)
open class DownloadFileFail(errCode: Number, errMsg: String) : ApiError(errCode, errMsg)
open class OnProgressDownloadResult(var progress: Number, var totalBytesWritten: Number, var totalBytesExpectedToWrite: Number)
open class DownloadTask : HttpTask() {
    internal var listener: ((OnProgressDownloadResult) -> Unit)? = null
    fun onProgressUpdate(callback: (OnProgressDownloadResult) -> Unit): DownloadTask { listener = callback; return this }
}

open class UploadFileOptions(var url: String, var filePath: String, var name: String? = "file", var header: UTSJSONObject? = null,
                             var formData: UTSJSONObject? = null, var success: ((UploadFileSuccess) -> Unit)? = null,
                             var fail: ((UploadFileFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
open class UploadFileSuccess(var data: String, var statusCode: Number)
open class UploadFileFail(errCode: Number, errMsg: String) : ApiError(errCode, errMsg)
open class OnProgressUpdateResult(var progress: Number, var totalBytesSent: Number, var totalBytesExpectedToSend: Number)
open class UploadTask : HttpTask() {
    internal var listener: ((OnProgressUpdateResult) -> Unit)? = null
    fun onProgressUpdate(callback: (OnProgressUpdateResult) -> Unit): UploadTask { listener = callback; return this }
}
