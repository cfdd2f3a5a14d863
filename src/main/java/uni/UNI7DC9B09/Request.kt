/*
 * Wraps the uni network and media calls in promises for the app's server. Every URL goes through
 * apiUrl, and every call carries authHeader from the user state. request resolves with the data of
 * an envelope whose code is 200 or 0, while uploadFile accepts only 200. Both toast the server's
 * message before rejecting. The picker helpers choose local files first, then upload them one at a
 * time through uploadFile.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.chooseVideo
import io.dcloud.uniapp.extapi.showToast as uniShowToast
import io.dcloud.uniapp.extapi.uploadFile as uniUploadFile
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseVideoOptions
import uts.sdk.modules.DCloudUniMedia.ChooseVideoSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.OnProgressUpdateResult
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.request as uniRequest
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The API host, from the app.baseUrl setting (no trailing slash).
 */
val baseUrl: String
    get() = System.getProperty("app.baseUrl") ?: ""

fun apiUrl(url: String): String = baseUrl.trimEnd('/') + "/" + url.trimStart('/')

fun authHeader(): UTSJSONObject {
    // Read on every call, so a token set or cleared later applies to the next request.
    val token = state.token
    // A missing or empty token sends no Authorization header at all.
    return if (token.isNullOrEmpty()) _uO() else _uO("Authorization" to "Bearer " + token)
}

/**
 * Toasts a plain message, without an icon.
 */
fun showToast(title: String?, duration: Number = 1500, mask: Boolean = false) {
    uniShowToast(ShowToastOptions(title = title ?: "", icon = "none", duration = duration, mask = mask))
}

/**
 * Sends data as JSON with the user's token and resolves with the payload of the server's
 * {code, message, data} envelope; a failure toasts the server's message and throws it.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> request(url: String, data: Any? = null, method: String = "POST"): T {
    return await(UTSPromise<Any?>(fun(resolve, reject) {
        uniRequest<Any>(RequestOptions(url = apiUrl(url), data = data, header = authHeader(), method = method, success = fun(res: RequestSuccess<Any>) {
            // The body may arrive already parsed or as a string. Anything that is not a JSON
            // object leaves body null and takes the failure path.
            val body = (if (res.data is String) JSON.parse(res.data as String) else res.data) as? UTSJSONObject
            val code = body?.getNumber("code")
            // Both 200 and 0 count as success. For example, {code: 0, data: {...}} resolves with
            // the inner object.
            if (code != null && (numberEquals(code, 200) || numberEquals(code, 0))) {
                resolve(body["data"])
                return
            }
            // The message falls back from "message" to "msg" to the status. For example, a reply
            // with no readable body gives "HTTP 502".
            val msg = body?.getString("message") ?: body?.getString("msg") ?: ("HTTP " + res.statusCode)
            showToast(msg)
            reject(UTSError(msg))
        }, fail = fun(err: RequestFail) {
            // A transport failure rejects without a toast, unlike the server-side failure above.
            reject(UTSError(err.errMsg))
        }))
    })) as T
}

/**
 * Uploads a local file for a business type; resolves with {id, imageUrl, thumbnailUrl, ...}.
 */
fun uploadFile(bizType: String, filePath: String, onProgress: (Number) -> Unit): UTSPromise<UTSJSONObject> {
    return UTSPromise(fun(resolve, reject) {
        uniUploadFile(UploadFileOptions(url = apiUrl("/upload/file"), filePath = filePath, name = "file", header = authHeader(), formData = _uO("bizType" to bizType), success = fun(res: UploadFileSuccess) {
            val body = JSON.parse(res.data) as? UTSJSONObject
            val payload = body?.getJSON("data")
            // Only code 200 counts as success here, and a 200 envelope without a data object also
            // rejects.
            if (payload != null && numberEquals(body.getNumber("code"), 200)) {
                resolve(payload)
            } else {
                val msg = body?.getString("message") ?: ("HTTP " + res.statusCode)
                showToast(msg)
                reject(UTSError(msg))
            }
        }, fail = fun(err: UploadFileFail) {
            // The uni failure object itself is rejected, not a UTSError, and no toast is shown.
            reject(err)
        })).onProgressUpdate(fun(p: OnProgressUpdateResult) {
            onProgress(p.progress)
        })
    })
}

fun pickImages(count: Number): UTSPromise<UTSArray<String>> {
    return UTSPromise(fun(resolve, reject) {
        chooseImage(ChooseImageOptions(count = count, success = fun(res: ChooseImageSuccess) {
            // Cancelling the picker goes to fail, so awaiting callers throw.
            resolve(res.tempFilePaths)
        }, fail = fun(err: IMediaError) {
            reject(err)
        }))
    })
}

/**
 * Picks one image and uploads it.
 */
fun imageUploader(bizType: String, onProgress: (Number) -> Unit, count: Number = 1): UTSPromise<UTSJSONObject> {
    return wrapUTSPromise(suspend w@{
        // Only the first picked path is uploaded, even when count allows more.
        return@w await(uploadFile(bizType, await(pickImages(count))[0], onProgress))
    })
}

/**
 * Picks up to maxCount images and uploads them one after another.
 */
fun multiImageUploader(bizType: String, onProgress: (Number) -> Unit, maxCount: Number): UTSPromise<UTSArray<UTSJSONObject>> {
    return wrapUTSPromise(suspend w@{
        val list = UTSArray<UTSJSONObject>()
        // Uploads run one after another, so the result keeps the picked order. The same onProgress
        // sees each file's progress in turn. One failed upload rejects the whole call, and the
        // results gathered so far are lost.
        for (path in await(pickImages(maxCount))) {
            list.push(await(uploadFile(bizType, path, onProgress)))
        }
        return@w list
    })
}

/**
 * Picks one video and uploads it.
 */
fun uploader(bizType: String, onProgress: (Number) -> Unit): UTSPromise<UTSJSONObject> {
    return wrapUTSPromise(suspend w@{
        // The callback-style picker is bridged into a promise so the upload can be awaited after
        // it.
        val path = await(UTSPromise<String>(fun(resolve, reject) {
            chooseVideo(ChooseVideoOptions(success = fun(res: ChooseVideoSuccess) {
                resolve(res.tempFilePath)
            }, fail = fun(err: IMediaError) {
                reject(err)
            }))
        }))
        return@w await(uploadFile(bizType, path, onProgress))
    })
}
