/*
 * Dialog component for creating an avatar clone: the user uploads a video, waits for a server-side
 * face check, fills in name, gender, language and a background switch, then submits a training
 * request. Setup keeps its state in refs and one reactive reqData, and the render function picks
 * what the video panel shows from thumbnailUrl, upVideoId, uploading, showUploadOptions and
 * detecting. Control runs from uploadVideo to detectingFace, which polls every 3 seconds until a
 * final status arrives, and then to submit, which validates and calls addAvatarClone. Opening and
 * closing go through the GDialog child held in dialogRef, driven by the show prop or by the
 * exposed open and close.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.resolveUTSValueIterator
import io.dcloud.uts.setInterval
import io.dcloud.uts.wrapUTSPromise

/**
 * Vue component class; all behaviour lives in the companion's setup closure, and the instance
 * members below only bridge props and exposed functions.
 */
open class GenComponentsBusinessCloneAvatarDialog: VueComponent {
    /**
     * The framework builds instances from the internal component instance; nothing else is set up
     * here.
     */
    constructor(__ins: ComponentInternalInstance): super(__ins)

    /**
     * Component options (setup, styles, props, emits) are kept at class level so every instance
     * shares them.
     */
    companion object {
        // Setup runs once per instance, creates all state and handlers as local closures, and
        // returns the render function that reads them on every re-render.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsBusinessCloneAvatarDialog, __ctx: SetupContext) -> Any? = fun(__props: GenComponentsBusinessCloneAvatarDialog, __ctx: SetupContext): Any? {
            val __expose = __ctx.expose
            // Setup must run while a component instance is current; the non-null assertion throws
            // otherwise.
            val __instance = getCurrentInstance()!!
            // The instance proxy gives the render function access to props such as show and to the
            // $t translation helper.
            val _ctx = __instance.proxy as GenComponentsBusinessCloneAvatarDialog
            __instance.renderCache
            // May be null; every toast and message below then falls back to its hard-coded text.
            val i18n = getCurrentInstance()?.proxy?.`$i18n`
            // Forwards to the instance emitter; the only event this component emits is
            // closeDialog.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __instance.emit(event, *do_not_transform_spread)
            }
            // Bound to the GDialog child by the render function's ref; it stays null until mount,
            // so openDialog and closeDialog do nothing before then.
            val dialogRef: Ref<VueComponent?> = ref<VueComponent?>(null)
            // The user store supplies globalConfig, which the price below is read from.
            val state = useUserStore()

            // 表单数据
            val videoUrl = ref<String>("")
            // Empty means no upload has finished yet; the render function uses this emptiness as
            // its main switch between the upload panel and the thumbnail panel.
            val thumbnailUrl = ref<String>("")
            // Drives both the disabled and loading props of the training button, so a second tap
            // cannot send while a request is pending.
            val submitting = ref<Boolean>(false)
            val upVideoIdRef = ref<Any?>(null)

            // 上传相关
            val uploading = ref<Boolean>(false)
            // Holds the id of the polling interval; a non-null value means a poll is running.
            val detectTimer = ref<Number?>(null)
            // While true, the thumbnail panel shows a loading mask over the picture.
            val detecting = ref<Boolean>(false)
            // False shows the "add" prompt; true shows the upload button that actually starts
            // uploading.
            val showUploadOptions = ref<Boolean>(false)
            // Percent reported by the uploader; the progress circle is drawn only once it is above
            // 0.
            val uploadProgress = ref<Number>(0)
            // Reactive so the form inputs, the switch and the validation in submit all read and
            // write the same fields.
            val reqData = reactive<ReqData>(ReqData(false, 0, 0, null, "", "zh-CN"))
            // Walks globalConfig.bizJson.aiPrice.AI_VERBAL_TRAINING_VIDEO; if any level is missing
            // or not an object, the safe calls yield null and the price becomes 0.
            val aiVideoPrice = computed<Number>(fun(): Number {
                // For example, a bizJson without an aiPrice entry gives 0, which is then passed to
                // BizConsumeItem as cpu-num.
                return ((state.globalConfig["bizJson"] as UTSJSONObject?)?.get("aiPrice") as UTSJSONObject?)?.getNumber("AI_VERBAL_TRAINING_VIDEO") ?: 0
            }
            )

            // 打开弹窗
            val openDialog = fun(){
                // Calls the child's open method by name, so the child must provide a method called
                // open.
                dialogRef.value?.`$callMethod`("open")
            }

            // 关闭弹窗
            val closeDialog = fun(){
                // Like openDialog, this has no effect until the child is mounted.
                dialogRef.value?.`$callMethod`("close")
            }

            // Stops a running detection poll; does nothing when none is running.
            val clearDetectTimer = fun(){
                // Clearing and then nulling the id keeps the rule that a non-null detectTimer
                // always means a live interval.
                if (detectTimer.value != null) {
                    clearInterval(detectTimer.value!!)
                    detectTimer.value = null
                }
            }

            // 关闭弹窗
            val onClose = fun(){
                // Handler for the GDialog's close event; the parent is told first, then all upload
                // and detection state goes back to its start so the next open begins clean.
                emit("closeDialog")
                // 重置上传状态
                uploading.value = false
                showUploadOptions.value = false
                videoUrl.value = ""
                thumbnailUrl.value = ""
                reqData.upImageId = 0
                reqData.upVideoId = 0
                // Stopping the poll here keeps a pending check from writing upVideoId or videoUrl
                // after the dialog has closed.
                clearDetectTimer()
                detecting.value = false
            }

            // 重置表单
            val resetForm = fun(){
                // Unlike onClose, this leaves upImageId and the upload flags untouched. Only the
                // video fields are cleared and any running detection poll is stopped.
                reqData.upVideoId = 0
                // Emptying thumbnailUrl makes the render function switch back to the upload panel.
                videoUrl.value = ""
                thumbnailUrl.value = ""
                // The poll must stop, or a later status 20 would put back the video id the user
                // just removed.
                clearDetectTimer()
                detecting.value = false
            }

            // 检测人脸，每 3 秒轮询一次预处理结果
            val detectingFace = fun(uploadRes: UTSJSONObject): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    detecting.value = true
                    // Throws if the upload result has no imageUrl, which also ends detection
                    // through the caller's catch.
                    val imageUrl = uploadRes.getString("imageUrl")!!
                    val response = await(default.base.preProcess(imageUrl))
                    val submitId = response.getString("submitId")!!
                    // Stopping any earlier poll first keeps at most one interval alive, so a
                    // second upload cannot leave an older check running.
                    clearDetectTimer()
                    // Each tick issues a new request without waiting for the previous one, so slow
                    // replies can overlap; only statuses 20 and 30 end the poll, and any other
                    // status polls again 3000 ms later.
                    detectTimer.value = setInterval(fun(){
                        default.base.mgetPreProcessResult(submitId).then(fun(result: UTSJSONObject){
                            val status = result.getNumber("status")
                            // Status 20 is the only path that sets upVideoId, which submit needs
                            // to pass its media check.
                            if (numberEquals(status, 20)) {
                                // 清除定时器
                                clearDetectTimer()
                                detecting.value = false
                                // The id comes from the upload result, not the poll result; a
                                // missing id leaves 0, which submit still rejects.
                                reqData.upVideoId = uploadRes.getNumber("id") ?: 0
                                // videoUrl is filled only after the check passes, from the same
                                // imageUrl that was sent to preProcess.
                                videoUrl.value = default__1.formatUrl(imageUrl)
                            } else if (numberEquals(status, 30)) {
                                // 清除定时器
                                clearDetectTimer()
                                // Status 30 tells the user the upload was refused, then resetForm
                                // clears the thumbnail so the upload panel returns.
                                showToast(i18n?.`$t`("ai.verbal.cloneDialog.errors.notMeetRequirements") ?: "\u4e0d\u7b26\u5408\u8981\u6c42")
                                detecting.value = false
                                // resetForm also calls clearDetectTimer, which finds the timer
                                // already cleared and does nothing.
                                resetForm()
                            }
                        }
                        )
                    }
                    , 3000)
                })
            }

            // 上传视频
            val uploadVideo = fun(){
                // The progress callback sets uploading to true, so the progress panel appears only
                // after the first progress report, not when the picker opens.
                uploader("AI_VERBAL_TRAINING_VIDEO", fun(progress: Number){
                    uploading.value = true
                    uploadProgress.value = progress
                }
                ).then(fun(uploadRes: UTSJSONObject){
                    // On success the options are hidden and uploading ends before detection
                    // starts, so the panel goes straight to the thumbnail with the detecting mask.
                    showUploadOptions.value = false
                    uploading.value = false
                    // Setting the thumbnail before detection ends means the user sees the picture
                    // while the check runs.
                    thumbnailUrl.value = default__1.formatUrl(uploadRes.getString("thumbnailUrl"))
                    // Any failure during detection clears the mask; the thumbnail stays and
                    // upVideoId stays 0.
                    detectingFace(uploadRes).`catch`(fun(_: Any?){
                        detecting.value = false
                    }
                    )
                }
                ).`catch`(fun(_: Any?){
                    // On a failed or cancelled upload only the flag is reset; showUploadOptions
                    // stays true, so the upload button is offered again.
                    uploading.value = false
                }
                )
            }

            // 提交表单
            val submit = fun(){
                // 验证表单
                val validations = _uA(
                    _uO(
                        "cond" to (reqData.name == ""),
                        "msg" to (i18n?.`$t`("ai.verbal.errors.nameRequired") ?: "\u8bf7\u8f93\u5165\u540d\u79f0")
                    ),
                    _uO(
                        "cond" to (reqData.gender == null),
                        "msg" to (i18n?.`$t`("ai.verbal.errors.selectGender") ?: "\u8bf7\u9009\u62e9\u6027\u522b")
                    ),
                    _uO(
                        "cond" to (numberEquals(reqData.upImageId, 0) && numberEquals(reqData.upVideoId, 0)),
                        "msg" to (i18n?.`$t`("ai.verbal.cloneDialog.errors.uploadImageOrVideo") ?: "\u8bf7\u4e0a\u4f20\u89c6\u9891\u6216\u56fe\u7247")
                    )
                )
                // Each entry carries a boolean cond and its message; finding a failing cond
                // returns from submit before any request is made.
                for(validation in resolveUTSValueIterator(validations)){
                    if (validation.getBoolean("cond")!!) {
                        showToast(validation.getString("msg"))
                        return
                    }
                }
                // Set only after validation passes, so a rejected form never disables the button.
                submitting.value = true
                // The payload sends both media ids; the media check passes when at least one of
                // them is non-zero.
                val data: UTSJSONObject = _uO(
                    "name" to reqData.name,
                    "gender" to reqData.gender,
                    "lang" to reqData.lang,
                    "replaceableBackground" to reqData.replaceableBackground,
                    "upVideoId" to reqData.upVideoId,
                    "upImageId" to reqData.upImageId
                )
                // On success the user is told training began and the dialog is closed through the
                // child.
                default.aiVerbal.addAvatarClone(data).then(fun(_: UTSJSONObject){
                    showToast(i18n?.`$t`("ai.verbal.cloneDialog.toasts.trainingStarted") ?: "\u5f00\u59cb\u8bad\u7ec3")
                    submitting.value = false
                    closeDialog()
                }
                ).`catch`(fun(_: Any?){
                    // Both a failure and a success re-enable the button.
                    submitting.value = false
                }
                )
            }

            // 可替换背景开关
            val onReplaceableChange = fun(e: UniSwitchChangeEvent){
                // Mirrors the switch into reqData, because the switch is given checked but is not
                // two-way bound.
                reqData.replaceableBackground = e.detail.value
            }
            // Vue watchers fire on change only, so the starting value of show does not call
            // openDialog here; the dialog also receives show directly as a prop.
            watch(fun(): Boolean {
                return __props.show
            }
            , fun(kVal: Boolean){
                if (kVal) {
                    openDialog()
                } else {
                    closeDialog()
                }
            }
            )
            // Lets a parent holding a ref call open and close; the class members open and close
            // read these entries back.
            __expose(_uM("open" to openDialog, "close" to closeDialog))
            // Render function; it reads refs and reqData directly, so any change to them
            // re-renders the dialog.
            return fun(): Any? {
                // Child components are looked up by name on each render, since the components
                // option below is empty.
                val _component_GButton = resolveEasyComponent("GButton", GenComponentsBaseButtonClass)
                val _component_l_circle = resolveEasyComponent("l-circle", GenUniModulesLimeCircleComponentsLCircleLCircleClass)
                val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
                val _component_BizFaceExample = resolveEasyComponent("BizFaceExample", GenComponentsBusinessFaceExampleClass)
                val _component_FormItemInput = resolveEasyComponent("FormItemInput", GenComponentsFormInputClass)
                val _component_FormItemChoose = resolveEasyComponent("FormItemChoose", GenComponentsFormChooseClass)
                val _component_switch = resolveComponent("switch")
                val _component_FormBox = resolveEasyComponent("FormBox", GenComponentsFormBoxClass)
                val _component_BizConsumeItem = resolveEasyComponent("BizConsumeItem", GenComponentsBusinessConsumeItemClass)
                // Root node: the GDialog child gets the ref key so dialogRef is filled, and its
                // close event runs onClose.
                return _cV(resolveEasyComponent("GDialog", GenComponentsBaseDialogClass), _uM(
                    "ref_key" to "dialogRef",
                    "ref" to dialogRef,
                    "show" to _ctx.show,
                    "onClose" to onClose,
                    "useMaxHeight" to true
                ), _uM(
                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The slot holds a title, the video panel beside the face example, the
                        // form, the price line and the training button, in that order.
                        return _uA(
                            _cE("text", _uM("class" to "title"), _tD(_ctx.`$t`("ai.verbal.cloneDialog.title")), 1),
                            _cE("view", _uM("class" to "main-clone-dialog g-flex g-space-between"), _uA(
                                _cE("view", _uM("class" to "video"), _uA(
                                    if (thumbnailUrl.value == "") {
                                        // Upload panel, shown while no thumbnail exists; inside it
                                        // the idle prompt, the upload button or the progress view
                                        // is chosen.
                                        _cE("view", _uM("key" to 0, "class" to "wait-upload-layer"), _uA(
                                            if (isTrue(numberEquals(reqData.upVideoId, 0) && !uploading.value)) {
                                                // Idle state: no verified video and no upload in
                                                // progress.
                                                _cE("view", _uM("key" to 0), _uA(
                                                    if (isTrue(!showUploadOptions.value)) {
                                                        // First step: a tappable prompt plus the limits
                                                        // text.
                                                        _cE("view", _uM("key" to 0), _uA(
                                                            _cE("view", _uM(
                                                                "style" to _nS(_uM("align-items" to "center")),
                                                                "class" to "g-columns",
                                                                "onClick" to fun(){
                                                                    // This branch only shows while showUploadOptions is
                                                                    // false, so the tap always sets it to true and
                                                                    // reveals the upload button.
                                                                    showUploadOptions.value = !showUploadOptions.value
                                                                }
                                                            ), _uA(
                                                                _cE("view", _uM("class" to "g-flex g-rows g-flex-center"), _uA(
                                                                    _cE("image", _uM(
                                                                        "src" to "/static/v2/add-circle.png",
                                                                        "style" to _nS(_uM("width" to "60rpx", "height" to "60rpx", "margin-bottom" to "10rpx"))
                                                                    ), null, 4)
                                                                )),
                                                                _cE("text", _uM(
                                                                    "style" to _nS(_uM("color" to "#0FFFCB", "text-align" to "center", "font-size" to "32rpx"))
                                                                ), _tD(_ctx.`$t`("ai.verbal.cloneDialog.supportsImageVideo")), 5)
                                                            ), 12, _uA("onClick")),
                                                            _cE("text", _uM("class" to "desc"), _tD(_ctx.`$t`("ai.verbal.cloneDialog.videoImageLimits")), 1)
                                                        ))
                                                    } else {
                                                        // Second step: the button that opens the uploader.
                                                        _cE("view", _uM("key" to 1), _uA(
                                                            _cV(_component_GButton, _uM(
                                                                "middleButton" to true,
                                                                "onClick" to fun(){
                                                                    // uploadVideo controls its own flags; the button
                                                                    // adds no state of its own.
                                                                    uploadVideo()
                                                                },
                                                                "label" to _ctx.`$t`("ai.verbal.cloneDialog.uploadVideo")
                                                            ), null, 8, _uA("onClick", "label"))
                                                        ))
                                                    }
                                                ))
                                            } else if (isTrue(thumbnailUrl.value == "" && numberEquals(reqData.upImageId, 0) && uploading.value)) {
                                                // Shown while an upload runs and no image id is set;
                                                // it is the only view that shows uploadProgress.
                                                _cE("view", _uM("key" to 1, "class" to "progress-layer"), _uA(
                                                    if (uploadProgress.value > 0) {
                                                        // percent reads uploadProgress, so the circle grows
                                                        // with each report from the uploader.
                                                        _cV(_component_l_circle, _uM(
                                                            "key" to 0,
                                                            "percent" to uploadProgress.value,
                                                            "size" to "60px",
                                                            "strokeWidth" to 5,
                                                            "trailWidth" to 5,
                                                            "strokeColor" to "#33F2FF",
                                                            "trailColor" to "#0B0D12"
                                                        ), null, 8, _uA("percent"))
                                                    } else {
                                                        // When the branch is off, an empty placeholder node
                                                        // keeps the positions of its siblings fixed.
                                                        _cC("v-if", true)
                                                    },
                                                    _cE("text", _uM("class" to "upload-desc"), _tD(_ctx.`$t`("ai.verbal.cloneDialog.videoUploading")), 1)
                                                ))
                                            } else {
                                                // Reached when a video id is set but no thumbnail
                                                // exists, or when uploading is stuck with an image
                                                // id; the panel is then blank.
                                                _cC("v-if", true)
                                            }
                                        ))
                                    } else {
                                        // Thumbnail panel, shown once an upload has finished, with
                                        // a delete control and the optional detection mask.
                                        _cE("view", _uM("key" to 1), _uA(
                                            _cE("image", _uM(
                                                "mode" to "aspectFill",
                                                "class" to "video-image",
                                                "src" to thumbnailUrl.value
                                            ), null, 8, _uA("src")),
                                            _cE("view", _uM(
                                                "class" to "pop-box-close",
                                                "onClick" to withModifiers(fun(){
                                                    // The stop and prevent modifiers keep the tap from
                                                    // reaching the thumbnail beneath; resetForm then
                                                    // returns the panel to the upload state.
                                                    resetForm()
                                                }, _uA("stop", "prevent"))
                                            ), _uA(
                                                _cV(_component_g_icons, _uM(
                                                    "name" to "trash",
                                                    "size" to "50",
                                                    "color" to "rgba(255, 255, 255, 0.5)"
                                                ))
                                            ), 8, _uA("onClick")),
                                            if (isTrue(detecting.value)) {
                                                // The mask covers the thumbnail for as long as the
                                                // face check is polling.
                                                _cE("view", _uM("key" to 0, "class" to "detect-mask"), _uA(
                                                    _cE("image", _uM(
                                                        "src" to "/static/loading/loading.gif",
                                                        "style" to _nS(_uM("width" to "80rpx", "height" to "80rpx"))
                                                    ), null, 4),
                                                    _cE("text", _uM(
                                                        "style" to _nS(_uM("font-size" to "28rpx", "color" to "#EFEFEF"))
                                                    ), _tD(_ctx.`$t`("ai.verbal.detectingRole")), 5)
                                                ))
                                            } else {
                                                // Once detecting is false the mask's slot holds only
                                                // a placeholder.
                                                _cC("v-if", true)
                                            }
                                        ))
                                    }
                                )),
                                _cV(_component_BizFaceExample)
                            )),
                            _cV(_component_FormBox, _uM("class" to "avatar-form"), _uM(
                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Each input writes back through its own update handler, so
                                    // reqData is the only source of the form values.
                                    return _uA(
                                        _cV(_component_FormItemInput, _uM(
                                            "label" to _ctx.`$t`("ai.verbal.form.name"),
                                            "labelWidth" to 180,
                                            "placeholder" to _ctx.`$t`("ai.verbal.form.inputAvatarName"),
                                            "modelValue" to reqData.name,
                                            "onUpdate:modelValue" to fun(`$event`: String){
                                                // submit treats an empty name as missing.
                                                reqData.name = `$event`
                                            }
                                        ), null, 8, _uA("label", "placeholder", "modelValue", "onUpdate:modelValue")),
                                        _cV(_component_FormItemChoose, _uM(
                                            "label" to _ctx.`$t`("ai.verbal.form.gender"),
                                            "modelValue" to reqData.gender,
                                            "onUpdate:modelValue" to fun(`$event`: String){
                                                // Only "male" or "female" can be chosen here; the
                                                // value stays null until the user picks one, which
                                                // submit rejects.
                                                reqData.gender = `$event`
                                            },
                                            "range" to _uA(
                                                _uO("label" to _ctx.`$t`("ai.verbal.form.male"), "value" to "male"),
                                                _uO("label" to _ctx.`$t`("ai.verbal.form.female"), "value" to "female")
                                            )
                                        ), null, 8, _uA("label", "modelValue", "onUpdate:modelValue", "range")),
                                        _cV(_component_FormItemChoose, _uM(
                                            "label" to _ctx.`$t`("ai.verbal.language"),
                                            "modelValue" to reqData.lang,
                                            "onUpdate:modelValue" to fun(`$event`: String){
                                                // Language values are fixed to the two offered
                                                // codes, and the reactive starting value is the one
                                                // shown as selected.
                                                reqData.lang = `$event`
                                            },
                                            "range" to _uA(
                                                _uO("label" to _ctx.`$t`("ai.verbal.languages.chineseSimplified"), "value" to "zh-CN"),
                                                _uO("label" to _ctx.`$t`("ai.verbal.languages.english"), "value" to "en-US")
                                            )
                                        ), null, 8, _uA("label", "modelValue", "onUpdate:modelValue", "range")),
                                        _cE("view", _uM("class" to "g-flex g-flex-vcenter g-space-between g-rows"), _uA(
                                            _cE("view", _uM("class" to "g-flex g-flex-vcenter g-flex-start"), _uA(
                                                _cE("text", _uM(
                                                    "class" to "avatar-form-text",
                                                    "style" to _nS(_uM("padding-left" to "10rpx"))
                                                ), _tD(_ctx.`$t`("ai.verbal.replaceableBackground")), 5),
                                                _cE("text", _uM(
                                                    "style" to _nS(_uM("color" to "#0FFFCB", "font-size" to "24rpx", "padding-left" to "10rpx"))
                                                ), _tD(_ctx.`$t`("ai.verbal.greenScreenRequired")), 5)
                                            )),
                                            _cV(_component_switch, _uM(
                                                "style" to _nS(_uM("transform" to "scale(0.8)")),
                                                "color" to "#0FFFCB",
                                                "checked" to reqData.replaceableBackground,
                                                "onChange" to onReplaceableChange
                                            ), null, 8, _uA("style", "checked"))
                                        )),
                                        _cE("view", _uM("style" to _nS(_uM("height" to "20rpx"))), null, 4)
                                    )
                                }),
                                "_" to 1
                            )),
                            _cV(_component_BizConsumeItem, _uM(
                                "cpu-num" to aiVideoPrice.value,
                                "class" to "g-margin-top-10"
                            ), null, 8, _uA("cpu-num")),
                            _cV(_component_GButton, _uM(
                                "disabled" to submitting.value,
                                "loading" to submitting.value,
                                "label" to _ctx.`$t`("ai.verbal.startTraining"),
                                "onOnClick" to fun(){
                                    // The button's own click event is named onClick, so the
                                    // listener key becomes onOnClick.
                                    submit()
                                }
                            ), null, 8, _uA("disabled", "loading", "label", "onOnClick"))
                        )
                    }),
                    "_" to 1
                ), 8, _uA("show"))
            }
        }

        // Built once on first use from styles0, so the style maps are normalised a single time per
        // class.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // The array form lets more style groups be merged into this one.
            _nCS(_uA(styles0))
        }

        // A getter that builds a new map on each read; styles caches the one result that is used.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class names here match the class strings in the render function; sizes are in
                // rpx, which scales with screen width.
                return _uM(
                    "main-clone-dialog" to _pS(
                        _uM(
                            "height" to "680rpx",
                            "overflow" to "hidden",
                            "flexDirection" to "row"
                        )
                    ),
                    "video" to _pS(
                        _uM(
                            "width" to "320rpx",
                            "height" to "640rpx",
                            "backgroundColor" to "#000000",
                            "borderTopLeftRadius" to "20rpx",
                            "borderTopRightRadius" to "20rpx",
                            "borderBottomRightRadius" to "20rpx",
                            "borderBottomLeftRadius" to "20rpx",
                            "position" to "relative",
                            "overflow" to "hidden"
                        )
                    ),
                    "wait-upload-layer" to _pS(
                        _uM(
                            "width" to "100%",
                            "height" to "100%",
                            "display" to "flex",
                            "justifyContent" to "center",
                            "alignItems" to "center",
                            "flexDirection" to "column"
                        )
                    ),
                    "video-image" to _pS(_uM("width" to "100%", "height" to "100%")),
                    "pop-box-close" to _pS(
                        _uM(
                            "position" to "absolute",
                            "top" to "10rpx",
                            "right" to "10rpx",
                            "zIndex" to 10
                        )
                    ),
                    "detect-mask" to _pS(
                        _uM(
                            "position" to "absolute",
                            "top" to 0,
                            "left" to 0,
                            "width" to "100%",
                            "height" to "100%",
                            "backgroundColor" to "rgba(0,0,0,0.7)",
                            "display" to "flex",
                            "justifyContent" to "center",
                            "alignItems" to "center",
                            "flexDirection" to "column"
                        )
                    ),
                    "avatar-form" to _pS(
                        _uM(
                            "marginTop" to "20rpx"
                        )
                    ),
                    "avatar-form-text" to _pS(
                        _uM(
                            "fontSize" to "28rpx",
                            "color" to "#999999"
                        )
                    ),
                    "title" to _pS(
                        _uM(
                            "fontSize" to "34rpx",
                            "fontWeight" to "bold",
                            "marginBottom" to "20rpx",
                            "textAlign" to "center"
                        )
                    ),
                    "desc" to _pS(
                        _uM(
                            "fontSize" to "24rpx",
                            "color" to "#999999",
                            "marginTop" to "20rpx",
                            "textAlign" to "center",
                            "paddingTop" to 0,
                            "paddingRight" to "20rpx",
                            "paddingBottom" to 0,
                            "paddingLeft" to "20rpx"
                        )
                    ),
                    "upload-desc" to _pS(
                        _uM(
                            "fontSize" to "24rpx",
                            "color" to "#999999",
                            "marginTop" to "10rpx"
                        )
                    ),
                    "progress-layer" to _pS(
                        _uM(
                            "display" to "flex",
                            "flexDirection" to "column",
                            "alignItems" to "center"
                        )
                    )
                )
            }

        // Attributes not declared as props pass through to the root GDialog.
        var inheritAttrs = true
        // Nothing is injected from ancestors.
        var inject: Map<String, Map<String, Any?>> = _uM()
        // Declares closeDialog, the only event emit is called with.
        var emits: Map<String, Any?> = _uM("closeDialog" to null)
        // show is optional and false when a parent leaves it out.
        var props = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false)))
        // Listing show here makes the framework cast it as a Boolean prop.
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "show"
        )
        // Empty, as children are resolved by name at render time.
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * Reads the show prop from the props store; it is the value the watcher and the GDialog both
     * follow.
     */
    open var show: Boolean by `$props`
    /**
     * Returns whatever setup exposed under "open", unwrapped; the cast fails if a non-function was
     * put there.
     */
    open var open: (() -> Unit)
        get() {
            // unref turns a ref back into its value, so a ref-wrapped function is returned as a
            // plain function.
            return unref(this.`$exposed`["open"]) as (() -> Unit)
        }
        set(value) {
            // Writes back into the exposed map, replacing the function a parent would call.
            setRefValue(this.`$exposed`, "open", value)
        }
    /**
     * Same bridge as open, for the exposed "close" entry.
     */
    open var close: (() -> Unit)
        get() {
            // Unwraps before casting, matching the open getter.
            return unref(this.`$exposed`["close"]) as (() -> Unit)
        }
        set(value) {
            // Setting it replaces the exposed close function, not the closeDialog handler used
            // inside setup.
            setRefValue(this.`$exposed`, "close", value)
        }
}
