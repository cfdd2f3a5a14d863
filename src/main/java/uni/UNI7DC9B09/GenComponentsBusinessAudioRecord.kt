/*
 * Runs a voice-recording flow with three screens: instructions, recording, and a preview with a
 * submit form, chosen in the render function by isInit and playing. startRecord starts the uni
 * recorder obtained at mount and a one-second interval that counts the seconds shown as mm:ss. The
 * recorder's stop handler stores the temporary path, switches to the preview and uploads the take.
 * The upload result sets form.upAudioId, which handleSubmit requires before it sends the name,
 * language and audio id to the clone API and emits "upload". A failed upload sends the user back
 * to the instructions.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.getRecorderManager as uni_getRecorderManager
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniRecorder.RecorderManager
import uts.sdk.modules.DCloudUniRecorder.RecorderManagerOnStopResult
import uts.sdk.modules.DCloudUniRecorder.RecorderManagerStartOptions

/**
 * All behaviour lives in the companion's setup; the constructor only passes the internal instance
 * to VueComponent.
 */
open class GenComponentsBusinessAudioRecord : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the single event; handleSubmit emits it with the audio path after the clone
         * request succeeds.
         */
        var emits: Map<String, Any?> = _uM("upload" to null)
        /**
         * No props are declared, so inputs come from the user store and the form state created in
         * setup.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Styles are normalized once, from styles0, on first access and reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(_uA(
                GenComponentsBusinessAudioRecord.styles0
            ))
         }
        /**
         * Each rule is keyed by class name and then by the ".audio-record " ancestor selector, so
         * it applies only inside the root view, which has that class. Keys ending in ":active"
         * give the pressed colour of the start and end buttons.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("title" to _uM(".audio-record " to _uM("fontSize" to "32rpx", "color" to "#EAEAEA")), "desc" to _uM(".audio-record " to _uM("backgroundColor" to "#161922", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "lineHeight" to "45rpx", "fontSize" to "28rpx")), "desc-hint" to _uM(".audio-record " to _uM("fontSize" to "28rpx", "color" to "#e0e0e0", "paddingBottom" to "30rpx", "marginBottom" to "20rpx")), "desc-text" to _uM(".audio-record " to _uM("fontSize" to "28rpx", "color" to "rgba(234,234,234,0.5)")), "read" to _uM(".audio-record " to _uM("backgroundColor" to "#161922", "minHeight" to "200rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "lineHeight" to "45rpx")), "read-text" to _uM(".audio-record " to _uM("color" to "#06B598", "fontSize" to "32rpx")), "hint" to _uM(".audio-record " to _uM("fontSize" to "28rpx", "color" to "#999999", "paddingBottom" to "30rpx", "marginBottom" to "20rpx")), "record-tools" to _uM(".audio-record " to _uM("height" to "150rpx", "marginTop" to "30rpx", "backgroundColor" to "#DFBBFF", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to 0, "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between")), "recording" to _uM(".audio-record " to _uM("width" to "250rpx", "display" to "flex", "flexDirection" to "column", "justifyContent" to "center")), "recording-text" to _uM(".audio-record " to _uM("fontSize" to "32rpx", "textAlign" to "center")), "time" to _uM(".audio-record " to _uM("fontSize" to "46rpx", "textAlign" to "center", "fontWeight" to "bold")), "start" to _uM(".audio-record " to _uM("width" to "150rpx", "height" to "90rpx", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx", "backgroundColor" to "#006400", "backgroundColor:active" to "rgba(0,100,0,0.5)")), "end" to _uM(".audio-record " to _uM("width" to "150rpx", "height" to "90rpx", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx", "backgroundColor" to "#B22222", "color" to "#FFFFFF", "marginLeft" to "20rpx", "fontSize" to "32rpx", "backgroundColor:active" to "rgba(178,34,34,0.5)")), "end-text" to _uM(".audio-record " to _uM("color" to "#FFFFFF", "fontSize" to "32rpx")))
            }
        /**
         * Builds the state and handlers once per instance and returns the render function; all
         * closures below share these locals, including the non-reactive timer.
         */
        var setup = fun(__props: GenComponentsBusinessAudioRecord): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsBusinessAudioRecord
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val user = useUserStore()
            val bizConfig = user.bizConfig
            // Reads this feature's price from the aiPrice object in the business config; if
            // aiPrice lacks the key, the cost shown is 0.
            val cpuNum = computed(fun(): Number {
                return bizConfig.getJSON("aiPrice")!!.getNumber("AI_VERBAL_TRAINING_AUDIO") ?: 0
            })
            val i18n = getCurrentInstance()?.proxy?.`$i18n`
            // isInit shows the instructions, playLoading means a recording is running, playing
            // means a finished take is in preview, and loading covers the submit request.
            val isInit = ref(true)
            val loading = ref(false)
            val playLoading = ref(false)
            val playing = ref(false)
            // Holds the local temp path right after recording, then the formatted server URL once
            // the upload succeeds; null means there is no current take.
            val audioTempPath = ref<String?>(null)
            val duration = ref<Number>(0)
            // The form starts with language "zh", an empty name and an audio id of 0, and
            // handleSubmit treats 0 as "not uploaded yet".
            val form = reactive(RuleForm("zh", "", 0))
            // handle of the interval that counts the recorded seconds
            var timer: Number? = null
            val recorderManager = ref<RecorderManager?>(null)
            // Options for the training-language picker; "zh" matches the form's initial language.
            val targetLangs = _uA(
                _uO("label" to "中文", "value" to "zh"),
                _uO("label" to "英文", "value" to "en")
            )
            // Splits a second count into whole minutes and the remainder and pads each part below
            // 10 with a zero: for 75, minute is 1 and second is 15, giving "01:15". Minutes are
            // not capped, so 6000 gives "100:00".
            fun formateTime(nowNumber: Number): String {
                var minute = Math.floor(nowNumber / 60);
                var second = nowNumber % 60;
                var str = if (minute < 10) {
                    "0" + minute.toString(10)
                } else {
                    "" + minute.toString(10)
                };
                str += ":" + if (second < 10) {
                    "0" + second.toString(10)
                } else {
                    "" + second.toString(10)
                };
                return str;
            }
            fun uploadRecord(tempFilePath: String) {
                // Uploads the take under the same feature key that cpuNum uses for the price
                // lookup.
                uploadFile("AI_VERBAL_TRAINING_AUDIO", tempFilePath, { _ -> }).then(fun(info: UTSJSONObject){
                    // Ignores a result for a take that is no longer current, for example after
                    // restart cleared the path or a newer take replaced it, so an old upload
                    // cannot overwrite newer state.
                    if (audioTempPath.value != tempFilePath) {
                        return
                    }
                    // The returned URL replaces the local path, so the preview player and the
                    // emitted event use the server copy. The id is what handleSubmit checks.
                    info.getString("imageUrl")?.let{ value -> audioTempPath.value = urlUtils.formatUrl(value) }
                    info.getNumber("id")?.let{ value -> form.upAudioId = value }
                }).`catch`(fun(err: Any?){
                    console.error(err)
                    audioTempPath.value = null
                    form.upAudioId = 0
                    duration.value = 0
                    isInit.value = true
                    playLoading.value = false
                    playing.value = false
                })
            }
            fun init() {
                // Runs whenever the recorder stops, whether from stopRecord or onUnmounted;
                // setting playing switches the render to the preview screen.
                recorderManager.value?.onStop(fun(res: RecorderManagerOnStopResult){
                    playing.value = true
                    audioTempPath.value = res.tempFilePath
                    // only a stop that ends a running recording uploads it
                    if (timer != null) {
                        // stopRecord clears the interval but leaves timer non-null, so a user stop
                        // passes the check above. onUnmounted nulls timer before stopping, so
                        // leaving the page uploads nothing.
                        uploadRecord(res.tempFilePath)
                        clearInterval(timer!!)
                        // Nulling the handle marks this take as handled, so a later stop with no
                        // new start does not upload again.
                        timer = null
                    }
                })
                try {
                    // Records in aac; the other arguments are positional settings of
                    // RecorderManagerStartOptions.
                    var options = RecorderManagerStartOptions(null, 8000, 2, 48000, "aac", 2);
                    recorderManager.value?.start(options);
                    // Swaps the start button for the end button and the idle label for the
                    // "recording" label.
                    playLoading.value = true
                    // Adds one to duration each second; duration feeds both the mm:ss display and
                    // the minimum-length check in stopRecord.
                    timer = setInterval(fun(){
                        duration.value = duration.value + 1
                    }, 1000)
                } catch (e: Throwable) {
                    console.log(e, "-----")
                }
            }
            fun startRecord() {
                init();
            }
            // Ends a take only after more than 3 counted seconds. At duration 3 it shows a toast
            // and the recording and count keep running; at 4 it stops the recorder and halts the
            // count. With no recorder it does nothing.
            fun stopRecord() {
                console.log("end")
                if (recorderManager.value != null) {
                    if (duration.value <= 3) {
                        showToast(i18n?.`$t`("ai.verbal.audioRecord.errors.recordTooShort"))
                        return
                    }
                    // Stopping fires the handler registered in init, which switches to the preview
                    // and uploads the take.
                    recorderManager.value!!.stop();
                    // timer keeps its value here, and the stop handler relies on that to upload
                    // the take.
                    if (timer != null) {
                        clearInterval(timer!!)
                    }
                }
            }
            // Returns from the preview to the recording screen with the start button shown, since
            // audioTempPath is null and playLoading is false. The name and language entered so far
            // are kept. Clearing the path also makes any pending upload result be ignored.
            fun restart() {
                playLoading.value = false
                playing.value = false
                audioTempPath.value = null
                duration.value = 0
                form.upAudioId = 0
            }
            // Rejects an empty name, and rejects a take whose upload has not yet returned an id
            // (upAudioId still 0), each with a toast. Only then does it send name, language and
            // audio id to the clone API.
            fun handleSubmit() {
                if (form.name == "") {
                    showToast(i18n?.`$t`("ai.verbal.errors.nameRequired"))
                    return
                }
                if (numberEquals(form.upAudioId, 0)) {
                    showToast(i18n?.`$t`("ai.verbal.audioRecord.errors.uploadAudioError"))
                    return
                }
                // loading disables both preview buttons while the request runs. It is reset only
                // on failure, so after success they stay disabled.
                loading.value = true
                var params = _uO("targetLang" to form.targetLang, "name" to form.name, "upAudioId" to form.upAudioId)
                default.aiVerbal.addAudioClone(params).then(fun(data: UTSJSONObject){
                    // Passes the current path to the parent; it is the server URL when the upload
                    // returned an imageUrl.
                    emit("upload", audioTempPath.value)
                }).`catch`(fun(err: Any?){
                    loading.value = false
                })
            }
            // Gets the recorder once per mount; if this throws, recorderManager stays null and
            // stopRecord does nothing.
            onMounted(fun(){
                try {
                    recorderManager.value = uni_getRecorderManager()
                    console.log(recorderManager.value)
                } catch (e: Throwable) {
                    console.log(e);
                }
            }
            )
            // Nulls timer before stopping, so the stop handler fired by this call does not upload
            // the unfinished take. The recorder is stopped only while a count is active.
            onUnmounted(fun(){
                if (timer != null) {
                    clearInterval(timer!!)
                    timer = null
                    recorderManager.value?.stop()
                }
            }
            )
            // render function
            return fun(): Any? {
                // Picks one of three screens: instructions while isInit is true, recording while
                // no take is in preview, otherwise the preview form. Keys 0, 1 and 2 let the
                // framework tell the fragments apart when the screen changes.
                val _component_GButton = resolveEasyComponent("GButton", GenComponentsBaseButtonClass)
                val _component_MediaAudioPlayer = resolveEasyComponent("MediaAudioPlayer", GenComponentsMediaAudioPlayerClass)
                val _component_FormItemInput = resolveEasyComponent("FormItemInput", GenComponentsFormInputClass)
                val _component_FormItemChoose = resolveEasyComponent("FormItemChoose", GenComponentsFormChooseClass)
                val _component_BizConsumeItem = resolveEasyComponent("BizConsumeItem", GenComponentsBusinessConsumeItemClass)
                return _cE("view", _uM("class" to "audio-clone audio-record"), _uA(
                    if (isTrue(isInit.value)) {
                        _cE(Fragment, _uM("key" to 0), _uA(
                            _cE("view", _uM("class" to "g-flex-center"), _uA(
                                _cE("text", _uM("class" to "title"), _tD(_ctx.`$t`("ai.verbal.audioRecord.instructionsTitle")), 1)
                            )),
                            _cE("view", _uM("class" to "desc g-margin-top-20"), _uA(
                                _cE("text", _uM("class" to "desc-hint"), _tD(_ctx.`$t`("ai.verbal.audioRecord.instructionsHint")), 1),
                                _cE("view", _uM("class" to "g-flex g-columns"), _uA(
                                    _cE("text", _uM("class" to "desc-text"), _tD(_ctx.`$t`("ai.verbal.audioRecord.instructions.item1")), 1),
                                    _cE("text", _uM("class" to "desc-text"), _tD(_ctx.`$t`("ai.verbal.audioRecord.instructions.item2")), 1),
                                    _cE("text", _uM("class" to "desc-text"), _tD(_ctx.`$t`("ai.verbal.audioRecord.instructions.item3")), 1),
                                    _cE("text", _uM("class" to "desc-text"), _tD(_ctx.`$t`("ai.verbal.audioRecord.instructions.item4")), 1)
                                ))
                            )),
                            _cV(_component_GButton, _uM("label" to _ctx.`$t`("ai.verbal.audioRecord.acceptAndContinue"), "loading" to loading.value, "onOnClick" to fun(){
                                // Leaving the instructions shows the recording screen; no other
                                // state is reset.
                                isInit.value = false
                            }), null, 8, _uA(
                                "label",
                                "loading",
                                "onOnClick"
                            ))
                        ), 64)
                    } else if (isTrue(!playing.value)) {
                        // Recording screen: a sample text to read aloud, then the timer and the
                        // start or end control.
                        _cE(Fragment, _uM("key" to 1), _uA(
                            _cE("view", _uM("class" to "g-flex g-flex-center"), _uA(
                                _cE("text", _uM("class" to "title"), _tD(_ctx.`$t`("ai.verbal.audioRecord.recordTimbre")), 1)
                            )),
                            _cE("view", _uM("class" to "read g-margin-top-20"), _uA(
                                _cE("text", _uM("class" to "hint"), _tD(_ctx.`$t`("ai.verbal.audioRecord.readHint")), 1),
                                _cE("view", _uM("class" to "g-flex g-columns"), _uA(
                                    _cE("text", _uM("class" to "read-text"), _tD(_ctx.`$t`("ai.verbal.audioRecord.sampleText")), 1)
                                ))
                            )),
                            _cE("view", _uM("class" to "record-tools"), _uA(
                                if (audioTempPath.value == null) {
                                    // The controls render only while no take exists; when a path
                                    // is set, the branch below renders a placeholder comment.
                                    _cE(Fragment, _uM("key" to 0), _uA(
                                        _cE("view", _uM("class" to "recording g-columns"), _uA(
                                            if (isTrue(playLoading.value)) {
                                                // playLoading picks between the "recording" and "tap
                                                // to start" labels above the mm:ss counter.
                                                _cE("text", _uM("key" to 0, "class" to "recording-text"), _tD(_ctx.`$t`("ai.verbal.audioRecord.recording")), 1)
                                            } else {
                                                _cE("text", _uM("key" to 1, "class" to "recording-text"), _tD(_ctx.`$t`("ai.verbal.audioRecord.tapToStart")), 1)
                                            },
                                            _cE("text", _uM("class" to "time"), _tD(formateTime(duration.value)), 1)
                                        )),
                                        _cE("view", _uM("class" to "g-flex g-flex-center g-flex-vcenter"), _uA(
                                            if (isTrue(!playLoading.value)) {
                                                // The start button shows when idle and the end
                                                // button while recording, both driven by
                                                // playLoading.
                                                _cE("view", _uM("key" to 0, "class" to "start g-flex g-flex-center g-flex-vcenter"), _uA(
                                                    _cE("text", _uM("class" to "end-text", "onClick" to fun(){
                                                        startRecord()
                                                    }), _tD(_ctx.`$t`("ai.verbal.audioRecord.start")), 9, _uA(
                                                        "onClick"
                                                    ))
                                                ))
                                            } else {
                                                _cE("view", _uM("key" to 1, "class" to "end g-flex g-flex-center g-flex-vcenter"), _uA(
                                                    _cE("text", _uM("class" to "end-text", "onClick" to fun(){
                                                        stopRecord()
                                                    }), _tD(_ctx.`$t`("ai.verbal.audioRecord.end")), 9, _uA(
                                                        "onClick"
                                                    ))
                                                ))
                                            }
                                        ))
                                    ), 64)
                                } else {
                                    // Reached only when a path exists while playing is still
                                    // false, which the stop handler avoids by setting both
                                    // together.
                                    _cC("v-if", true)
                                }
                            ))
                        ), 64)
                    } else {
                        // The path is non-null here, since the stop handler sets it together with
                        // playing, and restart and the upload error handler clear both together.
                        _cE(Fragment, _uM("key" to 2), _uA(
                            _cE("view", _uM("class" to "desc"), _uA(
                                _cE("text", _uM("class" to "desc-text"), _tD(_ctx.`$t`("ai.verbal.audioRecord.previewTip")), 1)
                            )),
                            _cV(_component_MediaAudioPlayer, _uM("audio-path" to audioTempPath.value!!), null, 8, _uA(
                                "audio-path"
                            )),
                            _cE("view", _uM("style" to _nS(_uM("height" to "10rpx"))), null, 4),
                            _cV(_component_FormItemInput, _uM("label" to _ctx.`$t`("ai.verbal.form.name"), "label-width" to 160, "modelValue" to form.name, "onUpdate:modelValue" to fun(value: String){
                                // Two-way binding for the name that handleSubmit requires to be
                                // non-empty.
                                form.name = value
                            }, "placeholder" to _ctx.`$t`("ai.verbal.form.inputAvatarName")), null, 8, _uA(
                                "label",
                                "modelValue",
                                "onUpdate:modelValue",
                                "placeholder"
                            )),
                            _cV(_component_FormItemChoose, _uM("label" to _ctx.`$t`("ai.verbal.audioRecord.trainLanguage"), "modelValue" to form.targetLang, "onUpdate:modelValue" to fun(value: String){
                                // Binds the chosen training language, sent as targetLang on
                                // submit.
                                form.targetLang = value
                            }, "range" to targetLangs), null, 8, _uA(
                                "label",
                                "modelValue",
                                "onUpdate:modelValue"
                            )),
                            _cV(_component_BizConsumeItem, _uM("cpu-num" to cpuNum.value, "class" to "g-margin-top"), null, 8, _uA(
                                "cpu-num"
                            )),
                            _cE("view", _uM("class" to "g-flex g-space-between g-margin-top"), _uA(
                                _cV(_component_GButton, _uM("middle-button" to true, "loading" to loading.value, "disabled" to loading.value, "label" to _ctx.`$t`("ai.verbal.audioRecord.recordAgain"), "onOnClick" to fun(){
                                    // While loading, this button is disabled, so restart cannot
                                    // run during the submit request.
                                    restart()
                                }), null, 8, _uA(
                                    "loading",
                                    "disabled",
                                    "label",
                                    "onOnClick"
                                )),
                                _cV(_component_GButton, _uM("middle-button" to true, "loading" to loading.value, "disabled" to loading.value, "label" to _ctx.`$t`("ai.verbal.audioRecord.submit"), "onOnClick" to fun(){
                                    handleSubmit()
                                }), null, 8, _uA(
                                    "loading",
                                    "disabled",
                                    "label",
                                    "onOnClick"
                                ))
                            ))
                        ), 64)
                    }
                ))
            }
        }
    }
}
