// Stand-in for the framework's Vue runtime (reactivity of io.dcloud.uniapp.vue). After every task the host
// re-renders what is mounted and compares each watcher's value; a computed keeps its value until a reactive source
// its getter read (io.dcloud.uts.ReactiveSource: refs, reactive objects' properties, arrays, objects, maps) changes.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Dep
import io.dcloud.uts.ReactiveSource
import io.dcloud.uts.Tracking
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSHost
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.sameValue

open class Ref<T>(v: T, private val shallow: Boolean = false) : ReactiveSource {
    private var v: T = if (shallow) v else toReactive(v)
    private var writes = 0
    override val depVersion: Int get() = writes
    open var value: T
        get() { Tracking.read(this); return v }
        set(x) { if (!sameValue(v, x)) writes++; v = if (shallow) x else toReactive(x) }
    override fun toString() = "Ref($value)"
}

open class ComputedRef<T>(private val getter: () -> T, private val setter: ((T) -> Unit)? = null) : Ref<T>(null as T, true) {
    private var cached: T? = null
    /** The sources the last run read, each with its version after the run; null: to run. */
    private var deps: List<Pair<ReactiveSource, Int>>? = null
    private var runs = 0
    /** Grows when a run gives another value. */
    override val depVersion: Int get() = runs
    /** Runs the getter when it never ran or a source it read has changed since. */
    override fun refresh() {
        if (deps?.all { (s, v) -> s.refresh(); s.depVersion == v } == true) return
        deps = null
        val outer = Tracking.reads
        val reads = Tracking.newReads()
        Tracking.reads = reads
        val x = try { getter() } finally { Tracking.reads = outer }
        if (runs == 0 || !sameValue(cached, x)) runs++
        cached = x
        deps = reads.map { it to it.depVersion }
    }
    override var value: T
        get() { refresh(); Tracking.read(this); return cached as T }
        set(x) { setter?.invoke(x) }
}
typealias WritableComputedRef<T> = ComputedRef<T>

open class WritableComputedOptions<T>(open var get: () -> T, open var set: (T) -> Unit)

fun <T> ref(value: T): Ref<T> = Ref(value)
fun <T> ref(): Ref<T?> = Ref(null)
fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)
fun <T> computed(options: WritableComputedOptions<T>): ComputedRef<T> = ComputedRef(options.get, options.set)
/** A reactive class instance is its generated wrapper (one a target), whose property reads and writes are tracked. */
fun <T> reactive(target: T): T {
    if (target is UTSArray<*>) return toReactive(target)
    if (target !is UTSReactiveObject || target is IUTSReactive<*>) return target
    return (target.__v_proxy ?: target.__v_create(false, false, false).also { target.__v_proxy = it }) as T
}
internal fun <T> toReactive(v: T): T = when (v) {
    is UTSReactiveObject -> reactive(v)
    is UTSArray<*> -> v.also { it.reactiveItems = true }
    else -> v
}
fun <T> readonly(target: T): T = target
fun <T> toRaw(observed: T): T = if (observed is IUTSReactive<*>) observed.__v_raw as T else observed
fun <T> unref(v: T): T = (if (v is Ref<*>) v.value else v) as T
fun <T> unref(v: Ref<T>): T = v.value
@JvmName("unrefPlain") fun <T : Any> unref(v: T): T = (if (v is Ref<*>) v.value else v) as T
fun isRef(v: Any?): Boolean = v is Ref<*>

/** Sets key of an exposed map or setup binding, through its ref when it holds one. */
fun setRefValue(target: Any?, key: String, value: Any?) {
    val m = target as? MutableMap<String, Any?> ?: return
    val cur = if (m is VueMap) m.raw(key) else m[key]
    if (cur is Ref<*>) (cur as Ref<Any?>).value = value else m[key] = value
}
/** v-model on a ref binding: sets its value when it is a ref. */
fun trySetRefValue(ref: Any?, value: Any?) { if (ref is Ref<*>) (ref as Ref<Any?>).value = value }

inline fun <reified T> List<T>.toTypedArray(): Array<T> = Array(size) { this[it] }

// ---- reactive data classes (the *ReactiveObject wrappers) ----
open class UTSReactiveObject : io.dcloud.uts.UTSObject() {
    /** As a raw target: its wrapper and its properties' sources. */
    @Transient internal var __v_proxy: UTSReactiveObject? = null
    @Transient internal var __v_deps: HashMap<String, Dep>? = null
    /** A wrapper equals its raw target. */
    override fun equals(other: Any?) = other is UTSReactiveObject && toRaw(this) === toRaw(other)
    override fun hashCode() = System.identityHashCode(toRaw(this))
    open fun toJSON(): Any? = this
    open fun toLog(): Any? = this
    open fun toLogV2Simple(): Any? = this
    open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject = this
}
interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
    /** No write before the wrapper has its target (the superclass's constructor sets each property; a lateinit target throws until set). */
    fun __v_canSet(key: String): Boolean = !__v_isReadonly && try { __v_raw != null } catch (e: UninitializedPropertyAccessException) { false }
    object DefaultImpls {
        fun <T> toJSON(self: IUTSReactive<T>): Any? = self.__v_raw
        fun <T> toLog(self: IUTSReactive<T>): Any? = self.__v_raw
        fun <T> toLogV2Simple(self: IUTSReactive<T>): Any? = self.__v_raw
    }
}
private fun dep(raw: Any?, key: String): Dep? = (raw as? UTSReactiveObject)?.let { r -> (r.__v_deps ?: HashMap<String, Dep>().also { r.__v_deps = it }).getOrPut(key) { Dep() } }
/** A wrapper's property read: tracked; a class instance in it comes reactive too, unless shallow. */
fun <T> _tRG(raw: Any?, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T {
    dep(raw, key)?.let { Tracking.read(it) }
    return if (isShallow) value else toReactive(value)
}
/** A wrapper's property write: counted when it changed the value. */
fun <T> _tRS(raw: Any?, key: String, oldValue: T, value: T) { if (!sameValue(oldValue, value)) dep(raw, key)?.let { it.depVersion++ } }

// ---- watchers ----
open class WatchOptions(open var deep: Boolean? = null, open var immediate: Boolean? = null, open var flush: String? = null)
typealias WatchStopHandle = () -> Unit

internal class Watcher(val getter: () -> Any?, val cb: Any?, val deep: Boolean, val owner: ComponentInternalInstance?) {
    var old: Any? = null
    var snap: Any? = null
    var ready = false
    var stopped = false
    /** First evaluation (after the owner's data exists): takes the value, calls back when immediate. */
    fun start(immediate: Boolean) {
        ready = true
        if (cb == null) { getter(); return }
        old = getter(); snap = if (deep) snapshot(old) else null
        if (immediate) callFn(cb, old, null)
    }
    /** Returns true when the value changed and the callback ran. */
    fun check(): Boolean {
        if (stopped || !ready) return false
        if (cb == null) { getter(); return false }
        val v = getter()
        val changed = if (deep) snapshot(v).let { s -> (s != snap).also { snap = s } } else !sameValue(v, old)
        if (!changed) return false
        val prev = old; old = v
        callFn(cb, v, prev)
        return true
    }
}

internal val watchers = ArrayList<Watcher>()
internal var currentScope: EffectScope? = null

/** A plain copy of a value for deep comparison: numbers as doubles, maps, lists, and objects field by field. */
internal fun snapshot(v: Any?, depth: Int = 0): Any? = when {
    v == null || v is String || v is Boolean || v is Char -> v
    v is Number -> v.toDouble()
    depth > 8 || v is Function<*> -> System.identityHashCode(v)
    v is Ref<*> -> snapshot(v.value, depth + 1)
    v is Map<*, *> -> v.entries.associate { it.key.toString() to snapshot(it.value, depth + 1) }
    v is Iterable<*> -> v.map { snapshot(it, depth + 1) }
    v is Array<*> -> v.map { snapshot(it, depth + 1) }
    v is Enum<*> -> v.name
    v.javaClass.name.let { it.startsWith("java.") || it.startsWith("android.") || it.startsWith("kotlin.") } -> v.toString()
    else -> {
        val out = LinkedHashMap<String, Any?>()
        var c: Class<*>? = v.javaClass
        while (c != null && c != Any::class.java) {
            for (f in c.declaredFields) {
                if (java.lang.reflect.Modifier.isStatic(f.modifiers) || java.lang.reflect.Modifier.isTransient(f.modifiers)) continue
                try { f.isAccessible = true; out[c.name + "." + f.name] = snapshot(f.get(v), depth + 1) } catch (_: Throwable) {}
            }
            c = c.superclass
        }
        out
    }
}

internal fun sourceGetter(source: Any?): Pair<() -> Any?, Boolean> = when {
    source is Ref<*> -> Pair({ source.value }, false)
    source is Function0<*> -> Pair({ source() }, false)
    source is List<*> && source.isNotEmpty() && source.all { it is Ref<*> || it is Function0<*> } ->
        Pair({ UTSArray<Any?>().apply { source.forEach { add(if (it is Ref<*>) it.value else (it as Function0<*>)()) } } }, false)
    else -> Pair({ source }, true)
}

internal fun addWatcher(source: Any?, cb: Any?, options: WatchOptions?, owner: ComponentInternalInstance?): WatchStopHandle {
    val (getter, deepByKind) = sourceGetter(source)
    val w = Watcher(getter, cb, options?.deep == true || deepByKind, owner)
    watchers.add(w)
    currentScope?.effects?.add(w)
    // A watcher made while its component is being built starts once the component's data exists.
    if (owner != null && !owner.isSetUp) owner.pendingWatchers.add(Pair(w, options?.immediate == true))
    else w.start(options?.immediate == true)
    return { w.stopped = true; watchers.remove(w) }
}

fun <T> watch(source: () -> T, cb: Any?, options: WatchOptions? = null): WatchStopHandle = addWatcher(source, cb, options, curIns)
fun <T> watch(source: Ref<T>, cb: Any?, options: WatchOptions? = null): WatchStopHandle = addWatcher(source, cb, options, curIns)
fun watch(source: Any?, cb: Any?, options: WatchOptions? = null): WatchStopHandle = addWatcher(source, cb, options, curIns)
/** Runs fn now and again after every render. */
fun watchEffect(fn: () -> Unit): WatchStopHandle = addWatcher(fn, null, null, curIns)

/** Runs all watchers once; true when any callback ran. */
internal fun runWatchers(): Boolean {
    var any = false
    for (w in watchers.toList()) if (w.check()) any = true
    return any
}

open class EffectScope {
    internal val effects = ArrayList<Watcher>()
    var active = true
    open fun <T> run(fn: () -> T): T? {
        if (!active) return null
        val prev = currentScope; currentScope = this
        try { return fn() } finally { currentScope = prev }
    }
    open fun stop() { active = false; effects.forEach { it.stopped = true; watchers.remove(it) }; effects.clear() }
}
fun effectScope(detached: Boolean = false): EffectScope = EffectScope()

/** Runs fn after the pending re-render (on the next task of the main looper). */
fun nextTick(fn: (() -> Unit)? = null): UTSPromise<Unit> = UTSPromise { resolve, _ -> UTSHost.post { fn?.invoke(); resolve(Unit) } }
