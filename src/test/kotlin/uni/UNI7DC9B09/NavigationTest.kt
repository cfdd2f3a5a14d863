package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.HostUi
import io.dcloud.uniapp.framework.startApp
import io.dcloud.uniapp.host.Driver
import io.dcloud.uniapp.vue.createApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login page's links open pages from their urls (query included) on the stack; back returns to the login. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    @Test
    fun linksOpenPagesWithTheirQueryAndBackReturns() {
        val srv = server.AppServer.start()
        System.setProperty("app.baseUrl", srv.baseUrl)
        try {
            Driver.boot { startApp(createApp(GenAppClass).use(i18n.install), pageRoutes, "pages/auth/login") }
            if (HostUi.modal != null) Driver.modal(true)  // the launch consent
            assertTrue(Driver.screen().startsWith("== pages/auth/login  (page 1)"))
            Driver.tap("中国移动认证服务条款")
            val web = Driver.screen()
            assertTrue(web, web.startsWith("== pages/auth/webview?url=http") && web.contains("(page 2)") && web.contains("web-view src=http"))
            Driver.back()
            Driver.tap("用户服务协议")
            assertEquals("pages/auth/user_agreement", Driver.route)
            Driver.back()
            assertTrue(Driver.screen().startsWith("== pages/auth/login  (page 1)"))
        } finally { srv.stop() }
    }
}
