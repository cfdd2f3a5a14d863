// Stand-in for the host framework's Android host: the console start. It starts the server replacement, boots the app
// by its own start in the host under Robolectric, prints the screen, then runs the commands read from standard input.
package io.dcloud.uniapp.host

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.AppServer
import kotlin.system.exitProcess

/** The app's own start; set by main before the run (the name of a top-level function: package.FileKt.function). */
var appStart = System.getProperty("app.start", "uni.UNI7DC9B09.MainKt.main")

fun main() {
    val r = JUnitCore.runClasses(ConsoleRun::class.java)
    r.failures.forEach { System.err.println(it.trace) }
    exitProcess(if (r.wasSuccessful()) 0 else 1)
}

/** Runs inside Robolectric's sandbox, where the app, the host and the server replacement live. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ConsoleRun {
    @Test
    fun run() {
        var srv = AppServer.start()
        System.setProperty("app.baseUrl", srv.baseUrl)
        System.setProperty("app.wsUrl", srv.wsUrl)
        val sms = HashMap<String, String>()
        fun show() {
            Driver.events().forEach { println("> $it") }
            synchronized(srv.state.smsCodes) { srv.state.smsCodes.toMap() }.forEach { (phone, code) ->
                if (sms.put(phone, code) != code) println("> sms to $phone: $code")
            }
            print(Driver.screen())
            System.out.flush()
        }
        /** Until idle; the server replacement finishes its tasks by wall time while the app polls them by its own clock (which
         *  waiting runs fast), so while one runs, until its time is up, then idle again (the app has asked once more). */
        fun waitTasks() {
            Driver.waitIdle()
            val left = synchronized(srv.state.tasks) { srv.state.tasks.values.filter { it.status in 1..4 }.maxOfOrNull { it.startedAt + srv.taskMillis - System.currentTimeMillis() } } ?: return
            Thread.sleep(left.coerceIn(0, srv.taskMillis)); Driver.waitIdle()
        }
        try {
            val fn = Class.forName(appStart.substringBeforeLast('.')).getMethod(appStart.substringAfterLast('.'))
            Driver.boot { fn.invoke(null) }
            show()
            for (line in generateSequence(::readLine)) {
                val cmd = line.trim().substringBefore(' ')
                val arg = line.trim().substringAfter(' ', "").trim()
                println("$ ${line.trim()}")
                try {
                    when (cmd) {
                        "", "screen" -> {}
                        "tap" -> Driver.tap(arg.toIntOrNull() ?: arg)
                        "tapwhen" -> Driver.tapWhen(arg.substringBefore('|').trim(), arg.substringAfter('|').trim().let { it.toIntOrNull() ?: it })
                        "type" -> Driver.type(arg.substringBefore(' ').toInt(), arg.substringAfter(' ', ""))
                        "modal" -> Driver.modal(arg == "confirm")
                        "sheet" -> Driver.sheet(arg.toIntOrNull())
                        "pick" -> Driver.pick(*arg.split(' ').filter { it.isNotEmpty() }.toTypedArray())
                        "longpress" -> Driver.longpress(arg.toIntOrNull() ?: arg)
                        "scroll" -> Driver.scroll()
                        "swipe" -> Driver.swipe()
                        "refresh" -> Driver.refresh()
                        "back" -> Driver.back()
                        "wait" -> waitTasks()
                        // the server replacement restarts on other ports: the app, keeping the old ones, can't reach it
                        "offline" -> { srv.stop(); srv = AppServer.start() }
                        "quit" -> break
                        else -> println("? commands: screen, tap N|TEXT, longpress N|TEXT, tapwhen TEXT | N|TEXT, type N TEXT, scroll, swipe, refresh, modal confirm|cancel, sheet I, pick FILE..., back, wait, offline, quit")
                    }
                } catch (e: Exception) { println("! ${e.message}") }
                show()
            }
        } finally { srv.stop() }
    }
}
