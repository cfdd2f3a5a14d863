/*
 * A Vue component that shows the selected model as a clickable item framed by a pulsing border,
 * and opens a dialog listing every model to pick from. Computed values read the models and
 * modelValue props: one looks up the current entry by key, another turns the object into a list
 * sorted by descending "order". Picking an entry either prompts for membership, when the user's
 * member type is in that entry's "notMemberTypes", or emits update:modelValue and closes the
 * dialog. On mount an interval flips a target progress that is eased into the border, glow, shadow
 * and fill styles, and after three peaks the overlay is hidden.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

/**
 * Props are read through `$props` delegation, so these fields always reflect the values and
 * defaults declared in props below.
 */
open class GenComponentsBusinessModelSelect : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    open var openDialog: Boolean by `$props`

    open var models: UTSJSONObject by `$props`

    open var modelValue: String by `$props`

    open var height: Number by `$props`

    companion object {
        @Suppress("USELESS_CAST")
        var setup: (GenComponentsBusinessModelSelect) -> Any? = fun(__props: GenComponentsBusinessModelSelect): Any? {
            val __ins = getCurrentInstance()!!
            val __ins_public = __ins.proxy as GenComponentsBusinessModelSelect
            val __renderCache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val modelDialog: Ref<VueComponent?> = ref(null)
            val userStore = useUserStore()
            val i18n = getCurrentInstance()?.proxy?.`$i18n`
            /** 动效：是否显示呼吸边框 */
            val showPulse = ref(true)
            /** 动效：目标进度 */
            val pulseProgress = ref<Number>(1.0)
            /** 动效：经过缓动插值后的进度 */
            val easedProgress = useTransition(/*get*/fun(): Number {
                // The getter is read inside the transition, so every write to pulseProgress
                // becomes the new target of easedProgress.
                return pulseProgress.value
            }, UseTransitionOptions(duration = 450, disabled = true))
            /** 动效：边框颜色 */
            val borderTopColor = computed<String>(fun(): String {
                val p = easedProgress.value
                // Alpha grows linearly with progress: at p = 0.05 it is 0.15 + 0.0425 = 0.1925,
                // and at p = 1 it is 1.0.
                return "rgba(27, 251, 220, " + ((0.15 + 0.85 * p)).toString(10) + ")"
            }
            )
            /** 动效：发光边框宽度 */
            val borderGlowWidth = computed<String>(fun(): String {
                val p = easedProgress.value
                // Width runs from 2rpx at p = 0 to 6rpx at p = 1; at the starting p = 0.05 it is
                // 2.2rpx.
                return (2 + 4 * p).toString(10) + "rpx"
            }
            )
            /** 动效：背景填充色 */
            val backgroundGlow = computed<String>(fun(): String {
                val p = easedProgress.value
                // The fill stays faint, with alpha from 0.02 at p = 0 up to 0.12 at p = 1.
                return "rgba(27, 251, 220, " + ((0.02 + 0.1 * p)).toString(10) + ")"
            }
            )
            /** 外围柔光，与渐变保持同步 */
            val shadowEffect = computed<String>(fun(): String {
                val p = easedProgress.value
                // Blur spans 10–54rpx and alpha 0.05–0.9, so at p = 1 the shadow is "0 0 54rpx
                // rgba(27, 251, 220, 0.9)".
                val blur = 10 + 44 * p
                val alpha = 0.05 + 0.85 * p
                return "0 0 " + blur.toString(10) + "rpx rgba(27, 251, 220, " + alpha.toString(10) + ")"
            }
            )
            val currentModel = computed<UTSJSONObject?>(fun(): UTSJSONObject? {
                // The entry is looked up directly by the modelValue key, and whatever getJSON
                // returns for it, including null, is passed to the item.
                return __props.models.getJSON(__props.modelValue)
            }
            )
            val modelList = computed<UTSArray<ModelEntry>>(fun(): UTSArray<ModelEntry> {
                val list = UTSArray<ModelEntry>()
                // Keys whose value getJSON does not return as an object are skipped and never
                // listed.
                for (key in UTSJSONObject.keys(__props.models)){
                    val model = __props.models.getJSON(key)
                    if (model != null) {
                        list.push(ModelEntry(key, model))
                    }
                }
                list.sort(fun(a: ModelEntry, b: ModelEntry): Number {
                    val aOrder = a.model.getNumber("order") ?: 0
                    val bOrder = b.model.getNumber("order") ?: 0
                    // Higher order comes first, and a missing order counts as 0: for orders 5 and
                    // 2 the comparator returns 2 - 5 = -3, so the entry with 5 sorts first.
                    return bOrder - aOrder
                }
                )
                return list
            }
            )
            // A timer handle of 0 means nothing is scheduled; every clear below checks for a value
            // above 0 first.
            var pulseTimer: Any? = 0
            var pulseAutoStopTimer: Any? = 0
            var pulseLoopCount: Number = 0
            val showModelDialog = fun() {
                modelDialog.value?.`$callMethod`("open")
            }

            val onDialogClose = fun() {
                modelDialog.value?.`$callMethod`("close")
            }

            /** 选择模型：当前会员类型不可用时提示开通会员，否则更新选中值并关闭弹窗 */
            val openModelDialog = fun(model: ModelEntry) {
                // A missing "notMemberTypes" is treated as an empty list, so that entry is
                // selectable by anyone.
                val vipList = model.model.getArray<String>("notMemberTypes") ?: (UTSArray<String>())
                // With no user info or no memberType, an empty string is searched for, so an entry
                // is blocked only if its list contains "".
                if (vipList.includes(userStore.userInfo?.memberType ?: "")) {
                    val label = model.model.getString("label") ?: ""
                    // The prompt is the entry's label followed by the translated suffix, or the
                    // fixed fallback text when no translation is available.
                    toMemberVip("${label}${i18n?.`$t`("ai.common.vipRequiredSuffix") ?: "需要会员"}")
                } else {
                    // The new key is emitted before the dialog closes; the parent must write it
                    // back to modelValue for the selection to show.
                    emit("update:modelValue", model.key)
                    onDialogClose()
                }
            }

            onMounted(fun() {
                showPulse.value = true
                // Starting just below the 0.7 threshold makes the first tick jump straight to full
                // progress.
                pulseProgress.value = 0.05
                pulseLoopCount = 0
                // Any handles left from an earlier run are cleared so that two intervals never
                // drive the same progress.
                if (pulseTimer as Number > 0) {
                    clearInterval(pulseTimer as Number)
                }
                if (pulseAutoStopTimer as Number > 0) {
                    clearTimeout(pulseAutoStopTimer as Number)
                }
                // 呼吸动效循环 3 次后停止，并延时隐藏
                pulseTimer = setInterval(fun() {
                    val cur = pulseProgress.value
                    val loopThreshold = 0.7
                    // Each tick flips between 0.05 and 1.0: values above 0.7 drop low and all
                    // others rise to full.
                    pulseProgress.value = if (cur > loopThreshold) 0.05 else 1.0
                    if (pulseProgress.value > loopThreshold) {
                        // Only rises are counted, so ticks 1, 3 and 5 raise the count, and the
                        // interval stops on tick 5, about 3250ms after mount.
                        pulseLoopCount += 1
                    }
                    if (pulseLoopCount >= 3) {
                        if (pulseTimer as Number > 0) {
                            clearInterval(pulseTimer as Number)
                            pulseTimer = 0
                        }
                        // The check keeps a single hide timeout, which clears showPulse 500ms
                        // after the last peak and resets its handle.
                        if (numberEquals(pulseAutoStopTimer, 0)) {
                            pulseAutoStopTimer = setTimeout(fun() {
                                showPulse.value = false
                                pulseAutoStopTimer = 0
                            }
                            , 500) as Number
                        }
                    }
                }
                , 650) as Number
            }
            )
            onUnmounted(fun() {
                // Clearing both timers on unmount stops their callbacks from writing to this
                // component's refs after it is gone.
                if (pulseTimer as Number > 0) {
                    clearInterval(pulseTimer as Number)
                    pulseTimer = 0
                }
                if (pulseAutoStopTimer as Number > 0) {
                    clearTimeout(pulseAutoStopTimer as Number)
                    pulseAutoStopTimer = 0
                }
            }
            )
            return fun(): Any? {
                val _component_BizModelItem = resolveEasyComponent("BizModelItem", GenComponentsBusinessModelItemClass)
                val _component_GDialog = resolveEasyComponent("GDialog", GenComponentsBaseDialogClass)
                return _cE("view", null, _uA(
                    _cE("view", _uM("class" to "model-select-wrap"), _uA(
                        if (isTrue(showPulse.value)) {
                            // The overlay exists only while showPulse is true, and its inline
                            // styles follow the eased progress on each render.
                            _cE("view", _uM("key" to 0, "class" to "breathe-overlay", "style" to _nS(_uM("borderColor" to borderTopColor.value, "borderWidth" to borderGlowWidth.value, "boxShadow" to shadowEffect.value, "backgroundColor" to backgroundGlow.value))), null, 4)
                        } else {
                            _cC("v-if", true)
                        },
                        _cV(_component_BizModelItem, _uM("model" to currentModel.value, "backgroundColor" to "#0B0D12", "onClick" to showModelDialog, "arrow" to true), null, 8, _uA("model"))
                    )),
                    _cV(_component_GDialog, _uM("ref_key" to "modelDialog", "ref" to modelDialog, "height" to Math.max(modelList.value.length * 80, 300)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(modelList.value, fun(item: ModelEntry, __key: Number, __index: Number, _cached: Any?): Any {
                                return _cE("view", _uM("class" to "g-margin-top-10", "key" to item.key), _uA(
                                    _cV(_component_BizModelItem, _uM("selected" to (item.key == __ins_public.modelValue), "model" to item.model, "onClick" to fun() {
                                        openModelDialog(item)
                                    }), null, 8, _uA("selected", "model", "onClick"))
                                ))
                            }), 128)
                        )
                    }), "_" to 1), 8, _uA("height"))
                ))
            }
        }

        /**
         * The style map is built once, on first use, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "input" to null)
        /**
         * Defaults apply when a prop is omitted: models becomes a fresh empty object, so both the
         * lookup and the list come back empty.
         */
        var props = _nP(_uM("openDialog" to _uM("type" to "Boolean", "default" to false), "models" to _uM("type" to "Object", "default" to fun(): UTSJSONObject {
            return _uO()
        }
        ), "modelValue" to _uM("type" to "String", "default" to ""), "height" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "openDialog",
            "models",
            "modelValue",
            "height"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The wrapper's 4rpx padding leaves room for the overlay, which is absolutely
                // positioned over the whole wrapper with pointerEvents none so taps reach the item
                // beneath it.
                return _uM("model-select-wrap" to _pS(_uM("borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "4rpx", "paddingRight" to "4rpx", "paddingBottom" to "4rpx", "paddingLeft" to "4rpx", "overflow" to "hidden", "position" to "relative")), "breathe-overlay" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopWidth" to "4rpx", "borderRightWidth" to "4rpx", "borderBottomWidth" to "4rpx", "borderLeftWidth" to "4rpx", "borderTopColor" to "rgba(27,251,220,0.9)", "borderRightColor" to "rgba(27,251,220,0.9)", "borderBottomColor" to "rgba(27,251,220,0.9)", "borderLeftColor" to "rgba(27,251,220,0.9)", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "pointerEvents" to "none", "boxShadow" to "0 0 28rpx rgba(27, 251, 220, 0.65)", "zIndex" to 2)));
            }
    }
}
