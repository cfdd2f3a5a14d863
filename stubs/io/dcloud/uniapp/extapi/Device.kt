// Stand-in for the framework's device APIs: system info (fixed plain figures, the window the elements lay out in), clipboard (HostUi and Android's
// clipboard), providers, payment, web-view and video contexts, one-click login, pull-down refresh, the global event bus, fonts (loaded from the
// app's assets) and the permission-request listener.
package io.dcloud.uniapp.extapi

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import io.dcloud.uniapp.framework.extapi.LoadFontFaceFail
import io.dcloud.uniapp.framework.extapi.LoadFontFaceOptions
import io.dcloud.uniapp.framework.extapi.LoadFontFaceSuccess
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniClipboard.*
import uts.sdk.modules.DCloudUniCreateRequestPermissionListener.PermissionRequests
import uts.sdk.modules.DCloudUniCreateRequestPermissionListener.RequestPermissionListener
import uts.sdk.modules.DCloudUniGetProvider.*
import uts.sdk.modules.DCloudUniPayment.*
import uts.sdk.modules.DCloudUniVerify.UniverifyManager
import uts.sdk.modules.DCloudUniWebView.WebviewContext

open class SafeAreaInsets(var top: Number, var bottom: Number, var left: Number, var right: Number)
open class GetSystemInfoResult(
    var screenWidth: Number = UniElement.windowWidth, var screenHeight: Number = UniElement.windowHeight,
    var windowWidth: Number = UniElement.windowWidth, var windowHeight: Number = UniElement.windowHeight,
    var windowTop: Number = 0, var windowBottom: Number = 0, var statusBarHeight: Number = 24, var pixelRatio: Number = 3,
    var safeAreaInsets: SafeAreaInsets = SafeAreaInsets(24, 0, 0, 0), var osName: String = "android", var osVersion: String = "15",
    var platform: String = "android", var deviceModel: String = "stand-in", var appVersion: String = "2.6.13")

fun getSystemInfoSync(): GetSystemInfoResult = GetSystemInfoResult()

private fun clipboardManager() = UTSAndroid.getAppContext()?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

fun setClipboardData(options: SetClipboardDataOptions) {
    HostUi.clipboard = options.data
    clipboardManager()?.setPrimaryClip(ClipData.newPlainText("text", options.data))
    if (options.showToast != false) HostUi.showToast("内容已复制", "none", 1500)
    reply(SetClipboardDataSuccess(), null, options.success, options.fail, null)
}

fun getClipboardData(options: GetClipboardDataOptions) =
    reply(GetClipboardDataSuccess(clipboardManager()?.primaryClip?.getItemAt(0)?.text?.toString() ?: HostUi.clipboard), null, options.success, options.fail, null)

/** Payment: the channels this platform offers (Android: no Apple pay); oauth: the sign-in services. */
fun getProvider(options: GetProviderOptions) = reply(GetProviderSuccess(options.service, UTSArray<String>().apply {
    addAll(if (options.service == "payment") listOf("alipay", "wxpay") else if (options.service == "oauth") listOf("weixin", "univerify") else listOf())
}), null, options.success, null, null)

fun requestPayment(options: RequestPaymentOptions) = Payment.payAnswer(options).let { reply(if (it == null) RequestPaymentSuccess() else null, it, options.success, options.fail, options.complete) }

fun getUniVerifyManager(): UniverifyManager = UniverifyManager()

fun createWebviewContext(id: String, component: Any?): WebviewContext? = WebviewContext(id)

open class VideoContext(val id: String) {
    fun play() { HostUi.log.add("video $id play") }
    fun pause() { HostUi.log.add("video $id pause") }
}
fun createVideoContext(id: String, component: Any?): VideoContext? = VideoContext(id)

/** The font families loaded, by family. */
val fontFaces = HashMap<String, Typeface>()

/** Loads the face of source (an app path, e.g. "/static/font/x.ttf", or url('...') of one) from the app's assets; fails when missing. */
fun loadFontFace(options: LoadFontFaceOptions) {
    val path = options.source.trim().removePrefix("url(").removeSuffix(")").trim('\'', '"').removePrefix("/")
    val face = runCatching { Typeface.createFromAsset(UTSAndroid.getAppContext()!!.assets, path) }.getOrNull()
    face?.let { fontFaces[options.family] = it }
    reply(face?.let { LoadFontFaceSuccess("loadFontFace:ok") }, if (face == null) LoadFontFaceFail(200001, "loadFontFace:fail local font not found") else null,
        options.success, options.fail, options.complete)
}

fun createRequestPermissionListener(): RequestPermissionListener = PermissionRequests.listen()

fun stopPullDownRefresh() { HostUi.log.add("stopPullDownRefresh") }

/** The global event bus: callbacks are functions of 0 to 2 parameters, called at once by $emit. */
object EventBus {
    internal val listeners = HashMap<String, MutableList<Any>>()
}
fun `$on`(eventName: String, callback: Any) { EventBus.listeners.getOrPut(eventName) { mutableListOf() }.add(callback) }
fun `$off`(eventName: String, callback: Any?) {
    if (callback == null) EventBus.listeners.remove(eventName) else EventBus.listeners[eventName]?.removeAll { it == callback }
}
@Suppress("UNCHECKED_CAST")
fun `$emit`(eventName: String, vararg args: Any?) {
    val list = EventBus.listeners[eventName]?.toList() ?: return
    for (f in list) when (f) {
        is Function0<*> -> f()
        is Function1<*, *> -> (f as (Any?) -> Any?)(args.getOrNull(0))
        is Function2<*, *, *> -> (f as (Any?, Any?) -> Any?)(args.getOrNull(0), args.getOrNull(1))
    }
}
