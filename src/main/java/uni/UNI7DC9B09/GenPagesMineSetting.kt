package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showActionSheet
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult

/**
 * All page behaviour sits in the companion: setup, the component option fields and the styles.
 */
open class GenPagesMineSetting : Page {
    /**
     * Hands the internal instance and renderer name straight to Page and keeps no extra state.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Takes the page as its props argument but reads everything through the current instance,
         * so it must run while a component instance is active.
         */
        var setup = fun(__props: GenPagesMineSetting): Any? {
            // The non-null assertion throws if setup is called outside an active component
            // instance.
            val __ins = getCurrentInstance()!!
            // _ctx is used only inside the render function, to call `$t` for the static labels.
            val _ctx = __ins.proxy as GenPagesMineSetting
            val _cache = __ins.renderCache
            // i18n may be null. Every later use goes through ?., so a missing i18n gives the
            // literal fallback labels in menuList and skips the locale change in onLangTap, while
            // the storage write there still runs.
            val i18n = getCurrentInstance()?.proxy?.`$i18n`
            val userStore = useUserStore()
            // Both values are read once at setup. The render function reads loggedIn through
            // unref, so it works whether the store holds a ref or a plain value.
            val userInfo = userStore.userInfo
            val loggedIn = userStore.isLoggedIn
            // While this is false the membership bar is rendered. When it is true, a placeholder
            // takes the bar's place.
            val isVip = ref<Boolean>(false)
            // Rebuilds the menu from translated labels. Each entry pairs an icon name and a label
            // with either a page path or the "customer" marker that handleMenu treats specially.
            val menuList = computed<UTSArray<Menu>>(fun(): UTSArray<Menu> {
                // When `$t` cannot be reached, the literal after ?: becomes the label.
                return _uA(
                    Menu(icon = "pwd", label = i18n?.`$t`("settings.userAgreement") ?: "用户协议", url = "/pages/auth/user_agreement", show = true),
                    Menu(icon = "pwd", label = i18n?.`$t`("settings.privacyPolicy") ?: "隐私政策", url = "/pages/auth/privacy", show = true),
                    Menu(icon = "card", label = i18n?.`$t`("settings.customerService") ?: "联系客服", url = "customer", show = true),
                    Menu(icon = "card", label = i18n?.`$t`("settings.algorithmDisclosure") ?: "算法备案披露", url = "/pages/auth/disclosure", show = true),
                    Menu(icon = "zhuxiao", label = i18n?.`$t`("settings.logoffUser") ?: "注销账号", url = "/pages/mine/logoff", show = true)
                ).filter(fun(menu): Boolean {
                    // All five entries set show = true, so the filter keeps all of them. Setting
                    // show to false on one entry drops its row without any other change.
                    return menu.show
                })
            })
            // Routes a menu tap: the one marker value triggers an action, and every other url goes
            // to urlUtils.go unchanged.
            val handleMenu = fun(menu: Menu) {
                // "customer" is not a page path but opens customer service
                if (menu.url == "customer") {
                    customer()
                    // Returning here keeps the marker from also being passed to urlUtils.go as a
                    // page path.
                    return
                }
                urlUtils.go(menu.url)
            }
            // Nothing is cleared until the user confirms the modal.
            val handleLogout = fun() {
                // This flag is written before the dialog opens, so it is stored even when the user
                // cancels.
                setStorageSync("privacyNotice", true)
                showModal(ShowModalOptions(
                    title = "提示",
                    content = "确定要退出登录吗？",
                    success = fun(result: UniShowModalResult) {
                        // If the user does not confirm, the user stays logged in and the page is
                        // left as it is.
                        if (!result.confirm) {
                            return
                        }
                        // The steps run in order: user data is cleared, then clearUserUniqueId is
                        // emitted with a null payload, then the app relaunches at the login page.
                        clearUser()
                        `$emit`("clearUserUniqueId", null)
                        // Passes the "reLaunch" mode here. The other navigation calls on this page
                        // use urlUtils.go's default mode.
                        urlUtils.go("/pages/auth/login", "reLaunch")
                    }
                ))
            }
            // Offers the two language choices in a fixed order. The tapped index decides the
            // locale.
            val onLangTap = fun() {
                showActionSheet(ShowActionSheetOptions(
                    itemList = _uA(
                        "中文简体",
                        "English"
                    ),
                    success = fun(sth){
                        // Index 1 gives "en-US"; index 0, or any other index, gives "zh-CN". For
                        // example, tapping "English" gives tapIndex 1, numberEquals returns true,
                        // and the locale becomes "en-US".
                        val locale = if ((numberEquals(sth.tapIndex as Number, 1))) {
                            "en-US"
                        }
             else {
                            "zh-CN"
                        }
                        
                        // Sets the vue-i18n global locale. Text built with `$t`, including
                        // menuList's labels and the render function's strings, then resolves in
                        // the new language.
                        i18n?.global?.locale?.value = locale
                        // Stores the chosen locale string under this key. The write runs even when
                        // i18n is null.
                        setStorageSync("uVueI18nLocale", locale)
                    }
                ))
            }
            // expiry time in milliseconds, 0 when there is none
            val memberExpireTime = computed<Number>(fun(): Number {
                // A missing memberExpireTime yields 0, which the render treats as not activated.
                // Otherwise strtotime's result is multiplied by 1000. For example, 1800000000
                // becomes 1800000000000, and any positive value selects the expiry branches below.
                return (userInfo?.memberExpireTime?.let(fun(date: String): Number {
                    val secondInt = strtotime(date)
                    return secondInt * 1000
                }
                ) ?: 0)
            })
            // Uses the bundled logo when there is no user or the avatar is empty or null.
            // Otherwise it asks urlUtils.formatThumbUrl for a 300-size thumbnail of the avatar.
            val memberAvatar = computed<String>(fun(): String {
                return (if (userInfo != null && userInfo!!.avatar != "" && userInfo!!.avatar != null) {
                    urlUtils.formatThumbUrl(userInfo!!.avatar, 300)
                } else {
                    "/static/v2/logo.png"
                })
            })
            // Runs on every render. GPage wraps, in order: the navbar, the header row, the
            // optional membership bar, the menu rows, the logout row and the footer.
            return fun(): Any? {
                val _component_GNavBar = resolveEasyComponent("GNavBar", GenComponentsBaseNavBarClass)
                val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
                val _component_GPage = resolveEasyComponent("GPage", GenComponentsBasePageClass)
                // GPage gets no top padding, 25 side padding and its own navbar turned off.
                // GNavBar is drawn inside the default slot instead.
                return _cV(_component_GPage, _uM("padding-top" to 0, "left-right-padding" to 25, "show-nav-bar" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_GNavBar, _uM("title" to _ctx.`$t`("settings.title"), "showNavBarBg" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Puts the "中/EN" toggle in GNavBar's "navbar-right-btn" slot. Tapping
                            // it opens onLangTap's action sheet.
                            return _uA(
                                _cE("view", _uM("slot" to "navbar-right-btn", "class" to "g-flex g-flex-vcenter g-rows"), _uA(
                                    _cE("text", _uM("class" to "lang-btn", "onClick" to onLangTap), "中/EN")
                                )))
                        }
                        ), "_" to 1), 8, _uA(
                            "title"
                        )),
                        _cE("view", _uM("class" to "line1 g-flex g-flex-vcenter g-space-between", "style" to _nS(_uM("margin-top" to "80px"))), _uA(
                            _cE("view", _uM("class" to "g-flex g-flex-vcenter g-rows"), _uA(
                                _cE("image", _uM("src" to memberAvatar.value, "class" to "header", "mode" to "aspectFill"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("view", _uM("class" to "pInfo g-flex g-flex-vcenter"), _uA(
                                    if (isTrue(unref(loggedIn))) {
                                        // The logged-in branch shows the nickname and the phone
                                        // number passed through formatUtils.stringAsterisk. Keys 0
                                        // and 1 tell this branch apart from the logged-out one
                                        // when loggedIn changes.
                                        _cE("view", _uM("key" to 0, "class" to "g-flex g-columns"), _uA(
                                            _cE("text", _uM("class" to "nick-name"), _tD(unref(userInfo)?.nickName), 1),
                                            _cE("view", _uM("class" to "g-flex g-flex-vcenter computing-power-box g-flex-center"), _uA(
                                                _cE("view", _uM("class" to "g-flex g-flex-vcenter g-flex-center"), _uA(
                                                    _cE("image", _uM("src" to "/static/v2/my/gen.svg", "style" to _nS(_uM("width" to "26rpx", "height" to "26rpx"))), null, 4),
                                                    _cE("text", _uM("class" to "phone_number"), _tD(unref(formatUtils).stringAsterisk(unref(userInfo)?.phone)), 1)
                                                ))
                                            ))
                                        ))
                                    } else {
                                        // The logged-out branch shows a translated prompt. Tapping
                                        // it opens the login page with the default navigation
                                        // mode, not the reLaunch used after logout.
                                        _cE("view", _uM("key" to 1, "class" to "name-line"), _uA(
                                            _cE("text", _uM("class" to "name", "onClick" to fun() {
                                                // unref lets urlUtils be either a ref or a plain
                                                // object here.
                                                unref(urlUtils).go("/pages/auth/login")
                                            }), _tD(_ctx.`$t`("settings.loginPrompt")), 9, _uA(
                                                "onClick"
                                            ))
                                        ))
                                    }
                                ))
                            )),
                            _cE("view", null, _uA(
                                _cE("image", _uM("onClick" to fun() {
                                    // The share icon at the right of the header row opens the
                                    // invite page whether or not the user is logged in.
                                    unref(urlUtils).go("/pages/activity/invite_friend")
                                }, "src" to "/static/v2/my/qr_share.svg", "style" to _nS(_uM("width" to "66rpx", "height" to "30rpx"))), null, 12, _uA(
                                    "onClick"
                                ))
                            ))
                        ), 4),
                        if (isTrue(!isVip.value)) {
                            // A tap anywhere on the bar, including the background image and the
                            // expiry text, opens the VIP page.
                            _cE("view", _uM("key" to 0, "class" to "vip-bar", "onClick" to fun() {
                                unref(urlUtils).go("/pages/mine/vip")
                            }), _uA(
                                if (memberExpireTime.value > 0) {
                                    // A positive expiry shows vip_bg.png, and zero shows
                                    // vip_bg_open.png. Both are drawn at the same size, so the
                                    // absolutely positioned vip-info overlay lands in the same
                                    // place either way.
                                    _cE("image", _uM("key" to 0, "class" to "", "src" to "/static/v2/my/vip_bg.png", "mode" to "widthFix", "style" to _nS(_uM("width" to "710rpx", "height" to "132rpx"))), null, 4)
                                } else {
                                    _cE("image", _uM("key" to 1, "class" to "", "src" to "/static/v2/my/vip_bg_open.png", "mode" to "widthFix", "style" to _nS(_uM("width" to "710rpx", "height" to "132rpx"))), null, 4)
                                },
                                _cE("view", _uM("class" to "vip-info g-flex"), _uA(
                                    if (memberExpireTime.value > 0) {
                                        // Shows the translated label, a space, and the millisecond
                                        // value from memberExpireTime formatted by
                                        // formatUtils.formatDate.
                                        _cE("text", _uM("key" to 0, "class" to "expiry-time"), _tD(_ctx.`$t`("settings.memberExpireAt")) + " " + _tD(unref(formatUtils).formatDate(memberExpireTime.value)), 1)
                                    } else {
                                        // When the expiry is 0, only the "vip.notActivated"
                                        // translation is shown.
                                        _cE("text", _uM("key" to 1, "class" to "expiry-time"), _tD(_ctx.`$t`("vip.notActivated")), 1)
                                    }
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        } else {
                            // Fills the bar's position in the child list with a comment
                            // placeholder when isVip is true.
                            _cC("v-if", true)
                        },
                        _cE(Fragment, null, RenderHelpers.renderList(menuList.value, fun(menu, index, __index, _cached): Any {
                            // Rows are keyed by list index, so filtering out an entry shifts the
                            // keys of every row after it.
                            return _cE("view", _uM("key" to index, "class" to "menu g-flex g-flex-vcenter g-rows", "onClick" to fun(){
                                // Each row's closure captures its own menu entry, so a tap routes
                                // that row's url or marker.
                                handleMenu(menu)
                            }), _uA(
                                _cV(_component_g_icons, _uM("name" to menu.icon, "size" to "35", "color" to "#E9E9E9E5", "style" to _nS(_uM("font-weight" to "bold", "margin-right" to "20rpx"))), null, 8, _uA(
                                    "name",
                                    "style"
                                )),
                                _cE("text", _uM("class" to "desc g-flex1 menu-text"), _tD(menu.label), 1),
                                _cV(_component_g_icons, _uM("name" to "right-arrow", "size" to "30"))
                            ), 8, _uA(
                                "onClick"
                            ))
                        }
                        ), 128),
                        _cE("view", _uM("class" to "menu g-flex g-flex-vcenter g-flex-center"), _uA(
                            _cE("text", _uM("class" to "menu-text", "onClick" to fun() { handleLogout() }), _tD(_ctx.`$t`("settings.logout")), 9, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("view", _uM("class" to "copy-right"), _uA(
                            _cE("text", _uM("class" to "copy-right-text"), _tD(_ctx.`$t`("settings.copyrightRange")), 1),
                            _cE("text", _uM("class" to "copy-right-text"), _tD(_ctx.`$t`("settings.copyrightCompany")), 1)
                        ))
                    )
                }), "_" to 1))
            }
            ;
        }
        /**
         * Attributes given to the page fall through to its root element.
         */
        var inheritAttrs = true
        /**
         * No components are registered locally. GNavBar, g-icons and GPage are resolved by name
         * inside the render function.
         */
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Declares no props, and setup reads nothing from its __props argument.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var emits: Map<String, Any?> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Normalizes styles0 once, on first access, and caches the result.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * A getter, so each read builds a new map. Only styles' lazy initializer reads it here.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Maps each class name to its declarations. Nested entries such as "action" are
                // keyed by the ancestor selector ".core-action ". "g-icon-right-arrow" has both an
                // ancestor-scoped rule and one under "" with no ancestor. Unitless values such as
                // 0, 1 and 200 are plain numbers rather than rpx strings.
                return _uM("lang-btn" to _pS(_uM("fontSize" to "28rpx", "color" to "#EAEAEA", "marginLeft" to "20rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#0F494D", "borderRightColor" to "#0F494D", "borderBottomColor" to "#0F494D", "borderLeftColor" to "#0F494D", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "paddingTop" to "5rpx", "paddingRight" to "12rpx", "paddingBottom" to "5rpx", "paddingLeft" to "12rpx")), "main" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "vip-bar" to _pS(_uM("position" to "relative", "width" to "700rpx")), "image" to _pS(_uM("width" to "132rpx", "height" to "108rpx", "marginLeft" to "30rpx", "position" to "relative", "top" to "-10rpx")), "expiry-time" to _pS(_uM("position" to "relative", "top" to "80rpx", "left" to "20rpx", "fontSize" to "24rpx")), "vip-info" to _pS(_uM("height" to "132rpx", "position" to "absolute", "zIndex" to 1, "top" to 0, "left" to "160rpx", "width" to 200)), "core-action" to _pS(_uM("marginTop" to "30rpx")), "action" to _uM(".core-action " to _uM("boxSizing" to "border-box", "paddingLeft" to "112rpx", "paddingRight" to "30rpx", "width" to "330rpx", "height" to "112rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "color" to "#EAEAEA")), "g-icon-right-arrow" to _uM(".core-action " to _uM("color" to "rgba(234,234,234,0.5)", "fontSize" to "20rpx"), "" to _uM("color" to "#EAEAEA", "marginLeft" to "10rpx", "marginRight" to 0)), "menu" to _pS(_uM("backgroundColor" to "#161922", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "height" to "116rpx", "marginTop" to "24rpx", "boxSizing" to "border-box", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "36rpx")), "g-icons" to _uM(".menu " to _uM("marginRight" to "20rpx")), "menu-text" to _pS(_uM("color" to "rgba(234,234,234,0.5)")), "logout" to _pS(_uM("position" to "relative", "bottom" to "-280rpx")), "line1" to _pS(_uM("paddingTop" to "40rpx", "paddingRight" to "20rpx", "paddingBottom" to "40rpx", "paddingLeft" to "20rpx")), "header" to _pS(_uM("borderTopLeftRadius" to "120rpx", "borderTopRightRadius" to "120rpx", "borderBottomRightRadius" to "120rpx", "borderBottomLeftRadius" to "120rpx", "marginLeft" to "30rpx", "overflow" to "hidden", "width" to "120rpx", "height" to "120rpx", "borderTopWidth" to "4rpx", "borderRightWidth" to "4rpx", "borderBottomWidth" to "4rpx", "borderLeftWidth" to "4rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF")), "pInfo" to _pS(_uM("marginLeft" to "32rpx", "color" to "#444444")), "name-line" to _pS(_uM("height" to "50rpx", "lineHeight" to "50rpx", "paddingTop" to "5rpx", "paddingRight" to "20rpx", "paddingBottom" to "5rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx")), "name" to _pS(_uM("fontSize" to "36rpx", "color" to "#ffffff", "fontWeight" to "bold")), "nick-name" to _pS(_uM("fontSize" to "36rpx", "color" to "#EAEAEA", "fontWeight" to "400", "paddingTop" to 0, "paddingRight" to "5rpx", "paddingBottom" to 0, "paddingLeft" to "5rpx")), "phone_number" to _pS(_uM("fontSize" to "24rpx", "marginLeft" to "10rpx", "color" to "#EAEAEA")), "computing-power-box" to _pS(_uM("backgroundColor" to "rgba(255,255,255,0.1)", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "paddingTop" to "5rpx", "paddingRight" to "10rpx", "paddingBottom" to "5rpx", "paddingLeft" to "10rpx", "marginTop" to "10rpx")), "copy-right" to _pS(_uM("marginTop" to "80rpx")), "copy-right-text" to _pS(_uM("textAlign" to "center", "fontSize" to "24rpx", "color" to "#999999")))
            }
    }
}
