// Stand-in for the framework's media APIs: choose calls return the files the user picked (HostUi.pick, cancel when
// none), image and video facts are read from the files, saving copies into an album folder in the app's files dir,
// a preview is recorded (its long-press menu is a HostUi sheet); recorder and audio player are plain devices. Choosing
// and saving ask their permissions (PermissionRequests) as on a device, until the picker answers or the save starts.
package io.dcloud.uniapp.extapi

import android.graphics.BitmapFactory
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSHost
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniCreateRequestPermissionListener.PermissionRequests
import uts.sdk.modules.DCloudUniMedia.*
import uts.sdk.modules.DCloudUniPreviewImage.*
import uts.sdk.modules.DCloudUniRecorder.RecorderManager
import java.io.File
import java.nio.ByteBuffer

private fun cancelled() = IMediaError(11, "chooseMedia:fail cancel")

/**
 * A picker is a screen of its own: it answers after the user's moment in it, while the page's timers run on (as on a device).
 * The permissions of its sources (album, camera; both by default) are asked while it is open.
 */
private fun picked(sources: List<String>?, album: String, answer: (List<String>) -> Unit) {
    val done = PermissionRequests.ask(*(sources ?: listOf("album", "camera")).map { if (it == "camera") "android.permission.CAMERA" else album }.toTypedArray())
    setTimeout({ done(); answer(HostUi.takePicks()) }, 300)
}

fun chooseImage(options: ChooseImageOptions) = picked(options.sourceType, "android.permission.READ_MEDIA_IMAGES") { all ->
    val files = all.take(options.count?.toInt() ?: 9)
    reply(if (files.isEmpty()) null else ChooseImageSuccess(UTSArray<String>().apply { addAll(files) }), if (files.isEmpty()) cancelled() else null,
        options.success, options.fail, null)
}

fun chooseVideo(options: ChooseVideoOptions) = picked(null, "android.permission.READ_MEDIA_VIDEO") { all ->
    val path = all.firstOrNull() ?: return@picked reply(null, cancelled(), options.success, options.fail, null)
    replyLater({
        val f = File(path)
        val m = mp4(f.readBytes())
        ChooseVideoSuccess(f.absolutePath, m[0], f.length(), m[1], m[2])
    }, { IMediaError(-1, it.message ?: "chooseVideo:fail") }, options.success, options.fail, null)
}

/** Duration (s), width and height from an MP4's movie and first visual track headers (0 where absent). */
internal fun mp4(b: ByteArray): Array<Number> {
    val buf = ByteBuffer.wrap(b)
    fun find(tag: String, from: Int = 0): Int {
        val t = tag.toByteArray()
        for (i in from until b.size - 4) if (b[i] == t[0] && b[i + 1] == t[1] && b[i + 2] == t[2] && b[i + 3] == t[3]) return i + 4
        return -1
    }
    var dur = 0.0
    find("mvhd").takeIf { it > 0 }?.let { p ->
        dur = if (b[p].toInt() == 1) buf.getLong(p + 24).toDouble() / buf.getInt(p + 20) else buf.getInt(p + 16).toUInt().toDouble() / buf.getInt(p + 12)
    }
    var p = find("tkhd")
    while (p > 0) {
        val at = p + if (b[p].toInt() == 1) 88 else 76
        val w = buf.getInt(at) ushr 16; val h = buf.getInt(at + 4) ushr 16
        if (w > 0) return arrayOf(dur, w, h)
        p = find("tkhd", p)
    }
    return arrayOf(dur, 0, 0)
}

/** Seconds of a WAV (from its header) or MP4 file; 0 for other kinds. */
fun mediaDuration(f: File): Number {
    val b = f.readBytes()
    if (b.size > 44 && String(b, 0, 4) == "RIFF") {
        val buf = ByteBuffer.wrap(b).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        return (b.size - 44).toDouble() / buf.getInt(28)
    }
    return mp4(b)[0]
}

fun getImageInfo(options: GetImageInfoOptions) = replyLater({
    val f = localFile(options.src)
    val o = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(f.absolutePath, o)
    if (o.outWidth <= 0) throw IllegalArgumentException("getImageInfo:fail not an image")
    GetImageInfoSuccess(o.outWidth, o.outHeight, f.absolutePath)
}, { IMediaError(-1, it.message ?: "getImageInfo:fail") }, options.success, options.fail, null)

/** Copies a local file into the album folder; remote urls fail, as on a device. */
private fun <S : Any> saveToAlbum(path: String, make: (String) -> S, success: ((S) -> Unit)?, fail: ((IMediaError) -> Unit)?) {
    UTSHost.post(PermissionRequests.ask("android.permission.WRITE_EXTERNAL_STORAGE"))
    replyLater({
        if (path.startsWith("http://") || path.startsWith("https://")) throw IllegalArgumentException("saveToPhotosAlbum:fail invalid file path")
        val src = File(path.removePrefix("file://"))
        val dest = File(appDir("album"), src.name).also { src.copyTo(it, true) }
        HostUi.album.add(dest.absolutePath); HostUi.log.add("saved to album: ${src.name}")
        make(dest.absolutePath)
    }, { IMediaError(-1, it.message ?: "saveToPhotosAlbum:fail") }, success, fail, null)
}

fun saveImageToPhotosAlbum(options: SaveImageToPhotosAlbumOptions) = saveToAlbum(options.filePath, ::SaveImageToPhotosAlbumSuccess, options.success, options.fail)

fun saveVideoToPhotosAlbum(options: SaveVideoToPhotosAlbumOptions) = saveToAlbum(options.filePath, ::SaveVideoToPhotosAlbumSuccess, options.success, options.fail)

fun previewImage(options: PreviewImageOptions) {
    val index = (options.current as? Number)?.toInt() ?: options.urls.indexOf(options.current).coerceAtLeast(0)
    HostUi.log.add("preview: " + options.urls.getOrNull(index))
    val actions = options.longPressActions ?: return
    HostUi.sheet = HostUi.Sheet("preview", actions.itemList.toList()) { i ->
        if (i != null) reply(LongPressActionsSuccessResult(i, index), null, actions.success, null, null)
    }
}

fun getRecorderManager(): RecorderManager = RecorderManager()

fun createInnerAudioContext(): InnerAudioContext = InnerAudioContext()
