// Stand-in for the framework's Vue runtime (rendering of io.dcloud.uniapp.vue): render helpers, virtual nodes and
// the renderer that mounts them as UniElements, re-renders everything mounted after each task and patches the
// children matched by position, type and key.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniCanvasElement
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniImageElementImpl
import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uniapp.runtime.UniViewElementImpl
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uM
import io.dcloud.uts.sameValue

object Fragment
object Comment
internal object TextNode

open class VNode(val type: Any, val props: Map<String, Any?>?, val children: Any?, val owner: ComponentInternalInstance?) {
    val key: Any? get() = props?.get("key")
    var el: UniElement? = null
    var component: ComponentInternalInstance? = null
    internal var kids: List<VNode> = emptyList()
    internal var shownStyle: Map<String, Any?> = emptyMap()
    /** The elements this node puts into its parent. */
    fun elements(): List<UniElement> = component?.subTree?.elements() ?: el?.let { listOf(it) } ?: kids.flatMap { it.elements() }
    fun components(): List<ComponentInternalInstance> = component?.let { listOf(it) } ?: kids.flatMap { it.components() }
}

// ---- render helpers ----
fun _cE(type: Any, props: Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VNode(type, props, children, curIns)
fun _cV(type: Any?, props: Map<String, Any?>? = null, slots: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VNode(type ?: Comment, props, slots, curIns)
fun _cC(text: String = "", asBlock: Boolean = false): VNode = VNode(Comment, null, text, curIns)
/** (The vue package's own name for the style normaliser; the map form, so it wins over shared._nS where both are imported.) */
fun _nS(style: Map<String, Any?>): Map<String, Any?> = io.dcloud.uniapp.vue.shared._nS(style)
/** The props table as declared: its values typed Any or Any? as the generated code writes them (see Props.java). */
fun _nP(props: io.dcloud.uts.Map<String, out io.dcloud.uts.Map<String, out Any?>>) = Props.of(props)
fun <V> _pS(style: io.dcloud.uts.Map<String, V>): io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, V>> = _uM("" to style)
@Suppress("UNCHECKED_CAST")
fun <T> _nCS(sheets: UTSArray<T>): T {
    if (sheets.size == 1) return sheets[0]
    val out = _uM<String, Any?>()
    sheets.forEach { out.putAll(it as Map<String, Any?>) }
    return out as T
}

object RenderHelpers {
    fun <E> renderList(source: List<E>?, fn: (E, Number, Number, Any?) -> Any?): UTSArray<Any?> =
        UTSArray<Any?>().apply { source?.forEachIndexed { i, e -> add(fn(e, i, i, null)) } }
    fun <T> renderList(source: Number, fn: (Number, Number, Number, Any?) -> T): UTSArray<T> =
        UTSArray<T>().apply { for (i in 0 until source.toInt()) add(fn(i + 1, i, i, null)) }
    fun <K, V, T> renderList(source: Map<K, V>, fn: (V, K, Number, Any?) -> T): UTSArray<T> =
        UTSArray<T>().apply { source.entries.forEachIndexed { i, e -> add(fn(e.value, e.key, i, null)) } }
    fun <T> renderList(source: UTSJSONObject, fn: (Any?, String, Number, Any?) -> T): UTSArray<T> =
        renderList(source.toMap(), fn)
}

/** An event handler that applies the modifiers ("stop", "prevent") first. */
fun withModifiers(fn: Any?, modifiers: UTSArray<String>): (Any?) -> Any? = { e ->
    if (e is UniEvent) { if ("stop" in modifiers) e.stopPropagation(); if ("prevent" in modifiers) e.preventDefault() }
    callFn(fn, e)
}

/** A slot function that renders as its owner (the component whose template wrote it). */
fun <T> withSlotCtx(fn: () -> T, ctx: Any? = null): () -> T {
    // The ctx argument is ignored in this stub: the slot always renders as whatever instance is
    // current when withSlotCtx is called, whereas Vue's withCtx renders as the ctx it is given and
    // falls back to the current rendering instance only when none is passed.
    val owner = curIns
    return { val prev = curIns; curIns = owner; try { fn() } finally { curIns = prev } }
}

fun renderSlot(slots: Map<String, Any?>?, name: String, props: Any? = null, fallback: (() -> Any?)? = null): VNode {
    val slot = slots?.get(name)
    val content = if (slot != null) callFn(slot, props) else fallback?.invoke()
    // Only a key passed in props keys this fragment, unlike Vue's renderSlot, which falls back to
    // a key made from the slot name; here, keyless slot fragments are matched by position in
    // patchChildren.
    return VNode(Fragment, (props as? Map<String, Any?>)?.filterKeys { it == "key" }, content, curIns)
}

/** A component the current one (or the app) registered under name; else the name, an intrinsic element. */
fun resolveComponent(name: String): Any {
    val regs = listOfNotNull(curIns?.type?.components, VueHost.app?.components)
    for (r in regs) for (n in listOf(name, camelize(name), capitalize(camelize(name)))) r[n]?.let { return it }
    return name
}
fun resolveEasyComponent(name: String, component: Any? = null): Any = component ?: resolveComponent(name)

// ---- the renderer ----
/** What the framework uses: mount a registration into an element, re-render all that is mounted, unmount. */
object VueHost {
    var app: VueApp? = null
    /** Class styles every component sees (the app component's styles once the app is mounted). */
    var globalStyles: Map<String, Map<String, Map<String, Any?>>> = emptyMap()
    /** Mounted roots and the element each fills (null: the app, which renders nothing). */
    val roots = LinkedHashMap<ComponentInternalInstance, UniElement?>()
    private val mountedQueue = ArrayList<ComponentInternalInstance>()
    private val classStack = ArrayList<List<String>>()
    private var rendering = false

    /** Creates, sets up, renders and mounts reg with props; its elements become container's children. */
    fun mount(reg: CreateVueComponent, props: Map<String, Any?>? = null, container: UniElement? = null, renderer: String? = null): ComponentInternalInstance {
        val n = VNode(reg, props, null, null)
        pendingRenderer = renderer
        mountComponent(n, null)
        val ins = n.component!!
        if (VueHost.app?.rootComponent === reg && globalStyles.isEmpty()) globalStyles = reg.styles
        roots[ins] = container
        container?.let { setChildren(it, n.elements()) }
        flushMounted()
        return ins
    }

    /** Roots not re-rendered for now (the host's pages under the top one). */
    var hidden: (ComponentInternalInstance) -> Boolean = { false }

    /** Re-renders every mounted root not hidden, then runs the watchers whose value changed, until nothing changes. */
    fun rerender() {
        if (rendering) return
        rendering = true
        try {
            for (round in 0 until 20) {
                for ((ins, container) in roots.entries.toList()) {
                    if (ins.isUnmounted || hidden(ins)) continue
                    renderComponent(ins)
                    container?.let { setChildren(it, ins.vnode!!.elements()) }
                }
                // state set by the mounted hooks of components new in this round is rendered in the next
                val mounted = mountedQueue.isNotEmpty()
                flushMounted()
                if (!runWatchers() && !mounted) break
            }
        } finally { rendering = false }
    }

    fun unmount(ins: ComponentInternalInstance) {
        ins.vnode?.let { unmountNode(it) }
        roots.remove(ins)?.let { c -> c.children.clear() }
    }

    private var pendingRenderer: String? = null

    private fun flushMounted() {
        while (mountedQueue.isNotEmpty()) { val i = mountedQueue.removeAt(0); if (!i.isUnmounted) i.callHook("onMounted") }
    }

    private fun setChildren(el: UniElement, kids: List<UniElement>) {
        el.children.clear(); el.children.addAll(kids); kids.forEach { it.parentElement = el }
    }

    internal fun normalize(c: Any?): List<VNode> = when (c) {
        null -> emptyList()
        is VNode -> listOf(c)
        is List<*> -> c.map { when (it) { is VNode -> it; null -> VNode(Comment, null, null, null); is List<*> -> VNode(Fragment, null, it, null); else -> VNode(TextNode, null, it.toString(), null) } }
        is Map<*, *> -> normalize(callFn(c["default"]))
        else -> listOf(VNode(TextNode, null, c.toString(), null))
    }

    private fun same(a: VNode, b: VNode) = a.type === b.type || (a.type is String && a.type == b.type)

    private fun patch(o: VNode?, n: VNode, parent: ComponentInternalInstance?) {
        when (val t = n.type) {
            Comment -> {}
            Fragment -> n.kids = patchChildren(o?.kids ?: emptyList(), normalize(n.children), parent)
            TextNode -> { n.el = o?.el ?: UniElement("#text"); n.el!!.text = n.children.toString() }
            is CreateVueComponent -> if (o == null) mountComponent(n, parent) else updateComponent(o, n)
            is String -> patchElement(o, n, t, parent)
        }
        setRef(n, n.component?.proxy ?: n.el)
    }

    private fun patchChildren(old: List<VNode>, new: List<VNode>, parent: ComponentInternalInstance?): List<VNode> {
        val used = BooleanArray(old.size)
        new.forEachIndexed { i, n ->
            val m = if (n.key != null) old.indices.firstOrNull { !used[it] && sameValue(old[it].key, n.key) && same(old[it], n) } ?: -1
                    else if (i < old.size && !used[i] && old[i].key == null && same(old[i], n)) i else -1
            if (m >= 0) used[m] = true
            patch(if (m >= 0) old[m] else null, n, parent)
        }
        old.forEachIndexed { j, o -> if (!used[j]) unmountNode(o) }
        return new
    }

    private fun createElement(tag: String): UniElement = when (tag) {
        "view" -> UniViewElementImpl()
        "image" -> UniImageElementImpl()
        "canvas" -> UniCanvasElement()
        "native-view" -> UniNativeViewElement()
        else -> UniElement(tag)
    }

    private fun patchElement(o: VNode?, n: VNode, tag: String, parent: ComponentInternalInstance?) {
        val el = o?.el ?: createElement(tag)
        n.el = el
        val oldP = o?.props ?: emptyMap()
        val newP = n.props ?: emptyMap()
        el.listeners.clear()
        var classes = emptyList<String>()
        var inline: Map<String, Any?> = emptyMap()
        for ((k, v) in newP) when {
            k == "key" || k == "ref" || k == "ref_key" || k == "ref_for" -> {}
            k == "class" -> { val c = io.dcloud.uniapp.vue.shared._nC(v); el.attributes["class"] = c; classes = c.split(' ').filter { it.isNotEmpty() } }
            k == "style" -> inline = io.dcloud.uniapp.vue.shared._nS(v)
            k.length > 2 && k.startsWith("on") && k[2].isUpperCase() -> if (v != null) {
                val type = k.substring(2).replaceFirstChar { it.lowercase() }
                if (v is List<*>) v.forEach { el.addEventListener(type, it!!) } else el.addEventListener(type, v)
            }
            // an input's value is compared with what the element holds (typed text included), as Vue does
            k == "modelValue" || k == "value" -> if (!sameValue(el.value, v)) el.setAttribute("value", v)
            o == null || !oldP.containsKey(k) || !sameValue(oldP[k], v) -> el.setAttribute(k, v)
        }
        for (k in oldP.keys) if (!newP.containsKey(k) && k != "class" && k != "style" && !k.startsWith("on")) el.attributes.remove(k)
        if (!newP.containsKey("class")) el.attributes.remove("class")
        // style: the owner's class styles (and the app's), then the inline style; only what changed is written
        val shown = classStyles(classes, n.owner) + inline
        for ((k, v) in shown) if (!sameValue(o?.shownStyle?.get(k), v) || !o!!.shownStyle.containsKey(k)) el.style.setProperty(k, v)
        o?.shownStyle?.keys?.forEach { if (!shown.containsKey(it)) el.style.removeProperty(it) }
        n.shownStyle = shown
        classStack.add(classes)
        try {
            val c = n.children
            if (c is String || c is Number || c is Boolean) {
                o?.kids?.forEach { unmountNode(it) }
                n.kids = emptyList(); el.text = c.toString(); el.children.clear()
            } else {
                el.text = null
                n.kids = patchChildren(o?.kids ?: emptyList(), normalize(c), parent)
                setChildren(el, n.kids.flatMap { it.elements() })
            }
        } finally { classStack.removeAt(classStack.size - 1) }
    }

    /** Class styles of the app and of the owner component; a rule under ".a " applies below an element of class a. */
    private fun classStyles(classes: List<String>, owner: ComponentInternalInstance?): Map<String, Any?> {
        if (classes.isEmpty()) return emptyMap()
        val out = LinkedHashMap<String, Any?>()
        val important = LinkedHashMap<String, Any?>()
        for (sheet in listOfNotNull(globalStyles, owner?.type?.styles)) for ((cls, rules) in sheet) {
            if (cls !in classes) continue
            for ((ctx, decl) in rules) {
                val need = ctx.trim().split(' ').lastOrNull { it.startsWith(".") }?.drop(1)
                if (need != null && classStack.none { need in it }) continue
                for ((k, v) in decl) if (k.startsWith("!")) important[k.drop(1)] = v else out[k] = v
            }
        }
        out.putAll(important)
        return out
    }

    private fun mountComponent(n: VNode, parent: ComponentInternalInstance?) {
        val reg = n.type as CreateVueComponent
        val ins = ComponentInternalInstance(reg, parent)
        ins.renderer = pendingRenderer.also { pendingRenderer = null }
        n.component = ins; ins.vnode = n
        setProps(ins, n)
        val prev = curIns
        curIns = ins
        try {
            val proxy = reg.create(ins, ins.renderer)
            proxy.data().forEach { (k, v) -> ins.data[k] = v }
            reg.setup?.let { s -> (callFn(s, proxy, SetupContext(ins)) as? Function0<Any?>)?.let { ins.render = it } }
        } finally { curIns = prev }
        ins.isSetUp = true
        // Watchers created during setup take their first value, and run any immediate callback,
        // only here, after setup has returned. Vue's watch evaluates the source and runs an
        // immediate callback at the moment watch is called.
        ins.pendingWatchers.forEach { (w, immediate) -> w.start(immediate) }
        ins.pendingWatchers.clear()
        ins.callHook("onCreated")
        ins.callHook("onBeforeMount")
        renderComponent(ins)
        ins.isMounted = true
        mountedQueue.add(ins)
    }

    private fun updateComponent(o: VNode, n: VNode) {
        val ins = o.component!!
        n.component = ins; ins.vnode = n
        setProps(ins, n)
        renderComponent(ins)
    }

    /** Declared props (kebab names camelized, absent or null ones defaulted), emit handlers, the rest as attrs; slots. */
    private fun setProps(ins: ComponentInternalInstance, n: VNode) {
        val raw = n.props ?: emptyMap()
        val decl = ins.type.props
        ins.rawProps = raw
        ins.slots = (n.children as? Map<String, Any?>) ?: emptyMap()
        ins.attrs.clear()
        val seen = HashSet<String>()
        for ((k0, v) in raw) {
            if (k0 == "key" || k0 == "ref" || k0 == "ref_key" || k0 == "ref_for") continue
            val k = camelize(k0)
            when {
                decl.containsKey(k) -> if (v != null) { ins.props[k] = v; seen.add(k); ins.defaulted.remove(k) }  // null: absent, as the script's undefined
                k0.startsWith("on") && isEmitListener(ins.type.emits, k0.substring(2)) -> {}
                else -> ins.attrs[k0] = v
            }
        }
        for ((k, opt) in decl) if (k !in seen && k !in ins.defaulted) {
            ins.defaulted.add(k)
            ins.props[k] = defaultProp(opt as? Map<String, Any?>, k in ins.type.propsNeedCastKeys)
        }
    }

    private fun isEmitListener(emits: Map<String, Any?>, ev: String) =
        emits.keys.any { it == ev || capitalize(camelize(it)) == ev || capitalize(it) == ev }

    private fun defaultProp(opt: Map<String, Any?>?, cast: Boolean): Any? {
        val type = opt?.get("type")
        val types = if (type is List<*>) type.map { it.toString() } else listOfNotNull(type?.toString())
        if (opt != null && opt.containsKey("default")) {
            val d = opt["default"]
            return if (d is Function0<*> && "Function" !in types) d() else d
        }
        if ("Boolean" in types) return false
        if (!cast) return null
        return when (types.firstOrNull()) { "Number" -> 0; "String" -> ""; "Array" -> UTSArray<Any?>(); "Object", "UTSJSONObject" -> UTSJSONObject(); else -> null }
    }

    internal fun renderComponent(ins: ComponentInternalInstance) {
        val prev = curIns
        curIns = ins
        val out = try { ins.render?.invoke() ?: ins.proxy!!.`$render`() } finally { curIns = prev }
        var root = when (out) { is VNode -> out; null -> VNode(Comment, null, null, ins); else -> VNode(Fragment, null, out, ins) }
        if (ins.type.inheritAttrs && ins.attrs.isNotEmpty() && (root.type is String || root.type is CreateVueComponent)) {
            root = VNode(root.type, mergeAttrs(root.props ?: emptyMap(), ins.attrs), root.children, root.owner)
        }
        val old = ins.subTree
        if (old != null && !(same(old, root) && sameValue(old.key, root.key))) { unmountNode(old); patch(null, root, ins) } else patch(old, root, ins)
        ins.subTree = root
    }

    private fun mergeAttrs(p: Map<String, Any?>, attrs: Map<String, Any?>): Map<String, Any?> {
        val m = LinkedHashMap(p)
        for ((k, v) in attrs) {
            val cur = m[k]
            m[k] = when {
                cur == null -> v
                k == "class" -> io.dcloud.uniapp.vue.shared._nC(listOf(cur, v))
                k == "style" -> io.dcloud.uniapp.vue.shared._nS(listOf(cur, v))
                k.startsWith("on") && cur !== v -> listOf(cur, v)
                else -> v
            }
        }
        return m
    }

    private fun setRef(n: VNode, target: Any?) {
        // ref_for and ref_key are not read in this stub, so a string ref inside v-for keeps only
        // the last target patched, unlike Vue, which collects every one of them in an array for a
        // ref_for ref.
        when (val r = n.props?.get("ref")) {
            null -> {}
            is Ref<*> -> (r as Ref<Any?>).value = target
            is String -> if (target == null) { if (n.owner?.refs?.get(r) != null) n.owner.refs.remove(r) } else n.owner?.refs?.set(r, target)
            else -> callFn(r, target)
        }
    }

    private fun unmountNode(n: VNode) {
        val ins = n.component
        if (ins != null) {
            ins.callHook("onBeforeUnmount")
            ins.subTree?.let { unmountNode(it) }
            ins.isUnmounted = true
            watchers.filter { it.owner === ins }.forEach { it.stopped = true; watchers.remove(it) }
            ins.callHook("onUnmounted")
        } else {
            n.kids.forEach { unmountNode(it) }
            n.el?.parentElement = null
        }
        val target = ins?.proxy ?: n.el
        val r = n.props?.get("ref")
        if ((r is Ref<*> && r.value === target) || (r is String && n.owner?.refs?.get(r) === target)) setRef(n, null)
    }
}
