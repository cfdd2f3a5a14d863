/*
 * Shows a dialog for choosing a digital avatar from two tabs: the user's own training tasks and a
 * public avatar list. The setup function fetches both lists on mount, builds the two tab entries,
 * and turns changes of the `show` prop into open and close calls on the inner GDialog held by
 * dialogRef. Picking a card or the add tile emits an event to the parent, closes the inner dialog,
 * then emits closeDialog. The render function switches between a waterflow of BizTaskCard items
 * and a waterflow of cover images according to selectedTabRef. open and close are also exposed so
 * a parent can drive the dialog directly.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

@Suppress("USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "USELESS_ELVIS", "UNCHECKED_CAST_TO_NON_PRIMITIVE_READ_ONLY_TYPE_WARNING", "UNCHECKED_CAST", "UNREACHABLE_CODE")
open class GenComponentsBusinessAvatarDialog : VueComponent {
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Delegated to `$props`; the watch in setup turns each change of this value into an open or
     * close call on the inner dialog.
     */
    open var show: Boolean by `$props`
    /**
     * Reads back the "open" entry registered by expose in setup (openDialog) and unwraps it with
     * unref; the setter replaces that exposed entry rather than any local function.
     */
    open var open: () -> Unit
        get() {
            return unref(this.`$exposed`["open"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "open", value)
        }
    /**
     * Same pattern as open, backed by the exposed "close" entry, which setup maps to closeDialog.
     */
    open var close: () -> Unit
        get() {
            return unref(this.`$exposed`["close"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "close", value)
        }
    companion object {
        /**
         * Runs once per instance: creates the reactive state, registers the lifecycle hook, watch
         * and exposed members, and returns the render function used on every re-render.
         */
        var setup: (__props: GenComponentsBusinessAvatarDialog, __ctx: SetupContext) -> Any? = fun(__props: GenComponentsBusinessAvatarDialog, __ctx: SetupContext): Any? {
            val props = __props
            var expose = __ctx.expose
            val __instance = getCurrentInstance()!!
            var _ctx = __instance.proxy as GenComponentsBusinessAvatarDialog
            var _cache = __instance.renderCache
            // May be null, so every translation below falls back to a literal string.
            var i18n = getCurrentInstance()?.proxy?.`$i18n`
            // Filled through the "ref" attribute on GDialog at render time; it stays null until
            // then, so openDialog and closeDialog do nothing if called earlier because of the safe
            // calls.
            val dialogRef = ref<Any?>(null)
            val tabsRef = ref(_uA<Tab>())
            // Holds a tab id; the render branches compare it with 1 and 2, the ids given in
            // initTabs, so any other value would show neither list.
            val selectedTabRef = ref<Number>(1)
            val taskVideosRef = ref(_uA<UTSJSONObject>())
            val publicAvatarsRef = ref(_uA<UTSJSONObject>())
            fun emit(event: String, vararg args: Any?) {
                __instance.emit(event, *args)
            }
            // Sends two independent requests with no ordering between them, and each result
            // replaces its list. The task request asks for page 1 with pageSize 300, filtered to
            // two task types with isPublish false. No rejection handler is attached, so a failed
            // request leaves the previous (initially empty) list in place.
            fun loadData() {
                // 获取任务列表（训练视频和训练图片）
                default.aiTask.taskList(_uO("page" to 1, "pageSize" to 300, "filterCondition" to _uO("taskTypes" to _uA("AI_VERBAL_TRAINING_VIDEO", "AI_VERBAL_TRAINING_IMAGE"), "isPublish" to false))).then(fun(response: UTSJSONObject){
                    val list = response.getArray<UTSJSONObject>("content")
                    // A response without a "content" array keeps the current list.
                    if (list != null) {
                        taskVideosRef.value = list
                        nextTick()
                    }
                })
                // 获取公共数字人列表
                default.aiVerbal.getPublicAvatarList().then(fun(list: UTSArray<UTSJSONObject>){
                    publicAvatarsRef.value = list
                })
            }
            // Goes through `$callMethod` on the inner component, so this only works once GDialog
            // has mounted and dialogRef is set.
            fun openDialog() {
                (dialogRef.value as VueComponent?)?.`$callMethod`("open")
            }
            fun closeDialog() {
                (dialogRef.value as VueComponent?)?.`$callMethod`("close")
            }
            fun onDialogClose() {
                emit("closeDialog")
            }
            // Emits addAavatar, the exact name declared in emits, then closes and emits
            // closeDialog so the parent can reset its show value.
            fun onAddAvatar() {
                emit("addAavatar")
                closeDialog()
                onDialogClose()
            }
            // Example: an item from the first tab whose status is 3 gets a toast and an early
            // return, so nothing is emitted and the dialog stays open. Public avatars are passed
            // with tab 0, not 2, so they skip this check, and onAvatar receives 0 as the tab.
            fun onAvatarSelected(item: UTSJSONObject, tab: Number) {
                // 如果是我的数字人（tab 1），需要检查训练状态
                if (numberEquals(tab, 1)) {
                    var taskInfo = getTaskInfo(item)
                    // 如果状态不是已完成（6），不允许选择
                    if (taskInfo.status != 6) {
                        showToast(i18n?.`$t`("ai.verbal.toasts.waitTrainingFinish") ?: "请等待训练完成")
                        return
                    }
                }
                emit("onAvatar", item, tab)
                closeDialog()
                onDialogClose()
            }
            // Starts the data load, then builds the tab list. The labels are computed once here,
            // so they keep the text resolved at mount.
            fun initTabs() {
                loadData()
                tabsRef.value = _uA(Tab(1, i18n?.`$t`("ai.verbal.avatarDialog.tabs.myAvatar") ?: "我的数字人"), Tab(2, i18n?.`$t`("ai.verbal.avatarDialog.tabs.publicAvatar") ?: "公共数字人"))
            }
            onMounted(fun(){
                initTabs()
            }
            )
            // Only reacts to changes after setup, because no immediate option is given; the
            // initial value reaches GDialog through its show prop in the render function.
            watch(fun(): Boolean {
                return props.show
            }
            , fun(value: Boolean){
                if (value) {
                    openDialog()
                } else {
                    closeDialog()
                }
            }
            )
            // The open and close entries are what the property accessors above read back;
            // getTaskInfo is exposed as it is.
            expose(_uM("open" to ::openDialog, "close" to ::closeDialog, "getTaskInfo" to getTaskInfo))
            return fun(): Any? {
                val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
                val _component_BizTaskCard = resolveEasyComponent("BizTaskCard", GenComponentsBusinessTaskCardClass)
                val _component_GDialog = resolveEasyComponent("GDialog", GenComponentsBaseDialogClass)
                // onClose is wired to onDialogClose, so closing from inside GDialog also emits
                // closeDialog. The trailing 8 and ["show"] mark show as the only dynamic prop to
                // patch.
                return _cV(_component_GDialog, _uM("ref_key" to "dialogRef", "ref" to dialogRef, "show" to _ctx.show, "onClose" to ::onDialogClose, "useMaxHeight" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // Tab header: each item gets the active class when its id equals
                    // selectedTabRef, and a click changes the selection, which re-renders the list
                    // branches below.
                    return _uA<Any>(_cE("view", _uM("class" to "g-flex avatar-tabs g-rows"), _uA(_cE(Fragment, null, RenderHelpers.renderList<Tab>(tabsRef.value, fun(tab, index, __index, _cached): Any {
                        return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                            "avatar-tabs-item",
                            _uM("avatar-tabs-item-active" to numberEquals(selectedTabRef.value, tab.id))
                        )), "onClick" to fun(){
                            selectedTabRef.value = tab.id
                        }
                        ), _uA(
                            _cE("text", _uM("class" to "avatar-tabs-item-text"), _tD(tab.label), 1)
                        ), 10, _uA(
                            "onClick"
                        ))
                    }
                    ), 128))), if (numberEquals(selectedTabRef.value, 1)) {
                        // First tab: a three-column waterflow whose first flow-item is the fixed
                        // add tile, followed by one card per task.
                        _cE("view", _uM("key" to 0, "class" to "g-flex avatar-list g-wrap g-rows"), _uA(_cE("waterflow", _uM("cross-axis-count" to 3, "main-axis-gap" to 0, "cross-axis-gap" to 5, "padding" to _uA(0, 5, 5, 5), "lower-threshold" to 150, "bounces" to true, "scroll-with-animation" to true, "show-scrollbar" to false), _uA(_cE("flow-item", null, _uA(_cE("view", _uM("style" to _nS(_uM("height" to "300rpx", "background-color" to "#CFCFCF", "border-radius" to "20rpx", "margin-bottom" to "10rpx")), "class" to "g-flex g-flex-center g-flex-vcenter", "onClick" to fun(){
                            onAddAvatar()
                        }
                        ), _uA(_cE("view", _uM("class" to "g-flex g-flex-vcenter g-colums"), _uA(_cV(_component_g_icons, _uM("name" to "add", "size" to "40", "color" to "#333")), _cE("text", _uM("style" to _nS(_uM("text-align" to "center", "font-size" to "26rpx", "margin-top" to "10rpx"))), _tD(_ctx.`$t`("ai.verbal.avatarDialog.addAvatar")), 5)))), 12, _uA(
                            "onClick"
                        )))), _cE(Fragment, null, RenderHelpers.renderList(taskVideosRef.value, fun(item, index, __index, _cached): Any {
                            // Keyed by the task's id written in base 10, so cards keep their
                            // identity by id rather than by position; two tasks with the same id
                            // would share a key.
                            return _cE("flow-item", _uM("key" to "" + (item.get("id") as Number?).toString(10)), _uA(_cV(_component_BizTaskCard, _uM("isShow" to _ctx.show, "onClick" to fun(){
                                onAvatarSelected(item, 1)
                            }, "taskInfo" to unref(getTaskInfo)(item), "index" to index), null, 8, _uA(
                                "isShow",
                                "onClick",
                                "taskInfo",
                                "index"
                            ))))
                        }
                        ), 128)))))
                    } else {
                        // Comment placeholder that keeps the child positions stable when this tab
                        // is not selected.
                        _cC("v-if", true)
                    }
                    , if (numberEquals(selectedTabRef.value, 2)) {
                        // Second tab: one image per public avatar, keyed by index, with its src
                        // taken from video_cover.
                        _cE("view", _uM("key" to 1, "class" to "g-flex avatar-list g-wrap g-rows g-space-between"), _uA(_cE("waterflow", _uM("cross-axis-count" to 3, "main-axis-gap" to 0, "cross-axis-gap" to 5, "padding" to _uA(0, 5, 5, 5), "lower-threshold" to 150, "bounces" to true, "scroll-with-animation" to true, "show-scrollbar" to false), _uA(_cE(Fragment, null, RenderHelpers.renderList(publicAvatarsRef.value, fun(avatar, index, __index, _cached): Any {
                            return _cE("flow-item", _uM("key" to index), _uA(_cE("image", _uM("class" to "avatar-list-image", "src" to avatar.getString("video_cover"), "mode" to "widthFix", "onClick" to fun(){
                                onAvatarSelected(avatar, 0)
                            }
                            ), null, 8, _uA(
                                "src",
                                "onClick"
                            ))))
                        }
                        ), 128)))))
                    } else {
                        _cC("v-if", true)
                    }
                    )
                }
                ), "_" to 1), 8, _uA(
                    "show"
                ))
            }
        }
        ;
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the three event names passed to emit in setup; they must match those strings
         * exactly.
         */
        var emits: Map<String, Any?> = _uM("closeDialog" to null, "addAavatar" to null, "onAvatar" to null)
        /**
         * show is a Boolean that defaults to false; propsNeedCastKeys lists it so it is cast to
         * that type.
         */
        var props = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "show"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalized once, on first access, from styles0, whose getter builds a new map each time
         * it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class rules for the names used in the render function; avatar-tabs-item-active
                // adds the bottom border that marks the selected tab.
                return _uM("avatar-list-image" to _pS(_uM("width" to "215rpx", "height" to -1, "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#CFCFCF", "marginBottom" to "15rpx", "maxHeight" to 200)), "avatar-tabs" to _pS(_uM("fontSize" to "32rpx", "marginBottom" to "20rpx")), "avatar-tabs-item" to _pS(_uM("marginLeft" to "20rpx", "paddingTop" to 0, "paddingRight" to "15rpx", "paddingBottom" to "10rpx", "paddingLeft" to "15rpx")), "avatar-tabs-item-text" to _pS(_uM("fontSize" to "32rpx", "color" to "rgba(234,234,234,0.5)")), "avatar-tabs-item-active" to _pS(_uM("borderBottomWidth" to "5rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#0FFFCB")))
            }
            ;
    }
}
