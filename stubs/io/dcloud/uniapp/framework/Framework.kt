// Stand-in for the host framework's app layer (io.dcloud.uniapp.framework): the app and page base classes, the app and
// page lifecycle hooks (kept in the instance's hook store, called by the Router), options, getCurrentPages, and the
// change events of the form elements.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.injectHook
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)

/** A page: its instance knows the page being opened, and on creation (after setup) runs its own onLoad and onShow. */
open class Page(__ins: ComponentInternalInstance, __renderer: String? = null) : VueComponent(__ins) {
    init {
        val page = Router.opening
        __ins.page = page
        page?.vm = this
        injectHook("onCreated", { if (page != null) { __ins.callHook(HOOK_LOAD, page.options); __ins.callHook(HOOK_SHOW) } }, __ins)
    }
}

/** The page url's query, each value a string. */
open class OnLoadOptions : UTSJSONObject() {
    override operator fun get(key: String): String? = super.get(key) as String?
}

internal const val HOOK_LAUNCH = "onLaunch"; internal const val HOOK_APP_SHOW = "onAppShow"; internal const val HOOK_APP_HIDE = "onAppHide"
internal const val HOOK_LAST_BACK = "onLastPageBackPress"; internal const val HOOK_EXIT = "onExit"
internal const val HOOK_LOAD = "onLoad"; internal const val HOOK_SHOW = "onShow"; internal const val HOOK_READY = "onReady"
internal const val HOOK_HIDE = "onHide"; internal const val HOOK_UNLOAD = "onUnload"; internal const val HOOK_PULL_DOWN = "onPullDownRefresh"

fun onLaunch(hook: (OnLaunchOptions) -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) = injectHook(HOOK_LAUNCH, hook, target)
fun onAppShow(hook: (OnShowOptions) -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) = injectHook(HOOK_APP_SHOW, hook, target)
fun onAppHide(hook: () -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) = injectHook(HOOK_APP_HIDE, hook, target)
fun onLastPageBackPress(hook: () -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) = injectHook(HOOK_LAST_BACK, hook, target)
fun onExit(hook: () -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) = injectHook(HOOK_EXIT, hook, target)
fun onLoad(hook: (OnLoadOptions) -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) = injectHook(HOOK_LOAD, hook, target)
fun onShow(hook: () -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) = injectHook(HOOK_SHOW, hook, target)
fun onReady(hook: () -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) = injectHook(HOOK_READY, hook, target)
fun onHide(hook: () -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) = injectHook(HOOK_HIDE, hook, target)
fun onUnload(hook: () -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) = injectHook(HOOK_UNLOAD, hook, target)
fun onPullDownRefresh(hook: () -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) = injectHook(HOOK_PULL_DOWN, hook, target)

/** The current page's query. */
val options: UTSJSONObject get() = Router.stack.lastOrNull()?.page?.options ?: OnLoadOptions()

/** The page stack, bottom first. */
fun getCurrentPages(): UTSArray<UniPage> = UTSArray<UniPage>().also { a -> Router.stack.forEach { a.add(it.page) } }

open class UniSwitchChangeEventDetail(open var value: Boolean)
open class UniSwitchChangeEvent(type: String = "change", open var detail: UniSwitchChangeEventDetail) : UniEvent(type)
open class UniSliderChangeEventDetail(open var value: Number)
open class UniSliderChangeEvent(type: String = "change", open var detail: UniSliderChangeEventDetail) : UniEvent(type)
open class UniRadioGroupChangeEventDetail(open var value: String)
open class UniRadioGroupChangeEvent(type: String = "change", open var detail: UniRadioGroupChangeEventDetail) : UniEvent(type)
open class UniPickerViewChangeEventDetail(open var value: UTSArray<Number>)
open class UniPickerViewChangeEvent(type: String = "change", open var detail: UniPickerViewChangeEventDetail) : UniEvent(type)
open class UniCheckboxGroupChangeEventDetail(open var value: UTSArray<String>)
open class UniCheckboxGroupChangeEvent(type: String = "change", open var detail: UniCheckboxGroupChangeEventDetail) : UniEvent(type)
