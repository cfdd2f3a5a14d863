package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult

open class GenPagesMineLogoff : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    override fun `$render`(): Any? {
        var _ctx = this;
        var _cache = this.`$`.renderCache;
        val _component_FormBox = resolveEasyComponent("FormBox", GenComponentsFormBoxClass);
        val _component_GButton = resolveEasyComponent("GButton", GenComponentsBaseButtonClass);
        val _component_GPage = resolveEasyComponent("GPage", GenComponentsBasePageClass);
        return _cV(_component_GPage, _uM("title" to _ctx.`$t`("logoff.title"), "show-back-btn" to true, "left-right-padding" to 30), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(_cV(_component_FormBox, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(_cE("text", _uM("class" to "inform"), _tD(_ctx.`$t`("logoff.notice")), 1));
            }
            ), "_" to 1)), _cV(_component_GButton, _uM("label" to _ctx.`$t`("logoff.title"), "onOnClick" to _ctx.logout), null, 8, _uA(
                "label",
                "onOnClick"
            )), _cE("view", _uM("style" to _nS(_uM("height" to "30rpx"))), null, 4));
        }
        ), "_" to 1), 8, _uA(
            "title"
        ));
    }
    open var go = ::gen_go_fn;
    open fun gen_go_fn(url: String) {
        navigateTo(NavigateToOptions(url = url));
    }
    open var logout = ::gen_logout_fn;
    open fun gen_logout_fn() {
        showModal(ShowModalOptions(title = this.`$t`("common.tip"), content = this.`$t`("logoff.confirm"), success = fun(res: UniShowModalResult){
            if (res.confirm) {
                clearUser();
                reLaunch(ReLaunchOptions(url = "/pages/auth/login"));
            }
        }
        ));
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesMineLogoff.styles0
            ))
        }
        ;
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("inform" to _pS(_uM("paddingTop" to "40rpx", "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "rgba(234,234,234,0.5)")))
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys = _uA<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
