/*
 * Renders a fixed bottom bar for one generated work held in the detail prop. It shows the task
 * title and category, a collapsible prompt panel with model and aspect-ratio tags and reference
 * thumbnails, and buttons that open a bottom dialog of actions. setup derives every displayed
 * value from detail.task and its JSON-encoded taskParams through computed values, so the view
 * follows changes to detail. The dialog actions call download, toSeeImg, wechatShare, setupDelete
 * and handlePublish; download shares isProgress and percent with the template, which swaps icons
 * for progress while files are saved. setup exposes wechatShare and copyPrompt so a parent holding
 * a ref can call them through the two accessor properties.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.downloadFile as uni_downloadFile
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum as uni_saveImageToPhotosAlbum
import io.dcloud.uniapp.extapi.saveVideoToPhotosAlbum as uni_saveVideoToPhotosAlbum
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniClipboard.IClipBoardError
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniMedia.SaveVideoToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveVideoToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.OnProgressDownloadResult
import uts.sdk.modules.ttWechatPro.TTWeChatShareFail
import uts.sdk.modules.ttWechatPro.TTWeChatShareOptions
import uts.sdk.modules.ttWechatPro.TTWeChatShareSuccess

/**
 * Props are delegated to $props, and the two function properties read $exposed, so those two only
 * hold values once setup has run __expose.
 */
open class GenComponentsBusinessTaskBottomBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Defaults to an empty object through props, in which case there is no task and the render
     * function outputs only a placeholder.
     */
    open var detail: UTSJSONObject by `$props`
    open var isTask: Boolean by `$props`
    /**
     * Read only when building the share link in wechatShare.
     */
    open var index: Number by `$props`
    /**
     * Returns the function that setup registered under this key with __expose; assigning replaces
     * that entry in $exposed.
     */
    open var wechatShare: (type: String) -> Unit
        get() {
            return unref(`$exposed`["wechatShare"]) as (type: String) -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "wechatShare", value)
        }
    open var copyPrompt: () -> Unit
        get() {
            return unref(`$exposed`["copyPrompt"]) as () -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "copyPrompt", value)
        }
    companion object {
        @Suppress("UNUSED_PARAMETER")
        var setup = fun(__props: GenComponentsBusinessTaskBottomBar, setupContext: SetupContext): Any? {
            val __expose = setupContext.expose
            // Non-null asserted, so setup must run while a component instance is current.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsBusinessTaskBottomBar
            val __renderCache = __ins.renderCache
            // List of categories, each with a value code and a display name; taskType maps the raw
            // code onto the name.
            val taskCategories = useOptions().taskCategories
            val useUserStore = useUserStore()
            val userInfo = useUserStore.userInfo
            val bizConfig = useUserStore.bizConfig
            // Progress of the current download in whole percent, written by every file of a batch
            // and reset to 0 when a batch starts.
            val percent = ref<Number>(0)
            // True from the start of a batch until its last file settles; it blocks a second batch
            // and switches the dialog icons to progress.
            val isProgress = ref(false)
            // Toggled by the expand control above the prompt; when true the scroll-view also gets
            // the expand class.
            val isExpand = ref(false)
            // Bound through the GDialog ref, so it stays null until the dialog has been rendered.
            val videoDialog = ref<VueComponent?>(null)
            // Yields "" when detail has no task or the field is absent, so callers compare against
            // "" and never see null. The field must hold a string or null, as any other type fails
            // the cast.
            val getTaskProp = fun(propName: String): String {
                val task = __props.detail.getJSON("task")
                return if (task == null) {
                    ""
                } else {
                    (task.get(propName) as String?) ?: ""
                }
            }
            // Linear scan of the categories for the one whose value equals the raw taskType. For
            // example taskType TEXT_TO_IMAGE with a category of that value yields that category's
            // name; no match or no taskType yields "".
            val taskType = computed<String>(fun(): String {
                val str = getTaskProp("taskType")
                for (cate in resolveUTSValueIterator(taskCategories.value)) {
                    if (cate.value == str) {
                        return cate.name
                    }
                }
                return ""
            }
            )
            // taskParams is stored as a JSON string inside the task; a missing task or field
            // parses "{}", so the result is an empty object instead of null.
            val taskParam = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return JSON.parse<UTSJSONObject>(__props.detail.getJSON("task")?.getString("taskParams") ?: "{}")!!
            }
            )
            // Falls back to an empty array when taskParams has no referPaths, which makes the
            // template show the image and image_tail thumbnails instead.
            val referPaths = computed<UTSArray<String>>(fun(): UTSArray<String> {
                return (taskParam.value.get("referPaths") as UTSArray<String>?) ?: UTSArray<String>()
            }
            )
            // Prefers the prompt field and falls back to promptText, then to "".
            val prompt = computed<String>(fun(): String {
                return (taskParam.value?.getString("prompt") ?: taskParam.value?.getString("promptText")) ?: ""
            }
            )
            // Also looks under input.prompt, which prompt does not read, so a task whose only
            // prompt sits there still shows the expand control. An empty string counts as no
            // prompt.
            val isCanCopy = computed<Boolean>(fun(): Boolean {
                val promptValue = (taskParam.value.get("prompt") ?: taskParam.value.get("promptText") ?: (taskParam.value.get("input") as UTSJSONObject?)?.get("prompt")) as String?
                return promptValue != null && promptValue != ""
            }
            )
            // Constant true; nothing in this component reads it.
            val isShowDetail = computed<Boolean>(fun(): Boolean {
                return true
            }
            )
            // Map of image-to-video models keyed by model value, each entry carrying a label; an
            // empty object when bizConfig is absent or lacks the key.
            val imageToVideoList = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return bizConfig?.getJSON("imageToVideo") ?: _uO()
            }
            )
            // Same shape as imageToVideoList, read from the textToModels key of bizConfig.
            val textToModals = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return bizConfig?.getJSON("textToModels") ?: _uO()
            }
            )
            // Prefers detail.mediaList, passing each mediaPath through formatUrl and skipping
            // entries without one. For example [{mediaPath: a}, {}] gives [formatUrl(a)]. With no
            // or an empty mediaList it returns a one-element list built from task.videoPath, using
            // "" when that path is missing.
            val mediaList = computed<UTSArray<String>>(fun(): UTSArray<String> {
                val videoPath = __props.detail.getJSON("task")?.getString("videoPath") ?: ""
                val localMediaList = __props.detail.getArray<UTSJSONObject>("mediaList")
                if (localMediaList != null && !numberEquals(localMediaList.length, 0)) {
                    val paths = UTSArray<String>()
                    var i: Number = 0
                    while (i < localMediaList.length) {
                        val path = localMediaList[i].getString("mediaPath")
                        if (path != null) {
                            paths.push(default__1.formatUrl(path))
                        }
                        i++
                    }
                    return paths
                }
                return _uA(
                    default__1.formatUrl(videoPath)
                )
            }
            )
            // Turns the raw model value into a display label, choosing the lookup table by task
            // type. Only TEXT_TO_IMAGE and IMAGE_TO_VIDEO produce a label; other types yield "",
            // which hides the tag row.
            val modelName = computed<String>(fun(): String {
                if (taskParam.value == null || getTaskProp("taskType") == null) {
                    return ""
                }
                // The model key is read from model first, then from modelName.
                var modelName = (taskParam.value?.getString("model") ?: taskParam.value?.getString("modelName")) ?: ""
                val taskType = getTaskProp("taskType")
                // An unknown text-to-image model is replaced by
                // defaultModelValue.textToImage.model. For example model x missing from
                // textToModels resolves to the default model's label, or "" when that default is
                // missing too.
                if (taskType == "TEXT_TO_IMAGE") {
                    if (textToModals.value.getJSON(modelName) == null) {
                        modelName = bizConfig?.getJSON("defaultModelValue")?.getJSON("textToImage")?.getString("model") ?: ""
                    }
                    return textToModals.value.getJSON(modelName)?.getString("label") ?: ""
                } else if (taskType == "IMAGE_TO_VIDEO") {
                    // An image-to-video model missing from the table yields a fixed placeholder
                    // label, not "", so the tag row stays visible.
                    return imageToVideoList.value.getJSON(modelName)?.getString("label") ?: "模型下架"
                } else {
                    return ""
                }
            }
            )
            // Calls open on the dialog through $callMethod; it does nothing while the ref is still
            // null.
            val handleVideoDialog = fun(){
                videoDialog.value?.`$callMethod`("open")
            }
            // Downloads one file and saves it to the album as video or image, chosen by the file extension
            val downloadAndSave = fun(url: String, onProgress: (progress: Number) -> Unit): UTSPromise<String> {
                // The promise resolves with the temporary file path once the album save succeeds.
                // It rejects with the download failure, with the whole success result when the
                // status is not 200, or with the media error from the save.
                return UTSPromise<String>(fun(resolve: (value: String) -> Unit, reject: (reason: Any?) -> Unit){
                    uni_downloadFile(DownloadFileOptions(url = url, success = fun(res: DownloadFileSuccess){
                        // A completed request with any other HTTP status still arrives in success,
                        // so the status is checked here before saving.
                        if (numberEquals(res.statusCode, 200)) {
                            // The extension test runs on the whole lowercased URL, so a.MP4 is
                            // saved as video while a.mp4?x=1 does not end in .mp4 and goes to the
                            // image save.
                            if (url.toLowerCase().endsWith(".mp4") || url.toLowerCase().endsWith(".mov") || url.toLowerCase().endsWith(".avi")) {
                                uni_saveVideoToPhotosAlbum(SaveVideoToPhotosAlbumOptions(res.tempFilePath, success = fun(saved: SaveVideoToPhotosAlbumSuccess){
                                    resolve(res.tempFilePath)
                                }
                                , fail = fun(err: IMediaError){
                                    reject(err)
                                }
                                )
                                )
                            } else {
                                uni_saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(res.tempFilePath, success = fun(saved: SaveImageToPhotosAlbumSuccess){
                                    resolve(res.tempFilePath)
                                }
                                , fail = fun(err: IMediaError){
                                    reject(err)
                                }
                                )
                                )
                            }
                        } else {
                            reject(res)
                        }
                    }
                    , fail = fun(err: DownloadFileFail){
                        reject(err)
                    }
                    )
                    ).onProgressUpdate(fun(res: OnProgressDownloadResult){
                        onProgress(res.progress)
                    }
                    )
                }
                )
            }
            // Starts one download per media entry in parallel and reports results through toasts.
            // isProgress stays true until every file has settled, so the dialog shows progress for
            // the whole batch.
            val download = fun(isPublish: Boolean) {
                // A tap while a batch is running returns at once, so two batches never share the
                // counters.
                if (isProgress.value) {
                    return
                }
                val files = mediaList.value
                // With no media, nothing starts and isProgress stays false.
                if (numberEquals(files.length, 0)) {
                    return
                }
                isProgress.value = true
                // Resetting to 0 keeps the progress circle hidden until the first progress report
                // of this batch arrives.
                percent.value = 0
                var finishedCount: Number = 0
                var savedCount: Number = 0
                var i: Number = 0
                // Each downloadAndSave is started without waiting for the previous one, so all
                // files download at the same time.
                while (i < files.length) {
                    downloadAndSave(files[i], fun(progress: Number){
                        // Every file writes into the same percent, so with several files the shown
                        // value is whichever file reported most recently.
                        percent.value = Math.floor(progress)
                    }
                    ).then(fun(){
                        savedCount++
                        if (numberEquals(files.length, 1)) {
                            showToast("已保存到相册")
                        }
                    }
                    ).catch(fun(err: Any?){
                        console.error(err)
                        // Each failed file logs its error and shows a failure toast of its own,
                        // whatever the batch size.
                        showToast("下载失败")
                    }
                    ).finally(fun(){
                        // finishedCount counts settled downloads, failed ones included, while
                        // savedCount counts only saved files. With 3 files where 1 fails, the
                        // summary toast reports 2 once the third settles.
                        finishedCount++
                        if (numberEquals(finishedCount, files.length)) {
                            // Cleared only when the last file settles, which re-enables both
                            // download entries and restores their icons.
                            isProgress.value = false
                            // The summary toast is only for batches of more than one, reporting
                            // savedCount, not the number attempted.
                            if (files.length > 1) {
                                showToast("已保存 ${savedCount.toString(10)} 个文件到相册")
                            }
                        }
                    }
                    )
                    i++
                }
            }
            // Opens the creation page that matches the task type and passes the raw taskParams
            // JSON as the params query. For example IMAGE_TO_VIDEO opens the image_to_video page;
            // an unlisted type only shows a toast.
            val toSeeImg = fun(){
                val taskType = getTaskProp("taskType")
                val params = getTaskProp("taskParams")
                // URL-encoding keeps the JSON's quotes, braces and ampersands from breaking the
                // query string.
                val paramsText = encodeURIComponent(params ?: "")
                if (taskType == "TEXT_TO_IMAGE") {
                    default__1.go("/pages/ai/text_to_image?params=${paramsText}"
                    )
                } else {
                    if (taskType == "RUN_APP_TASK") {
                        default__1.go("/pages/ai_apps/generate?params=${paramsText}"
                        )
                    } else {
                        if (taskType == "MULTI_VIDEO_EDIT") {
                            default__1.go("/pages/ai_video_edit/index?params=${paramsText}"
                            )
                        } else {
                            if (taskType == "VIDEO_TEMPLATE") {
                                default__1.go("/pages/video_template/generate?params=${paramsText}"
                                )
                            } else {
                                // These three task types share one target page.
                                if (taskType == "LIP_AUDIO_DRIVEN_IMAGE" || taskType == "VERBAL_NUMBER_PERSON_PRO" || taskType == "VERBAL_NUMBER_PERSON") {
                                    default__1.go("/pages/ai/image_lip_audio?params=${paramsText}"
                                    )
                                } else {
                                    // Text-to-video and image-to-video share one target page.
                                    if (taskType == "TEXT_TO_VIDEO" || taskType == "IMAGE_TO_VIDEO") {
                                        default__1.go("/pages/ai/image_to_video?params=${paramsText}"
                                        )
                                    } else {
                                        showToast("未实现创作同款")
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Returns without any toast when detail has no task. Otherwise it deletes through
            // deleteItem, which toasts and goes back.
            val deTask2 = fun(): UTSPromise<Unit> {
                // Runs the suspend block as a promise; any error from deleteItem surfaces through
                // that promise, which setupDelete does not await.
                return wrapUTSPromise(suspend w@{
                    val task = __props.detail.getJSON("task")
                    if (task == null) {
                        return@w
                    }
                    deleteItem(__props)
                }
                )
            }
            // Asks for confirmation first, and deTask2 runs only when the user confirms;
            // cancelling or dismissing the modal does nothing.
            fun setupDelete() {
                uni_showModal(ShowModalOptions(title = "确认操作", content = "是否删除", success = fun(res: UniShowModalResult){
                    if (res.confirm) {
                        deTask2()
                    }
                }
                )
                )
            }
            // Navigates to the publish page with the task id and the id and path of the first
            // media entry. It returns silently when detail has no task or no mediaList, and does
            // nothing for an empty list.
            val handlePublish = fun(){
                val task = __props.detail["task"] as UTSJSONObject?
                if (task == null) {
                    return
                }
                // The task id must be a number, or the cast fails.
                val taskId = task["id"] as Number
                val medias = ((__props.detail["mediaList"] ?: __props.detail["mediaList"]) as UTSArray<UTSJSONObject>?) ?: return
                if (medias.length > 0) {
                    val media = medias[0]
                    // Only the first media entry is passed on, even when the work has several.
                    uni_navigateTo(NavigateToOptions(url = "/pages/mine/publish?taskId=" + taskId.toString(10) + "&mediaId=" + media["id"].toString(10) + "&defaltPath=" + media["mediaPath"].toString(10)
                    )
                    )
                }
            }
            // Builds a share link to the sharing-detail page from detail.id and the index prop,
            // with isTask always false. The scene is 1 only for WXSceneTimeline; WXSceneSession or
            // any other value gives 0.
            val wechatShare = fun(type: String){
                val scene: Number = if (type == "WXSceneTimeline") 1 else 0
                val path = "https://share.example/#/pages/inspiration/sharing_detail?infoId=" + __props.detail.getNumber("id").toString(10) + "&index=" + __props.index.toString(10) + "&isTask=false"
                // Falls back to a fixed title when the task has no title; the prompt text becomes
                // the share description.
                val title = __props.detail.getJSON("task")?.getString("title") ?: "分享作品"
                // Success only logs the result; failure logs the error and shows a toast.
                wechatUtil.share(TTWeChatShareOptions(3, scene, title, prompt.value, "https://share.example/static/v2/logo.png", null, null, null, path, null, fun(res: TTWeChatShareSuccess){
                    console.log(
                        "✅ 微信分享成功:",
                        res
                    )
                }
                , fun(error: TTWeChatShareFail){
                    console.error(
                        "❌ 微信分享失败:",
                        error
                    )
                    showToast("分享失败")
                }
                )
                )
            }
            // Calls onFeedTap, then copies prompt, so text stored only under input.prompt is not
            // copied. showToast false suppresses the clipboard API's own toast, leaving just the
            // one shown here.
            val copyPrompt = fun(){
                onFeedTap()
                uni_setClipboardData(SetClipboardDataOptions(data = prompt.value, showToast = false, success = fun(res: SetClipboardDataSuccess){
                    showToast("已复制创意灵感")
                }
                , fail = fun(err: IClipBoardError){
                    console.log(err)
                    showToast("复制失败")
                }
                )
                )
            }
            // The keys must match the names the wechatShare and copyPrompt accessors read from
            // $exposed.
            __expose(_uM("wechatShare" to wechatShare, "copyPrompt" to copyPrompt))
            // Render function, rerun whenever a reactive value it reads changes.
            return fun(): Any? {
                // Components are resolved on every render by tag name and class.
                val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
                val _component_GButton = resolveEasyComponent("GButton", GenComponentsBaseButtonClass)
                val _component_l_circle = resolveEasyComponent("l-circle", GenUniModulesLimeCircleComponentsLCircleLCircleClass)
                val _component_GDialog = resolveEasyComponent("GDialog", GenComponentsBaseDialogClass)
                // The whole bar depends on detail having a task; without one only a v-if comment
                // placeholder is rendered.
                return if (_ctx.detail["task"] != null) {
                    _cE("view", _uM("key" to 0, "class" to "bottom-bar", "blur" to 20), _uA(
                        _cE("view", _uM("style" to _nS(_uM("margin" to "20rpx 20rpx"))), _uA(
                            _cE("view", _uM("id" to "blurPage"), _uA(
                                _cE("view", _uM("class" to "g-flex g-rows", "style" to _nS(_uM("flex-direction" to "row"))), _uA(
                                    if (getTaskProp("title") != "") {
                                        // Shown only when the title is non-empty, and only its
                                        // first 10 characters are displayed.
                                        _cE("text", _uM("key" to 0, "class" to "title"), _tD(getTaskProp("title").substring(0, 10)), 1)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                    ,
                                    _cE("text", _uM("class" to "logo-text logo"), _tD(taskType.value), 1),
                                    if (isTrue(isCanCopy.value)) {
                                        // Toggles isExpand, which flips the arrow icon and adds
                                        // the expand class to the scroll-view below. That
                                        // scroll-view always carries collapse, so without expand
                                        // it has zero height and opacity.
                                        _cE("view", _uM("key" to 1, "class" to "logo g-rows g-flex-vcenter", "onClick" to fun(){
                                            isExpand.value = !isExpand.value
                                        }
                                        , "style" to _nS(_uM("flex-direction" to "row", "align-items" to "center"))), _uA(
                                            _cE("text", _uM("class" to "logo-text", "style" to _nS(_uM("margin-right" to "5rpx"))), "展开创意", 4),
                                            _cV(_component_g_icons, _uM("name" to if (isExpand.value) {
                                                "zhankai"
                                            } else {
                                                "gengduo"
                                            }, "size" to "20", "color" to "#999"), null, 8, _uA(
                                                "name"
                                            ))
                                        ), 12, _uA(
                                            "onClick"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 4),
                                _cE("scroll-view", _uM("class" to _nC(_uM("collapse" to true, "expand" to isExpand.value)), "scroll-y" to "true"), _uA(
                                    _cE("view", _uM("class" to "g-flex g-margin-top-10 g-columns"), _uA(
                                        if (isTrue(modelName.value)) {
                                            // The tag row appears only when modelName is
                                            // non-empty; aspectRatio shows as an empty tag when
                                            // taskParams lacks it.
                                            _cE("view", _uM("key" to 0, "class" to "g-flex g-rows"), _uA(
                                                _cE("text", _uM("class" to "modelLabel"), _tD(modelName.value), 1),
                                                _cE("text", _uM("class" to "modelLabel"), _tD(taskParam.value?.getString("aspectRatio") ?: ""), 1)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                        ,
                                        _cE("view", null, _uA(
                                            _cE("text", _uM("class" to "prompt", "onLongpress" to fun(){
                                                // Long-pressing the prompt text copies it through
                                                // the same copyPrompt that is exposed to parents.
                                                copyPrompt()
                                            }), _uA(
                                                _tD(prompt.value) + " ",
                                                _cV(_component_g_icons, _uM("name" to "copy", "size" to "30", "color" to "#777"))
                                            ), 40, _uA(
                                                "onLongpress"
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "g-flex g-rows g-margin-top-20"), _uA(
                                            if (referPaths.value.length > 0) {
                                                // Each reference path is shown as a 100-size
                                                // thumbnail from formatThumbUrl, keyed by its list
                                                // index.
                                                _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(referPaths.value, fun(referPath, index, __index, _cached): Any {
                                                    return _cE("image", _uM("key" to index, "mode" to "aspectFill", "src" to unref(default__1).formatThumbUrl(referPath, 100), "class" to "refer-image"), null, 8, _uA(
                                                        "src"
                                                    ))
                                                }
                                                ), 128)
                                            } else {
                                                // With no referPaths, the image and image_tail
                                                // fields of taskParams supply up to two thumbnails,
                                                // each shown only when present.
                                                _cE(Fragment, _uM("key" to 1), _uA(
                                                    if (taskParam.value.getString("image") != null) {
                                                        _cE("image", _uM("key" to 0, "mode" to "aspectFill", "src" to unref(default__1).formatThumbUrl(taskParam.value.getString("image"), 100), "class" to "refer-image"), null, 8, _uA(
                                                            "src"
                                                        ))
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                    ,
                                                    if (taskParam.value.getString("image_tail") != null) {
                                                        _cE("image", _uM("key" to 1, "mode" to "aspectFill", "src" to unref(default__1).formatThumbUrl(taskParam.value.getString("image_tail"), 100), "class" to "refer-image"), null, 8, _uA(
                                                            "src"
                                                        ))
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ), 64)
                                            }
                                        ))
                                    ))
                                ), 2)
                            )),
                            _cE("view", _uM("style" to _nS(_uM("display" to "flex", "justify-content" to "center", "align-items" to "center", "flex-direction" to "row", "padding-bottom" to "30rpx", "margin-top" to "10px"))), _uA(
                                _cE("view", _uM("class" to "download-btn g-flex-center g-flex-vcenter g-margin-top-20", "onClick" to fun(){
                                    // The round button opens the bottom dialog of share and manage
                                    // actions.
                                    handleVideoDialog()
                                }, "style" to _nS(_uM("align-items" to "center", "justify-content" to "center"))), _uA(
                                    _cV(_component_g_icons, _uM("name" to "more-filled", "size" to "50", "color" to "#EAEAEA"))
                                ), 12, _uA(
                                    "onClick"
                                )),
                                if (isTrue(_ctx.isTask)) {
                                    // Tasks get a publish button; other works get a button that
                                    // opens the same creation page as toSeeImg.
                                    _cV(_component_GButton, _uM("key" to 0, "style" to _nS(_uM("flex" to "1")), "label" to "发布", "onClick" to fun(){
                                        handlePublish()
                                    }), null, 8, _uA(
                                        "style",
                                        "onClick"
                                    ))
                                } else {
                                    _cV(_component_GButton, _uM("key" to 1, "onOnClick" to fun(){
                                        toSeeImg()
                                    }, "style" to _nS(_uM("flex" to "1")), "label" to "一键同款"), null, 8, _uA(
                                        "onOnClick",
                                        "style"
                                    ))
                                }
                            ), 4)
                        ), 4),
                        _cV(_component_GDialog, _uM("ref_key" to "dialog", "ref" to videoDialog, "direction" to "bottom"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Slot content of the dialog: a wrapping row of action tiles.
                            return _uA(
                                _cE("view", _uM("class" to "share-items g-margin-top g-wrap g-rows", "style" to _nS(_uM("flex-direction" to "row", "display" to "flex", "flex-wrap" to "wrap"))), _uA(
                                    _cE("view", _uM("class" to "share-item", "onClick" to fun(){
                                        // Starts a batch download of all media in mediaList.
                                        download(false)
                                    }), _uA(
                                        _cE("view", _uM("class" to "g-flex g-flex-center", "style" to _nS(_uM("align-items" to "center", "justify-content" to "center"))), _uA(
                                            if (isTrue(!isProgress.value)) {
                                                // While any batch runs, the download icon is
                                                // replaced by the shared percent value.
                                                _cV(_component_g_icons, _uM("key" to 0, "name" to "download", "size" to "40", "color" to "#EFEFEF"))
                                            } else {
                                                _cE("text", _uM("key" to 1, "style" to _nS(_uM("color" to "#33F2FF"))), _tD(percent.value) + "%", 5)
                                            }
                                        ), 4),
                                        _cE("text", _uM("class" to "share-item-text"), "下载")
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    if (isTrue(_ctx.isTask)) {
                                        // Redo is offered only for tasks and uses the same
                                        // task-type routing as toSeeImg.
                                        _cE("view", _uM("key" to 0, "class" to "share-item", "onClick" to fun(){
                                            toSeeImg()
                                        }), _uA(
                                            _cE("view", _uM("class" to "g-flex g-flex-center", "style" to _nS(_uM("align-items" to "center", "justify-content" to "center"))), _uA(
                                                _cV(_component_g_icons, _uM("name" to "reset", "size" to "40", "color" to "#EFEFEF"))
                                            ), 4),
                                            _cE("text", _uM("class" to "share-item-text"), "重做")
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                    ,
                                    _cE("view", _uM("class" to "share-item", "onClick" to fun(){
                                        // Shares to a chat session, which wechatShare maps to
                                        // scene 0.
                                        wechatShare("WXSceneSession")
                                    }), _uA(
                                        _cE("view", _uM("class" to "g-flex g-flex-center"), _uA(
                                            _cE("image", _uM("class" to "share-item-image", "mode" to "aspectFill", "src" to "/static/v2/wechat.png"))
                                        )),
                                        _cE("text", _uM("class" to "share-item-text"), "好友")
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "share-item", "onClick" to fun(){
                                        // Shares to the timeline, which wechatShare maps to scene
                                        // 1.
                                        wechatShare("WXSceneTimeline")
                                    }), _uA(
                                        _cE("view", _uM("class" to "g-flex g-flex-center"), _uA(
                                            _cE("image", _uM("class" to "share-item-image", "src" to "/static/v2/wechat.png", "mode" to "aspectFill"))
                                        )),
                                        _cE("text", _uM("class" to "share-item-text"), "朋友圈")
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "share-item", "onClick" to fun(){
                                        // Starts a batch download like the first tile; both share
                                        // isProgress, so tapping either one while a batch runs
                                        // returns early.
                                        download(true)
                                    }), _uA(
                                        _cE("view", _uM("class" to "g-flex g-flex-center"), _uA(
                                            if (isTrue(!isProgress.value)) {
                                                // Idle shows the icon; during a batch the progress
                                                // circle appears only once percent exceeds 0, so the
                                                // tile is empty until the first report.
                                                _cE("image", _uM("key" to 0, "class" to "share-item-image", "src" to "/static/v2/douying.png", "mode" to "aspectFit"))
                                            } else if (percent.value > 0) {
                                                _cV(_component_l_circle, _uM("key" to 1, "percent" to percent.value, "size" to "30px", "strokeWidth" to 5, "trailWidth" to 5, "strokeColor" to "#33F2FF", "trailColor" to "#0B0D12"), null, 8, _uA(
                                                    "percent"
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )),
                                        _cE("text", _uM("class" to "share-item-text"), "发布")
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "share-item", "onClick" to fun(){
                                        // Opens the complaint page through default__1.go.
                                        unref(default__1).go("/pages/auth/complaint")
                                    }), _uA(
                                        _cV(_component_g_icons, _uM("name" to "warn", "size" to 20, "color" to "#EFEFEF")),
                                        _cE("text", _uM("class" to "share-item-text"), "投诉")
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    // The delete entry is shown to the owner of the work or task, and to the user with id 1
                                    if (isTrue(unref(userInfo) != null && (numberEquals(_ctx.detail.getNumber("userId"), unref(userInfo)?.userId!!) || numberEquals(_ctx.detail.getJSON("task")?.getNumber("userId"), unref(userInfo)?.userId!!) || numberEquals(unref(userInfo)?.userId!!, 1)))) {
                                        // Opens the confirmation modal, which on confirm deletes
                                        // through deTask2.
                                        _cE("view", _uM("key" to 1, "class" to "share-item", "onClick" to fun(){
                                            setupDelete()
                                        }), _uA(
                                            _cV(_component_g_icons, _uM("name" to "remove", "size" to 20, "color" to "#EFEFEF")),
                                            _cE("text", _uM("class" to "share-item-text"), "删除")
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 4)
                            )
                        }
                        ), "_" to 1), 512)
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Normalized once, on first access, from the raw style map in styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a fresh map on each access; styles reads it once and keeps the result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The collapse class sets zero height and opacity, while expand sets a height of
                // 200 with opacity 1; the @TRANSITION entry gives both the same 0.15s ease-out
                // transition.
                return _uM("bottom-bar" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.5)", "position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 10)), "download-btn" to _pS(_uM("width" to "95rpx", "height" to "95rpx", "backgroundImage" to "linear-gradient(to bottom right, #002719, #00212B)", "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "48rpx", "borderBottomLeftRadius" to "48rpx", "color" to "#FFFFFF", "marginRight" to "10rpx", "fontSize" to "42rpx", "backgroundImage:active" to "linear-gradient(to bottom right, #013D50, #026742)")), "share-items" to _pS(_uM("borderTopRightRadius" to "20rpx", "borderTopLeftRadius" to "20rpx", "fontSize" to "24rpx", "marginRight" to "-10rpx")), "share-item" to _pS(_uM("backgroundColor" to "#161922", "width" to "134rpx", "height" to "140rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "marginTop" to "10rpx", "justifyContent" to "center", "alignItems" to "center", "marginRight" to "10rpx")), "share-item-text" to _pS(_uM("textAlign" to "center", "fontSize" to "24rpx", "color" to "#EAEAEA", "marginTop" to "10rpx")), "share-item-image" to _pS(_uM("width" to "60rpx", "height" to "60rpx")), "title" to _pS(_uM("color" to "#EAEAEA", "fontSize" to "32rpx", "fontWeight" to "bold", "height" to "60rpx", "lineHeight" to "60rpx", "overflow" to "hidden", "textOverflow" to "ellipsis", "textWrap" to "nowrap")), "logo" to _pS(_uM("borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#0FFFCB", "borderRightColor" to "#0FFFCB", "borderBottomColor" to "#0FFFCB", "borderLeftColor" to "#0FFFCB", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx", "paddingTop" to "5rpx", "paddingRight" to "10rpx", "paddingBottom" to "5rpx", "paddingLeft" to "10rpx", "fontSize" to "26rpx", "color" to "#0FFFCB", "fontWeight" to "bold", "marginLeft" to "10rpx")), "logo-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#0FFFCB", "lineHeight" to "40rpx")), "prompt" to _pS(_uM("color" to "rgba(234,234,234,0.5)", "fontSize" to "26rpx", "textAlign" to "left", "marginTop" to "10rpx")), "g-icon-copy2" to _pS(_uM("color" to "#999999", "marginLeft" to "10rpx")), "modelLabel" to _pS(_uM("backgroundColor" to "#333333", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "fontSize" to "24rpx", "paddingTop" to "5rpx", "paddingRight" to "10rpx", "paddingBottom" to "5rpx", "paddingLeft" to "10rpx", "color" to "#EAEAEA", "marginRight" to "10rpx")), "refer-image" to _pS(_uM("width" to "100rpx", "height" to "100rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginRight" to "10rpx", "marginTop" to "10rpx")), "collapse" to _pS(_uM("opacity" to 0, "height" to 0, "transitionProperty" to "all", "transitionDuration" to "0.15s", "transitionTimingFunction" to "ease-out")), "expand" to _pS(_uM("transitionProperty" to "all", "transitionDuration" to "0.15s", "transitionTimingFunction" to "ease-out", "maxHeight" to 600, "height" to 200, "opacity" to 1)), "@TRANSITION" to _uM("collapse" to _uM("property" to "all", "duration" to "0.15s", "timingFunction" to "ease-out"), "expand" to _uM("property" to "all", "duration" to "0.15s", "timingFunction" to "ease-out")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Defaults are an empty object for detail, false for isTask and 0 for index.
         */
        var props = _nP(_uM("detail" to _uM("type" to "Object", "default" to _uO()), "isTask" to _uM("type" to "Boolean", "default" to false), "index" to _uM("type" to "Number", "default" to 0)))
        /**
         * All three props are listed, so each value is converted to its declared type before the
         * delegated properties read it.
         */
        var propsNeedCastKeys = _uA(
            "detail",
            "isTask",
            "index"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
