// Stand-in for the framework's script runtime (io.dcloud.uts): host plumbing that runs script tasks on the main looper.
package io.dcloud.uts

import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

object UTSHost {
    /** Set by the framework; called on the main thread after every timer callback, promise reaction and posted task. */
    var afterTask: (() -> Unit)? = null
    /** Background work in flight (network, file I/O, server calls). The driver waits until it is 0. */
    val busy = AtomicInteger()

    /** Runs fn on the main looper (from any thread), then afterTask. */
    fun post(fn: () -> Unit) {
        Handler(Looper.getMainLooper()).post { runTask(fn) }
    }

    /** Runs work on a background thread with busy counted, then done(result or error) through post. */
    fun <T> background(work: () -> T, done: (T?, Throwable?) -> Unit) {
        busy.incrementAndGet()
        thread(isDaemon = true) {
            val r = runCatching(work)
            post { try { done(r.getOrNull(), r.exceptionOrNull()) } finally { busy.decrementAndGet() } }
        }
    }

    internal fun postDelayed(ms: Long, r: Runnable) = Handler(Looper.getMainLooper()).postDelayed(r, ms)
    internal fun cancel(r: Runnable) = Handler(Looper.getMainLooper()).removeCallbacks(r)

    /** A script task: an uncaught error is reported as the script engine would, then afterTask runs. */
    internal fun runTask(fn: () -> Unit) {
        try { fn() } catch (e: Throwable) { console.error("Uncaught", e.stackTraceToString()) }
        afterTask?.invoke()
    }
}
