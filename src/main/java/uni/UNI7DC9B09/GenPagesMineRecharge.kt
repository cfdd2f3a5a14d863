/*
 * A recharge page that loads a price list when it opens, then shows the user's balance, one card
 * per price, a payment-way picker and a buy button. Tapping a card stores its id in selectedId.
 * The button runs payNow, which first asks the member service for a recharge order for the chosen
 * way and price id, then hands that response to requestPay. After payment succeeds it emits a
 * purchase event for the matching price, refreshes user info and goes back. The loading ref keeps
 * the button disabled for the whole flow.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.`$emit` as uni_emit
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesMineRecharge : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
	companion object {
		/**
		 * Normalized once, on first access, from the single sheet in styles0.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				GenPagesMineRecharge.styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// The title, balance and flex helper classes that the render function below uses.
				return _uM("title" to _pS(_uM("fontSize" to "36rpx", "color" to "#EAEAEA", "fontWeight" to "bold", "paddingLeft" to "10rpx")), "balance" to _pS(_uM("marginBottom" to "20rpx", "paddingLeft" to "10rpx")), "balance-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#666666")), "g-flex" to _pS(_uM("display" to "flex")), "g-flex-vcenter" to _pS(_uM("alignItems" to "center")), "g-rows" to _pS(_uM("flexDirection" to "row")), "g-wrap" to _pS(_uM("flexWrap" to "wrap")), "g-space-between" to _pS(_uM("justifyContent" to "space-between")))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = _uM()
		var emits: Map<String, Any> = _uM()
		var props: Map<String, Map<String, Any>> = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
		var setup = fun(__props_UNUSED: GenPagesMineRecharge): Any {
	val __ins = getCurrentInstance()!!
	val _ctx = __ins.proxy as GenPagesMineRecharge
	val _cache = __ins.renderCache
	// May be null, and then the loading title in payNow falls back to an empty string.
	val i18n: UvueI18n? = getCurrentInstance()?.proxy?.`$i18n`
	val userStore = useUserStore()
	// Computed, so the balance text re-renders whenever the store replaces userInfo.
	val userInfo = computed(fun(): UserInfo? {
		return userStore.userInfo
	})
	val usePayState = usePay()
	val selectWay = usePayState.selectWay
	val payWayItems = usePayState.payWayItems
	val requestPay = usePayState.requestPay
	val baseState = useBase()
	val iosAudited = baseState.iosAudited
	val selectedWay = ref(false)
	val rechargePrices = ref<UTSArray<RechargePrice>>(UTSArray())
	val loading = ref(false)
	// The default selection is a fixed id. If the loaded list has no item with that id, no card is
	// active and findPrice returns null, so a payment still goes ahead but no purchase event is
	// emitted.
	val selectedId = ref<Number>(100013)
	val navigateBack = fun() {
		uni_navigateBack(NavigateBackOptions())
	}
	val selectPrice = fun(id: Number) {
		selectedId.value = id;
	}
	// Returns the first price whose id is numerically equal, or null when the list is empty or has
	// no match.
	val findPrice = fun(id: Number): RechargePrice? {
		return rechargePrices.value.find(fun(item): Boolean {
			return numberEquals(item.id, id)
		}
		)
	}
	val payNow = fun() {
		// mask is true, so taps elsewhere are blocked while the order is being requested.
		uni_showLoading(ShowLoadingOptions(title = i18n?.`$t`("recharge.requestPay") ?: "", mask = true))
		// Disables the buy button, so a second tap cannot start another request while this one is
		// running.
		loading.value = true
		default
			.member
			.requestRecharge(selectWay.value, selectedId.value)
			.then(fun(res: UTSJSONObject) {
				// The response from requestRecharge is passed as the payment payload, and
				// selectWay is read again at this point.
				requestPay(selectWay.value, res)!!.then(fun(res: Any?) {
					console.log(res)
					// The price is looked up by whatever id is selected when payment completes.
					val order = findPrice(selectedId.value)
					if (order != null) {
						uni_emit("purchaseEvent", _uO("name" to i18n?.`$t`("recharge.memberRecharge"), "id" to order.id, "num" to 1, "payChannel" to selectWay.value, "currency" to "\u00A5", "isSuccess" to true, "amount" to order.price))
					}
					// Refreshes the stored user info, so the balance is updated before the page
					// closes.
					syncUserInfo()
					loading.value = false
					navigateBack()
				}).`catch`(fun(err: Any?) {
					// Payment failed, so loading is reset and the user can try again from the same
					// page.
					console.error(err)
					loading.value = false
				})
			}).`catch`(fun(err: Any?) {
				// Failure of the recharge request. requestPay is never called in this case, so
				// the loading is hidden here.
				console.log(err)
				uni_hideLoading(null)
				loading.value = false
			})
	}
	onLoad(fun(_: OnLoadOptions) {
		default.member.getPriceList().then(fun(list) {
			// The stringify and parse round trip turns the untyped list into RechargePrice items.
			// A null parse leaves an empty list, and then no cards are rendered.
			rechargePrices.value = JSON.parse<UTSArray<RechargePrice>>(JSON.stringify(list)) ?: UTSArray()
		})
	})
	// The render function, which reads rechargePrices, selectedId, userInfo and loading so it
	// re-runs when any of them change.
	return fun(): Any? {
		val _component_BizRechargeCard = resolveEasyComponent("BizRechargeCard", GenComponentsBusinessRechargeCardClass)
		val _component_FormBox = resolveEasyComponent("FormBox", GenComponentsFormBoxClass)
		val _component_BizPayWay = resolveEasyComponent("BizPayWay", GenComponentsBusinessPayWayClass)
		val _component_GButton = resolveEasyComponent("GButton", GenComponentsBaseButtonClass)
		val _component_GPage = resolveEasyComponent("GPage", GenComponentsBasePageClass)
		return _cV(_component_GPage, _uM("showAiLogo" to false, "title" to _ctx.`$t`("recharge.title"), "left-right-padding" to 15), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
			return _uA(
				_cV(_component_FormBox, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cE("view", _uM("style" to _nS(_uM("height" to "30rpx"))), null, 4 /* STYLE */),
						_cE("view", _uM("class" to "balance g-flex g-flex-vcenter g-rows"), _uA(
							_cE("text", _uM("class" to "title", "style" to _nS(_uM("padding-right" to "20rpx"))), _tD(_ctx.`$t`("recharge.balance")), 5 /* TEXT, STYLE */),
							_cE("text", _uM("class" to "title"), _tD(userInfo.value?.computingPowerBalance ?: 0), 1 /* TEXT */)
						)),
						_cE("view", _uM("class" to "g-flex g-flex-vcenter g-wrap g-space-between g-rows"), _uA(
							_cE(Fragment, null, RenderHelpers.renderList(rechargePrices.value, fun(item, __key, __index, _cached): Any {
								// Each key is "pr" plus the list position. A card is active when
								// its id equals selectedId, so exactly one card is highlighted
								// after a tap.
								return _cV(_component_BizRechargeCard, _uM("key" to "pr" + __key.toString(10), "active" to numberEquals(item.id, selectedId.value), "computingPower" to item.computingPower, "price" to item.price, "onClick" to fun(){
									selectPrice(item.id)
								}
								), null, 8, _uA(
									"active",
									"computingPower",
									"price",
									"onClick"
								))
							}), 128 /* KEYED_FRAGMENT */)
						))
					)
				}), "_" to 1)),
				_cV(_component_FormBox, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cV(_component_BizPayWay, _uM("payWayItems" to unref(payWayItems), "modelValue" to unref(selectWay), "onUpdate:modelValue" to fun(`$event`: String){
							// Writes the picked way back into selectWay, which is the same ref
							// payNow reads.
							trySetRefValue(selectWay, `$event`)
						}, "iosAudited" to unref(iosAudited)), null, 8, _uA(
							"payWayItems",
							"modelValue",
							"iosAudited"
						)),
						_cE("view", _uM("style" to _nS(_uM("height" to "20rpx"))), null, 4 /* STYLE */)
					)
				}), "_" to 1)),
				_cV(_component_GButton, _uM("label" to _ctx.`$t`("recharge.buyNow"), "loading" to loading.value, "disabled" to loading.value, "onClick" to payNow), null, 8, _uA(
					"label",
					"loading",
					"disabled",
					"onClick"
				))
			)
		}
		), "_" to 1), 8, _uA(
			"title"
		))
	}
}
}
}
