/*
 * The page holds two reactive forms: ruleForm for the photo path and verbalReq for the
 * digital-human path. isVerbal, true when anchorId is non-empty, chooses between them for the
 * price, the portrait area and the task sent. The portrait comes from the upload card through
 * onUploaded or from the avatar dialog through onAvatar, and each clears the other. The speech
 * comes from the dubbing box, an upload or a trim, and all of these end in
 * ruleForm.uploadAudioPath. onLoad may fill both forms from a task's params, onMounted loads the
 * popular strip, and the generate button checks these refs before sending.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

/**
 * 对口型: a portrait (an uploaded photo, or a digital human) speaks a speech (dubbed from text, or an uploaded
 * audio); the photo makes a lip-sync task, the digital human a verbal task.
 */
open class GenPagesAiImageLipAudio : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // The speech's limit in seconds: the upload hint, the trim box, and the dubbing text (5 characters a second).
        val maxSeconds: Number = 180
        // setup runs once per page. The refs below outlive renders, and the returned function
        // redraws the tree whenever a ref it reads changes.
        var setup: (__props: GenPagesAiImageLipAudio) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesAiImageLipAudio
            val _cache = __ins.renderCache
            val state = useUserStore()
            // i18n is nullable here; without it, uploadTip has no text.
            val i18n = getCurrentInstance()?.proxy?.`$i18n`
            val loading = ref(false)
            // Tab 0 dubs the typed text, tab 1 uploads an audio. Both give the one speech in ruleForm.uploadAudioPath.
            val tab = ref<Number>(0)
            // progress holds the percent of an audio upload in flight and is 0 otherwise. Any
            // value above 0 swaps the upload card's icon for the circle and blocks generation.
            val progress = ref<Number>(0)
            // triming is passed to the player and to the trim helper; while it is true, generation
            // is refused.
            val triming = ref(false)
            // duration is the speech length the player reports through onSendDuration, compared
            // with maxSeconds. It stays 0 until reported, and 0 passes the limit check.
            val duration = ref<Number>(0)
            // The photo handed to the upload card (a work's image, or a task's portrait); it is checked before it counts.
            val imagePath = ref("")
            // avatar holds the chosen digital human's record; its cover and id are read from it.
            val avatar = ref<UTSJSONObject?>(null)
            val showAvatar = ref(false)
            val showClone = ref(false)
            // This list is filled once on mount, and the horizontal strip only renders while it
            // has items.
            val popuarVideo = ref(UTSArray<UTSJSONObject>())
            // ruleForm carries the photo, the speech, the text and the voice; a photo task sends
            // it whole, turned into JSON.
            val ruleForm = reactive(RuleForm__5("", "", 0, "", 0, 0, 0, "", "", "", ""))
            // anchorId starts empty, so the page opens in photo mode until a digital human is
            // chosen or params name one.
            val verbalReq = reactive(VerbalReq(sampleVideoId = 0, version = "", dubbingPath = "", text = "", anchorType = 0, anchorId = ""))
            // Every switch between the two modes goes through anchorId: onAvatar sets it,
            // clearAvatar empties it, and params can set it.
            val isVerbal = computed(fun(): Boolean {
                return verbalReq.anchorId != ""
            })
            val computingPower = computed(fun(): Number {
                // The price key follows the mode; e.g. a digital human reads
                // aiPrice.VERBAL_NUMBER_PERSON. A key missing from bizConfig shows a price of 0.
                return state.bizConfig.getNumber("aiPrice." + (if (isVerbal.value) "VERBAL_NUMBER_PERSON" else "LIP_AUDIO_DRIVEN_IMAGE")) ?: 0
            })
            val uploadTip = computed(fun(): String {
                return i18n?.`$t`("ai.imageLipAudio.uploadAudioLimit", _uO("maxSeconds" to maxSeconds)) ?: ""
            })
            // A checked photo: the card's record, or with id 0 and empty paths once it is removed or refused.
            val onUploaded = fun(item: UTSJSONObject) {
                // These three fields are what generation checks and sends for a photo. While
                // imageUploadPath stays empty, the button refuses or waits.
                ruleForm.imageUploadId = item.getNumber("id") ?: 0
                ruleForm.imageUploadPath = item.getString("imageUrl") ?: ""
                ruleForm.posterPath = item.getString("posterPath") ?: ""
            }
            // A digital human replaces the photo. Tab is 1 for the user's own, 0 for a public one.
            val onAvatar = fun(item: UTSJSONObject, tab: Number) {
                avatar.value = item
                // The numeric id becomes a decimal string, e.g. 42 gives "42". A record without an
                // id gives "0", which is still non-empty and so still switches to the
                // digital-human mode.
                verbalReq.anchorId = (item.getNumber("id") ?: 0).toString(10)
                verbalReq.anchorType = tab
                // Picking a digital human empties the photo card and resets the checked photo to
                // id 0 and empty paths, so only the digital human is left to send.
                imagePath.value = ""
                onUploaded(_uO())
            }
            val clearAvatar = fun() {
                // clearAvatar leaves sampleVideoId as it was; generation takes it from the next
                // chosen avatar's id. With anchorId empty, the upload card shows again, with no
                // photo in it.
                avatar.value = null
                verbalReq.anchorId = ""
                verbalReq.anchorType = 0
            }
            val uploadAudio = fun() {
                // The upload is filed under the lip-sync kind and reports its percent into
                // progress while it runs.
                uploader("LIP_AUDIO_DRIVEN_IMAGE", fun(p: Number) {
                    progress.value = p
                }).then(fun(res: UTSJSONObject) {
                    // progress goes back to 0 on success and on failure alike, or generation would
                    // stay blocked. The record's imageUrl field is taken as the audio path.
                    progress.value = 0
                    ruleForm.uploadAudioId = res.getNumber("id") ?: 0
                    ruleForm.uploadAudioPath = res.getString("imageUrl") ?: ""
                }).`catch`(fun(err: Any?) {
                    progress.value = 0
                    console.error(err)
                })
            }
            val removeAudio = fun() {
                // duration is reset as well, so the length of a removed long speech does not keep
                // failing the limit check.
                ruleForm.uploadAudioId = 0
                ruleForm.uploadAudioPath = ""
                duration.value = 0
            }
            val trimAudio = fun(req: UTSJSONObject): UTSPromise<Unit> {
                // The trim helper gets triming, the request from the player and ruleForm. If it
                // throws, triming is cleared and the error is only logged, and the promise still
                // resolves.
                return wrapUTSPromise(suspend {
                    try {
                        genPagesAiImageLipAudioTrimAudio(triming, req, ruleForm)
                    } catch (e: Throwable) {
                        triming.value = false
                        console.error(e)
                    }
                })
            }
            // A task's params (一键同款): the photo is checked again, the speech and a digital human come back as sent.
            val onLoadedOptions = fun(option: UTSJSONObject) {
                imagePath.value = option.getString("imageUploadPath") ?: ""
                ruleForm.text = option.getString("text") ?: ""
                ruleForm.voiceId = option.getNumber("voiceId") ?: 0
                ruleForm.uploadAudioId = option.getNumber("uploadAudioId") ?: 0
                // A verbal task's params carry the speech under dubbingPath, the field generation
                // fills from uploadAudioPath, so either name restores it.
                ruleForm.uploadAudioPath = option.getString("uploadAudioPath") ?: option.getString("dubbingPath") ?: ""
                // A non-empty anchorId here reopens the page in digital-human mode. avatar stays
                // null, so the portrait shows no cover until one is picked, and sampleVideoId
                // keeps the loaded value.
                verbalReq.anchorId = option.getString("anchorId") ?: ""
                verbalReq.anchorType = option.getNumber("anchorType") ?: 0
                verbalReq.sampleVideoId = option.getNumber("sampleVideoId") ?: 0
            }
            onLoad(fun(options: OnLoadOptions) {
                // imagePath from the query only seeds the upload card; it counts only after the
                // card reports a checked photo.
                if (options["imagePath"] != null) {
                    imagePath.value = options["imagePath"] as String
                }
                if (options["params"] != null) {
                    // params arrive as the JSON text of a task's params object and fill both forms
                    // before the first tap on generate.
                    onLoadedOptions(JSON.parse<UTSJSONObject>(options["params"] as String)!!)
                }
            })
            onMounted(fun() {
                // The popular videos load in the background; the page does not wait for them.
                wrapUTSPromise(suspend {
                    genPagesAiImageLipAudioLoadPopularVideo(state.bizConfig, popuarVideo)
                })
            })
            return fun(): Any? {
                val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
                val _component_l_circle = resolveEasyComponent("l-circle", GenUniModulesLimeCircleComponentsLCircleLCircleClass)
                val _component_BizSyncLipUpload = resolveEasyComponent("BizSyncLipUpload", GenComponentsBusinessSyncLipUploadClass)
                val _component_BizDubbing = resolveEasyComponent("BizDubbing", GenComponentsBusinessDubbingClass)
                val _component_MediaAudioPlayer = resolveEasyComponent("MediaAudioPlayer", GenComponentsMediaAudioPlayerClass)
                val _component_FormBox = resolveEasyComponent("FormBox", GenComponentsFormBoxClass)
                val _component_BizConsumeItem = resolveEasyComponent("BizConsumeItem", GenComponentsBusinessConsumeItemClass)
                val _component_GButton = resolveEasyComponent("GButton", GenComponentsBaseButtonClass)
                val _component_BizPopularCard = resolveEasyComponent("BizPopularCard", GenComponentsBusinessPopularCardClass)
                val _component_BizAvatarDialog = resolveEasyComponent("BizAvatarDialog", GenComponentsBusinessAvatarDialogClass)
                val _component_BizCloneAvatarDialog = resolveEasyComponent("BizCloneAvatarDialog", GenComponentsBusinessCloneAvatarDialogClass)
                val _component_GPage = resolveEasyComponent("GPage", GenComponentsBasePageClass)
                // GPage wraps the whole page in this order: the portrait box, the speech box, the
                // price, the button, the popular strip and the two dialogs.
                return _cV(_component_GPage, _uM("leftRightPadding" to 10, "paddingBottom" to 50, "title" to _ctx.`$t`("ai.imageLipAudio.pageTitle"), "sub-title" to _ctx.`$t`("ai.imageLipAudio.subTitle"), "class" to "image-lip-audio"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_FormBox, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "g-flex g-rows portrait"), _uA(
                                    if (isVerbal.value) {
                                        // The portrait area shows either the digital human's cover
                                        // or the upload card, never both. The cover prefers
                                        // video_cover, then coverPath, and asks for a 300
                                        // thumbnail.
                                        _cE("view", _uM("key" to 0, "class" to "avatar-card"), _uA(
                                            _cE("image", _uM("class" to "avatar-image", "src" to default__1.formatThumbUrl(avatar.value?.getString("video_cover") ?: avatar.value?.getString("coverPath") ?: "", 300), "mode" to "aspectFill"), null, 8, _uA(
                                                "src"
                                            )),
                                            _cE("view", _uM("class" to "pop-box-close", "onClick" to withModifiers(clearAvatar, _uA("stop", "prevent"))), _uA(
                                                _cV(_component_g_icons, _uM("name" to "shanchuzhaopian1", "size" to "50", "color" to "rgba(255, 255, 255, 0.5)"))
                                            ))
                                        ))
                                    } else {
                                        // The card writes the chosen path back into imagePath and
                                        // calls onUploaded once it has a checked photo or has
                                        // dropped one.
                                        _cV(_component_BizSyncLipUpload, _uM("key" to 1, "modelValue" to imagePath.value, "onUpdate:modelValue" to fun(`$event`: String) {
                                            imagePath.value = `$event`
                                        }, "onUploaded" to onUploaded), null, 8, _uA(
                                            "modelValue",
                                            "onUpdate:modelValue"
                                        ))
                                    },
                                    _cE("view", _uM("class" to "avatar-btn g-flex", "onClick" to fun() {
                                        showAvatar.value = true
                                    }), _uA(
                                        _cV(_component_g_icons, _uM("name" to "add", "size" to "30", "color" to "#EAEAEA")),
                                        _cE("text", _uM("class" to "avatar-btn-text"), _tD(_ctx.`$t`("ai.imageLipAudio.chooseAvatar")), 1)
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                ))
                            )
                        }), "_" to 1)),
                        _cV(_component_FormBox, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "tabs"), _uA(
                                    _cE("text", _uM("class" to _nC(_uM("tab" to true, "tab-active" to numberEquals(tab.value, 0))), "onClick" to fun() {
                                        tab.value = 0
                                    }), _tD(_ctx.`$t`("ai.imageLipAudio.tabsTextDubbing")), 11, _uA("onClick")),
                                    _cE("text", _uM("class" to _nC(_uM("tab" to true, "tab-active" to numberEquals(tab.value, 1))), "onClick" to fun() {
                                        tab.value = 1
                                    }), _tD(_ctx.`$t`("ai.imageLipAudio.tabsUploadAudio")), 11, _uA("onClick"))
                                )),
                                if (numberEquals(tab.value, 0)) {
                                    // The text seeds the dubbing box; the dubbed audio becomes the speech.
                                    _cV(_component_BizDubbing, _uM("key" to 0, "modelValue" to ruleForm.text, "onUpdate:modelValue" to fun(url: String) {
                                        // A dubbed URL has no upload record, so the upload id goes
                                        // back to 0 while the URL becomes the speech. limitMax is
                                        // 180 × 5 = 900 characters.
                                        ruleForm.uploadAudioId = 0
                                        ruleForm.uploadAudioPath = url
                                    }, "limitMax" to (maxSeconds * 5)), null, 8, _uA("modelValue", "onUpdate:modelValue"))
                                } else if (ruleForm.uploadAudioPath == "") {
                                    _cE("view", _uM("key" to 1, "class" to "g-flex upload-card", "onClick" to uploadAudio), _uA(
                                        if (numberEquals(progress.value, 0)) {
                                            _cE(Fragment, _uM("key" to 0), _uA(
                                                _cV(_component_g_icons, _uM("name" to "shangchuanyinpin1", "color" to "rgba(234, 234, 234, 0.5)", "size" to "50")),
                                                _cE("text", _uM("class" to "upload-card-text"), _tD(uploadTip.value), 1)
                                            ), 64)
                                        } else {
                                            _cV(_component_l_circle, _uM("key" to 1, "percent" to progress.value, "size" to "60px", "strokeWidth" to 5, "trailWidth" to 5, "strokeColor" to "#33F2FF", "trailColor" to "#0B0D12"), null, 8, _uA("percent"))
                                        }
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (ruleForm.uploadAudioPath != "") {
                                    // Once a speech exists, from either tab, the remove button and
                                    // the player show below the tabs. The player starts with a
                                    // 180-second trim window and reports the length into duration.
                                    _cE(Fragment, _uM("key" to 2), _uA(
                                        _cE("view", _uM("class" to "pop-box-close", "onClick" to withModifiers(removeAudio, _uA("stop", "prevent"))), _uA(
                                            _cV(_component_g_icons, _uM("name" to "shanchuzhaopian1", "size" to "40", "color" to "rgba(255, 255, 255, 0.5)"))
                                        )),
                                        _cV(_component_MediaAudioPlayer, _uM("audioPath" to ruleForm.uploadAudioPath, "initMaxTrim" to maxSeconds, "enable-cut" to true, "triming" to triming.value, "onTrimConfirmed" to trimAudio, "onSendDuration" to fun(kVal: Number) {
                                            duration.value = kVal
                                        }), null, 8, _uA("audioPath", "triming", "onSendDuration"))
                                    ), 64)
                                } else {
                                    _cC("v-if", true)
                                }
                            )
                        }), "_" to 1)),
                        _cV(_component_BizConsumeItem, _uM("cpu-num" to computingPower.value, "class" to "g-margin-top-10"), null, 8, _uA(
                            "cpu-num"
                        )),
                        _cV(_component_GButton, _uM("label" to _ctx.`$t`("ai.imageLipAudio.generate"), "loading" to loading.value, "disabled" to loading.value, "onOnClick" to GenPagesAiImageLipAudioVerbalReqAction(verbalReq, isVerbal, loading, progress, triming, imagePath, avatar, showAvatar, ruleForm, tab, uploadTip, duration)), null, 8, _uA(
                            "label",
                            "loading",
                            "disabled",
                            "onOnClick"
                        )),
                        if (popuarVideo.value.length > 0) {
                            // Popular cards are keyed by their list index.
                            _cE("scroll-view", _uM("key" to 0, "class" to "popular-video", "direction" to "horizontal", "show-scrollbar" to false), _uA(
                                _cE("view", _uM("class" to "g-flex g-rows"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(popuarVideo.value, fun(item, index, __index, _cached): Any {
                                        return _cV(_component_BizPopularCard, _uM("key" to index, "class" to "popular-item", "info" to item), null, 8, _uA(
                                            "info"
                                        ))
                                    }), 128)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cV(_component_BizAvatarDialog, _uM("show" to showAvatar.value, "onCloseDialog" to fun() {
                            showAvatar.value = false
                        }, "onAddAavatar" to fun() {
                            // Adding a digital human opens the clone dialog on top. showAvatar
                            // stays true, so the list is still open when the clone dialog closes.
                            showClone.value = true
                        }, "onOnAvatar" to onAvatar), null, 8, _uA(
                            "show"
                        )),
                        _cV(_component_BizCloneAvatarDialog, _uM("show" to showClone.value, "onCloseDialog" to fun() {
                            showClone.value = false
                        }), null, 8, _uA(
                            "show"
                        ))
                    )
                }), "_" to 1), 8, _uA(
                    "title",
                    "sub-title"
                ))
            }
        }
        /**
         * 立即生成. Waits out a request, an audio upload or a trim, and an opened photo still being checked; refuses a
         * missing portrait (and opens the digital humans), a missing speech, or one over the limit (to be trimmed).
         * Then a digital human speaks the speech as a verbal task, a photo as a lip-sync task, and my works opens.
         */
        @Suppress("UNCHECKED_CAST")
        fun runVerbalReqAction(verbalReq: VerbalReq, isVerbal: ComputedRef<*>, loading: Ref<*>, progress: Ref<*>, triming: Ref<*>, imagePath: Ref<*>, avatar: Ref<*>, showAvatar: Ref<*>, ruleForm: RuleForm__5, tab: Ref<*>, uploadTip: ComputedRef<*>, duration: Ref<*>): Any? {
            // A request, upload or trim in flight makes a tap do nothing, with no message; e.g.
            // progress 40 returns null at once.
            if (loading.value == true || (progress.value as Number) > 0 || triming.value == true) {
                return null
            }
            // In photo mode with no checked photo: if the card already holds a path, the check is
            // still running, so only the detecting toast shows. If there is no path at all, the
            // error shows and the digital-human dialog opens.
            if (isVerbal.value != true && ruleForm.imageUploadPath == "") {
                if (imagePath.value != "") {
                    showToast(i18n.`$t`("ai.verbal.detectingRole"))
                    return null
                }
                showToast(i18n.`$t`("ai.verbal.errors.selectHost"))
                (showAvatar as Ref<Boolean>).value = true
                return null
            }
            if (ruleForm.uploadAudioPath == "") {
                // The message follows the tab: tab 0 asks for the dubbing script, tab 1 for an
                // audio.
                showToast(i18n.`$t`(if (numberEquals(tab.value as Number, 0)) "ai.verbal.errors.enterDubbingScript" else "ai.imageLipAudio.audioRequired"))
                return null
            }
            // e.g. a 200-second speech fails against 180 and shows the upload tip, which states
            // the limit; trimming it first lets it through.
            if ((duration.value as Number) > maxSeconds) {
                showToast(uploadTip.value as String)
                return null
            }
            (loading as Ref<Boolean>).value = true
            // loading is set before the task starts, so a second tap is stopped by the first
            // check.
            return wrapUTSPromise(suspend {
                try {
                    if (isVerbal.value == true) {
                        verbalReq.dubbingPath = ruleForm.uploadAudioPath
                        verbalReq.text = ruleForm.text
                        // sampleVideoId takes the chosen avatar's id, and keeps the value from
                        // params when no avatar record is held.
                        verbalReq.sampleVideoId = (avatar.value as UTSJSONObject?)?.getNumber("id") ?: verbalReq.sampleVideoId
                        // The round trip through JSON text turns the reactive form into a plain
                        // UTSJSONObject for the API.
                        await(default.aiTask.createVerbalTask(JSON.parse<UTSJSONObject>(JSON.stringify(verbalReq))!!))
                    } else {
                        await(default.ai.lipAudioImage(JSON.parse<UTSJSONObject>(JSON.stringify(ruleForm))!!))
                    }
                    // After either task succeeds, the task list is told to reload and my works
                    // opens. On failure the page stays and the error is only logged.
                    `$emit`("loadTaskList", null)
                    default__1.go("/pages/mine/index")
                } catch (err: Throwable) {
                    console.error(err)
                } finally {
                    // finally clears loading after success and failure alike, so the button works
                    // again.
                    loading.value = false
                }
            })
        }
        // styles is built once from styles0, on first use.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("portrait" to _pS(_uM("alignItems" to "center", "paddingTop" to "20rpx", "paddingBottom" to "20rpx")), "avatar-card" to _pS(_uM("position" to "relative", "width" to "200rpx", "height" to "200rpx", "marginRight" to "10rpx")), "avatar-image" to _pS(_uM("width" to "200rpx", "height" to "200rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx")), "avatar-btn" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to "10rpx", "paddingRight" to "20rpx", "paddingBottom" to "10rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "backgroundColor" to "#161922")), "avatar-btn-text" to _pS(_uM("color" to "#EAEAEA", "fontSize" to "28rpx", "marginLeft" to "10rpx")), "tabs" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to "10rpx", "paddingRight" to "5rpx", "paddingBottom" to 0, "paddingLeft" to "5rpx")), "tab" to _pS(_uM("lineHeight" to "60rpx", "borderBottomWidth" to "4rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#0B0D12", "color" to "#999999", "marginRight" to "20rpx", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "0rpx", "paddingLeft" to "30rpx", "fontSize" to "30rpx")), "tab-active" to _pS(_uM("borderBottomWidth" to "4rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#0FFFCB", "color" to "#EAEAEA")), "upload-card" to _pS(_uM("borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginTop" to "20rpx", "marginBottom" to "20rpx", "height" to "260rpx", "justifyContent" to "center", "flexDirection" to "column", "alignItems" to "center", "backgroundColor" to "#161922")), "upload-card-text" to _pS(_uM("color" to "#999999", "fontSize" to "26rpx")), "pop-box-close" to _pS(_uM("position" to "absolute", "top" to "10rpx", "right" to "10rpx", "display" to "flex", "justifyContent" to "flex-end", "alignItems" to "flex-end", "zIndex" to 1)), "popular-video" to _pS(_uM("width" to "100%", "marginTop" to "30rpx")), "popular-item" to _pS(_uM("marginRight" to "10rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // The page takes no props; its input comes through onLoad's options.
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
