/*
 * Runs a page where the signed-in user edits their nickname and avatar. On load, the setup closure
 * copies the store's values into form and mirrors them into form1 as a baseline, and canSave
 * compares the two. Tapping the avatar picks an image and opens the cropper, and confirming the
 * crop uploads the file and writes the returned URL and id back into form. saveProfile sends form
 * to the profile update, then closes the page, while the returned render closure binds every ref
 * so changes re-render.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesMineProfileEdit : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance; every helper below closes over the same reactive form,
         * form1 and refs, and the returned function is the render function.
         */
        var setup: (__props: GenPagesMineProfileEdit) -> Any = fun(__props: GenPagesMineProfileEdit): Any {
            val instance = getCurrentInstance()!!
            val proxy = instance.proxy as GenPagesMineProfileEdit
            val renderCache = instance.renderCache
            // Looked up separately from proxy; the later non-null assertions throw if the instance
            // has no i18n.
            val i18n = getCurrentInstance()?.proxy?.`$i18n`
            val userStore = useUserStore() as UserState
            // Read from the store once; onLoad and avatarUrl both go through this same reference.
            val userInfo = userStore.userInfo
            val form = reactive(ProfileForm("", "", 0))
            // snapshot of the loaded values, used to detect changes
            val form1 = reactive(ProfileForm("", "", 0))
            // Drives the save button's loading state; the finally block in saveProfile resets it
            // on both success and failure.
            val saving = ref(false)
            val showCropper = ref(false)
            val cropSrc = ref("")
            val croppedPath = ref("")
            // True only for a nickname with visible characters plus a change to nickname or
            // avatar. With "Ann" loaded, typing "Ann " gives true because the raw strings differ,
            // while "   " gives false after trim.
            val canSave = computed(fun(): Boolean {
                val nickName = form.nickName
                return nickName != null && nickName.trim() != "" && (form.nickName != form1.nickName || form.avatar != form1.avatar)
            }
            )
            // form1 is filled from form after form is set, so both start equal and canSave starts
            // false. With no userInfo, both stay null and the button remains disabled.
            onLoad(fun(_: OnLoadOptions){
                form.avatar = userInfo?.avatar
                form.nickName = userInfo?.nickName
                form1.avatar = form.avatar
                form1.nickName = form.nickName
            }
            )
            // The local cropped file takes priority, so the new picture shows while the upload is
            // still running. Next comes a 300-size thumbnail through formatThumbUrl when
            // form.avatar is non-empty, and otherwise the bundled logo.
            val avatarUrl = computed(fun(): String {
                if (croppedPath.value != "") {
                    return croppedPath.value
                }
                if (form.avatar != null && form.avatar != "") {
                    return default__1.formatThumbUrl(
                        userInfo?.avatar,
                        300
                    )
                }
                return "/static/v2/logo.png"
            }
            )
            // Shows a loading toast first and hides it in both branches. On success, form.avatar
            // changes, which differs from form1 and so enables saving.
            val uploadAvatar = fun(filePath: String) {
                uni_showLoading(ShowLoadingOptions(title = i18n!!.`$t`("profileEdit.toasts.uploading") as String))
                // The progress callback is ignored, so only the loading toast shows activity.
                uploadFile("MEDIA_ENUM_NONE", filePath, fun(_: Number) {}).then(fun(res: UTSJSONObject){
                    uni_hideLoading(null)
                    form.avatar = res.getString("imageUrl")
                    form.avatarTempId = res.getNumber("id")
                    showToast(i18n!!.`$t`("profileEdit.toasts.uploadAvatarSuccess") as String)
                }
                ).`catch`(fun(err: Any?){
                    uni_hideLoading(null)
                    // Clearing the local path makes avatarUrl fall back to the stored avatar after
                    // a failed upload.
                    croppedPath.value = ""
                    showToast(i18n!!.`$t`("profileEdit.toasts.uploadAvatarFailed") as String)
                    console.error(err)
                }
                )
            }
            // Allows one image from album or camera; a failure or cancel is only logged, and the
            // cropper stays closed.
            val pickImage = fun() {
                uni_chooseImage(ChooseImageOptions(count = 1, sizeType = _uA(
                    "original",
                    "compressed"
                ), sourceType = _uA(
                    "album",
                    "camera"
                ), success = fun(res: ChooseImageSuccess){
                    val tempFilePaths = res.tempFilePaths
                    // Guards against an empty result before reading index 0.
                    if (tempFilePaths.length > 0) {
                        cropSrc.value = tempFilePaths[0]
                        showCropper.value = true
                    }
                }
                , fail = fun(err: IMediaError){
                    console.error("Choose image failed:", err)
                }
                ))
            }
            // The cropper closes and the preview switches to the cropped file before the upload
            // starts.
            val onCropConfirm = fun(path: String) {
                showCropper.value = false
                croppedPath.value = path
                uploadAvatar(path)
            }
            // Wraps the suspend body so the button handler gets a promise; an early return yields
            // Unit without touching saving.
            val saveProfile = fun(): UTSPromise<Any> {
                return wrapUTSPromise(suspend w@{
                    // A nickname of only spaces stops here with a toast. A null nickname is not
                    // caught by this check, though canSave keeps the button disabled in that case.
                    if (form.nickName?.trim() == "") {
                        showToast(i18n!!.`$t`("profileEdit.toasts.nicknameRequired") as String)
                        return@w Unit
                    }
                    saving.value = true
                    try {
                        // Sends avatar, nickName and avatarTempId together; a rejected call jumps
                        // to the catch, so neither the success toast nor the navigation runs.
                        await(default.user.updateProfile(_uO("avatar" to form.avatar, "nickName" to form.nickName, "avatarTempId" to form.avatarTempId)))
                        showToast(i18n!!.`$t`("profileEdit.toasts.saveSuccess") as String)
                        // Reached only after the update succeeded.
                        syncUserInfo()
                        // The page closes 1500 ms later, leaving the success toast on screen until
                        // then.
                        setTimeout(fun(){
                            uni_navigateBack(null)
                        }
                        , 1500)
                    }
                     catch (e: Throwable) {
                        console.error(e)
                        showToast(i18n!!.`$t`("profileEdit.toasts.saveFailed") as String)
                    } finally {
                        saving.value = false
                    }
                }
                )
            }
            // Reads avatarUrl, form, saving, canSave, showCropper and cropSrc, so any change to
            // them re-renders the page.
            return fun(): Any? {
                val _component_FormBox = resolveEasyComponent("FormBox", GenComponentsFormBoxClass)
                val _component_FormItemNinput = resolveEasyComponent("FormItemNinput", GenComponentsFormNinputClass)
                val _component_GButton = resolveEasyComponent("GButton", GenComponentsBaseButtonClass)
                val _component_GPage = resolveEasyComponent("GPage", GenComponentsBasePageClass)
                // The trailing 8 with a name list marks only those props as dynamic for patching,
                // so title is the only prop rechecked on GPage.
                return _cV(_component_GPage, _uM("title" to proxy.`$t`("profileEdit.title"), "left-right-padding" to 15), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_cE("view", _uM("class" to "profile-edit"), _uA(_cV(_component_FormBox, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The avatar view is the only tap target that starts the pick, crop and
                        // upload chain.
                        return _uA(_cE("view", _uM("class" to "avatar-section g-margin-top"), _uA(_cE("view", _uM("class" to "avatar", "onClick" to pickImage), _uA(_cE("image", _uM("src" to avatarUrl.value, "class" to "avatar-img", "mode" to "aspectFill"), null, 8, _uA("src")))))))
                    }
                    ), "_" to 1)), _cV(_component_FormBox, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Two-way binding writes each keystroke into form.nickName, which
                        // re-evaluates canSave; input is capped at 20 characters.
                        return _uA(_cV(_component_FormItemNinput, _uM("label" to proxy.`$t`("profileEdit.nicknameLabel"), "placeholder-text" to proxy.`$t`("profileEdit.nicknamePlaceholder"), "modelValue" to form.nickName, "onUpdate:modelValue" to fun(value: String){
                            form.nickName = value
                        }
                        , "max-limit" to 20), null, 8, _uA("label", "placeholder-text", "modelValue", "onUpdate:modelValue")))
                    }
                    ), "_" to 1)), _cV(_component_GButton, _uM("label" to proxy.`$t`("profileEdit.saveButton"), "loading" to saving.value, "disabled" to !canSave.value, "onOnClick" to saveProfile), null, 8, _uA("label", "loading", "disabled")))), _cV(unref(GenComponentsBusinessCropperClass), _uM("show" to showCropper.value, "src" to cropSrc.value, "onCancel" to fun(){
                        showCropper.value = false
                    }
                    , "onConfirm" to onCropConfirm), null, 8, _uA("show", "src", "onCancel")))
                }), "_" to 1), 8, _uA("title"))
            }
        }
        /**
         * Normalized once on first access from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A getter, so each read builds a new map; styles caches the normalized result.
                return _uM("section-title" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to "bold", "color" to "#333333", "marginBottom" to "30rpx")), "avatar-section" to _pS(_uM("marginBottom" to "30rpx")), "avatar" to _pS(_uM("position" to "relative", "width" to "200rpx", "height" to "200rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "overflow" to "hidden")), "avatar-img" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopWidth" to "4rpx", "borderRightWidth" to "4rpx", "borderBottomWidth" to "4rpx", "borderLeftWidth" to "4rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx")), "avatar-placeholder" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#f5f5f5", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "dashed", "borderRightStyle" to "dashed", "borderBottomStyle" to "dashed", "borderLeftStyle" to "dashed", "borderTopColor" to "#dddddd", "borderRightColor" to "#dddddd", "borderBottomColor" to "#dddddd", "borderLeftColor" to "#dddddd", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "avatar-mask" to _pS(_uM("position" to "relative", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FF0000", "borderRightColor" to "#FF0000", "borderBottomColor" to "#FF0000", "borderLeftColor" to "#FF0000", "width" to "60rpx", "height" to "60rpx", "backgroundColor" to "rgba(0,0,0,0.1)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 1)))
            }
        /**
         * The page declares no props, emits, injections or registered components, and child
         * components are resolved by name inside the render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
