/*
 * Exposes two upload endpoints as promise-returning calls, each running the shared request helper
 * inside wrapUTSPromise.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.wrapUTSPromise

open class UploadApi {
    /**
     * 上传图像
     */
    open fun image(bizType: String, file: String): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            return@w request("/upload/image", _uO(
                "bizType" to bizType,
                "file" to file
            ), "POST")
        })
    }
    open fun deleteUploadTemp(id: String): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            // Only the path is passed, so request uses its defaults for every other argument.
            return@w request("/upload/del?tempId=" + id)
        })
    }

}
