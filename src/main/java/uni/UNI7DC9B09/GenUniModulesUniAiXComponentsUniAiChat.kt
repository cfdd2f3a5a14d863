/*
 * Renders a chat screen with a blurred header, a vertical list of the current chat's messages, a
 * tool bar, a pending-image preview and a dimming mask that follows the side menu's offset. The
 * setup function keeps scroll, touch and timer state in closure variables and refs that all of its
 * handlers share. Watchers on the active chat id and on the last AI message scroll the list by
 * pointing scroll-into-view at the "last-msg" spacer. renderFn and checkLastMsgHeight measure the
 * list to decide whether that auto scrolling continues. A watchEffect folds the touch, scroll and
 * menu flags into uniAi.canRender, and menu taps reach the parent as "change-menu" and
 * "close-menu" events.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.showActionSheet
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetFail
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Component class whose two props are read through `$props` delegation. All behavior lives in the
 * companion's setup function and the render closure it returns.
 */
open class GenUniModulesUniAiXComponentsUniAiChat: VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins) {
    }
    /**
     * When true, the chat body also gets the class chat-box-chat-showMenu.
     */
    open var showMenu: Boolean by `$props`
    /**
     * Horizontal offset of the side menu, -260 by default. The render closure uses it to show the
     * mask and to set the mask's opacity.
     */
    open var translateX: Number by `$props`
    companion object {
        /**
         * Runs once per component instance. The plain vars declared below are closure state shared
         * by every handler in this call. They are not reactive, so changing them never triggers a
         * re-render.
         */
        var setup: (chat: GenUniModulesUniAiXComponentsUniAiChat) -> Any? = fun(chat: GenUniModulesUniAiXComponentsUniAiChat): Any? {
            val __ins = getCurrentInstance()!!
            // The render closure reads the current prop values through _ctx.
            val _ctx = __ins.proxy as GenUniModulesUniAiXComponentsUniAiChat
            val _cache = __ins.renderCache
            // Lets handlers fire component events. The events fired here are "change-menu" and
            // "close-menu", which match the emits map.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Id of the element the scroll-view should bring into view. It is cleared before each
            // scroll request, so setting "last-msg" again is seen as a new value.
            val scrollIntoView = ref("")
            // Controls the scroll-to-bottom button. renderFn sets it from the measured distance to
            // the end, and scrollToLastMsg sets it to true.
            val isAtBottom = ref(true)
            val scrollWithAnimation = ref(false)
            // True while a finger is on the list, and for 2000 ms after it lifts, through
            // setTouchState.
            val touching = ref(false)
            // True while scroll events keep arriving, and for 500 ms after the last one.
            val isScrolling = ref(false)
            // When true, updates to the last AI message scroll the list to the end.
            // onBeforeRequestAi and scrollToLastMsg turn it on; checkLastMsgHeight, or renderFn
            // during a touch away from the bottom, turn it off.
            var autoScroll = false
            // Handle of the pending timeout that clears isScrolling. A value of 0 means no timeout
            // is pending.
            var scrollTimer: Number = 0
            // Read only by renderFn, where it counts the same as touching.
            var horizontalTouching = false
            // Stays true until the last AI message is found to outgrow the list, then auto scrolling stops
            var needCheckHeight = true
            // Falls back to "none" when no chat is open.
            val chatState = computed(fun(): String {
                return uniAi.currentChat?.state ?: "none"
            }
            );
            // Gives an empty array when no chat is open, so the list renders empty and the welcome
            // block appears.
            val msgList = computed(fun(): UTSArray<MsgItem> {
                return uniAi.currentChat?.msgList ?: _uA()
            }
            );
            // Watched deeply below, so changes to the message's fields, not only a new message,
            // re-run the scroll logic.
            val lastAiMsg = computed(fun(): MsgItem? {
                return uniAi.getLastAiMsg()
            }
            );
            // Watched below; each change counts as a chat switch.
            val currentChatId = computed(fun(): Any? {
                return uniAi.chat.activeId
            }
            );
            // Picks the nav bar text: a fixed title for the openClaw provider, otherwise the chat
            // title, otherwise a default title. A title longer than 10 characters is cut. For
            // example, a 14-character title shows its first 10 characters followed by "...".
            val headerTitle = computed(fun(): String {
                if (uniAi.llm.provider == "openClaw") {
                    return "与 openClaw 对话"
                } else {
                    val currentChat = uniAi.currentChat
                    val chatTitle = currentChat?.title ?: ""
                    if (chatTitle.length > 0) {
                        if (chatTitle.length > 10) {
                            return chatTitle.slice(0, 10) + "..."
                        }
                        return chatTitle
                    }
                    return "新对话"
                }
            }
            );
            // isBottom chooses animated scrolling. The target is set to "last-msg" only on the
            // next tick, after the clear, so the scroll-view sees a change even when the target
            // was already "last-msg". isAtBottom is set to true at that point, before any
            // measurement.
            val scrollToLastMsg = fun(isBottom: Boolean) {
                autoScroll = true
                scrollIntoView.value = ""
                scrollWithAnimation.value = isBottom
                nextTick(fun() {
                    scrollIntoView.value = "last-msg"
                    isAtBottom.value = true
                }
                )
            }
            ;
            // True only when testMarkdownText is non-empty.
            val isTestMarkdown = ref(testMarkdownText.length > 0)
            // Only with the demo flag on, writes a fixed demo prompt into the current chat's input
            // and shows a modal with no cancel button. The `!!` throws when no chat is open.
            val markQA = fun() {
                if (isTestMarkdown.value) {
                    uniAi.currentChat!!.inputContent = "给我 markdown 的各级标题，列表（含有序无序任务列表），简单的表格，引用，简单的 js 代码示例，链接，分割线，常见 LaTeX 数学公式，简单的流程图。注意：不要包裹在代码块里面"
                    showModal(ShowModalOptions(content = "已生成演示专用问题，且无法修改。\n 请点击右下角的发送按钮体验效果", showCancel = false))
                }
            }
            ;
            // Measures on the next tick, so the DOM reflects the latest render. scrollBottom is
            // the distance from the visible bottom to the end of the content. For example,
            // scrollHeight 2000, scrollTop 1180 and offsetHeight 800 give 20, which is under 30,
            // so isAtBottom is true. During a touch, autoScroll stays on only at 3 or less, so
            // dragging upward stops auto scrolling.
            val renderFn = fun() {
                nextTick(fun() {
                    val msgListDom = getElementById("msg-list")
                    if (msgListDom != null) {
                        val BIG_NUM = 30
                        val scrollBottom = msgListDom.scrollHeight - msgListDom.scrollTop - msgListDom.offsetHeight
                        isAtBottom.value = scrollBottom < BIG_NUM
                        if (touching.value || horizontalTouching) {
                            autoScroll = scrollBottom <= 3
                        }
                    }
                }
                )
            }
            ;
            // Runs once at setup, because of immediate, and on every chat switch. It jumps to the
            // end without animation, then on the next tick marks the last AI message as rendered.
            watch(currentChatId, fun() {
                scrollToLastMsg(false)
                nextTick(fun() {
                    if (lastAiMsg.value != null) {
                        lastAiMsg.value!!.rendered = true
                    }
                }
                )
            }
            , WatchOptions(immediate = true, deep = true));
            // After it trips, it stays idle until onBeforeRequestAi resets needCheckHeight. It
            // stops auto scrolling when the chat has fewer than 3 messages, or when the last AI
            // message is taller than the visible list, which keeps the start of a long reply in
            // view. For example, a list 700 high and a message 900 high set autoScroll to false.
            // If either element is missing, nothing changes.
            val checkLastMsgHeight = fun() {
                if (!needCheckHeight) {
                    return
                }
                // The id format must match the "msg-item-" id that the render closure gives each
                // AI message component.
                val msgItemDom = getElementById("msg-item-" + lastAiMsg.value?._id)
                val msgListDom = getElementById("msg-list")
                if (msgItemDom != null && msgListDom != null) {
                    if (msgList.value.length < 3 || msgListDom.offsetHeight < msgItemDom.offsetHeight) {
                        autoScroll = false
                        needCheckHeight = false
                    }
                }
            }
            ;
            // The order matters. renderFn queues its measurement for the next tick,
            // checkLastMsgHeight may clear autoScroll synchronously, and only then is a scroll
            // issued. This way a tall reply or an active touch prevents the jump.
            watch(lastAiMsg, fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    renderFn()
                    checkLastMsgHeight()
                    if (autoScroll && !touching.value) {
                        scrollToLastMsg(true)
                    }
                }
                )
            }
            , WatchOptions(deep = true));
            // Called when a message component reports a change of its think content. It
            // re-measures because the list height may change; the flag argument is ignored.
            val onChangeThinkContent = fun(_: Boolean) {
                renderFn()
            }
            ;
            // Ignored while the list is scrolling, so a drag does not open the sheet. Index 0 is
            // always copy. Index 1 is select for AI messages, which opens the select-text page
            // with the message id. For user messages, index 1 is edit, which copies the body into
            // the current chat's input.
            val onLongpress = fun(item: MsgItem) {
                if (isScrolling.value) {
                    return
                }
                val itemList = _uA("复制")
                val isAiMsg = item.from_uid == "uni-ai"
                itemList.push(if (isAiMsg) "选择" else "修改")
                showActionSheet(ShowActionSheetOptions(itemList = itemList, success = fun(res: ShowActionSheetSuccess) {
                    if (numberEquals(res.tapIndex, 0)) {
                        setClipboardData(SetClipboardDataOptions(data = item.body, success = fun(_: SetClipboardDataSuccess) {
                            // The success toast is deferred to the next tick after the clipboard
                            // write succeeds.
                            nextTick(fun() {
                                showToast(ShowToastOptions(title = "复制成功", icon = "success"))
                            }
                            )
                        }
                        ))
                    } else if (numberEquals(res.tapIndex, 1)) {
                        if (isAiMsg) {
                            console.log("选择")
                            navigateTo(NavigateToOptions(url = "/uni_modules/uni-ai-x/pages/select-text/select-text?msgId=" + item._id, fail = fun(err: NavigateToFail) {
                                console.error("err", err)
                            }
                            ))
                        } else {
                            console.log("修改")
                            uniAi.currentChat!!.inputContent = item.body
                        }
                    }
                }
                , fail = fun(_: ShowActionSheetFail) {}))
            }
            ;
            // True for 1000 ms after the last menu open or close tap. Each new tap restarts the
            // timer.
            val menuIsChangeIng = ref(false)
            var menuTimer: Number = 0
            // Clears any running timer first, so rapid taps extend the window instead of ending it
            // early.
            val setMenuIsChangeIng = fun() {
                if (!numberEquals(menuTimer, 0)) {
                    clearTimeout(menuTimer)
                }
                menuIsChangeIng.value = true
                menuTimer = setTimeout(fun() {
                    menuIsChangeIng.value = false
                }
                , 1000)
            }
            ;
            // Re-runs whenever any of the three refs changes, so canRender is false while the user
            // touches, scrolls or moves the menu.
            watchEffect(fun() {
                uniAi.canRender = !touching.value && !isScrolling.value && !menuIsChangeIng.value
            }
            );
            // Starts the menu-change window before notifying the parent.
            val onChangeMenu = fun() {
                setMenuIsChangeIng()
                emit("change-menu")
            }
            ;
            val onCloseMenu = fun() {
                setMenuIsChangeIng()
                emit("close-menu")
            }
            ;
            // Each scroll event re-measures and restarts a 500 ms timer, so isScrolling goes false
            // only 500 ms after the last event. Meanwhile long press is ignored and the
            // scroll-to-bottom button stays hidden.
            val onScroll = fun(event: UniScrollEvent) {
                renderFn()
                isScrolling.value = true
                if (!numberEquals(scrollTimer, 0)) {
                    clearTimeout(scrollTimer)
                }
                scrollTimer = setTimeout(fun() {
                    isScrolling.value = false
                }
                , 500)
            }
            ;
            // Removes one pending image by position.
            val removeImg = fun(index: Number) {
                uniAi.imgList.splice(index, 1)
            }
            ;
            // Sends only when every pending image reports uploadPercent 100. An empty image list
            // passes `every`, so text-only messages send at once. Without a current chat, an empty
            // string is passed.
            val onSend = fun() {
                if (uniAi.imgList.every(fun(item: ImgItem): Boolean {
                        return numberEquals(item.uploadPercent, 100)
                    }
                )) {
                    uniAi.sendMsg(uniAi.currentChat?.inputContent ?: "")
                } else {
                    showToast(ShowToastOptions(title = "请等待图片上传完成", icon = "none"))
                }
            }
            ;
            // Empties the pending list in place. The preview component then disappears, because it
            // is rendered only while imgList is non-empty.
            val onClosePreview = fun() {
                uniAi.imgList.splice(0, uniAi.imgList.length)
            }
            ;
            // Every URL goes through urlUtils.formatUrl before the preview opens; currentIndex
            // picks the first image shown.
            val previewImage = fun(urls: UTSArray<String>, currentIndex: Number) {
                uni_previewImage(PreviewImageOptions(current = currentIndex, urls = urls.map(fun(url: String): String {
                    return urlUtils.formatUrl(url)
                }
                )))
            }
            ;
            var touchTimer: Number = 0
            // Touch start sets touching at once and cancels any pending reset. Touch end keeps
            // touching true for 2000 ms, so motion that continues after release still blocks auto
            // scrolling. For example, a second touch within 2 s cancels the reset.
            val setTouchState = fun(isTouching: Boolean) {
                if (!numberEquals(touchTimer, 0)) {
                    clearTimeout(touchTimer)
                    touchTimer = 0
                }
                if (isTouching) {
                    touching.value = true
                    return
                }
                // touchTimer is zeroed when the reset fires, so the next call finds no timer to
                // clear.
                touchTimer = setTimeout(fun() {
                    touching.value = false
                    touchTimer = 0
                }
                , 2000)
            }
            ;
            // Registers a callback with uniAi that runs before each AI request. It re-arms auto
            // scrolling and the height check, then jumps to the end without animation.
            onMounted(fun() {
                uniAi.onBeforeRequestAi(fun() {
                    autoScroll = true
                    needCheckHeight = true
                    scrollToLastMsg(false)
                }
                )
            }
            );
            // Builds the view tree on each render. It resolves the child components by tag name
            // and reads refs through unref.
            return fun(): Any? {
                val _component_uni_ai_icon = resolveEasyComponent("uni-ai-icon", GenUniModulesUniAiXComponentsUniAiIconUniAiIconClass)
                val _component_l_blur_view = resolveEasyComponent("l-blur-view", GenUniModulesLimeBlurViewComponentsLBlurViewLBlurViewClass)
                val _component_uni_ai_x_msg = resolveEasyComponent("uni-ai-x-msg", GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsgClass)
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                // The root class "ui-theme-" plus the current uiTheme selects one of the two
                // variable sets in styles0.
                return _cE("view", _uM("class" to _nC(_uA("chat-box", _uA("ui-theme-" + unref(uiTheme))))), _uA(
                    _cV(_component_l_blur_view, _uM("blur" to 20, "l-style" to "position:fixed; top: 0; left: 0; right: 0; z-index: 9999;"), _uM(
                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The fixed, blurred header holds the menu icon, which calls
                            // onChangeMenu, the computed title and the add-chat component.
                            return _uA(
                                _cE("view", _uM("class" to "chat-box-nav-bar"), _uA(
                                    _cV(_component_uni_ai_icon, _uM("onClick" to onChangeMenu, "code" to "e622", "color" to "var(--text-primary)", "size" to "20")),
                                    _cE("text", _uM("class" to "chat-box-chat-title"), _tD(unref(headerTitle)), 1),
                                    _cV(unref(GenUniModulesUniAiXComponentsAddChatClass))
                                ))
                            )
                        }
                        ),
                        "_" to 1
                    )),
                    _cE("view", _uM("class" to _nC(_uA("chat-box-chat", if (_ctx.showMenu) "chat-box-chat-showMenu" else "")), "ref" to "chat"), _uA(
                        _cE("view", _uM("class" to "chat-box-scroll-view-box"), _uA(
                            _cE("scroll-view", _uM("direction" to "vertical", "class" to "chat-box-msg-list", "scroll-into-view" to unref(scrollIntoView), "id" to "msg-list", "bounces" to false, "scroll-with-animation" to unref(scrollWithAnimation), "onScroll" to onScroll, "onTouchstart" to fun() {
                                // Touch handlers on the scroll-view feed setTouchState.
                                setTouchState(true)
                            }
                            , "onTouchend" to fun() {
                                setTouchState(false)
                            }
                            ), _uA(
                                _cE("view", _uM("style" to _nS(_uM("height" to "70px"))), null, 4),
                                _cE(Fragment, null, RenderHelpers.renderList(unref(msgList), fun(item, __key, __index, _cached): Any {
                                    // Messages from "uni-ai" render as the message component, with
                                    // the id that checkLastMsgHeight looks up. All other messages
                                    // render as a right-aligned user bubble.
                                    return _cE("view", _uM("key" to item._id, "class" to _nC(_uM("chat-box-cell-left" to (item.from_uid == "uni-ai"), "chat-box-cell-right" to (item.from_uid != "uni-ai")))), _uA(
                                        if (item.from_uid == "uni-ai") {
                                            _cV(_component_uni_ai_x_msg, _uM("key" to 0, "msg" to item, "onLongpress" to fun() {
                                                onLongpress(item)
                                            }
                                            , "onChangeThinkContent" to onChangeThinkContent, "id" to "msg-item-" + item._id), null, 8, _uA("msg", "onLongpress", "id"))
                                        } else {
                                            _cE("view", _uM("key" to 1, "class" to "chat-box-user-msg"), _uA(
                                                _cE("text", _uM("class" to "chat-box-user-msg-text", "onLongpress" to fun() {
                                                    onLongpress(item)
                                                }
                                                ), _tD(item.body), 41, _uA("onLongpress")),
                                                if (isTrue(item.imgList != null && item.imgList!!.length > 0)) {
                                                    _cE("view", _uM("key" to 0, "class" to "chat-box-img-group"), _uA(
                                                        _cE(Fragment, null, RenderHelpers.renderList(item.imgList, fun(img, imgIndex, __index, _cached): Any {
                                                            return _cE("view", _uM("key" to imgIndex, "class" to "chat-box-img-wrapper"), _uA(
                                                                _cE("image", _uM("class" to "chat-box-img", "onClick" to fun() {
                                                                    previewImage(item.img_url_list!!, imgIndex)
                                                                }
                                                                , "src" to unref(urlUtils).formatThumbUrl(img.path, 300), "mode" to "widthFix"), null, 8, _uA("onClick", "src")),
                                                                if (img.uploadPercent < 100) {
                                                                    _cE("view", _uM("key" to 0, "class" to "upload-progress-mask"), _uA(
                                                                        _cE("text", _uM("class" to "upload-progress-text"), _tD(img.uploadPercent) + "%", 1)
                                                                    ))
                                                                } else {
                                                                    _cC("v-if", true)
                                                                }
                                                            ))
                                                        }
                                                        ), 128)
                                                    ))
                                                } else if (item.img_url_list != null) {
                                                    _cE("view", _uM("key" to 1, "class" to "chat-box-img-group"), _uA(
                                                        _cE(Fragment, null, RenderHelpers.renderList(item.img_url_list, fun(url, urlIndex, __index, _cached): Any {
                                                            return _cE("image", _uM("key" to urlIndex, "onClick" to fun() {
                                                                previewImage(item.img_url_list!!, urlIndex)
                                                            }
                                                            , "class" to "chat-box-img", "src" to unref(urlUtils).formatThumbUrl(url, 300), "mode" to "widthFix"), null, 8, _uA("onClick", "src"))
                                                        }
                                                        ), 128)
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ))
                                        }
                                    ), 2)
                                }
                                ), 128),
                                if (numberEquals(unref(msgList).length, 0)) {
                                    _cE("view", _uM("key" to 0, "class" to "chat-box-welcome-msg-box"), _uA(
                                        _cE("image", _uM("class" to "chat-box-welcome-logo", "src" to defaultLogo)),
                                        _cE("text", _uM("class" to "chat-box-welcome-title"), "嗨！我是 星语-AI"),
                                        _cE("text", _uM("class" to "chat-box-welcome-text"), "我可以帮你回答问题、写代码、翻译、写诗等。")
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("style" to _nS(_uM("height" to "30px")), "id" to "last-msg"), null, 4)
                            ), 40, _uA("scroll-into-view", "scroll-with-animation", "onTouchstart", "onTouchend")),
                            _cE("view", _uM("style" to _nS(_uM("visibility" to if (!unref(isAtBottom) && !unref(isScrolling)) "visible" else "hidden")), "class" to "chat-box-scroll-to-bottom", "onClick" to fun() {
                                scrollToLastMsg(true)
                            }
                            ), _uA(
                                _cV(_component_uni_icons, _uM("type" to "down", "size" to "15", "color" to "var(--text-secondary)"))
                            ), 12, _uA("onClick"))
                        )),
                        _cV(unref(GenUniModulesUniAiXComponentsChatToolBarClass), _uM("onScrollToLastMsg" to fun() {
                            scrollToLastMsg(true)
                        }
                        ), null, 8, _uA("onScrollToLastMsg")),
                        if (unref(uniAi).imgList.length > 0) {
                            _cV(unref(GenUniModulesUniAiXComponentsImageUploadPreviewClass), _uM("key" to 0, "onSend" to onSend, "onClose" to onClosePreview))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("text", _uM("class" to "chat-box-tip"), "内容由ai生成，仅供参考")
                    ), 2),
                    if (!numberEquals(_ctx.translateX, -260)) {
                        _cV(_component_l_blur_view, _uM("key" to 0, "lClass" to "chat-box-mask", "blur" to 5, "lStyle" to _uO("opacity" to (_ctx.translateX + 260) / 260, "backgroundColor" to "rgba(0,0,0," + (0.3 * (_ctx.translateX + 260) / 260).toString(10) + ")")), _uM(
                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("view", _uM("onClick" to onCloseMenu, "style" to _nS(_uM("flex" to "1"))), null, 4)
                                )
                            }
                            ),
                            "_" to 1
                        ), 8, _uA("lStyle"))
                    } else {
                        _cC("v-if", true)
                    }
                ), 2)
            }
        }
        ;
        /**
         * Built from styles0 on first access and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a new map on every access. Both theme classes define the same CSS variable names,
         * so rules that use var() change with the root class.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("ui-theme-light" to _pS(_uM("--bg-primary" to "#ffffff", "--bg-secondary" to "#f5f5f5", "--bg-tertiary" to "#efefef", "--text-primary" to "#333333", "--text-secondary" to "#666666", "--text-tertiary" to "#999999", "--text-disabled" to "#cccccc", "--border-primary" to "#dddddd", "--border-secondary" to "#eeeeee", "--border-color" to "#e0e0e0", "--accent-primary" to "#0066cc", "--accent-secondary" to "#4d94ff", "--accent-color" to "#007aff", "--error" to "#ff4d4f", "--warning" to "#faad14", "--success" to "#52c41a", "--shadow" to "rgba(0, 0, 0, 0.3)", "--shadow-color" to "rgba(0,0,0,0.1)", "--mask-overlay" to "rgba(0, 0, 0, 0.05)", "--user-msg-bg" to "#f9fbff")), "ui-theme-dark" to _pS(_uM("--bg-primary" to "#161922", "--bg-secondary" to "#29292d", "--bg-tertiary" to "#3c3c3c", "--text-primary" to "#ffffff", "--text-secondary" to "#e0e0e0", "--text-tertiary" to "#b0b0b0", "--text-disabled" to "#666666", "--border-primary" to "#4a4a4a", "--border-secondary" to "#555555", "--border-color" to "#404040", "--accent-primary" to "#0FFFCB", "--accent-secondary" to "#06B598", "--accent-color" to "#0FFFCB", "--error" to "#ff7875", "--warning" to "#ffc53d", "--success" to "#73d13d", "--shadow" to "rgba(0, 0, 0, 0.3)", "--shadow-color" to "rgba(0,0,0,0.3)", "--mask-overlay" to "rgba(0, 0, 0, 0.2)", "--user-msg-bg" to "#414158")), "chat-box" to _pS(_uM("width" to "750rpx")), "chat-box-cell-left" to _pS(_uM("borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "5rpx", "backgroundColor" to "#161922", "marginTop" to 0, "marginRight" to "15rpx", "marginBottom" to 0, "marginLeft" to "15rpx", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0)), "chat-box-nav-bar" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to "env(safe-area-inset-top)", "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "chat-box-chat-title" to _pS(_uM("fontSize" to 16, "color" to "var(--text-primary)")), "chat-box-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "backgroundColor" to "var(--mask-overlay)")), "chat-box-chat" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "chat-box-scroll-view-box" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative")), "chat-box-msg-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "chat-box-user-msg" to _pS(_uM("alignItems" to "flex-end", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "chat-box-user-msg-text" to _pS(_uM("fontSize" to 16, "maxWidth" to "600rpx", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "var(--user-msg-bg)", "color" to "var(--text-primary)")), "chat-box-img-group" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 5)), "chat-box-img" to _pS(_uM("width" to 100, "height" to -1, "maxHeight" to 200, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "marginLeft" to "10rpx")), "chat-box-img-wrapper" to _pS(_uM("position" to "relative")), "upload-progress-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "justifyContent" to "center", "alignItems" to "center", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "upload-progress-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 12)), "chat-box-welcome-msg-box" to _pS(_uM("marginTop" to "auto", "marginRight" to 20, "marginBottom" to "auto", "marginLeft" to 20, "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "chat-box-welcome-logo" to _pS(_uM("width" to 50, "height" to 50, "marginBottom" to 20)), "chat-box-welcome-title" to _pS(_uM("fontSize" to 24, "fontWeight" to "bold", "color" to "var(--text-primary)", "marginBottom" to 10)), "chat-box-welcome-text" to _pS(_uM("fontSize" to 16, "color" to "var(--text-secondary)", "textAlign" to "center", "lineHeight" to "24px", "marginTop" to 0, "marginRight" to 30, "marginBottom" to 0, "marginLeft" to 30)), "chat-box-scroll-to-bottom" to _pS(_uM("position" to "absolute", "bottom" to 10, "right" to 10, "width" to 35, "height" to 35, "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "var(--bg-primary)", "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50, "paddingTop" to 5, "paddingRight" to 5, "paddingBottom" to 5, "paddingLeft" to 5, "boxShadow" to "0 0 10px 0 var(--shadow)", "zIndex" to 10)), "chat-box-bottom" to _pS(_uM("flexDirection" to "column", "backgroundColor" to "var(--bg-primary)", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 5, "paddingLeft" to 10, "marginTop" to 0, "marginRight" to 10, "marginBottom" to 20, "marginLeft" to 10, "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "var(--border-secondary)", "borderRightColor" to "var(--border-secondary)", "borderBottomColor" to "var(--border-secondary)", "borderLeftColor" to "var(--border-secondary)")), "chat-box-bottom-img-group" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "flexWrap" to "wrap", "overflow" to "visible", "marginTop" to -15, "marginRight" to -15, "marginBottom" to 0, "marginLeft" to -15, "paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 5, "paddingLeft" to 5)), "chat-box-bottom-item" to _pS(_uM("position" to "relative", "overflow" to "visible")), "chat-box-bottom-content" to _pS(_uM("marginTop" to 5, "marginRight" to 10, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "var(--border-secondary)", "borderRightColor" to "var(--border-secondary)", "borderBottomColor" to "var(--border-secondary)", "borderLeftColor" to "var(--border-secondary)", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "paddingTop" to 5, "paddingRight" to 5, "paddingBottom" to 5, "paddingLeft" to 5, "flexDirection" to "row", "alignItems" to "center")), "chat-box-bottom-img" to _pS(_uM("width" to 25, "height" to 25, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "chat-box-bottom-info" to _pS(_uM("paddingLeft" to 5, "width" to 100, "flexDirection" to "row", "flexWrap" to "wrap")), "chat-box-bottom-name" to _pS(_uM("whiteSpace" to "nowrap", "overflow" to "hidden", "textOverflow" to "ellipsis", "fontSize" to 12, "color" to "var(--text-primary)", "width" to "100%")), "chat-box-bottom-size" to _pS(_uM("whiteSpace" to "nowrap", "overflow" to "hidden", "textOverflow" to "ellipsis", "fontSize" to 10, "color" to "var(--text-secondary)", "marginLeft" to 5)), "chat-box-bottom-type" to _pS(_uM("whiteSpace" to "nowrap", "overflow" to "hidden", "textOverflow" to "ellipsis", "fontSize" to 10, "color" to "var(--text-secondary)")), "chat-box-bottom-uploadPercent" to _pS(_uM("whiteSpace" to "nowrap", "overflow" to "hidden", "textOverflow" to "ellipsis", "fontSize" to 10, "color" to "var(--text-secondary)", "marginLeft" to 5)), "chat-box-close-btn" to _pS(_uM("position" to "absolute", "top" to 3, "right" to 5, "backgroundColor" to "#ff5555", "justifyContent" to "center", "alignItems" to "center", "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "width" to 12, "height" to 12)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events the component emits to its parent.
         */
        var emits: Map<String, Any?> = _uM("change-menu" to null, "close-menu" to null)
        /**
         * showMenu defaults to false and translateX to -260, which is the value that hides the
         * mask.
         */
        var props = _nP(_uM(
            "showMenu" to _uM(
                "type" to "Boolean",
                "required" to false,
                "default" to false
            ),
            "translateX" to _uM(
                "type" to "Number",
                "required" to false,
                "default" to -260
            )
        ))
        /**
         * Lists the props whose incoming values get cast to their declared types.
         */
        var propsNeedCastKeys = _uA(
            "showMenu",
            "translateX"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
