/*
 * Shows a page for publishing a task's media with a title and a download setting. On load it reads
 * `taskId` and `mediaId` from the page options into the reactive `form` and fetches the task
 * detail, which supplies the cover image. The render function binds the title input and the
 * download switch to that same `form`, and the button calls `submit`, which sends every form field
 * to the publishing service. `submitting` is shared between `submit` and the button's loading
 * state. If an option is missing, its id stays 0 in the form.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

open class GenPagesMinePublish : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup: (__props: GenPagesMinePublish) -> Any? = fun(__props: GenPagesMinePublish): Any? {
        
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMinePublish
            val _cache = __ins.renderCache
            // Starts as an empty object so the render's `coverPath` lookup gives null and the
            // image is left out until `loadTask` replaces the value.
            val taskDetail = ref<UTSJSONObject>(_uO())
            val submitting = ref(false)
            // Defaults are download allowed, an empty title and both ids 0; `onLoad` overwrites an
            // id only when its option is present.
            val form: PublishForm = reactive(PublishForm(isDownload = true, title = "", taskId = 0, mediaId = 0))
            // Leaves the page when the task can't be loaded
            val loadTask = fun(taskId: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val resp = await(default.aiTask.taskDetail(taskId))
                        // The response must hold an object under "task"; if it doesn't, the cast
                        // throws, the catch below handles it and the page goes back.
                        taskDetail.value = (resp as UTSJSONObject)["task"] as UTSJSONObject
                    }
                    catch (e: Throwable) {
                        console.error(e)
                        navigateBack(null)
                    }
                })
            }
            val onDownloadChange = fun(event: UniSwitchChangeEvent){
                // The switch's `checked` prop reads `form.isDownload`, so copying the event value
                // here keeps the switch and the submitted value the same.
                form.isDownload = event.detail.value
            }
            // The render calls this with width 400 for the cover thumbnail.
            val formatUrl = fun(url: String, width: Number): String {
                return default__1.formatThumbUrl(url, width)
            }
            val submit = fun(): UTSPromise<Any> {
                return wrapUTSPromise(suspend w@{
                    // Set before the request so the button shows loading at once; the `finally`
                    // block clears it on success and on failure alike.
                    submitting.value = true
                    try {
                        await(default.aiMediaSharing.publishTask(_uO("isDownload" to form.isDownload, "title" to form.`title`, "taskId" to form.`taskId`, "mediaId" to form.`mediaId`)))
                        // The toast shows on this page first, and the back navigation runs 1500 ms
                        // later.
                        showToast("发布成功")
                        setTimeout(fun(){
                            navigateBack(null)
                        }, 1500)
                    }
                    catch (e: Throwable) {
                        console.error(e)
                        // Falls back to the fixed failure text when the exception carries no
                        // message.
                        showToast(e.message ?: "发布失败")
                    }
                    finally {
                        submitting.value = false
                    }
                })
            }
            // Option values arrive as strings and are parsed to numbers, so "12" becomes 12 in the
            // form.
            onLoad(fun(options){
                val taskId = options["taskId"]
                val mediaId = options["mediaId"]
                // `loadTask` runs only when `taskId` is given. Its promise is not awaited, so
                // `onLoad` returns before the detail arrives and the page first renders without a
                // cover.
                if (taskId != null) {
                    form.`taskId` = parseInt(taskId)
                    loadTask(form.`taskId`)
                }
                if (mediaId != null) {
                    form.`mediaId` = parseInt(mediaId)
                }
            })
            return fun(): Any? {
                val _component_FormItemNinput = resolveEasyComponent("FormItemNinput", GenComponentsFormNinputClass)
                val _component_switch = resolveComponent("switch")
                val _component_FormBox = resolveEasyComponent("FormBox", GenComponentsFormBoxClass)
                val _component_GButton = resolveEasyComponent("GButton", GenComponentsBaseButtonClass)
                val _component_GPage = resolveEasyComponent("GPage", GenComponentsBasePageClass)
                // Rebuilds the tree from `taskDetail`, `form` and `submitting`, so a change to any
                // of them updates the cover, the inputs and the button.
                return _cV(_component_GPage, _uM("title" to _ctx.`$t`("publish.pageTitle"), "sub-title" to _ctx.`$t`("publish.subTitle"), "left-right-padding" to 15, "class" to "task-detail"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // When `coverPath` is null, a `v-if` comment placeholder takes the image's
                    // slot in the child list.
                    return _uA(_cE("scroll-view", _uM("scroll-x" to "true", "class" to "g-flex-center g-flex-vcenter g-margin-top-10", "show-scrollbar" to false), _uA(if (taskDetail.value["coverPath"] != null) {
                        _cE("image", _uM("key" to 0, "src" to formatUrl(taskDetail.value["coverPath"] as String, 400), "style" to _nS(_uM("height" to "200px", "border-radius" to "20rpx")), "mode" to "heightFix"), null, 12, _uA(
                            "src"
                        ))
                    } else {
                        _cC("v-if", true)
                    })), _cV(_component_FormBox, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Two-way binding: the input shows `form.title`, and each update event
                        // writes the typed text back into the form that `submit` reads.
                        return _uA(_cV(_component_FormItemNinput, _uM("style" to _nS(_uM("padding" to "10rpx")), "left-gap" to 0, "label" to _ctx.`$t`("publish.form.titleLabel"), "modelValue" to form.`title`, "onUpdate:modelValue" to fun(`$event`: String){
                            form.`title` = `$event`
                        }, "placeholder-text" to _ctx.`$t`("publish.form.titlePlaceholder")), null, 8, _uA(
                            "style",
                            "label",
                            "modelValue",
                            "onUpdate:modelValue",
                            "placeholder-text"
                        )), _cE("view", _uM("class" to "g-flex g-space-between g-flex-vcenter", "style" to _nS(_uM("padding" to "20rpx 10rpx"))), _uA(_cE("text", _uM("style" to _nS(_uM("font-size" to "28rpx", "color" to "#333"))), _tD(_ctx.`$t`("publish.form.allowDownload")), 5), _cV(_component_switch, _uM("checked" to form.isDownload, "onChange" to onDownloadChange, "color" to "#2DF4F6"), null, 8, _uA(
                            "checked"
                        ))), 4))
                    }), "_" to 1)), _cV(_component_GButton, _uM("label" to _ctx.`$t`("publish.submit"), "loading" to submitting.value, "onOnClick" to submit), null, 8, _uA(
                        "label",
                        "loading"
                    )))
                }), "_" to 1), 8, _uA("title", "sub-title"))
            }
        }
        
        // Built from `getStyles0` on first access and then reused for every later read.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                getStyles0()
            ))
        }
        // Defines only the `g-margin-top-10` class, used by the scroll view, as a 20rpx top
        // margin.
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return _uM("g-margin-top-10" to _pS(_uM("marginTop" to "20rpx")))
        }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
