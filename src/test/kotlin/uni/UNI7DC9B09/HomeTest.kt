/*
 * Covers home's tiles, the community feed, a work's page with its bottom-bar menu, invites, and
 * the computing-power record list. Most tests sign in a user with signIn, seed tasks and sharings
 * straight into server.state, then tap by text or by number through num. Results are read back
 * from server.state, Driver.events and the clipboard and album. openWork and openMyWork both go
 * through open, which taps a card in the community tab and checks that the work page opened on
 * that sharing's id. swiper searches a page's element tree for the carousel whose items the paging
 * test counts.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.HostUi
import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.host.Driver
import io.dcloud.uniapp.runtime.UniElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import server.Award
import server.Sharing
import server.User

/** Home, the community (inspiration) with a work's page and its menu, invites and computing power. */
class HomeTest : AppTest() {
    @Test
    fun homeShowsBannersAndTilesThatOpenTheirPagesAndExpand() {
        // Home needs no sign-in; both tiles are on the first screen before expanding.
        assertTrue(screen().contains("证件照") && screen().contains("图生视频"))
        tap("展开")
        assertTrue(screen().contains("收起"))
        tap("证件照")
        // The screen's first line names the route with its query, so this also pins the tile's app
        // id.
        assertTrue(screen(), screen().startsWith("== pages/ai_apps/generate?appId=500"))
        Driver.back()
        tap("图生视频")
        assertEquals("pages/ai/image_to_video", Driver.route)
    }

    /** Opens the community page, then the work of task type type (the seeded ones are the official account's). */
    private fun openWork(type: String): Sharing =
        server.state.sharings.values.first { server.state.tasks[it.taskId]!!.taskType == type }.also { open(it, "task-${it.taskId}") }

    private fun open(sh: Sharing, cover: String) {
        tap("灵感")
        // screen() is read before num searches the same screen.
        screen(); tap(num(cover))
        // The route is rebuilt with the infoId option of the top page, so a card that opened some
        // other sharing fails here.
        assertEquals("pages/inspiration/sharing_detail?infoId=${sh.id}", Driver.route + "?infoId=" + Router.stack.last().page.options["infoId"])
    }

    @Test
    fun likeAndFavouriteChangeTheCountsAndReachTheServer() {
        val u = signIn()
        val sh = openWork("IMAGE_TO_VIDEO")
        tap("点赞")
        // The server's like set holds the user's id; after liking, the 点赞 label is no longer
        // shown.
        assertTrue(sh.likes.contains(u.userId))
        assertFalse(screen().contains("点赞"))
        tap("收藏")
        assertTrue(sh.collects.contains(u.userId))
    }

    @Test
    fun promptCopiesOnLongPressAndMakeTheSameOpensItsPage() {
        signIn()
        openWork("IMAGE_TO_VIDEO")
        // The long-press lands on the prompt text, and the clipboard holds it without the trailing
        // space.
        Driver.longpress("海浪 ")
        assertEquals("海浪", HostUi.clipboard)
        assertTrue(Driver.events().contains("toast: 已复制创意灵感"))
        tap("一键同款")
        assertEquals("pages/ai/image_to_video", Driver.route)
    }

    @Test
    fun inviteShowsTheQrCopiesTheLinkAndListsInviteesAndRewards() {
        val u = signIn()
        val st = server.state
        // Seeds an invitee whose inviteId points at the signed-in user, plus a 20-point award to
        // that user.
        User(st.nextId(), "13900001111", null, "小明", "INVX").let { it.inviteId = u.userId; st.users[it.userId] = it }
        st.awards.add(Award(st.nextId(), u.userId, 20, "邀请好友 小明"))
        tap("我的"); screen(); tap(num("qr_share"))
        assertEquals("pages/activity/invite_friend", Driver.route)
        assertTrue(screen(), screen().contains("/files/qr-") && screen().contains("小明"))
        assertTrue(screen(), screen().contains("立即邀请好友"))
        tap(num("button"))  // the share overlay laid over the button
        // The copied link is built from the server's base URL and the user's invite code.
        assertEquals("${server.baseUrl}/invite?code=${u.inviteCode}", HostUi.clipboard)
        assertTrue(Driver.events().contains("toast: 已复制分享地址"))
        tap("我的奖励")
        // The rewards tab shows its own label and not the invitee list.
        assertTrue(screen(), screen().contains("好友下单奖励") && !screen().contains("小明"))
    }

    /** My own image, published: the community page's first card. */
    private fun openMyWork(u: User): Sharing {
        // A finished task (status 6), so it has a cover named after its id, which open looks up.
        val t = task(u, 6)
        val sh = Sharing(server.state.nextId(), u.userId, t.id, null, "我的夜景", true)
        server.state.sharings[sh.id] = sh
        open(sh, "t${t.id}.png")
        tap(num("一键同款") - 1)  // the bottom bar's menu
        return sh
    }

    @Test
    fun menuDownloadsSharesAndDeletesAfterConfirming() {
        val u = signIn()
        val sh = openMyWork(u)
        // Drains earlier events so the checks below see only the menu's.
        Driver.events()
        tap("下载")
        // Downloading saves exactly one picture, the task's cover.
        assertTrue(HostUi.album.single().endsWith("t${sh.taskId}.png"))
        tap("好友"); tap("朋友圈")
        val ev = Driver.events()
        // Shares to both scene 0 and scene 1, titled with the task's prompt, and every share links
        // to this sharing's page.
        assertTrue(ev.toString(), ev.contains("toast: 已保存到相册") && ev.any { it.startsWith("wechat share to scene 0: 城市夜景") } &&
            ev.any { it.startsWith("wechat share to scene 1: 城市夜景") } && ev.filter { it.startsWith("wechat share") }.all { it.contains("sharing_detail?infoId=${sh.id}&") })
        // Cancelling the confirm keeps the sharing on the server; only the confirmed second try
        // removes it and returns to the feed.
        tap("删除"); Driver.modal(false)
        assertTrue(server.state.sharings.containsKey(sh.id))
        tap("删除"); Driver.modal(true)
        assertFalse(server.state.sharings.containsKey(sh.id))
        assertTrue(Driver.events().contains("toast: 删除成功"))
        assertEquals("pages/inspiration/index", Driver.route)
        assertFalse(screen(), screen().contains("t${sh.taskId}.png"))
    }

    @Test
    fun reportNeedsACategoryThenSubmitsAndGoesBack() {
        openMyWork(signIn())
        tap("投诉")
        assertEquals("pages/auth/complaint", Driver.route)
        tap("提交")
        // Submitting with no category shows a toast and stays on the page.
        assertTrue(Driver.events().contains("toast: 请至少选择一项"))
        assertEquals("pages/auth/complaint", Driver.route)
        tap("政治敏感"); tap("提交")
        assertTrue(Driver.events().contains("toast: 提交成功"))
        assertEquals("pages/inspiration/sharing_detail", Driver.route)
    }

    @Test
    fun communityLoadsMoreWorksOnScroll() {
        val u = signIn()
        // 31 finished tasks, each published as a sharing under the next id, so both ids rise
        // together.
        val ids = (1..31).map { task(u, 6).id.also { id -> server.state.nextId().let { s -> server.state.sharings[s] = Sharing(s, u.userId, id, null, "作品", true) } } }
        tap("灵感")
        val shown = { Regex("files/t(\\d+)\\.png").findAll(screen()).map { it.groupValues[1].toLong() }.toSet() }
        // The first page shows the newest 30 works, which are the last 30 ids.
        assertEquals(ids.takeLast(30).toSet(), shown())
        Driver.scroll()
        // One scroll loads the remaining work, so all 31 show.
        assertEquals(ids.toSet(), shown())
        // The 34 works are 3 seeded plus 31 made here. The page loads them 20 at a time, so the
        // count after one scroll checks that the second page appended the other 14.
        tap(num("t${ids.last()}.png"))  // a work's page lists the 3 seeded and 31 works from it, 20 a page
        val items = { swiper(Router.stack.last().el)!!.children.count { it.tagName == "swiper-item" } }
        assertEquals(20, items())
        Driver.scroll()
        assertEquals(34, items())
    }

    /**
     * Depth-first and in child order, it returns the first swiper found, or null if the tree has
     * none.
     */
    private fun swiper(e: UniElement): UniElement? = if (e.tagName == "swiper") e else e.children.firstNotNullOfOrNull { swiper(it) }

    @Test
    fun computingPowerDetailShowsBalanceAndRecords() {
        val u = signIn()
        // 100 is the balance from signIn's gift, and tapping it opens the detail page.
        tap("我的"); screen(); tap(num("100"))
        assertEquals("pages/mine/computing_power_detail", Driver.route)
        // The gift is the only record so far.
        assertTrue(screen(), screen().contains("共1条"))
        repeat(20) { server.state.power(u, -1, "consume", "TEXT_TO_IMAGE", "作品") }
        val rows = { screen().lines().count { "今天 " in it } }
        // 20 consumes plus the gift make 21 records, so the first page holds 20 and one scroll
        // brings the 21st.
        Driver.refresh()  // reloads page 1: the 20 newest of 21
        assertTrue(screen(), screen().contains("共21条") && rows() == 20)
        Driver.scroll()
        assertEquals(21, rows())
    }
}
