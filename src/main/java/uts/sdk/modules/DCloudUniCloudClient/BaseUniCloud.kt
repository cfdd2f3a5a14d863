/*
 * Declares what every uniCloud client must provide: a mutable init config and calls for cloud
 * functions, file upload, temporary file URLs and websocket connections.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

import uts.sdk.modules.DCloudUniWebsocket.SocketTask

abstract class BaseUniCloud {
	abstract var config: UniCloudInitOptions;
	abstract fun callFunction(options: UniCloudCallFunctionOptions): UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>>;
	abstract fun uploadFile(options: UniCloudUploadFileOptions): UTSPromise<UniCloudUploadFileResult>;
	abstract fun getTempFileURL(options: UniCloudGetTempFileURLOptions): UTSPromise<UniCloudGetTempFileURLResult>;
	/**
	 * The other operations return promises, but this one returns a SocketTask directly.
	 */
	abstract fun connectWebSocket(options: UniCloudConnectWebSocketOptions): SocketTask;
}
