package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.host.Driver
import io.dcloud.uts.JSON
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's launch hooks and the back button at the root; the tab bar. */
class LaunchTest : AppTest() {
    @Test
    fun launchSyncsConfigAndOpensHome() {
        assertEquals("pages/index/index", Driver.route)
        // onAppShow synced the server's config into storage, menus and all
        val biz = JSON.parseObject(getStorageSync("bizJson") as String)!!
        assertTrue(biz.toString(), biz.getArray<Any>("bizJson.menus")!!.length.toInt() > 0)
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        firstBackTime = 0  // no press pending from an earlier run in this process
        Driver.back()
        assertTrue(screen(), screen().contains("toast: 再按一次退出应用"))
        assertFalse(Router.exited)
        Driver.back()
        assertTrue(Router.exited)
    }

    @Test
    fun backOnceThenLaterOnlyShowsTheToastAgain() {
        firstBackTime = 0
        Driver.back()
        Driver.waitIdle()  // the 2 s window passes
        Driver.events()
        Driver.back()
        assertFalse(Router.exited)
        assertTrue(Driver.events().contains("toast: 再按一次退出应用"))
    }

    @Test
    fun tabBarOpensPagesAndGoesBackToOnesInTheStack() {
        tap("灵感")
        assertEquals("pages/inspiration/index", Driver.route)
        tap("我的")
        assertEquals("pages/mine/index", Driver.route)
        tap("首页")
        assertEquals("pages/index/index", Driver.route)
        assertEquals(1, Router.stack.size)
    }
}
