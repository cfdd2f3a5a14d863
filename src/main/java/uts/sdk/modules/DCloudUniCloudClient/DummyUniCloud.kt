/*
 * A uniCloud client for when no service space is linked. It keeps the given options as config, and
 * every operation fails with one error that is built once in the constructor.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

import uts.sdk.modules.DCloudUniWebsocket.SocketTask

open class DummyUniCloud : BaseUniCloud {
	override lateinit var config : UniCloudInitOptions;
	
	private var _uniCloudUnsupportedError : UniCloudError;
	
	constructor(options: UniCloudInitOptions) : super() {
		this.config = options;
		// The message asks the caller to link a uniCloud service space first. The code is
		// ERROR_CODE's SYSTEM_ERROR entry, cast to String.
		_uniCloudUnsupportedError = createUniCloudError("尚未关联uniCloud服务空间，请关联后再尝试调用uniCloud相关接口",ERROR_CODE["SYSTEM_ERROR"] as  String);
	}
    override fun callFunction(options: UniCloudCallFunctionOptions) : UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>> {
    	// The executor throws the shared error instead of calling reject. uploadFile and
    	// getTempFileURL do the same.
    	return UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>>({ _, reject ->
			throw _uniCloudUnsupportedError;
		});
    }
	override fun uploadFile(options : UniCloudUploadFileOptions) : UTSPromise<UniCloudUploadFileResult> {
		return UTSPromise<UniCloudUploadFileResult>({ _, reject ->
			throw _uniCloudUnsupportedError;
		});
	}
	override fun getTempFileURL(options : UniCloudGetTempFileURLOptions) : UTSPromise<UniCloudGetTempFileURLResult> {
		return UTSPromise<UniCloudGetTempFileURLResult>({
			_, reject -> 
			throw _uniCloudUnsupportedError;
		});
	}
	override fun connectWebSocket(options: UniCloudConnectWebSocketOptions) : SocketTask {
		// No task is created here, and the error is thrown straight to the caller.
		throw _uniCloudUnsupportedError;
	}
}
