package scratch

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.*
import io.dcloud.uniapp.host.Driver
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

class TApp(__ins: ComponentInternalInstance) : BaseApp(__ins) {
    init {
        onLaunch(fun(_: OnLaunchOptions) { console.log("launch") }, __ins)
        onLastPageBackPress(fun() { console.log("lastback") }, __ins)
    }
}
class PA(__ins: ComponentInternalInstance, r: String?) : Page(__ins, r) {
    companion object {
        var setup: (PA, SetupContext) -> Any? = fun(_, _): Any? {
            val n = ref(0)
            onLoad(fun(o: OnLoadOptions) { console.log("A load", o["x"]) })
            onShow(fun() { console.log("A show") })
            onHide(fun() { console.log("A hide") })
            onReady(fun() { console.log("A ready") })
            return fun(): Any? = _cE("view", null, _uA(
                _cE("text", null, "count " + n.value),
                _cE("view", _uM("onClick" to fun() { n.value = n.value + 1 }), _uA(_cE("text", null, "inc"))),
                _cE("view", _uM("onClick" to fun() { navigateTo(NavigateToOptions(url = "/pages/b?y=2%203", fail = fun(e: NavigateToFail) { console.log("fail", e.errMsg) })) }), _uA(_cE("text", null, "go"))),
                _cE("view", _uM("onClick" to fun() { navigateTo(NavigateToOptions(url = "/pages/zz", fail = fun(e: NavigateToFail) { console.log("fail", e.errMsg) })) }), _uA(_cE("text", null, "bad")))
            ))
        }
    }
}
class PB(__ins: ComponentInternalInstance, r: String?) : Page(__ins, r) {
    companion object {
        var setup: (PB, SetupContext) -> Any? = fun(_, _): Any? {
            val v = ref("")
            onLoad(fun(o: OnLoadOptions) { v.value = o["y"] ?: "" ; console.log("B load") })
            onUnload(fun() { console.log("B unload") })
            return fun(): Any? = _cE("view", null, _uA(
                _cE("input", _uM("modelValue" to v.value, "onInput" to fun(e: io.dcloud.uniapp.runtime.UniInputEvent) { v.value = e.detail.value })),
                _cE("text", null, "v=" + v.value),
                _cE("view", _uM("onClick" to fun() { navigateBack(null) }), _uA(_cE("text", null, "back")))
            ))
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class ScratchTest {
    @Test fun run() {
        Driver.boot { startApp(createApp(CreateVueComponent(TApp::class)), mapOf("pages/a" to CreateVueComponent(PA::class), "pages/b" to CreateVueComponent(PB::class)), "pages/a?x=1") }
        println(Driver.screen())
        Driver.tap(1); println(Driver.screen())
        Driver.tap("bad"); println(Driver.events())
        Driver.tap("go"); println(Driver.events()); println(Driver.screen())
        Driver.type(1, "hello"); println(Driver.screen())
        Driver.back(); println(Driver.events()); println(Driver.screen())
        Driver.back(); println(Driver.screen())
    }
}
