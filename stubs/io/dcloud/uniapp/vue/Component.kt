// Stand-in for the framework's Vue runtime (components of io.dcloud.uniapp.vue): component instances and their
// registrations, the options-API base class, lifecycle hooks, the app and plugins.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/** Calls a handler of any arity with as many of args as it takes (a list of handlers: each in turn). */
fun callFn(fn: Any?, vararg a: Any?): Any? {
    fun g(i: Int) = a.getOrNull(i)
    @Suppress("UNCHECKED_CAST")
    return when (fn) {
        null -> null
        is List<*> -> { var r: Any? = null; fn.forEach { r = callFn(it, *a) }; r }
        is Ref<*> -> callFn(fn.value, *a)
        is Function0<*> -> fn()
        is Function1<*, *> -> (fn as (Any?) -> Any?)(g(0))
        is Function2<*, *, *> -> (fn as (Any?, Any?) -> Any?)(g(0), g(1))
        is Function3<*, *, *, *> -> (fn as (Any?, Any?, Any?) -> Any?)(g(0), g(1), g(2))
        is Function4<*, *, *, *, *> -> (fn as (Any?, Any?, Any?, Any?) -> Any?)(g(0), g(1), g(2), g(3))
        else -> throw IllegalArgumentException("not callable: $fn")
    }
}

internal fun camelize(s: String) = Regex("-(\\w)").replace(s) { it.groupValues[1].uppercase() }
internal fun capitalize(s: String) = s.replaceFirstChar { it.uppercase() }

/** A props/data bag: the `by $props` / `by $data` delegate; a ref held under a key reads (also as `$data["x"]`) and writes through. */
open class VueMap : io.dcloud.uts.Map<String, Any?>() {
    override fun get(key: String): Any? = unref(super.get(key))
    internal fun raw(key: String): Any? = super.get(key)
    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T = get(property.name) as T
    operator fun <T> setValue(thisRef: Any?, property: KProperty<*>, value: T) = setRefValue(this, property.name, value)
}

internal var curIns: ComponentInternalInstance? = null
fun getCurrentInstance(): ComponentInternalInstance? = curIns

typealias GenericComponentInstance = ComponentInternalInstance

open class ComponentInternalInstance(val type: CreateVueComponent, val parent: ComponentInternalInstance?) {
    open var proxy: VueComponent? = null
    val renderCache = UTSArray<Any?>()
    val props = VueMap()
    val data = VueMap()
    val attrs = VueMap()
    val refs = VueMap()
    val exposed = VueMap()
    var slots: Map<String, Any?> = VueMap()
    /** The props as the parent passed them (emit looks for its onX handler here). */
    var rawProps: Map<String, Any?> = emptyMap()
    var vnode: VNode? = null
    var subTree: VNode? = null
    var render: (() -> Any?)? = null
    var renderer: String? = null
    /** Set by the framework on a page's root instance. */
    var page: UniPage? = null
    var isSetUp = false
    var isMounted = false
    var isUnmounted = false
    internal val defaulted = HashSet<String>()
    internal val pendingWatchers = ArrayList<Pair<Watcher, Boolean>>()
    /** Lifecycle hooks by name ("onMounted", "onLoad", ...): any name a hook function adds. */
    val hooks = LinkedHashMap<String, MutableList<Any>>()

    fun addHook(name: String, hook: Any) { hooks.getOrPut(name) { ArrayList() }.add(hook) }
    /** Calls the hooks of name; deep: then those of every component below, parents first. */
    fun callHook(name: String, vararg args: Any?, deep: Boolean = false) {
        // as in Vue, the instance is current while its hooks run
        hooks[name]?.toList()?.forEach { val prev = curIns; curIns = this; try { callFn(it, *args) } finally { curIns = prev } }
        if (deep) children().forEach { it.callHook(name, *args, deep = true) }
    }
    /** The component instances directly below this one. */
    fun children(): List<ComponentInternalInstance> = subTree?.components() ?: emptyList()

    /** Vue's emit: calls the parent's onX handler (update:modelValue -> onUpdate:modelValue). */
    fun emit(event: String, vararg args: Any?) {
        val h = rawProps["on" + capitalize(event)] ?: rawProps["on" + capitalize(camelize(event))]
        callFn(h, *args)
    }
    fun expose(exposed: Map<String, Any?>) { this.exposed.putAll(exposed) }
    /** The first element this component renders. */
    val el: UniElement? get() = subTree?.elements()?.firstOrNull()
}

open class SetupContext(val instance: ComponentInternalInstance) {
    val expose: (Map<String, Any?>) -> Unit = { instance.expose(it) }
    fun emit(event: String, vararg args: Any?) = instance.emit(event, *args)
    val attrs: Map<String, Any?> get() = instance.attrs
    val slots: Map<String, Any?> get() = instance.slots
}

/**
 * A component registration (what every GenXxxClass value holds): the class, how to build an instance
 * ((instance, renderer) -> component; by default the class's (instance[, renderer]) constructor), and the
 * companion's setup, props, emits, styles, inject, inheritAttrs, propsNeedCastKeys and components, read
 * from the companion when first needed.
 */
open class CreateVueComponent(val cls: Class<out VueComponent>, private val ctor: ((ComponentInternalInstance, String?) -> VueComponent)? = null) {
    constructor(cls: KClass<out VueComponent>, ctor: ((ComponentInternalInstance, String?) -> VueComponent)? = null) : this(cls.java, ctor)

    val name: String get() = cls.simpleName
    private val companion: Any? by lazy { try { cls.getField("Companion").get(null) } catch (_: NoSuchFieldException) { null } }
    private fun member(n: String): Any? = companion?.let { c -> c.javaClass.methods.firstOrNull { it.name == "get" + capitalize(n) && it.parameterCount == 0 }?.invoke(c) }

    val setup: Any? by lazy { member("setup") }
    val props: Map<String, Any?> by lazy {
        when (val p = member("props")) { is Map<*, *> -> p as Map<String, Any?>; is List<*> -> p.associate { it.toString() to null }; else -> emptyMap() }
    }
    val emits: Map<String, Any?> by lazy { (member("emits") as? Map<String, Any?>) ?: ((member("emits") as? List<*>)?.associate { it.toString() to null } ?: emptyMap()) }
    val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { (member("styles") as? Map<String, Map<String, Map<String, Any?>>>) ?: emptyMap() }
    val inject: Map<String, Any?> by lazy { (member("inject") as? Map<String, Any?>) ?: emptyMap() }
    val inheritAttrs: Boolean by lazy { member("inheritAttrs") as? Boolean ?: true }
    val propsNeedCastKeys: List<String> by lazy { (member("propsNeedCastKeys") as? List<*>)?.map { it.toString() } ?: emptyList() }
    val components: Map<String, CreateVueComponent> by lazy { (member("components") as? Map<String, CreateVueComponent>) ?: emptyMap() }

    open fun create(ins: ComponentInternalInstance, renderer: String?): VueComponent {
        ctor?.let { return it(ins, renderer) }
        val c2 = cls.constructors.firstOrNull { it.parameterCount == 2 && it.parameterTypes[0] == ComponentInternalInstance::class.java }
        if (c2 != null) return c2.newInstance(ins, renderer) as VueComponent
        return cls.getConstructor(ComponentInternalInstance::class.java).newInstance(ins)
    }
    override fun toString() = "Component($name)"
}

/** The base of every component class: the options API over its instance `$`. */
open class VueComponent(val `$`: ComponentInternalInstance) {
    init { `$`.proxy = this }
    val `$props`: VueMap get() = `$`.props
    val `$data`: VueMap get() = `$`.data
    val `$attrs`: VueMap get() = `$`.attrs
    val `$refs`: VueMap get() = `$`.refs
    val `$exposed`: VueMap get() = `$`.exposed
    val `$slots`: Map<String, Any?> get() = `$`.slots
    val `$el`: UniElement? get() = `$`.el
    val `$parent`: VueComponent? get() = `$`.parent?.proxy
    open val `$page`: UniPage? get() { var i: ComponentInternalInstance? = `$`; while (i != null && i.page == null) i = i.parent; return i?.page }
    open fun data(): Map<String, Any?> = VueMap()
    open fun `$render`(): Any? = null
    open fun `$emit`(event: String, vararg args: Any?) = `$`.emit(event, *args)
    open fun `$nextTick`(fn: (() -> Unit)? = null): UTSPromise<Unit> = nextTick(fn)
    open fun `$watch`(source: Any?, cb: Any?, options: WatchOptions? = null): WatchStopHandle = addWatcher(source, cb, options, `$`)
    /** Calls an exposed function, or else the options-API method of that name. */
    open fun `$callMethod`(name: String, vararg args: Any?): Any? {
        `$`.exposed[name]?.let { return callFn(it, *args) }
        val getter = javaClass.methods.firstOrNull { it.name == "get" + capitalize(name) && it.parameterCount == 0 }
        if (getter != null) return callFn(getter.invoke(this), *args)
        val m = javaClass.methods.first { it.name == name && it.parameterCount == args.size }
        return m.invoke(this, *args)
    }
}

// ---- lifecycle ----
fun injectHook(name: String, hook: Any, target: ComponentInternalInstance? = curIns) { target?.addHook(name, hook) }
fun onCreated(hook: () -> Unit, target: ComponentInternalInstance? = curIns) = injectHook("onCreated", hook, target)
fun onBeforeMount(hook: () -> Unit, target: ComponentInternalInstance? = curIns) = injectHook("onBeforeMount", hook, target)
fun onMounted(hook: () -> Unit, target: ComponentInternalInstance? = curIns) = injectHook("onMounted", hook, target)
fun onBeforeUnmount(hook: () -> Unit, target: ComponentInternalInstance? = curIns) = injectHook("onBeforeUnmount", hook, target)
fun onUnmounted(hook: () -> Unit, target: ComponentInternalInstance? = curIns) = injectHook("onUnmounted", hook, target)

// ---- app and plugins ----
open class VueAppConfig { val globalProperties = LinkedHashMap<String, Any?>() }
open class VuePlugin(val install: (app: VueApp) -> Unit)
fun definePlugin(plugin: VuePlugin): VuePlugin = plugin

open class VueApp(val rootComponent: CreateVueComponent) {
    val config = VueAppConfig()
    val components = LinkedHashMap<String, CreateVueComponent>()
    var instance: ComponentInternalInstance? = null
    open fun use(plugin: VuePlugin): VueApp { plugin.install(this); return this }
    open fun component(name: String, component: CreateVueComponent): VueApp { components[name] = component; return this }
    /** Creates the app component's instance (its lifecycle hooks are then the framework's to call). */
    open fun mount(vararg args: Any?): ComponentInternalInstance {
        VueHost.app = this
        return VueHost.mount(rootComponent).also { instance = it }
    }
}
fun createApp(root: CreateVueComponent): VueApp = VueApp(root)
