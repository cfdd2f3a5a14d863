package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesAuthOtherLogin : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {}, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_FormItemInput = resolveEasyComponent("FormItemInput", GenComponentsFormInputClass)
        val _component_GButton = resolveEasyComponent("GButton", GenComponentsBaseButtonClass)
        val _component_FormItemChecked = resolveEasyComponent("FormItemChecked", GenComponentsFormCheckedClass)
        return _cV(resolveEasyComponent("GPage", GenComponentsBasePageClass), _uM("left-right-padding" to 0, "padding-top" to 0, "show-nav-bar" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                if (isTrue(!_ctx.oneKeyLogin)) {
                    _cE("view", _uM("key" to 0, "class" to "g-body"), _uA(
                        _cE("view", _uM("style" to _nS(_uM("height" to "100px"))), null as UTSArray<Any>?, 4),
                        _cE("view", _uM("class" to "g-flex-center"), _uA(
                            _cE("image", _uM("src" to "/static/v2/logo.png", "class" to "logo"))
                        )),
                        _cE("view", _uM("class" to "tabs g-flex g-rows g-flex-vcenter"), _uA(
                            _cE("view", _uM("class" to _nC(_uM("tabs-view" to true, "tabs-active" to _ctx.passwordLogin)), "onClick" to fun() {
                                _ctx.passwordLogin = true
                            }), _uA(
                                _cE("text", _uM("class" to "tabs-text"), _tD(_ctx.`$t`("auth.login.tabs.passwordLogin")), 1)
                            ), 10, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to _nC(_uM("tabs-view" to true, "tabs-active" to !_ctx.passwordLogin)), "onClick" to fun() {
                                _ctx.passwordLogin = false
                            }), _uA(
                                _cE("text", _uM("class" to "tabs-text"), _tD(_ctx.`$t`("auth.login.tabs.codeLogin")), 1)
                            ), 10, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("view", _uM("class" to "form"), _uA(
                            _cE("view", _uM("class" to "code"), _uA(
                                _cV(_component_FormItemInput, _uM("showLabel" to false, "iconName" to "shouji", "placeholder" to _ctx.`$t`("auth.login.mobilePlaceholder"), "modelValue" to _ctx.mobile, "onUpdate:modelValue" to fun(`$event`: String){
                                    _ctx.mobile = `$event`
                                }, "type" to "tel"), null, 8, _uA(
                                    "placeholder",
                                    "modelValue",
                                    "onUpdate:modelValue"
                                ))
                            )),
                            if (isTrue(!_ctx.passwordLogin)) {
                                _cE("view", _uM("key" to 0, "class" to "g-flex g-flex-vcenter g-space-between code"), _uA(
                                    _cV(_component_FormItemInput, _uM("showLabel" to false, "iconName" to "mima", "placeholder" to _ctx.`$t`("auth.login.codePlaceholder"), "modelValue" to _ctx.code, "onUpdate:modelValue" to fun(`$event`: String){
                                        _ctx.code = `$event`
                                    }, "type" to "text", "style" to _nS(_uM("width" to "65%"))), null, 8, _uA(
                                        "placeholder",
                                        "modelValue",
                                        "onUpdate:modelValue",
                                        "style"
                                    )),
                                    _cV(_component_GButton, _uM("loading" to _ctx.codeLoading, "label" to if (_ctx.seconds > 0) {
                                        _ctx.`$t`("auth.login.resendSeconds", _uO("seconds" to _ctx.seconds))
                                    } else {
                                        _ctx.`$t`("auth.login.getCode")
                                    }, "style" to _nS(_uM("line-height" to "80rpx", "height" to "80rpx", "width" to "200rpx")), "onClick" to _ctx.doGetCode, "disabled" to _ctx.canCodtBtn), null, 8, _uA(
                                        "loading",
                                        "label",
                                        "style",
                                        "onClick",
                                        "disabled"
                                    ))
                                ))
                            } else {
                                _cE("view", _uM("key" to 1, "class" to "code"), _uA(
                                    _cV(_component_FormItemInput, _uM("showLabel" to false, "iconName" to "mima", "placeholder" to _ctx.`$t`("auth.login.passwordPlaceholder"), "modelValue" to _ctx.password, "onUpdate:modelValue" to fun(`$event`: String){
                                        _ctx.password = `$event`
                                    }, "type" to "password"), null, 8, _uA(
                                        "placeholder",
                                        "modelValue",
                                        "onUpdate:modelValue"
                                    ))
                                ))
                            }
                        )),
                        _cE("view", _uM("class" to "button"), _uA(
                            _cV(_component_GButton, _uM("label" to _ctx.`$t`("auth.login.loginButton"), "loading" to _ctx.logining, "disabled" to _ctx.logining, "onOnClick" to _ctx.mobileLogin), null, 8, _uA(
                                "label",
                                "loading",
                                "disabled",
                                "onOnClick"
                            ))
                        )),
                        _cE("view", _uM("class" to "g-space-between register"), _uA(
                            _cE("view", _uM("class" to "join", "onClick" to fun() {
                                _ctx.url.goBack()
                            }), _uA(
                                _cE("text", _uM("class" to "join-text"), _tD(_ctx.`$t`("auth.login.oneClickLogin")), 1)
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "join", "onClick" to fun() {
                                _ctx.url.go("/pages/auth/register")
                            }), _uA(
                                _cE("text", _uM("class" to "join-text"), _tD(_ctx.`$t`("auth.login.registerNow")), 1)
                            ), 8, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("view", _uM("class" to "g-flex-center g-flex-vcenter", "style" to _nS(_uM("margin-top" to "40px"))), _uA(
                            _cV(_component_FormItemChecked, _uM("modelValue" to _ctx.accept, "onUpdate:modelValue" to fun(`$event`: Boolean){
                                _ctx.accept = `$event`
                            }), null, 8, _uA(
                                "modelValue",
                                "onUpdate:modelValue"
                            )),
                            _cE("text", _uM("style" to _nS(_uM("color" to "#999", "margin-left" to "10rpx", "font-size" to "24rpx"))), _tD(_ctx.`$t`("auth.privacy.readAgreePrefix")), 5),
                            _cE("text", _uM("style" to _nS(_uM("color" to "#06B598", "font-size" to "24rpx")), "onClick" to fun() {
                                _ctx.url.go("user_agreement")
                            }), _tD(_ctx.`$t`("auth.privacy.userAgreement")), 13, _uA(
                                "onClick"
                            )),
                            _cE("text", _uM("style" to _nS(_uM("color" to "#999", "font-size" to "24rpx"))), _tD(_ctx.`$t`("auth.privacy.and")), 5),
                            _cE("text", _uM("style" to _nS(_uM("color" to "#06B598", "font-size" to "24rpx")), "onClick" to fun() {
                                _ctx.url.go("privacy")
                            }), _tD(_ctx.`$t`("auth.privacy.privacyPolicy")), 13, _uA(
                                "onClick"
                            ))
                        ), 4)
                    ))
                } else {
                    _cC("v-if", true)
                }
            )
        }), "_" to 1))
    }
    open var accept: Boolean by `$data`
    open var show: Boolean by `$data`
    open var needLogin: Boolean by `$data`
    open var showLogin: Boolean by `$data`
    open var messageConfirmDialog: Boolean by `$data`
    open var messageTemplateIds: UTSArray<String> by `$data`
    open var canCodtBtn: Boolean by `$data`
    open var codeLoading: Boolean by `$data`
    open var codeTimer: Number? by `$data`
    open var mobile: String by `$data`
    open var password: String by `$data`
    open var code: String by `$data`
    open var logining: Boolean by `$data`
    open var seconds: Number by `$data`
    open var url: UrlUtils by `$data`
    open var passwordLogin: Boolean by `$data`
    open var privacyNotice: Boolean by `$data`
    open var oneKeyLogin: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("accept" to false, "show" to false, "needLogin" to false, "showLogin" to true, "messageConfirmDialog" to false, "messageTemplateIds" to UTSArray<String>(), "canCodtBtn" to false, "codeLoading" to false, "codeTimer" to null, "mobile" to "", "password" to "", "code" to "", "logining" to false, "seconds" to 0, "url" to (default__1 as UrlUtils), "passwordLogin" to true, "privacyNotice" to false, "oneKeyLogin" to false)
    }
    open var quitApp = ::gen_quitApp_fn
    open fun gen_quitApp_fn() {
        exit(null)
    }
    open var doGetCode = ::gen_doGetCode_fn
    open fun gen_doGetCode_fn() {
        if (this.mobile == "" || this.mobile.length < 11) {
            showToast(this.`$t`("auth.common.invalidMobile"))
            return
        }
        this.canCodtBtn = true
        this.codeLoading = true
        default.auth.code(this.mobile, "SMS").then(fun(__res: UTSJSONObject){
            this.codeLoading = false
            this.seconds = 60
            this.codeTimer = setInterval(fun(){
                this.seconds = this.seconds - 1
                if (this.seconds <= 0) {
                    this.canCodtBtn = false
                    clearInterval(this.codeTimer as Number)
                    this.codeTimer = null
                }
            }, 1000)
        }).`catch__3`(fun(err: Any?){
            console.log(err)
            this.canCodtBtn = false
            this.codeLoading = false
        })
    }
    open var mobileLogin = ::gen_mobileLogin_fn
    open fun gen_mobileLogin_fn() {
        if (!this.accept) {
            showModal(ShowModalOptions(title = "用户协议及隐私保护", content = "为保障你的合法权益, 请阅读并同意《用户协议》和《隐私政策》", cancelText = "不同意", confirmText = "同意", success = fun(result: UniShowModalResult){
                if (result.confirm) {
                    this.accept = true
                    this.mobileLogin()
                }
            }))
            return
        }
        // the first rule whose condition holds has its message shown
        val fields = _uA<UTSJSONObject>(
            _uO("cond" to !this.accept, "msg" to this.`$t`("auth.common.agreePolicyTip")),
            _uO("cond" to (this.mobile == ""), "msg" to "请填写手机号"),
            _uO("cond" to (!this.passwordLogin && this.code == ""), "msg" to "验证码不能为空"),
            _uO("cond" to (this.passwordLogin && this.password == ""), "msg" to "密码不能为空")
        )
        for(item in fields){
            if (item.getBoolean("cond") == true) {
                showToast(item.getString("msg") ?: "")
                return
            }
        }
        this.logining = true
        showLoading(ShowLoadingOptions(title = "认证中..."))
        if (!this.passwordLogin) {
            default.auth.mobileLogin(this.mobile, this.code).then(fun(__res: UTSJSONObject){
                this.loginSuccess(__res)
            }).`catch__3`(fun(err: Any?){
                this.loginFail(err)
            })
        } else {
            default.auth.mobilePasswordLogin(this.mobile, this.password).then(fun(__res: UTSJSONObject){
                this.loginSuccess(__res)
            }).`catch__3`(fun(err: Any?){
                this.loginFail(err)
            })
        }
    }
    open var loginSuccess = ::gen_loginSuccess_fn
    open fun gen_loginSuccess_fn(res: UTSJSONObject) {
        setToken(res.get("accessToken") as String)
        setRefreshToken(res.get("refreshToken") as String)
        syncUserInfo().then(fun(__res: UserInfo){
            reLaunch(ReLaunchOptions(url = "/pages/index/index"))
        })
    }
    open var loginFail = ::gen_loginFail_fn
    open fun gen_loginFail_fn(err: Any?) {
        console.log(err)
        hideLoading(null)
        this.canCodtBtn = this.codeLoading || this.codeTimer != null
        this.logining = false
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("g-body" to _pS(_uM("height" to "100%")), "logo" to _uM(".g-body " to _uM("width" to "200rpx", "height" to "200rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx")), "tabs" to _uM(".g-body " to _uM("paddingTop" to "100rpx", "marginTop" to 1, "marginRight" to 1, "marginBottom" to 1, "marginLeft" to 1)), "tabs-view" to _uM(".g-body " to _uM("paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "borderBottomWidth" to 3, "borderBottomStyle" to "solid", "borderBottomColor" to "#FFFFFF")), "tabs-text" to _uM(".g-body " to _uM("fontSize" to "36rpx", "color" to "#EAEAEA")), "tabs-active" to _uM(".g-body " to _uM("borderBottomWidth" to 3, "borderBottomStyle" to "solid", "borderBottomColor" to "#0FFFCB")), "form" to _uM(".g-body " to _uM("marginTop" to "100rpx", "marginRight" to 0, "marginBottom" to "100rpx", "marginLeft" to 0)), "code" to _uM(".g-body " to _uM("backgroundColor" to "#0B0D12", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginTop" to "20rpx")), "name" to _uM(".g-body " to _uM("height" to "56rpx", "marginTop" to "22rpx")), "name-text" to _uM(".g-body " to _uM("fontSize" to "40rpx", "lineHeight" to "56rpx", "color" to "#333333", "textAlign" to "center", "fontWeight" to "bold")), "button" to _uM(".g-body " to _uM("marginTop" to "0rpx")), "btn" to _uM(".g-body .button " to _uM("backgroundImage" to "linear-gradient(to right, #0FFFCB, #33F2FF)", "color" to "#ffffff", "fontSize" to "32rpx", "lineHeight" to "100rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "borderTopWidth:after" to "medium", "borderRightWidth:after" to "medium", "borderBottomWidth:after" to "medium", "borderLeftWidth:after" to "medium", "borderTopStyle:after" to "none", "borderRightStyle:after" to "none", "borderBottomStyle:after" to "none", "borderLeftStyle:after" to "none", "borderTopColor:after" to "#000000", "borderRightColor:after" to "#000000", "borderBottomColor:after" to "#000000", "borderLeftColor:after" to "#000000")), "join" to _uM(".g-body " to _uM("borderTopLeftRadius" to "62rpx", "borderTopRightRadius" to "62rpx", "borderBottomRightRadius" to "62rpx", "borderBottomLeftRadius" to "62rpx", "marginLeft" to "10rpx")), "join-text" to _uM(".g-body " to _uM("fontSize" to "28rpx", "color" to "#999999")), "register" to _uM(".g-body " to _uM("marginTop" to "30rpx", "marginRight" to "20rpx", "marginBottom" to "30rpx", "marginLeft" to "20rpx")), "note" to _uM(".g-body " to _uM("marginTop" to "30rpx")), "link" to _uM(".g-body .note " to _uM("color" to "#4677AC")), "note-text" to _uM(".g-body " to _uM("fontSize" to "24rpx", "color" to "#999999", "textAlign" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
