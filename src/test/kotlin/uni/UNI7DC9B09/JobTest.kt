package uni.UNI7DC9B09

import io.dcloud.uniapp.host.Driver
import io.dcloud.uts.UTSHost
import org.junit.Before

/** Jobs of a signed-in user: no user left from another test, helpers to act by number or text. */
abstract class JobTest : AppTest() {
    @Before
    fun freshUser() {
        UTSHost.post { clearUser() }
        Driver.waitIdle(); events()
    }

    /** Opens a page as the app's own links do. */
    fun go(url: String) { UTSHost.post { default__1.go(url) }; Driver.waitIdle() }
    fun t(target: Any) { screen(); tap(target) }
    fun ty(n: Int, text: String) { screen(); type(n, text) }
    fun events(): String = Driver.events().joinToString("\n")

    /** Logs in with phone and SMS code on pages/auth/other_login; ends on the home page. */
    fun login(phone: String) {
        go("/pages/auth/other_login")
        t("验证码登录"); ty(3, phone); t(5)
        ty(4, server.state.smsCodes[phone]!!); t(9); t(6)
    }
}
