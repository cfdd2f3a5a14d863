/*
 * Lets the user enter or extract a script, pick a voice, and turn the script into audio through
 * remote services. The voice comes from one of two tabs: stock speakers or the user's own clone
 * tasks. The stock path builds `request` and calls `textToSpeech`. The clone path builds
 * `positionForm` and calls `textToAudio`. Both paths write the resulting URL into `voicePath`,
 * whose watcher drives one shared audio context, and both emit the URL as `update:modelValue`.
 * Both lists load on mount, and picking an item also plays its sample through the same `voicePath`
 * route.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.createInnerAudioContext
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.framework.UniSliderChangeEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.ICreateInnerAudioContextFail
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext

/**
 * Vue component whose two props are read through `$props` delegation; all behaviour is built in
 * the companion `setup` closure and its returned render function.
 */
open class GenComponentsBusinessDubbing : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Copied into `request.compositeText` by the immediate watcher in setup, so it seeds and later
     * overwrites the script text.
     */
    open var modelValue: String by `$props`;
    /**
     * Passed to the text input as `maxLimit`; the props table defaults it to 0.
     */
    open var limitMax: Number by `$props`;
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_EXPRESSION")
        var setup: (props: GenComponentsBusinessDubbing) -> Any? = fun(props): Any? {
            val ins = getCurrentInstance()!!;
            val dubbing = ins.proxy as GenComponentsBusinessDubbing;
            val renderCache = ins.renderCache;
            // Forwards to the instance's emit; the component only emits `update:modelValue`, which
            // is declared in `emits` together with `input`.
            fun emit(event: String, vararg args: Any?) {
                ins.emit(event, *args);
            }
            val instance = getCurrentInstance();
            val proxy = if (instance != null) instance.proxy else null;
            // Stays null when there is no current instance or proxy; every toast then receives
            // null and every option label becomes an empty string.
            val i18n: UvueI18n? = if (instance != null && proxy != null) {
                proxy.`$i18n`;
            } else {
                null;
            }
            // Single audio player for the component, created lazily the first time `voicePath`
            // gets a non-empty value and reused for later paths until an empty path or unmount
            // destroys it.
            val audioContext = ref<InnerAudioContext?>(null);
            val isPlaying = ref<Boolean>(false);
            // Assigning a non-empty string starts loading and playback via the watcher below, and
            // assigning null or an empty string tears the player down.
            val voicePath = ref<String?>(null);
            // Receives the same URL as `voicePath` after each successful generation.
            val currentDubbingEditId = ref<String>("");
            // Vue calls this only when `voicePath` actually changes, so writing the same URL twice
            // does not replay it.
            watch(voicePath, fun(path: String?){
                if (path != null && path != "") {
                    console.log("voicePath changed", path);
                    if (audioContext.value == null) {
                        audioContext.value = createInnerAudioContext();
                    }
                    val ctx = audioContext.value!!;
                    // Changing `src` on the reused context swaps the clip; playback itself waits
                    // for the `onCanplay` callback.
                    ctx.src = defaultUtils.formatUrl(path);
                    // Playing inside `onCanplay` means each newly assigned source starts
                    // automatically as soon as it is loadable, and marks `isPlaying` at that
                    // point.
                    ctx.onCanplay(fun(e: Any) {
                        ctx.play();
                        isPlaying.value = true;
                    }
                    );
                    ctx.onPlay(fun(e: Any) {
                        isPlaying.value = true;
                    }
                    );
                    // When the clip finishes, the flag is cleared and the context stopped, so a
                    // later `play()` starts from the beginning.
                    ctx.onEnded(fun(e: Any) {
                        isPlaying.value = false;
                        ctx.stop();
                    }
                    );
                    // Load or playback errors are only logged, and the playing flag is reset so it
                    // does not stay true.
                    ctx.onError(fun(err: ICreateInnerAudioContextFail) {
                        console.error("Audio Error", err);
                        isPlaying.value = false;
                    }
                    );
                } else if (audioContext.value != null) {
                    audioContext.value!!.stop();
                    audioContext.value!!.destroy();
                    audioContext.value = null;
                }
            }
            );
            // Pauses rather than destroys, keeping the context and its source. It is called before
            // every selection and generation so a previous clip does not keep playing under the
            // new one. It does nothing if no context exists yet.
            fun stopAudio() {
                if (audioContext.value != null) {
                    audioContext.value!!.pause();
                    isPlaying.value = false;
                }
            }
            // Template refs bound through `ref` props in the render function; methods on them are
            // invoked by name with `$callMethod`, and a null ref makes the call a no-op.
            val extractRef = ref<VueComponent?>(null);
            val audioDialogRef = ref<VueComponent?>(null);
            val fliterVoiceRef = ref<VueComponent?>(null);
            // Stock speakers shown in the first tab; replaced wholesale by `querySpeakerList`.
            val speakerList = ref<UTSArray<UTSJSONObject>>(UTSArray());
            // Clone tasks shown in the second tab, filled by `queryEmotions`; single entries get
            // their status patched by `queryEmotionsList`.
            val emotionsList = ref<UTSArray<UTSJSONObject>>(UTSArray());
            val isSubmitting = ref<Boolean>(false);
            // 0 shows the first tab and 1 the second; set only by the two tab labels and read by
            // the panel transforms.
            val currentTabIndex = ref<Number>(0);
            // Eight entries turned into translated options for the emotion picker, whose chosen
            // value lands in `request.style`.
            val emotions = _uA<Emotion>(Emotion("ai.verbal.emotions.none", ""), Emotion("ai.verbal.emotions.happy", "happy"), Emotion("ai.verbal.emotions.sad", "sad"), Emotion("ai.verbal.emotions.angry", "angry"), Emotion("ai.verbal.emotions.fearful", "fearful"), Emotion("ai.verbal.emotions.disgusted", "disgusted"), Emotion("ai.verbal.emotions.surprised", "surprised"), Emotion("ai.verbal.emotions.calm", "calm"));
            // Recomputed as a list of options with translated labels; when `i18n` is null every
            // label is an empty string but the values are kept.
            val actionEmotion = computed(fun(): UTSArray<Option> {
                return emotions.map(fun(it: Emotion): Option {
                    return Option(if (null != i18n) {
                        i18n.`$t`(it.labelKey) ?: "";
                    } else {
                        "";
                    }
                    , it.value, UTSArray<String>());
                }
                );
            }
            );
            // Parameters for the stock-speaker synthesis; `voiceName`, `compositeText` and `style`
            // are filled from the UI, and the whole object is serialized when sent.
            val request = reactive<VoiceRequest>(VoiceRequest("", null, null, "", 10));
            // Parameters for the clone-voice preview; its speed starts at 10, inside the slider's
            // 8–15 range.
            val positionForm = reactive<CloneRequest>(CloneRequest("", 10, null, "zh", "CN"));
            // Immediate, so `compositeText` takes the prop's value during setup and again on every
            // later prop change.
            watch({
                props.modelValue;
            }
            , fun(now: String){
                console.log(props.modelValue, "======");
                request.compositeText = now;
            }
            , WatchOptions(immediate = true));
            // Shows the recording dialog, whose upload event leads to `handleSwitch`.
            fun open() {
                audioDialogRef.value?.`$callMethod`("open");
            }
            fun close() {
                audioDialogRef.value?.`$callMethod`("close");
            }
            // Loads the first page of up to 35 stock speakers with an empty filter; if the
            // response has no `content` array, the current list is kept.
            fun querySpeakerList() {
                val getParams = _uO("filterCondition" to UTSArray<Any>(), "page" to 1, "pageSize" to 35);
                default.ai.`voiceList`(getParams).then(fun(resp: UTSJSONObject){
                    var _speakerList = resp.getArray<UTSJSONObject>("content");
                    if (_speakerList != null) {
                        speakerList.value = _speakerList;
                    }
                }
                );
            }
            // Updates the status of the clone task at the given index
            val queryEmotionsList = fun(event: Number, nval: UTSJSONObject){
                if (event >= 0 && event < emotionsList.value.length) {
                    emotionsList.value[event].set("status", nval.getNumber("status"));
                }
            }
            ;
            // Requests up to 100 unpublished tasks of the single type `AI_VERBAL_TRAINING_AUDIO`,
            // first page only; a missing `content` array leaves the list unchanged.
            fun queryEmotions() {
                val getParams = _uO("page" to 1, "pageSize" to 100, "filterCondition" to _uO("taskTypes" to _uA(
                    "AI_VERBAL_TRAINING_AUDIO"
                ), "isPublish" to false));
                default.aiTask.`taskList`(getParams).then(fun(resp: UTSJSONObject){
                    var _emotionsList = resp.getArray<UTSJSONObject>("content");
                    if (_emotionsList != null) {
                        emotionsList.value = _emotionsList;
                    }
                }
                );
            }
            // After the recorder uploads, the dialog is closed and the clone list reloaded so the
            // new task can appear in the second tab.
            val handleSwitch = fun(path: String){
                close();
                queryEmotions();
            }
            ;
            // Opens the caption extractor, whose `input` event later reaches `onUpdateText`.
            fun openExtract() {
                extractRef.value?.`$callMethod`("open");
            }
            // Replaces the whole script with the extracted caption text.
            val onUpdateText = fun(text: String){
                request.compositeText = text;
            }
            ;
            // Works on a JSON round-trip copy so that setting `status` to 6 for display does not
            // alter the entry held in `speakerList`.
            fun toSpeakerItem(nval: UTSJSONObject): UTSJSONObject {
                val emotion = JSON.parse(JSON.stringify(nval)) as UTSJSONObject;
                emotion.set("status", 6);
                return emotion;
            }
            // Display copy of a clone task: `title` is exposed as `voiceName` and a fixed local
            // cover image is used, leaving the list entry unchanged.
            fun addVerbalEmotion(nval: UTSJSONObject): UTSJSONObject {
                val emotion = JSON.parse(JSON.stringify(nval)) as UTSJSONObject;
                emotion.set("voiceName", nval.getString("title"));
                emotion.set("coverUrl", "/static/v2/audio-default.webp");
                return emotion;
            }
            // Items with a numeric `id` are treated as clone tasks and items without one as stock
            // speakers. A clone task with `status` other than 6 is ignored after the audio has
            // already been stopped. For example, `{id: 5, status: 6, outTaskId: 42}` sets
            // `userVoiceId` to "42" and plays its `videoPath`.
            val onSelectedTimbre = fun(selected: UTSJSONObject){
                stopAudio();
                if (selected.getNumber("id") != null) {
                    if (numberEquals(selected.getNumber("status"), 6)) {
                        // Converted to a base-10 string; a missing `outTaskId` leaves
                        // `userVoiceId` null, which `doPreview` rejects.
                        positionForm.userVoiceId = selected.getNumber("outTaskId")?.toString(10);
                        voicePath.value = selected.getString("videoPath");
                    } else {
                        return;
                    }
                } else {
                    // Stock speakers are identified by `uniqId`, which the first tab also compares
                    // against to mark the selected tile.
                    request.voiceName = selected.getString("uniqId");
                    voicePath.value = selected.getString("sampleAudio");
                }
            }
            ;
            // Checks run in a fixed order: a voice must be picked, the script must be non-empty,
            // and it must have at least 3 characters. "hi" (length 2) stops at the third check,
            // and each failure only shows a toast.
            val onGenerateAudio = fun(){
                stopAudio();
                if (request.voiceName == null) {
                    showToast(if (null != i18n) {
                        i18n.`$t`("ai.verbal.errors.selectHost");
                    } else {
                        null;
                    }
                    );
                    return;
                }
                if (request.compositeText == "") {
                    showToast(if (null != i18n) {
                        i18n.`$t`("ai.verbal.errors.enterScript");
                    } else {
                        null;
                    }
                    );
                    return;
                }
                if (request.compositeText.length < 3) {
                    showToast(if (null != i18n) {
                        i18n.`$t`("ai.verbal.errors.scriptTooShort");
                    } else {
                        null;
                    }
                    );
                    return;
                }
                showToast(if (null != i18n) {
                    i18n.`$t`("ai.verbal.loading.generatingAudio");
                } else {
                    null;
                }
                );
                // Drives the `loading` state of both preview buttons until the request settles.
                isSubmitting.value = true;
                // The JSON round trip turns the reactive `request` into a plain UTSJSONObject for
                // the API call.
                val params = JSON.parse(JSON.stringify(request)) as UTSJSONObject;
                // On success the new URL is played through the watcher, stored and emitted to the
                // parent.
                default.ai.`textToSpeech`(params).then(fun(audioUrl: String){
                    stopAudio();
                    voicePath.value = audioUrl;
                    currentDubbingEditId.value = audioUrl;
                    emit("update:modelValue", audioUrl);
                }
                ).`catch`(fun(err: Any?){
                    console.error(err);
                }
                ).finally(fun(){
                    isSubmitting.value = false;
                    hideLoading(null);
                }
                );
            }
            ;
            // Stores the slider's integer value (8–15) unscaled; scaling happens when the request
            // is built.
            val onChangeSpeed = fun(e: UniSliderChangeEvent){
                positionForm.speed = e.detail.value;
            }
            ;
            // The script is copied into `positionForm.msg` before validation, so the emptiness
            // check sees the current text. A clone voice must be selected first, and unlike the
            // stock path there is no minimum length.
            val doPreview = fun(){
                stopAudio();
                positionForm.msg = request.compositeText;
                if (positionForm.userVoiceId == null) {
                    showToast(if (null != i18n) {
                        i18n.`$t`("ai.verbal.errors.selectTimbre");
                    } else {
                        null;
                    }
                    );
                    return;
                }
                if (positionForm.msg == "") {
                    showToast(if (null != i18n) {
                        i18n.`$t`("ai.verbal.errors.enterDubbingScript");
                    } else {
                        null;
                    }
                    );
                    return;
                }
                isSubmitting.value = true;
                // Speed is divided by 10, so the slider's 8–15 becomes 0.8–1.5 (the default 10 is
                // sent as 1).
                val params = _uO("msg" to positionForm.msg, "speed" to positionForm.speed / 10, "userVoiceId" to positionForm.userVoiceId, "country" to positionForm.country, "region" to positionForm.region);
                showToast(if (null != i18n) {
                    i18n.`$t`("ai.verbal.loading.generatingAudio");
                } else {
                    null;
                }
                );
                // Success, failure and cleanup are handled the same way as in `onGenerateAudio`.
                default.aiVerbal.`textToAudio`(params).then(fun(audioUrl: String){
                    stopAudio();
                    voicePath.value = audioUrl;
                    currentDubbingEditId.value = audioUrl;
                    emit("update:modelValue", audioUrl);
                }
                ).`catch`(fun(err: Any?){
                    console.error(err);
                }
                ).finally(fun(){
                    isSubmitting.value = false;
                    hideLoading(null);
                }
                );
            }
            ;
            // Both lists are fetched independently on mount; neither waits for the other.
            onMounted(fun(){
                querySpeakerList();
                queryEmotions();
            }
            );
            // The audio context goes with the component, so no clip plays on after it.
            onUnmounted(fun(){
                audioContext.value?.stop();
                audioContext.value?.destroy();
            }
            );
            // Re-run whenever any ref or reactive field it reads changes; child components are
            // resolved by name on each render.
            return fun(): Any? {
                val formItemNinput = resolveEasyComponent("FormItemNinput", GenComponentsFormNinputClass);
                val bizVoiceItem = resolveEasyComponent("BizVoiceItem", GenComponentsBusinessVoiceItemClass);
                val bizOptions = resolveEasyComponent("BizOptions", GenComponentsBusinessOptionsClass);
                val gButton = resolveEasyComponent("GButton", GenComponentsBaseButtonClass);
                val formItemChoose = resolveEasyComponent("FormItemChoose", GenComponentsFormChooseClass);
                val slider = resolveComponent("slider");
                val bizExtractCaption = resolveEasyComponent("BizExtractCaption", GenComponentsBusinessExtractCaptionClass);
                val gDialog = resolveEasyComponent("GDialog", GenComponentsBaseDialogClass);
                val bizAudioRecord = resolveEasyComponent("BizAudioRecord", GenComponentsBusinessAudioRecordClass);
                return _cE("view", null, _uA(
                    _cV(formItemNinput, _uM("modelValue" to request.compositeText, "onUpdate:modelValue" to fun(value: String){
                        request.compositeText = value;
                    }
                    , "type" to "textarea", "placeholder-text" to dubbing.`$t`("ai.verbal.inputPlaceholder"), "maxLimit" to dubbing.limitMax, "padding" to 0), _uM("right-bottom-btn" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "take-btn"), _uA(
                                _cE("text", _uM("class" to "take-btn-text", "onClick" to fun(){
                                    // The slot button in the text box opens the caption extractor.
                                    openExtract();
                                }
                                ), _tD(dubbing.`$t`("ai.verbal.extractCaption.title")), 9, _uA(
                                    "onClick"
                                ))
                            ))
                        );
                    }
                    ), "_" to 1), 8, _uA(
                        "modelValue", "onUpdate:modelValue", "placeholder-text", "maxLimit"
                    )),
                    _cE("view", _uM("class" to "tabs"), _uA(
                        _cE("text", _uM("class" to _nC(_uM("tab" to true, "tab-active" to numberEquals(currentTabIndex.value, 0))), "onClick" to fun(){
                            // Switches to the stock-speaker panel.
                            currentTabIndex.value = 0;
                        }
                        ), _tD(dubbing.`$t`("ai.verbal.emotionTimbreTab")), 11, _uA(
                            "onClick"
                        )),
                        _cE("text", _uM("class" to _nC(_uM("tab" to true, "tab-active" to numberEquals(currentTabIndex.value, 1))), "onClick" to fun(){
                            // Switches to the clone panel.
                            currentTabIndex.value = 1;
                        }
                        ), _tD(dubbing.`$t`("ai.verbal.cloneTimbreTab")), 11, _uA(
                            "onClick"
                        ))
                    )),
                    _cE("view", _uM("class" to "g-flex g-rows"), _uA(
                        _cE("view", _uM("class" to "timbre-tab", "style" to _nS(_uM("transform" to if (numberEquals(currentTabIndex.value, 0)) "translateX(0px)" else "translateX(-100%)"))), _uA(
                            _cE("scroll-view", _uM("direction" to "horizontal", "show-scrollbar" to false, "style" to _nS(_uM("width" to "100%", "flex-direction" to "row"))), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(speakerList.value, fun(item: UTSJSONObject, index: Number, itemIndex: Number, cached: Any?): Any {
                                    // Selection is shown by comparing `uniqId` with
                                    // `request.voiceName`. The tile gets the status-6 display
                                    // copy, while the click handler receives the raw list item.
                                    return _cV(bizVoiceItem, _uM("style" to _nS(_uM("margin-right" to "5rpx")), "key" to index, "item" to toSpeakerItem(item), "selected" to (item.getString("uniqId") == request.voiceName), "onClick" to fun(){
                                        onSelectedTimbre(item);
                                    }
                                    ), null, 8, _uA(
                                        "style", "item", "selected", "onClick"
                                    ));
                                }
                                ), 128)
                            ), 4),
                            _cV(bizOptions, _uM("options" to actionEmotion.value, "modelValue" to request.style, "onUpdate:modelValue" to fun(value: String){
                                // The chosen emotion value is kept in `request.style` and sent
                                // with the stock synthesis request.
                                request.style = value;
                            }
                            , "title" to dubbing.`$t`("ai.verbal.emotionTitle")), null, 8, _uA(
                                "options", "modelValue", "onUpdate:modelValue", "title"
                            )),
                            _cV(gButton, _uM("label" to dubbing.`$t`("ai.verbal.preview"), "loading" to isSubmitting.value, "onOnClick" to fun(){
                                onGenerateAudio();
                            }
                            ), null, 8, _uA(
                                "label", "loading", "onOnClick"
                            ))
                        ), 4),
                        _cE("view", _uM("class" to "timbre-tab", "style" to _nS(_uM("transform" to if (!numberEquals(currentTabIndex.value, 0)) "translateX(-100%)" else "translateX(0px)"))), _uA(
                            _cE("scroll-view", _uM("direction" to "horizontal", "show-scrollbar" to false), _uA(
                                _cE("view", _uM("class" to "g-flex g-rows"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(emotionsList.value, fun(item: UTSJSONObject, index: Number, itemIndex: Number, cached: Any?): Any {
                                        // Selection compares `outTaskId` as a string with
                                        // `userVoiceId`. `onUpdateTask` lets the tile report a new
                                        // status for its index back into `emotionsList`.
                                        return _cV(bizVoiceItem, _uM("style" to _nS(_uM("margin-right" to "5rpx")), "key" to index, "index" to index, "selected" to ("" + item.getNumber("outTaskId").toString(10) == "" + positionForm.userVoiceId), "item" to addVerbalEmotion(item), "onClick" to fun(){
                                            onSelectedTimbre(item);
                                        }
                                        , "onUpdateTask" to queryEmotionsList), null, 8, _uA(
                                            "style", "index", "selected", "item", "onClick"
                                        ));
                                    }
                                    ), 128),
                                    _cV(bizVoiceItem, _uM("add-clone" to true, "onClick" to fun(){
                                        // The trailing add tile opens the recording dialog instead
                                        // of selecting a voice.
                                        open();
                                    }
                                    ), null, 8, _uA(
                                        "onClick"
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "g-margin-top-20")),
                            _cV(formItemChoose, _uM("label" to dubbing.`$t`("ai.verbal.language"), "modelValue" to positionForm.region, "onUpdate:modelValue" to fun(value: String){
                                // Region is one of "CN" or "EN" and is sent as `region` in the
                                // preview request.
                                positionForm.region = value;
                            }
                            , "range" to _uA(
                                _uO("label" to dubbing.`$t`("ai.verbal.languages.chineseSimplified"), "value" to "CN"),
                                _uO("label" to dubbing.`$t`("ai.verbal.languages.english"), "value" to "EN")
                            )), null, 8, _uA(
                                "label", "modelValue", "onUpdate:modelValue", "range"
                            )),
                            _cE("view", _uM("class" to "g-flex g-flex-vcenter g-space-between"), _uA(
                                _cE("text", _uM("class" to "g-form-label", "style" to _nS(_uM("margin-left" to "10rpx"))), _tD(dubbing.`$t`("ai.verbal.audioSpeed")), 5),
                                _cV(slider, _uM("max" to 15, "min" to 8, "block-size" to 15, "show-value" to true, "value" to positionForm.speed, "step" to 1, "style" to _nS(_uM("flex" to "1")), "activeColor" to "#777", "background-color" to "rgba(51,242,255, 1)", "class" to "slide", "onChange" to onChangeSpeed), null, 8, _uA(
                                    "value", "style"
                                ))
                            )),
                            _cV(gButton, _uM("label" to dubbing.`$t`("ai.verbal.preview"), "loading" to isSubmitting.value, "onOnClick" to fun(){
                                doPreview();
                            }
                            ), null, 8, _uA(
                                "label", "loading", "onOnClick"
                            ))
                        ), 4)
                    )),
                    _cV(bizExtractCaption, _uM("ref_key" to "extractRef", "ref" to extractRef, "onInput" to onUpdateText), null, 512),
                    _cV(gDialog, _uM("ref_key" to "fliterVoiceRef", "ref" to fliterVoiceRef), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", null, _uA(
                                _cE("view", null, _tD(dubbing.`$t`("ai.verbal.filter.language")), 1)
                            )),
                            _cE("view", null, _uA(
                                _cE("view", null, _tD(dubbing.`$t`("ai.verbal.filter.accent")), 1)
                            )),
                            _cE("view", null, _uA(
                                _cE("view", null, _tD(dubbing.`$t`("ai.verbal.filter.gender")), 1)
                            )),
                            _cE("view", null, _uA(
                                _cE("view", null, _tD(dubbing.`$t`("ai.verbal.filter.age")), 1)
                            ))
                        );
                    }
                    ), "_" to 1), 512),
                    _cV(gDialog, _uM("ref_key" to "audioDialogRef", "ref" to audioDialogRef, "height" to 450), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(bizAudioRecord, _uM("onUpload" to handleSwitch))
                        );
                    }
                    ), "_" to 1), 512),
                    _cE("view", _uM("class" to "g-margin-top"))
                ));
            }
            ;
        }
        ;
        /**
         * Built once on first access from `styles0`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenComponentsBusinessDubbing.styles0
            ))
        }
        /**
         * A getter, so the style map is rebuilt on every read; the cached `styles` above avoids
         * doing this repeatedly. The `timbre-tab` transition of 0.1s is what animates the panel
         * slide.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("verbal-text" to _pS(_uM("borderTopWidth" to "4rpx", "borderRightWidth" to "4rpx", "borderBottomWidth" to "4rpx", "borderLeftWidth" to "4rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(51,242,255,0.18)", "borderRightColor" to "rgba(51,242,255,0.18)", "borderBottomColor" to "rgba(51,242,255,0.18)", "borderLeftColor" to "rgba(51,242,255,0.18)", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx")), "bottom-bar" to _pS(_uM("position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "zIndex" to 20, "paddingTop" to "0rpx", "paddingRight" to "30rpx", "paddingBottom" to "40rpx", "paddingLeft" to "30rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between")), "take-btn" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "rgba(51,242,255,0.7)", "width" to "130rpx", "height" to "43rpx", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx", "display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "take-btn-text" to _pS(_uM("color" to "#2c2c2c", "fontSize" to "24rpx")), "prompt" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "0rpx", "paddingBottom" to "20rpx", "paddingLeft" to "0rpx", "flexDirection" to "row")), "prompt-item" to _pS(_uM("borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "paddingTop" to "3rpx", "paddingRight" to "25rpx", "paddingBottom" to "3rpx", "paddingLeft" to "25rpx", "lineHeight" to "50rpx", "backgroundColor" to "#f5f5f5", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#f5f5f5", "borderRightColor" to "#f5f5f5", "borderBottomColor" to "#f5f5f5", "borderLeftColor" to "#f5f5f5", "fontSize" to "28rpx", "minWidth" to "100rpx", "textAlign" to "center", "color" to "#333333", "marginRight" to "8rpx")), "prompt-item-active" to _pS(_uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#2DF4F6", "borderRightColor" to "#2DF4F6", "borderBottomColor" to "#2DF4F6", "borderLeftColor" to "#2DF4F6", "backgroundColor" to "rgba(45,244,246,0.1)")), "tabs" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to "20rpx", "paddingRight" to "5rpx", "paddingBottom" to 0, "paddingLeft" to "5rpx", "marginBottom" to "20rpx")), "tab" to _pS(_uM("lineHeight" to "60rpx", "borderBottomWidth" to "4rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(0,0,0,0)", "color" to "#999999", "marginRight" to "20rpx", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "0rpx", "paddingLeft" to "30rpx", "fontSize" to "30rpx")), "tab-active" to _pS(_uM("borderBottomWidth" to "4rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#2DF4F6", "color" to "#333333", "fontWeight" to "bold")), "g-flex" to _pS(_uM("display" to "flex")), "g-rows" to _pS(_uM("flexDirection" to "row")), "g-nowrap" to _pS(_uM("flexWrap" to "nowrap")), "g-margin-top" to _pS(_uM("marginTop" to "20rpx")), "g-margin-10" to _pS(_uM("marginTop" to "10rpx", "marginRight" to "10rpx", "marginBottom" to "10rpx", "marginLeft" to "10rpx")), "g-margin-top-20" to _pS(_uM("marginTop" to "20rpx")), "g-flex-vcenter" to _pS(_uM("alignItems" to "center")), "g-space-between" to _pS(_uM("justifyContent" to "space-between")), "g-form-label" to _pS(_uM("fontSize" to "30rpx", "color" to "#EAEAEA", "marginRight" to "10rpx")), "timbre-tab" to _pS(_uM("transitionProperty" to "all", "transitionDuration" to "0.1s", "transitionTimingFunction" to "ease-out", "width" to "100%")), "@TRANSITION" to _uM("timbre-tab" to _uM("property" to "all", "duration" to "0.1s", "timingFunction" to "ease-out")));
            }
        var inheritAttrs: Boolean = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * Only `update:modelValue` is emitted in setup, carrying the generated audio URL.
         */
        var emits: Map<String, Any?> = _uM("input" to null, "update:modelValue" to null);
        /**
         * `modelValue` defaults to an empty string and `limitMax` to 0.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "String", "default" to ""), "limitMax" to _uM("type" to "Number", "default" to 0)));
        /**
         * Both declared props are listed here.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "modelValue",
            "limitMax"
        );
        /**
         * Nothing is registered locally; every child is resolved by name inside the render
         * function.
         */
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
