package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess

open class GenPagesActivityInviteFriend : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
		onLoad(fun(options: OnLoadOptions){
			var globalConfig: UTSJSONObject? = useUserStore().globalConfig
			this.iosAudited = globalConfig?.getJSON("versionInfo")?.getBoolean("iosAudited") ?: false
			// 获取邀请码
			default.user.getQrCodeInvite().then(fun(res: UTSJSONObject){
				this.qcode = res.getString("qrcode") ?: ""
				this.inviteUrl = res.getString("inviteUrl") ?: ""
			})
		}, __ins)
	}
	open var switchTab = ::gen_switchTab_fn
	open fun gen_switchTab_fn(idx: Number) {
		this.tab = idx
	}
	open var qcode: String by `$data`
	open var inviteUrl: String by `$data`
	open var tab: Number by `$data`
	open var iosAudited: Boolean by `$data`
	open var inviteFriend = ::gen_inviteFriend_fn
	open fun gen_inviteFriend_fn() {
		setClipboardData(SetClipboardDataOptions(data = this.inviteUrl, success = fun(__props: SetClipboardDataSuccess){
			showToast("已复制分享地址")
		}))
	}
	override fun `$render`(): Any {
		val _ctx = this
		val _cache = this.`$`.renderCache
		val _component_GButton = resolveEasyComponent("GButton", GenComponentsBaseButtonClass)
		val _component_BizMyInvite = resolveEasyComponent("BizMyInvite", GenComponentsBusinessMyInviteClass)
		val _component_BizMyAward = resolveEasyComponent("BizMyAward", GenComponentsBusinessMyAwardClass)
		return _cV(resolveEasyComponent("GPage", GenComponentsBasePageClass), _uM("padding-top" to 0, "left-right-padding" to 0, "nav-bar-blur" to 0, "show-nav-bar-bg" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
			return _uA(
				_cE("view", _uM("class" to "bg-invite"), _uA(
					if (isTrue(!_ctx.iosAudited)) {
						_cE("image", _uM("key" to 0, "src" to "/static/v2/invite-bg.png", "class" to "bg-image", "mode" to "widthFix"))
					} else {
						_cC("v-if", true)
					},
					_cE("view", _uM("class" to "body"), _uA(
						_cE("view", _uM("class" to "button_box g-flex-center", "style" to _nS(_uM("padding-top" to "400rpx"))), null, 4),
						_cE("view", _uM("class" to "g-flex g-flex-center g-margin-top"), _uA(
							_cE("image", _uM("src" to _ctx.qcode, "mode" to "widthFix", "style" to _nS(_uM("width" to "240rpx", "height" to "240rpx", "border-radius" to "20rpx", "overflow" to "hidden"))), null, 12, _uA("src"))
						)),
						_cV(_component_GButton, _uM("class" to "bottom_invate_button", "open-type" to "share", "label" to "立即邀请好友", "onOnClick" to _ctx.inviteFriend), null, 8, _uA("onOnClick")),
						_cE("view", _uM("class" to "my box"), _uA(
							_cE("view", _uM("class" to "header g-flex"), _uA(
								_cE("text", _uM("class" to _nC(_uA("c1 g-flex1", if (numberEquals(_ctx.tab, 0)) "active" else "")), "onClick" to fun(){
									_ctx.switchTab(0)
								}), "我的邀请", 10, _uA("onClick")),
								_cE("image", _uM("src" to "/static/images/invite/box-middle.png", "class" to _nC(_uA("c2", if (numberEquals(_ctx.tab, 0)) "" else "mirror"))), null, 2),
								_cE("text", _uM("class" to _nC(_uA("c3 g-flex1", if (numberEquals(_ctx.tab, 1)) "active" else "")), "onClick" to fun(){
									_ctx.switchTab(1)
								}), "我的奖励", 10, _uA("onClick"))
							)),
							_cE("view", _uM("class" to "box_body"), _uA(
								if (numberEquals(_ctx.tab, 0)) {
									_cV(_component_BizMyInvite, _uM("key" to 0))
								} else {
									_cC("v-if", true)
								},
								if (numberEquals(_ctx.tab, 1)) {
									_cV(_component_BizMyAward, _uM("key" to 1))
								} else {
									_cC("v-if", true)
								}
							))
						))
					))
				))
			)
		}), "_" to 1))
	}
	override fun data(): Map<String, Any?> {
		return _uM("qcode" to "", "inviteUrl" to "", "tab" to 0, "iosAudited" to false)
	}
	companion object {
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				getStyles0()
			))
		}
		fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
			return _uM("bg-invite" to _pS(_uM("height" to "2093rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "width" to "100%", "backgroundColor" to "#E63106", "position" to "relative")), "bg-image" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%")), "body" to _pS(_uM("position" to "absolute", "width" to "100%", "top" to "90rpx", "left" to 0)), "button_box" to _pS(_uM("marginTop" to "55rpx", "display" to "flex", "justifyContent" to "center")), "invate_button" to _pS(_uM("width" to "410rpx", "height" to "100rpx", "lineHeight" to "100rpx", "borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx", "backgroundImage" to "linear-gradient(to top, #FFBC54, #FFEFD2)", "color" to "#C77517", "fontSize" to "40rpx", "fontWeight" to "bold", "textAlign" to "center")), "box" to _pS(_uM("width" to "630rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "backgroundColor" to "#FFFCE8", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "overflow" to "hidden")), "my" to _pS(_uM("marginTop" to "34rpx")), "header" to _pS(_uM("height" to "88rpx", "display" to "flex", "flexDirection" to "row")), "c1" to _pS(_uM("color" to "#961810", "fontSize" to "32rpx", "textAlign" to "center", "backgroundColor" to "#FAD6C4", "lineHeight" to "88rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "c3" to _pS(_uM("color" to "#961810", "fontSize" to "32rpx", "textAlign" to "center", "backgroundColor" to "#FAD6C4", "lineHeight" to "88rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "active" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)", "fontWeight" to "bold")), "c2" to _pS(_uM("height" to "88rpx", "width" to "57rpx")), "mirror" to _pS(_uM("transform" to "scaleX(-1)")), "box_body" to _pS(_uM("paddingTop" to "40rpx", "paddingRight" to "50rpx", "paddingBottom" to "40rpx", "paddingLeft" to "50rpx")), "bottom_invate_button" to _pS(_uM("marginTop" to "50rpx", "marginRight" to "60rpx", "marginBottom" to "50rpx", "marginLeft" to "60rpx", "height" to "100rpx", "lineHeight" to "100rpx", "borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx", "backgroundImage" to "linear-gradient(90deg, #FFF86D 0%, #FFBE33 100%)", "color" to "#C77517", "fontSize" to "40rpx", "fontWeight" to "bold", "textAlign" to "center")))
		}
		
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
