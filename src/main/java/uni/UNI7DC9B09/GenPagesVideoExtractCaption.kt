/*
 * Builds a page where the user types or extracts a caption and copies it to the clipboard. The
 * setup function keeps one captionText ref that is shared by the textarea and the
 * BizExtractCaption dialog through two-way modelValue bindings, so an edit in either one updates
 * the other. The extractDialog ref is filled only when the render function binds it to the dialog.
 * For that reason, opening the dialog is deferred with nextTick. The dialog opens on page load and
 * again when the user taps the extract button.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniClipboard.IClipBoardError
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess

/**
 * Page component with no props, emits or injections; all behaviour comes from the companion setup
 * function and its render closure.
 */
open class GenPagesVideoExtractCaption : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance and returns the render function. The refs created here live
         * in the closure, so each re-render reads the current values.
         */
        var setup: (__props: GenPagesVideoExtractCaption) -> Any? = fun(__props: GenPagesVideoExtractCaption): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesVideoExtractCaption
            val _cache = __ins.renderCache
            val i18n = getCurrentInstance()?.proxy?.`$i18n`
            // Single source of truth for the caption. It starts empty, which keeps the copy button
            // disabled until some text arrives.
            val captionText = ref("")
            // Stays null until the render function passes it as the dialog's "ref", so it can't be
            // read synchronously during setup.
            val extractDialog = ref<VueComponent?>(null)
            val openExtractDialog = fun() {
                // Deferring to the next tick lets the first render attach the dialog instance
                // before its "open" method is called.
                nextTick(fun() {
                    val dialog = extractDialog.value
                    // If the dialog has not mounted yet, the call is silently skipped rather than
                    // failing.
                    if (dialog != null) {
                        dialog.`$callMethod`("open")
                    }
                }
                )
            }
            // toast texts fall back to English when no i18n instance is available
            val copyCaption = fun() {
                // Copies whatever captionText holds when the copy button is tapped; success and
                // failure each show one toast.
                setClipboardData(SetClipboardDataOptions(data = captionText.value, success = fun(_: SetClipboardDataSuccess){
                    showToast(i18n?.`$t`("video.extractCaption.copySuccess") ?: "Copy success")
                }
                , fail = fun(_: IClipBoardError){
                    showToast(i18n?.`$t`("video.extractCaption.copyFailed") ?: "Copy failed")
                }
                ))
            }
            // The dialog opens automatically when the page loads, before the user touches
            // anything.
            onLoad(fun(_: OnLoadOptions) {
                openExtractDialog()
            }
            )
            // Re-runs on every reactive change; it resolves the child components and rebuilds the
            // page tree from captionText.
            return fun(): Any? {
                val _component_FormItemNinput = resolveEasyComponent("FormItemNinput", GenComponentsFormNinputClass)
                val _component_FormBox = resolveEasyComponent("FormBox", GenComponentsFormBoxClass)
                val _component_GButton = resolveEasyComponent("GButton", GenComponentsBaseButtonClass)
                val _component_BizExtractCaption = resolveEasyComponent("BizExtractCaption", GenComponentsBusinessExtractCaptionClass)
                val _component_GPage = resolveEasyComponent("GPage", GenComponentsBasePageClass)
                return _cV(_component_GPage, _uM("left-right-padding" to 10, "title" to _ctx.`$t`("video.extractCaption.pageTitle"), "sub-title" to _ctx.`$t`("video.extractCaption.subTitle")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_cV(_component_FormBox, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Two-way binding: each input event writes the new string back into
                        // captionText, which re-renders both the textarea and the dialog's
                        // modelValue.
                        return _uA(_cV(_component_FormItemNinput, _uM("modelValue" to captionText.value, "onUpdate:modelValue" to fun(`$event`: String){
                            captionText.value = `$event`
                        }
                        , "type" to "textarea", "placeholder-text" to _ctx.`$t`("video.extractCaption.inputPlaceholderLimit2000"), "label" to _ctx.`$t`("video.extractCaption.form.captionLabel"), "maxLimit" to 2000, "padding" to 0), _uM("right-bottom-btn" to withSlotCtx(fun(): UTSArray<Any> {
                            // Extract button in the textarea's right-bottom slot; it reopens the
                            // same dialog instead of creating a new one.
                            return _uA(_cE("view", _uM("class" to "take-btn", "onClick" to fun() {
                                openExtractDialog()
                            }
                            ), _uA(_cE("text", _uM("class" to "take-btn-text"), _tD(_ctx.`$t`("video.extractCaption.extractButton")), 1)), 8, _uA("onClick")))
                        }
                        ), "_" to 1), 8, _uA("modelValue", "onUpdate:modelValue", "placeholder-text", "label")))
                    }
                    ), "_" to 1)), _cV(_component_GButton, _uM("disabled" to (captionText.value.length <= 0), "label" to _ctx.`$t`("video.extractCaption.copyButton"), "onOnClick" to fun() {
                        // Reached only when the caption has at least one character, because the
                        // button is disabled while the length is 0 or less.
                        copyCaption()
                    }
                    ), null, 8, _uA("disabled", "label", "onOnClick")), _cV(_component_BizExtractCaption, _uM("ref_key" to "extractDialog", "ref" to extractDialog, "modelValue" to captionText.value, "onUpdate:modelValue" to fun(`$event`: String){
                        // Text produced inside the dialog replaces captionText, so it appears in
                        // the textarea and becomes copyable.
                        captionText.value = `$event`
                    }
                    ), null, 8, _uA("modelValue", "onUpdate:modelValue")))
                }
                ), "_" to 1), 8, _uA("title", "sub-title"))
            }
        }
        /**
         * Normalised once on first access from the raw map in styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The two classes used by the extract button: a padded, rounded, centred pill and
                // its smaller text.
                return _uM("take-btn" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "rgba(51,242,255,0.7)", "paddingTop" to "5rpx", "paddingRight" to "20rpx", "paddingBottom" to "5rpx", "paddingLeft" to "20rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx", "marginRight" to "10rpx")), "take-btn-text" to _pS(_uM("fontSize" to "24rpx", "color" to "rgba(44,44,44,1)")))
            }
        /**
         * Standard page options, all empty: no injections, emits, props or locally registered
         * components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
