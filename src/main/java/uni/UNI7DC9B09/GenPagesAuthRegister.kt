package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.`$emit` as uniEmit
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.clearInterval
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.resolveUTSValueIterator

open class GenPagesAuthRegister : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Stop the verification code countdown when the page goes away
        onUnmounted(fun() {
            if (this.codeTimer != null) {
                clearInterval(this.codeTimer!!)
                this.codeTimer = null
            }
        }, __ins)
    }
    @Suppress("UNUSED_PARAMETER")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_FormItemInput = resolveEasyComponent("FormItemInput", GenComponentsFormInputClass)
        val _component_GButton = resolveEasyComponent("GButton", GenComponentsBaseButtonClass)
        val _component_FormItemChecked = resolveEasyComponent("FormItemChecked", GenComponentsFormCheckedClass)
        val _component_GPage = resolveEasyComponent("GPage", GenComponentsBasePageClass)
        return _cV(_component_GPage, _uM("left-right-padding" to 0, "padding-top" to 0, "show-nav-bar" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "g-body"), _uA(
                    _cE("view", _uM("style" to _nS(_uM("height" to "200px"))), null, 4),
                    _cE("text", _uM("class" to "title"), "注册账号"),
                    _cE("view", _uM("class" to "form"), _uA(
                        _cE("view", _uM("class" to "code"), _uA(
                            _cV(_component_FormItemInput, _uM("showLabel" to false, "iconName" to "shouji", "placeholder" to `$t`("auth.login.mobilePlaceholder"), "modelValue" to _ctx.mobile, "onUpdate:modelValue" to fun(`$event`: String){
                                    _ctx.mobile = `$event`
                                }, "type" to "tel"), null, 8, _uA(
                                "placeholder",
                                "modelValue",
                                "onUpdate:modelValue"
                            ))
                        )),
                        _cE("view", _uM("class" to "g-flex g-flex-vcenter g-space-between code"), _uA(
                            _cV(_component_FormItemInput, _uM("showLabel" to false, "iconName" to "mima", "placeholder" to `$t`("auth.login.codePlaceholder"), "modelValue" to _ctx.code, "onUpdate:modelValue" to fun(`$event`: String){
                                    _ctx.code = `$event`
                                }, "type" to "text", "style" to _nS(_uM("width" to "65%"))), null, 8, _uA(
                                "placeholder",
                                "modelValue",
                                "onUpdate:modelValue",
                                "style"
                            )),
                            _cV(_component_GButton, _uM("loading" to _ctx.codeLoading, "style" to _nS(_uM("line-height" to "80rpx", "height" to "80rpx", "width" to "200rpx", "font-size" to "28rpx")), "onClick" to _ctx.doGetCode, "label" to if (_ctx.seconds > 0) {
                                    `$t`("auth.login.resendSeconds", _uO("seconds" to _ctx.seconds))
                                } else {
                                    `$t`("auth.login.getCode")
                                }, "disabled" to _ctx.canCodtBtn), null, 8, _uA(
                                "loading",
                                "style",
                                "onClick",
                                "label",
                                "disabled"
                            ))
                        )),
                        _cE("view", _uM("class" to "code"), _uA(
                            _cV(_component_FormItemInput, _uM("showLabel" to false, "iconName" to "mima", "placeholder" to `$t`("auth.login.passwordPlaceholder"), "modelValue" to _ctx.password, "onUpdate:modelValue" to fun(`$event`: String){
                                    _ctx.password = `$event`
                                }, "type" to "password"), null, 8, _uA(
                                "placeholder",
                                "modelValue",
                                "onUpdate:modelValue"
                            ))
                        )),
                        _cE("view", _uM("class" to "code"), _uA(
                            _cV(_component_FormItemInput, _uM("showLabel" to false, "iconName" to "yaoqing", "placeholder" to "请输入邀请码 (选填)", "modelValue" to _ctx.inviteCode, "onUpdate:modelValue" to fun(`$event`: String){
                                    _ctx.inviteCode = `$event`
                                }, "type" to "text"), null, 8, _uA(
                                "modelValue",
                                "onUpdate:modelValue"
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "button"), _uA(
                        _cV(_component_GButton, _uM("label" to "注册", "loading" to _ctx.registering, "disabled" to _ctx.registering, "onOnClick" to _ctx.doRegister), null, 8, _uA(
                            "loading",
                            "disabled",
                            "onOnClick"
                        ))
                    )),
                    _cE("view", _uM("class" to "g-space-between register"), _uA(
                        _cE("view"),
                        _cE("text", _uM("class" to "join", "onClick" to fun(){
                                _ctx.go("/pages/auth/login")
                            }), "已有账号？去登录", 8, _uA("onClick"))
                    )),
                    _cE("view", _uM("class" to "g-flex-center g-flex-vcenter", "style" to _nS(_uM("margin-top" to "70px", "font-size" to "24rpx"))), _uA(
                        _cV(_component_FormItemChecked, _uM("modelValue" to _ctx.accept, "onUpdate:modelValue" to fun(`$event`: Boolean){
                                _ctx.accept = `$event`
                            }), null, 8, _uA("modelValue", "onUpdate:modelValue")),
                        _cE("text", _uM("style" to _nS(_uM("color" to "#999", "margin-left" to "10rpx")), "onClick" to fun(){
                                _ctx.accept = !_ctx.accept
                            }), _tD(`$t`("auth.privacy.readAgreePrefix")), 13, _uA("onClick")),
                        _cE("text", _uM("style" to _nS(_uM("color" to "#06B598")), "onClick" to fun(){
                                _ctx.go("user_agreement")
                            }), _tD(`$t`("auth.privacy.userAgreement")), 13, _uA("onClick")),
                        _cE("text", _uM("style" to _nS(_uM("color" to "#999"))), _tD(`$t`("auth.privacy.and")), 5),
                        _cE("text", _uM("style" to _nS(_uM("color" to "#06B598")), "onClick" to fun(){
                                _ctx.go("privacy")
                            }), _tD(`$t`("auth.privacy.privacyPolicy")), 13, _uA("onClick"))
                    ), 4)
                ))
            )
        }), "_" to 1))
    }
    open var accept: Boolean by `$data`
    open var canCodtBtn: Boolean by `$data`
    open var codeLoading: Boolean by `$data`
    open var codeTimer: Number? by `$data`
    open var mobile: String by `$data`
    open var password: String by `$data`
    open var code: String by `$data`
    open var inviteCode: String by `$data`
    open var registering: Boolean by `$data`
    open var seconds: Number by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM("accept" to false, "canCodtBtn" to false, "codeLoading" to false, "codeTimer" to null as Number?, "mobile" to "", "password" to "", "code" to "", "inviteCode" to "", "registering" to false, "seconds" to 0)
    }
    open var go = ::gen_go_fn
    open fun gen_go_fn(path: String) {
        default__1.go(path)
    }
    open var doGetCode = ::gen_doGetCode_fn
    open fun gen_doGetCode_fn() {
        if (this.mobile.length != 11) {
            showToast("请输入正确的手机号")
            return
        }
        this.codeLoading = true
        default.auth.code(this.mobile, "SMS").then(fun(result: UTSJSONObject){
            showToast("验证码已发送")
            this.seconds = 60
            this.canCodtBtn = true
            this.codeTimer = setInterval(fun(){
                this.seconds--
                if (this.seconds <= 0) {
                    clearInterval(this.codeTimer!!)
                    this.codeTimer = null
                    this.canCodtBtn = false
                }
            }, 1000)
            return
        }
        ).`catch`(fun(e: Any?){
            console.log(e)
        }
        ).`finally`(fun(){
            this.codeLoading = false
        }
        )
    }
    open var doRegister = ::gen_doRegister_fn
    open fun gen_doRegister_fn() {
        val checks = _uA(
            _uO(
                "cond" to !this.accept,
                "msg" to this.`$t`("auth.common.agreePolicyTip")
            ),
            _uO(
                "cond" to (this.mobile == ""),
                "msg" to "请填写手机号"
            ),
            _uO(
                "cond" to (this.code == ""),
                "msg" to "验证码不能为空"
            ),
            _uO(
                "cond" to (this.password == ""),
                "msg" to "密码不能为空"
            )
        )
        for(item in resolveUTSValueIterator(checks)){
            if (item.getBoolean("cond") == true) {
                showToast(item.getString("msg") ?: "")
                return
            }
        }
        this.registering = true
        default.user.register(_uO("nickName" to "", "phone" to this.mobile, "code" to this.code, "password" to this.password, "confirmPassword" to "", "longitude" to 0, "latitude" to 0, "inviteCode" to this.inviteCode)).then(fun(result: UTSJSONObject){
            showToast("注册成功")
            setToken(result["token"] as String)
            setRefreshToken(result["refreshToken"] as String)
            uniEmit("loginEvent", "register")
            setTimeout(fun(){
                navigateBack(null)
            }
            , 1500)
        }
        ).`catch`(fun(e: Any?){
            console.log(e)
        }
        ).`finally`(fun(){
            this.registering = false
        }
        )
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("logo" to _pS(_uM("width" to "150rpx", "height" to "150rpx", "marginTop" to "50rpx", "marginBottom" to "50rpx")), "title" to _pS(_uM("fontSize" to "40rpx", "color" to "#ffffff", "fontWeight" to "bold", "marginBottom" to "40rpx", "marginLeft" to "20rpx")), "form" to _pS(_uM("marginTop" to "20rpx")), "code" to _pS(_uM("marginBottom" to "30rpx")), "button" to _pS(_uM("marginTop" to "50rpx")), "register" to _pS(_uM("marginTop" to "30rpx", "fontSize" to "28rpx", "color" to "#999999", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx")), "join" to _pS(_uM("color" to "#06B598")))
            }
    }
}
