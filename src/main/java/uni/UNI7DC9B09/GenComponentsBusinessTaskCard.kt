/*
 * Renders one task card that shows a placeholder animation, a finished cover image or a failure
 * image, chosen by the task's status, with optional duration, progress mask and play badge
 * overlays. On mount, setup copies the `taskInfo` prop into a local reactive `detail` object. If
 * the status is 1 to 4, it starts a 5‑second interval that polls the schedule service while
 * `isShow` is true. Each poll merges the response into `detail`, and the computed values re-render
 * the card. Once the status leaves 1–4, the card emits `update` and stops the timer, which is also
 * cleared on unmount.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval

/**
 * Props are read through the `$props` delegate, so each property reflects whatever value the
 * parent passes at render time.
 */
open class GenComponentsBusinessTaskCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var mode: String by `$props`
    open var isTask: Boolean by `$props`
    open var isShow: Boolean by `$props`
    /**
     * `index` is not used for rendering; it is sent back with the `update` event so the parent can
     * tell which card changed.
     */
    open var index: Number by `$props`
    /**
     * Written straight into the style as rpx, so the default of -1 produces "-1rpx".
     */
    open var width: Number by `$props`
    /**
     * -1 means no explicit height, which lets `cardStyle` pick a height from the status.
     */
    open var height: Number by `$props`
    open var taskInfo: DetailType by `$props`
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * `update` is the only event, fired from `onSchedule` with the index and the raw schedule
         * response.
         */
        var emits: Map<String, Any?> = _uM("update" to null)
        /**
         * Each default matches what `cardStyle` and the render function test for: -1 for width and
         * height, and `isShow` false, which keeps the poll timer idle.
         */
        var props = _nP(_uM("mode" to _uM("type" to "String", "default" to "widthFix"), "isTask" to _uM("type" to "Boolean", "default" to false), "isShow" to _uM("type" to "Boolean", "default" to false), "index" to _uM("type" to "Number", "default" to 0), "width" to _uM("type" to "Number", "default" to -1), "height" to _uM("type" to "Number", "default" to -1), "taskInfo" to _uM("type" to "Object", "default" to fun(): DetailType {
            // The factory builds a fresh object for each instance, so cards without `taskInfo`
            // never share one default.
            return DetailType(0, 0, 6, 0, 0, "", "", "")
        }
        )))
        var propsNeedCastKeys = _uA(
            "mode",
            "isTask",
            "isShow",
            "index",
            "width",
            "height",
            "taskInfo"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsBusinessTaskCard) -> Any? = fun(__props: GenComponentsBusinessTaskCard): Any? {
            val `$parent` = getCurrentInstance()!!
            val `$this` = `$parent`.proxy as GenComponentsBusinessTaskCard
            val cache = `$parent`.renderCache
            val props = __props
            fun emit(event: String, vararg args: Any?) {
                `$parent`.emit(event, *args)
            }
            // Holds the handle from `setInterval`; null means no timer is running, and
            // `clearTimer` depends on that.
            val interval = ref<Number?>(null)
            // A local copy that polling can change without touching the parent's `taskInfo`; it is
            // filled only once, in `onMounted`, so later changes to the prop are not copied in.
            val detail = reactive(DetailType(0, 0, 6, 0, 0, "", "", ""))
            val progressVal = computed(fun(): Number {
                return detail.progress
            }
            )
            val statusVal = computed(fun(): Number {
                return detail.status
            }
            )
            val durationVal = computed(fun(): Number {
                return detail.duration
            }
            )
            val coverUrl = computed(fun(): String {
                // Builds the cover URL with the size argument 500; it is used only when the status
                // is 6.
                return default__1.formatThumbUrl(detail.coverPath, 500)
            }
            )
            // The height is chosen by precedence: an explicit prop height first, then a fixed
            // 340rpx for statuses 1–5 and -1, otherwise the literal "-1". For example, height -1
            // and status 3 give "340rpx", and height 400 gives "400rpx" whatever the status.
            val cardStyle = computed<Map<String, String>>(fun(): Map<String, String> {
                val style = Map<String, String>()
                if (!numberEquals(props.height, -1)) {
                    style.set("height", props.height + "rpx")
                } else if (_uA(1, 2, 3, 4, 5, -1).includes(statusVal.value)) {
                    style.set("height", "340rpx")
                } else {
                    style.set("height", "-1")
                }
                style.set("width", props.width + "rpx")
                // The inline opacity of 1 overrides the class opacity of 0, so the class's 3s
                // opacity transition fades the image in.
                style.set("opacity", "1")
                return style
            }
            )
            // Reads the type from the prop, not from `detail`, so it follows a new `taskInfo` from
            // the parent while the other fields do not.
            val typeVal = computed(fun() = (props.taskInfo as DetailType).taskType)
            // Safe to call more than once: the null check skips it when no timer is running.
            val clearTimer = fun(){
                if (interval.value != null) {
                    clearInterval(interval.value!!)
                    interval.value = null
                }
            }
            // Stops the poll when the card is removed, so no later request updates a detached
            // `detail`.
            onUnmounted(fun(){
                clearTimer()
            }
            )
            // Each field in the response overwrites `detail` only when present. A missing key
            // keeps the old value, so a partial response such as only `progress: 40` just moves
            // the progress.
            val onSchedule = fun(task_id: Number){
                default.aiTask.getSchedule(task_id).then(fun(res: UTSJSONObject){
                    val status = res.getNumber("status")
                    // Status is narrowed to Int because the membership checks below compare it
                    // against integer arrays.
                    detail.status = status?.toInt() ?: detail.status
                    val progress = res.getNumber("progress")
                    detail.progress = progress ?: detail.progress
                    val duration = res.getNumber("duration")
                    detail.duration = duration ?: detail.duration
                    val coverPath = res.getString("coverPath")
                    detail.coverPath = coverPath ?: detail.coverPath
                    val scheduleState = _uA(1, 2, 3, 4)
                    // Any status outside 1–4, such as 5, 6 or -1, counts as terminal: the parent
                    // gets the index and the full response, and polling stops.
                    if ( !scheduleState.includes(detail.status)) {
                        emit("update", props.index, res)
                        clearTimer()
                    }
                }
                )
            }
            // Image load failures are only logged; the card keeps whatever image it showed before.
            val onImageError = fun(err: Any?){
                console.log(err)
            }
            onMounted(fun(){
                // Each missing field falls back to the same defaults as the initial `detail`, with
                // status 6.
                detail.status = props.taskInfo?.status ?: 6
                detail.coverPath = props.taskInfo?.coverPath ?: ""
                detail.duration = props.taskInfo?.duration ?: 0
                detail.taskId = props.taskInfo?.id ?: 0
                detail.remark = props.taskInfo?.remark ?: ""
                detail.progress = props.taskInfo?.progress ?: 0
                // poll the task schedule while it is still running
                if (_uA(1, 2, 3, 4).includes(detail.status)) {
                    // The interval runs regardless of visibility, but only sends a request while
                    // `isShow` is true, so hidden cards stop polling without losing their timer.
                    interval.value = setInterval(fun(){
                        if (props.isShow) {
                            onSchedule(detail.taskId)
                        }
                    }
                    , 5000)
                }
            }
            )
            // Re-runs whenever a reactive value it reads changes, including `detail` fields
            // updated by polling.
            return fun(): Any? {
                val genComponentsBaseGIconsGIcons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
                val genComponentsBaseLoading = resolveEasyComponent("GLoading", GenComponentsBaseLoadingClass)
                return _cE("view", _uM("class" to "item-card"), _uA(
                    if (isTrue(_uA(1, 2, 3, 4, 5).includes(statusVal.value))) {
                        _cE("image", _uM("key" to 0, "id" to "blurPage", "class" to "item-card-image", "onError" to onImageError, "src" to "/static/loading/tasking2.gif", "fade-show" to true, "mode" to "widthFix", "style" to _nS(cardStyle.value)), null, 36)
                    } else {
                        if (isTrue(_uA(6).includes(statusVal.value))) {
                            // Only this branch binds a changing `src`, which is why "src" is
                            // listed as a dynamic prop here and not in the sibling branches.
                            _cE("image", _uM("key" to 1, "id" to "blurPage", "class" to "item-card-image", "onError" to onImageError, "src" to coverUrl.value, "lazy-load" to "true", "fade-show" to true, "mode" to "widthFix", "style" to _nS(cardStyle.value)), null, 44, _uA(
                                "src"
                            ))
                        } else {
                            _cE("image", _uM("key" to 2, "id" to "blurPage", "class" to "item-card-image", "onError" to onImageError, "src" to "/static/loading/task-fail.jpeg", "fade-show" to true, "mode" to "widthFix", "style" to _nS(cardStyle.value)), null, 36)
                        }
                    }
                    ,
                    if (isTrue((statusVal.value.toInt() != -1.toInt() && durationVal.value > 0))) {
                        _cE("text", _uM("key" to 3, "class" to "item-card-time"), _tD(unref(default__9).formatNumberToTime(durationVal.value)), 1)
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(_uA(1, 2, 3, 4, -1).includes(statusVal.value))) {
                        _cE("view", _uM("key" to 4, "class" to "item-card-mask g-flex-center g-flex-vcenter"), _uA(
                            if (statusVal.value.toInt() == -1.toInt()) {
                                _cV(genComponentsBaseGIconsGIcons, _uM("key" to 0, "name" to "icon--jinggao", "color" to "#F00", "size" to "60"))
                            } else {
                                _cE("view", _uM("key" to 1, "style" to _nS(_uM("justify-content" to "center", "align-items" to "center"))), _uA(
                                    _cE("view", _uM("class" to "g-flex-center", "style" to _nS(_uM("height" to "80rpx"))), _uA(
                                        _cV(genComponentsBaseLoading, _uM("process" to progressVal.value), null, 8, _uA(
                                            "process"
                                        ))
                                    ), 4),
                                    _cE("text", _uM("class" to "g-flex-center mask-desc"), "生成中")
                                ), 4)
                            }
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(!_uA("AI_TRY_ON", "TEXT_TO_IMAGE", "SCENE_EDIT_REMOVE", "SCENE_EDIT_IMAGE", "SCENE_EDIT_INSTRUCTION_EDIT", "ENHANCE_CLEAR").includes(typeVal.value))) {
                        _cE("view", _uM("key" to 5, "class" to "play-icon"), _uA(
                            _cV(genComponentsBaseGIconsGIcons, _uM("name" to "play", "size" to "30", "color" to "#FFF"))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        
        
        /**
         * The getter builds a fresh map on each access; `styles` wraps it once, lazily, in the
         * companion.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // `item-card-image` starts at opacity 0 with a 3s ease-out transition, which pairs
                // with the inline opacity of 1 from `cardStyle` to fade images in; the
                // `@TRANSITION` entry repeats that transition for the same class.
                return _uM("item-card" to _pS(_uM("position" to "relative", "backgroundColor" to "#111111", "marginTop" to "0rpx", "marginRight" to "0rpx", "marginBottom" to "10rpx", "marginLeft" to "0rpx", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "boxSizing" to "border-box", "overflow" to "hidden", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "item-card-image" to _pS(_uM("borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "boxSizing" to "border-box", "overflow" to "hidden", "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "maxHeight" to "600rpx", "opacity" to 0, "transitionProperty" to "opacity", "transitionDuration" to "3s", "transitionTimingFunction" to "ease-out")), "item-card-time" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.4)", "paddingTop" to "5rpx", "paddingRight" to "10rpx", "paddingBottom" to "5rpx", "paddingLeft" to "10rpx", "zIndex" to 2, "position" to "absolute", "color" to "#FFFFFF", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "bottom" to "20rpx", "right" to "10rpx", "fontSize" to "24rpx")), "item-card-type" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.4)", "paddingTop" to "5rpx", "paddingRight" to "10rpx", "paddingBottom" to "5rpx", "paddingLeft" to "10rpx", "zIndex" to 2, "position" to "absolute", "color" to "#FFFFFF", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "top" to "10rpx", "left" to "10rpx", "fontSize" to "24rpx")), "item-card-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 1, "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "backgroundColor" to "rgba(0,0,0,0.7)")), "mask-title" to _pS(_uM("color" to "#EAEAEA", "fontSize" to "28rpx", "fontWeight" to "400")), "mask-desc" to _pS(_uM("color" to "#CFCFCF", "fontSize" to "24rpx", "marginTop" to "10rpx")), "g-icon-time2" to _pS(_uM("fontSize" to "48rpx", "color" to "#EAEAEA")), "progress-bar" to _pS(_uM("position" to "absolute", "zIndex" to 2, "top" to "50%", "left" to "50%", "transform" to "translate(-50%, -50%)")), "g-icon-warn" to _pS(_uM("color" to "#FF0000", "fontSize" to "94rpx", "fontWeight" to "bold")), "play-icon" to _pS(_uM("position" to "absolute", "zIndex" to 99, "top" to "20rpx", "right" to "20rpx", "backgroundColor" to "rgba(0,0,0,0.3)", "width" to "40rpx", "height" to "40rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "@TRANSITION" to _uM("item-card-image" to _uM("property" to "opacity", "duration" to "3s", "timingFunction" to "ease-out")))
            }
        
    }
}
