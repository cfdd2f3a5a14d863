/*
 * Shows one task full-screen: its media in a window-sized container and a bottom bar under it.
 * setup keeps the fetched record, the starting page index and a playing flag as reactive refs and
 * returns a render function that reads them. onLoad starts the fetch, reads the start index and
 * schedules playback. onHide stops playback and onUnload cancels the timer. The container is drawn
 * empty until the fetch succeeds, and a failed fetch shows a toast and leaves the page.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.console
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout

open class GenPagesInspirationDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance, so the page state lives in these closure refs and not in
        // class fields.
        var setup: (__props: GenPagesInspirationDetail) -> Any? = fun(__props: GenPagesInspirationDetail): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesInspirationDetail
            val _cache = __ins.renderCache
            // Stays null until taskDetail resolves, and both child components are left out while
            // it is null. Render reads its "task" and "mediaList" entries.
            val detail = ref<UTSJSONObject?>(null)
            // Nothing here changes this ref, so MediaCard always gets true.
            val isTask = ref(true)
            val isPlaying = ref(false)
            // Holds the starting media index from the route and stays 0 when no index is given.
            val currentPage = ref<Number>(0)
            val debounceTimer = ref<Number?>(null)
            // The size is read once at setup. mediaStyle depends on no ref, so it computes once;
            // for example a 375 by 667 window gives width "375px" and height "667px".
            val windowHeight = getSystemInfoSync().windowHeight
            val windowWidth = getSystemInfoSync().windowWidth
            val mediaStyle = computed(fun(): UTSJSONObject {
                return _uO("height" to windowHeight + "px", "width" to windowWidth + "px")
            }
            )
            // Nulling the ref after cancelling makes a second call do nothing.
            val clearDebounceTimer = fun(){
                if (debounceTimer.value != null) {
                    clearTimeout(debounceTimer.value!!)
                    debounceTimer.value = null
                }
            }
            // On failure the page logs the error, shows a toast and navigates back instead of
            // leaving the blank container on screen.
            val loadTaskDetail = fun(taskId: String){
                default.aiTask.taskDetail(taskId).then(fun(res: UTSJSONObject){
                    detail.value = res
                }
                ).`catch`(fun(err: Any?){
                    console.error(err)
                    showToast("无数据")
                    navigateBack(NavigateBackOptions())
                }
                )
            }
            onLoad(fun(option: OnLoadOptions){
                // Route options arrive as optional strings. Without a taskId no fetch starts and
                // the page stays blank, with no navigateBack.
                val taskId: String? = option["taskId"]
                val index: String? = option["index"]
                if (taskId != null) {
                    loadTaskDetail(taskId!!)
                }
                if (index != null) {
                    // A route index of "2" makes MediaCard start at item 2.
                    currentPage.value = parseInt(index!!)
                }
                // The timer starts whether or not the fetch has finished, so playing can turn true
                // before MediaCard is drawn.
                debounceTimer.value = setTimeout(fun(){
                    isPlaying.value = true
                }, 2000)
            }
            )
            // No handler here sets the flag back to true, so playback stays off after the page is
            // shown again.
            onHide(fun(){
                isPlaying.value = false
            }
            )
            onUnload(fun(){
                clearDebounceTimer()
            }
            )
            // setup hands back the render function of the page
            return fun(): Any? {
                // The components are resolved on each render pass.
                val _component_MediaCard = resolveEasyComponent("MediaCard", GenComponentsMediaCardClass)
                val _component_BizTaskBottomBar = resolveEasyComponent("BizTaskBottomBar", GenComponentsBusinessTaskBottomBarClass)
                val _component_GPage = resolveEasyComponent("GPage", GenComponentsBasePageClass)
                return _cV(_component_GPage, _uM("left-right-padding" to 0, "class" to "task-detail", "padding-top" to 0, "padding-bottom" to 0, "showNavBarBg" to false, "bottomPlaceHolder" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("style" to _nS(unref(mediaStyle)), "class" to "g-flex g-flex-vcenter g-flex-v1"), _uA(
                            if (detail.value != null) {
                                // Patch flag 8 together with the listed prop names lets the
                                // renderer diff only those props.
                                _cV(_component_MediaCard, _uM("key" to 0, "is-task" to isTask.value, "video-play" to isPlaying.value, "video-detail" to detail.value!!["task"], "muted" to false, "media-list" to detail.value!!["mediaList"], "index" to currentPage.value), null, 8, _uA(
                                    "is-task",
                                    "video-play",
                                    "video-detail",
                                    "media-list",
                                    "index"
                                ))
                            } else {
                                // A comment node stands in for the missing child so sibling
                                // positions stay stable.
                                _cC("v-if", true)
                            }
                        ), 4),
                        if (detail.value != null) {
                            // is-task is a fixed true here and does not follow the isTask ref.
                            _cV(_component_BizTaskBottomBar, _uM("key" to 0, "detail" to detail.value, "is-task" to true, "index" to currentPage.value), null, 8, _uA(
                                "detail",
                                "index"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }
                ), "_" to 1))
            }
        }

        ;
        open var inheritAttrs = true
        open var components: Map<String, CreateVueComponent> = _uM()
        open var emits: Map<String, Any?> = _uM()
        open var props = _nP(_uM())
        open var propsNeedCastKeys = _uA<String>()
        // Built lazily from styles0 on first access.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // flex 1 1 0% lets the page root fill the space left to it.
                return _uM("task-detail" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")))
            }
        var inject: Map<String, Map<String, Any?>> = _uM()
    }
}
