// Stand-in for the framework's cloud client (io.dcloud.unicloud): a cloud call is one HTTP request to the server
// replacement at the app.baseUrl setting (the space's own endpoint is never called).
package io.dcloud.unicloud

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSHost
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniCloudClient.ERROR_CODE
import uts.sdk.modules.DCloudUniCloudClient.createUniCloudError
import java.net.HttpURLConnection
import java.net.URL

/** POSTs {"params": args} to <app.baseUrl>/unicloud/<path>; {"code":0,"data":...} resolves with data, another code rejects with errCode/errMsg. */
fun cloudPost(path: String, args: Any?): UTSPromise<Any?> = UTSPromise { resolve, reject ->
    UTSHost.background({
        val c = URL("${System.getProperty("app.baseUrl")}/unicloud/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(JSON.stringify(_uO("params" to (args ?: UTSArray<Any?>()))).toByteArray()) }
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream ?: c.inputStream).bufferedReader().use { it.readText() }
        JSON.parse(text) as UTSJSONObject
    }) { res, err ->
        when {
            res == null -> reject(createUniCloudError(err?.message ?: "$err", ERROR_CODE["SYSTEM_ERROR"] as String))
            numberEquals(res["code"], 0) -> resolve(res["data"])
            else -> reject(createUniCloudError(res.getString("errMsg") ?: "${res["code"]}", res.getString("errCode") ?: "${res["code"]}"))
        }
    }
}
