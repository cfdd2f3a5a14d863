// Stand-in for the host framework's Android host: the driver that the console start and the tests share. It boots the
// app by its own start in HostActivity (under Robolectric), reads the screen as text, and acts as the user would.
package io.dcloud.uniapp.host

import android.os.Looper
import android.os.SystemClock
import android.widget.TextView
import io.dcloud.uniapp.extapi.HostUi
import io.dcloud.uniapp.framework.HOOK_PULL_DOWN
import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.framework.UniPickerViewChangeEventDetail
import io.dcloud.uniapp.framework.UniRadioGroupChangeEvent
import io.dcloud.uniapp.framework.UniRadioGroupChangeEventDetail
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.framework.UniSwitchChangeEventDetail
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEventDetail
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.VueHost
import io.dcloud.uniapp.vue.callFn
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSHost
import io.dcloud.uts._uA
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

object Driver {
    lateinit var activity: HostActivity
    /** The elements numbered on the last screen (number n is numbered[n - 1]). */
    private val numbered = ArrayList<UniElement>()
    private val userEvents = setOf("click", "tap", "longpress", "longtap", "touchstart", "input", "confirm", "change")

    /** Starts the Activity, runs the app's own start (which calls startApp), then waits until idle. */
    fun boot(start: () -> Unit) {
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        HostUi.reset(); Router.log.clear(); armed = null
        UTSHost.afterTask = { if (!Router.exited) { VueHost.rerender(); fireArmed(); noteTip() } }
        start()
        VueHost.rerender()
        waitIdle()
    }

    val route: String get() = Router.stack.lastOrNull()?.page?.route ?: ""

    /** The text of the popup window shown over the page (the app's permission tip), null when none is open. */
    private fun tip(): String? = shadowOf(activity.application).latestPopupWindow?.takeIf { it.isShowing }?.let { (it.contentView as? TextView)?.text?.toString() }
    private var tipSeen: String? = null
    /** Logs a tip as it opens (a picker's tip closes again before the command's screen is printed). */
    private fun noteTip() { val t = tip(); if (t != null && t != tipSeen) HostUi.log.add("tip: $t"); tipSeen = t }

    /** The screen as text: the route with its query, the page's elements, then the open toast, tip, loading, modal and sheet. */
    fun screen(): String {
        numbered.clear()
        val sb = StringBuilder()
        val top = Router.stack.lastOrNull()
        if (Router.exited || top == null) return "(app exited)\n"
        val q = top.page.options.toMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        sb.append("== ").append(top.page.route).append(if (q.isEmpty()) "" else "?$q").append("  (page ${Router.stack.size})\n")
        top.el.children.forEach { tree(it, 1, sb) }
        HostUi.currentToast?.let { sb.append("toast: ${it.text}\n") }
        tip()?.let { sb.append("tip: $it\n") }
        HostUi.loading?.let { sb.append("loading: $it\n") }
        HostUi.modal?.let { sb.append("modal: ${it.title} | ${it.content} [confirm: ${it.confirmText}" + (if (it.showCancel) ", cancel: ${it.cancelText}]" else "]") + "\n") }
        HostUi.sheet?.let { s -> sb.append("sheet: ${s.title} " + s.items.withIndex().joinToString("  ") { "${it.index}) ${it.value}" } + "\n") }
        return sb.toString()
    }

    private fun hidden(el: UniElement) = el.style.map["display"] == "none"
    /** Takes a finger: an element with a handler, or a radio (its tap changes its radio-group). */
    private fun tappable(el: UniElement) = el.tagName == "radio" || el.listeners.any { it.key in userEvents && it.value.isNotEmpty() }

    private fun tree(el: UniElement, depth: Int, sb: StringBuilder) {
        if (hidden(el)) return
        val parts = ArrayList<String>()
        if (tappable(el)) { numbered.add(el); parts.add("[${numbered.size}]") }
        if (el.tagName == "radio" && el.attributes["checked"] == true) parts.add("checked")
        // a handler over plain text shows the text on its own line: view [3] "Log in"
        val inline = parts.isNotEmpty() && el.text == null && el.children.isNotEmpty() && el.children.all(::plain)
        (if (inline) el.textContent else el.text)?.takeIf { it.isNotBlank() }?.let { parts.add("\"${it.trim()}\"") }
        if (el.tagName == "input" || el.tagName == "textarea") {
            parts.add("value=\"${el.value ?: ""}\"")
            el.attributes["placeholder"]?.let { parts.add("placeholder=\"$it\"") }
        }
        (el.attributes["src"])?.let { parts.add("src=$it") }
        (el.attributes["nodes"] as? String)?.let { parts.add("nodes=$it") }
        val shown = parts.isNotEmpty()
        if (shown) sb.append("  ".repeat(depth)).append(el.tagName).append(' ').append(parts.joinToString(" ")).append('\n')
        if (!inline) el.children.forEach { tree(it, if (shown) depth + 1 else depth, sb) }
    }

    /** Shows nothing but text (no handler, input or image below). */
    private fun plain(el: UniElement): Boolean = !tappable(el) &&
        el.tagName != "input" && el.tagName != "textarea" && el.attributes["src"] == null && el.children.all(::plain)

    private fun find(target: Any): UniElement {
        if (numbered.isEmpty()) screen()
        if (target is Int) return numbered.getOrNull(target - 1) ?: error("no element [$target] on the screen")
        fun walk(el: UniElement): UniElement? =
            if (hidden(el)) null else if (el.text?.contains(target.toString()) == true) el else el.children.firstNotNullOfOrNull(::walk)
        return Router.stack.lastOrNull()?.el?.let(::walk) ?: error("no element with text \"$target\" on the screen")
    }

    private fun act(fn: () -> Unit) { UTSHost.post(fn); waitIdle() }

    /** The element a finger reaches on the page; none while a modal or action sheet covers the page. */
    private fun onPage(target: Any): UniElement { check(HostUi.modal == null && HostUi.sheet == null) { "a modal is open" }; return find(target) }

    /** Taps the element numbered n (Int) or the first whose text contains the text (String); the events bubble up. */
    fun tap(target: Any) {
        val el = onPage(target)
        act {
            val touch = _uA(UniTouch())  // one finger: in touches while down, in changedTouches when lifted
            for (e in listOf<Pair<String, UniEvent>>("touchstart" to UniTouchEvent("touchstart", touch), "touchend" to UniTouchEvent("touchend", UTSArray(), touch),
                "click" to UniPointerEvent("click"), "tap" to UniPointerEvent("tap"))) el.dispatchEvent(e.first, e.second)
            if (el.tagName == "switch") el.dispatchEvent("change", UniSwitchChangeEvent("change", UniSwitchChangeEventDetail(el.attributes["checked"] != true)))
            if (el.tagName == "radio" && el.attributes["disabled"] != true) generateSequence(el.parentElement) { it.parentElement }.firstOrNull { it.tagName == "radio-group" }
                ?.dispatchEvent("change", UniRadioGroupChangeEvent("change", UniRadioGroupChangeEventDetail(el.attributes["value"]?.toString() ?: "")))
        }
    }

    private var armed: Pair<String, Any>? = null
    /** Arms a tap on target for the moment the screen first shows text while the next command waits (e.g. stop while a reply streams in). */
    fun tapWhen(text: String, target: Any) { armed = text to target }
    /** Posts the armed tap once the screen shows its text and the target; checked after every task, so a reply streaming in cannot pass it by. */
    private fun fireArmed(): Boolean {
        val a = armed ?: return false
        val el = if (screen().contains(a.first)) runCatching { find(a.second) }.getOrNull() ?: return false else return false
        armed = null; UTSHost.post { el.dispatchEvent("click", UniPointerEvent("click")) }
        return true
    }

    /** A long press on the element numbered n or with the text (longpress bubbles up). */
    fun longpress(target: Any) { val el = onPage(target); act { el.dispatchEvent("longpress", UniTouchEvent("longpress")) } }

    private fun all(el: UniElement? = Router.stack.lastOrNull()?.el): List<UniElement> = el?.let { listOf(it) + it.children.flatMap(::all) } ?: emptyList()

    /** Scrolls the page's lists to their end: scrolltolower on each element that listens for it. */
    fun scroll() = act { all().filter { !it.listeners["scrolltolower"].isNullOrEmpty() }.forEach { el ->
        el.listeners["scrolltolower"]!!.toList().forEach { callFn(it, UniScrollEvent("scrolltolower")) } } }

    /** Turns an open picker-view on to its next row, else swipes the page's first swiper on to its next item (none past its last), or else a scroll-view that follows the finger (200px leftwards). */
    fun swipe() = act {
        val els = all().filter { !hidden(it) }
        els.firstOrNull { it.tagName == "picker-view" }?.let { pv ->
            val next = (((pv.attributes["value"] as? List<*>)?.firstOrNull() as? Number)?.toInt() ?: 0) + 1
            pv.dispatchEvent("change", UniPickerViewChangeEvent("change", UniPickerViewChangeEventDetail(_uA(next)))); return@act }
        els.firstOrNull { it.tagName == "swiper" }?.let { sw ->
            val next = ((sw.attributes["current"] as? Number)?.toInt() ?: 0) + 1
            if (next < sw.children.count { it.tagName == "swiper-item" }) sw.dispatchEvent("change", UniSwiperChangeEvent("change", UniSwiperChangeEventDetail(next))); return@act }
        els.firstOrNull { it.tagName == "scroll-view" && !it.listeners["touchend"].isNullOrEmpty() }?.let { sv ->
            sv.dispatchEvent("touchstart", UniTouchEvent("touchstart", _uA(UniTouch(pageX = 300))))
            sv.dispatchEvent("touchend", UniTouchEvent("touchend", UTSArray(), _uA(UniTouch(pageX = 100)))) }
    }

    /** Pulls the page down: its onPullDownRefresh hook. */
    fun refresh() = act { Router.stack.lastOrNull()?.ins?.callHook(HOOK_PULL_DOWN, deep = true) }

    /** Types text into the input or textarea numbered n: the value is set, then input and confirm are fired. */
    fun type(n: Int, text: String) {
        val el = onPage(n)
        act { el.value = text; el.dispatchEvent("input", UniInputEvent("input", text)); el.dispatchEvent("confirm", UniInputEvent("confirm", text)) }
    }

    fun modal(confirm: Boolean) { check(HostUi.modal != null) { "no modal is open" }; act { HostUi.answerModal(confirm) } }
    fun sheet(index: Int?) { check(HostUi.sheet != null) { "no action sheet is open" }; act { HostUi.answerSheet(index) } }
    /** The files the next chooseImage/chooseVideo call returns. */
    fun pick(vararg files: String) { HostUi.pick.clear(); HostUi.pick.addAll(files) }
    /** The back button; only timers due within a second run after it, so a second press may follow (a double back). */
    fun back() { UTSHost.post { Router.back() }; waitIdle(1000) }

    /** Toasts, navigation and the other events since last asked, one a line. */
    fun events(): List<String> = Router.log.toList().also { Router.log.clear() } + HostUi.takeLog()

    /**
     * Runs the main looper until it is idle: background work (UTSHost.busy) is waited for, and the clock is advanced
     * to each timer due within horizonMs from now.
     */
    fun waitIdle(horizonMs: Long = 5000) {
        val main = shadowOf(Looper.getMainLooper())
        val until = SystemClock.uptimeMillis() + horizonMs
        val wallEnd = System.currentTimeMillis() + 60_000
        while (true) {
            main.idle()
            if (fireArmed()) continue
            // while a tap waits for what the user sees, the device's time passes with the work (debounced renders fire)
            if (UTSHost.busy.get() > 0 && System.currentTimeMillis() < wallEnd) { Thread.sleep(5); if (armed != null) main.idleFor(Duration.ofMillis(5)); continue }
            val next = main.nextScheduledTaskTime.toMillis()
            if (next == 0L || next > until) break
            main.idleFor(Duration.ofMillis(maxOf(1L, next - SystemClock.uptimeMillis())))
        }
    }
}
