// Stand-in for the framework's script runtime (io.dcloud.uts): JavaScript Map and Set, in insertion order.
package io.dcloud.uts

/**
 * Keys match by Kotlin equals: Int 1 and Double 1.0 are two keys here, one in JavaScript.
 */
open class Map<K, V> : LinkedHashMap<K, V>, ReactiveSource {
    constructor() : super()
    /** Writes that added, changed or removed an entry. */
    private var writes = 0
    override val depVersion: Int get() = writes
    override fun get(key: K): V? { Tracking.read(this); return super.get(key) }
    override fun containsKey(key: K): Boolean { Tracking.read(this); return super.containsKey(key) }
    override val size: Int get() { Tracking.read(this); return super.size }
    override fun isEmpty(): Boolean { Tracking.read(this); return super.isEmpty() }
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() { Tracking.read(this); return super.entries }
    override val keys: MutableSet<K> get() { Tracking.read(this); return super.keys }
    override val values: MutableCollection<V> get() { Tracking.read(this); return super.values }
    override fun put(key: K, value: V): V? { val had = super.containsKey(key); return super.put(key, value).also { if (!had || !sameValue(it, value)) writes++ } }
    override fun putAll(from: kotlin.collections.Map<out K, V>) { for ((k, v) in from) put(k, v) }
    override fun remove(key: K): V? { if (super.containsKey(key)) writes++; return super.remove(key) }
    override fun clear() { if (!super.isEmpty()) writes++; super.clear() }
    /** new Map([[key, value], ...]) */
    @Suppress("UNCHECKED_CAST")
    constructor(entries: List<List<*>>) : super() { entries.forEach { put(it[0] as K, it[1] as V) } }

    operator fun set(key: K, value: V): Map<K, V> { put(key, value); return this }
    fun delete(key: K): Boolean = super.containsKey(key).also { remove(key) }
    /**
     * Iterates a copy: entries added in the callback are not visited, as they are in JavaScript.
     */
    fun forEach(cb: (V, K) -> Unit) { for ((k, v) in LinkedHashMap(this)) cb(v, k) }
}

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> = Map<K, V>().also { m -> pairs.forEach { m.put(it.first, it.second) } }
fun <K, V> utsMapOf(vararg pairs: Pair<K, V>): Map<K, V> = _uM(*pairs)

open class Set<E> : LinkedHashSet<E> {
    constructor() : super()
    constructor(items: Collection<E>) : super(items)

    fun delete(e: E): Boolean = remove(e)
    fun forEach(cb: (E) -> Unit) { for (e in ArrayList(this)) cb(e) }
}
