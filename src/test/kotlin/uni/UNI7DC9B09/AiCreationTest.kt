/*
 * Drives the AI creation pages end to end through the host Driver against the server replacement
 * from AppTest. Each test checks the refusal a form gives when input is missing, and then the task
 * it creates. A test signs in with login, taps and types by visible text or by node number, and
 * then reads server state to check the task's type, params and media. The helpers file, toast,
 * told and finished build the picked files and check toasts and the my works page. told reads
 * Driver.events, so it still sees a toast that has already left the screen, while toast needs the
 * toast visible now.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.host.Driver
import io.dcloud.uts.UTSHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import server.ApiError
import server.Media
import server.Task
import server.TryOutAvatar
import server.User
import java.io.File

/** The AI creation pages: each form refuses what it lacks, then makes its task, opens my works, and the task finishes there. */
class AiCreationTest : AppTest() {
    /** A user of the server replacement signed in as the login pages end; tasks finish at once. */
    private fun login(): User {
        // With zero task time, finished can expect the finished state right after submitting, with
        // no waiting.
        server.taskMillis = 0
        return signIn()
    }
    /** A picked file: a PNG, or an MP4 shell around one frame (720x1280 unless said). */
    private fun file(ext: String, w: Int = 720): String = File.createTempFile("pick", ext).apply {
        // The height uses integer math as w * 16 / 9: 720 gives 1280, and 64 gives 1024 / 9 = 113.
        val png = Media.png(Media.generate(w, w * 16 / 9, 7))
        // a video also gets a track header with its size (what the page's resolution rule reads)
        val tkhd = java.nio.ByteBuffer.allocate(92).putInt(92).put("tkhd".toByteArray()).putInt(84, w shl 16).putInt(88, (w * 16 / 9) shl 16).array()
        // The track header is appended after the MP4 bytes, and only for .mp4; any other extension
        // gets the bare PNG.
        writeBytes(if (ext == ".mp4") Media.mp4(png, 5.0) + tkhd else png)
    }.path
    /**
     * The whole screen is the assertion message, so a failure shows what was displayed instead.
     */
    private fun toast(text: String) = assertTrue(screen(), screen().contains("toast: $text"))
    /** The toast was shown since the last events were taken (one shown briefly, while timers ran on). */
    private fun told(text: String) = assertTrue(screen(), Driver.events().contains("toast: $text"))
    /** The task of this type was made, my works is open, and it shows the task finished (its result file). */
    private fun finished(u: User, type: String): Task {
        // Submitting a task must end on my works; any other route fails here with the screen dump.
        assertEquals(screen(), "pages/mine/index", Driver.route)
        // single fails when the user has no task of this type or more than one, so each test makes
        // at most one task of every type it checks this way.
        val t = server.state.tasksOf(u.userId).single { it.taskType == type }
        // The check covers both the server status and the rendered result path. A task that
        // finished on the server but is not shown on the page still fails.
        assertEquals(6, t.status); assertTrue(screen(), screen().contains("files/task-${t.id}"))
        return t
    }

    @Test fun textToImage() {
        val u = login(); tap("文生图")
        // The empty submit must be refused on the client: the toast appears and no task reaches
        // the server.
        tap("立即生成"); toast("请输入提示词"); assertTrue(server.state.tasksOf(u.userId).isEmpty())
        tap("2张"); type(num("描述你想要的画面"), "海边的灯塔"); tap("立即生成")
        val t = finished(u, "TEXT_TO_IMAGE")
        // The 2张 choice must reach the server as "n":2 in the params and produce two media items.
        assertTrue(t.taskParams, t.taskParams.contains("海边的灯塔") && t.taskParams.contains("\"n\":2")); assertEquals(2, t.mediaList.size)
    }

    /**
     * With a zero balance the server refuses the task. The page must show the server's own
     * message, stay on the form and create no task.
     */
    @Test fun insufficientPowerShowsServersMessage() {
        val u = login(); u.computingPowerBalance = 0; tap("文生图")
        type(num("描述你想要的画面"), "海边的灯塔"); tap("立即生成")
        toast("算力不足，请充值"); assertEquals("pages/ai/text_to_image", Driver.route); assertTrue(server.state.tasksOf(u.userId).isEmpty())
    }

    @Test fun imageToVideo() {
        val u = login(); tap("图生视频")
        // The file is set with Driver.pick before the tap that opens the picker; the same order is
        // used for every upload in these tests.
        Driver.pick(file(".png")); tap("参考图1")
        tap("生成视频"); toast("请输入提示词")
        type(num("描述你想要的画面和动作"), "灯塔的光慢慢亮起"); tap("生成视频")
        // up- appears in the params here, as it does in the upload paths checked by the later
        // tests.
        assertTrue(finished(u, "IMAGE_TO_VIDEO").taskParams.contains("up-"))
    }

    @Test fun editImageFromAWork() {
        val u = login(); tap("文生图"); type(num("描述你想要的画面"), "海边的灯塔"); tap("立即生成")
        tap(num("files/task-")); tap("编辑图片")
        type(num("输入你想如何改图"), "把天空换成晚霞")
        // send is the node after the edit input. tapWhen taps it again as soon as the 处理中 loading
        // shows, and finished's single then proves that only one edit task was made.
        val send = num("输入你想如何改图") + 1; Driver.tapWhen("loading: 处理中", send); tap(send)  // a second tap while it runs sends nothing
        val edit = finished(u, "SCENE_EDIT_INSTRUCTION_EDIT"); assertTrue(edit.taskParams.contains("把天空换成晚霞"))
        val image = server.state.tasksOf(u.userId).single { it.taskType == "TEXT_TO_IMAGE" }
        // The edit filter on my works lists the edit task and hides the image it came from; 全部
        // then lists both.
        tap("编辑图片"); assertTrue(screen(), screen().contains("task-${edit.id}") && !screen().contains("task-${image.id}"))
        tap("全部"); assertTrue(screen(), screen().contains("task-${edit.id}") && screen().contains("task-${image.id}"))
    }

    @Test fun videoEdit() {
        val u = login(); tap("视频编辑")
        // A 64-wide video gets height 113 from file's rule, which is below the 720p bound, so it
        // is refused. The default 720x1280 is accepted next.
        Driver.pick(file(".mp4", 64)); tap("上传视频"); toast("分辨率需在720p到4k之间")
        Driver.pick(file(".mp4")); tap("上传视频")
        Driver.pick(file(".png")); tap("参考图1"); type(num("把视频中的主体换成参考图"), "把视频里的人物换成参考图中的宇航员")
        assertTrue(screen(), screen().contains("把视频里的人物换成参考图中的宇航员")); tap("生成视频")
        // The params must carry both the uploaded video's path and the typed instruction.
        val p = finished(u, "MULTI_VIDEO_EDIT").taskParams; assertTrue(p, p.contains(".mp4") && p.contains("把视频里的人物换成参考图中的宇航员"))
    }

    @Test fun enhancePhotoSavesTheResult() {
        val u = login(); tap("照片增强"); assertTrue(screen(), Regex("消耗\"\\s+text \"5\"").containsMatchIn(screen()))  // the server's price
        tap("无损放大")
        Driver.pick(file(".png")); tap("立即处理")
        // The enhance result is checked on the current page, not through finished, before saving
        // it to the album.
        val t = server.state.tasksOf(u.userId).single { it.taskType == "ENHANCE_CLEAR" }
        assertTrue(screen(), screen().contains("files/task-${t.id}")); tap("保存到相册"); toast("保存成功")
    }

    @Test fun extractCaptionAndCopy() {
        // The how-to link opens the share-link guide, and back returns to the extract form.
        login(); tap("提取文案"); tap("如何获取链接"); assertEquals("pages/video/get_share_link", Driver.route); Driver.back()
        // Submitting with an empty link field is refused with a toast.
        tap(num("粘贴视频分享链接") + 2); toast("请输入链接")
        // The link is typed inside surrounding words; the source line must show the link alone, so
        // the page pulls it out of the text.
        type(num("粘贴视频分享链接"), "看看这个视频 https://v.share.example/abc"); tap(num("粘贴视频分享链接") + 2)
        assertTrue(screen(), screen().contains("来源：https://v.share.example/abc")); tap("复制文案")
        // The copied text must include the source link.
        assertTrue(io.dcloud.uniapp.extapi.HostUi.clipboard.contains("https://v.share.example/abc"))
    }

    @Test fun fittingPersonPhotosAndGarments() {
        // Two try-on avatars with fresh ids are stored for the user before the page opens, so the
        // page lists both a and b.
        val u = login(); val (a, b) = List(2) { server.state.nextId().also { server.state.tryOutAvatars[it] = TryOutAvatar(it, u.userId, "${server.baseUrl}/files/avatar-$it.png") } }
        // Tapping the node after b's avatar asks for deletion, and confirming the modal removes b
        // from the server and from the screen, leaving only a.
        tap("AI试衣"); tap(num("avatar-$b") + 1); Driver.modal(true)
        assertEquals(listOf(a), server.state.tryOutAvatars.keys.toList()); assertTrue(screen(), !screen().contains("avatar-$b"))
        Driver.pick(file(".png")); tap(num("upload2.png")); assertTrue(screen(), screen().contains("上传人物照片"))
        // Without any garment the generate button is refused.
        tap("立即生成"); toast("请上传服装")
        Driver.pick(file(".png")); tap("上传上装"); Driver.pick(file(".png")); tap("上传下装")
        tap("套装"); Driver.pick(file(".png")); tap("上传套装")
        Driver.swipe(); tap("立即生成")  // the loaded photo beside the uploaded one is the person now
        val p = finished(u, "AI_TRY_ON").taskParams
        // The person is sent as avatar a by both path and id. With the suit chosen, the top
        // garment path is sent empty and the suit path is the uploaded file.
        assertTrue(p, p.contains("\"personImagePath\":\"${server.baseUrl}/files/avatar-$a.png\"") && p.contains("\"personImageId\":$a") && p.contains("\"topGarmentPath\":\"\""))
        assertTrue(p, Regex("\"suitGarmentPath\":\"[^\"]+/up-").containsMatchIn(p))
    }

    @Test fun aiAppFormTakesEveryFieldKindAndRuns() {
        val u = login(); tap("数字人口播")
        tap(num("口播视频") + 1); Driver.pick(file(".mp4")); tap("上传视频")
        Driver.pick(file(".png")); tap("替换")
        tap(num("时长") + 2); tap(num("强度") + 2)
        tap("高清"); Driver.swipe(); tap("确定"); tap("背景"); Driver.swipe(); tap("确定")
        // dubbing with a voice cloned from a recording: record, name and submit it, pick it, preview
        tap("文字配音"); type(num("请输入配音文案"), "大家好，欢迎来到直播间"); tap("克隆音色"); tap("新增")
        tap("同意并继续"); tap(num("今天天气很好") + 1); tap("结束录制")
        type(num("请输入数字人名称"), "我的声音"); tap(num("重新录制") + 1); tap("我的声音"); tap(num("语速") + 2)
        // none checks only RUN_APP_TASK, so tasks of other types made earlier in the flow, such as
        // the voice clone, do not affect the check.
        tap("提交任务"); toast("请填写口播文案"); assertTrue(server.state.tasksOf(u.userId).none { it.taskType == "RUN_APP_TASK" })
        type(num("0/800") + 1, "新品上市"); tap("提交任务")
        val p = finished(u, "RUN_APP_TASK").taskParams
        val v = com.google.gson.JsonParser.parseString(p).asJsonObject["inputNodes"].asJsonArray.map { it.asJsonObject["fieldValue"].asString }
        // The values are read in inputNodes order, so this also fixes the order the form sends its
        // fields in: video, image, text, the three stepped or toggled values, the count, then the
        // cloned voice's .wav.
        assertTrue(v.toString(), v[0].endsWith(".mp4") && v[1].contains("/up-") && v.subList(2, 7) == listOf("新品上市", "6", "0.6", "false", "2") && v[7].endsWith(".wav"))
        // redone from the work: the form comes back from the task's params
        tap(num("files/task-")); tap(num("发布") - 1); tap("重做"); assertEquals("pages/ai_apps/generate", Driver.route)
        // The form is refilled from the task's saved params: text, strength, the HD switch, the
        // background choice and the upload.
        assertTrue(screen(), listOf("value=\"新品上市\"", "\"0.6\"", "高清false", "背景虚化", "up-").all { screen().contains(it) })
    }

    @Test fun lipSyncFromAWorkWithTypedDubbing() {
        // The page is opened by posting the navigation onto the host thread and then waiting for
        // idle, instead of tapping through the tabs.
        val u = login(); UTSHost.post { default__1.go("/pages/ai/image_lip_audio") }; Driver.waitIdle()
        tap("立即生成"); told("请选择数字人")
        // an own photo whose check request fails: the wait on it ends with the reason
        val check = server.routes.getValue("/public/mget-pre-process-result")
        // The replacement handler throws a 500 ApiError whose message the page must toast.
        server.on("/public/mget-pre-process-result", false) { throw ApiError(500, "检测服务不可用") }
        // After the failure the loading image must be gone, so the page does not keep waiting.
        Driver.pick(file(".png")); tap("参考图"); told("检测服务不可用"); assertFalse(screen(), screen().contains("loading.gif"))
        server.routes["/public/mget-pre-process-result"] = check
        Driver.back(); tap("文生图"); type(num("描述你想要的画面"), "海边的灯塔"); tap("立即生成")
        tap(num("files/task-")); tap("对口型")
        // The text-to-image task is the user's only task at this point, and its first media path
        // is what the lip-sync page must show and send.
        val image = server.state.tasksOf(u.userId).single().mediaList[0].mediaPath
        assertTrue(screen(), screen().contains("src=$image"))
        tap("立即生成"); told("请输入配音文案")
        type(num("请输入配音文案"), "大家好"); tap("温柔女声"); tap("试听"); tap("立即生成")
        val p = finished(u, "LIP_AUDIO_DRIVEN_IMAGE").taskParams
        assertTrue(p, p.contains("\"imageUploadPath\":\"$image\"") && p.contains("/files/tts-"))
    }

    @Test fun sameAsALipSyncWorkWithAPublicDigitalHumanAndATrimmedUpload() {
        // It must be the only LIP_AUDIO_DRIVEN_IMAGE task across all users in server state.
        val u = login(); val work = server.state.tasks.values.single { it.taskType == "LIP_AUDIO_DRIVEN_IMAGE" }
        tap("灵感"); tap(num("task-${work.id}")); tap("一键同款")
        // Same-style fills the form from the work: its text and its 2.0-second audio.
        assertTrue(screen(), screen().contains("value=\"问候\"") && screen().contains("时长 2.0秒"))
        tap("选择数字人"); tap("公共数字人"); tap(num("avatar-0.png"))
        tap("上传音频"); tap(num("上传音频") + 1)  // the work's audio removed: an upload over the limit instead
        Driver.pick(File.createTempFile("long", ".wav").apply { writeBytes(Media.wav(200.0, 1)) }.path); tap("音频时长不超过 180 秒")
        // The over-long upload is refused until it is trimmed.
        tap("立即生成"); told("音频时长不超过 180 秒")
        tap(num("时长 180.0秒")); tap("立即生成")  // trimmed to the limit
        // The trimmed upload is sent with a duration of 180 within 0.01.
        val t = finished(u, "VERBAL_NUMBER_PERSON"); assertEquals(180.0, t.duration, 0.01)
        // The work's text 问候 is carried into the new task unchanged.
        assertTrue(t.taskParams, t.taskParams.contains("\"anchorId\":\"700\"") && t.taskParams.contains("\"text\":\"问候\""))
    }

    @Test fun cloneADigitalHumanChoosingGenderAndLanguageThenSpeakWithIt() {
        val u = login(); UTSHost.post { default__1.go("/pages/ai/image_lip_audio") }; Driver.waitIdle()
        tap("选择数字人"); tap("添加数字人"); tap(num("支持图片和视频")); Driver.pick(file(".png")); tap("上传视频")
        // Training is refused until a gender is picked, even with a name and an upload.
        type(num("请输入数字人名称"), "小明"); tap("开始训练"); told("请选择性别")
        // last = true picks the last 英语 match on screen, and the female option must then show as
        // checked.
        tap(num("text \"女\"")); tap(num("\"英语\"", last = true)); assertTrue(screen(), screen().contains("checked\n        text \"女\""))
        tap("开始训练"); told("开始训练")
        val clone = server.state.tasksOf(u.userId).single()
        assertEquals("AI_VERBAL_TRAINING_IMAGE", clone.taskType)
        // The choices are sent as codes: 女 becomes "female" and 英语 becomes "en-US".
        assertTrue(clone.taskParams, clone.taskParams.contains("\"gender\":\"female\"") && clone.taskParams.contains("\"lang\":\"en-US\""))
        // the dialog opened again takes another clone
        tap("选择数字人"); tap("添加数字人"); tap("开始训练"); told("请上传视频或图片")
        // Leaving and reopening the page shows the new clone under my digital humans, found by its
        // task id.
        Driver.back(); UTSHost.post { default__1.go("/pages/ai/image_lip_audio") }; Driver.waitIdle()
        tap("选择数字人"); tap("我的数字人"); tap(num("task-${clone.id}"))
        type(num("请输入配音文案"), "你好，我是小明"); tap("温柔女声"); tap("试听"); tap("立即生成")
        val p = finished(u, "VERBAL_NUMBER_PERSON").taskParams
        // The clone's own task id is sent as anchorId.
        assertTrue(p, p.contains("\"anchorId\":\"${clone.id}\"") && p.contains("\"anchorType\":1"))
    }

    @Test fun memberOptionsSendNonMembersToMembership() {
        // A member-only option opens a membership modal for a non-member, and confirming it leads
        // to the VIP page.
        login(); tap("AI试衣"); tap("试衣 Pro"); assertTrue(screen(), screen().contains("modal: 需要会员"))
        Driver.modal(true); assertEquals("pages/mine/vip", Driver.route)
        Driver.back(); Driver.back(); tap("文生图"); tap("豆包 3.0"); tap("Seedream 4"); assertTrue(screen(), screen().contains("modal: Seedream 4需要会员"))
        // Declining the modal keeps the user on the form.
        Driver.modal(false); assertEquals("pages/ai/text_to_image", Driver.route)
    }
}
