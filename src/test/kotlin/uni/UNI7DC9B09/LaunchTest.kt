package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.fontFaces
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
    fun launchSyncsConfigLoadsTheIconFontAndOpensHome() {
        assertEquals("pages/index/index", Driver.route)
        // onAppShow synced the server's config into storage, menus and all
        val biz = JSON.parseObject(getStorageSync("bizJson") as String)!!
        assertTrue(biz.toString(), biz.getArray<Any>("bizJson.menus")!!.length.toInt() > 0)
        // onLaunch loaded the icon font from the app's assets and set up the permission tips
        assertTrue(fontFaces.containsKey("iconfont"))
        signIn(); tap("我的"); screen(); tap(3)
        assertEquals("pages/mine/profile_edit", Driver.route)
        Driver.pick("src/main/assets/static/v2/logo.png"); screen(); tap(3)
        // the tip named the permissions while the picker was open, and is gone now that it answered
        assertTrue(Driver.events().contains("tip: 正在申请权限：READ_MEDIA_IMAGES、CAMERA"))
        assertFalse(screen(), screen().contains("tip:"))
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
