// Stand-in for the framework's audio player (a device): setting src loads the file and reads its duration (WAV header
// or MP4 movie header), then onCanplay; play runs a clock on the main looper (onPlay, onTimeUpdate every 250 ms,
// onEnded at the end); pause and stop halt it. Nothing is heard.
package uts.sdk.modules.DCloudUniCreateInnerAudioContext

import io.dcloud.uniapp.extapi.ApiError
import io.dcloud.uniapp.extapi.localFile
import io.dcloud.uniapp.extapi.mediaDuration
import io.dcloud.uts.UTSHost
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout

open class ICreateInnerAudioContextFail(errCode: Number, errMsg: String) : ApiError(errCode, errMsg)

open class InnerAudioContext {
    private val on = HashMap<String, (Any) -> Unit>()
    private var error: ((ICreateInnerAudioContextFail) -> Unit)? = null
    private var timer: Number? = null
    var duration: Number = 0
    var currentTime: Number = 0
    var startTime: Number = 0
    var paused = true
    var src: String = ""
        set(value) {
            field = value
            UTSHost.background({ mediaDuration(localFile(value)) }) { d, e ->
                if (field != value) return@background
                if (e != null || d == null) error?.invoke(ICreateInnerAudioContextFail(-1, e?.message ?: "load fail"))
                else { duration = d; on["canplay"]?.invoke(this) }
            }
        }
    private fun tick() {
        timer = setTimeout({
            currentTime = minOf(currentTime.toDouble() + 0.25, duration.toDouble())
            on["timeupdate"]?.invoke(this)
            if (currentTime.toDouble() >= duration.toDouble()) { paused = true; timer = null; currentTime = 0; on["ended"]?.invoke(this) } else tick()
        }, 250)
    }
    private fun halt() { timer?.let { clearTimeout(it) }; timer = null; paused = true }
    fun play() {
        if (!paused) return
        if (currentTime.toDouble() == 0.0) currentTime = startTime
        paused = false; UTSHost.post { on["play"]?.invoke(this) }; tick()
    }
    fun pause() { halt(); UTSHost.post { on["pause"]?.invoke(this) } }
    fun stop() { halt(); currentTime = 0; UTSHost.post { on["stop"]?.invoke(this) } }
    fun destroy() { halt(); on.clear(); error = null }
    fun onCanplay(callback: (Any) -> Unit) { on["canplay"] = callback }
    fun onPlay(callback: (Any) -> Unit) { on["play"] = callback }
    fun onPause(callback: (Any) -> Unit) { on["pause"] = callback }
    fun onEnded(callback: (Any) -> Unit) { on["ended"] = callback }
    fun onTimeUpdate(callback: (Any) -> Unit) { on["timeupdate"] = callback }
    fun onError(callback: (ICreateInnerAudioContextFail) -> Unit) { error = callback }
}
