/*
 * Defines the application object: a companion holds the app-wide style classes, and the
 * constructor registers lifecycle callbacks on the given instance. Launch runs four setup calls in
 * a fixed order, each show event calls syncGlobalConfig, and exit calls teardownPermissionTips.
 * The back-press handler keeps state in the shared firstBackTime value with a two-second window,
 * so one press only shows a toast and a second quick press calls exit.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.framework.onAppHide
import io.dcloud.uniapp.framework.onAppShow
import io.dcloud.uniapp.framework.onExit
import io.dcloud.uniapp.framework.onLastPageBackPress
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.console

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "RESERVED_MEMBER_INSIDE_INLINE_CLASS", "UNCHECKED_CAST", "UNUSED_VARIABLE", "LocalVariableName", "ClassName", "LocalVariableCouldBeVal", "CAST_NEVER_SUCCEEDS", "ABOVE_ANDROID_14_AND_TARGETING_14")
open class GenApp(__ins: ComponentInternalInstance) : BaseApp(__ins) {
    companion object {
        /**
         * Built once, on first read, from styles0 alone; Kotlin's lazy is synchronized by default,
         * so concurrent first reads still build it one time.
         */
        public val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, not a stored value, so every read runs the whole map expression again; only
         * styles caches a result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class names starting with g-, with sizes in rpx and colors as hex or
                // rgba strings. Keys with a leading ! or a ::before suffix go to _pS as written.
                // For example, g-flex1 gives flexGrow 1, flexShrink 1 and flexBasis 0%, so
                // siblings that all carry it split free space evenly.
                return _uM("g-flex" to _pS(_uM("display" to "flex")), "g-rows" to _pS(_uM("display" to "flex", "!flexDirection" to "row")), "g-columns" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "g-wrap" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")), "g-nowrap" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "nowrap")), "g-space-between" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between")), "g-flex-start" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-start")), "g-flex-center" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "g-flex-end" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end")), "g-flex-vtop" to _pS(_uM("alignItems" to "flex-start")), "g-flex-vcenter" to _pS(_uM("alignItems" to "center")), "g-flex-vbottom" to _pS(_uM("alignItems" to "flex-end")), "g-flex1" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "g-flex-v1" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "g-placeholder" to _pS(_uM("color" to "#999999", "fontSize" to "28rpx")), "g-color-text" to _pS(_uM("color" to "#333333")), "g-center" to _pS(_uM("textAlign" to "center")), "g-size18" to _pS(_uM("fontSize" to "36rpx")), "g-bold" to _pS(_uM("fontWeight" to "bold")), "g-body" to _pS(_uM("paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")), "g-margin-top" to _pS(_uM("marginTop" to "30rpx")), "g-margin-top-20" to _pS(_uM("marginTop" to "20rpx")), "g-margin-top-10" to _pS(_uM("marginTop" to "10rpx")), "g-box-shadow" to _pS(_uM("boxShadow" to "0px 0px 16rpx #D5D6D8")), "g-shadow" to _pS(_uM("position" to "relative", "position::before" to "absolute", "width::before" to "100%", "height::before" to "100%", "top::before" to "8rpx", "left::before" to "8rpx", "zIndex::before" to -1, "opacity::before" to 0.38, "transformOrigin::before" to "0 0", "transform::before" to "scale(1, 1)")), "g-form" to _pS(_uM("width" to "100%", "overflow" to "hidden")), "g-form-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "nowrap", "alignItems" to "center")), "g-form-label" to _pS(_uM("lineHeight" to "80rpx", "fontSize" to "30rpx", "overflow" to "hidden", "color" to "rgba(234,234,234,1)")), "g-form-label-text" to _pS(_uM("lineHeight" to "80rpx", "fontSize" to "30rpx", "color" to "rgba(234,234,234,1)")), "g-form-icon" to _pS(_uM("width" to "60rpx", "height" to "60rpx", "lineHeight" to "60rpx", "fontSize" to "32rpx")), "g-form-body" to _pS(_uM("marginLeft" to "20rpx", "overflow" to "hidden")), "g-form-input" to _pS(_uM("width" to "100%", "height" to "40rpx", "marginTop" to "20rpx", "marginRight" to 0, "marginBottom" to "20rpx", "marginLeft" to 0, "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0, "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "color" to "#333333", "fontSize" to "26rpx")), "g-form-picker" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "nowrap", "alignItems" to "center")), "g-check-item" to _pS(_uM("display" to "flex", "marginRight" to "10rpx")), "g-textarea" to _pS(_uM("width" to "100%", "!height" to "120rpx", "lineHeight" to "38rpx", "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0, "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "fontSize" to "26rpx", "color" to "#666666")), "g-text" to _pS(_uM("color" to "#EAEAEA", "fontSize" to "32rpx")), "g-text-right" to _pS(_uM("textAlign" to "right")), "g-text-center" to _pS(_uM("textAlign" to "center", "justifyContent" to "center")), "g-text-left" to _pS(_uM("textAlign" to "left")), "g-border" to _pS(_uM("borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(30,33,44,1)", "borderRightColor" to "rgba(30,33,44,1)", "borderBottomColor" to "rgba(30,33,44,1)", "borderLeftColor" to "rgba(30,33,44,1)")), "g-border-l" to _pS(_uM("borderLeftWidth" to "1rpx", "borderLeftStyle" to "solid", "borderLeftColor" to "rgba(30,33,44,1)")), "g-border-r" to _pS(_uM("borderRightWidth" to "1rpx", "borderRightStyle" to "solid", "borderRightColor" to "rgba(30,33,44,1)")), "g-border-t" to _pS(_uM("borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "rgba(30,33,44,1)")), "g-border-b" to _pS(_uM("borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(30,33,44,0.5)")))
            }
    }
    /**
     * Registration happens in the constructor, and each hook gets __ins so its callback is bound
     * to this app instance.
     */
    init {
        // The launch options are ignored; the four setup calls run one after another in the order
        // written.
        onLaunch(fun(_: OnLaunchOptions) {
            console.log("App Launch")
            initWechat()
            loadGlobalFonts()
            setupPermissionTips()
            checkAndOpenPrivacyDialog()
        }, __ins)
        // Runs on every show event, so syncGlobalConfig can run many times in one session.
        onAppShow(fun(_: OnShowOptions) {
            console.log("App Show")
            syncGlobalConfig()
        }, __ins)
        // Only logs; no state changes on hide.
        onAppHide(fun() {
            console.log("App Hide")
        }, __ins)
        // firstBackTime is 0 when no press is pending, otherwise the millisecond time of the
        // pending press.
        onLastPageBackPress(fun() {
            console.log("App LastPageBackPress")
            // First press: show the toast, record the time and arm a 2000 ms timer that clears it.
            // A press at t=10000 sets 10000, and the timer resets it to 0 at about t=12000.
            if (numberEquals(firstBackTime, 0)) {
                showToast("再按一次退出应用")
                firstBackTime = Date.now()
                setTimeout(fun(){
                    firstBackTime = 0
                }, 2000)
            } else if (Date.now() - firstBackTime < 2000) {
                firstBackTime = Date.now()
                // exit gets null, so no callback options are passed.
                exit(null)
            }
        }, __ins)
        // Pairs with setupPermissionTips from launch and runs before the log line.
        onExit(fun() {
            teardownPermissionTips()
            console.log("App Exit")
        }, __ins)
    }
}
