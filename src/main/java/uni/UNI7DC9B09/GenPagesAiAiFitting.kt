/*
 * Builds the AI try-on page. Setup reads the user, business and base stores and keeps one reactive
 * model object holding the chosen try-on model, person image and garment ids and paths. The model
 * chips, person picker, upper/lower versus suit tabs and garment slots all write into that object
 * and into three per-slot counter refs. The load, upload, delete and submit handlers wrap helper
 * lambdas in promises and pass them the refs they work on. The returned render closure reads the
 * same state back, so any change to model, personImages, selectedTab or the counters redraws the
 * page.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

open class GenPagesAiAiFitting : Page {
    constructor(pageInstance: ComponentInternalInstance, renderer: String?) : super(pageInstance, renderer) {
    }
    /**
     * Setup, props, emits and styles are static, so all per-page state lives in the closures that
     * setup creates, not in fields of the page class.
     */
    companion object {
        /**
         * Runs once per page instance. Every val below is captured by the handlers and by the
         * returned render closure, which runs again whenever a reactive value it read changes.
         */
        var setup: (__props: GenPagesAiAiFitting) -> Any? = fun(__props): Any? {
            // This must run during setup: outside an active component the instance is null and the
            // !! throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesAiAiFitting
            val _cache = __ins.renderCache
            val userStore = useUserStore()
            val globalConfig = userStore.globalConfig
            val userInfo = userStore.userInfo
            // bizConfig is captured here, and the tryOutModels computed below reads its chip list
            // from it.
            val bizConfig = userStore.bizConfig
            val baseStore = useBase()
            // Kept as given and unwrapped with unref at render time, so it works whether or not
            // the store hands out a ref.
            val iosAudited = baseStore.iosAudited
            val instance = getCurrentInstance()
            // May be null. Every translation through it below falls back to a fixed English
            // string, or to an empty string in labelOf.
            val i18n = instance?.proxy?.`$i18n`
            val loading = ref(false)
            // 0 shows the upper/lower slots and 1 shows the suit slot, matching the modelId values
            // of the two tabs.
            val selectedTab = ref<Number>(0)
            // Despite the names, these three refs are only rendered as a number followed by "%"
            // inside their slot while that slot's path is still empty. The clear functions reset
            // them to 0, which brings back the placeholder.
            val topGarmentId = ref<Number>(0)
            val bottomGarmentId = ref<Number>(0)
            val suitGarmentId = ref<Number>(0)
            // Filled by loadDataLambda on mount. onImageChosen indexes it by position, so its
            // order must match the list passed to the picker.
            val personImages = ref<UTSArray<UTSJSONObject>>(UTSArray())
            // The id fields use 0 and the path fields use "" to mean nothing chosen, and the
            // render code tests exactly those values. Any code that empties a slot must therefore
            // restore both fields of the pair.
            val model = reactive<UTSJSONObject>(_uO("model" to "aitryon-nano-banana-2", "personImageId" to 0, "personImagePath" to "", "topGarmentId" to 0, "topGarmentPath" to "", "bottomGarmentId" to 0, "bottomGarmentPath" to "", "suitGarmentId" to 0, "suitGarmentPath" to "", "resolution" to -1, "restoreFace" to true))
            val tabs = computed(fun(): UTSArray<TabItem> {
                // Computed, so the titles follow the active locale. modelId is the value written
                // into selectedTab when a tab is tapped.
                return _uA(TabItem(title = i18n?.`$t`("ai.fitting.tabs.upperLower") ?: "Upper/Lower", modelId = 0), TabItem(title = i18n?.`$t`("ai.fitting.tabs.suit") ?: "Suit", modelId = 1))
            })
            val tryOutModels = computed(fun(): UTSJSONObject {
                // An object keyed by model name. Each value supplies label, labelI18n,
                // notMemberTypes and computingPower, as read below. When bizConfig lacks the
                // entry, an empty object is used and no model chips render.
                return bizConfig.getJSON("tryOutModels") ?: _uO()
            })
            val computingPower = computed(fun(): Number {
                // Looks up the current model's entry. For example, with model
                // "aitryon-nano-banana-2" and an entry for that key with computingPower 5, the
                // result is 5. A missing entry or missing field gives 0.
                return (tryOutModels.value as UTSJSONObject).getJSON(model.getString("model") ?: "")?.getNumber("computingPower") ?: 0
            })
            // The personImages ref itself is passed, so the lambda can replace its value and the
            // picker re-renders.
            val loadData = fun(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    loadDataLambda(personImages)
                }
            }
            // The returned promise is not awaited, so the first render shows an empty person list
            // until loading finishes.
            onMounted(fun() {
                loadData()
            })
            // id is a position in personImages, not an image id. For example, id 2 copies the
            // third entry's "id" and "imagePath" into the model. Missing fields become 0 and "".
            val onImageChosen = fun(id: Number) {
                onFeedTap()
                model.set("personImageId", (personImages.value[id] as UTSJSONObject).getNumber("id") ?: 0)
                model.set("personImagePath", (personImages.value[id] as UTSJSONObject).getString("imagePath") ?: "")
            }
            // A labelI18n key takes priority and is translated. If i18n is null the chip shows an
            // empty string rather than the plain label.
            val labelOf = fun(item: UTSJSONObject): String {
                if (item.getString("labelI18n") != null) {
                    return i18n?.`$t`(item.getString("labelI18n")!!) ?: ""
                }
                return item.getString("label") ?: ""
            }
            // Blocks models restricted for the user's member type. For example, with
            // notMemberTypes ["FREE"] and memberType "FREE", toMemberVip is shown and the model is
            // left unchanged. With no userInfo, "" is checked against the list instead.
            val onModelSelected = fun(item: UTSJSONObject, modelName: String) {
                val notMemberTypes = item.getArray<String>("notMemberTypes") ?: UTSArray<String>()
                if (notMemberTypes.includes(userInfo?.memberType ?: "")) {
                    toMemberVip(i18n?.`$t`("ai.fitting.vipRequired") ?: "VIP Required")
                    return
                }
                model.set("model", modelName)
                onFeedTap()
            }
            // Handles the picker's uploaded event. It sets the person from the uploaded object's
            // id and imageUrl without adding that object to personImages.
            val onPersonSelected = fun(person: Any?) {
                person as UTSJSONObject
                model.set("personImageId", person.getNumber("id"))
                model.set("personImagePath", person.getString("imageUrl"))
            }
            // Each clear function resets one slot's id, path and counter together, returning the
            // slot to its placeholder view.
            val clearTop = fun() {
                model.set("topGarmentId", 0)
                model.set("topGarmentPath", "")
                topGarmentId.value = 0
            }
            val clearBottom = fun() {
                model.set("bottomGarmentId", 0)
                model.set("bottomGarmentPath", "")
                bottomGarmentId.value = 0
            }
            val clearSuit = fun() {
                model.set("suitGarmentId", 0)
                model.set("suitGarmentPath", "")
                suitGarmentId.value = 0
            }
            // Each upload handler receives its slot's clear function, its counter ref and the
            // shared model, so the lambda can reset and fill that one slot.
            val uploadTops = fun(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    uploadTopsLambda(clearTop, topGarmentId, model)
                }
            }
            val uploadBottoms = fun(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    uploadBottomsLambda(clearBottom, bottomGarmentId, model)
                }
            }
            // Unlike the two single-garment uploads, this one is also handed clearTop and
            // clearBottom.
            val uploadSuit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    uploadSuitLambda(clearSuit, suitGarmentId, clearTop, clearBottom, model)
                }
            }
            // Maps the kind sent by each slot's delete button to that slot's clear function. Any
            // other string does nothing.
            val onClothingKind = fun(kind: String) {
                when (kind) {
                    "AI_TRY_ON_LOWER" -> 
                        clearBottom()
                    "AI_TRY_ON_UPPER" -> 
                        clearTop()
                    "AI_TRY_ON_DRESS" -> 
                        clearSuit()
                }
            }
            // The personImages ref is passed so the lambda can update the list shown in the
            // picker.
            val deletePerson = fun(personImage: UTSJSONObject): UTSPromise<Unit> {
                return wrapUTSPromise {
                    deletePersonLambda(personImage, personImages)
                }
            }
            // Receives the loading ref. While loading is true, the generate button below shows its
            // loading state and is disabled.
            val onSubmit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    submitLambda(loading, model)
                }
            }
            // Render closure: it rebuilds the virtual tree from the current state each time it
            // runs. The trailing numbers and name lists on nodes are Vue patch flags and
            // dynamic-prop lists that limit which props the diff rechecks.
            return fun(): Any? {
                // Components are resolved on every render by registered name, with the generated
                // class given alongside.
                val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
                val _component_nav_bar = resolveEasyComponent("GNavBar", GenComponentsBaseNavBarClass)
                val _component_media_slide_img_fitting = resolveEasyComponent("MediaSlideImgFitting", GenComponentsMediaSlideImgFittingClass)
                val _component_biz_consume_item = resolveEasyComponent("BizConsumeItem", GenComponentsBusinessConsumeItemClass)
                val _component_g_button = resolveEasyComponent("GButton", GenComponentsBaseButtonClass)
                val _component_g_page = resolveEasyComponent("GPage", GenComponentsBasePageClass)
                // GPage's own navigation bar is turned off and horizontal padding is zeroed.
                // GNavBar is drawn in its default slot instead.
                return _cV(_component_g_page, _uM("open-recharge" to true, "leftRightPadding" to 0, "show-nav-bar" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The nav bar's default slot holds the row of model chips, one per key of
                    // tryOutModels.
                    return _uA(_cV(_component_nav_bar, _uM("title" to _ctx.`$t`("ai.fitting.pageTitle"), "sub-title" to _ctx.`$t`("ai.fitting.subTitle")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(_cE("view", _uM("class" to "top-right g-flex"), _uA(
                            _cE("view", _uM("class" to "g-flex prompt g-nowrap"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(tryOutModels.value, fun(item, key, __index, _cached): Any {
                                    // A chip gets item-active when its key equals model["model"].
                                    // For example, after tapping the "aitryon-nano-banana-2" chip,
                                    // only that chip is highlighted.
                                    return _cE("view", _uM("class" to _nC(_uA(
                                        "item",
                                        _uM("item-active" to (key == model["model"]))
                                    )), "key" to key, "onClick" to fun() {
                                        // The object key is the model name, so it is passed as
                                        // modelName and stored in model["model"] if the member
                                        // check passes.
                                        onModelSelected(item as UTSJSONObject, key)
                                    }), _uA(
                                        _cE("text", _uM("class" to "text"), _tD(labelOf(item as UTSJSONObject)), 1),
                                        if (isTrue(item.getArray("notMemberTypes") != null && item.getArray("notMemberTypes")!!.length > 0 && !unref(iosAudited))) {
                                            // The VIP icon shows only when the entry lists at
                                            // least one restricted member type and iosAudited is
                                            // not truthy.
                                            _cV(_component_g_icons, _uM("key" to 0, "style" to _nS(_uM("margin-left" to "5rpx")), "name" to "vip", "color" to "#0FFFCB", "size" to "30"), null, 8, _uA(
                                                "style"
                                            ))
                                        } else {
                                            // The comment node stands in for the hidden icon, so
                                            // sibling positions stay fixed between renders.
                                            _cC("v-if", true)
                                        }
                                    ), 10, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            ))
                        )))
                    })
                    , "_" to 1), 8, _uA(
                        "title",
                        "sub-title"
                    )), _cV(_component_media_slide_img_fitting, _uM("list" to personImages.value, "onChange" to onImageChosen, "onUploaded" to onPersonSelected, "onDeletePerson" to deletePerson, "image-path" to if (model.getNumber("personImageId")!! > 0) {
                        // A path is passed only while personImageId is above 0. Otherwise the
                        // picker gets "", even if a stale path remains in the model.
                        model.getString("personImagePath")
                    } else {
                        ""
                    }), null, 8, _uA(
                        "list",
                        "image-path"
                    )), _cE("view", _uM("class" to "form-main"), _uA(_cE("view", _uM("class" to "tabs g-margin-top-10"), _uA(_cE(Fragment, null, RenderHelpers.renderList(tabs.value, fun(item, _index, __index, _cached): Any {
                        // Tabs are keyed by index. The active class compares with numberEquals, so
                        // numeric types that differ but hold the same value still match.
                        return _cE("text", _uM("key" to _index, "class" to _nC(_uA(
                            "item",
                            _uM("active" to numberEquals(item.modelId, selectedTab.value))
                        )), "onClick" to fun() {
                            // Switching tabs changes only which slots are shown. Garments already
                            // chosen in the hidden tab stay in the model.
                            selectedTab.value = item.modelId
                        }), _tD(item.title), 11, _uA(
                            "onClick"
                        ))
                    }
                    ), 128))), if (numberEquals(selectedTab.value, 0)) {
                        // Upper/lower layout: tapping either box starts the upload for that box.
                        _cE("view", _uM("key" to 0, "class" to "g-flex g-space-between g-rows", "style" to _nS(_uM("margin" to "20rpx 30rpx"))), _uA(
                            _cE("view", _uM("class" to "clothing", "onClick" to uploadTops), _uA(
                                if (model.getString("topGarmentPath") != "") {
                                    // Each slot has three states, checked in order: a stored path
                                    // shows a 300-wide thumbnail with a delete button; an empty
                                    // path with counter 0 shows the placeholder; an empty path
                                    // with a nonzero counter shows the counter as a percentage.
                                    _cE(Fragment, _uM("key" to 0), _uA(
                                        _cE("image", _uM("class" to "clothing-image-pre", "mode" to "aspectFill", "src" to unref(defaultImage).formatThumbUrl(model.getString("topGarmentPath")!!, 300)), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("view", _uM("class" to "clothing2-delete2", "onClick" to withModifiers(fun() {
                                            // The stop modifier keeps this tap from reaching the
                                            // parent box, so deleting does not also start a new
                                            // upload.
                                            onClothingKind("AI_TRY_ON_UPPER")
                                        }
                                        , _uA(
                                            "stop"
                                        ))), _uA(
                                            _cV(_component_g_icons, _uM("name" to "shanchu-4", "color" to "#FFF", "size" to "35"))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    ), 64)
                                } else {
                                    // Reached only when topGarmentPath is "". A counter of 0 means
                                    // nothing is in progress for this slot.
                                    if (numberEquals(topGarmentId.value, 0)) {
                                        _cE(Fragment, _uM("key" to 1), _uA(
                                            _cE("image", _uM("class" to "clothing-img", "src" to "/static/v2/tops.png")),
                                            _cE("text", _uM("class" to "clothing-text"), _tD(_ctx.`$t`("ai.fitting.upload.top")), 1)
                                        ), 64)
                                    } else {
                                        // Fills the whole box, so the percentage is centred where
                                        // the placeholder was.
                                        _cE("view", _uM("key" to 2, "class" to "g-flex-center g-flex-vcenter", "style" to _nS(_uM("width" to "100%", "height" to "100%"))), _uA(
                                            _cE("text", _uM("style" to _nS(_uM("color" to "#33F2FF", "font-size" to "32rpx"))), _tD(topGarmentId.value) + "%", 5)
                                        ), 4)
                                    }
                                }
                            )),
                            _cE("view", _uM("class" to "clothing", "onClick" to uploadBottoms), _uA(
                                if (model.getString("bottomGarmentPath") != "") {
                                    // Same three states as the upper slot, driven by
                                    // bottomGarmentPath and the bottomGarmentId counter.
                                    _cE(Fragment, _uM("key" to 0), _uA(
                                        _cE("image", _uM("class" to "clothing-image-pre", "mode" to "aspectFill", "src" to unref(defaultImage).formatThumbUrl(model.getString("bottomGarmentPath")!!, 300)), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("view", _uM("class" to "clothing2-delete2", "onClick" to withModifiers(fun() {
                                            // Stopped like the upper delete button, and clears
                                            // only the bottom slot.
                                            onClothingKind("AI_TRY_ON_LOWER")
                                        }
                                        , _uA(
                                            "stop"
                                        ))), _uA(
                                            _cV(_component_g_icons, _uM("name" to "shanchu-4", "color" to "#FFF", "size" to "35"))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    ), 64)
                                } else {
                                    // Placeholder for the bottom slot when no path is stored and
                                    // the counter is 0.
                                    if (numberEquals(bottomGarmentId.value, 0)) {
                                        _cE(Fragment, _uM("key" to 1), _uA(
                                            _cE("image", _uM("class" to "clothing-img", "src" to "/static/v2/pants.png")),
                                            _cE("text", _uM("class" to "clothing-text"), _tD(_ctx.`$t`("ai.fitting.upload.bottom")), 1)
                                        ), 64)
                                    } else {
                                        // Percentage view for the bottom slot, centred over the
                                        // full box.
                                        _cE("view", _uM("key" to 2, "class" to "g-flex-center g-flex-vcenter", "style" to _nS(_uM("width" to "100%", "height" to "100%"))), _uA(
                                            _cE("text", _uM("style" to _nS(_uM("color" to "#33F2FF", "font-size" to "32rpx"))), _tD(bottomGarmentId.value) + "%", 5)
                                        ), 4)
                                    }
                                }
                            ))
                        ), 4)
                    } else {
                        // Suit layout: the click handler sits on the whole row, so any tap in it
                        // starts a suit upload unless a child stops the event.
                        _cE("view", _uM("key" to 1, "class" to "g-flex g-space-between g-rows", "style" to _nS(_uM("margin" to "20rpx 30rpx")), "onClick" to uploadSuit), _uA(
                            _cE("view", _uM("class" to "clothing2"), _uA(
                                if (model.getString("suitGarmentPath") != "") {
                                    // The suit preview uses formatUrl rather than the 300-wide
                                    // thumbnail used for tops and bottoms, and fills the wider
                                    // box.
                                    _cE(Fragment, _uM("key" to 0), _uA(
                                        _cE("image", _uM("class" to "clothing2-image", "mode" to "aspectFill", "src" to unref(defaultImage).formatUrl(model.getString("suitGarmentPath")!!)), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("view", _uM("class" to "clothing2-delete2", "onClick" to withModifiers(fun() {
                                            // The stop modifier matters most here because the
                                            // upload handler is on the outer row.
                                            onClothingKind("AI_TRY_ON_DRESS")
                                        }
                                        , _uA(
                                            "stop"
                                        ))), _uA(
                                            _cV(_component_g_icons, _uM("name" to "shanchu-4", "color" to "#FFF", "size" to "35"))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    ), 64)
                                } else {
                                    // Placeholder for the suit slot when suitGarmentPath is "" and
                                    // the counter is 0.
                                    if (numberEquals(suitGarmentId.value, 0)) {
                                        // The extra left margin applies only to this placeholder's
                                        // text, which sits beside its image in a row layout.
                                        _cE(Fragment, _uM("key" to 1), _uA(
                                            _cE("image", _uM("class" to "clothing-img", "src" to "/static/v2/suit.png")),
                                            _cE("text", _uM("class" to "clothing-text", "style" to _nS(_uM("margin-left" to "40rpx"))), _tD(_ctx.`$t`("ai.fitting.upload.suit")), 5)
                                        ), 64)
                                    } else {
                                        // Percentage view for the suit slot, shown while its path
                                        // is still empty.
                                        _cE("view", _uM("key" to 2, "class" to "g-flex-center g-flex-vcenter", "style" to _nS(_uM("width" to "100%", "height" to "100%"))), _uA(
                                            _cE("text", _uM("style" to _nS(_uM("color" to "#33F2FF", "font-size" to "32rpx"))), _tD(suitGarmentId.value) + "%", 5)
                                        ), 4)
                                    }
                                }
                            ))
                        ), 4)
                    }, _cV(_component_biz_consume_item, _uM("cpu-num" to computingPower.value), null, 8, _uA(
                        "cpu-num"
                    )), _cV(_component_g_button, _uM("label" to _ctx.`$t`("ai.fitting.generateNow"), "loading" to loading.value, "disabled" to loading.value, "onOnClick" to onSubmit), null, 8, _uA(
                        "label",
                        "loading",
                        "disabled"
                    )))))
                }), "_" to 1))
            }
        }
        /**
         * Attributes passed to the page fall through to its root node.
         */
        var inheritAttrs = true
        /**
         * The page declares no injections, events, props or local components. Everything it
         * renders is resolved by name at render time.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Lazily normalised once from styles0 and shared by every instance of the page.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map. Reading it only through styles keeps that cost
         * to one time.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A key such as "active" maps selectors like ".top-right " and ".tabs " to rules
                // that apply only under that ancestor. "item" is therefore styled differently in
                // the tab bar than in the model chips, and "item-active" only borders chips inside
                // ".prompt".
                return _uM("top" to _pS(_uM("color" to "#FFFFFF", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")), "top-right" to _pS(_uM("color" to "#999999", "fontSize" to "24rpx", "textAlign" to "center")), "btn-horizontal" to _uM(".top-right " to _uM("width" to "72rpx", "height" to "72rpx", "backgroundImage" to "linear-gradient(to left, #160D24, #0B1C25)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx")), "btn-vertical" to _uM(".top-right " to _uM("width" to "72rpx", "height" to "72rpx", "backgroundImage" to "linear-gradient(to left, #160D24, #0B1C25)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx")), "active" to _uM(".top-right " to _uM("color" to "#2DF4F6"), ".tabs " to _uM("color" to "#17fcd6", "backgroundImage" to "linear-gradient(to left, #160D24, #0B1C25)")), "form-main" to _pS(_uM("paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")), "tabs" to _pS(_uM("display" to "flex", "backgroundColor" to "#0b0d12", "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40, "height" to "88rpx", "boxSizing" to "border-box", "paddingTop" to "6rpx", "paddingRight" to "6rpx", "paddingBottom" to "6rpx", "paddingLeft" to "6rpx", "flexDirection" to "row")), "item" to _uM(".tabs " to _uM("width" to "348rpx", "height" to "76rpx", "textAlign" to "center", "lineHeight" to "76rpx", "color" to "rgba(234,234,234,0.5)", "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40), ".prompt " to _uM("borderTopLeftRadius" to "58rpx", "borderTopRightRadius" to "58rpx", "borderBottomRightRadius" to "58rpx", "borderBottomLeftRadius" to "58rpx", "paddingTop" to "6rpx", "paddingRight" to "20rpx", "paddingBottom" to "6rpx", "paddingLeft" to "20rpx", "lineHeight" to "50rpx", "boxSizing" to "border-box", "backgroundColor" to "#161922", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#161922", "borderRightColor" to "#161922", "borderBottomColor" to "#161922", "borderLeftColor" to "#161922", "fontSize" to "26rpx", "flexShrink" to 0, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "clothing" to _pS(_uM("width" to "300rpx", "height" to "300rpx", "backgroundColor" to "#0B0D12", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "position" to "relative", "justifyContent" to "center", "alignItems" to "center", "display" to "flex", "flexDirection" to "column")), "clothing-image-pre" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "300rpx", "height" to "300rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx")), "clothing2" to _pS(_uM("width" to "622rpx", "height" to "300rpx", "backgroundColor" to "#0B0D12", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "justifyContent" to "center", "alignItems" to "center", "display" to "flex", "flexDirection" to "row", "position" to "relative")), "clothing2-image" to _pS(_uM("width" to "622rpx", "height" to "300rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx")), "clothing2-delete2" to _pS(_uM("width" to "60rpx", "height" to "60rpx", "position" to "absolute", "right" to "20rpx", "top" to "20rpx", "zIndex" to 1, "backgroundColor" to "rgba(0,0,0,0.3)", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "clothing-img" to _pS(_uM("width" to "124rpx", "height" to "100rpx")), "clothing-text" to _pS(_uM("color" to "rgba(234,234,234,0.5)", "marginTop" to "20rpx", "fontSize" to "28rpx")), "title" to _pS(_uM("color" to "#EAEAEA", "fontSize" to "32rpx", "marginRight" to "20rpx")), "prompt" to _pS(_uM("paddingTop" to "5rpx", "paddingRight" to "5rpx", "paddingBottom" to "5rpx", "paddingLeft" to "5rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "backgroundColor" to "#0B0D12", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row")), "text" to _uM(".prompt " to _uM("color" to "rgba(234,234,234,0.5)")), "item-active" to _uM(".prompt " to _uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#2DF4F6", "borderRightColor" to "#2DF4F6", "borderBottomColor" to "#2DF4F6", "borderLeftColor" to "#2DF4F6")))
            }
        
    }
}
