/*
 * Holds the app-wide singletons and state, and the helpers the pages call. The user state is built
 * lazily from storage on first read and kept reactive; setToken, setRefreshToken and clearUser
 * write both the state and storage so the two stay in step. Composables such as usePagePagination,
 * useOptions, useTransition and usePay return refs and computed values for pages to bind. Startup
 * helpers load fonts, config and WeChat, ask for privacy consent, and show a tip while the system
 * requests permissions.
 */
package uni.UNI7DC9B09

import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.createRequestPermissionListener
import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.loadFontFace
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.requestPayment
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.extapi.LoadFontFaceFail
import io.dcloud.uniapp.framework.extapi.LoadFontFaceOptions
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniCreateRequestPermissionListener.RequestPermissionListener
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPayment.RequestPaymentFail
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess
import uts.sdk.modules.ttWechatPro.TTWeChatPayFail
import uts.sdk.modules.ttWechatPro.TTWeChatPayOptions
import uts.sdk.modules.ttWechatPro.TTWeChatPaySuccess
import uts.sdk.modules.uniHaptic.impact

// 各模块的默认实例
val default = Api()
/**
 * All of the following aliases point at this one UrlUtils instance, so they share its state.
 */
val default__1 = UrlUtils()
val urlUtils = default__1
val defaultUrlUtils = default__1
val defaultUtils = default__1
val defaultUrl = default__1
val defaultImage = default__1
val Default = default__1
val default__9 = FormatUtils()
val formatUtils = default__9
val dispatcherModule = Utils()
val defaultProxyWeb = ProxyWeb()
val UniAppBridge = defaultProxyWeb
val wechatUtil = WeChatUtil()
val markdownParser = TreeToList()
/**
 * Created on first use, so loading this file does not build UniAi.
 */
val uniAi: UniAi by lazy { UniAi() }

// 应用级状态
var firstBackTime: Number = 0
var requestAiWorker: RequestAiWorker? = null
val testMarkdownText: String = ""
val basePageBgImage = "/static/v2/page-bg.png"
val defaultLogo = "/uni_modules/uni-ai-x/static/logo.png"
val STORAGE_KEYS = T_STORAGE_KEYS("uni-ai-chat-list", "uni-ai-chat-msg-ids-", "uni-ai-msg-content-")
val bizConfig: UTSJSONObject?
    get() = state.bizConfig
/**
 * Lazy, so the computed is made only once uniAi is needed. It follows uniAi.setting.theme.
 */
val uiTheme: ComputedRef<String> by lazy { computed(fun(): String { return uniAi.setting.theme }) }

// 对话模型：HTTP 流式接口与 openClaw 长连接
val defaultLLM = DefaultLLM("bailian", "qwen-plus", "通义千问")
/**
 * A getter, so every read builds a new map with new Provider objects, and a reference from one
 * read is not the object of the next.
 */
val llmModelMap: Map<String, Provider>
    get() = Map<String, Provider>().also {
        // Only "bailian" gets an endpoint and a token function. That function awaits llmModelToken
        // afresh on each call.
        it.set("bailian", Provider(_uA(LLMModel("通义千问", "qwen-plus", true, true, true)), "百炼", apiUrl("/chat/completion"), fun(): UTSPromise<String> {
            return wrapUTSPromise(suspend { llmModelToken() })
        }))
        it.set("openClaw", Provider(_uA(LLMModel("OpenClaw", "openclaw")), "OpenClaw"))
    }
val globalWebSocketManager: WebSocketManager?
    get() = uniAi.webSocketManager

// 用户状态
fun storedString(key: String): String? = (getStorageSync(key) as? String)?.takeIf { it != "" }

/**
 * Built on the first read of state. isLoggedIn starts true exactly when a stored token exists, and
 * a missing userInfo gives UserInfo(0).
 */
val state: UserState by lazy {
    val token = storedString("token")
    reactive(UserState(token, storedString("refreshToken"), storedString("userInfo")?.let { JSON.parseType<UserInfo>(it) } ?: UserInfo(0), _uO(), _uO(), token != null))
}

fun useUserStore(): UserState = state

fun setToken(token: String) {
    state.token = token
    state.isLoggedIn = true
    // Persisting the token lets the next launch restore it through state's initializer.
    setStorageSync("token", token)
}

fun setRefreshToken(token: String) {
    state.refreshToken = token
    setStorageSync("refreshToken", token)
}

/**
 * Resets memory and removes all three stored keys, so the next launch also starts logged out.
 */
fun clearUser() {
    state.token = null
    state.refreshToken = null
    state.userInfo = UserInfo(0)
    state.isLoggedIn = false
    _uA("token", "refreshToken", "userInfo").forEach { removeStorageSync(it) }
}

/**
 * Each call reads system info once. The OS name, safe-area top and window height are plain refs
 * that do not follow later changes.
 */
fun useBase(): BaseState {
    val info = getSystemInfoSync()
    val versionInfo = computed(fun(): UTSJSONObject { return state.globalConfig.getJSON("versionInfo") ?: _uO() })
    return BaseState(ref(info.osName), ref(info.safeAreaInsets.top), ref(info.windowHeight), computed(fun(): Boolean {
        // Reads false when versionInfo or its iosAudited flag is absent.
        return versionInfo.value.getBoolean("iosAudited") ?: false
    }), versionInfo)
}

/**
 * For example, ("taskCategories", "TEXT_TO_IMAGE") gives "options.taskCategories.TEXT_TO_IMAGE",
 * while "NONE" always maps to "common.all".
 */
fun categoryKey(list: String, value: String): String = if (value == "NONE") "common.all" else "options." + list + "." + value

fun useOptions(): OptionsState {
    val tasks = _uA("NONE", "TEXT_TO_IMAGE", "IMAGE_TO_VIDEO", "SCENE_EDIT", "ENHANCE_CLEAR", "AI_TRY_ON", "MULTI_VIDEO_EDIT", "LIP_AUDIO_DRIVEN_IMAGE", "RUN_APP_TASK")
    // Both lists are computed, so they rebuild when the refs that i18n.global.t reads change, such
    // as the composer's locale.
    return OptionsState(computed(fun(): UTSArray<TaskCategoryItem> {
        return tasks.map(fun(v: String): TaskCategoryItem { return categoryKey("taskCategories", v).let { TaskCategoryItem(true, v, it, i18n.global.t(it, null, null)) } })
    }), computed(fun(): UTSArray<CategoryItem> {
        return tasks.map(fun(v: String): CategoryItem { return categoryKey("categories", v).let { CategoryItem(v, it, i18n.global.t(it, null, null)) } })
    }))
}

@Suppress("UNCHECKED_CAST")
fun usePagePagination(fetch: (PageRequestParams) -> UTSPromise<*>, pageSize: Number = 10): UsePagePaginationResult<UTSJSONObject> {
    val dataList = ref(UTSArray<UTSJSONObject>())
    val currentPage = ref<Number>(1)
    val totalElements = ref<Number>(0)
    val loading = ref(false)
    val noMore = ref(false)
    val fetchData = fun(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // The refs are passed as Ref<Any?> so fetchPageData can write them; the casts are
            // unchecked.
            fetchPageData(loading as Ref<Any?>, { p -> fetch(p) as UTSPromise<Any?> }, currentPage as Ref<Any?>, pageSize, dataList as Ref<Any?>, totalElements as Ref<Any?>, noMore as Ref<Any?>)
        })
    }
    return UsePagePaginationResult(dataList, currentPage, totalElements, loading, noMore, fun(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend { initLoadPage(currentPage, fetchData) })
    }, fun() {
        // Nothing happens while a fetch runs or once noMore is set, so fast scrolling does not
        // request a page twice.
        if (!loading.value && !noMore.value) {
            // The page number goes up before the fetch, for example from 1 to 2 on the first call.
            currentPage.value = currentPage.value.toInt() + 1
            fetchData()
        }
    })
}

class UsePayResult(val selectWay: Ref<String>, val payWayItems: UTSArray<PayItem>, val requestPay: (payWay: String, order: UTSJSONObject) -> UTSPromise<Any?>?)

fun usePay(): UsePayResult {
    /**
     * Alipay is preselected. The value strings of the items are what comes back as payWay.
     */
    return UsePayResult(ref("SOCAIL_TYPE_ENUM_APP_ALIPAY"), _uA(
        PayItem("支付宝", "SOCAIL_TYPE_ENUM_APP_ALIPAY", "alipay", "#1677FF"),
        PayItem("微信", "SOCAIL_TYPE_ENUM_APP_WECHAT", "wechat", "#07C160")
    ), fun(payWay: String, order: UTSJSONObject): UTSPromise<Any?>? {
        return UTSPromise(fun(resolve, reject) {
            // The answer ends the pages' "requesting payment" loading: hidden when paid, a failure's toast replaces it.
            if (payWay == "SOCAIL_TYPE_ENUM_APP_ALIPAY") requestPayment(RequestPaymentOptions("alipay", JSON.stringify(order), success = fun(res: RequestPaymentSuccess) { hideLoading(null); resolve(res) }, fail = fun(err: RequestPaymentFail) { showToast(err.errMsg); reject(err) }))
            else wechatUtil.pay(TTWeChatPayOptions(order, success = fun(res: TTWeChatPaySuccess) { hideLoading(null); resolve(res) }, fail = fun(err: TTWeChatPayFail) { showToast(err.errMsg); reject(err) }))
        })
    })
}

fun useTransition(source: () -> Number, options: UseTransitionOptions = UseTransitionOptions()): ComputedRef<Number> {
    // When disabled, the source is returned as a plain computed with no animation.
    if (options.disabled == true) {
        return computed(source)
    }
    // output starts at the current value, so the first render shows it without animating.
    val output = ref(source())
    val timeline = Timeline()
    watch(source, fun(to: Number) {
        timeline.reset()
        // The new animation starts from output's current value, linearly. For example, a change to
        // 20 while at 50 on the way from 0 to 100 runs from 50 to 20 over the full duration, 300
        // ms by default.
        timeline.add(Animation(output.value, to, options.duration ?: 300, 0, fun(t: Number): Number { return t }, fun(v: Number) { output.value = v }))
        timeline.start()
    })
    return computed(fun(): Number { return output.value })
}

/**
 * Stands in for a frame callback with a 16 ms timeout, about 60 frames a second. Pass the returned
 * id to cancelRaf.
 */
fun raf(cb: () -> Unit): Number = setTimeout(cb, 16)

fun cancelRaf(id: Number) = clearTimeout(id)

// 页面辅助
fun toMemberVip(tip: String) {
    // Only confirm navigates to the VIP page; cancelling just closes the modal.
    showModal(ShowModalOptions(title = tip, content = "开通会员即可使用", confirmText = "去开通", success = fun(res: UniShowModalResult) {
        if (res.confirm) {
            default__1.go("/pages/mine/vip")
        }
    }))
}

fun onFeedTap() {
    // Plays a light haptic impact.
    impact("light")
}

val handleScroll = fun(e: Any) {
    // Rebroadcasts each scroll event app-wide under "page-scroll".
    uni__emit("page-scroll", e)
}

val customer = fun() {
    wechatUtil.openCustomerService()
}

val getTaskInfo = fun(json: UTSJSONObject): DetailType {
    // Missing fields default to 0 or an empty string, so a partial task JSON still gives a full
    // DetailType.
    return DetailType(id = json.getNumber("id") ?: 0, progress = json.getNumber("progress") ?: 0, status = json.getNumber("status")?.toInt() ?: 0, duration = json.getNumber("duration") ?: 0, taskId = json.getNumber("taskId") ?: 0, remark = json.getString("remark") ?: "", coverPath = json.getString("coverPath") ?: "", taskType = json.getString("taskType") ?: "")
}

/**
 * Pads to two digits: "5" gives "005".substring(1), which is "05", and "12" gives
 * "0012".substring(2), which is "12".
 */
fun padLeftZero(s: String): String = ("00" + s).substring(s.length)

/**
 * Unix seconds as local time in a pattern of YYYY, MM, DD, HH, mm and ss.
 */
fun formatDate(ts: Number, fmt: String): String {
    // ts is in seconds. toLong drops any fraction before the value is scaled to milliseconds.
    val c = java.util.Calendar.getInstance().apply { timeInMillis = ts.toLong() * 1000 }
    return Regex("YYYY|MM|DD|HH|mm|ss").replace(fmt) {
        // Calendar months start at 0, hence the +1; for example, March has MONTH 2 and prints as
        // "03".
        val v = when (it.value) {
            "YYYY" -> c.get(java.util.Calendar.YEAR); "MM" -> c.get(java.util.Calendar.MONTH) + 1; "DD" -> c.get(java.util.Calendar.DAY_OF_MONTH)
            "HH" -> c.get(java.util.Calendar.HOUR_OF_DAY); "mm" -> c.get(java.util.Calendar.MINUTE); else -> c.get(java.util.Calendar.SECOND)
        }
        // Only the year stays unpadded; every other field gets two digits.
        if (it.value == "YYYY") v.toString() else padLeftZero(v.toString())
    }
}

/**
 * "YYYY-MM-DD HH:mm:ss" (or an ISO date) in local time to unix seconds; 0 when unreadable.
 */
fun strtotime(date: String): Number {
    // "T" and "/" are both normalized, so ISO strings and slash dates reach the same patterns.
    val d = date.trim().replace('T', ' ').replace('/', '-')
    for (p in _uA("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd")) {
        try {
            // Each pattern is applied to a prefix of its own length, so trailing text such as a
            // zone suffix is cut off. The longest pattern comes first, so seconds are kept when
            // present. Non-lenient parsing rejects out-of-range fields, which moves on to the next
            // pattern.
            return java.text.SimpleDateFormat(p).apply { isLenient = false }.parse(d.take(p.length))!!.time / 1000
        } catch (e: Exception) {
        }
    }
    // 0 also stands for unreadable input, so callers cannot tell it apart from the epoch.
    return 0
}

// 启动流程
fun initWechat() {
    wechatUtil.init()
}

fun syncGlobalConfig() {
    // Nothing waits for this call. A failed config load is only logged, and state.globalConfig
    // keeps whatever it held.
    wrapUTSPromise(suspend { loadGlobalConfig() }).catch(fun(e: Any?) { console.error("syncGlobalConfig", e) })
}

/**
 * Loads the icon font (family "iconfont") that g-icons draws with, for the whole app.
 */
fun loadGlobalFonts() {
    // global makes the family usable from every page.
    loadFontFace(LoadFontFaceOptions(global = true, family = "iconfont", source = "/static/font/iconfont.ttf", fail = fun(err: LoadFontFaceFail) {
        console.error("loadFontFace fail", err)
    }))
}

var permissionListener: RequestPermissionListener? = null
var permissionTip: PopupWindow? = null

/**
 * While the app asks for permissions (the system's dialog is up), a tip at the top of the window names them; it hides
 * when the request completes.
 */
fun setupPermissionTips() {
    val listener = createRequestPermissionListener()
    listener.onConfirm(fun(permissions: UTSArray<String>) {
        // Without an activity, no tip is shown.
        val activity = UTSAndroid.getUniActivity() ?: return
        val text = TextView(activity)
        // Only the part after the last dot of each name is shown; for example,
        // "android.permission.CAMERA" becomes "CAMERA".
        text.text = "正在申请权限：" + permissions.joinToString("、") { it.substringAfterLast('.') }
        text.setPadding(32, 32, 32, 32)
        // Any tip still showing is dismissed first, so two popups never stack.
        hidePermissionTip()
        permissionTip = PopupWindow(text, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        permissionTip!!.showAtLocation(activity.window.decorView, Gravity.TOP, 0, 0)
    })
    listener.onComplete(fun(_: UTSArray<String>) {
        hidePermissionTip()
    })
    // Kept so teardownPermissionTips can stop it.
    permissionListener = listener
}

fun hidePermissionTip() {
    permissionTip?.dismiss()
    permissionTip = null
}

fun teardownPermissionTips() {
    // The listener is stopped before the tip is hidden, so it is no longer registered to show the
    // tip again.
    permissionListener?.stop()
    permissionListener = null
    hidePermissionTip()
}

/**
 * On first launch asks for consent to the user agreement and privacy policy; a refusal exits.
 */
fun checkAndOpenPrivacyDialog() {
    // A stored false means consent was already given. Any other value, including a missing one,
    // shows the dialog.
    if (getStorageSync("privacyNotice") == false) {
        return
    }
    showModal(ShowModalOptions(title = "用户协议及隐私保护", content = "请阅读并同意《用户协议》和《隐私政策》后使用本应用", cancelText = "不同意", confirmText = "同意", success = fun(res: UniShowModalResult) {
        if (res.confirm) {
            setStorageSync("privacyNotice", false)
        } else {
            // A refusal exits without storing anything, so the dialog shows again on the next
            // launch.
            exit(null)
        }
    }))
}

// 组件实例上的 i18n：$i18n 与 $t/$tc 指向应用的 i18n
val io.dcloud.uniapp.vue.VueComponent.`$i18n`: UvueI18n
    get() = i18n

/**
 * Delegates to the app's i18n, so any component can call $t with optional values and a locale.
 */
fun io.dcloud.uniapp.vue.VueComponent.`$t`(key: String, values: Any? = null, locale: String? = null): String = i18n.`$t`(key, values, locale)


