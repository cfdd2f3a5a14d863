// Stand-in for the framework's recorder (a device): start asks the microphone permission and notes the time, stop writes
// a silent 16-bit mono WAV file as long as the recording lasted (at most 60 s) and gives its path to onStop.
package uts.sdk.modules.DCloudUniRecorder

import android.os.SystemClock
import io.dcloud.uniapp.extapi.appDir
import io.dcloud.uts.UTSHost
import uts.sdk.modules.DCloudUniCreateRequestPermissionListener.PermissionRequests
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

open class RecorderManagerStartOptions(var duration: Number? = null, var sampleRate: Number? = null, var numberOfChannels: Number? = null,
                                       var encodeBitRate: Number? = null, var format: String? = null, var frameSize: Number? = null)
open class RecorderManagerOnStopResult(var tempFilePath: String, var duration: Number)

open class RecorderManager {
    private var started: Long? = null
    private var rate = 8000
    private var stopped: ((RecorderManagerOnStopResult) -> Unit)? = null
    fun start(options: RecorderManagerStartOptions) {
        UTSHost.post(PermissionRequests.ask("android.permission.RECORD_AUDIO"))
        started = SystemClock.uptimeMillis(); rate = options.sampleRate?.toInt() ?: 8000
    }
    fun onStop(callback: (RecorderManagerOnStopResult) -> Unit) { stopped = callback }
    fun stop() {
        val ms = minOf(60000L, SystemClock.uptimeMillis() - (started ?: return)).also { started = null }
        val data = (rate * ms / 1000).toInt() * 2
        val f = File.createTempFile("rec-", ".wav", appDir("tmp"))
        f.writeBytes(ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + data)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data).array())
        UTSHost.post { stopped?.invoke(RecorderManagerOnStopResult(f.absolutePath, ms)) }
    }
}
