package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.HostUi
import io.dcloud.uniapp.host.Driver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import server.Sharing

/** Home, the community (inspiration) with a work's page and its menu, invites and computing power. */
class HomeTest : AppTest() {
    @Test
    fun homeShowsBannersAndTilesThatOpenTheirPagesAndExpand() {
        assertTrue(screen().contains("证件照") && screen().contains("图生视频"))
        tap("展开")
        assertTrue(screen().contains("收起"))
        tap("证件照")
        assertTrue(screen(), screen().startsWith("== pages/ai_apps/generate?appId=500"))
        Driver.back()
        tap("图生视频")
        assertEquals("pages/ai/image_to_video", Driver.route)
    }

    /** Opens the community page, then the work of task type type (the seeded ones are the official account's). */
    private fun openWork(type: String): Sharing {
        tap("灵感")
        val sh = server.state.sharings.values.first { server.state.tasks[it.taskId]!!.taskType == type }
        screen(); tap(num("task-${sh.taskId}"))
        assertEquals("pages/inspiration/sharing_detail", Driver.route)
        return sh
    }

    @Test
    fun likeAndFavouriteChangeTheCountsAndReachTheServer() {
        val u = signIn()
        val sh = openWork("IMAGE_TO_VIDEO")
        tap("点赞")
        assertTrue(sh.likes.contains(u.userId))
        assertFalse(screen().contains("点赞"))
        tap("收藏")
        assertTrue(sh.collects.contains(u.userId))
    }

    @Test
    fun promptCopiesOnLongPressAndMakeTheSameOpensItsPage() {
        signIn()
        openWork("IMAGE_TO_VIDEO")
        Driver.longpress("海浪 ")
        assertEquals("海浪", HostUi.clipboard)
        assertTrue(Driver.events().contains("toast: 已复制创意灵感"))
        tap("一键同款")
        assertEquals("pages/ai/image_to_video", Driver.route)
    }

    @Test
    fun inviteShowsTheQr() {
        signIn()
        tap("我的"); screen(); tap(num("qr_share"))
        assertEquals("pages/activity/invite_friend", Driver.route)
        assertTrue(screen(), screen().contains("/files/"))
    }

    @Test
    fun computingPowerDetailShowsBalanceAndRecords() {
        signIn()
        tap("我的"); screen(); tap(num("100"))
        assertEquals("pages/mine/computing_power_detail", Driver.route)
        assertTrue(screen(), screen().contains("共1条"))
    }
}
