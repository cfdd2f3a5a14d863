// Stand-in for the framework's script runtime (io.dcloud.uts): JavaScript promises and async functions
// (kotlinx-coroutines), every reaction running on the main looper.
package io.dcloud.uts

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** A rejection reason that is not a Throwable, thrown by await. */
class UTSPromiseRejection(val reason: Any?) : Exception(reason?.toString())

private fun reasonOf(e: Throwable): Any? = if (e is UTSPromiseRejection) e.reason else e

open class UTSPromise<T> {
    private var state = 0 // 0 pending, 1 fulfilled, 2 rejected
    private var result: Any? = null
    private val reactions = ArrayList<() -> Unit>()
    private var handled = false

    internal constructor()
    constructor(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) {
        try { executor({ settle(1, it) }, { settle(2, it) }) } catch (e: Throwable) { settle(2, e) }
    }

    internal fun settle(s: Int, v: Any?) {
        if (s == 1 && v is UTSPromise<*>) {
            if (v === this) return settle(2, UTSError("Chaining cycle detected for promise"))
            v.react({ settle(1, it) }, { settle(2, it) })
            return
        }
        val todo = synchronized(this) {
            if (state != 0) return
            state = s; result = v
            ArrayList(reactions).also { reactions.clear() }
        }
        todo.forEach { UTSHost.post(it) }
        if (s == 2 && todo.isEmpty()) UTSHost.post { if (!handled) console.error("Uncaught (in promise)", v) }
    }

    private fun react(ok: (Any?) -> Unit, err: (Any?) -> Unit) {
        handled = true
        val r = { if (state == 1) ok(result) else err(result) }
        val now = synchronized(this) { if (state == 0) { reactions.add(r); false } else true }
        if (now) UTSHost.post(r)
    }

    private fun <R> chain(ok: ((Any?) -> Any?)?, err: ((Any?) -> Any?)?): UTSPromise<R> {
        val p = UTSPromise<R>()
        react({ v -> if (ok == null) p.settle(1, v) else try { p.settle(1, ok(v)) } catch (e: Throwable) { p.settle(2, reasonOf(e)) } },
            { v -> if (err == null) p.settle(2, v) else try { p.settle(1, err(v)) } catch (e: Throwable) { p.settle(2, reasonOf(e)) } })
        return p
    }

    @Suppress("UNCHECKED_CAST")
    fun <R> then(onFulfilled: (T) -> R): UTSPromise<R> = chain({ onFulfilled(it as T) }, null)
    @JvmName("then0")
    fun <R> then(onFulfilled: () -> R): UTSPromise<R> = chain({ onFulfilled() }, null)
    @Suppress("UNCHECKED_CAST")
    fun <R> then(onFulfilled: ((T) -> R)?, onRejected: ((Any?) -> R)?): UTSPromise<R> =
        chain(onFulfilled?.let { f -> { v: Any? -> f(v as T) } }, onRejected)
    fun <R> catch(onRejected: (Any?) -> R): UTSPromise<R> = chain(null, onRejected)
    fun <R> catch__3(onRejected: (Any?) -> R): UTSPromise<R> = catch(onRejected)
    suspend fun await(): T = io.dcloud.uts.await(this)
    fun finally(fn: () -> Unit): UTSPromise<T> = chain({ fn(); it }, { fn(); throw UTSPromiseRejection(it) })
    /** The same, under the spelling the project's code calls. */
    fun finally_(fn: () -> Unit): UTSPromise<T> = finally(fn)

    companion object {
        fun resolve(): UTSPromise<Unit> = resolve(Unit)
        fun <T> resolve(value: T): UTSPromise<T> = UTSPromise<T>().also { it.settle(1, value) }
        fun <T> reject(reason: Any? = null): UTSPromise<T> = UTSPromise<T>().also { it.settle(2, reason) }
        fun <T> all(list: List<UTSPromise<T>>): UTSPromise<UTSArray<T>> {
            val p = UTSPromise<UTSArray<T>>()
            val out = UTSArray<T>().apply { repeat(list.size) { @Suppress("UNCHECKED_CAST") add(null as T) } }
            var left = list.size
            if (left == 0) p.settle(1, out)
            list.forEachIndexed { i, item ->
                @Suppress("UNCHECKED_CAST")
                item.react({ out[i] = it as T; if (--left == 0) p.settle(1, out) }, { p.settle(2, it) })
            }
            return p
        }
    }
}

/** Resumes coroutines on the main looper, each resumption a script task. */
internal object MainLooperDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = UTSHost.post { block.run() }
}

/** An async function: runs block at once up to its first suspension; its result settles the promise. */
@OptIn(DelicateCoroutinesApi::class)
private fun <T> async(block: suspend () -> Any?): UTSPromise<T> {
    val p = UTSPromise<T>()
    GlobalScope.launch(MainLooperDispatcher, CoroutineStart.UNDISPATCHED) {
        try { p.settle(1, block()) } catch (e: Throwable) { p.settle(2, reasonOf(e)) }
    }
    return p
}

/** An async function; a promise the block returns is adopted at run time, as JavaScript does. */
fun <T> wrapUTSPromise(block: suspend () -> T): UTSPromise<T> = async(block)

/** Waits for the promise; a rejection is thrown (a non-Throwable reason wrapped in UTSPromiseRejection). */
@Suppress("UNCHECKED_CAST")
suspend fun <T> await(promise: UTSPromise<T>): T = suspendCancellableCoroutine { c ->
    promise.then({ c.resume(it) }, { c.resumeWithException((it as? Throwable) ?: UTSPromiseRejection(it)) })
}
