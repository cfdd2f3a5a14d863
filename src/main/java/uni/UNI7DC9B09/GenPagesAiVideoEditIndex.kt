/*
 * Defines a page for editing an uploaded video with an AI model. Setup builds one reactive form
 * and a chain of computed values from the user's "multiVideoEdit" business config: model entry,
 * quality modes, duration limits, reference-image range, aspect ratios and cost. The render
 * function binds these values to the controls, and the controls' update handlers write back into
 * the same form. Watchers on the model name and video path re-apply defaults and, for kling
 * models, open a video session. submitTask checks the form before passing it on to
 * submitVideoTask.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.options
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.resolveUTSValueIterator
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.times
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.toString

/**
 * Page class whose only member outside the companion is the constructor; setup, styles and the
 * component options all live in the companion object.
 */
open class GenPagesAiVideoEditIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesAiVideoEditIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesAiVideoEditIndex
            val _cache = __ins.renderCache
            val userState = useUserStore()
            val userBizConfig = userState.bizConfig
            val userInfo = userState.userInfo
            val iosAudited = useBase().iosAudited
            val i18n = getCurrentInstance()?.proxy?.`$i18n`
            val utils = UrlUtils()
            // Guards against double submission in submitTask, is passed to submitVideoTask, and
            // drives the button's loading state.
            val isSubmitting = ref<Boolean>(false)
            val currentElement = ref<String>("none")
            val videoDraftId = ref<String>("")
            // Starts true and is cleared only when a session request succeeds. submitTask blocks
            // kling models while it is true, so a kling submission waits for a session.
            val videoInitLoading = ref<Boolean>(true)
            // Holds the last session response. An empty object means no session yet, which
            // refreshVideoInit requires before it makes a request.
            val videoInfo = ref<UTSJSONObject>(UTSJSONObject())
            // Written only as a side effect of functionConfig being evaluated.
            val referCount = ref<Number>(0)
            val positionOptions = ref<UTSJSONObject?>(null)
            // Raw length of the last uploaded video, 0 until an upload. The model-name watcher
            // re-clamps form.duration from it.
            val sourceDuration = ref<Number>(0)
            val form = reactive(RuleForm__4("", 0, "", UTSArray(), UTSArray(), 0, "", "", "", "", "", 5, "", ""))
            // Every model-specific lookup starts from this entry. A missing config becomes an
            // empty object, so the getJSON calls further down return null instead of failing.
            val multiVideoConfig = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return userBizConfig?.getJSON("multiVideoEdit") ?: _uO()
            }
            )
            // Quality modes of the current model, keyed by mode name. form.mode indexes into this
            // map, and its keys become the quality options.
            val modelConfigs = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return multiVideoConfig.value.getJSON(form.modelName)?.getJSON("qualities") ?: _uO()
            }
            )
            // Builds a config only for modes priced per second. For example
            // {computingPowerPerSecond: 4, minDuration: 3} gives {perSecond: 4, min: 3, max: 60}.
            // Modes priced from a fixed "durations" table return null, which hides the slider and
            // routes cost and duration logic through that table.
            val selectedDurationConfig = computed<UTSJSONObject?>(fun(): UTSJSONObject? {
                val modeConfig = modelConfigs.value.getJSON(form.mode)
                if (modeConfig == null) {
                    return null
                }
                val perSecond = modeConfig.getNumber("computingPowerPerSecond") ?: 0
                if (perSecond > 0) {
                    val durationConfig = UTSJSONObject()
                    durationConfig.set("perSecond", perSecond)
                    durationConfig.set("min", modeConfig.getNumber("minDuration") ?: 1)
                    durationConfig.set("max", modeConfig.getNumber("maxDuration") ?: 60)
                    return durationConfig
                }
                return null
            }
            )
            // Largest duration any mode of the model allows, starting from 10.5. Per-second modes
            // contribute maxDuration (30 if unset); table modes contribute their numeric duration
            // keys. With modes {std: {computingPowerPerSecond: 2, maxDuration: 15}, pro:
            // {durations: {"5", "10"}}}, the result is 15.
            val maxDurationLimit = computed<Number>(fun(): Number {
                var allMax: Number = 10.5
                for (quality in resolveUTSValueIterator(UTSJSONObject.keys(modelConfigs.value))) {
                    val modeConfig = modelConfigs.value.getJSON(quality)
                    if (modeConfig == null) {
                        continue
                    }
                    val perSecond = modeConfig.getNumber("computingPowerPerSecond") ?: 0
                    if (perSecond > 0) {
                        val modeMax = modeConfig.getNumber("maxDuration") ?: 30
                        if (modeMax > allMax) {
                            allMax = modeMax
                        }
                        // Per-second modes skip the durations table, even if they have one.
                        continue
                    }
                    val durationsConfig = modeConfig.getJSON("durations")
                    if (durationsConfig != null) {
                        for (key in resolveUTSValueIterator(UTSJSONObject.keys(durationsConfig))) {
                            val dNum = parseInt(key)
                            if (dNum > allMax) {
                                allMax = dNum
                            }
                        }
                    }
                }
                return allMax
            }
            )
            // Upload limit passed to the video picker, never below 30. A model maximum of 15 gives
            // 30; a maximum of 45 gives 45.
            val clampedLimit = computed<Number>(fun(): Number {
                return if (maxDurationLimit.value > 30) {
                    maxDurationLimit.value
                } else {
                    30
                }
            }
            )
            // Cost of the current settings. Per-second modes use round(perSecond × duration), so 8
            // per second for 5 s costs 40. Table modes read "computingPower" from the entry keyed
            // by the duration as a string. A missing entry costs 0.
            val computingPower = computed<Number>(fun(): Number {
                val selectedConfig = selectedDurationConfig.value
                if (selectedConfig != null) {
                    val perSecond = selectedConfig.getNumber("perSecond") ?: 0
                    return Math.round(perSecond * parseInt(form.duration.toString(10)))
                }
                // The table is keyed by strings, so duration 5 looks up "5".
                val durationConfig = modelConfigs.value.getJSON(form.mode)?.getJSON("durations")?.getJSON("" + form.duration.toString(10))
                if (durationConfig != null) {
                    return durationConfig.getNumber("computingPower") ?: 0
                }
                return 0
            }
            )
            // Also updates the reference count and the default prompt of the selected edit mode
            val functionConfig = computed<UTSJSONObject>(fun(): UTSJSONObject {
                var config = multiVideoConfig.value.getJSON(form.modelName)
                if (config == null) {
                    config = UTSJSONObject()
                }
                // Reset before the lookup, so a model with no entry for the current edit mode
                // leaves the count at 0 rather than the previous model's value.
                referCount.value = 0
                val functionsConfig = config.getJSON("functions") ?: UTSJSONObject()
                val editModeConfig = functionsConfig.getJSON(form.editMode)
                if (editModeConfig != null) {
                    referCount.value = editModeConfig.getNumber("referNum") ?: 0
                    // Overwrites any prompt the user typed each time this value recomputes, for
                    // example after a model or edit-mode change.
                    form.promptText = editModeConfig.getString("prompt") ?: ""
                }
                return config
            }
            )
            // Aspect ratios of the current model; an empty list hides the ratio selector and stops
            // the model watcher from resetting form.aspectRatio.
            val aspectRatioes = computed<UTSArray<String>>(fun(): UTSArray<String> {
                return functionConfig.value.getArray<String>("aspectRatioes") ?: UTSArray()
            }
            )
            val videoEditFunctions = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return functionConfig.value.getJSON("functions") ?: _uO()
            }
            )
            // Plain substring test on the model name. It decides whether a video session is
            // required before submission.
            val isKling = computed<Boolean>(fun(): Boolean {
                return !numberEquals(form.modelName.indexOf("kling"), -1)
            }
            )
            // Despite the name, turns the aspect ratios into options whose label and value are
            // both the ratio string, with no member restrictions.
            val qualityOptions = computed<UTSArray<Option>>(fun(): UTSArray<Option> {
                val options = UTSArray<Option>()
                for (item in aspectRatioes.value) {
                    options.push(Option(label = item, value = item, notMemberTypes = UTSArray()))
                }
                return options
            }
            )
            // Returns a [min, max] pair for reference images and falls back to [1, 1] when there
            // are no qualities, no config for the mode, or no "imageNum" entry. Per-second modes
            // read imageNum from the mode itself. Table modes read it from the entry for the
            // current duration, so changing the duration can change the range.
            val imageNumList = computed<UTSArray<Number>>(fun(): UTSArray<Number> {
                when (true) {
                    (modelConfigs.value.toMap().size == 0) -> {
                        return _uA<Number>(1, 1)
                    }
                    else -> {}
                }
                val currentMode = form.mode
                val modeConfig = modelConfigs.value.getJSON(currentMode) ?: return _uA<Number>(1, 1)
                val perSecond = modeConfig.getNumber("computingPowerPerSecond") ?: 0
                if (perSecond > 0) {
                    return modeConfig.getArray<Number>("imageNum") ?: _uA<Number>(1, 1)
                }
                val duration = form.duration
                val durationConfig = modeConfig.getJSON("durations")?.getJSON("" + duration.toString(10))
                if (durationConfig != null) {
                    val videoEditNumConfig = durationConfig.getArray<Number>("imageNum")
                    if (videoEditNumConfig != null) {
                        return videoEditNumConfig
                    }
                }
                return _uA<Number>(1, 1)
            }
            )
            val referCountComputed = computed<Number>(fun(): Number {
                return form.referPaths.length
            }
            )
            // Number of empty upload slots to render after the filled ones. With range [1, 3]: 0
            // references gives 2, 1 gives 1, and 3 gives 0. The first case means two slots appear
            // only while nothing is uploaded.
            val referMode = computed<Number>(fun(): Number {
                val maxImageNum = imageNumList.value[1]
                var count = maxImageNum - referCountComputed.value
                if (count <= 0) {
                    return 0
                }
                if (maxImageNum > 1 && numberEquals(referCountComputed.value, 0)) {
                    return 2
                }
                return 1
            }
            )
            val onlyImageReference = computed<Boolean>(fun(): Boolean {
                return referMode.value >= 1
            }
            )
            // Model, mode and edit mode used on mount. Without a configured default it falls back
            // to lingxi-v1, std and swap.
            val defaultModelConfig = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return userBizConfig?.getJSON("defaultModelValue")?.getJSON("multiVideoEdit") ?: _uO("model" to "lingxi-v1", "mode" to "std", "editMode" to "swap")
            }
            )
            // One option per quality mode, carrying its label and notMemberTypes. The list is
            // reversed, so options appear in the opposite order to the config keys.
            val modelOptions = computed<UTSArray<Option>>(fun(): UTSArray<Option> {
                val configObj = modelConfigs
                val options = UTSArray<Option>()
                for (key in UTSJSONObject.keys(configObj.value)) {
                    val item = configObj.value.getJSON(key)
                    if (item != null) {
                        options.push(Option(label = item.getString("label") ?: "", value = key, notMemberTypes = item.getArray<String>("notMemberTypes") ?: UTSArray()))
                    }
                }
                return options.reverse()
            }
            )
            // Runs after each model change: it applies defaults through applyRuleFormDefaults,
            // then repairs fields the new model may not support.
            watch(fun(): String {
                return form.modelName
            }
            , fun(kVal: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    applyRuleFormDefaults(kVal, form, modelConfigs, selectedDurationConfig, sourceDuration, aspectRatioes, userInfo, iosAudited, i18n)
                    // Keep quality, ratio and duration valid for the newly selected model
                    if (modelConfigs.value.getJSON(form.mode) == null) {
                        val modes = UTSJSONObject.keys(modelConfigs.value)
                        // Falls back to the first mode key, or to an empty string if the model has
                        // no modes.
                        form.mode = if (modes.length > 0) modes[0] else ""
                    }
                    if (aspectRatioes.value.length > 0 && !aspectRatioes.value.includes(form.aspectRatio)) {
                        form.aspectRatio = aspectRatioes.value[0]
                    }
                    val durationConfig = selectedDurationConfig.value
                    // Without a per-second config or an uploaded video there is nothing to clamp,
                    // so the duration is left as set.
                    if (durationConfig == null || sourceDuration.value <= 0) {
                        return@w
                    }
                    val maxD = durationConfig.getNumber("max") ?: 30
                    // Source of 12 s with a max of 10 gives 10; a source of 7.3 s gives 8. The
                    // value is rounded up so the whole clip is covered.
                    form.duration = if (sourceDuration.value > maxD) maxD else Math.ceil(sourceDuration.value)
                }
                )
            }
            )
            // Sets model defaults first. Page options then override them: a "params" JSON restores
            // a whole earlier form, otherwise "videoPath"/"posterPath" preload just the video.
            onMounted(fun() {
                // Page options are read through the current instance, so this only works while the
                // page is mounted.
                val options = getCurrentInstance()?.proxy?.`$page`?.options as UTSJSONObject
                form.modelName = defaultModelConfig.value.getString("model") ?: ""
                form.mode = defaultModelConfig.value.getString("mode") ?: ""
                form.editMode = defaultModelConfig.value.getString("editMode") ?: "swap"
                if (options["params"] != null) {
                    val params = JSON.parse<RuleForm__4>(options["params"] as String)
                    if (params != null) {
                        form.modelName = params.modelName
                        form.mode = params.mode
                        form.editMode = params.editMode
                        form.duration = params.duration
                        form.aspectRatio = params.aspectRatio
                        form.promptText = params.promptText
                        form.referPaths = params.referPaths
                        form.videoPath = params.videoPath
                        form.posterPath = params.posterPath
                        // Upload ids are zeroed rather than copied from params, so only paths,
                        // text and settings carry over from the earlier form.
                        form.uploadMaskId = 0
                        form.uploadVideoId = 0
                        form.uploadReferIds = UTSArray()
                    }
                } else if (options["videoPath"] != null) {
                    form.videoPath = options["videoPath"] as String
                    form.posterPath = options["posterPath"] as String
                }
            }
            )
            val onVideoEdit = fun(edit: String) {
            }
            // Kling models need a video session before the task can be submitted
            val refreshVideoInit = fun() {
                // Requests a session only once per video: for a kling model with a video and no
                // stored session. The videoPath and modelName watchers call this.
                if (videoInfo.value.toMap().size == 0 && isKling.value && form.videoPath != "") {
                    videoInitLoading.value = true
                    default.ai.videoInitSelect(form.videoPath).then(fun(res: UTSJSONObject){
                        videoInfo.value = res
                        videoInitLoading.value = false
                        form.sessionId = res.getString("sessionId") ?: ""
                    }
                    ).`catch`(fun(error: Any?){
                        form.uploadVideoId = 0
                        form.videoPath = ""
                        form.posterPath = ""
                        form.duration = 5
                    }
                    )
                }
            }
            val onUploaded = fun(type: String, data: Any?) {
                when (type) {
                    "mask" -> {
                    }
                    "video" -> {
                        val frontendRecord = data as UTSJSONObject
                        // Clearing the session before videoPath changes lets the videoPath watcher
                        // see an empty videoInfo and request a new session for the new file.
                        videoInfo.value = UTSJSONObject()
                        form.uploadVideoId = frontendRecord.getNumber("id") ?: 0
                        form.videoPath = frontendRecord.getString("imageUrl") ?: ""
                        form.posterPath = frontendRecord.getString("thumbnailUrl") ?: ""
                        val durationVal = frontendRecord.getNumber("duration") ?: 0
                        sourceDuration.value = durationVal
                        val selectedConfig = selectedDurationConfig.value
                        // Per-second modes copy the source length up to the mode max: 3.2 s with a
                        // max of 10 gives 4, while 12 s shows a toast and uses 10. The toast text
                        // comes from i18n, with a built-in fallback that includes maxD.
                        if (selectedConfig != null) {
                            val maxD = selectedConfig.getNumber("max") ?: 30
                            if (durationVal > maxD) {
                                showToast(i18n?.`$t`("ai.videoEdit.errors.videoDurationExceed") ?: ("视频超过" + maxD.toString(10) + "秒，将自动剪切至" + maxD.toString(10) + "秒计费"))
                                form.duration = maxD
                            }
                            else {
                                form.duration = Math.ceil(durationVal)
                            }
                        }
                        else {
                            // Table modes snap to the two fixed lengths. 2–5.5 s gives 5, and
                            // anything else, such as 1.5 s or 7 s, gives 10.
                            form.duration = if (durationVal <= 5.5 && durationVal >= 2) 5 else 10
                        }
                    }
                    "image" -> {
                        val frontendRecord = data as UTSJSONObject
                        // A single "image" upload replaces all references with one entry instead
                        // of appending.
                        form.uploadReferIds = _uA<Number>(frontendRecord.getNumber("id") ?: 0)
                        form.referPaths = _uA<String>(frontendRecord.getString("imageUrl") ?: "")
                    }
                }
            }
            // An index inside the list replaces that slot; any other index appends. Paths and ids
            // are updated independently, each only when the upload record has that field.
            val onReferUploaded = fun(item: UTSJSONObject, index: Number) {
                val imageUrl = item.getString("imageUrl")
                val uploadId = item.getNumber("id")
                if (imageUrl != null) {
                    if (index < form.referPaths.length) {
                        form.referPaths[index] = imageUrl
                    }
                    else {
                        form.referPaths.push(imageUrl)
                    }
                }
                if (uploadId != null) {
                    if (index < form.uploadReferIds.length) {
                        form.uploadReferIds[index] = uploadId
                    }
                    else {
                        form.uploadReferIds.push(uploadId)
                    }
                }
            }
            // Removes the slot from each list only where the index exists in that list.
            val onReferDeleted = fun(index: Number) {
                if (index < form.referPaths.length) {
                    form.referPaths.splice(index, 1)
                }
                if (index < form.uploadReferIds.length) {
                    form.uploadReferIds.splice(index, 1)
                }
            }
            // Returns silently, without sending anything, if a submit is in progress, no video is
            // set, a kling session is still loading, or there are fewer references than the
            // minimum of imageNumList.
            val submitTask = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (isSubmitting.value || form.videoPath == "") {
                        return@w
                    }
                    if (isKling.value && videoInitLoading.value) {
                        return@w
                    }
                    if (form.referPaths.length < imageNumList.value[0]) {
                        return@w
                    }
                    submitVideoTask(form, isSubmitting, i18n, isKling, videoInitLoading, imageNumList)
                }
                )
            }
            // Any new video path, including the one set on mount, may need a session.
            watch(fun(): String {
                return form.videoPath
            }
            , fun(kVal: String) {
                refreshVideoInit()
            }
            )
            // Switching to a kling model after a video is already set also needs a session. This
            // watcher is separate from the defaults watcher above.
            watch(fun(): String {
                return form.modelName
            }
            , fun(kVal: String) {
                refreshVideoInit()
            }
            )
            // Rebuilt on every render; it reads the form and computed values directly, so any
            // change to them re-renders the page.
            return fun(): Any? {
                val _component_BizModelSelect = resolveEasyComponent("BizModelSelect", GenComponentsBusinessModelSelectClass)
                val _component_FormBox = resolveEasyComponent("FormBox", GenComponentsFormBoxClass)
                val _component_BizReferUpload = resolveEasyComponent("BizReferUpload", GenComponentsBusinessReferUploadClass)
                val _component_MediaImageCard = resolveEasyComponent("MediaImageCard", GenComponentsMediaImageCardClass)
                val _component_FormItemNinput = resolveEasyComponent("FormItemNinput", GenComponentsFormNinputClass)
                val _component_BizOptions = resolveEasyComponent("BizOptions", GenComponentsBusinessOptionsClass)
                val _component_slider = resolveComponent("slider")
                val _component_BizConsumeItem = resolveEasyComponent("BizConsumeItem", GenComponentsBusinessConsumeItemClass)
                val _component_GButton = resolveEasyComponent("GButton", GenComponentsBaseButtonClass)
                val _component_GPage = resolveEasyComponent("GPage", GenComponentsBasePageClass)
                // GPage wraps two FormBox sections, then the cost line and the submit button.
                return _cV(_component_GPage, _uM("left-right-padding" to 10, "title" to _ctx.`$t`("ai.videoEdit.title"), "sub-title" to _ctx.`$t`("ai.videoEdit.subTitle")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_FormBox, _uM("padding" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "g-margin-top-20")),
                                _cV(_component_BizModelSelect, _uM("models" to multiVideoConfig.value, "modelValue" to form.modelName, "onUpdate:modelValue" to fun(kVal: String) {
                                    form.modelName = kVal
                                }
                                , "height" to 200), null, 8, _uA("models", "modelValue", "onUpdate:modelValue")),
                                _cE("view", _uM("class" to "g-margin-top-10"))
                            )
                        }
                        ), "_" to 1)),
                        _cV(_component_FormBox, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_BizReferUpload, _uM("type" to "video", "image-path" to form.posterPath, "right-image" to "/static/v2/video-edit/3.png", "onUploaded" to onUploaded, "onEdit" to fun() {
                                    onVideoEdit(form.videoPath)
                                }
                                , "max-duration" to clampedLimit.value, "min-duration" to 1, "title" to _ctx.`$t`("ai.videoEdit.uploadVideoTitle"), "desc" to _ctx.`$t`("ai.videoEdit.uploadVideoDesc")), null, 8, _uA("image-path", "onEdit", "max-duration", "title", "desc")),
                                if (imageNumList.value[1] > 0) {
                                    _cE("view", _uM("key" to 0, "style" to _nS(_uM("flex-direction" to "row", "justify-content" to "space-between", "align-items" to "center", "margin-top" to "10rpx"))), _uA(
                                        _cE("text", _uM("style" to _nS(_uM("font-size" to "28rpx", "color" to "#eaeaea"))), null, 4),
                                        _cE("text", _uM("style" to _nS(_uM("font-size" to "24rpx", "color" to "#999"))), _tD(_ctx.`$t`("ai.imageToVideo.referImageLabel")) + "(" + _tD(imageNumList.value[0]) + "-" + _tD(imageNumList.value[1]) + "张)", 5)
                                    ), 4)
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("style" to _nS(_uM("flex-direction" to "row", "flex-wrap" to "wrap", "margin-top" to "10rpx", "margin-right" to "-10rpx"))), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(form.referPaths, fun(item, index, __index, _cached): Any {
                                        return _cV(_component_MediaImageCard, _uM("style" to _nS(_uM("width" to "324rpx", "margin-right" to "10rpx", "margin-bottom" to "10rpx", "flex" to "1 0 auto")), "key" to index, "image-path" to item, "label-text" to (_ctx.`$t`("ai.imageToVideo.referImageLabel") + (index + 1).toString(10)), "index" to index, "multi" to true, "multiCount" to Math.min(10, imageNumList.value[1] - referCountComputed.value), "onUploaded" to onReferUploaded, "onDeleteImage" to onReferDeleted), null, 8, _uA("style", "image-path", "label-text", "index", "multiCount"))
                                    }
                                    ), 128),
                                    _cE(Fragment, null, RenderHelpers.renderList(referMode.value, fun(item, index, __index, _cached): Any {
                                        return _cV(_component_MediaImageCard, _uM("style" to _nS(_uM("width" to "324rpx", "margin-right" to "10rpx", "margin-bottom" to "10rpx", "flex" to "1")), "key" to ("empty-" + index.toString(10)), "image-path" to "", "label-text" to (_ctx.`$t`("ai.imageToVideo.referImageLabel") + (referCountComputed.value + index + 1).toString(10)), "index" to (referCountComputed.value + index), "multi" to true, "multiCount" to Math.min(10, imageNumList.value[1] - referCountComputed.value), "onUploaded" to onReferUploaded, "onDeleteImage" to onReferDeleted), null, 8, _uA("style", "label-text", "index", "multiCount"))
                                    }
                                    ), 128)
                                ), 4),
                                _cV(_component_FormItemNinput, _uM("label" to _ctx.`$t`("ai.videoEdit.promptLabel"), "modelValue" to form.promptText, "onUpdate:modelValue" to fun(kVal: String) {
                                    form.promptText = kVal
                                }
                                , "maxLimit" to 800, "type" to "textarea", "placeholder-text" to _ctx.`$t`("ai.videoEdit.promptPlaceholder"), "padding" to 0, "text-area-height" to 200), null, 8, _uA("label", "modelValue", "onUpdate:modelValue", "placeholder-text")),
                                _cV(_component_BizOptions, _uM("options" to modelOptions.value, "modelValue" to form.mode, "onUpdate:modelValue" to fun(kVal: String) {
                                    form.mode = kVal
                                }
                                , "title" to _ctx.`$t`("ai.imageToVideo.qualityTitle")), null, 8, _uA("options", "modelValue", "onUpdate:modelValue", "title")),
                                if (qualityOptions.value.length > 0) {
                                    _cV(_component_BizOptions, _uM("key" to 1, "options" to qualityOptions.value, "modelValue" to form.aspectRatio, "onUpdate:modelValue" to fun(kVal: String) {
                                        form.aspectRatio = kVal
                                    }
                                    , "title" to _ctx.`$t`("ai.imageToVideo.ratioTitle")), null, 8, _uA("options", "modelValue", "onUpdate:modelValue", "title"))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (selectedDurationConfig.value != null) {
                                    _cE("view", _uM("key" to 2, "class" to "duration-slider"), _uA(
                                        _cE("text", _uM("class" to "slider-title"), _tD(_ctx.`$t`("ai.imageToVideo.durationTitle")), 1),
                                        _cV(_component_slider, _uM("min" to (selectedDurationConfig.value!!.getNumber("min") ?: 1), "max" to (selectedDurationConfig.value!!.getNumber("max") ?: 30), "step" to 1, "value" to parseInt(form.duration.toString(10)), "activeColor" to "#2DF4F6", "backgroundColor" to "#2A2B2F", "block-size" to 18, "trackClass" to "slider-track-bg", "disabled" to true), null, 8, _uA("min", "max", "value")),
                                        _cE("view", _uM("class" to "slider-labels"), _uA(
                                            _cE("text", _uM("class" to "slider-label"), _tD(selectedDurationConfig.value!!.getNumber("min") ?: 1) + "S", 1),
                                            _cE("text", _uM("class" to "slider-value"), _tD(form.duration) + "S", 1),
                                            _cE("text", _uM("class" to "slider-label"), _tD(selectedDurationConfig.value!!.getNumber("max") ?: 30) + "S", 1)
                                        ))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "g-margin-top-20"))
                            )
                        }
                        ), "_" to 1)),
                        _cV(_component_BizConsumeItem, _uM("cpu-num" to computingPower.value, "class" to "g-margin-top-10"), null, 8, _uA("cpu-num")),
                        _cV(_component_GButton, _uM("label" to _ctx.`$t`("ai.videoEdit.generateVideo"), "onOnClick" to fun() {
                            // The returned promise is ignored; submitTask's own checks decide
                            // whether anything happens.
                            submitTask()
                        }
                        , "loading" to isSubmitting.value), null, 8, _uA("label", "onOnClick", "loading"))
                    )
                }
                ), "_" to 1), 8, _uA("title", "sub-title"))
            }
        }

        /**
         * Stylesheet normalised once on first use. styles0 is a getter that builds a new map on
         * every access, and the lazy delegate keeps the first result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0 : Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys such as "slider-title" map to ".duration-slider " and apply only inside
                // that class; the other keys apply directly.
                return _uM("tabs" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to "20rpx", "paddingRight" to "5rpx", "paddingBottom" to 0, "paddingLeft" to "5rpx", "marginBottom" to "20rpx")), "tab" to _pS(_uM("lineHeight" to "60rpx", "borderBottomWidth" to "4rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#0B0D12", "marginRight" to "20rpx")), "tab-text" to _pS(_uM("fontSize" to "30rpx", "color" to "#999999", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "10rpx", "paddingLeft" to "30rpx")), "tab-active" to _pS(_uM("borderBottomWidth" to "4rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#0FFFCB", "color" to "#EAEAEA")), "title" to _pS(_uM("color" to "#EAEAEA", "fontSize" to "32rpx", "marginRight" to "20rpx")), "duration-slider" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0)), "slider-title" to _uM(".duration-slider " to _uM("color" to "#EAEAEA", "fontSize" to "32rpx", "marginBottom" to "20rpx")), "slider-labels" to _uM(".duration-slider " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginTop" to "10rpx")), "slider-label" to _uM(".duration-slider " to _uM("fontSize" to "24rpx", "color" to "#999999")), "slider-value" to _uM(".duration-slider " to _uM("fontSize" to "28rpx", "color" to "#2DF4F6", "fontWeight" to "bold")), "prompt" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0)), "item" to _uM(".prompt " to _uM("borderTopLeftRadius" to "58rpx", "borderTopRightRadius" to "58rpx", "borderBottomRightRadius" to "58rpx", "borderBottomLeftRadius" to "58rpx", "paddingTop" to "0rpx", "paddingRight" to "20rpx", "paddingBottom" to "0rpx", "paddingLeft" to "20rpx", "marginRight" to "20rpx", "lineHeight" to "50rpx", "boxSizing" to "border-box", "backgroundColor" to "#161922", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#161922", "borderRightColor" to "#161922", "borderBottomColor" to "#161922", "borderLeftColor" to "#161922", "fontSize" to "26rpx", "flexShrink" to 0)), "item-active" to _uM(".prompt " to _uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#2DF4F6", "borderRightColor" to "#2DF4F6", "borderBottomColor" to "#2DF4F6", "borderLeftColor" to "#2DF4F6")))
            }
        /**
         * Component options: attributes are inherited, and the page declares no props, emits,
         * injections or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
