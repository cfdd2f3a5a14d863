/*
 * Builds a page where the user picks a model, uploads reference images, writes a prompt and
 * chooses quality, duration and aspect ratio before starting an image-to-video job. The setup
 * function reads bizConfig from the user store and derives a chain of computed values from the
 * per-model "imageToVideo" config and the reactive form. It then returns a render function that
 * draws the view from those values. Edits flow back into the form through update handlers, and two
 * watchers keep model, mode and aspect ratio consistent when the tab or model changes. onLoad
 * picks the starting tab and may apply JSON params after a 300 ms delay; submit checks the form
 * before handing it to submitImageToVideo.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniSliderChangeEvent
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ShowToastOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

/**
 * All behaviour lives in the companion's setup function; an instance only carries the constructor
 * the framework calls.
 */
open class GenPagesAiImageToVideo : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance. Its locals act as that page's state, shared through
        // closures by the computeds, handlers and watchers. The lambda it returns is re-run
        // whenever a reactive value it read changes.
        var setup: (__props: GenPagesAiImageToVideo) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesAiImageToVideo
            val _cache = __ins.renderCache
            val state = useUserStore()
            // May be null; every computed below that reads it falls back to an empty object or a
            // built-in default instead of failing.
            val bizConfig = state.bizConfig
            val globalConfig = state.globalConfig
            val userInfo = state.userInfo
            val iosAudited = useBase().iosAudited
            // May be null, in which case the submit toasts get an empty title.
            val i18n = getCurrentInstance()?.proxy?.`$i18n`
            // Guards submit against re-entry and drives the button's loading and disabled state.
            // This file never sets it itself; the ref is handed to submitImageToVideo.
            val loading = ref(false)
            val referPathsRef = ref(UTSArray<UTSJSONObject>())
            // Key into imgToVideoCat; the activeTab watcher turns a change of it into model, mode
            // and category on the form.
            val activeTab = ref("")
            val user = ref(false)
            // Starts with empty strings and an empty image list, so the computeds use their
            // fallbacks until onLoad sets the tab and the watchers fill in model and mode.
            val form = reactive(RuleForm__3("", "", 5, 0.5, "", UTSArray(), "", ""))
            // Category map keyed by tab name; each entry may name a "model" and a "mode".
            val imgToVideoCat = computed(fun(): UTSJSONObject {
                return bizConfig?.getJSON("imgToVideoCat") ?: _uO()
            })
            // Per-model config keyed by model name; the computeds below read "aspectRatioes",
            // "qualities" and "modes" from the entry for form.modelName.
            val imageToVideoConfig = computed(fun(): UTSJSONObject {
                return bizConfig?.getJSON("imageToVideo") ?: _uO()
            })
            val defaultAspectRatios = _uA("16:9", "9:16", "1:1")
            // With no reference images the three default ratios are offered. Once an image exists,
            // only the model's own "aspectRatioes" list is used. If the model has no such list,
            // the result is empty and the ratio picker is hidden. For example, one uploaded image
            // and no list on the model gives an empty result.
            val aspectRatios = computed(fun(): UTSArray<String> {
                if (numberEquals(form.referPaths.length, 0)) {
                    return defaultAspectRatios
                }
                return imageToVideoConfig.value.getJSON(form.modelName)?.getArray<String>("aspectRatioes") ?: UTSArray()
            })
            // Quality entries keyed by the value stored in form.mode. Each entry holds a label,
            // member restrictions, and either fixed "durations" or a per-second price.
            val qualities = computed(fun(): UTSJSONObject {
                return imageToVideoConfig.value.getJSON(form.modelName)?.getJSON("qualities") ?: _uO()
            })
            // Makes one option per quality key, with the key as value and its "label" as text. The
            // list is reversed, so the last key in the config comes first in the quality picker.
            val modelOptions = computed(fun(): UTSArray<Option> {
                val options = UTSArray<Option>()
                for (key in UTSJSONObject.keys(qualities.value)) {
                    val quality = qualities.value.getJSON(key)
                    if (quality != null) {
                        options.push(Option(quality.getString("label") ?: "", key, quality.getArray<String>("notMemberTypes") ?: UTSArray()))
                    }
                }
                return options.reverse()
            })
            val modelList = computed(fun(): UTSArray<Any> {
                return imageToVideoConfig.value.getJSON(form.modelName)?.getArray<Any>("modes") ?: UTSArray()
            })
            // Each "modes" item is cast to UTSJSONObject, so a non-object item fails the cast.
            // Missing labels and values become empty strings.
            val modeOptions = computed(fun(): UTSArray<Option> {
                val options = UTSArray<Option>()
                for (item in modelList.value) {
                    val mode = item as UTSJSONObject
                    options.push(Option(mode.getString("label") ?: "", mode.getString("value") ?: "", mode.getArray<String>("notMemberTypes") ?: UTSArray()))
                }
                console.log(options)
                return options
            })
            // Fixed-duration table for the current quality, keyed by seconds as strings. It is
            // empty when the quality is unknown or has no table.
            val durations = computed(fun(): UTSJSONObject {
                val quality = qualities.value.getJSON(form.mode) ?: _uO()
                return quality.getJSON("durations") ?: _uO()
            })
            // Non-null only when the current quality has a positive computingPowerPerSecond; that
            // switches the page from fixed duration options to a free slider. For example,
            // perSecond 2 with no bounds gives {perSecond:2, min:1, max:60}.
            val powerConfig = computed(fun(): UTSJSONObject? {
                val quality = qualities.value.getJSON(form.mode)
                if (quality == null) {
                    return null
                }
                val perSecond = quality.getNumber("computingPowerPerSecond") ?: 0
                var config: UTSJSONObject? = null
                if (perSecond > 0) {
                    config = UTSJSONObject()
                    config.set("perSecond", perSecond)
                    config.set("min", quality.getNumber("minDuration") ?: 1)
                    config.set("max", quality.getNumber("maxDuration") ?: 60)
                }
                return config
            })
            // Empty in slider mode. Otherwise it makes one option per durations key, labelled with
            // an "S" suffix and with the key string as its value. The options are sorted
            // numerically, so keys "10" and "5" come out as 5S then 10S, not in string order.
            val durationOptions = computed(fun(): UTSArray<Option> {
                if (powerConfig.value != null) {
                    return UTSArray()
                }
                val options = UTSArray<Option>()
                for (key in UTSJSONObject.keys(durations.value)) {
                    options.push(Option(key + "S", key, durations.value.getJSON(key)?.getArray<String>("notMemberTypes") ?: UTSArray()))
                }
                return options.sort(fun(a: Option, b: Option): Number {
                    return parseInt(a.value as String) - parseInt(b.value as String)
                })
            })
            val aspectRatioOptions = computed(fun(): UTSArray<Option> {
                val options = UTSArray<Option>()
                for (ratio in aspectRatios.value) {
                    options.push(Option(ratio, ratio, UTSArray()))
                }
                return options
            })
            // Returns [min, max] for the number of reference images. It is [1,1] when the model
            // has no qualities or the mode is unknown. In slider mode it reads the quality's
            // "imageNum". Otherwise it reads "imageNum" under the durations entry for the current
            // duration; for example, duration 5 with "5": {imageNum:[1,2]} gives [1,2].
            val imageNumRange = computed(fun(): UTSArray<Number> {
                if (qualities.value.toMap().size == 0) {
                    return _uA<Number>(1, 1)
                }
                val quality = qualities.value.getJSON(form.mode)
                if (quality == null) {
                    return _uA<Number>(1, 1)
                }
                if ((quality.getNumber("computingPowerPerSecond") ?: 0) > 0) {
                    return quality.getArray<Number>("imageNum") ?: _uA<Number>(1, 1)
                }
                return quality.getJSON("durations")?.getJSON("" + form.duration.toString(10))?.getArray<Number>("imageNum") ?: _uA<Number>(1, 1)
            })
            val referCount = computed(fun(): Number {
                return form.referPaths.length
            })
            // Empty upload cards to show: none when full, two while nothing is uploaded and more than one is allowed, else one
            val remainingSlots = computed(fun(): Number {
                // For example, with max 2 it returns 2, 1 and 0 empty cards for counts 0, 1 and 2,
                // and with max 1 and count 0 it returns 1.
                val max = imageNumRange.value[1]
                val count = referCount.value
                if (max - count <= 0) {
                    return 0
                }
                if (max > 1 && numberEquals(count, 0)) {
                    return 2
                }
                return 1
            })
            val canAddMore = computed(fun(): Boolean {
                return remainingSlots.value >= 1
            })
            // Falls back to a fixed model and mode when bizConfig has no default. That fallback
            // has no "defaultTab", so onLoad then uses the first category key.
            val defaultSelection = computed(fun(): UTSJSONObject {
                return bizConfig?.getJSON("defaultModelValue")?.getJSON("imageToVideo") ?: _uO("model" to "lingxi-v1", "mode" to "720p")
            })
            // In slider mode the cost is perSecond × duration rounded, so 1.5 × 7 = 10.5 rounds to
            // 11. Otherwise it reads the fixed "computingPower" of the current duration entry. Any
            // missing step gives 0. The result is shown by BizConsumeItem.
            val computingPower = computed(fun(): Number {
                val config = powerConfig.value
                if (config != null) {
                    return Math.round((config.getNumber("perSecond") ?: 0) * parseInt(form.duration.toString(10)))
                }
                return qualities.value.getJSON(form.mode)?.getJSON("durations")?.getJSON(form.duration.toString(10))?.getNumber("computingPower") ?: 0
            })
            // Slider values are whole seconds because the slider step is 1.
            val onDurationChange = fun(e: UniSliderChangeEvent) {
                form.duration = e.detail.value
            }
            val onNavigate = fun(url: String) {
                navigateTo(NavigateToOptions(url = url))
            }
            // An index inside the list replaces that image. Any other index appends, so an image
            // uploaded into the second empty card while the list is empty lands at position 0. An
            // item without "imageUrl" is ignored.
            val onUploaded = fun(item: UTSJSONObject, index: Number) {
                val url = item.getString("imageUrl")
                if (url != null) {
                    if (index < form.referPaths.length) {
                        form.referPaths[index] = url
                    } else {
                        form.referPaths.push(url)
                    }
                }
            }
            // Later images shift down one place; their cards are keyed by index, so they re-bind
            // to new positions.
            val onDeleteImage = fun(index: Number) {
                form.referPaths.splice(index, 1)
            }
            // Applies navigation params after a 300 ms delay, in a fixed order. modelCat switches
            // the tab, which triggers the tab watcher. image and image_tail are then appended
            // unless already present. A "referPaths" array replaces the whole list, discarding
            // those two. The remaining fields apply only when promptText is present.
            val onLoadedOptions = fun(option: UTSJSONObject?) {
                if (option != null) {
                    setTimeout(fun() {
                        val modelCat = option.getString("modelCat")
                        if (modelCat != null) {
                            activeTab.value = modelCat
                            form.modelCat = modelCat
                        }
                        val image = option.getString("image")
                        if (image != null) {
                            if (!form.referPaths.includes(image)) {
                                form.referPaths.push(image)
                            }
                        }
                        val image_tail = option.getString("image_tail")
                        if (image_tail != null) {
                            if (!form.referPaths.includes(image_tail)) {
                                form.referPaths.push(image_tail)
                            }
                        }
                        val referPaths = option.getArray<String>("referPaths")
                        if (referPaths != null) {
                            form.referPaths = referPaths
                        }
                        val promptText = option.getString("promptText")
                        if (promptText != null) {
                            // Deferred past the pending update, so the passed model, mode,
                            // duration and cfgScale override what the tab watcher set. A missing
                            // modelName becomes "", which later makes submit return without a
                            // message.
                            nextTick(fun() {
                                form.promptText = promptText
                                form.modelName = option.getString("modelName") ?: ""
                                form.mode = option.getString("mode") ?: ""
                                form.duration = option.getNumber("duration") ?: 5
                                form.cfgScale = option.getNumber("cfgScale") ?: 0.5
                            })
                        }
                    }, 300)
                }
            }
            // Checks, in order: a running submission, an unknown model (returns silently), too few
            // images, and an empty prompt. Only then does it delegate to submitImageToVideo with
            // the live form, range and loading ref.
            val submit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (loading.value) {
                        return@w
                    }
                    if (imageToVideoConfig.value.getJSON(form.modelName) == null) {
                        return@w
                    }
                    // For example, a range of [2,2] with one uploaded image shows the
                    // imageRequired toast and stops. Only the minimum is checked here; the upload
                    // cards hold the maximum.
                    if (form.referPaths.length < imageNumRange.value[0]) {
                        showToast(ShowToastOptions(title = i18n?.`$t`("ai.imageToVideo.imageRequired") ?: "", icon = "none"))
                        return@w
                    }
                    if (form.promptText.isEmpty()) {
                        showToast(ShowToastOptions(title = i18n?.`$t`("ai.imageToVideo.promptRequired") ?: "", icon = "none"))
                        return@w
                    }
                    submitImageToVideo(imageToVideoConfig, form, imageNumRange, i18n, loading)
                })
            }
            // Does nothing for a tab without a category entry. A category without "model" uses the
            // first model key, and one without "mode" sets mode to "" for the model watcher to
            // correct.
            watch(activeTab, fun(value: String) {
                val config = imgToVideoCat.value.getJSON(value)
                if (config != null) {
                    form.modelName = config.getString("model") ?: UTSJSONObject.keys(imageToVideoConfig.value)[0]
                    form.mode = config.getString("mode") ?: ""
                    form.modelCat = value
                }
            })
            // Runs only when modelName actually changes. A tab switch that keeps the same model
            // therefore leaves mode exactly as the tab set it. On a change, a mode missing from
            // the new model's qualities becomes the first quality key, and the aspect ratio resets
            // to the first offered option.
            watch(fun(): String {
                return form.modelName
            }, fun(modelName: String, oldModelName: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (modelName == oldModelName) {
                        return@w
                    }
                    val qualityKeys = UTSJSONObject.keys(qualities.value)
                    if (qualityKeys.length > 0 && !qualityKeys.includes(form.mode)) {
                        form.mode = qualityKeys[0]
                    }
                    if (aspectRatioOptions.value.length > 0) {
                        form.aspectRatio = aspectRatioOptions.value[0].value as String
                    }
                })
            })
            // The tab is set first, so its watcher has chosen a model before any params are
            // applied. params must be a JSON object string; its fields are read by
            // onLoadedOptions.
            onLoad(fun(options: OnLoadOptions) {
                activeTab.value = defaultSelection.value.getString("defaultTab") ?: UTSJSONObject.keys(imgToVideoCat.value)[0]
                if (options["params"] != null) {
                    onLoadedOptions(JSON.parse<UTSJSONObject>(options["params"] as String))
                }
            })
            // Render function; every computed read inside it subscribes the view to that value.
            return fun(): Any? {
                val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
                val _component_BizModelSelect = resolveEasyComponent("BizModelSelect", GenComponentsBusinessModelSelectClass)
                val _component_FormBox = resolveEasyComponent("FormBox", GenComponentsFormBoxClass)
                val _component_MediaImageCard = resolveEasyComponent("MediaImageCard", GenComponentsMediaImageCardClass)
                val _component_FormItemNinput = resolveEasyComponent("FormItemNinput", GenComponentsFormNinputClass)
                val _component_BizOptions = resolveEasyComponent("BizOptions", GenComponentsBusinessOptionsClass)
                val _component_slider = resolveComponent("slider")
                val _component_BizConsumeItem = resolveEasyComponent("BizConsumeItem", GenComponentsBusinessConsumeItemClass)
                val _component_GButton = resolveEasyComponent("GButton", GenComponentsBaseButtonClass)
                val _component_GPage = resolveEasyComponent("GPage", GenComponentsBasePageClass)
                // The page shell is scoped by the "image-to-video" class that the styles below key
                // on. Its navbar slot holds a help icon that opens a fixed inspiration detail
                // page.
                return _cV(_component_GPage, _uM("leftRightPadding" to 10, "paddingBottom" to 50, "title" to _ctx.`$t`("ai.imageToVideo.pageTitle"), "sub-title" to _ctx.`$t`("ai.imageToVideo.subTitle"), "class" to "image-to-video"), _uM("navbar-right-btn" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "top-right g-flex", "onClick" to fun(){
                            onNavigate("/pages/inspiration/sharing_detail?infoId=37739&index=0")
                        }), _uA(
                            _cV(_component_g_icons, _uM("name" to "help", "color" to "#999", "size" to "45"))
                        ), 8, _uA(
                            "onClick"
                        ))
                    )
                }), "default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_FormBox, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_BizModelSelect, _uM("models" to imageToVideoConfig.value, "modelValue" to form.modelName, "onUpdate:modelValue" to fun(`$event`: String){
                                    form.modelName = `$event`
                                }), null, 8, _uA(
                                    "models",
                                    "modelValue",
                                    "onUpdate:modelValue"
                                ))
                            )
                        }), "_" to 1)),
                        _cV(_component_FormBox, _uM("style" to _nS(_uM("padding-bottom" to "20rpx", "padding-top" to "20rpx"))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "g-margin-top-20")),
                                if (imageNumRange.value[1] > 0) {
                                    _cE("view", _uM("key" to 0, "style" to _nS(_uM("flex-direction" to "row", "justify-content" to "flex-end", "align-items" to "center", "margin-bottom" to "10rpx"))), _uA(
                                        _cE("text", _uM("style" to _nS(_uM("font-size" to "24rpx", "color" to "#999"))), _tD(_ctx.`$t`("ai.imageToVideo.referImageLabel")) + "(" + _tD(imageNumRange.value[0]) + "-" + _tD(imageNumRange.value[1]) + "张)", 5)
                                    ), 4)
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("style" to _nS(_uM("flex-direction" to "row", "flex-wrap" to "wrap", "margin-top" to "10rpx", "margin-right" to "-10rpx"))), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(form.referPaths, fun(image, index, __index, _cached): Any {
                                        return _cV(_component_MediaImageCard, _uM("style" to _nS(_uM("width" to "48%", "margin-right" to "2%", "margin-bottom" to "10rpx", "flex" to "1 0 auto")), "key" to index, "image-path" to image, "label-text" to _ctx.`$t`("ai.imageToVideo.referImageLabel") + (index + 1).toString(10), "index" to index, "width" to 320, "multi" to true, "multiCount" to Math.min(10, imageNumRange.value[1] - referCount.value), "onUploaded" to onUploaded, "onDeleteImage" to onDeleteImage), null, 8, _uA(
                                            "style",
                                            "image-path",
                                            "label-text",
                                            "index",
                                            "multiCount"
                                        ))
                                    }), 128),
                                    _cE(Fragment, null, RenderHelpers.renderList(remainingSlots.value, fun(_slot, i, __index, _cached): Any {
                                        return _cV(_component_MediaImageCard, _uM("style" to _nS(_uM("width" to "48%", "margin-right" to "2%", "margin-bottom" to "10rpx", "flex" to "1")), "key" to "empty-" + i.toString(10), "image-path" to "", "width" to 320, "label-text" to _ctx.`$t`("ai.imageToVideo.referImageLabel") + (referCount.value + i + 1).toString(10), "index" to referCount.value + i, "multi" to true, "multiCount" to Math.min(10, imageNumRange.value[1] - referCount.value), "onUploaded" to onUploaded, "onDeleteImage" to onDeleteImage), null, 8, _uA(
                                            "style",
                                            "label-text",
                                            "index",
                                            "multiCount"
                                        ))
                                    }), 128)
                                ), 4),
                                _cV(_component_FormItemNinput, _uM("type" to "textarea", "modelValue" to form.promptText, "onUpdate:modelValue" to fun(`$event`: String){
                                    form.promptText = `$event`
                                }, "placeholder-text" to _ctx.`$t`("ai.imageToVideo.promptPlaceholder"), "label" to _ctx.`$t`("ai.imageToVideo.promptLabel"), "maxLimit" to 2500, "padding" to 0), null, 8, _uA(
                                    "modelValue",
                                    "onUpdate:modelValue",
                                    "placeholder-text",
                                    "label"
                                )),
                                _cV(_component_BizOptions, _uM("options" to modelOptions.value, "modelValue" to form.mode, "onUpdate:modelValue" to fun(`$event`: String){
                                    form.mode = `$event`
                                }, "title" to _ctx.`$t`("ai.imageToVideo.qualityTitle")), null, 8, _uA(
                                    "options",
                                    "modelValue",
                                    "onUpdate:modelValue",
                                    "title"
                                )),
                                if (powerConfig.value != null) {
                                    _cE("view", _uM("key" to 1, "class" to "duration-slider"), _uA(
                                        _cE("text", _uM("class" to "slider-title"), _tD(_ctx.`$t`("ai.imageToVideo.durationTitle")), 1),
                                        _cV(_component_slider, _uM("min" to (powerConfig.value!!.getNumber("min") ?: 1), "max" to (powerConfig.value!!.getNumber("max") ?: 30), "step" to 1, "value" to parseInt(form.duration.toString(10)), "activeColor" to "#2DF4F6", "backgroundColor" to "#2A2B2F", "block-size" to 18, "onChange" to onDurationChange), null, 8, _uA(
                                            "min",
                                            "max",
                                            "value"
                                        )),
                                        _cE("view", _uM("class" to "slider-labels"), _uA(
                                            _cE("text", _uM("class" to "slider-label"), _tD(powerConfig.value!!.getNumber("min") ?: 1) + "S", 1),
                                            _cE("text", _uM("class" to "slider-value"), _tD(form.duration) + "S", 1),
                                            _cE("text", _uM("class" to "slider-label"), _tD(powerConfig.value!!.getNumber("max") ?: 60) + "S", 1)
                                        ))
                                    ))
                                } else {
                                    // The value picked here is the durations key string, which the
                                    // lookups then use through toString(10).
                                    _cV(_component_BizOptions, _uM("key" to 2, "options" to durationOptions.value, "modelValue" to form.duration, "onUpdate:modelValue" to fun(`$event`: Any){
                                        form.duration = `$event`
                                    }, "title" to _ctx.`$t`("ai.imageToVideo.durationTitle")), null, 8, _uA(
                                        "options",
                                        "modelValue",
                                        "onUpdate:modelValue",
                                        "title"
                                    ))
                                },
                                if (aspectRatioOptions.value.length > 0) {
                                    _cV(_component_BizOptions, _uM("key" to 3, "options" to aspectRatioOptions.value, "modelValue" to form.aspectRatio, "onUpdate:modelValue" to fun(`$event`: String){
                                        form.aspectRatio = `$event`
                                    }, "title" to _ctx.`$t`("ai.imageToVideo.ratioTitle")), null, 8, _uA(
                                        "options",
                                        "modelValue",
                                        "onUpdate:modelValue",
                                        "title"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            )
                        }), "_" to 1), 8, _uA(
                            "style"
                        )),
                        _cV(_component_BizConsumeItem, _uM("cpu-num" to computingPower.value, "class" to "g-margin-top-10"), null, 8, _uA(
                            "cpu-num"
                        )),
                        _cV(_component_GButton, _uM("label" to _ctx.`$t`("ai.imageToVideo.generate"), "loading" to loading.value, "disabled" to loading.value, "onOnClick" to fun(){
                            submit()
                        }), null, 8, _uA(
                            "label",
                            "loading",
                            "disabled",
                            "onOnClick"
                        ))
                    )
                }), "_" to 1), 8, _uA(
                    "title",
                    "sub-title"
                ))
            }
        }
        // Built once on first access from styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // A getter, so each access builds a new map. Every rule is scoped under .image-to-video;
        // the duration-slider, slider-title, slider-labels, slider-label and slider-value rules
        // style the slider block.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("duration-slider" to _uM(".image-to-video " to _uM("paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0)), "slider-title" to _uM(".image-to-video .duration-slider " to _uM("color" to "#EAEAEA", "fontSize" to "32rpx", "marginBottom" to "20rpx")), "slider-labels" to _uM(".image-to-video .duration-slider " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginTop" to "10rpx")), "slider-label" to _uM(".image-to-video .duration-slider " to _uM("fontSize" to "24rpx", "color" to "#999999")), "slider-value" to _uM(".image-to-video .duration-slider " to _uM("fontSize" to "28rpx", "color" to "#2DF4F6", "fontWeight" to "bold")), "popular-video" to _uM(".image-to-video " to _uM("height" to "120rpx", "backgroundColor" to "#0B0D12", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "boxSizing" to "border-box")), "sub-title" to _uM(".image-to-video .popular-video " to _uM("color" to "rgba(234,234,234,0.5)", "fontSize" to "28rpx", "lineHeight" to "60rpx", "justifyContent" to "center", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FF0000", "borderRightColor" to "#FF0000", "borderBottomColor" to "#FF0000", "borderLeftColor" to "#FF0000")), "upload-card" to _uM(".image-to-video " to _uM("borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#1BFBDC2E", "borderRightColor" to "#1BFBDC2E", "borderBottomColor" to "#1BFBDC2E", "borderLeftColor" to "#1BFBDC2E", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginTop" to "30rpx", "marginBottom" to "32rpx", "height" to "260rpx", "color" to "#2DF4F6", "fontSize" to "32rpx")), "example-title" to _uM(".image-to-video " to _uM("color" to "#999999", "fontSize" to "26rpx", "marginRight" to "20rpx", "justifyContent" to "center", "alignItems" to "center", "height" to "100rpx", "display" to "flex")), "title" to _uM(".image-to-video " to _uM("color" to "#EAEAEA", "fontSize" to "32rpx", "marginRight" to "20rpx")), "replace-btn" to _uM(".image-to-video " to _uM("position" to "absolute", "width" to "120rpx", "height" to "70rpx", "right" to 0, "top" to "10rpx", "backgroundImage" to "none", "backgroundColor" to "#0B0D12", "color" to "#EAEAEA", "fontSize" to "28rpx", "zIndex" to 1, "backgroundColor:active" to "rgba(11,13,18,0.5)")), "help" to _uM(".image-to-video " to _uM("paddingLeft" to "10rpx", "fontSize" to "26rpx", "marginRight" to "70rpx")), "action" to _uM(".image-to-video .help " to _uM("color" to "#2DF4F6")), "image-text" to _uM(".image-to-video " to _uM("top" to 5, "left" to 5, "position" to "absolute", "color" to "#FFFFFF", "fontSize" to "28rpx", "backgroundColor" to "rgba(0,0,0,0.3)", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "paddingTop" to "3rpx", "paddingRight" to "10rpx", "paddingBottom" to "3rpx", "paddingLeft" to "10rpx")), "click-use" to _uM(".image-to-video " to _uM("borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "height" to "40rpx", "width" to "120rpx", "backgroundColor" to "rgba(23,252,214,0.9)", "fontSize" to "24rpx", "color" to "#555555", "position" to "absolute", "bottom" to "20rpx", "right" to "10rpx", "textAlign" to "center", "lineHeight" to "40rpx")), "video" to _uM(".image-to-video " to _uM("height" to 550, "marginTop" to "0rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")))
            }
        // The page declares no props, emits, injections or local components; the components it
        // uses are resolved by name inside the render function.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
