/*
 * Builds a text-to-image form page. setup creates a reactive form state and derives model-specific
 * option lists and limits from the business config. It then returns a render function that draws
 * the form from those values. Config flows from bizConfig through textToModels and modelConfig
 * into the count, quality, reference-image and prompt-length values, so changing state.model
 * re-derives all of them. Watchers reset the quality when the model changes and clear reference
 * images when the model accepts none. onLoad applies defaults and then any page params, and the
 * generate button calls submit.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * The class adds no members of its own; all page behaviour comes from the companion's setup, and
 * the constructor only forwards to Page.
 */
open class GenPagesAiTextToImage : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance: it builds the reactive state, computed values, handlers and
         * watchers, registers onLoad, and returns the render closure that re-reads them on every
         * render.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesAiTextToImage) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesAiTextToImage
            val _cache = __ins.renderCache
            // Captured into a local when setup runs; every config-derived computed below reads it
            // and falls back to empty values or defaults when it is null.
            val bizConfig = useUserStore().bizConfig
            // Nullable; it is passed through to submitTextToImage unchanged.
            val i18n = getCurrentInstance()?.proxy?.`$i18n`
            // Guards against double submission; the generate button also shows it as its loading
            // and disabled state.
            val loading = ref(false)
            ref(false)
            // These fixed ratios are offered for every model, independent of modelConfig.
            val aspectRatios = ref(_uA("16:9", "9:16", "1:1", "4:3", "3:4", "3:2", "2:3"))
            ref(_uA<Number>(1, 2, 4, 8, 16))
            // One shared reactive object; the render closure, watchers, onLoad and the handlers
            // all read and write its fields such as model, prompt, referPaths, hdType, n and
            // aspectRatio.
            val state = reactive(RuleFormState(1, "", "", UTSArray(), UTSArray(), UTSJSONObject(), "", "2K", 0.5, "9:16"))
            val textToModels = computed(fun(): UTSJSONObject {
                // Maps model ids to per-model config objects; an empty object means no model has
                // config, so every per-model value falls back.
                return bizConfig?.getJSON("textToModels") ?: _uO()
            })
            val libArtModels = computed(fun(): UTSArray<UTSJSONObject> {
                return bizConfig?.getArray<UTSJSONObject>("libArtModels") ?: UTSArray()
            })
            val modelConfig = computed(fun(): UTSJSONObject? {
                // Null when state.model has no entry, which the computeds below treat as "no
                // config".
                return textToModels.value.getJSON(state.model)
            })
            val hdTypes = computed(fun(): UTSArray<UTSJSONObject> {
                return modelConfig.value?.getArray<UTSJSONObject>("hdTypes") ?: UTSArray()
            })
            // hd types the selected feature supports when reference images are used
            val featModels = computed(fun(): UTSArray<String>? {
                val feats = modelConfig.value?.getJSON("feats") ?: _uO()
                // A missing "model" key in featInfo is looked up as the empty string.
                return feats.getArray<String>((state.featInfo["model"] ?: "") as String)
            })
            computed(fun(): Number {
                if (modelConfig.value != null) {
                    val num = modelConfig.value?.getNumber("num") ?: 0
                    if (state.n > num) {
                        state.n = num
                    }
                    return num
                }
                return 0
            })
            // When the feature restricts hd types and at least one reference image exists, only
            // the allowed types are kept. Example: hdTypes 2K and 4K, feature list ["2K"], one
            // reference image gives only the 2K option. With no images, all types are listed.
            val hdTypeOptions = computed(fun(): UTSArray<Option> {
                val list = UTSArray<Option>()
                for (item in resolveUTSValueIterator(hdTypes.value)) {
                    if (featModels.value != null && state.referPaths.length != 0) {
                        if (state.referPaths.length <= 0 || !featModels.value!!.includes(item.getString("value")!!)) {
                            continue
                        }
                    }
                    // label and value are force-unwrapped, so each hdTypes entry must carry both
                    // strings; notMemberTypes defaults to empty.
                    list.push(Option(item.getString("label")!!, item.getString("value")!!, item.getArray<String>("notMemberTypes") ?: UTSArray()))
                }
                return list
            })
            val aspectRatioOptions = computed(fun(): UTSArray<Option> {
                val list = UTSArray<Option>()
                for (item in resolveUTSValueIterator(aspectRatios.value)) {
                    list.push(Option(item, item, UTSArray()))
                }
                return list
            })
            val countOptions = computed(fun(): UTSArray<Option> {
                val list = UTSArray<Option>()
                // A missing model config or "nums" array yields no count options.
                val nums = modelConfig.value?.getArray<Number>("nums") ?: UTSArray()
                for (num in nums) {
                    // The label is the count printed without decimals plus a fixed suffix; the
                    // option value is the raw number.
                    list.push(Option(num.toFixed(0) + "\u5f20", num, UTSArray()))
                }
                // Each evaluation of this computed also sets state.n to the first listed count.
                // The count therefore returns to the first option whenever the model config
                // changes.
                if (nums.length > 0) {
                    state.n = nums[0]
                }
                return list
            })
            // The result is the selected hd type's per-image cost times the image count. For
            // example, a computingPower of 10 with n = 4 shows 40. It is 0 when no type matches
            // state.hdType or there is no config.
            val computingPower = computed(fun(): Number {
                if (modelConfig.value != null) {
                    for (item in resolveUTSValueIterator(hdTypes.value)) {
                        if (item.getString("value") == state.hdType) {
                            return (item.getNumber("computingPower") ?: 0) * state.n
                        }
                    }
                    return 0
                }
                return 0
            })
            // A model with config but no promptMax allows 800 characters, while no model config at
            // all allows 500.
            val promptMax = computed(fun(): Number {
                if (modelConfig.value != null) {
                    return modelConfig.value?.getNumber("promptMax") ?: 800
                }
                return 500
            })
            // "refer" holds the model's [min, max] number of reference images
            val referEnabled = computed(fun(): Boolean {
                val refer = modelConfig.value?.getArray<Number>("refer")
                return refer != null && refer.length > 0 && refer[1] >= 1
            })
            val referRange = computed(fun(): UTSArray<Number> {
                // With no config this is [0, 0], so the minimum check in submit always passes and
                // no add slot is shown.
                return modelConfig.value?.getArray<Number>("refer") ?: _uA<Number>(0, 0)
            })
            val referCount = computed(fun(): Number {
                return state.referPaths.length
            })
            // Remaining slots are max minus current count. Example: range [1, 3] with 2 images
            // leaves 1, so true; with 3 images it leaves 0, so false.
            val canAddRefer = computed(fun(): Boolean {
                val count = state.referPaths.length
                return referRange.value[1] - count >= 1
            })
            val textToImageDefault = computed(fun(): UTSJSONObject {
                // Read in onLoad to pick the initial model; a fixed model id is used when the
                // config has no textToImage default.
                return bizConfig?.getJSON("defaultModelValue")?.getJSON("textToImage") ?: _uO("model" to "doubao-v3-0")
            })
            val blendEditDefault = computed(fun(): UTSJSONObject {
                // Becomes the initial featInfo in onLoad; the fallback carries a model id and a
                // strength of 0.5.
                return bizConfig?.getJSON("defaultModelValue")?.getJSON("blendEdit") ?: _uO("model" to "byte_edit", "strength" to 0.5)
            })
            val navigateTo = fun(url: String) {
                uni_navigateTo(NavigateToOptions(url = url))
            }
            val onSelectCheckPoint = fun(id: Number) {
                // Stored as a base-10 string, because the render compares string forms of the item
                // id and checkPointId to mark the active entry.
                state.checkPointId = "" + id.toString(10)
            }
            val onReferInput = fun(index: Number, value: String) {
                // Out-of-range indexes are ignored, so typing never grows the list.
                if (index < state.referPaths.length) {
                    state.referPaths[index] = value
                }
            }
            // An index inside the current list replaces that slot, and any other index appends.
            // The add slot passes index = current count, so its uploads append. Each array is
            // updated only when its own value is present, so paths and upload ids stay
            // index-aligned only if every response carries both.
            val onUploaded = fun(res: UTSJSONObject, index: Number) {
                val imageUrl = res.getString("imageUrl")
                val id = res.getString("id")
                if (imageUrl != null) {
                    if (index < state.referPaths.length) {
                        state.referPaths[index] = imageUrl
                    } else {
                        state.referPaths.push(imageUrl)
                    }
                }
                if (id != null) {
                    if (index < state.referUploadIds.length) {
                        state.referUploadIds[index] = id
                    } else {
                        state.referUploadIds.push(id)
                    }
                }
                onFeedTap()
            }
            val onDelete = fun(index: Number) {
                // Both arrays are spliced at the same index so the upload ids stay paired with
                // their paths.
                state.referPaths.splice(index, 1)
                state.referUploadIds.splice(index, 1)
                onFeedTap()
            }
            val onFeatInfo = fun(info: UTSJSONObject, index: Number) {
                state.featInfo = info
            }
            // Returns a promise that resolves without doing anything while a request is loading or
            // too few reference images are present.
            val submit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (loading.value) {
                        return@w
                    }
                    // the selected model needs at least its minimum number of reference images
                    if (state.referPaths.length < referRange.value[0]) {
                        return@w
                    }
                    // Receives the computed range, the shared state, i18n and the loading ref
                    // itself, not its value.
                    submitTextToImage(referRange, state, i18n, loading)
                })
            }
            // On a model change, the quality resets to the new model's first hd type. An entry
            // without a value falls back to "2K". If the new model lists no types, the previous
            // hdType is kept.
            watch(fun(): String {
                return state.model
            }, fun(model: String) {
                val types = hdTypes.value
                if (types.length > 0) {
                    state.hdType = types[0].getString("value") ?: "2K"
                }
            })
            // Models whose max reference count is below 1 get both reference arrays emptied, so no
            // stale images or ids are submitted.
            watch(referEnabled, fun(enabled: Boolean) {
                if (!enabled) {
                    state.referPaths = UTSArray()
                    state.referUploadIds = UTSArray()
                }
            })
            // Defaults are applied first, and params only override them. Params must be a JSON
            // object string. A params object without "model" returns early and keeps every
            // default, including the default prompt and ratio.
            onLoad(fun(options: OnLoadOptions) {
                state.model = textToImageDefault.value.getString("model") ?: ""
                state.featInfo = blendEditDefault.value
                console.log(blendEditDefault.value)
                if (options["params"] != null) {
                    val params = JSON.parse(options["params"] as String) as UTSJSONObject
                    val model = params.getString("model")
                    if (model == null) {
                        return
                    }
                    state.model = model
                    state.prompt = params.getString("prompt") ?: ""
                    state.aspectRatio = params.getString("aspectRatio") ?: "9:16"
                    val imageFidelity = params.getNumber("imageFidelity")
                    if (imageFidelity != null) {
                        state.imageFidelity = imageFidelity
                    }
                    state.checkPointId = params.getString("checkPointId") ?: ""
                    state.featInfo = params.getJSON("featInfo") ?: UTSJSONObject()
                    // A single image is pushed first, but a referPaths array given in the same
                    // params replaces the whole list and drops that image.
                    val image = params.getString("image")
                    if (image != null) {
                        state.referPaths.push(image)
                    }
                    val referPaths = params.getArray<String>("referPaths")
                    if (referPaths != null) {
                        state.referPaths = referPaths
                    }
                }
            })
            return fun(): Any? {
                val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
                val _component_BizModelSelect = resolveEasyComponent("BizModelSelect", GenComponentsBusinessModelSelectClass)
                val _component_FormBox = resolveEasyComponent("FormBox", GenComponentsFormBoxClass)
                val _component_BizReferImageUpload = resolveEasyComponent("BizReferImageUpload", GenComponentsBusinessReferImageUploadClass)
                val _component_FormItemNinput = resolveEasyComponent("FormItemNinput", GenComponentsFormNinputClass)
                val _component_BizOptions = resolveEasyComponent("BizOptions", GenComponentsBusinessOptionsClass)
                val _component_BizConsumeItem = resolveEasyComponent("BizConsumeItem", GenComponentsBusinessConsumeItemClass)
                val _component_GButton = resolveEasyComponent("GButton", GenComponentsBaseButtonClass)
                val _component_GPage = resolveEasyComponent("GPage", GenComponentsBasePageClass)
                // GPage hosts a help button in its navbar-right-btn slot and the form in its
                // default slot. The title and sub-title are translated on every render.
                return _cV(_component_GPage, _uM("leftRightPadding" to 15, "class" to "image-to-video", "title" to _ctx.`$t`("ai.textToImage.title"), "sub-title" to _ctx.`$t`("ai.textToImage.subTitle")), _uM("navbar-right-btn" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_cE("view", _uM("class" to "top-right g-flex", "onClick" to fun() {
                        // The help link is a fixed route with fixed query values.
                        navigateTo("/pages/inspiration/sharing_detail?infoId=37738&index=0")
                    }), _uA(_cV(_component_g_icons, _uM("name" to "help", "color" to "#999", "size" to "45"))), 8, _uA("onClick")))
                }), "default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_cV(_component_FormBox, _uM("padding" to 0, "style" to _nS(_uM("padding-top" to "10rpx", "padding-bottom" to "10rpx"))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Two-way binding: the select shows state.model and writes the chosen id
                        // back, which drives every config-derived value and the model watcher.
                        return _uA(_cV(_component_BizModelSelect, _uM("models" to textToModels.value, "modelValue" to state.model, "onUpdate:modelValue" to fun(value: String) {
                            state.model = value
                        }), null, 8, _uA("models", "modelValue", "onUpdate:modelValue")))
                    }), "_" to 1), 8, _uA("style")), if (state.model == "lib-art-v1-5") {
                        _cV(_component_FormBox, _uM("key" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(_cE("text", _uM("class" to "title g-margin-top"), _tD(_ctx.`$t`("ai.textToImage.modelSpecial")), 1), _cE("view", _uM("class" to "g-flex prompt g-wrap g-space-between g-margin-top"), _uA(_cE(Fragment, null, RenderHelpers.renderList(libArtModels.value, fun(item, index, __index, _cached): Any {
                                // The entry whose id string equals checkPointId gets the active
                                // class, and tapping an entry selects its id, with a missing id
                                // becoming 0.
                                return _cE("text", _uM("key" to index, "class" to _nC(_uA("item", if ("" + item.getNumber("id").toString(10) == "" + state.checkPointId) "item-active" else "")), "onClick" to fun() {
                                    onSelectCheckPoint(item.getNumber("id") ?: 0)
                                }), _tD(item.getString("label")), 11, _uA("onClick"))
                            }), 128))))
                        }), "_" to 1))
                    } else {
                        _cC("v-if", true)
                    }, _cV(_component_FormBox, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(if (isTrue(referEnabled.value)) {
                            // One uploader per existing reference path, keyed by index. Each
                            // uploader reports edits, uploads, deletes and feature info back to
                            // the handlers above.
                            _cE("view", _uM("key" to 0, "class" to "g-flex g-flex-start g-wrap g-space-between", "style" to _nS(_uM("margin-right" to "-10rpx"))), _uA(_cE(Fragment, null, RenderHelpers.renderList(state.referPaths, fun(item, index, __index, _cached): Any {
                                return _cV(_component_BizReferImageUpload, _uM("key" to index, "class" to "g-margin-top-20", "value" to item, "refer-mode" to false, "index" to index, "feat-name" to (state.featInfo.getString("label") ?: ""), "onInput" to fun(value: String) {
                                    onReferInput(index, value)
                                }, "onUploaded" to onUploaded, "onDelete" to onDelete, "onFeatInfo" to onFeatInfo), null, 8, _uA("value", "index", "feat-name", "onInput"))
                            }), 128), if (isTrue(canAddRefer.value)) {
                                // The add slot starts at index = current count so an upload
                                // appends, and it may accept up to the remaining slots. Example:
                                // max 4 with 1 image gives index 1 and max-count 3.
                                _cV(_component_BizReferImageUpload, _uM("key" to 0, "class" to "g-margin-top-20", "index" to referCount.value, "max-count" to (referRange.value[1] - state.referPaths.length), "onUploaded" to onUploaded, "onDelete" to onDelete), null, 8, _uA("index", "max-count"))
                            } else {
                                _cC("v-if", true)
                            }), 4)
                        } else {
                            _cC("v-if", true)
                        }, _cV(_component_FormItemNinput, _uM("modelValue" to state.prompt, "onUpdate:modelValue" to fun(value: String) {
                            state.prompt = value
                        }, "type" to "textarea", "placeholder-text" to _ctx.`$t`("ai.textToImage.promptPlaceholder"), "label" to _ctx.`$t`("ai.textToImage.promptLabel"), "maxLimit" to promptMax.value, "padding" to 0), null, 8, _uA("modelValue", "onUpdate:modelValue", "placeholder-text", "label", "maxLimit")), _cE("view", _uM("style" to _nS(_uM("height" to "10rpx"))), null, 4))
                    }), "_" to 1)), _cV(_component_FormBox, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The count picker is hidden when the model has no nums list. Quality is
                        // hidden when no hd type survives the filter. The ratio picker is always
                        // shown.
                        return _uA(if (countOptions.value.length > 0) {
                            _cV(_component_BizOptions, _uM("key" to 0, "options" to countOptions.value, "modelValue" to state.n, "onUpdate:modelValue" to fun(value: Number) {
                                state.n = value
                            }, "title" to _ctx.`$t`("ai.textToImage.countLabel")), null, 8, _uA("options", "modelValue", "onUpdate:modelValue", "title"))
                        } else {
                            _cC("v-if", true)
                        }, if (hdTypeOptions.value.length > 0) {
                            _cV(_component_BizOptions, _uM("key" to 1, "options" to hdTypeOptions.value, "modelValue" to state.hdType, "onUpdate:modelValue" to fun(value: String) {
                                state.hdType = value
                            }, "title" to _ctx.`$t`("ai.textToImage.qualityLabel")), null, 8, _uA("options", "modelValue", "onUpdate:modelValue", "title"))
                        } else {
                            _cC("v-if", true)
                        }, _cV(_component_BizOptions, _uM("options" to aspectRatioOptions.value, "modelValue" to state.aspectRatio, "onUpdate:modelValue" to fun(value: String) {
                            state.aspectRatio = value
                        }, "title" to _ctx.`$t`("ai.textToImage.ratioLabel")), null, 8, _uA("options", "modelValue", "onUpdate:modelValue", "title")))
                    }), "_" to 1)), _cV(_component_BizConsumeItem, _uM("cpu-num" to computingPower.value, "class" to "g-margin-top-10"), null, 8, _uA("cpu-num")), _cV(_component_GButton, _uM("label" to _ctx.`$t`("ai.textToImage.generate"), "loading" to loading.value, "disabled" to loading.value, "onOnClick" to fun() {
                        submit()
                    }), null, 8, _uA("label", "loading", "disabled", "onOnClick")))
                }), "_" to 1), 8, _uA("title", "sub-title"))
            }
        }
        /**
         * Built once on first access by normalizing styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * A getter, so each read builds a new map. It maps each class name to the selector context
         * it applies under and then to its style properties.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("popular-video" to _uM(".image-to-video " to _uM("height" to "376rpx", "backgroundColor" to "#0B0D12", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "boxSizing" to "border-box")), "sub-title" to _uM(".image-to-video .popular-video " to _uM("color" to "rgba(234,234,234,0.5)", "fontSize" to "28rpx", "lineHeight" to "60rpx")), "title" to _uM(".image-to-video " to _uM("color" to "#EAEAEA", "fontSize" to "32rpx", "marginRight" to "20rpx")), "replace-btn" to _uM(".image-to-video " to _uM("position" to "absolute", "width" to "120rpx", "height" to "70rpx", "right" to 0, "top" to "10rpx", "backgroundImage" to "none", "backgroundColor" to "#0B0D12", "color" to "#EAEAEA", "fontSize" to "28rpx", "zIndex" to 1, "backgroundColor:active" to "rgba(11,13,18,0.5)")), "help" to _uM(".image-to-video " to _uM("paddingLeft" to "10rpx", "paddingTop" to "20rpx", "fontSize" to "26rpx")), "action" to _uM(".image-to-video .help " to _uM("color" to "#2DF4F6")), "ai" to _uM(".image-to-video " to _uM("width" to "100rpx", "lineHeight" to "50rpx", "color" to "rgba(255,255,255,0.8)", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx", "marginRight" to "10rpx", "textAlign" to "center", "fontSize" to "24rpx", "backgroundColor:active" to "rgba(255,255,255,0.2)")), "prompt" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "0rpx", "paddingBottom" to "20rpx", "paddingLeft" to "0rpx", "flexDirection" to "row", "display" to "flex", "display::-webkit-scrollbar" to "none")), "item" to _uM(".prompt " to _uM("borderTopLeftRadius" to "58rpx", "borderTopRightRadius" to "58rpx", "borderBottomRightRadius" to "58rpx", "borderBottomLeftRadius" to "58rpx", "paddingTop" to "6rpx", "paddingRight" to "30rpx", "paddingBottom" to "6rpx", "paddingLeft" to "30rpx", "flexShrink" to 0, "marginLeft" to "10rpx", "marginTop" to "10rpx", "lineHeight" to "50rpx", "boxSizing" to "border-box", "backgroundColor" to "#161922", "color" to "#EAEAEA", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#161922", "borderRightColor" to "#161922", "borderBottomColor" to "#161922", "borderLeftColor" to "#161922", "fontSize" to "28rpx", "minWidth" to "100rpx", "textAlign" to "center")), "item-active" to _uM(".prompt " to _uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#2DF4F6", "borderRightColor" to "#2DF4F6", "borderBottomColor" to "#2DF4F6", "borderLeftColor" to "#2DF4F6")), "item-text" to _uM(".prompt " to _uM("color" to "#EAEAEA")), "prompt-scroll" to _pS(_uM("width" to "100%", "flexDirection" to "row")))
            }
        /**
         * Empty props, emits, inject and components: the page takes no props and registers no
         * local components, resolving the components it uses by name at render time.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
