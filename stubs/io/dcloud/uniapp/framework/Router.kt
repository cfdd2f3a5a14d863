// Stand-in for the host framework's page router: the route table the app's start fills, the app instance with its
// lifecycle, the page stack and what each navigation does to it, in the framework's order of page hooks.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.extapi.HostUi
import io.dcloud.uniapp.framework.extapi.NavigationFail
import io.dcloud.uniapp.framework.extapi.NavigationSuccess
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.VueHost
import io.dcloud.uts.UTSHost

/**
 * The app's start hands the app to the host: [app] (createApp(GenAppClass) with its plugins installed), every page
 * route ("pages/index/index", no leading slash) with its registration and the entry page (no tab-bar pages).
 * Mounts the app, runs onLaunch and onAppShow, then opens the entry page.
 */
fun startApp(app: VueApp, pages: Map<String, CreateVueComponent>, entry: String) {
    Router.reset()
    Router.routes.clear(); Router.routes.putAll(pages)
    Router.exited = false
    // a page under the top of the stack renders again once it is on top (its timers and watchers run on)
    VueHost.hidden = { ins -> ins.page != null && ins.page !== Router.stack.lastOrNull()?.page }
    Router.app = app.mount()
    Router.app!!.callHook(HOOK_LAUNCH, OnLaunchOptions(entry))
    Router.app!!.callHook(HOOK_APP_SHOW, OnShowOptions(entry))
    Router.open(entry)
}

object Router {
    /** A page of the stack: its page object, the element it renders into, and its component instance. */
    class Entry(val page: UniPage, val el: UniElement) { lateinit var ins: ComponentInternalInstance }

    val routes = LinkedHashMap<String, CreateVueComponent>()
    val stack = ArrayList<Entry>()
    var app: ComponentInternalInstance? = null
    var exited = false
    /** Navigation events to print ("navigateTo pages/x/y?a=1"); the driver takes them. */
    val log = ArrayList<String>()
    /** The page being created (its Page constructor takes it). */
    internal var opening: UniPage? = null

    /** Splits a url into its route (resolved against the current page when relative) and its decoded query. */
    fun parse(url: String): Pair<String, OnLoadOptions> {
        val path = url.substringBefore('?')
        val base = if (path.startsWith("/")) emptyList() else stack.lastOrNull()?.page?.route?.split('/')?.dropLast(1) ?: emptyList()
        val parts = ArrayList(base)
        for (p in path.split('/')) when (p) { "", "." -> {}; ".." -> if (parts.isNotEmpty()) parts.removeAt(parts.size - 1); else -> parts.add(p) }
        val q = OnLoadOptions()
        if (url.contains('?')) url.substringAfter('?').split('&').filter { it.isNotEmpty() }.forEach {
            q[it.substringBefore('=')] = it.substringAfter('=', "").let { v -> runCatching { decode(v) }.getOrDefault(v) }
        }
        return parts.joinToString("/") to q
    }

    private fun decode(v: String): String {
        if (!v.contains('%')) return v
        val out = java.io.ByteArrayOutputStream()
        var i = 0
        while (i < v.length) {
            if (v[i] == '%') { out.write(v.substring(i + 1, i + 3).toInt(16)); i += 3 }
            else { out.write(v[i].toString().toByteArray()); i++ }
        }
        return out.toString("UTF-8")
    }

    /** Creates and mounts the page of url, pushes it, and runs onLoad and onShow (on creation), then onReady. */
    fun open(url: String): Entry {
        val (route, query) = parse(url)
        val e = Entry(UniPage(route, query), UniElement("page"))
        stack.add(e)
        opening = e.page
        try { e.ins = VueHost.mount(routes[route] ?: error("page `/$route` is not found"), query.toMap(), e.el, "page") /* the url query fills the page props; the page gets its renderer name */ }
        catch (t: Throwable) { stack.remove(e); throw t } finally { opening = null }
        // components below the page get its onLoad and onShow once they exist, then the whole page onReady
        e.ins.children().forEach { it.callHook(HOOK_LOAD, query, deep = true); it.callHook(HOOK_SHOW, deep = true) }
        e.ins.callHook(HOOK_READY, deep = true)
        return e
    }

    private fun unload(e: Entry) {
        stack.remove(e)
        e.ins.callHook(HOOK_UNLOAD, deep = true)
        VueHost.unmount(e.ins)
    }

    private fun hideTop() = stack.lastOrNull()?.ins?.callHook(HOOK_HIDE, deep = true)

    /**
     * Runs a navigation on the next task, as the framework does: kind is navigateTo, redirectTo, reLaunch, switchTab or
     * navigateBack (url then holds the delta). Calls success or fail, then complete.
     */
    fun navigate(kind: String, url: String, success: ((NavigationSuccess) -> Unit)?, fail: ((NavigationFail) -> Unit)?, complete: ((Any) -> Unit)?) =
        UTSHost.post {
            val err = try { go(kind, url) } catch (e: Throwable) { e.printStackTrace(); "$kind:fail ${e.message}" }
            if (err == null) NavigationSuccess("$kind:ok").let { success?.invoke(it); complete?.invoke(it) }
            else NavigationFail(err).let { log.add(err); fail?.invoke(it); complete?.invoke(it) }
        }

    private fun go(kind: String, url: String): String? {
        if (kind == "navigateBack") {
            if (stack.size < 2) return "navigateBack:fail cannot navigate back at first page."
            log.add("$kind ${url}")
            HostUi.loading = null  // a loading belongs to the page it was shown on: leaving that page closes it
            repeat(minOf(url.toInt().coerceAtLeast(1), stack.size - 1)) { unload(stack.last()) }
            stack.last().ins.callHook(HOOK_SHOW, deep = true)
            return null
        }
        val route = parse(url).first
        if (route !in routes) return "$kind:fail page `/$route` is not found"
        if (kind == "switchTab") return "switchTab:fail can not switch to no-tabBar page"
        log.add("$kind $url")
        HostUi.loading = null
        when (kind) {
            "navigateTo" -> hideTop()
            "redirectTo" -> stack.lastOrNull()?.let(::unload)
            "reLaunch" -> stack.reversed().forEach(::unload)
        }
        open(url)
        return null
    }

    /** The back button: back one page, or at the first page the app's onLastPageBackPress (none: the app exits). */
    fun back() {
        if (stack.size > 1) return navigate("navigateBack", "1", null, null, null)
        val a = app ?: return
        if (a.hooks[HOOK_LAST_BACK].isNullOrEmpty()) exit() else a.callHook(HOOK_LAST_BACK)
    }

    /** Forgets a previous run of the app in this process (tests boot the app more than once). */
    internal fun reset() {
        stack.forEach { VueHost.unmount(it.ins) }
        app?.let(VueHost::unmount)
        stack.clear(); log.clear(); app = null
    }

    /** Ends the app: onExit, then every page is unloaded. */
    fun exit() {
        if (exited) return
        app?.callHook(HOOK_EXIT)
        exited = true
        log.add("exit")
        stack.reversed().forEach(::unload)
    }
}
