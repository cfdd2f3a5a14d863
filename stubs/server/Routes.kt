// Server replacement (a stand-in for the app's server): the routes the app's *Api classes call, each a
// small handler over the in-memory State. Payloads go out in the envelope AppServer writes.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.UUID
import kotlin.random.Random

class Routes(private val s: AppServer) {
    private val st = s.state
    private lateinit var config: JsonObject
    private val biz get() = config.getAsJsonObject("bizJson")
    private val tags = listOf(mapOf("id" to 1, "name" to "人像"), mapOf("id" to 2, "name" to "风景"), mapOf("id" to 3, "name" to "趣味"))
    private val apps = mutableListOf<Map<String, Any?>>()
    private val voices = mutableListOf<Map<String, Any?>>()
    private val avatars = mutableListOf<Map<String, Any?>>()
    private val memberCards = mapOf(
        "MEMBER_TYPE_USER" to listOf(card(200033, 1, 1000, 29.9, 39.9, true), card(200034, 3, 3500, 79.9, 119.7, false), card(200035, 12, 15000, 269.0, 478.8, false)),
        "MEMBER_TYPE_TWO_PLUS_ONE" to listOf(card(200012, 3, 3000, 59.9, 89.7, true)))
    private val prices = listOf(price(100011, 100, 10.0), price(100012, 550, 50.0), price(100013, 1200, 100.0), price(100014, 2500, 200.0))

    private fun card(id: Long, months: Int, cpu: Long, price: Double, cost: Double, rec: Boolean) =
        mapOf("id" to id, "months" to months, "cpuNumber" to cpu, "price" to price, "originalCost" to cost, "recommend" to rec, "gold" to cpu / 10, "experience" to false)
    private fun price(id: Long, power: Long, price: Double) = mapOf("id" to id, "computingPower" to power, "price" to price)

    fun install() {
        seed()
        account(); user(); generation(); tasks(); sharing(); media(); member(); misc()
    }

    // ---------- helpers ----------
    private fun err(msg: String, code: Int = 500): Nothing = throw ApiError(code, msg)
    private fun filter(c: Call) = (c.json("filterCondition", "filter") as? JsonObject) ?: JsonObject()
    private fun strs(e: JsonElement?) = (e as? JsonArray)?.mapNotNull { runCatching { it.asString }.getOrNull() } ?: emptyList()
    /** A task-type filter: empty passes all; a category names a type or its family (SCENE_EDIT: every SCENE_EDIT_* type). */
    private fun ofTypes(types: List<String>, t: Task) = types.isEmpty() || types.any { t.taskType == it || t.taskType.startsWith(it + "_") }
    private fun <T> page(c: Call, all: List<T>, map: (T) -> Any? = { it }): Map<String, Any?> {
        val page = (c.num("page", "currentPage") ?: 1.0).toInt().coerceAtLeast(1)
        val size = (c.num("pageSize") ?: 20.0).toInt().coerceAtLeast(1)
        val items = all.drop((page - 1) * size).take(size).map(map)
        return mapOf("content" to items, "totalElements" to all.size, "totalPages" to (all.size + size - 1) / size, "page" to page, "pageSize" to size)
    }
    private fun seedOf(text: String) = text.hashCode() and 0x7fffffff

    // ---------- accounts ----------
    private fun inviterOf(invite: String?) = invite?.takeIf { it.isNotBlank() }?.let { code -> synchronized(st.users) { st.users.values.find { it.inviteCode.equals(code, true) } } ?: err("邀请码无效") }

    private fun newUser(phone: String, password: String?, nick: String?, inviter: User?): User {
        val u = User(st.nextId(), phone, password, nick?.takeIf { it.isNotBlank() } ?: ("用户" + phone.takeLast(4)),
            (1..6).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[Random.nextInt(32)] }.joinToString(""))
        st.users[u.userId] = u
        st.power(u, 100, "gift", "NEW_USER", "新用户赠送")
        if (inviter != null) {
            u.inviteId = inviter.userId
            st.power(inviter, 20, "gift", "INVITE", "邀请好友 " + u.nickName)
            st.awards.add(Award(st.nextId(), inviter.userId, 20, "邀请好友 " + u.nickName))
        }
        return u
    }

    private fun login(u: User, isNew: Boolean): Map<String, Any?> {
        val access = "at-" + UUID.randomUUID(); val refresh = "rt-" + UUID.randomUUID()
        st.tokens[access] = u.userId; u.lastLoginTime = now()
        return mapOf("accessToken" to access, "token" to access, "refreshToken" to refresh, "isNew" to isNew, "userId" to u.userId)
    }

    private fun phone(c: Call): String {
        val p = c.str("mobile", "phone")?.trim() ?: err("请输入手机号")
        if (!Regex("1\\d{10}").matches(p)) err("手机号格式不正确")
        return p
    }

    private fun checkCode(phone: String, code: String?) {
        if (code.isNullOrBlank() || st.smsCodes[phone] != code.trim()) err("验证码错误")
        st.smsCodes.remove(phone)
    }

    private fun account() {
        s.on("/auth/code", false) { c ->
            val p = phone(c); val code = (100000 + Random.nextInt(900000)).toString()
            // The code is only kept in smsCodes and no message is sent, unlike a real SMS login,
            // which texts it to the phone; mobile-login and register then compare against this
            // stored value, so here it can only be read from State.
            st.smsCodes[p] = code
            mapOf("mobile" to p, "type" to (c.str("type") ?: "SMS"), "expireSeconds" to 300)
        }
        s.on("/auth/mobile-login", false) { c ->
            val p = phone(c); checkCode(p, c.str("code", "smsCode"))
            val old = st.userByPhone(p); login(old ?: newUser(p, null, null, null), old == null)
        }
        s.on("/auth/password-login", false) { c ->
            val p = phone(c); val u = st.userByPhone(p)
            if (u == null || u.password == null || u.password != c.str("password")) err("手机号或密码错误")
            login(u, false)
        }
        s.on("/auth/onekey-login", false) { c ->
            val token = c.str("accessToken") ?: ""
            // The phone number is taken straight from the token after the "onekey:" prefix, so any
            // token of that form signs that phone in; a real one-key login instead exchanges the
            // carrier's token for the number.
            val p = token.removePrefix("onekey:")
            if (!token.startsWith("onekey:") || !Regex("1\\d{10}").matches(p)) err("一键登录失败，请使用其他方式登录")
            val old = st.userByPhone(p); login(old ?: newUser(p, null, null, null), old == null)
        }
        s.on("/user/register", false) { c ->
            val p = phone(c); val pw = c.str("password")
            if (pw.isNullOrBlank() || pw.length < 6) err("密码至少 6 位")
            val confirm = c.str("confirmPassword"); if (!confirm.isNullOrEmpty() && confirm != pw) err("两次密码不一致")
            if (st.userByPhone(p) != null) err("该手机号已注册")
            val inviter = inviterOf(c.str("inviteCode")); checkCode(p, c.str("code"))  // a refused invite code leaves the SMS code unused
            login(newUser(p, pw, c.str("nickName"), inviter), true)
        }
    }

    // ---------- user ----------
    /** The user as /user/userInfo answers it (the record itself: its fields are UserInfo's). */
    fun userInfo(u: User) = u

    private fun user() {
        s.on("/user/userInfo") { c -> userInfo(c.me()) }
        s.on("/user/updateProfile") { c ->
            val u = c.me()
            c.long("avatarTempId")?.takeIf { it > 0 }?.let { u.avatar = (st.uploads[it] ?: err("头像未上传")).imageUrl }
                ?: c.str("avatar")?.takeIf { it.isNotBlank() }?.let { u.avatar = it }
            c.str("nickName")?.trim()?.takeIf { it.isNotEmpty() }?.let { if (it.length > 20) err("昵称过长"); u.nickName = it }
            userInfo(u)
        }
        s.on("/user/activateMember") { c ->
            val u = c.me(); val code = c.str("code")?.trim() ?: ""
            val a = st.activationCodes[code] ?: err("激活码无效")
            synchronized(a) { if (a.usedBy != null) err("激活码已被使用"); a.usedBy = u.userId }
            u.memberType = a.memberType
            u.memberExpireTime = java.time.LocalDateTime.now().plusDays(a.days.toLong()).withNano(0).toString().replace('T', ' ')
            if (a.power > 0) st.power(u, a.power, "recharge", "ACTIVATION_CODE", "激活码 $code")
            userInfo(u)
        }
        s.on("/user/getQrCodeInvite") { c ->
            val u = c.me(); val url = "${s.baseUrl}/invite?code=${u.inviteCode}"
            mapOf("qrcode" to s.save("qr-${u.userId}.png", Media.png(Media.generate(200, 200, seedOf(url)))), "inviteUrl" to url, "inviteCode" to u.inviteCode)
        }
        s.on("/user/myAward") { c -> val id = c.me().userId; page(c, synchronized(st.awards) { st.awards.filter { it.userId == id }.reversed() }) }
        s.on("/user/myInvite") { c ->
            val id = c.me().userId
            page(c, synchronized(st.users) { st.users.values.filter { it.inviteId == id }.reversed() }) { mapOf("userId" to it.userId, "nickName" to it.nickName, "avatar" to it.avatar, "gmtCreate" to it.gmtCreate) }
        }
        s.on("/user/getComputingPowerRecords") { c ->
            val type = filter(c).get("type")?.takeIf { it.isJsonPrimitive }?.asString
            page(c, st.recordsOf(c.me().userId).filter { type.isNullOrEmpty() || it.type == type }.reversed())
        }
    }

    // ---------- generation: every call makes a task ----------
    private fun cost(taskType: String, c: Call): Long {
        fun n(e: JsonElement?) = e?.takeIf { it.isJsonPrimitive }?.asDouble
        val price = n(biz.getAsJsonObject("aiPrice").get(taskType))
        return when (taskType) {
            "TEXT_TO_IMAGE" -> {
                val m = biz.getAsJsonObject("textToModels").getAsJsonObject(c.str("model") ?: "") ?: err("模型不存在")
                val hd = m.getAsJsonArray("hdTypes").map { it.asJsonObject }.find { it.get("value").asString == c.str("hdType") } ?: m.getAsJsonArray("hdTypes")[0].asJsonObject
                (n(hd.get("computingPower"))!! * (c.num("n") ?: 1.0)).toLong()
            }
            "IMAGE_TO_VIDEO", "TEXT_TO_VIDEO", "MULTI_VIDEO_EDIT" -> {
                val table = biz.getAsJsonObject(if (taskType == "MULTI_VIDEO_EDIT") "multiVideoEdit" else "imageToVideo")
                val q = table.getAsJsonObject(c.str("modelName") ?: "")?.getAsJsonObject("qualities")?.getAsJsonObject(c.str("mode") ?: "") ?: err("模型或模式不存在")
                val d = c.num("duration") ?: 5.0
                n(q.get("computingPowerPerSecond"))?.let { Math.round(it * d) }
                    ?: n(q.getAsJsonObject("durations")?.getAsJsonObject(d.toInt().toString())?.get("computingPower"))?.toLong() ?: err("不支持的时长")
            }
            "AI_TRY_ON" -> n(biz.getAsJsonObject("tryOutModels").getAsJsonObject(c.str("model") ?: "aitryon-nano-banana-2")?.get("computingPower"))?.toLong() ?: err("模型不存在")
            else -> (price ?: n(biz.getAsJsonObject("aiPrice").get(if (taskType.startsWith("SCENE_EDIT")) "SCENE_EDIT" else "IMAGE_PROCESS")) ?: 10.0).toLong()
        }
    }

    /** w x h from an aspect ratio ("9:16") and the long side. */
    private fun dims(aspect: String?, long: Int): Pair<Int, Int> {
        val (a, b) = (aspect ?: "1:1").split(":").map { it.trim().toDoubleOrNull() ?: 1.0 }.let { it.getOrElse(0) { 1.0 } to it.getOrElse(1) { 1.0 } }
        return if (a >= b) long to maxOf(1, (long * b / a).toInt()) else maxOf(1, (long * a / b).toInt()) to long
    }
    private fun hdLong(hd: String?) = when (hd?.uppercase()) { "4K" -> 4096; "2K" -> 2048; else -> 1024 }
    private fun videoDims(c: Call) = dims(c.str("aspectRatio") ?: "9:16", if ((c.str("mode") ?: "").contains("1080")) 1920 else 1280)

    /** Size of an image this server holds (PNG, JPEG, or the frame of its MP4 shells), or null. */
    private fun sizeOf(path: String?) = s.localFile(path)?.readBytes()?.let { Media.size(it) }

    private fun create(c: Call, taskType: String, kind: String, title: String?, size: Pair<Int, Int> = 1024 to 1024, count: Int = 1, seconds: Double = 5.0): Task {
        val u = c.me(); val price = cost(taskType, c)
        synchronized(u) { if (u.computingPowerBalance < price) err("算力不足，请充值") }
        val text = title?.trim()?.takeIf { it.isNotEmpty() } ?: taskType
        val t = Task(st.nextId(), u.userId, taskType, text.take(30), c.obj.toString())
        t.kind = kind; t.w = size.first; t.h = size.second; t.count = count.coerceIn(1, 8); t.seconds = seconds; t.seed = seedOf(text + t.id)
        if (kind != "image") t.duration = seconds
        st.tasks[t.id] = t
        if (price > 0) st.power(u, -price, "consume", taskType, t.title)
        return t
    }

    /** Seconds of an audio file: a WAV's from its size, 5 for other audio. */
    private fun seconds(audio: java.io.File) = if (audio.name.endsWith(".wav")) Media.wavSeconds(audio.length()) else 5.0

    private fun prompt(c: Call) = c.str("prompt", "promptText", "compositeText", "name", "title")

    private fun generation() {
        s.on("/ai/textToImage") { c ->
            if (prompt(c).isNullOrBlank()) err("请输入提示词")
            create(c, "TEXT_TO_IMAGE", "image", prompt(c), dims(c.str("aspectRatio"), hdLong(c.str("hdType"))), (c.num("n") ?: 1.0).toInt()).id
        }
        s.on("/ai/imageToVideo") { c ->
            val refs = strs(c.json("referPaths")); if (refs.isEmpty()) err("请上传参考图")
            create(c, "IMAGE_TO_VIDEO", "video", prompt(c) ?: "图生视频", videoDims(c), seconds = c.num("duration") ?: 5.0).id
        }
        s.on("/ai/textToVideo") { c ->
            if (prompt(c).isNullOrBlank()) err("请输入提示词")
            create(c, "TEXT_TO_VIDEO", "video", prompt(c), videoDims(c), seconds = c.num("duration") ?: 5.0).id
        }
        s.on("/image/aiEdit") { c ->
            val img = c.str("imagePath")?.takeIf { it.isNotBlank() } ?: err("请上传图片")
            val type = c.str("taskType") ?: "SCENE_EDIT_INSTRUCTION_EDIT"
            // the task itself: aiEdit's promise is typed as an object (MediaCard reads it as one)
            create(c, type, "image", prompt(c) ?: if (type == "ENHANCE_CLEAR") "高清修复" else "图片编辑", sizeOf(img) ?: (1024 to 1024))
        }
        s.on("/ai/aiTryOut") { c ->
            val person = c.str("personImagePath")?.takeIf { it.isNotBlank() } ?: err("请选择模特")
            if (listOf("topGarmentPath", "bottomGarmentPath", "suitGarmentPath").all { c.str(it).isNullOrBlank() }) err("请上传服装")
            create(c, "AI_TRY_ON", "image", "AI试衣", sizeOf(person) ?: (768 to 1024)).id
        }
        s.on("/ai/videoLocalEdit") { c ->
            if (c.str("videoPath").isNullOrBlank()) err("请上传视频")
            create(c, "MULTI_VIDEO_EDIT", "video", prompt(c) ?: "视频编辑", videoDims(c), seconds = c.num("duration") ?: 5.0).id
        }
        s.on("/ai/lipAudioImage") { c ->
            val image = c.str("imageUploadPath")?.takeIf { s.localFile(it) != null } ?: err("请上传人像")
            val audio = s.localFile(c.str("uploadAudioPath")) ?: err("请上传音频")
            create(c, "LIP_AUDIO_DRIVEN_IMAGE", "video", c.str("text")?.takeIf { it.isNotBlank() } ?: "对口型", sizeOf(image) ?: (720 to 1280), seconds = seconds(audio))  // the app reads an object
        }
        // a digital human speaks the dubbing: a public one (anchorType 0) or the user's own, trained (anchorType 1)
        s.on("/ai-task/create-verbal-task") { c ->
            val audio = s.localFile(c.str("dubbingPath")) ?: err("请上传音频")
            val (name, size) = if (c.num("anchorType")?.toInt() == 1) {
                val t = st.tasksOf(c.me().userId).find { it.id.toString() == c.str("anchorId") && it.taskType in listOf("AI_VERBAL_TRAINING_VIDEO", "AI_VERBAL_TRAINING_IMAGE") }
                    ?.let { advance(it) }?.takeIf { it.status == 6 } ?: err("数字人不存在或未训练完成")
                t.title to (t.w to t.h)
            } else (avatars.find { it["id"].toString() == c.str("anchorId") } ?: err("数字人不存在"))["name"].toString() to (360 to 640)
            create(c, "VERBAL_NUMBER_PERSON", "video", c.str("text")?.takeIf { it.isNotBlank() } ?: name, size, seconds = seconds(audio))  // the app reads an object
        }
        s.on("/ai-apps/run-app-task") { c ->
            val app = apps.find { (it["id"] as Long) == c.long("appId") } ?: err("应用不存在")
            val nodes = (c.json("inputNodes") as? JsonArray)?.map { it.asJsonObject } ?: err("缺少输入")
            if (nodes.any { it.get("fieldValue")?.takeIf { v -> !v.isJsonNull }?.asString.isNullOrEmpty() }) err("请填写全部输入")
            create(c, "RUN_APP_TASK", "image", app["name"] as String, sizeOf(nodes.firstNotNullOfOrNull { it.get("fieldValue")?.asString?.takeIf { v -> s.localFile(v) != null } }) ?: (768 to 1024))  // the app reads an object
        }
        s.on("/ai-verbal/add-audio-clone") { c ->
            val up = st.uploads[c.long("upAudioId") ?: 0] ?: err("请先上传音频")
            create(c, "AI_VERBAL_TRAINING_AUDIO", "audio", c.str("name") ?: "我的音色", seconds = up.duration ?: 5.0).also { it.outTaskId = it.id }
        }
        s.on("/ai-verbal/add-avatar-clone") { c ->
            val video = c.long("upVideoId")?.takeIf { it > 0 }?.let { st.uploads[it] ?: err("视频未上传") }
            val image = c.long("upImageId")?.takeIf { it > 0 }?.let { st.uploads[it] ?: err("图片未上传") }
            if (video == null && image == null) err("请上传视频或图片")
            // the dialog sends either upload as upVideoId: a photo (no duration) trains from an image
            create(c, if (video?.duration != null) "AI_VERBAL_TRAINING_VIDEO" else "AI_VERBAL_TRAINING_IMAGE", "video", c.str("name") ?: "我的形象",
                sizeOf(image?.imageUrl ?: video?.imageUrl) ?: (720 to 1280), seconds = video?.duration ?: 5.0)  // the app reads an object
        }
        s.on("/ai/textToSpeech") { c ->
            val text = c.str("compositeText")?.takeIf { it.isNotBlank() } ?: err("请输入文本")
            val voice = voices.find { it["uniqId"] == c.str("voiceName") } ?: err("音色不存在")
            val speed = (c.num("speed") ?: 10.0).coerceAtLeast(1.0) / 10
            // No words are spoken, unlike real text-to-speech: the result is a tone whose pitch
            // comes from the voice id. Its length is 0.25 s a character divided by speed/10, so 8
            // characters at the default speed 10 give 2 s, and at speed 20 give 1 s.
            s.save("tts-${st.nextId()}.wav", Media.wav(text.length * 0.25 / speed, seedOf(voice["uniqId"].toString())))
        }
        s.on("/ai-verbal/text-to-audio") { c ->
            val u = c.me(); val text = c.str("msg")?.takeIf { it.isNotBlank() } ?: err("请输入文本")
            val voice = st.tasksOf(u.userId).find { it.outTaskId != null && it.outTaskId.toString() == c.str("userVoiceId") && advance(it).status == 6 } ?: err("音色不存在或未训练完成")
            // As with textToSpeech, this is a tone and not the text read aloud. The trained voice
            // task only lends its seed, which sets the pitch.
            s.save("tta-${st.nextId()}.wav", Media.wav(text.length * 0.25 / (c.num("speed") ?: 1.0).coerceIn(0.5, 2.0), voice.seed))
        }
        s.on("/public/trim-audio", false) { c ->
            val start = c.num("start") ?: 0.0; val dur = c.num("duration") ?: ((c.num("end") ?: 10.0) - start)
            val src = s.localFile(c.str("audioPath")) ?: err("音频不存在")
            // Only RIFF files are really cut, and each is read as if it had a 44-byte header at 16
            // kHz, 16-bit mono. Any other audio is replaced by a fresh tone of the requested
            // duration, where a real trim would cut the uploaded sound.
            s.save("trim-${st.nextId()}.wav", Media.trimWav(src.readBytes(), start, dur) ?: Media.wav(dur, seedOf(src.name)))
        }
        s.on("/ai/extract-caption") { c ->
            c.me(); val link = c.str("shareLink")?.trim() ?: ""
            val url = Regex("https?://\\S+").find(link)?.value ?: err("未识别到分享链接")
            // The link is never fetched, unlike a real caption extractor, which transcribes the
            // linked video. The caption is the text around the URL, or the URL's host when there
            // is no other text.
            val title = link.replace(url, "").trim().ifEmpty { url.substringAfter("://").substringBefore("/") }
            "视频文案：$title\n来源：$url"
        }
        // the enhance page's three tools: a task finished at once, its image returned for the before/after view
        for ((path, title) in listOf("/image/enhance-photo" to "画质增强", "/image/convert-photo" to "人像精修", "/image/over-resolution" to "无损放大")) s.on(path) { c ->
            val (w, h) = sizeOf(c.str("imagePath") ?: err("请上传图片")) ?: (1024 to 1024); val k = if (title == "无损放大") 2 else 1
            // The returned image is a new gradient of the input's size, with each side doubled for
            // 无损放大, rather than an improved copy of the input that a real enhancer would return.
            val t = create(c, "ENHANCE_CLEAR", "image", title, w * k to h * k); finish(t)
            mapOf("taskId" to t.id, "imagePath" to t.coverPath)
        }
        s.on("/ai/video-init-select") { c -> if (s.localFile(c.str("videoPath")) == null) err("视频不存在"); mapOf("sessionId" to "sess-" + st.nextId()) }
    }

    // ---------- tasks ----------
    /** Moves a task on by the time passed; when done, writes its files. */
    fun advance(t: Task): Task = synchronized(t) {
        if (t.status !in 1..4) return t
        val passed = System.currentTimeMillis() - t.startedAt
        if (passed < s.taskMillis) { t.status = 2; t.progress = (passed * 100 / maxOf(1, s.taskMillis)).toInt().coerceIn(1, 99); return t }
        // the failure rule: a task whose input holds the word 违规 fails when it is due, its reason in remark
        if (t.taskParams.contains("违规")) { t.status = -1; t.remark = "内容审核未通过：输入含违规内容"; return t }
        finish(t); t
    }

    private fun finish(t: Task) {
        // Outputs never show what was asked for: images are gradients, videos are MP4 shells
        // holding one gradient frame, and audio is a sine tone. Prompts and inputs only set size,
        // count, duration and seed, unlike a real generator, which renders them.
        val frame = { i: Int -> Media.png(Media.generate(t.w, t.h, t.seed + i)) }
        when (t.kind) {
            "image" -> for (i in 0 until t.count) {
                val url = s.save("task-${t.id}-$i.png", frame(i)); if (i == 0) t.coverPath = url
                t.mediaList.add(MediaItem(st.nextId(), url, "IMAGE", url))
            }
            "video" -> {
                val png = frame(0); t.coverPath = s.save("task-${t.id}.png", png)
                t.videoPath = s.save("task-${t.id}.mp4", Media.mp4(png, t.seconds))
                t.mediaList.add(MediaItem(st.nextId(), t.videoPath, "VIDEO", t.coverPath))
            }
            else -> {
                t.videoPath = s.save("task-${t.id}.wav", Media.wav(t.seconds, t.seed))
                t.mediaList.add(MediaItem(st.nextId(), t.videoPath, "AUDIO", ""))
            }
        }
        t.status = 6; t.progress = 100
    }

    private fun published(t: Task) = synchronized(st.sharings) { st.sharings.values.any { it.taskId == t.id } }
    private fun taskOf(c: Call, key: String = "taskId") = st.tasks[c.long(key, "id") ?: 0]?.let { advance(it) } ?: err("任务不存在")
    fun detail(t: Task) = mapOf("task" to t, "mediaList" to t.mediaList.toList(), "userId" to t.userId)

    private fun tasks() {
        s.on("/ai-task/list-task", false) { c ->
            val f = filter(c); val types = strs(f.get("taskTypes")).filter { it != "NONE" }
            val ids = strs(f.get("taskIds")).mapNotNull { it.toDoubleOrNull()?.toLong() }
            val pub = f.get("isPublish")?.takeIf { it.isJsonPrimitive }?.asBoolean == true
            val mine = if (pub) null else c.me().userId
            val all = synchronized(st.tasks) { st.tasks.values.toList() }.reversed().filter {
                (mine == null || it.userId == mine) && (!pub || published(it)) && ofTypes(types, it) && (ids.isEmpty() || it.id in ids)
            }
            page(c, all) { advance(it) }
        }
        s.on("/ai-task/detail", false) { c -> detail(taskOf(c)) }
        s.on("/ai-task/get-schedule", false) { c ->
            val t = taskOf(c)
            mapOf("id" to t.id, "taskId" to t.id, "status" to t.status, "progress" to t.progress, "duration" to t.duration, "coverPath" to t.coverPath, "videoPath" to t.videoPath, "remark" to t.remark)
        }
        s.on("/ai-task/del-task") { c ->
            val u = c.me(); val t = taskOf(c)
            if (t.userId != u.userId) err("无权删除", 403)
            st.tasks.remove(t.id); synchronized(st.sharings) { st.sharings.values.removeIf { it.taskId == t.id } }; true
        }
        s.on("/ai-task/example-tasks", false) { c ->
            val type = c.str("taskType"); val model = c.str("modelName")
            val list = synchronized(st.tasks) { st.tasks.values.toList() }.map { advance(it) }.filter { it.status == 6 && published(it) && (type.isNullOrEmpty() || it.taskType == type) }
            list.filter { model.isNullOrEmpty() || it.taskParams.contains("\"$model\"") }.ifEmpty { list }
        }
    }

    // ---------- community ----------
    private fun sharingItem(sh: Sharing, t: Task) = s.gson.toJsonTree(advance(t)).asJsonObject.apply {
        addProperty("id", sh.id); addProperty("taskId", t.id); addProperty("videoContent", sh.title); addProperty("userId", sh.userId)
        addProperty("likeCount", sh.likes.size); addProperty("collectCount", sh.collects.size); addProperty("gmtCreate", sh.gmtCreate)
        st.users[sh.userId]?.let { addProperty("nickName", it.nickName); addProperty("avatar", it.avatar) }
    }

    private fun sharing() {
        s.on("/ai-media-sharing/list", false) { c ->
            val f = filter(c); val types = strs(f.get("taskTypes")).filter { it != "NONE" }
            var all = synchronized(st.sharings) { st.sharings.values.toList() }.reversed().mapNotNull { sh -> st.tasks[sh.taskId]?.let { sh to it } }
                .filter { (_, t) -> ofTypes(types, t) }
            f.get("infoId")?.takeIf { it.isJsonPrimitive }?.asLong?.let { id -> val i = all.indexOfFirst { it.first.id == id }; if (i > 0) all = all.drop(i) }
            page(c, all) { (sh, t) -> sharingItem(sh, t) }
        }
        s.on("/ai-media-sharing/detail", false) { c ->
            val sh = st.sharings[c.long("infoId", "id") ?: 0] ?: err("作品不存在")
            val t = advance(st.tasks[sh.taskId] ?: err("作品不存在")); val me = c.user?.userId
            val media = t.mediaList.filter { sh.mediaId == null || sh.mediaId == 0L || it.id == sh.mediaId }.ifEmpty { t.mediaList.toList() }
            mapOf("id" to sh.id, "userId" to sh.userId, "title" to sh.title, "task" to t, "mediaList" to media, "isDownload" to sh.isDownload,
                "collect" to (me in sh.collects), "collectCount" to sh.collects.size, "thumbsTop" to (me in sh.likes), "likeCount" to sh.likes.size, "commentCount" to 0)
        }
        s.on("/ai-media-sharing/sharing-action") { c ->
            val u = c.me(); val sh = st.sharings[c.long("bizId") ?: 0] ?: err("作品不存在")
            val set = when (c.str("actionEnum")) { "COLLECT" -> sh.collects; "THUMBS_UP" -> sh.likes; else -> err("未知操作") }
            synchronized(set) { if (!set.remove(u.userId)) set.add(u.userId) }
            mapOf("active" to (u.userId in set), "likeCount" to sh.likes.size, "collectCount" to sh.collects.size)
        }
        s.on("/ai-media-sharing/publish-task") { c ->
            val u = c.me(); val t = taskOf(c)
            if (t.userId != u.userId) err("只能发布自己的作品", 403)
            if (t.status != 6) err("任务未完成，不能发布")
            val mediaId = c.long("mediaId")?.takeIf { it > 0 }
            if (mediaId != null && t.mediaList.none { it.id == mediaId }) err("作品不存在")
            if (synchronized(st.sharings) { st.sharings.values.any { it.taskId == t.id && it.mediaId == mediaId } }) err("该作品已发布")
            val sh = Sharing(st.nextId(), u.userId, t.id, mediaId, c.str("title")?.trim()?.ifEmpty { null } ?: t.title, c.bool("isDownload") ?: false)
            st.sharings[sh.id] = sh; sh.id
        }
        s.on("/ai-media-sharing/delete-sharing-info") { c ->
            val u = c.me(); val sh = st.sharings[c.long("infoId") ?: 0] ?: err("作品不存在")
            if (sh.userId != u.userId) err("无权删除", 403)
            st.sharings.remove(sh.id); true
        }
    }

    // ---------- uploads and images ----------
    private fun media() {
        val upload = { c: Call ->
            val u = c.me(); val part = c.parts.find { it.filename != null } ?: err("请选择文件")
            val biz = c.str("bizType") ?: "MEDIA_ENUM_NONE"; val id = st.nextId()
            val ext = part.filename!!.substringAfterLast('.', "bin").lowercase().take(5)
            val url = s.save("up-$id.$ext", part.bytes)
            val isVideo = s.mime("x.$ext").startsWith("video"); val isAudio = s.mime("x.$ext").startsWith("audio")
            val thumb = if (isVideo) "${s.baseUrl}/public/preview-image?path=${java.net.URLEncoder.encode(url, "UTF-8")}&size=400" else if (isAudio) "" else url
            val dur = if (isVideo) Media.mp4Seconds(part.bytes) ?: 5.0 else if (ext == "wav") Media.wavSeconds(part.bytes.size.toLong()) else null
            val up = Upload(id, u.userId, biz, url, thumb, dur); st.uploads[id] = up
            if (biz == "AI_TRY_ON_AVATAR") st.tryOutAvatars[id] = TryOutAvatar(id, u.userId, url)
            up
        }
        s.on("/upload/file", fn = upload); s.on("/upload/image", fn = upload)
        s.on("/public/preview-image", false) { c ->
            val f = s.localFile(c.str("path")); val bytes = f?.readBytes()
            val img = bytes?.let { Media.readPng(it) }
            val size = (c.num("size") ?: 400.0).toInt().coerceIn(16, 2048)
            when {
                img != null -> c.send(200, "image/png", Media.png(Media.resize(img, minOf(size, img.w))))
                // Images other than PNG are sent as stored, and the size parameter is ignored for
                // them.
                f != null && s.mime(f.name).startsWith("image") -> c.send(200, s.mime(f.name), bytes!!)
                // Any other file, such as an uploaded MP4 that is not a shell holding a PNG, gets
                // a 9:16 gradient of size x size*16/9. It does not get a frame taken from the
                // video, as a real thumbnailer would give.
                f != null -> c.send(200, "image/png", Media.png(Media.generate(size, size * 16 / 9, seedOf(f.name))))
                else -> c.send(404, "text/plain", "not found".toByteArray())
            }
            Raw
        }
        s.on("/public/clip-image", false) { c ->
            val img = s.localFile(c.str("path"))?.readBytes()?.let { Media.readPng(it) }
            val g = (c.query["grids"] ?: emptyList()).mapNotNull { it.toDoubleOrNull()?.toInt() }
            if (img == null || g.size < 4) c.send(404, "text/plain", "not found".toByteArray())
            else c.send(200, "image/png", Media.png(Media.crop(img, g[0], g[1], g[2], g[3])))
            Raw
        }
        s.on("/public/face-detection", false) { c ->
            val (w, h) = sizeOf(c.str("path")) ?: err("图片无法识别")
            // No face is searched for, unlike real face detection. Any readable image gets one
            // square whose side is half its shorter side, centred across and a third of the way
            // down, with a fixed 0.99 probability; for example, 1024x768 gives side 384 at (320,
            // 128).
            val side = minOf(w, h) / 2
            mapOf("face_recognize_list" to listOf(listOf(mapOf("face_rect" to listOf((w - side) / 2, (h - side) / 3, side, side), "face_prob" to 0.99))))
        }
        // the portrait check: an image (or a video's frame) this server can read passes (status 20), anything else is refused (30)
        s.on("/public/pre-process", false) { c ->
            val id = "pp-" + st.nextId(); st.preProcess[id] = if (sizeOf(c.str("path")) != null) 20 else 30
            mapOf("submitId" to id)
        }
        s.on("/public/mget-pre-process-result", false) { c -> mapOf("status" to (st.preProcess[c.str("submitId")] ?: err("检测不存在"))) }
        s.on("/tryOutAvatar/getTryOutAvatar") { c -> val id = c.me().userId; synchronized(st.tryOutAvatars) { st.tryOutAvatars.values.filter { it.userId == id }.reversed() } }
        s.on("/tryOutAvatar/delTryOutAvatar") { c ->
            val u = c.me(); val a = st.tryOutAvatars[c.long("avatarId") ?: 0] ?: err("模特不存在")
            if (a.userId != u.userId) err("无权删除", 403); st.tryOutAvatars.remove(a.id)  // the app reads an object
        }
    }

    // ---------- members and orders (paid only through State.paid, which a test alone calls) ----------
    private fun member() {
        s.on("/member/memberTypeList", false) { c -> memberCards[c.str("memberType") ?: "MEMBER_TYPE_USER"] ?: emptyList<Any>() }
        s.on("/pay/getPriceList", false) { prices }
        fun order(c: Call, kind: String, item: Map<String, Any?>?, power: Long): Map<String, Any?> {
            val u = c.me(); item ?: err("商品不存在")
            val payWay = c.str("payWay") ?: err("请选择支付方式")
            val o = Order("NO" + st.nextId(), u.userId, kind, payWay, (item["id"] as Number).toLong(), (item["price"] as Number).toDouble(), power, item["months"] as Int? ?: 0)
            st.orders.add(o)
            return mapOf("orderId" to o.orderId, "orderNo" to o.orderId, "payWay" to payWay, "productId" to o.productId, "amount" to o.amount,
                "status" to o.status, "orderInfo" to mapOf("orderNo" to o.orderId, "amount" to o.amount, "subject" to if (kind == "MEMBER") "会员" else "算力充值"))
        }
        s.on("/member/buyMember") { c ->
            val card = memberCards.values.flatten().find { it["id"].toString() == c.long("productId")?.toString() }
            order(c, "MEMBER", card, (card?.get("cpuNumber") as? Number)?.toLong() ?: 0)
        }
        s.on("/pay/requestRecharge") { c ->
            val p = prices.find { it["id"].toString() == c.long("productId")?.toString() }
            order(c, "RECHARGE", p, (p?.get("computingPower") as? Number)?.toLong() ?: 0)
        }
        // The receipt is never checked with Apple, and the order is never marked paid: every call
        // answers UNPAID and unverified.
        s.on("/pay/payNotifyApple") { c -> c.me(); mapOf("status" to "UNPAID", "verified" to false) }
    }

    // ---------- config, apps, lists ----------
    private fun misc() {
        s.on("/public/base-config", false) { config }
        s.on("/ai-apps/tags", false) { tags }
        s.on("/ai-apps/list", false) { c ->
            val f = filter(c); val tagIds = strs(f.get("tagsId")).filter { it != "NONE" }
            val rec = f.get("recommended")?.takeIf { it.isJsonPrimitive }?.asBoolean == true
            val kw = c.str("keyword")?.trim().orEmpty()
            page(c, apps.filter { a -> (tagIds.isEmpty() || (a["tagsId"] as List<*>).any { it.toString() in tagIds }) && (!rec || a["recommended"] == true) && a["name"].toString().contains(kw) }) { it - "inputNodes" }
        }
        s.on("/ai-apps/info", false) { c -> apps.find { (it["id"] as Long) == c.long("appId") } ?: err("应用不存在") }
        s.on("/ai/voice-list", false) { c -> page(c, voices) }
        s.on("/ai-verbal/get-public-avatar-list", false) { avatars }
    }

    // ---------- seed: the official account, its published examples, apps, voices (no activation codes) ----------
    private fun seed() {
        // no phone: nobody signs in as it
        val admin = User(st.nextId(), "", null, "官方账号", "").also { st.users[it.userId] = it }
        val cover = { name: String, w: Int, h: Int -> s.save("$name.png", Media.png(Media.generate(w, h, seedOf(name)))) }
        val appNames = listOf("证件照" to listOf(1), "老照片修复" to listOf(1), "油画风景" to listOf(2), "星空延时" to listOf(2), "表情包" to listOf(3), "卡通头像" to listOf(1, 3))
        appNames.forEachIndexed { i, (name, tagIds) ->
            val id = 500 + i.toLong()
            apps.add(mapOf("id" to id, "name" to name, "coverUrl" to cover("app-$id", 384, 512), "tagsId" to tagIds, "recommended" to (i < 3), "isPublish" to true,
                "description" to "$name：上传图片一键生成", "inputNodes" to listOf(
                    mapOf("nodeId" to "1", "fieldName" to "image", "fieldType" to "IMAGE", "fieldValue" to cover("app-$id-input", 256, 256), "description" to "上传图片"),
                    mapOf("nodeId" to "2", "fieldName" to "prompt", "fieldType" to "STRING", "fieldValue" to name, "description" to "描述"),
                    mapOf("nodeId" to "3", "fieldName" to "style", "fieldType" to "LIST", "fieldValue" to "1", "description" to "风格",
                        "fieldData" to """[{"index":"1","description":"自然"},{"index":"2","description":"鲜艳"}]"""))))
        }
        // an app with every field kind of the form: video, image, text, whole and decimal numbers, switch, list, audio (none yet)
        val field = { type: String, value: String?, desc: String, data: String? -> mapOf("nodeId" to desc, "fieldName" to type.lowercase(), "fieldType" to type, "fieldValue" to value, "description" to desc, "fieldData" to data) }
        apps.add(mapOf("id" to 506L, "name" to "数字人口播", "coverUrl" to cover("app-506", 384, 512), "tagsId" to listOf(3), "recommended" to false, "isPublish" to true,
            "description" to "数字人口播：视频、人像与配音", "inputNodes" to listOf(field("VIDEO", "demo.mp4", "口播视频", null), field("IMAGE", "face.png", "人像", null),
                field("STRING", "", "口播文案", null), field("INT", "5", "时长", null), field("FLOAT", "0.5", "强度", null),
                field("SWITCH", "true", "高清", """[["true","false"]]"""), field("LIST", "1", "背景", """[{"index":"1","description":"原图"},{"index":"2","description":"虚化"}]"""),
                field("AUDIO", null, "配音", null))))
        listOf("温柔女声", "沉稳男声", "活泼童声", "新闻播报").forEachIndexed { i, name ->
            voices.add(mapOf("uniqId" to "voice-${i + 1}", "voiceName" to name, "coverUrl" to cover("voice-${i + 1}", 128, 128),
                "sampleAudio" to s.save("voice-${i + 1}.wav", Media.wav(2.0, seedOf(name)))))
        }
        listOf("小雅", "阿杰").forEachIndexed { i, name ->
            avatars.add(mapOf("id" to 700 + i, "name" to name, "gender" to if (i == 0) "female" else "male", "video_cover" to cover("avatar-$i", 360, 640),
                "videoUrl" to s.save("avatar-$i.mp4", Media.mp4(Media.png(Media.generate(360, 640, i)), 3.0))))
        }
        val lipIds = mutableListOf<Long>()
        // each example with the parameters its own page sends (and reads back for 一键同款), its model (where it has one) one the config lists
        val refer = cover("refer-wave", 360, 640); val voice = voices[0]["sampleAudio"]
        for ((type, kind, title, params) in listOf(
            listOf("TEXT_TO_IMAGE", "image", "晨光中的城市", """{"prompt":"晨光中的城市","model":"doubao-v3-0","aspectRatio":"9:16","hdType":"1K","n":1}"""),
            listOf("IMAGE_TO_VIDEO", "video", "海浪", """{"promptText":"海浪","modelCat":"general","modelName":"lingxi-v1","mode":"720p","duration":5,"cfgScale":0.5,"aspectRatio":"9:16","referPaths":["$refer"]}"""),
            listOf("LIP_AUDIO_DRIVEN_IMAGE", "video", "问候", """{"text":"问候","imageUploadPath":"${cover("avatar-greet", 360, 640)}","uploadAudioPath":"$voice"}"""))) {
            val t = Task(st.nextId(), admin.userId, type, title, params)
            t.kind = kind; t.w = 360; t.h = 640; t.seconds = 5.0; t.seed = seedOf(title); if (kind == "video") t.duration = 5.0
            finish(t); st.tasks[t.id] = t
            val sh = Sharing(st.nextId(), admin.userId, t.id, null, title, true); st.sharings[sh.id] = sh
            if (type == "LIP_AUDIO_DRIVEN_IMAGE") lipIds.add(t.id)
        }
        config = BaseConfig.build(s.baseUrl, lipIds)
        for (table in listOf("textToModels", "imageToVideo", "multiVideoEdit")) for ((key, m) in biz.getAsJsonObject(table).entrySet()) m.asJsonObject.addProperty("icon", cover("model-$key", 128, 128))
    }
}
