/*
 * Tests the settings page and what it leads to: logout, language, agreement texts, profile edit,
 * account deletion and activation codes. Each test logs in a fresh phone number through JobTest,
 * opens a page by route with go, then acts by text or element number. Results are checked in the
 * app's state and storage and in the server's users. The language test puts the locale back in a
 * finally block, so later tests read the Chinese texts again.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.host.Driver
import io.dcloud.uts.UTSHost
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import server.ActivationCode
import server.Media
import java.io.File

class SettingsTest : JobTest() {
    @Test
    fun logOutAsksFirstThenTheLoginPageAsksForConsent() {
        login("13900000011"); go("/pages/mine/setting")
        // The first logout is cancelled at the confirm, so the token stays.
        t("退出登录"); assertTrue(screen().contains("确定要退出登录吗？"))
        Driver.modal(false)
        assertNotNull(state.token)
        t("退出登录"); Driver.modal(true)
        // A confirmed logout drops the token from both the app's state and storage and opens the
        // login page.
        assertEquals("pages/auth/login", Driver.route)
        assertNull(state.token)
        assertEquals("", getStorageSync("token"))
        // Refusing consent on the login page asks again; confirming exits the app, which leaves
        // only the exited marker on the screen.
        t("不同意并退出"); assertTrue(screen().contains("确定退出应用吗？"))
        Driver.modal(true)
        assertEquals("(app exited)\n", screen())
    }

    @Test
    fun languageSwitchChangesTextsAndIsStored() {
        login("13900000012"); go("/pages/mine/setting")
        try {
            // The second entry in the language sheet is English; the choice is written to storage
            // under the i18n locale key.
            t("中/EN"); Driver.sheet(1); Driver.waitIdle()
            val s = screen()
            assertTrue(s, s.contains("Log out"))
            assertEquals("en-US", getStorageSync("uVueI18nLocale"))
            t("User Agreement")
            assertTrue(screen().contains("The User Agreement of 即灵AI."))
        } finally {
            // Set on the app thread, so the next tests start in Chinese whatever failed above.
            UTSHost.post { i18n.global.locale.value = "zh-CN" }; Driver.waitIdle()
        }
    }

    @Test
    fun agreementPagesShowTheirTexts() {
        login("13900000013"); go("/pages/mine/setting")
        t("隐私政策")
        assertTrue(screen().contains("即灵AI的隐私政策。"))
        Driver.back(); t("算法备案披露")
        assertTrue(screen().contains("豆包大模型算法"))
        go("/pages/mine/vip"); t("《会员服务协议》")
        assertTrue(screen().contains("即灵AI的会员服务协议。"))
        go("/pages/auth/login"); t("中国移动认证服务条款")
        // The operator's terms open in the web view on their external page.
        assertTrue(screen().contains("web-view src=https://wap.cmpassport.com/resources/html/contract.html"))
    }

    @Test
    fun profileEditUploadsTheCroppedAvatarAndSavesTheNickname() {
        login("13900000016"); go("/pages/mine/index"); t(3)
        // a 400x300 picture fills the 300px crop square by its height: the square centred on it is columns 50 to 349
        val pic = Media.generate(400, 300, 7)
        // Picks the generated picture, opens the crop, and confirms it; the cropped image is
        // uploaded as the avatar.
        Driver.pick(File.createTempFile("picked", ".png").apply { writeBytes(Media.png(pic)) }.path); t(3); t("确定")
        assertTrue(events().contains("toast: 头像上传成功"))
        // 3 Chinese characters plus 26 letters; the saved nickname keeps the first 20 characters,
        // up to q.
        ty(5, "新昵称abcdefghijklmnopqrstuvwxyz"); t("保存")
        assertEquals("pages/mine/index", Driver.route)
        val u = server.state.userByPhone("13900000016")!!
        assertEquals("新昵称abcdefghijklmnopq", u.nickName)
        assertTrue(screen().contains("新昵称abcdefghijklmnopq") && screen().contains("src=" + u.avatar))
        // The file the server stored for the avatar decodes to exactly the centred 300x300 square
        // of the picked picture.
        assertArrayEquals(Media.crop(pic, 50, 0, 300, 300).rgb, Media.readPng(server.localFile(u.avatar)!!.readBytes())!!.rgb)
    }

    @Test
    fun deleteAccountClearsTheUser() {
        login("13900000014"); go("/pages/mine/setting")
        // Goes through the deletion page's control and confirms the modal; afterwards the token is
        // gone and the login page shows.
        t("注销账号"); t(3); Driver.modal(true)
        assertEquals("pages/auth/login", Driver.route)
        assertNull(state.token)
    }

    @Test
    fun activationCodeIsCheckedThenActivates() {
        // Seeds a code on the server that grants 30 units of membership and 500 power.
        val code = "VIP20261217"; server.state.activationCodes[code] = ActivationCode(code, "MEMBER_TYPE_VIP_MEMBER", 30, 500)
        go("/pages/mine/active"); ty(3, code); t(4)
        // Activating while logged out is refused before any code check.
        assertTrue(events().contains("toast: 请先登录"))
        login("13900000015"); go("/pages/mine/active")
        // A code shorter than the seeded one fails locally; one of the same length passes that
        // check but is rejected as unknown.
        ty(3, "SHORT"); t(4)
        assertTrue(events().contains("toast: 请输入有效的激活码"))
        ty(3, "VIP00000000"); t(4)
        assertTrue(events().contains("toast: 激活码无效"))
        ty(3, code); t(4)
        assertTrue(events().contains("toast: 激活成功"))
        // Activation makes the user a VIP on the server and returns to the mine page.
        assertEquals("MEMBER_TYPE_VIP_MEMBER", server.state.userByPhone("13900000015")!!.memberType)
        assertEquals("pages/mine/index", Driver.route)
    }
}
