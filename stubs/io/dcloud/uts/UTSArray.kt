// Stand-in for the framework's script runtime (io.dcloud.uts): the JavaScript Array as an ArrayList.
package io.dcloud.uts

private fun idx(i: Number?, len: Int, def: Int): Int {
    val n = i?.toInt() ?: return def
    return if (n < 0) maxOf(0, len + n) else minOf(n, len)
}

/** JavaScript's default sort order: by string form. */
private fun jsString(v: Any?): String = if (v is Number) v.toString(10) else v.toString()

open class UTSArray<E> : ArrayList<E>, ReactiveSource {
    constructor() : super()
    constructor(items: Collection<E>) : super(items)

    private var sets = 0
    /** Changes of length or order (ArrayList's modCount) and element writes that change the element. */
    override val depVersion: Int get() = modCount + sets
    override val size: Int get() { Tracking.read(this); return super.size }
    override fun isEmpty(): Boolean { Tracking.read(this); return super.isEmpty() }
    /** Reached through a reactive value: its elements are read as reactive (class instances as their wrappers). */
    @Transient internal var reactiveItems = false
    private fun item(e: E): E = if (reactiveItems) io.dcloud.uniapp.vue.toReactive(e) else e
    override fun get(index: Int): E { Tracking.read(this); return item(super.get(index)) }
    override fun iterator(): MutableIterator<E> {
        Tracking.read(this)
        val i = super.iterator()
        return if (!reactiveItems) i else object : MutableIterator<E> by i { override fun next(): E = item(i.next()) }
    }
    override fun listIterator(): MutableListIterator<E> { Tracking.read(this); return super.listIterator() }
    override fun listIterator(index: Int): MutableListIterator<E> { Tracking.read(this); return super.listIterator(index) }
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> { Tracking.read(this); return super.subList(fromIndex, toIndex) }
    override fun contains(element: E): Boolean { Tracking.read(this); return super.contains(element) }
    override fun indexOf(element: E): Int { Tracking.read(this); return super.indexOf(element) }
    override fun lastIndexOf(element: E): Int { Tracking.read(this); return super.lastIndexOf(element) }
    @Suppress("UNCHECKED_CAST")
    override fun toArray(): Array<Any?> { Tracking.read(this); return super.toArray().also { a -> if (reactiveItems) a.indices.forEach { a[it] = item(a[it] as E) } } }
    override fun <T> toArray(a: Array<T>): Array<T> { Tracking.read(this); return super.toArray(a) }
    override fun set(index: Int, element: E): E = super.set(index, element).also { if (!sameValue(it, element)) sets++ }

    /** An Int, so `length > 0` compares without the Number operators, as the compiled code expects. */
    open var length: Int
        get() = size
        set(v) { while (size > v) removeAt(size - 1); while (size < v) @Suppress("UNCHECKED_CAST") add(null as E) }

    operator fun get(i: Number): E = get(i.toInt())
    operator fun set(i: Number, v: E): E { while (size <= i.toInt()) @Suppress("UNCHECKED_CAST") add(null as E); return set(i.toInt(), v) }

    fun push(vararg items: E): Number { addAll(items); return size }
    fun pop(): E? = if (isEmpty()) null else removeAt(size - 1)
    fun unshift(vararg items: E): Number { addAll(0, items.toList()); return size }
    fun splice(start: Number, deleteCount: Number? = null, vararg items: E): UTSArray<E> {
        val s = idx(start, size, 0)
        val n = minOf(size - s, maxOf(0, deleteCount?.toInt() ?: (size - s)))
        val out = UTSArray(subList(s, s + n))
        subList(s, s + n).clear()
        addAll(s, items.toList())
        return out
    }
    fun slice(start: Number? = 0, end: Number? = null): UTSArray<E> {
        val s = idx(start, size, 0); val e = idx(end, size, size)
        return if (s >= e) UTSArray() else UTSArray(subList(s, e))
    }
    fun concat(vararg others: Any?): UTSArray<E> {
        val out = UTSArray<E>(this)
        @Suppress("UNCHECKED_CAST")
        for (o in others) if (o is List<*>) out.addAll(o as List<E>) else out.add(o as E)
        return out
    }
    fun join(sep: String = ","): String = joinToString(sep) { if (it == null) "" else jsString(it) }
    fun includes(e: Any?): Boolean = any { numberEquals(it, e) }
    fun reverse(): UTSArray<E> { java.util.Collections.reverse(this); return this }
    fun sort(): UTSArray<E> { sortWith(compareBy { jsString(it) }); return this }
    fun sort(cmp: (E, E) -> Number): UTSArray<E> { sortWith { a, b -> cmp(item(a), item(b)).toDouble().compareTo(0.0) }; return this }

    // Walks a copy taken at the call, so writes the callback makes to later elements are not seen;
    // JavaScript's forEach reads each index live, up to the starting length.
    fun forEach(cb: (E) -> Unit) { for (e in ArrayList(this)) cb(e) }
    fun forEach(cb: (E, Number) -> Unit) { ArrayList(this).forEachIndexed { i, e -> cb(e, i) } }
    // This and the callbacks below go through the list's own fail-fast iterator, so a callback
    // that adds or removes elements can end in ConcurrentModificationException, where JavaScript
    // carries on.
    fun <R> map(cb: (E) -> R): UTSArray<R> = mapTo(UTSArray()) { cb(it) }
    fun <R> map(cb: (E, Number) -> R): UTSArray<R> = UTSArray<R>().also { o -> forEachIndexed { i, e -> o.add(cb(e, i)) } }
    fun filter(cb: (E) -> Boolean): UTSArray<E> = filterTo(UTSArray()) { cb(it) }
    fun find(cb: (E) -> Boolean): E? = firstOrNull { cb(it) }
    fun findIndex(cb: (E) -> Boolean): Int = indexOfFirst { cb(it) }
    fun every(cb: (E) -> Boolean): Boolean = all { cb(it) }
    // Only the form with an initial value exists here; JavaScript's reduce may also omit it and
    // start from the first element.
    fun <R> reduce(cb: (R, E) -> R, initial: R): R = fold(initial) { a, e -> cb(a, e) }

    companion object {
        fun isArray(v: Any?): Boolean = v is List<*>
    }
}

fun <E> _uA(vararg items: E): UTSArray<E> = UTSArray(items.asList())
fun <E> utsArrayOf(vararg items: E): UTSArray<E> = UTSArray(items.asList())

/** The values a for-of loop visits, taken before the loop runs. */
fun <T> resolveUTSValueIterator(v: Iterable<T>): List<T> = v.toList()
