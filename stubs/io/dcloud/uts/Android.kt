// Stand-in for the framework's script runtime (io.dcloud.uts): the Android bridge (UTSAndroid), console,
// errors and typeof.
package io.dcloud.uts

import android.app.Activity
import android.content.Context

object UTSAndroid {
    /** The host Activity; set by the framework. */
    var host: Activity? = null
    /** The application context; set by the framework (falls back to the host Activity's). */
    var context: Context? = null

    val uniActivity: Activity? @JvmName("uniActivity") get() = host
    fun getUniActivity(): Activity? = host
    fun getAppContext(): Context? = context ?: host?.applicationContext

    /** JavaScript's typeof. */
    fun `typeof`(v: Any?): String = when (v) {
        null -> "object"
        is String, is Char -> "string"
        is Number -> "number"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        else -> "object"
    }

    /** A named task queue; tasks run on the main looper as script tasks. */
    class Dispatcher(val name: String?) {
        fun async(task: (Any?) -> Unit, param: Any? = null) = UTSHost.post { task(param) }
    }
    fun getDispatcher(name: String? = null): Dispatcher = Dispatcher(name)
}

open class UTSError(message: String? = null) : Exception(message)

/** The last error per thread name, as the compiled code records it (null clears it). */
val globalError: MutableMap<String, Throwable?> = java.util.Collections.synchronizedMap(HashMap())

object console {
    private fun show(v: Any?): String = when (v) {
        is String -> v
        is Number -> v.toString(10)
        is Throwable -> v.toString()
        is UTSJSONObject, is UTSObject, is List<*>, is kotlin.collections.Map<*, *> -> JSON.stringify(v)
        else -> v.toString()
    }
    private fun out(level: String, args: Array<out Any?>) = System.err.println("[$level] " + args.joinToString(" ") { show(it) })
    fun log(vararg args: Any?) = out("log", args)
    fun warn(vararg args: Any?) = out("warn", args)
    fun error(vararg args: Any?) = out("error", args)
}
