/*
 * Holds shared helpers for the app's tests. signIn seeds a user with a 100-power gift and a token,
 * then stores that token in the app. num turns screen text into an element number, and task puts a
 * finished or running task into server.state. WorksTest uses them to test my works and a task's
 * detail page: opening, failure reasons, progress, refresh, publish, enhance and delete. Task
 * timing is set through server.taskMillis, where 0 makes tasks due at once.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.host.Driver
import io.dcloud.uts.UTSHost
import io.dcloud.uniapp.extapi.HostUi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import server.MediaItem
import server.Task
import server.User

/** Signs a new user in as the login pages end (the server's token stored by setToken, the user synced). */
fun AppTest.signIn(): User {
    val st = server.state
    // The phone number is 1390000 followed by four digits. With nextId 12345, 12345 % 9000 = 3345,
    // plus 1000 gives 4345, so the phone is 13900004345. Each nextId call returns its own value,
    // so the phone and invite code need not match userId.
    val u = User(st.nextId(), "1390000" + (1000 + st.nextId() % 9000), "secret1", "作者", "INV" + st.nextId())
    st.users[u.userId] = u
    // The 100-power gift is the balance that later tests look for on the mine page.
    st.power(u, 100, "gift", "NEW_USER", "新用户赠送")
    st.tokens["at-" + u.userId] = u.userId
    // Runs on the app thread, then waits, so the app holds the user before the test taps anything.
    UTSHost.post { setToken("at-" + u.userId); syncUserInfo() }
    Driver.waitIdle()
    return u
}

/** The number of the element showing text (on the first or last line holding it), or of the nearest numbered one above. */
fun num(text: String, last: Boolean = false): Int {
    val lines = Driver.screen().lines()
    // With last set, the last matching line is used; otherwise the first.
    val at = if (last) lines.indexOfLast { text in it } else lines.indexOfFirst { text in it }
    // If no line holds the text, at is -1, take(0) is empty, and firstNotNullOf throws.
    return lines.take(at + 1).reversed().firstNotNullOf { Regex("\\[(\\d+)]").find(it) }.groupValues[1].toInt()
}

/** A task of the user's in the server's state: finished with an image (status 6) or running (made with prompt). */
fun AppTest.task(u: User, status: Int, prompt: String = "城市夜景"): Task {
    val st = server.state
    // Always a text-to-image task, with the prompt repeated inside its JSON parameters.
    val t = Task(st.nextId(), u.userId, "TEXT_TO_IMAGE", prompt, """{"prompt":"$prompt","model":"doubao-v3-0"}""")
    t.status = status
    if (status == 6) {
        // Copies the server's sample picture under the name t<task id>.png; the returned URL is
        // used as the cover and as the single image media item.
        val url = server.save("t${t.id}.png", java.io.File(server.files, "app-500.png").readBytes())
        t.coverPath = url; t.progress = 100; t.mediaList.add(MediaItem(st.nextId(), url, "IMAGE", url))
    }
    st.tasks[t.id] = t
    return t
}

/** My works (pages/mine/index), a task's detail and what its bottom bar does. */
class WorksTest : AppTest() {
    private fun openMyWorks(): User {
        val u = signIn()
        tap("我的")
        screen()
        return u
    }

    @Test
    fun finishedTaskOpensItsDetailAndAFailedOneShowsItsReason() {
        val u = signIn()
        // taskMillis 0 makes the second task due at once, and its prompt makes the server's rule
        // fail it.
        val done = task(u, 6); server.taskMillis = 0; task(u, 1, "违规的画面")  // fails by the server's rule when due
        tap("我的")
        // Tapping the failed card shows the reason in a modal.
        tap(num("task-fail"))
        assertTrue(screen(), screen().contains("modal: 任务失败 | 内容审核未通过：输入含违规内容"))
        Driver.modal(true)
        tap(num("t${done.id}.png"))
        assertEquals("pages/inspiration/detail", Driver.route)
        assertTrue(screen().contains("t${done.id}.png") && screen().contains("发布"))
    }

    @Test
    fun runningTaskProgressUpdatesUntilDone() {
        val u = signIn()
        // A 60 s duration keeps the task running while the page first loads.
        server.taskMillis = 60_000
        val t = task(u, 1)
        tap("我的")
        assertTrue(screen(), screen().contains("生成中"))
        // Dropping the time to 0 lets the task finish; after the app goes idle, its card shows the
        // finished media.
        server.taskMillis = 0
        Driver.waitIdle()
        assertTrue(screen(), screen().contains("task-${t.id}-0.png"))
    }

    @Test
    fun pullDownRefreshesTheAccount() {
        val u = openMyWorks()
        // The non-digit on each side makes sure the balance is exactly 100 and not part of a
        // longer number.
        assertTrue(screen(), screen().contains(Regex("\\D100\\D")))
        server.state.power(u, 50, "gift", "ACTIVITY", "活动赠送")
        Driver.refresh()
        assertTrue(screen(), screen().contains(Regex("\\D150\\D")))
    }

    @Test
    fun publishSendsTitleAndDownloadSwitchThenGoesBack() {
        val u = signIn()
        val t = task(u, 6)
        tap("我的"); screen(); tap(num("t${t.id}.png"))
        tap(num("发布"))
        assertEquals("pages/mine/publish", Driver.route)
        type(num("input"), "我的夜景")
        tap(num("switch"))
        // The last 发布 on the screen is the publish page's submit button, not its title.
        tap(num("发布", last = true))
        assertTrue(Driver.events().contains("toast: 发布成功"))
        val sh = server.state.sharings.values.last()
        // Tapping the switch turned downloads off for the new sharing.
        assertEquals(t.id, sh.taskId); assertEquals("我的夜景", sh.title); assertEquals(false, sh.isDownload)
        assertEquals("pages/inspiration/detail", Driver.route)
    }

    @Test
    fun enhanceSendsTheImageAndGoesToMyWorksWithTheNewTask() {
        val u = signIn()
        val t = task(u, 6)
        tap("我的"); screen(); tap(num("t${t.id}.png"))
        server.taskMillis = 0
        tap("变清晰")
        // Exactly one enhance task is created, and its parameters point at the source image.
        val enhance = server.state.tasksOf(u.userId).single { it.taskType == "ENHANCE_CLEAR" }
        assertTrue(enhance.taskParams, enhance.taskParams.contains("t${t.id}.png"))
        assertEquals("pages/mine/index", Driver.route)
        assertTrue(screen(), screen().contains("task-${enhance.id}-0.png"))
    }

    @Test
    fun deleteAsksFirstThenRemovesTheTaskAndItsCard() {
        val u = signIn()
        val t = task(u, 6)
        tap("我的"); screen(); tap(num("t${t.id}.png"))
        // The element numbered just before 发布 opens the bottom bar's menu.
        tap(num("发布") - 1)
        tap("删除")
        assertTrue(screen(), screen().contains("modal: 确认操作 | 是否删除"))
        Driver.modal(true)
        assertTrue(Driver.events().contains("toast: 删除成功"))
        // The confirmed delete removes the task from the server and its card from my works.
        assertFalse(server.state.tasks.containsKey(t.id))
        assertEquals("pages/mine/index", Driver.route)
        assertFalse(screen(), screen().contains("t${t.id}.png"))
    }
}
