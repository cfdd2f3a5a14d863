/*
 * Turns stored file paths into displayable URLs and wraps page navigation. baseImgUrl reads
 * imageBaseUrl from the user store's globalConfig, and formatUrl prefixes relative paths with it.
 * formatThumbUrl and formatClipUrl instead build server preview and clip URLs on baseUrl. go picks
 * switchTab, reLaunch, redirectTo or navigateTo.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.replace
import io.dcloud.uts.split
import io.dcloud.uts.toString

open class UrlUtils {
    open fun baseImgUrl(): String {
        val state = useUserStore() as UserState
        // The !! throws when globalConfig is null, and a missing key gives an empty base.
        var base = (state.globalConfig!!.getString("imageBaseUrl") ?: "")
        base = base.replace(UTSRegExp("^\\/$", ""), "");
        console.log(base);
        return base;
    }
    open fun formatUrl(url: String?): String {
        var path = (url ?: "").trim();
        if (path == "") {
            return "";
        }
        // The path is kept unchanged if it starts with http or file, or if it contains /static or
        // _doc/uniapp anywhere; for example, "a/static/x.png" passes through.
        if (UTSRegExp("^http|\\/static|_doc\\/uniapp|^file", "").test(path)) {
            return path;
        }
        if (UTSRegExp("^\\/", "").test(path)) {
            return this.baseImgUrl() + path;
        }
        return this.baseImgUrl() + "/" + path;
    }
    open fun formatThumbUrl(url: String?, size: Any, force: Boolean = false): String {
        var path = (url ?: "").trim();
        if (path == "") {
            return "";
        }
        // Passing force routes even http and static paths through the preview endpoint.
        if (UTSRegExp("^http|\\/static|_doc\\/uniapp|^file", "").test(path) && !force) {
            return path;
        }
        return baseUrl + "/public/preview-image?path=" + encodeURIComponent(path) + "&size=" + size.toString(10);
    }
    open fun formatClipUrl(url: String?, grids: UTSArray<Number>): String {
        var path = (url ?: "").trim();
        if (path == "") {
            return "";
        }
        if (UTSRegExp("^http", "").test(path)) {
            return path;
        }
        // grids must hold at least four numbers, each sent as a repeated grids parameter in
        // decimal.
        return baseUrl + "/public/clip-image?path=" + encodeURIComponent(path) + "&grids=" + grids[0].toString(10) + "&grids=" + grids[1].toString(10) + "&grids=" + grids[2].toString(10) + "&grids=" + grids[3].toString(10);
    }
    open fun go(url: String, opt: String = "") {
        var TabBarPage = UTSArray<String>();
        // The query string is removed before matching against the tab-bar list.
        var page = url.split("?")[0];
        if (TabBarPage.indexOf(page) >= 0) {
            switchTab(SwitchTabOptions(url = url));
            return;
        }
        if (opt == "reLaunch") {
            reLaunch(ReLaunchOptions(url = url));
            return;
        }
        if (opt == "redirectTo") {
            redirectTo(RedirectToOptions(url = url));
            return;
        }
        // Any other opt, including the empty default, pushes the page with a pop-in animation
        // lasting 500 ms.
        navigateTo(NavigateToOptions(url = url, animationType = "pop-in", animationDuration = 500));
    }
    open fun goBack() {
        navigateBack(null);
    }
    open fun goReLaunch(path: String) {
        reLaunch(ReLaunchOptions(url = path));
    }
}
