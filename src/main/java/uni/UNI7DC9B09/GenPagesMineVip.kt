/*
 * Builds the membership purchase page. Setup gathers the user store, payment helpers and reactive
 * state, then returns a render function that draws a card list, a pay-way picker, a privilege
 * table and a fixed bottom bar with the activate button. On load, the page refreshes the user,
 * picks a default card id and member type from the user's memberType, fetches the cards for that
 * type, and marks which payment channels the device reports. Choosing a card only changes
 * selectedId; selectedCard and each card's active flag are derived from it by looking it up in
 * cardList. Activation requires the agreement checkbox, then chains buyMember into requestPay, and
 * isPaying drives the button's loading state until either step settles.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.getProvider as uni_getProvider
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.rem
import io.dcloud.uts.resolveUTSValueIterator
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniGetProvider.GetProviderOptions
import uts.sdk.modules.DCloudUniGetProvider.GetProviderSuccess
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * A Page subclass whose behaviour lives in the companion's setup function and style tables. The
 * constructor only forwards the component instance and renderer to Page.
 */
open class GenPagesMineVip : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMineVip) -> Any? = fun(__props: GenPagesMineVip): Any? {
            val __ins = getCurrentInstance()!!
            // The same component cast to this page type. The template uses it only for $t lookups.
            val _ctx = __ins.proxy as GenPagesMineVip
            val _cache = __ins.renderCache
            // May be null when no instance proxy is present. Every translation made through it
            // falls back to an empty string, whereas the render function calls _ctx.$t directly.
            val i18n = getCurrentInstance()?.proxy?.`$i18n`
            val userStore = useUserStore()
            // Tracks userStore.userInfo so that onLoad reads the store's current user, which may
            // be null.
            val userInfo = computed(fun(): UserInfo? {
                return userStore.userInfo
            }
            )
            val pay = usePay()
            // selectWay is a ref shared with the BizPayWay picker. buyMember and requestPay both
            // read its value at the moment activation runs, so the channel shown as selected is
            // the one sent with the order.
            val selectWay = pay.selectWay
            val payWayItems = pay.payWayItems
            val requestPay = pay.requestPay
            // Passed through unchanged to BizPayWay; nothing else on this page reads it.
            val iosAudited = useBase().iosAudited
            // This is the default before onLoad runs, and onLoad overwrites it according to
            // memberType. While no loaded card has this id, selectedCard uses its all-zero
            // fallback card.
            val selectedId = ref<Number>(200012)
            // Stays empty until memberTypeList resolves, so the horizontal card list first renders
            // with no cards.
            val cardList = ref(UTSArray<CardInfo>())
            // Bound to the activate button's loading prop. It is set true only in onActivate and
            // reset in each of its callbacks.
            val isPaying = ref(false)
            // Changed both by the checkbox and by tapping the agreement text. onActivate refuses
            // to start while it is false.
            val agreed = ref(false)
            // Only these four keys can ever become true, because the provider loop in onLoad flips
            // only entries that already hold false.
            val payChannels = ref(_uO("alipay" to false, "wxpay" to false, "appleiap" to false, "baidu" to false))
            // Static rows of the comparison table. In the render code, the second argument picks a
            // check or a cross for normal users. A fourth argument, when present and non-empty, is
            // a key under vip.featureDesc that is shown in the VIP column instead of a check.
            val privileges = ref(_uA(
                PrivilegeItem("assistant", false, true),
                PrivilegeItem("imageToVideo", false, true),
                PrivilegeItem("textToVideo", false, true),
                PrivilegeItem("painting", true, true, "standardModelFree"),
                PrivilegeItem("speech", false, true),
                PrivilegeItem("poster", false, true),
                PrivilegeItem("oldPhotoRepair", false, true),
                PrivilegeItem("enhanceClear", false, true),
                PrivilegeItem("superResolution", false, true),
                PrivilegeItem("apps", false, true, "powerPerSecond"),
                PrivilegeItem("extractCopy", false, true),
                PrivilegeItem("extractShortVideo", true, true),
                PrivilegeItem("originalDownload", true, true)
            ))
            // Opens the given page path on top of the current one. It is used only for the payment
            // agreement link.
            val navigate = fun(url: String){
                uni_navigateTo(NavigateToOptions(url = url))
            }
            // Scans cardList from the start and compares ids numerically. Duplicate ids resolve to
            // the earliest card, and the result is null when the list is empty or nothing matches.
            val findCard = fun(id: Number): CardInfo? {
                for (item in resolveUTSValueIterator(cardList.value)) {
                    if (numberEquals(item.id, id)) {
                        return item
                    }
                }
                return null
            }
            // Never null. For example, before the list loads, selectedId 200012 matches nothing,
            // so the getPower text renders with the placeholder's cpuNumber of 0.
            val selectedCard = computed(fun(): CardInfo {
                return findCard(selectedId.value) ?: CardInfo(0, 0, 0, 0, 0, 0, false)
            }
            )
            // Only stores the id. The active highlight and selectedCard recompute from selectedId
            // on the next render.
            val selectCard = fun(pkg: CardInfo){
                selectedId.value = pkg.id
            }
            // The button passes selectedId.value as id, and that id goes to buyMember. The success
            // branch looks the card up again through selectedId rather than through id.
            val onActivate = fun(id: Number){
                // Without agreement, only a toast appears; no loading indicator, isPaying change
                // or request happens.
                if (!agreed.value) {
                    showToast(i18n?.`$t`("vip.toastAgree") ?: "")
                    return
                }
                // The loading indicator is opened here, before isPaying is set. Neither is cleared
                // on this path; each is reset only inside the callbacks below.
                uni_showLoading(ShowLoadingOptions(i18n?.`$t`("recharge.requestPay") ?: "", true))
                isPaying.value = true
                // The object buyMember resolves with is handed unchanged to requestPay, together
                // with the same pay way.
                default.member.buyMember(selectWay.value, id).then(fun(res: UTSJSONObject){
                    // This promise's rejection is handled by its own catch. Because the callback
                    // does not return it, the outer catch sees only failures of buyMember itself.
                    requestPay(selectWay.value, res)!!.then(fun(_: Any?){
                        // The purchase event fires only when the selected card is still found in
                        // cardList. Its amount is that card's price, and its count is fixed at 1.
                        val card = findCard(selectedId.value)
                        if (card != null) {
                            uni__emit("purchaseEvent", _uO("name" to i18n?.`$t`("vip.activate"), "id" to card.id, "num" to 1, "payChannel" to selectWay.value, "currency" to "\u00a5", "isSuccess" to true, "amount" to card.price))
                        }
                        // Refreshes the stored user after payment so that later reads of userInfo
                        // can reflect the new membership.
                        syncUserInfo()
                        isPaying.value = false
                    }
                    ).`catch`(fun(err: Any?){
                        // A payment failure only logs the error and clears isPaying. The user info
                        // is not re-synced.
                        console.error(err)
                        isPaying.value = false
                    }
                    )
                }
                ).`catch`(fun(err: Any?){
                    // buyMember failed, so requestPay never ran to end the loading.
                    console.error(err)
                    uni_hideLoading(null)
                    isPaying.value = false
                }
                )
            }
            // Returns a promise so that the nav button can call it without awaiting. Anything
            // thrown inside the try block is logged rather than rejecting the promise.
            val checkUnfinishOrder = fun(): io.dcloud.uts.UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        console.log("checkUnfinishOrder not implemented yet")
                    }
                     catch (error: Throwable) {
                        console.log(error)
                    }
                }
                )
            }
            // Runs once when the page loads. It starts the user refresh, the card fetch and the
            // provider query one after another without waiting for any of them.
            onLoad(fun(_: OnLoadOptions){
                syncUserInfo()
                var memberType = "MEMBER_TYPE_USER"
                // A missing user gives the empty string, which is not in the list. For example,
                // "MEMBER_TYPE_VIP_MEMBER" selects 200033 and fetches the MEMBER_TYPE_USER cards,
                // while any other value, or no user at all, selects 200012 and fetches
                // MEMBER_TYPE_TWO_PLUS_ONE.
                if (_uA("MEMBER_TYPE_USER", "MEMBER_TYPE_VIP_MEMBER", "MEMBER_TYPE_EXPERIENCE_MEMBER", "MEMBER_TYPE_EMPLOYEE").includes(userInfo.value?.memberType ?: "")) {
                    selectedId.value = 200033
                } else {
                    selectedId.value = 200012
                    memberType = "MEMBER_TYPE_TWO_PLUS_ONE"
                }
                default.member.memberTypeList(memberType).then(fun(res: UTSArray<UTSJSONObject>){
                    // The stringify-then-parse round trip turns the generic JSON objects into
                    // typed CardInfo items. A null parse result becomes an empty list.
                    cardList.value = JSON.parse<UTSArray<CardInfo>>(JSON.stringify(res)) ?: UTSArray()
                }
                )
                // Asks the platform which payment providers are present. The result is recorded
                // only in payChannels.
                uni_getProvider(GetProviderOptions(service = "payment", success = fun(provider: GetProviderSuccess){
                    // An empty provider list leaves all four channels false.
                    if (numberEquals(provider.provider.length, 0)) {
                        return
                    }
                    for (id in resolveUTSValueIterator(provider.provider)) {
                        // mark each channel the device offers as available
                        if (payChannels.value[id] == false) {
                            payChannels.value[id] = true
                        }
                    }
                }
                ))
            }
            )
            // The render function. It re-reads cardList, selectedId, agreed, isPaying and
            // selectWay on every render, so changes to any of them update the page.
            return fun(): Any? {
                val _component_GNavBar = resolveEasyComponent("GNavBar", GenComponentsBaseNavBarClass)
                val _component_MediaVipSlide = resolveEasyComponent("MediaVipSlide", GenComponentsMediaVipSlideClass)
                val _component_BizPackageCard = resolveEasyComponent("BizPackageCard", GenComponentsBusinessPackageCardClass)
                val _component_BizPayWay = resolveEasyComponent("BizPayWay", GenComponentsBusinessPayWayClass)
                val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
                val _component_FormItemChecked = resolveEasyComponent("FormItemChecked", GenComponentsFormCheckedClass)
                val _component_GButton = resolveEasyComponent("GButton", GenComponentsBaseButtonClass)
                // The outer page hides its own nav bar and sets top padding to 0; GNavBar below
                // supplies the header.
                return _cV(resolveEasyComponent("GPage", GenComponentsBasePageClass), _uM("show-nav-bar" to false, "class" to "main", "padding-top" to 0, "nav-bar-blur" to 5), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_GNavBar, _uM("safeArea" to false, "show-nav-bar-bg" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "nav-btn g-flex-center g-flex-vcenter", "onClick" to fun(){
                                    // This is the restore-purchase button. Its returned promise is
                                    // ignored.
                                    checkUnfinishOrder()
                                }), _uA(
                                    _cE("text", _uM("class" to "nav-btn-text"), _tD(_ctx.`$t`("vip.restorePurchase")), 1)
                                ), 8, _uA("onClick"))
                            )
                        }), "_" to 1)),
                        _cV(_component_MediaVipSlide),
                        _cE("view", _uM("class" to "g-flex g-flex-center"), _uA(
                            _cE("image", _uM("src" to "/static/v2/open_member.svg", "style" to _nS(_uM("width" to "578rpx", "height" to "110rpx"))), null, 4)
                        )),
                        _cE("scroll-view", _uM("direction" to "horizontal", "class" to "g-flex g-margin-top price-list", "style" to _nS(_uM("flex-direction" to "row", "height" to "340rpx"))), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(cardList.value, fun(item, _, _, _): Any {
                                // Keyed by card id. active is true for exactly the cards whose id
                                // numerically equals selectedId, and a tap selects that card.
                                return _cV(_component_BizPackageCard, _uM("key" to item.id, "style" to _nS(_uM("margin-left" to "12rpx")), "onClick" to fun(){
                                    selectCard(item)
                                }, "info" to item, "active" to numberEquals(selectedId.value, item.id), "long" to item.months, "coin" to item.gold, "coin_deleted" to item.originalCost, "rmb" to item.price, "recommend" to item.recommend), null, 8, _uA("style", "onClick", "info", "active", "long", "coin", "coin_deleted", "rmb", "recommend"))
                            }), 128)
                        ), 4),
                        _cE("view", _uM("class" to "g-flex g-flex-center membership-privileges", "style" to _nS(_uM("margin-top" to "10rpx"))), _uA(
                            _cE("text", _uM("class" to "privilege-text"), _tD(_ctx.`$t`("vip.getPower", _uO("count" to selectedCard.value.cpuNumber))), 1)
                        ), 4),
                        _cE("view", _uM("style" to _nS(_uM("padding" to "30rpx"))), _uA(
                            _cV(_component_BizPayWay, _uM("payWayItems" to unref(payWayItems), "modelValue" to unref(selectWay), "onUpdate:modelValue" to fun(way: String){
                                // Both the v-model update and onSelectWay write the same selectWay
                                // ref. Whichever event the picker emits, buyMember sees the new
                                // way.
                                trySetRefValue(selectWay, way)
                            }, "onSelectWay" to fun(way: String){
                                selectWay.value = way
                            }, "iosAudited" to unref(iosAudited)), null, 8, _uA("payWayItems", "modelValue", "onSelectWay", "iosAudited"))
                        ), 4),
                        _cE("view", _uM("class" to "membership-privileges"), _uA(
                            _cE("view", _uM("class" to "title g-flex-row g-flex-vcenter"), _uA(
                                _cV(_component_g_icons, _uM("name" to "vip", "color" to "#FFD700", "size" to "32rpx")),
                                _cE("text", _uM("style" to _nS(_uM("margin-left" to "10rpx", "font-weight" to "bold", "color" to "#10FACE", "font-size" to "32rpx"))), _tD(_ctx.`$t`("vip.title")), 5)
                            )),
                            _cE("view", _uM("style" to _nS(_uM("border-radius" to "15rpx", "overflow" to "hidden"))), _uA(
                                _cE("view", _uM("class" to "g-flex g-space-between bg-grey g-flex-row", "style" to _nS(_uM("height" to "80rpx", "align-items" to "center"))), _uA(
                                    _cE("text", _uM("class" to "g-flex-start cell cell-title cell-name"), _tD(_ctx.`$t`("vip.benefits")), 1),
                                    _cE("text", _uM("class" to "g-flex-center cell cell-title"), _tD(_ctx.`$t`("vip.normalUser")), 1),
                                    _cE("text", _uM("class" to "g-flex-center cell cell-title cell-vip"), _tD(_ctx.`$t`("vip.vipUser")), 1)
                                ), 4),
                                _cE(Fragment, null, RenderHelpers.renderList(privileges.value, fun(item, index, _, _): Any {
                                    // Rows alternate backgrounds by index: odd rows use bg-grey
                                    // and even rows bg-grey2. For example, row 0 (assistant) is
                                    // bg-grey2 and row 1 (imageToVideo) is bg-grey, so the first
                                    // row contrasts with the bg-grey header.
                                    return _cE("view", _uM("key" to index, "class" to _nC(_uA("g-flex", "g-space-between", "g-flex-row", "table-row", if (numberEquals(index % 2, 1)) "bg-grey" else "bg-grey2"))), _uA(
                                        _cE("text", _uM("class" to "g-flex-start cell cell-name"), _tD(_ctx.`$t`("vip.features." + item.key)), 1),
                                        _cE("view", _uM("class" to "g-flex-center cell"), _uA(
                                            if (!item.user) {
                                                // A false user flag shows a grey cross in the
                                                // normal-user column.
                                                _cV(_component_g_icons, _uM("key" to 0, "name" to "delete", "color" to "#666", "size" to "30"))
                                            } else {
                                                _cV(_component_g_icons, _uM("key" to 1, "name" to "success", "color" to "#10FACE", "size" to "30"))
                                            }
                                        )),
                                        _cE("view", _uM("class" to "g-flex-center cell cell-vip"), _uA(
                                            // rows without a description key just show a check mark
                                            if (item.descKey == null || item.descKey == "") {
                                                // In the VIP column, a check is shown whenever
                                                // descKey is null or empty.
                                                _cV(_component_g_icons, _uM("key" to 0, "name" to "success", "color" to "#10FACE", "size" to "30"))
                                            } else {
                                                // The description text is looked up as
                                                // vip.featureDesc plus the row's descKey, for
                                                // example vip.featureDesc.standardModelFree for the
                                                // painting row.
                                                _cE("text", _uM("key" to 1, "class" to "desc-text"), _tD(_ctx.`$t`("vip.featureDesc." + item.descKey)), 1)
                                            }
                                        ))
                                    ), 2)
                                }), 128)
                            ), 4)
                        )),
                        _cE("view", _uM("style" to _nS(_uM("height" to "200rpx"))), null, 4),
                        _cE("view", _uM("class" to "bottom-bar"), _uA(
                            _cE("view", _uM("class" to "g-flex-center g-flex-vcenter g-flex-row", "style" to _nS(_uM("margin-top" to "10px", "font-size" to "24rpx"))), _uA(
                                _cV(_component_FormItemChecked, _uM("modelValue" to agreed.value, "onUpdate:modelValue" to fun(value: Boolean){
                                    // The checkbox writes agreed directly, which is the same ref
                                    // the agreement text toggles.
                                    agreed.value = value
                                }), null, 8, _uA("modelValue", "onUpdate:modelValue")),
                                _cE("text", _uM("style" to _nS(_uM("color" to "#999", "margin-left" to "10rpx")), "onClick" to fun(){
                                    // Tapping the agreement sentence flips the checkbox too, so
                                    // both controls stay in step through the shared ref.
                                    agreed.value = !agreed.value
                                }), _tD(_ctx.`$t`("vip.agreeText")), 13, _uA("onClick")),
                                _cE("text", _uM("style" to _nS(_uM("color" to "#06B598")), "onClick" to fun(){
                                    // Only the agreement title opens the payment agreement page.
                                    // The text before it just toggles agreement.
                                    navigate("/pages/auth/payment_agreement")
                                }), _tD(_ctx.`$t`("vip.agreementTitle")), 13, _uA("onClick"))
                            ), 4),
                            _cE("view", _uM("style" to _nS(_uM("height" to "10px"))), null, 4),
                            _cV(_component_GButton, _uM("loading" to isPaying.value, "label" to _ctx.`$t`("vip.activate"), "onOnClick" to fun(){
                                // Passes the selection at the moment of the tap. Whether a request
                                // is sent is decided inside onActivate by the agreed check.
                                onActivate(selectedId.value)
                            }), null, 8, _uA("loading", "label", "onOnClick"))
                        ))
                    )
                }), "_" to 1))
            }
        }
        // Built once, on first access, by normalising the single table returned by styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        // The getter builds a new map on every call; styles reads it once.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Maps each class name used in the template to its style properties. bottom-bar is
                // fixed to the bottom edge with a translucent background, and the 200rpx spacer
                // view before it in the render tree keeps the last table rows from being hidden
                // behind it.
                return _uM("main" to _pS(_uM("backgroundColor" to "#101219")), "nav-btn" to _pS(_uM("borderTopLeftRadius" to "58rpx", "borderTopRightRadius" to "58rpx", "borderBottomRightRadius" to "58rpx", "borderBottomLeftRadius" to "58rpx", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(106,106,106,0.37)", "borderRightColor" to "rgba(106,106,106,0.37)", "borderBottomColor" to "rgba(106,106,106,0.37)", "borderLeftColor" to "rgba(106,106,106,0.37)", "paddingTop" to "5rpx", "paddingRight" to "10rpx", "paddingBottom" to "5rpx", "paddingLeft" to "10rpx", "width" to "158rpx", "height" to "58rpx", "backgroundColor" to "rgba(0,0,0,0.2)")), "nav-btn-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#EAEAEA", "textAlign" to "center")), "give-cpu" to _pS(_uM("fontSize" to "26rpx", "fontWeight" to "400", "color" to "#999999", "marginTop" to "20rpx", "paddingLeft" to "0rpx", "lineHeight" to "70rpx", "textAlign" to "center")), "number" to _pS(_uM("color" to "#10FACE", "paddingTop" to 0, "paddingRight" to "5rpx", "paddingBottom" to 0, "paddingLeft" to "5rpx")), "membership-privileges" to _pS(_uM("paddingTop" to "0rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "color" to "#ffffff", "fontSize" to "24rpx")), "title" to _pS(_uM("color" to "#10FACE", "fontSize" to "32rpx", "marginBottom" to "20rpx", "marginTop" to "30rpx", "lineHeight" to "80rpx")), "cell-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#999999", "fontSize" to "28rpx", "textAlign" to "center")), "cell-name" to _pS(_uM("paddingLeft" to "30rpx", "color" to "#EAEAEA")), "cell" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "24rpx", "textAlign" to "center", "justifyContent" to "center", "alignItems" to "center")), "bg-grey" to _pS(_uM("backgroundColor" to "#161922")), "bg-grey2" to _pS(_uM("backgroundColor" to "#1A1C26")), "cell-vip" to _pS(_uM("color" to "#2DF4F6")), "g-icon-delete" to _pS(_uM("fontWeight" to "bold")), "bottom-bar" to _pS(_uM("position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "paddingTop" to "0rpx", "paddingRight" to "30rpx", "paddingBottom" to "50rpx", "paddingLeft" to "30rpx", "backgroundColor" to "rgba(0,0,0,0.7)")), "g-flex" to _pS(_uM("display" to "flex")), "g-flex-center" to _pS(_uM("justifyContent" to "center", "alignItems" to "center")), "g-flex-vcenter" to _pS(_uM("alignItems" to "center")), "g-margin-top" to _pS(_uM("marginTop" to "20rpx")), "g-flex-row" to _pS(_uM("flexDirection" to "row")), "table-row" to _pS(_uM("height" to "80rpx", "alignItems" to "center")), "g-flex-start" to _pS(_uM("justifyContent" to "flex-start", "alignItems" to "center")), "desc-text" to _pS(_uM("fontSize" to "20rpx", "color" to "#10FACE")), "privilege-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "24rpx")))
            }
        // The page declares no props, emits, injections or locally registered components. Every
        // child component is resolved by name inside the render function through
        // resolveEasyComponent.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
