// Stand-in for the framework's element queries: getElementById and createSelectorQuery search the current page's
// element tree (or a component's elements); boundingClientRect gives each match's rect from the stand-in's layout.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSHost

private fun pageRoots(): List<UniElement> = listOfNotNull(Router.stack.lastOrNull()?.el)

fun getElementById(id: String): UniElement? = pageRoots().firstNotNullOfOrNull { it.getElementById(id) }

/** getElementById<T>(id): the element as the kind the caller names. */
@JvmName("getElementByIdAs") @Suppress("UNCHECKED_CAST")
fun <T : UniElement> getElementById(id: String): T? = pageRoots().firstNotNullOfOrNull { it.getElementById(id) } as T?

/** Elements under roots (themselves included) matching "#id", ".class" or a tag name. */
private fun select(roots: List<UniElement>, selector: String): List<UniElement> {
    val out = ArrayList<UniElement>()
    fun walk(e: UniElement) {
        val hit = when (selector[0]) { '#' -> e.id == selector.drop(1); '.' -> selector.drop(1) in e.classList; else -> e.tagName == selector }
        if (hit) out.add(e)
        e.children.forEach(::walk)
    }
    roots.forEach(::walk)
    return out
}

open class NodesRef(private val query: SelectorQuery, private val selector: String) {
    /** Asks for the node's rect; callback (if any) gets it (null when nothing matches) when the query runs. */
    fun boundingClientRect(callback: ((Any?) -> Unit)? = null): SelectorQuery {
        query.fields.add { roots ->
            val res = select(roots, selector).firstOrNull()?.let { e -> e.getBoundingClientRect().let { r -> NodeInfo(e.id, r.left, r.top, r.right, r.bottom, r.width, r.height) } }
            callback?.invoke(res)
            res
        }
        return query
    }
}

open class SelectorQuery {
    internal val fields = ArrayList<(List<UniElement>) -> Any?>()
    private var scope: Any? = null
    private var ran = false
    fun `in`(component: Any?): SelectorQuery { scope = component; return this }
    fun select(selector: String) = NodesRef(this, selector)
    /** Runs the query on the next task; callback gets one result per field asked. */
    fun exec(callback: ((UTSArray<Any?>) -> Unit)? = null) {
        ran = true
        UTSHost.post {
            val roots = (scope as? VueComponent)?.`$`?.subTree?.elements() ?: pageRoots()
            val res = UTSArray<Any?>().apply { fields.forEach { add(it(roots)) } }
            callback?.invoke(res)
        }
    }
    internal fun autoExec() = UTSHost.post { if (!ran) exec() }
}

/** A query that asked for fields runs by itself if the code never calls exec. */
val createSelectorQuery: () -> SelectorQuery = { SelectorQuery().also { it.autoExec() } }
