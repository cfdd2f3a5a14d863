// Stand-in for the framework's script runtime (io.dcloud.uts): reactive sources. Refs, reactive objects' properties,
// arrays, objects and maps report their reads to the computed whose getter runs (io.dcloud.uniapp.vue), and count
// the writes that change them; a computed runs its getter again only when a source it read has changed since.
package io.dcloud.uts

interface ReactiveSource {
    /** Grows with every write that changes the source. */
    val depVersion: Int
    /** Brings a derived source (a computed) up to date before its version is compared. */
    fun refresh() {}
}

/** A reactive object's property. */
class Dep : ReactiveSource {
    override var depVersion = 0
}

object Tracking {
    private val current = ThreadLocal<MutableSet<ReactiveSource>?>()
    /** The sources the running computed getter has read (none runs: null), per thread (a request's body is read off the main one). */
    var reads: MutableSet<ReactiveSource>?
        get() = current.get()
        set(v) = current.set(v)
    fun read(s: ReactiveSource) { reads?.add(s) }
    fun newReads(): MutableSet<ReactiveSource> = java.util.Collections.newSetFromMap(java.util.IdentityHashMap())
}

/** Whether a write of b over a changes nothing: the same object, number, string, boolean or char. */
internal fun sameValue(a: Any?, b: Any?): Boolean = when {
    a === b -> true
    a is Number && b is Number -> a.toDouble() == b.toDouble()
    a is String || a is Boolean || a is Char -> a == b
    else -> false
}
