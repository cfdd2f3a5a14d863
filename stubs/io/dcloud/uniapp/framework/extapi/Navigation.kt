// Stand-in for the host framework's navigation and app-launch option types (io.dcloud.uniapp.framework.extapi).
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uniapp.UniError

open class NavigationSuccess(open var errMsg: String = "")
open class NavigationFail(errMsg: String) : UniError("uni-navigation", 4, errMsg)
typealias NavigateToFail = NavigationFail
typealias NavigateBackFail = NavigationFail
typealias RedirectToFail = NavigationFail
typealias ReLaunchFail = NavigationFail
typealias SwitchTabFail = NavigationFail
typealias NavigationDone = (NavigationSuccess) -> Unit
typealias NavigationFailed = (NavigationFail) -> Unit

open class NavigateToOptions(
    open var url: String, open var animationType: String? = null, open var animationDuration: Number? = null,
    open var success: NavigationDone? = null, open var fail: NavigationFailed? = null, open var complete: ((Any) -> Unit)? = null,
)
open class RedirectToOptions(open var url: String, open var success: NavigationDone? = null, open var fail: NavigationFailed? = null, open var complete: ((Any) -> Unit)? = null)
open class ReLaunchOptions(open var url: String, open var success: NavigationDone? = null, open var fail: NavigationFailed? = null, open var complete: ((Any) -> Unit)? = null)
open class SwitchTabOptions(open var url: String, open var success: NavigationDone? = null, open var fail: NavigationFailed? = null, open var complete: ((Any) -> Unit)? = null)
open class NavigateBackOptions(
    open var delta: Number? = null, open var animationType: String? = null, open var animationDuration: Number? = null,
    open var success: NavigationDone? = null, open var fail: NavigationFailed? = null, open var complete: ((Any) -> Unit)? = null,
)

/** What onLaunch and onAppShow receive: the entry page's path. */
open class OnLaunchOptions(open var path: String = "", open var appScheme: String? = null, open var appLink: String? = null)
open class OnShowOptions(open var path: String = "", open var appScheme: String? = null, open var appLink: String? = null)
