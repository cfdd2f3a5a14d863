// Stand-in for the framework's script runtime (io.dcloud.uts): JavaScript timers on Android's main looper.
package io.dcloud.uts

private val timers = HashMap<Int, Runnable>()
private var nextTimer = 1

private fun schedule(fn: () -> Unit, ms: Number?, repeat: Boolean): Number {
    val id = nextTimer++
    val delay = maxOf(0L, ms?.toLong() ?: 0L)
    val r = object : Runnable {
        override fun run() {
            if (timers[id] !== this) return
            if (repeat) UTSHost.postDelayed(delay, this) else timers.remove(id)
            UTSHost.runTask(fn)
        }
    }
    timers[id] = r
    UTSHost.postDelayed(delay, r)
    return id
}

fun setTimeout(fn: () -> Unit, ms: Number? = 0): Number = schedule(fn, ms, false)
fun setInterval(fn: () -> Unit, ms: Number? = 0): Number = schedule(fn, ms, true)
fun clearTimeout(id: Number?) { if (id != null) timers.remove(id.toInt())?.let(UTSHost::cancel) }
fun clearInterval(id: Number?) = clearTimeout(id)
