// Stand-in for the framework's API plumbing: the shared error type of the API stand-ins, callback delivery on the main
// looper, background work, the app's files dir, its assets by path and the mapping of outside addresses to the loopback
// server settings.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSHost
import java.io.File
import java.net.URI

/** The fail value of every API stand-in (its fail types derive from it). */
open class ApiError(errCode: Number, errMsg: String, cause: Throwable? = null) : UniError("uni-api", errCode, errMsg) {
    init { if (cause != null) initCause(cause) }
}

/** Delivers one outcome on the main looper: fail(err) or success(res), then complete(either). */
fun <S : Any, F : Any> reply(res: S?, err: F?, success: ((S) -> Unit)?, fail: ((F) -> Unit)?, complete: ((Any) -> Unit)?) {
    UTSHost.post {
        if (err != null) fail?.invoke(err) else success?.invoke(res!!)
        complete?.invoke(err ?: res!!)
    }
}

/** Runs work in the background, then reply() with its result, or with toErr(error) when it throws. */
fun <S : Any, F : Any> replyLater(work: () -> S, toErr: (Throwable) -> F, success: ((S) -> Unit)?, fail: ((F) -> Unit)?, complete: ((Any) -> Unit)?) {
    UTSHost.background(work) { r, e -> if (e != null || r == null) reply(null, toErr(e ?: IllegalStateException()), success, fail, complete) else reply(r, null, success, fail, complete) }
}

/** A folder in the app's files dir (created). */
fun appDir(name: String): File {
    val base = UTSAndroid.getAppContext()?.filesDir ?: File(System.getProperty("java.io.tmpdir"), "app-files")
    return File(base, name).apply { mkdirs() }
}

/** Outside addresses go to the loopback server of the settings (app.baseUrl / app.wsUrl), loopback ones stay. */
fun mapUrl(url: String): String {
    val u = URI(url)
    if (u.host == null || u.host == "127.0.0.1" || u.host == "localhost") return url
    val base = System.getProperty(if (u.scheme.startsWith("ws")) "app.wsUrl" else "app.baseUrl") ?: return url
    return base.trimEnd('/') + (u.rawPath ?: "") + (u.rawQuery?.let { "?$it" } ?: "")
}

/**
 * A local file for a path or file:// url; an app path (/static/...) is the app's asset, copied out once; remote urls are
 * downloaded to a temp file first (call off the main thread).
 */
fun localFile(src: String): File = when {
    src.startsWith("http://") || src.startsWith("https://") -> download(src, null).second
    src.startsWith("/static/") -> File(appDir("assets"), src).apply {
        if (!exists()) UTSAndroid.getAppContext()!!.assets.open(src.removePrefix("/")).use { a -> parentFile!!.mkdirs(); outputStream().use { a.copyTo(it) } }
    }
    else -> File(src.removePrefix("file://"))
}
