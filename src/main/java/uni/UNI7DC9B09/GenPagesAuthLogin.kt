package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.exit as uni_exit
import io.dcloud.uniapp.extapi.getElementById as uni_getElementById
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getUniVerifyManager as uni_getUniVerifyManager
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerCustomLoginOptions
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerLoginFail
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerLoginSuccess
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerPreLoginFail
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerPreLoginOptions
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerPreLoginSuccess
import uts.sdk.modules.DCloudUniVerify.UniverifyManager

open class GenPagesAuthLogin : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            try {
                this.uniVerifyManager = uni_getUniVerifyManager()
            } catch (e: Throwable) {
                this.uniVerifyManager = null
            }
            val stored = uni_getStorageSync("privacyNotice")
            if (stored != null && stored != "") {
                this.privacyNotice = stored as Boolean
            } else {
                this.privacyNotice = true // 第一次加载页面，需要显示隐私提示
                uni_setStorageSync("privacyNotice", true)
            }
        }, __ins)
        onReady(fun() {
            if (!this.privacyNotice) { // 如果已经同意用户协议和隐私政策
                setTimeout(fun() {
                    this.preOneKeyLogin()
                }, 300)
            }
        }, __ins)
        this.`$watch`(fun(): Any? {
            return this.privacyNotice
        }, fun(newVal: Boolean){
            this.`$nextTick`(fun(){
                if(!newVal){ // 如果已经同意用户协议和隐私政策
                    val dialog = this.`$refs`["dialog"] as VueComponent
                    dialog.`$callMethod`("close")
                }else{ // 未同意则打开协议弹窗
                    val dialog = this.`$refs`["dialog"] as VueComponent
                    dialog.`$callMethod`("open")
                }
            })

        })
    }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_checkbox = resolveComponent("checkbox")
        val _component_GButton = resolveEasyComponent("GButton", GenComponentsBaseButtonClass)
        val _component_GDialog = resolveEasyComponent("GDialog", GenComponentsBaseDialogClass)
        return _cE("view", _uM("class" to "content"), _uA(
            _cE("view", _uM("class" to "logo-box"), _uA(
                _cE("image", _uM("src" to "/static/v2/logo.png", "class" to "logo"))
            )),
            _cE("text", _uM("class" to "phone-number", "id" to "number-text"), _tD(_ctx.info.number), 1),
            _cE("text", _uM("class" to "provider-text", "id" to "slogan-text"), _tD(_ctx.info.slogan), 1),
            _cE("view", _uM("class" to "btn-box"), _uA(
                _cE("button", _uM("id" to "login-button", "class" to "login-btn", "onClick" to fun(){
                    _ctx.customLogin()
                }), "本机号码一键登录", 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to "g-flex g-flex-center g-margin-top", "onClick" to fun(){
                    _ctx.go("other_login")
                }), _uA(
                    _cE("text", _uM("style" to _nS(_uM("color" to "#555", "font-size" to "28rpx"))), "其他登录方式", 4)
                ), 8, _uA(
                    "onClick"
                ))
            )),
            _cE("view", _uM("class" to "agreement-box"), _uA(
                _cE("view", _uM("class" to "checkbox-area agreement-text"), _uA(
                    _cV(_component_checkbox, _uM("id" to "privacy-checkbox", "ref" to "privacy-checkbox", "class" to "privacy-checkbox", "style" to _nS(_uM("transform" to "scale(0.8)")), "color" to "#0B0D12", "checked" to _ctx.isAgreed, "onClick" to _ctx.toggleAgreement), null, 8, _uA(
                        "style",
                        "checked",
                        "onClick"
                    )),
                    _cE("text", _uM("class" to "text-grey", "onClick" to _ctx.toggleAgreement), "我已阅读", 8, _uA(
                        "onClick"
                    )),
                    _cE("text", _uM("class" to "text-link", "id" to "privacy-text", "onClick" to fun(){
                        _ctx.webview(_ctx.info.privacyUrl)
                    }), _tD(_ctx.info.privacyName), 9, _uA(
                        "onClick"
                    )),
                    _cE("text", _uM("class" to "text-grey"), "、"),
                    _cE("text", _uM("class" to "text-link", "onClick" to fun(){
                        _ctx.go("user_agreement")
                    }), "用户服务协议", 8, _uA(
                        "onClick"
                    )),
                    _cE("text", _uM("class" to "text-grey"), "和"),
                    _cE("text", _uM("class" to "text-link", "onClick" to fun(){
                        _ctx.go("privacy")
                    }), "隐私政策", 8, _uA(
                        "onClick"
                    )),
                    _cE("text", _uM("class" to "text-grey", "onClick" to _ctx.toggleAgreement), "并使用本机号码登录", 8, _uA(
                        "onClick"
                    ))
                ))
            )),
            _cV(_component_GDialog, _uM("ref" to "dialog", "can-close" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("view", _uM("class" to "g-flex-center"), _uA(
                        _cE("text", _uM("style" to _nS(_uM("color" to "#EFEFEF", "font-size" to "32rpx", "font-weight" to "bold"))), "服务协议和隐私政策", 4)
                    )),
                    _cE("view", _uM("class" to "g-margin-top"), _uA(
                        _cE("text", _uM("style" to _nS(_uM("font-size" to "28rpx", "color" to "#EFEFEF"))), "欢迎您使用我们的产品 / 服务（以下简称“本服务”）。为了向您提供更优质、个性化的服务，并确保服务的安全与稳定运行，我们需要您授予相关授权。请您仔细阅读以下授权内容，在您使用本服务时，即表示您已充分理解并同意本授权协议。", 4),
                        _cE("view", _uM("style" to _nS(_uM("flex-direction" to "row"))), _uA(
                            _cE("text", _uM("style" to _nS(_uM("font-size" to "28rpx", "color" to "#EFEFEF"))), "请查阅", 4),
                            _cE("text", _uM("style" to _nS(_uM("color" to "#06B598", "font-size" to "28rpx")), "onClick" to fun(){
                                _ctx.go("user_agreement")
                            }), "《用户协议》", 12, _uA(
                                "onClick"
                            )),
                            _cE("text", _uM("style" to _nS(_uM("font-size" to "28rpx", "color" to "#EFEFEF"))), " 和 ", 4),
                            _cE("text", _uM("style" to _nS(_uM("color" to "#06B598", "font-size" to "28rpx")), "onClick" to fun(){
                                _ctx.go("privacy")
                            }), "《隐私政策》", 12, _uA(
                                "onClick"
                            )),
                            _cE("text", _uM("style" to _nS(_uM("font-size" to "28rpx", "color" to "#EFEFEF"))), "了解更多详细信息", 4)
                        ), 4)
                    )),

                    _cE("view"),
                    _cV(_component_GButton, _uM("label" to "同意", "onOnClick" to fun(){
                        _ctx.doPrivacyUserAgreement()
                    }), null, 8, _uA(
                        "onOnClick"
                    )),
                    _cE("view", _uM("class" to "g-flex-center quit g-margin-top-20", "onClick" to fun(){
                        _ctx.quitApp()
                    }), _uA(
                        _cE("text", _uM("style" to _nS(_uM("font-size" to "28rpx", "color" to "#999"))), "不同意并退出", 4)
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("style" to _nS(_uM("height" to "30rpx"))), null, 4)
                )
            }), "_" to 1), 512)
        ))
    }
    open var show: Boolean by `$props`
    open var info: UniVerifyManagerPreLoginSuccess by `$data`
    open var isAgreed: Boolean by `$data`
    open var uniVerifyManager: UniverifyManager? by `$data`
    open var preLoginTimes: Number by `$data`
    open var isLoading: Boolean by `$data`
    open var privacyNotice: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("info" to UniVerifyManagerPreLoginSuccess("000****0000", "中国移动提供认证服务", "中国移动认证服务条款", "https://wap.cmpassport.com/resources/html/contract.html"), "isAgreed" to false, "uniVerifyManager" to null, "preLoginTimes" to 0, "isLoading" to false, "privacyNotice" to false)
    }
    open var quitApp = ::gen_quitApp_fn
    open fun gen_quitApp_fn() {
        uni_showModal(ShowModalOptions(title = "提示", content = "确定退出应用吗？", success = fun(res: UniShowModalResult) {
            if (res.confirm) {
                uni_exit(null)
            }
        }));
    }
    open var doPrivacyUserAgreement = ::gen_doPrivacyUserAgreement_fn
    open fun gen_doPrivacyUserAgreement_fn() {
        this.isAgreed = true
        uni_setStorageSync("privacyNotice", false)
        this.privacyNotice = false
        setTimeout(fun() { // 延迟触发预登录方法
            this.preOneKeyLogin()
        }, 300)
    }
    open var toggleAgreement = ::gen_toggleAgreement_fn
    open fun gen_toggleAgreement_fn() {
        this.isAgreed = !this.isAgreed
        onFeedTap()
    }
    open var go = ::gen_go_fn
    open fun gen_go_fn(path: String) {
        default__1.go(path)
    }
    open var webview = ::gen_webview_fn
    open fun gen_webview_fn(url: String) {
        default__1.go("/pages/auth/webview?url=" + url)
    }
    open var preOneKeyLogin = ::gen_preOneKeyLogin_fn
    open fun gen_preOneKeyLogin_fn() {
        if (this.privacyNotice) {
            return
        }
        val UniVerifyManager = this.uniVerifyManager ?: return
        if (this.preLoginTimes > 0) {
            return
        }
        this.preLoginTimes = 1
        uni_showLoading(ShowLoadingOptions(title = "请求服务商"))
        try {
            UniVerifyManager.preLogin(UniVerifyManagerPreLoginOptions(success = fun(res: UniVerifyManagerPreLoginSuccess) {
                this.info = res
                uni_hideLoading(null)
            }
            , fail = fun(err: UniVerifyManagerPreLoginFail) {
                console.error(err)
                showToast(err.errMsg)
                this.preLoginTimes = 0
                uni_hideLoading(null)
            }
            , complete = fun(res: Any?) {
                uni_hideLoading(null)
            }
            ))
        } catch (e: Throwable) {
            this.preLoginTimes = 0
            uni_hideLoading(null)
        }
    }
    open var customLogin = ::gen_customLogin_fn
    open fun gen_customLogin_fn() {
        val numberText = uni_getElementById("number-text")
        val sloganText = uni_getElementById("slogan-text")
        val loginButton = uni_getElementById("login-button")
        val privacyCheckbox = uni_getElementById("privacy-checkbox")
        val privacyText = uni_getElementById("privacy-text")
        if (numberText == null || sloganText == null || loginButton == null || privacyCheckbox == null || privacyText == null) {
            showToast("未获取到页面元素")
            this.isLoading = false
            return
        }
        this.uniVerifyManager?.customLogin(UniVerifyManagerCustomLoginOptions(
            numberText, // 手机号码文本控件
            sloganText, // 服务商控件
            loginButton, // 登录按钮
            privacyCheckbox, // 隐私协议的复选框
            privacyText, // 隐私协议的文本控件
            fun(result: UniVerifyManagerLoginSuccess) {
                uni_showLoading(ShowLoadingOptions(title = "正在认证"))
                default.auth.onekeyLogin(_uO("accessToken" to result.accessToken, "openId" to result.openId))
                    .then(fun(res: UTSJSONObject){
                        this.loginSuccess(res)
                        if (res["isNew"] == true) {
                            uni__emit("registerEvent", "univerify")
                        } else {
                            uni__emit("loginEvent", "univerify")
                        }
                        this.uniVerifyManager?.close()
                        uni_hideLoading(null)
                    })
                   .`catch`(fun(_err: Any?){
                        this.uniVerifyManager?.close()
                        uni_hideLoading(null)
                    })
            }
            ,
            fun(err: UniVerifyManagerLoginFail) {
                console.error(err)
                if (err.errCode.numberEquals(40001)) {
                    showToast("请同意服务条款")
                } else if (err.errCode.numberEquals(40002)) {
                    showToast("授权页不符合规范")
                }else{
                    val message = err.cause?.cause?.message ?: ""
                    val jsonObj = JSON.parseObject(message)
                    showToast(jsonObj?.getString("errorDesc") ?: err.errMsg)
                }
            }
            ,
            fun(res: Any?) {
                this.isLoading = false
            }
        ))
    }
    open var loginSuccess = ::gen_loginSuccess_fn
    open fun gen_loginSuccess_fn(res: UTSJSONObject) {
        setToken(res["accessToken"] as String)
        setRefreshToken(res["refreshToken"] as String)
        syncUserInfo()
            .then(fun(_userInfo: UserInfo){
                uni_reLaunch(ReLaunchOptions(url = "/pages/index/index"))
            })

    }
    open var loginFail = ::gen_loginFail_fn
    open fun gen_loginFail_fn(err: Any?) {
        console.log(err)
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "content" to _pS(_uM("width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")),
                    "popup-header" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end", "marginBottom" to "20rpx")),
                    "close-btn" to _pS(_uM("width" to "60rpx", "height" to "60rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "backgroundColor" to "rgba(255,255,255,0.1)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                    "logo-box" to _pS(_uM("marginTop" to "10rpx", "marginBottom" to "140rpx")),
                    "logo" to _pS(_uM("width" to "160rpx", "height" to "160rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")),
                    "phone-number" to _pS(_uM("fontSize" to "48rpx", "color" to "#FFFFFF", "fontWeight" to "bold", "marginBottom" to "20rpx")),
                    "provider-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#666666", "marginBottom" to "60rpx")),
                    "btn-box" to _pS(_uM("width" to "100%", "marginBottom" to "60rpx")),
                    "login-btn" to _pS(_uM("width" to "100%", "height" to "100rpx", "lineHeight" to "100rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "backgroundImage" to "linear-gradient(to right, #33F2FF, #0FFFCB)", "color" to "#101219", "fontSize" to "32rpx", "fontWeight" to "bold", "textAlign" to "center", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")),
                    "agreement-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "width" to "100%")),
                    "checkbox-area" to _pS(_uM("marginRight" to "12rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                    "agreement-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "flexWrap" to "wrap")),
                    "text-grey" to _pS(_uM("color" to "#999999", "fontSize" to "26rpx")),
                    "text-link" to _pS(_uM("color" to "#33F2FF", "fontSize" to "26rpx"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("closeOneKey" to null)
        var props = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "show"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
