package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.HostUi
import io.dcloud.uniapp.host.Driver
import io.dcloud.uniapp.host.appStart
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.AppServer

/** Base of the job tests: a fresh server replacement, then the app booted by its own start in the host. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
abstract class AppTest {
    lateinit var server: AppServer

    @Before
    fun startApp() {
        server = AppServer.start()
        System.setProperty("app.baseUrl", server.baseUrl)
        System.setProperty("app.wsUrl", server.wsUrl)
        val start = Class.forName(appStart.substringBeforeLast('.')).getMethod(appStart.substringAfterLast('.'))
        Driver.boot { start.invoke(null) }
        Driver.waitIdle()
        if (HostUi.modal != null) Driver.modal(true)  // the launch consent (asked once a JVM), answered before any tap
    }

    @After
    fun stopServer() = server.stop()

    fun screen(): String = Driver.screen()
    fun tap(target: Any) { Driver.tap(target); Driver.waitIdle() }
    fun type(n: Int, text: String) { Driver.type(n, text); Driver.waitIdle() }
}
