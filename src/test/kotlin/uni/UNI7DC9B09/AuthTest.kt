/*
 * Exercises the login and register pages through JobTest's helpers go, t, ty, login and freshUser,
 * reading the app's state and events afterwards. Each refusal is checked as a null state.token
 * with the route unchanged, and each success as a route to the home page with the stored user or
 * token set.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.HostUi
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.host.Driver
import io.dcloud.uts.UTSHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import server.User

class AuthTest : JobTest() {
    @Test
    fun oneClickLoginNeedsTheBoxTicked() {
        go("/pages/auth/login")
        // The masked 138****8000 matches the 13800138000 that the one-click login then stores as
        // the user's phone.
        assertTrue(screen().contains("138****8000"))
        t("本机号码一键登录")
        assertTrue(events().contains("toast: 请同意服务条款"))
        // Without the box ticked the login is refused before any token is stored.
        assertNull(state.token)
        t("我已阅读"); t("本机号码一键登录")
        assertEquals("pages/index/index", Driver.route)
        assertEquals("13800138000", state.userInfo?.phone)
    }

    @Test
    fun agreeingOnTheLoginPageRunsThePreLogin() {
        UTSHost.post { setStorageSync("privacyNotice", true) }  // as logging out leaves it
        go("/pages/auth/login")
        // Before consent the page shows the all-zero masked number. After the tap the pre-login
        // fills in the real one, and the refusal button is gone.
        assertTrue(screen().contains("000****0000"))
        t(13)
        val s = screen()
        assertTrue(s, s.contains("138****8000") && !s.contains("不同意并退出"))
    }

    @Test
    fun smsLoginShowsTheServersMessageForAWrongCode() {
        login("13900000001")
        assertEquals("pages/index/index", Driver.route)
        assertEquals("13900000001", state.userInfo?.phone)
        assertNull(HostUi.loading)
        freshUser()
        go("/pages/auth/other_login")
        // tapping the chosen tab again keeps it
        t("验证码登录"); t("验证码登录"); ty(3, "13900000001"); t(5); ty(4, "000000"); t(9); t(6)
        // The wrong code gets the server's message as a toast, stays on the page and leaves no
        // token.
        assertTrue(events().contains("toast: 验证码错误"))
        assertEquals("pages/auth/other_login", Driver.route)
        assertNull(state.token)
    }

    @Test
    fun loginIsRefusedUntilTheAgreementIsAccepted() {
        // The user and password are put straight into server state, so the password login can
        // succeed without registering first.
        server.state.users[7] = User(7, "13900000007", "secret7", "用户0007", "INV007")
        go("/pages/auth/other_login")
        ty(3, "13900000007"); ty(4, "secret7"); t(5)
        assertTrue(screen().contains("modal: 用户协议及隐私保护"))
        Driver.modal(false)
        assertEquals("pages/auth/other_login", Driver.route)
        assertNull(state.token)
        // Tapping login again brings the agreement modal back, and accepting it lets the login go
        // through to home.
        t(5); Driver.modal(true); Driver.waitIdle()
        assertEquals("pages/index/index", Driver.route)
        assertEquals("13900000007", state.userInfo?.phone)
    }

    @Test
    fun registerWithInviteCode() {
        server.state.users[8] = User(8, "13900000008", "secret8", "邀请人", "INV008")
        go("/pages/auth/other_login"); t("立即注册")
        val s = screen()
        assertTrue(s, s.contains("pages/auth/register"))
        ty(1, "13900000009"); t("获取验证码")
        // The SMS code is read from server state, where the code request stored it under the phone
        // number.
        ty(2, server.state.smsCodes["13900000009"]!!); ty(4, "secret9"); ty(5, "INV008")
        t(9); t(6)
        assertTrue(events().contains("toast: 注册成功"))
        assertTrue(state.token != null)
        val u = server.state.userByPhone("13900000009")!!
        // The invite code INV008 links the new user to inviter id 8.
        assertEquals(8L, u.inviteId)
    }
}
