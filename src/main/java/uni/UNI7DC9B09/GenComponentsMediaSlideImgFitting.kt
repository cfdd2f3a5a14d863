/*
 * Shows a list of image cards in one of two layouts: a swiper when the type prop is 1, or
 * otherwise a horizontal scroll-view that moves one card per swipe. In both layouts the user can
 * preview, delete or upload avatar images. setup keeps currentIndex as the selected card. The
 * current prop, swiper changes, scroll events and touch gestures all write to it. In scroll mode,
 * syncScroll turns an index into a pixel scroll-left through rpx2px. The list prop is never
 * changed here: deletion emits deletePerson after a confirm dialog, and upload emits uploaded once
 * imageUploader resolves. Items with a blank imagePath render as placeholders, and the single
 * personProgress value drives an upload overlay on them.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.unaryMinus
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

/**
 * Each prop is delegated to `$props`; all behaviour lives in the companion's setup, which returns
 * the render function.
 */
open class GenComponentsMediaSlideImgFitting : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Avatar path shown inside placeholder cards, meaning items whose own imagePath is blank; an
     * empty string shows the no-avatar prompt instead.
     */
    open var imagePath: String by `$props`
    /**
     * Each entry is read only for "imagePath" and "id"; its length bounds every index computed in
     * the scroll and touch handlers.
     */
    open var list: UTSArray<UTSJSONObject> by `$props`
    /**
     * A value of 1 selects the swiper layout and any other value the scroll-view; onMounted
     * scrolls to the start index only when it is exactly 2.
     */
    open var type: Number by `$props`
    /**
     * Height in rpx, applied to whichever container is rendered.
     */
    open var heightNumber: Number by `$props`
    /**
     * Corner radius in rpx, applied only to images of items that have their own imagePath.
     */
    open var borderRadius: Number by `$props`
    /**
     * autoplay, interval and circular reach only the swiper; the scroll-view ignores them.
     */
    open var autoplay: Boolean by `$props`
    open var interval: Number by `$props`
    open var circular: Boolean by `$props`
    /**
     * Starting index, and a way for the parent to move the selection later through the watcher
     * below.
     */
    open var current: Number by `$props`
    companion object {
        /**
         * Runs once per instance with the props and returns the render closure, which captures
         * every ref and handler defined here.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenComponentsMediaSlideImgFitting) -> Any? = fun(__props): Any? {
            // The `!!` throws if setup runs outside a component's setup phase.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsMediaSlideImgFitting
            val _cache = __ins.renderCache
            // Forwards to the instance; the names used are change, uploaded and deletePerson,
            // matching the emits map.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // May be null; removePerson then passes a null title and content to the modal.
            val i18n = getCurrentInstance()?.proxy?.`$i18n`
            
            // Selected card index; in scroll mode it chooses which card gets the larger
            // highlighted class, while the swiper takes the current prop directly instead.
            val currentIndex = ref<Number>(0)
            // Upload progress shared by all placeholder cards; any value above 0 shows the
            // overlay.
            val personProgress = ref<Number>(0)
            // Scroll offset in px bound to the scroll-view's scroll-left; onScroll and syncScroll
            // both write it.
            val scrollLeft = ref<Number>(0)
            // clientX in px of the finger at touch start, compared against the end position.
            val touchStartX = ref<Number>(0)
            // Index at touch start, used as the base for the swipe so that scroll events during
            // the drag do not shift it.
            val startIndex = ref<Number>(0)
            // Set true at touch end and false at the next touch start; while true, onScroll stops
            // copying the live offset into scrollLeft.
            val isDragging = ref(false)
            
            // rpx 常量
            val cardWidthRpx: Number = 480
            // One step is card plus gap: 480 + 40 = 520 rpx, which is 260 px on a 375 px screen.
            val gapRpx: Number = 40
            // 135 + 480 + 135 = 750 rpx, the full width assumed by rpx2px, so at offset index ×
            // step that card sits with 135 rpx on each side.
            val paddingRpx: Number = 135
            val slideStepRpx = cardWidthRpx + gapRpx
            
            // 计算总内容宽度（单位 rpx）
            val contentWidthComputed = computed<Number>(fun(): Number {
                // Example with 3 items: 135×2 + 3×480 + 2×40 = 270 + 1440 + 80 = 1790 rpx.
                val n = __props.list.length
                // An empty list yields width 0 rather than just the two paddings.
                if (numberEquals(n, 0)) {
                    return 0
                }
                // Gaps are n − 1 because the render gives the last card no right margin. With
                // border-box sizing on scroll-content, the paddings count inside this width.
                return paddingRpx * 2 + n * cardWidthRpx + (if (n > 0) (n - 1) * gapRpx else 0)
            }
            )
            
            // 屏幕宽度，用于 rpx 转换
            var screenWidth: Number = 375
            // Read once at setup; if the call throws, the error is logged and 375 remains, so
            // later screen changes are not picked up.
            try {
                screenWidth = uni_getSystemInfoSync().screenWidth
            }
            catch (e: Throwable) {
                console.error(e)
            }
            
            // rpx 转换
            val rpx2px = fun(rpx: Number): Number {
                // Treats 750 rpx as the screen width: on a 375 px screen, 520 rpx × 0.5 = 260 px.
                return (screenWidth / 750) * rpx
            }
            
            // 同步到指定索引位置
            val syncScroll = fun(index: Number){
                // Example: index 3 on a 375 px screen gives target 3 × 260 = 780 px.
                val onceScroll = rpx2px(slideStepRpx)
                val target = index * onceScroll
                // onScroll copies the live offset into scrollLeft, so the ref often already equals
                // the target even when the view has drifted.
                if (numberEquals(scrollLeft.value, target)) {
                    // 值未变化时先偏移 1 再复位，确保 scroll-left 生效
                    scrollLeft.value = target + 1
                    // After 10 ms the exact target is restored; the temporary +1 makes the bound
                    // value differ from its previous one.
                    setTimeout(fun(){
                        scrollLeft.value = target
                    }
                    , 10)
                } else {
                    scrollLeft.value = target
                }
            }
            
            // 组件挂载完成
            onMounted(fun(){
                // Applied in both layouts, but only currentIndex changes here; the swiper reads
                // the prop itself.
                currentIndex.value = __props.current
                // Only type 2 scrolls on mount, after a 100 ms delay. Any other non-1 type starts
                // at offset 0 until current changes.
                if (numberEquals(__props.type, 2)) {
                    setTimeout(fun(){
                        syncScroll(__props.current)
                    }
                    , 100)
                }
            }
            )
            
            // 父组件传入的 current 改变
            watch(fun(): Number {
                return __props.current
            }
            , fun(newVal: Number){
                // The swiper follows the current prop through its own binding, so only the
                // scroll-view also needs syncScroll.
                if (numberEquals(__props.type, 1)) {
                    currentIndex.value = newVal
                } else {
                    currentIndex.value = newVal
                    syncScroll(newVal)
                }
            }
            )
            
            // 监听 props.imagePath 变化
            watch(fun(): String {
                return __props.imagePath
            }
            , fun(newPath: String, oldPath: String){
                // The new and old paths are only logged; rendering reads imagePath directly, with
                // no other reaction here.
                console.log(newPath, oldPath)
            }
            )
            
            // 使用 scroll-view 滚动事件监听当前索引
            val onScroll = fun(event: UniScrollEvent){
                // Offset in px reported by the scroll-view.
                val sl = event.detail.scrollLeft
                // This keeps scrollLeft in step with the user's manual scrolling; it is skipped
                // between touch end and the next touch start so the target set by syncScroll stays
                // in place.
                if (!isDragging.value) {
                    scrollLeft.value = sl
                }
                val onceScroll = rpx2px(slideStepRpx)
                // Nearest card by offset: on a 375 px screen, sl = 400 gives 400 / 260 ≈ 1.54,
                // which rounds to 2.
                val idx = Math.round(sl / onceScroll)
                // Out-of-range results, such as negative overscroll or overscroll past the last
                // card, are ignored. This handler never emits change.
                if (idx >= 0 && idx < __props.list.length) {
                    if (!numberEquals(currentIndex.value, idx)) {
                        currentIndex.value = idx
                    }
                }
            }
            // 触摸开始，记录初始位置和索引
            val onTouchStart = fun(event: UniTouchEvent){
                // Re-enables the offset tracking in onScroll for this drag.
                isDragging.value = false
                // Only the first touch point is used.
                touchStartX.value = event.touches[0].clientX
                val onceScroll = rpx2px(slideStepRpx)
                // Snapshot of the selection at drag start; the swipe moves at most one card from
                // here.
                startIndex.value = currentIndex.value
            }
            // 触摸结束，计算滑动方向
            val onTouchEnd = fun(event: UniTouchEvent){
                // On touch end the lifted finger is reported in changedTouches rather than
                // touches.
                val end = event.changedTouches[0].clientX
                val deltaX = end - touchStartX.value
                var newIndex = startIndex.value
                // Threshold in px of finger travel. Moves of 50 px or less keep startIndex, so the
                // view snaps back.
                val threshold: Number = 50
                // Finger moving left means next card. Example: start 200, end 120 gives deltaX −80
                // < −50, so newIndex = startIndex + 1.
                if (deltaX < -threshold) {
                    newIndex = startIndex.value + 1
                } else if (deltaX > threshold) {
                    newIndex = startIndex.value - 1
                }
                // Clamps to the list bounds. On an empty list the lower clamp leaves 0, and that
                // value is then set and emitted.
                if (newIndex >= __props.list.length) {
                    newIndex = __props.list.length - 1
                }
                if (newIndex < 0) {
                    newIndex = 0
                }
                // Set before the delayed update so that scroll events from the finger release no
                // longer overwrite scrollLeft.
                isDragging.value = true
                // After 10 ms, the index, scroll position and change event are applied together.
                // change is emitted even when the index did not move.
                setTimeout(fun(){
                    currentIndex.value = newIndex
                    syncScroll(newIndex)
                    emit("change", newIndex)
                }
                , 10)
            }
            
            // swiper 事件
            val onSwiperChange = fun(event: UniSwiperChangeEvent){
                // In swiper mode currentIndex feeds no rendering, but it is kept in step, and the
                // parent receives the new index.
                currentIndex.value = event.detail.current
                emit("change", event.detail.current)
            }
            
            // 图片预览
            val previewImage = fun(item: UTSJSONObject){
                // Items without an imagePath string open nothing.
                val imagePath = item.getString("imagePath")
                if (imagePath != null) {
                    // The preview gets a single URL: the path passed through
                    // Default.formatThumbUrl with 1000.
                    uni_previewImage(PreviewImageOptions(urls = _uA(Default.formatThumbUrl(imagePath, 1000))))
                }
            }
            
            // 删除数字人
            val removePerson = fun(index: Number, id: Number){
                // Only a confirmed dialog emits. Cancel or a failed modal does nothing, and the
                // list itself is left for the parent to change.
                uni_showModal(ShowModalOptions(title = i18n?.`$t`("common.tip"), content = i18n?.`$t`("common.deleteConfirm"), success = fun(result: UniShowModalResult){
                    if (result.confirm) {
                        // The payload carries the list index and the item id; the call sites pass
                        // 0 when an item has no numeric id.
                        emit("deletePerson", _uO("index" to index, "id" to id))
                    }
                }
                ))
            }
            
            // personProgress is one value shared by every placeholder card, so all of them show
            // the same upload overlay. It is reset to 0 before, after and on failure, and the
            // overlay renders only while it is above 0. A failed upload is logged without
            // emitting anything.
            val uploadPerson = fun(): UTSPromise<Unit> {
                // Returns a promise that the click bindings do not await. An error is caught
                // inside, so the promise itself does not reject from upload failures.
                return wrapUTSPromise(suspend {
                    try {
                        personProgress.value = 0
                        // The progress callback writes straight into personProgress, which
                        // re-renders the percentage text and the circle on every placeholder card.
                        val response = imageUploader("AI_TRY_ON_AVATAR", fun(progress: Number){
                            personProgress.value = progress
                        }
                        , 1)
                        // The awaited upload result is forwarded unchanged in the uploaded event.
                        val data = await(response)
                        // Cleared before emitting so the overlay is already hidden when the parent
                        // reacts to uploaded.
                        personProgress.value = 0
                        emit("uploaded", data)
                    }
                    catch (err: Throwable) {
                        personProgress.value = 0
                        console.error(err)
                    }
                })
            }
            // Reruns whenever a ref or prop it reads changes, such as currentIndex, personProgress
            // or scrollLeft.
            return fun(): Any? {
                // Icon component used for the remove button; the circle component below draws
                // upload progress.
                val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
                val _component_l_circle = resolveEasyComponent("l-circle", GenUniModulesLimeCircleComponentsLCircleLCircleClass)
                return _cE("view", _uM("class" to "slide"), _uA(
                    if (numberEquals(_ctx.type, 1)) {
                        // Height is the heightNumber prop as an rpx string. The current prop is
                        // bound directly, and onSwiperChange reports user swipes.
                        _cE("swiper", _uM("key" to 0,
                            "autoplay" to _ctx.autoplay,
                            "interval" to _ctx.interval,
                            "circular" to _ctx.circular,
                            "style" to _nS(_uM("height" to _ctx.heightNumber + "rpx")),
                            "current" to _ctx.current,
                            "onChange" to onSwiperChange), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item, index, __index, _cached): Any {
                                // One slide per list entry, keyed by index.
                                return _cE("swiper-item", _uM("class" to "g-flex g-columns g-flex-center g-flex-vcenter swiper-item", "key" to index), _uA(
                                    if ((item.getString("imagePath") ?: "").trim() != "") {
                                        // Card for an item with its own image; tapping it opens
                                        // the preview.
                                        _cE("view", _uM("key" to 0,
                                            "style" to _nS(_uM("position" to "relative")),
                                            "onClick" to fun(){
                                                previewImage(item)
                                            }), _uA(
                                            _cE("image", _uM("src" to unref(Default).formatThumbUrl(item.getString("imagePath"), 600), "lazy-load" to "", "style" to _nS(_uM("borderRadius" to _ctx.borderRadius + "rpx")), "mode" to "aspectFill", "class" to "defaut-img"), null, 12, _uA(
                                                "src"
                                            )),
                                            _cE("view", _uM("class" to "remove-btn", "onClick" to withModifiers(fun(){
                                                // The stop modifier keeps the delete tap from also
                                                // reaching the parent view's preview handler.
                                                removePerson(index, item.getNumber("id") ?: 0)
                                            }
                                            , _uA(
                                                "stop"
                                            ))), _uA(
                                                _cV(_component_g_icons, _uM("name" to "remove", "color" to "#FFFFFF", "size" to "30"))
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        ), 12, _uA(
                                            "onClick"
                                        ))
                                    } else {
                                        // Placeholder card for an item whose imagePath is blank
                                        // after trimming.
                                        _cE("view", _uM("key" to 1, "class" to "custom-poster"), _uA(
                                            if (personProgress.value > 0) {
                                                // Shown while an upload reports progress above 0:
                                                // the percentage text over a 40px circle, which is
                                                // half the size used in scroll mode.
                                                _cE("view", _uM("key" to 0, "class" to "g-flex-center g-flex-vcenter", "style" to _nS(_uM("width" to "100%", "height" to "100%", "position" to "absolute", "top" to "0", "left" to "0", "z-index" to "10"))), _uA(
                                                    _cE("text", _uM("style" to _nS(_uM("color" to "#33F2FF", "font-size" to "32rpx"))), _tD(personProgress.value) + "%", 5 /* TEXT, STYLE */),
                                                    _cV(_component_l_circle, _uM("percent" to personProgress.value, "size" to "40px", "strokeWidth" to 6, "trailWidth" to 6, "strokeColor" to "#33F2FF", "trailColor" to "#0B0D12", "style" to _nS(_uM("position" to "absolute"))), null, 8, _uA(
                                                        "percent",
                                                        "style"
                                                    ))
                                                ), 4 /* STYLE */)
                                            } else {
                                                _cE(Fragment, _uM("key" to 1), _uA(
                                                    if (_ctx.imagePath != "") {
                                                        // With an avatar path set, shows that image and an
                                                        // upload-new button; both upload buttons call
                                                        // uploadPerson.
                                                        _cE(Fragment, _uM("key" to 0), _uA(
                                                            _cE("image", _uM("src" to unref(Default).formatThumbUrl(_ctx.imagePath, 500), "style" to _nS(_uM("flex" to "1", "box-sizing" to "border-box", "width" to "100%")), "mode" to "aspectFill"), null, 12, _uA(
                                                                "src"
                                                            )),
                                                            _cE("view", _uM("class" to "upload-new", "onClick" to uploadPerson), _uA(
                                                                _cE("image", _uM("src" to "/static/v2/add-circle.png", "style" to _nS(_uM("width" to "38rpx", "height" to "38rpx", "margin-right" to "10rpx"))), null, 4 /* STYLE */),
                                                                _cE("text", null, _tD(_ctx.`$t`("ai.fitting.uploadAvatar")), 1 /* TEXT */)
                                                            ))
                                                        ), 64 /* STABLE_FRAGMENT */)
                                                    } else {
                                                        // Without an avatar path, shows a person image, a
                                                        // tip text and an upload image that starts
                                                        // uploadPerson.
                                                        _cE(Fragment, _uM("key" to 1), _uA(
                                                            _cE("image", _uM("src" to "/static/v2/person_image.png", "style" to _nS(_uM("width" to "124rpx", "height" to "132rpx", "margin-top" to "30rpx"))), null, 4 /* STYLE */),
                                                            _cE("text", _uM("class" to "custom-poster-text"), _tD(_ctx.`$t`("ai.fitting.noAvatarTip")), 1 /* TEXT */),
                                                            _cE("image", _uM("src" to "/static/v2/upload2.png", "style" to _nS(_uM("width" to "194rpx", "height" to "72rpx", "margin-top" to "30rpx")), "onClick" to uploadPerson), null, 4 /* STYLE */)
                                                        ), 64 /* STABLE_FRAGMENT */)
                                                    }
                                                ), 64 /* STABLE_FRAGMENT */)
                                            }
                                        ))
                                    }
                                ))
                            }), 128 /* KEYED_FRAGMENT */)
                        ), 44 /* STYLE, PROPS, HYDRATE_EVENTS */, _uA(
                            "autoplay",
                            "interval",
                            "circular",
                            "current"
                        ))
                    } else {
                        // The scroll-left binding is scrollLeft in px. The three handlers together
                        // produce one-card-per-swipe movement over native scrolling.
                        _cE("scroll-view", _uM("key" to 1,
                            "direction" to "horizontal",
                            "class" to "scroll-container",
                            "style" to _nS(_uM("height" to _ctx.heightNumber + "rpx")),
                            "show-scrollbar" to false,
                            "scroll-left" to scrollLeft.value,
                            "scroll-with-animation" to true,
                            "scroll-x" to true,
                            "onScroll" to onScroll,
                            "onTouchstart" to onTouchStart,
                            "onTouchend" to onTouchEnd
                        ), _uA(
                            _cE("view", _uM("class" to "scroll-content", "style" to _nS(_uM("width" to unref(contentWidthComputed) + "rpx", "paddingLeft" to paddingRpx + "rpx", "paddingRight" to paddingRpx + "rpx"))), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item, index, __index, _cached): Any {
                                    // Each card is 480 rpx wide with a 40 rpx right margin, except
                                    // the last card, matching the n − 1 gaps in
                                    // contentWidthComputed.
                                    return _cE("view", _uM("key" to index,
                                        "class" to "scroll-item",
                                        "style" to _nS(_uM("marginRight" to (if (numberEquals(index, _ctx.list.length - 1)) 0 else gapRpx) + "rpx", "width" to cardWidthRpx + "rpx"))
                                    ), _uA(
                                        if ((item.getString("imagePath") ?: "").trim() != "") {
                                            // Same image card as in the swiper, but the class
                                            // follows currentIndex. The selected card gets
                                            // defaut-img (682 rpx tall with a border); the others
                                            // get card-img (652 rpx, 0.8 opacity, scaled 0.95),
                                            // and both animate over 0.3s.
                                            _cE("view", _uM("key" to 0,
                                                "style" to _nS(_uM("position" to "relative")),
                                                "onClick" to fun(){
                                                    previewImage(item)
                                                }), _uA(
                                                _cE("image", _uM("src" to unref(Default).formatThumbUrl(item.getString("imagePath"), 600), "lazy-load" to "", "style" to _nS(_uM("borderRadius" to _ctx.borderRadius + "rpx")), "mode" to "aspectFill", "class" to _nC(_uM("defaut-img" to numberEquals(currentIndex.value, index), "card-img" to !numberEquals(currentIndex.value, index)))), null, 14, _uA(
                                                    "src"
                                                )),
                                                _cE("view", _uM("class" to "remove-btn", "onClick" to withModifiers(fun(){
                                                    // Same delete path as in the swiper, with the same
                                                    // stop modifier.
                                                    removePerson(index, item.getNumber("id") ?: 0)
                                                }
                                                , _uA(
                                                    "stop"
                                                ))), _uA(
                                                    _cV(_component_g_icons, _uM("name" to "remove", "color" to "#FFFFFF", "size" to "30"))
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            ), 12, _uA(
                                                "onClick"
                                            ))
                                        } else {
                                            // The placeholder also switches between defaut-img and
                                            // card-img, on top of its own custom-poster style.
                                            _cE("view", _uM("key" to 1, "class" to _nC(_uA(
                                                "custom-poster",
                                                _uM("defaut-img" to numberEquals(currentIndex.value, index), "card-img" to !numberEquals(currentIndex.value, index))
                                            ))), _uA(
                                                if (personProgress.value > 0) {
                                                    // Progress overlay with an 80px circle; it appears
                                                    // on every placeholder card because personProgress
                                                    // is shared.
                                                    _cE("view", _uM("key" to 0, "class" to "g-flex-center g-flex-vcenter", "style" to _nS(_uM("width" to "100%", "height" to "100%", "position" to "absolute", "top" to "0", "left" to "0", "z-index" to "10"))), _uA(
                                                        _cE("text", _uM("style" to _nS(_uM("color" to "#33F2FF", "font-size" to "32rpx"))), _tD(personProgress.value) + "%", 5 /* TEXT, STYLE */),
                                                        _cV(_component_l_circle, _uM("percent" to personProgress.value, "size" to "80px", "strokeWidth" to 6, "trailWidth" to 6, "strokeColor" to "#33F2FF", "trailColor" to "#0B0D12", "style" to _nS(_uM("position" to "absolute"))), null, 8, _uA(
                                                            "percent",
                                                            "style"
                                                        ))
                                                    ), 4 /* STYLE */)
                                                } else {
                                                    _cE(Fragment, _uM("key" to 1), _uA(
                                                        if (_ctx.imagePath != "") {
                                                            // Avatar image plus upload-new button, as in the
                                                            // swiper branch; the label text here is white.
                                                            _cE(Fragment, _uM("key" to 0), _uA(
                                                                _cE("image", _uM("src" to unref(Default).formatThumbUrl(_ctx.imagePath, 500), "style" to _nS(_uM("flex" to "1", "box-sizing" to "border-box", "width" to "100%")), "mode" to "aspectFill"), null, 12, _uA(
                                                                    "src"
                                                                )),
                                                                _cE("view", _uM("class" to "upload-new", "onClick" to uploadPerson), _uA(
                                                                    _cE("image", _uM("src" to "/static/v2/add-circle.png", "style" to _nS(_uM("width" to "38rpx", "height" to "38rpx", "margin-right" to "10rpx"))), null, 4 /* STYLE */),
                                                                    _cE("text", _uM("style" to _nS(_uM("color" to "#FFF")), "t" to ""), _tD(_ctx.`$t`("ai.fitting.uploadAvatar")), 5 /* TEXT, STYLE */)
                                                                ))
                                                            ), 64 /* STABLE_FRAGMENT */)
                                                        } else {
                                                            // No-avatar prompt, identical to the swiper branch.
                                                            _cE(Fragment, _uM("key" to 1), _uA(
                                                                _cE("image", _uM("src" to "/static/v2/person_image.png", "style" to _nS(_uM("width" to "124rpx", "height" to "132rpx", "margin-top" to "30rpx"))), null, 4 /* STYLE */),
                                                                _cE("text", _uM("class" to "custom-poster-text"), _tD(_ctx.`$t`("ai.fitting.noAvatarTip")), 1 /* TEXT */),
                                                                _cE("image", _uM("src" to "/static/v2/upload2.png", "style" to _nS(_uM("width" to "194rpx", "height" to "72rpx", "margin-top" to "30rpx")), "onClick" to uploadPerson), null, 4 /* STYLE */)
                                                            ), 64 /* STABLE_FRAGMENT */)
                                                        }
                                                    ), 64 /* STABLE_FRAGMENT */)
                                                }
                                            ), 2 /* CLASS */)
                                        }
                                    ), 4 /* STYLE */)
                                }), 128 /* KEYED_FRAGMENT */)
                            ), 4 /* STYLE */)
                        ), 44 /* STYLE, PROPS, HYDRATE_EVENTS */, _uA(
                            "scroll-left"
                        ))
                    }
                ))
            }
        }
        /**
         * Built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenComponentsMediaSlideImgFitting.styles0
            ))
        }
        /**
         * A getter, so each read builds a new map; styles reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "slide" to _pS(_uM("width" to "100%", "position" to "relative", "marginTop" to "30rpx")),
                    "swiper-item" to _pS(_uM("width" to "100%", "height" to "100%", "overflow" to "hidden", "boxSizing" to "border-box")),
                    "scroll-container" to _pS(_uM("width" to "100%", "whiteSpace" to "nowrap")),
                    "scroll-content" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to "100%", "boxSizing" to "border-box")),
                    "scroll-item" to _pS(_uM("display" to "flex", "flexDirection" to "column", "justifyContent" to "center", "alignItems" to "center", "flexShrink" to 0)),
                    "defaut-img" to _pS(_uM("width" to "480rpx", "height" to "682rpx", "overflow" to "hidden", "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(27,251,220,0.18)", "borderRightColor" to "rgba(27,251,220,0.18)", "borderBottomColor" to "rgba(27,251,220,0.18)", "borderLeftColor" to "rgba(27,251,220,0.18)", "transitionProperty" to "all", "transitionDuration" to "0.3s")),
                    "card-img" to _pS(_uM("width" to "480rpx", "height" to "652rpx", "overflow" to "hidden", "opacity" to 0.8, "transform" to "scale(0.95)", "transitionProperty" to "all", "transitionDuration" to "0.3s")),
                    "custom-poster" to _pS(_uM("backgroundColor" to "#0B0D12", "overflow" to "hidden", "position" to "relative", "width" to "480rpx", "height" to "682rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#1BFBDC2E", "borderRightColor" to "#1BFBDC2E", "borderBottomColor" to "#1BFBDC2E", "borderLeftColor" to "#1BFBDC2E", "display" to "flex", "flexDirection" to "column", "justifyContent" to "center", "alignItems" to "center", "transitionProperty" to "all", "transitionDuration" to "0.3s")),
                    "custom-poster-text" to _pS(_uM("fontSize" to "28rpx", "color" to "rgba(234,234,234,0.5)", "marginTop" to "40rpx")),
                    "upload-new" to _pS(_uM("boxSizing" to "border-box", "position" to "absolute", "width" to "218rpx", "height" to "72rpx", "left" to "20rpx", "bottom" to "20rpx", "backgroundImage" to "linear-gradient(256.8deg, rgba(22, 13, 36, 0.5) 28.3%, rgba(11, 28, 37, 0.5) 92.28%)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40, "fontSize" to "28rpx", "color" to "#FFFFFF", "zIndex" to 10, "justifyContent" to "center", "alignItems" to "center", "display" to "flex", "flexDirection" to "row")),
                    "remove-btn" to _pS(_uM("width" to "45rpx", "height" to "45rpx", "position" to "absolute", "right" to "20rpx", "top" to "20rpx", "zIndex" to 1, "backgroundColor" to "rgba(0,0,0,0.3)", "borderTopLeftRadius" to "23rpx", "borderTopRightRadius" to "23rpx", "borderBottomRightRadius" to "23rpx", "borderBottomLeftRadius" to "23rpx", "display" to "flex", "justifyContent" to "center", "alignItems" to "center")),
                    "@TRANSITION" to _uM("defaut-img" to _uM("property" to "all", "duration" to "0.3s"), "card-img" to _uM("property" to "all", "duration" to "0.3s"), "custom-poster" to _uM("property" to "all", "duration" to "0.3s"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The declared events: change carries an index, uploaded the upload result, and
         * deletePerson an object with index and id.
         */
        var emits: Map<String, Any?> = _uM("change" to null, "uploaded" to null, "deletePerson" to null)
        /**
         * The defaults give a scroll-view layout (type 2), 700 rpx height, a 24 rpx radius, a 5000
         * interval and circular on.
         */
        var props = _nP(_uM(
            "imagePath" to _uM("type" to "String", "default" to ""),
            "list" to _uM("type" to "Array", "default" to fun(): UTSArray<UTSJSONObject> {
                // A factory, so each instance gets its own empty array instead of sharing one.
                return UTSArray()
            }),
            "type" to _uM("type" to "Number", "default" to 2),
            "heightNumber" to _uM("type" to "Number", "default" to 700),
            "borderRadius" to _uM("type" to "Number", "default" to 24),
            "autoplay" to _uM("type" to "Boolean", "default" to false),
            "interval" to _uM("type" to "Number", "default" to 5000),
            "circular" to _uM("type" to "Boolean", "default" to true),
            "current" to _uM("type" to "Number", "default" to 0)
        ))
        /**
         * Lists all nine props declared above.
         */
        var propsNeedCastKeys = _uA(
            "imagePath",
            "list",
            "type",
            "heightNumber",
            "borderRadius",
            "autoplay",
            "interval",
            "circular",
            "current"
        )
        /**
         * The child components are resolved by name in the render function, so nothing is
         * registered here.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
