// Stand-in for the framework's script runtime (io.dcloud.uts): JavaScript Map and Set, in insertion order.
package io.dcloud.uts

open class Map<K, V> : LinkedHashMap<K, V> {
    constructor() : super()
    /** new Map([[key, value], ...]) */
    @Suppress("UNCHECKED_CAST")
    constructor(entries: List<List<*>>) : super() { entries.forEach { put(it[0] as K, it[1] as V) } }

    operator fun set(key: K, value: V): Map<K, V> { put(key, value); return this }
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
