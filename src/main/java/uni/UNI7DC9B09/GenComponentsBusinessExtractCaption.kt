/*
 * Shows a bottom dialog where the user types or pastes a video share link, asks for its captions,
 * and passes the returned text up through the modelValue update event. Setup keeps three
 * per-instance refs: the dialog handle, a loading flag and the link text. The renderer binds these
 * to the input, the paste label and the button. A parent can call open and close to show or hide
 * the dialog, but both do nothing until the renderer has filled dialogRef. extract checks the
 * link, shows a blocking overlay, waits for the extraction promise, then always clears the loading
 * state.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.getClipboardData as uni_getClipboardData
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniClipboard.GetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.GetClipboardDataSuccess
import uts.sdk.modules.DCloudUniClipboard.IClipBoardError
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Gives callers that hold the component instance typed access to its exposed functions and its
 * modelValue prop.
 */
open class GenComponentsBusinessExtractCaption : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // modelValueDelegate is the props map itself, so reads and writes of modelValue go
        // straight to the component's props instead of to a separate field.
        this.modelValueDelegate = this.`$props`
    }
    open var open: (() -> Unit)
        get() {
            return unref(this.`$exposed`["open"]) as (() -> Unit)
        }
        set(value) {
            setRefValue(this.`$exposed`, "open", value)
        }
    open var close: (() -> Unit)
        get() {
            return unref(this.`$exposed`["close"]) as (() -> Unit)
        }
        set(value) {
            setRefValue(this.`$exposed`, "close", value)
        }
    private val modelValueDelegate: Map<String, Any?>
    open var modelValue: String
        get() {
            // The cast assumes a string; props declares a default of "" for modelValue, so an
            // unset prop reads as empty.
            return modelValueDelegate["modelValue"] as String
        }
        set(value) {
            modelValueDelegate["modelValue"] = value
        }
    companion object {
        /**
         * Each mount builds its own refs and closures and returns the renderer, so two dialogs on
         * one page never share a link or a loading state.
         */
        var setup: (GenComponentsBusinessExtractCaption, SetupContext) -> Any? = fun(props: GenComponentsBusinessExtractCaption, context: SetupContext): Any? {
            val expose = context.expose
            val instance = getCurrentInstance()!!
            val _ctx = instance.proxy as GenComponentsBusinessExtractCaption
            val _cache = instance.renderCache
            // Forwards component events through the current instance
            fun emit(event: String, vararg args: Any?) {
                instance.emit(event, *args)
            }
            // i18n may be null; the linkRequired toast then receives null, while the extractFailed
            // toast falls back to fixed text.
            val i18n = getCurrentInstance()?.proxy?.`$i18n`
            // Stays null until the renderer binds the dialog through ref_key; openDialog and
            // closeDialog use safe calls, so before that they do nothing.
            val dialogRef = ref<Any?>(null)
            val loadingRef = ref<Boolean>(false)
            val linkRef = ref<String>("")
            fun openDialog() {
                (dialogRef.value as VueComponent?)?.`$callMethod`("open", "bottom")
            }
            fun closeDialog() {
                (dialogRef.value as VueComponent?)?.`$callMethod`("close")
            }
            fun extract() {
                // Only the exact empty string is rejected; a link made only of spaces still goes
                // on to extraction.
                if (linkRef.value == "") {
                    showToast(i18n?.`$t`("ai.verbal.errors.linkRequired"))
                    return
                }
                // mask = true blocks touches during analysis, and loadingRef also puts the button
                // into its loading state.
                uni_showLoading(ShowLoadingOptions(title = "正在分析视频", mask = true))
                loadingRef.value = true
                // A non-null result is emitted twice, as update:modelValue for v-model and as
                // input; a null result gives a toast instead. The dialog closes in both of these
                // cases.
                default.ai.extractCatpion(linkRef.value).then(fun(desc){
                    if (desc != null) {
                        emit("update:modelValue", desc)
                        emit("input", desc)
                    } else {
                        showToast(i18n?.`$t`("ai.verbal.errors.extractFailed") ?: "提取字幕失败")
                    }
                    closeDialog()
                }).`catch`(fun(err){
                    console.error(err)
                }).`finally`(fun(){
                    loadingRef.value = false
                    uni_hideLoading(null)
                })
            }
            fun paste() {
                // Clipboard text replaces whatever link was typed; on failure the platform's error
                // message is shown as a toast.
                uni_getClipboardData(GetClipboardDataOptions(success = fun(data: GetClipboardDataSuccess){
                    console.log(data)
                    linkRef.value = data.data
                }, fail = fun(err: IClipBoardError){
                    console.log(err)
                    showToast(err.errMsg)
                }))
            }
            fun navigateTo(url: String) {
                uni_navigateTo(NavigateToOptions(url))
            }
            // Registers the two functions under the names that the class's open and close getters
            // read back.
            expose(_uM("open" to ::openDialog, "close" to ::closeDialog))
            // Reads linkRef and loadingRef through unref, so changes to either render the input
            // value and button state again.
            fun renderer(): Any? {
                val _component_FormItemInput = resolveEasyComponent("FormItemInput", GenComponentsFormInputClass)
                val _component_GButton = resolveEasyComponent("GButton", GenComponentsBaseButtonClass)
                val _component_GDialog = resolveEasyComponent("GDialog", GenComponentsBaseDialogClass)
                // The ref_key and ref pair stores the dialog instance in dialogRef; openDialog and
                // closeDialog depend on this.
                return _cV(_component_GDialog, _uM("ref_key" to "dialogRef", "ref" to dialogRef), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_cE("view", _uM("class" to "dialog-content"), _uA(_cE("text", _uM("class" to "g-flex g-flex-center title"), _tD(_ctx.`$t`("ai.verbal.extractCaption.title")), 1), _cE("view", _uM("class" to "shareLink g-flex g-space-between g-flex-vcenter"), _uA(_cV(_component_FormItemInput, _uM("class" to "input", "modelValue" to unref(linkRef), "onUpdate:modelValue" to fun(`$event`: String){
                        // Two-way binding: each edit in the input writes the new text into
                        // linkRef, which feeds the modelValue shown back in the input.
                        trySetRefValue(linkRef, `$event`)
                    }, "placeholder" to _ctx.`$t`("ai.verbal.extractCaption.inputPlaceholder")), null, 8, _uA(
                        "modelValue",
                        "placeholder"
                    )), _cE("text", _uM("class" to "input-btn", "onClick" to ::paste), _tD(_ctx.`$t`("ai.verbal.extractCaption.paste")), 9, _uA(
                        "onClick"
                    )))), _cV(_component_GButton, _uM("label" to _ctx.`$t`("ai.verbal.extractCaption.fetchCaption"), "loading" to unref(loadingRef), "onOnClick" to ::extract, "class" to "g-margin-top-20"), null, 8, _uA(
                        "label",
                        "loading",
                        "onOnClick"
                    )), _cE("view", _uM("class" to "g-flex-center tips g-margin-top-10", "onClick" to fun(){
                        // Tapping the tip row opens the page that explains how to get a share
                        // link.
                        navigateTo("/pages/video/get_share_link")
                    }), _uA(_cE("text", _uM("class" to "tips"), _tD(_ctx.`$t`("ai.verbal.extractCaption.howToGet")), 1), _cE("text", _uM("class" to "tips-look"), _tD(_ctx.`$t`("ai.verbal.extractCaption.view")), 1)), 8, _uA(
                        "onClick"
                    )))));
                }
                ), "_" to 1), 512);
            }
            return ::renderer
        }
        /**
         * Built once on first access from styles0; the class names match the class strings used in
         * the renderer.
         */
        val styles by lazy { _nCS(_uA(
            styles0
        )) }
        /**
         * The getter builds a new map each time it is read, which is why styles wraps it lazily
         * only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // In the shareLink row, input and input-btn both use flexBasis 0% with flexGrow
                // 0.9 and 0.1, so the free space splits 9:1. For example, 500rpx of free space
                // gives the input 450rpx and the paste label 50rpx beyond its padding.
                return _uM("title" to _pS(_uM(
                    "fontSize" to "32rpx",
                    "color" to "#EAEAEA"
                )), "shareLink" to _pS(_uM(
                    "borderTopWidth" to "1rpx",
                    "borderRightWidth" to "1rpx",
                    "borderBottomWidth" to "1rpx",
                    "borderLeftWidth" to "1rpx",
                    "borderTopStyle" to "solid",
                    "borderRightStyle" to "solid",
                    "borderBottomStyle" to "solid",
                    "borderLeftStyle" to "solid",
                    "borderTopColor" to "rgba(234,234,234,0.2)",
                    "borderRightColor" to "rgba(234,234,234,0.2)",
                    "borderBottomColor" to "rgba(234,234,234,0.2)",
                    "borderLeftColor" to "rgba(234,234,234,0.2)",
                    "borderTopLeftRadius" to "20rpx",
                    "borderTopRightRadius" to "20rpx",
                    "borderBottomRightRadius" to "20rpx",
                    "borderBottomLeftRadius" to "20rpx",
                    "height" to "100rpx",
                    "marginTop" to "30rpx",
                    "paddingTop" to 0,
                    "paddingRight" to "30rpx",
                    "paddingBottom" to 0,
                    "paddingLeft" to "30rpx"
                )), "input" to _pS(_uM(
                    "lineHeight" to "100rpx",
                    "color" to "rgba(234,234,234,0.5)",
                    "height" to "100rpx",
                    "fontSize" to "28rpx",
                    "flexGrow" to 0.9,
                    "flexShrink" to 1,
                    "flexBasis" to "0%"
                )), "input-btn" to _pS(_uM(
                    "backgroundColor" to "#cecece",
                    "paddingTop" to "10rpx",
                    "paddingRight" to "20rpx",
                    "paddingBottom" to "10rpx",
                    "paddingLeft" to "20rpx",
                    "borderTopLeftRadius" to "10rpx",
                    "borderTopRightRadius" to "10rpx",
                    "borderBottomRightRadius" to "10rpx",
                    "borderBottomLeftRadius" to "10rpx",
                    "fontSize" to "28rpx",
                    "color" to "#222222",
                    "flexGrow" to 0.1,
                    "flexShrink" to 1,
                    "flexBasis" to "0%",
                    "backgroundColor:active" to "#EFEFEF"
                )), "tips" to _pS(_uM(
                    "fontSize" to "28rpx",
                    "color" to "#777777"
                )), "tips-look" to _pS(_uM(
                    "color" to "#008000",
                    "fontSize" to "28rpx"
                )));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Only update:modelValue is declared here, although extract also emits input.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null)
        /**
         * modelValue is a String prop whose default of "" backs the unchecked cast in the getter.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "modelValue"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
