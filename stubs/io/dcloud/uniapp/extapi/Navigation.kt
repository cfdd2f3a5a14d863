// Stand-in for the host framework's navigation API (io.dcloud.uniapp.extapi): navigateTo, redirectTo, reLaunch,
// switchTab, navigateBack and exit, on the framework's page stack (Router).
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions

fun navigateTo(options: NavigateToOptions) = Router.navigate("navigateTo", options.url, options.success, options.fail, options.complete)
fun redirectTo(options: RedirectToOptions) = Router.navigate("redirectTo", options.url, options.success, options.fail, options.complete)
fun reLaunch(options: ReLaunchOptions) = Router.navigate("reLaunch", options.url, options.success, options.fail, options.complete)
fun switchTab(options: SwitchTabOptions) = Router.navigate("switchTab", options.url, options.success, options.fail, options.complete)
/** A function value: the code also calls it as `(navigateBack)(null)`. */
val navigateBack: (NavigateBackOptions?) -> Unit = { options ->
    Router.navigate("navigateBack", (options?.delta?.toInt() ?: 1).toString(), options?.success, options?.fail, options?.complete)
}

/** Ends the app (its onExit runs). */
fun exit(options: Any? = null) = Router.exit()
