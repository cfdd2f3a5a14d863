/*
 * Drives the AI chat through the app's text screen and checks two things: what the app shows, and
 * what the in-process AppServer logged for each question. ChatAppTest holds the shared helpers. n
 * turns a piece of screen text into an element number, send types into the question box, and check
 * polls until streamed text shows up. openChat logs in through the logged-out redirect and opens a
 * fresh chat. Every test here except the stream-parsing one begins with openChat. The tests that
 * pick the second model pick the first one again before they end.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.HostUi
import io.dcloud.uniapp.host.Driver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import server.AppServer
import java.io.File

/** The AI chat (uni-ai-x), opened by the tab bar's chat button: what its tests share. */
abstract class ChatAppTest : AppTest() {
    /** The number of the nearest numbered element at or above the first screen line holding text. */
    fun n(text: String): Int {
        // Reads the screen once and searches the same snapshot for the match, so the line index
        // and the tag lookup both refer to the same lines.
        val l = screen().lines()
        val i = l.indexOfFirst { text in it }
        // This is the standard-library check, not the String overload below, because its argument
        // is a Boolean; it fails with the whole screen so a missing text is easy to see.
        check(i >= 0) { "no \"$text\" on\n" + screen() }
        return (i downTo 0).firstNotNullOf { Regex("\\[(\\d+)]").find(l[it])?.groupValues?.get(1)?.toInt() }
    }
    /**
     * The question box is found as the element whose line holds that placeholder.
     */
    fun send(text: String) = type(n("placeholder=\"有什么问题"), text)
    /** The reply may still be arriving (the socket pauses between frames): waits a little longer before failing. */
    fun check(text: String) {
        // Tries up to 30 rounds, each sleeping 100 ms and then waiting for the app to go idle, so
        // a slow reply gets at least three seconds. The final assert then reports the screen as it
        // stands.
        repeat(30) { if (screen().contains(text)) return; Thread.sleep(100); Driver.waitIdle() }
        assertTrue("no \"$text\" on\n" + screen(), screen().contains(text))
    }

    /** A logged-out send goes to login; the one-click login leads home; the chat opens on the HTTP model in a new chat. */
    fun openChat() {
        // The user is cleared first so that the first send is made logged out and is redirected to
        // login.
        clearUser()
        tap(n("chat-logo.png"))
        send("你好")
        assertEquals("pages/auth/login", Driver.route)
        tap(n("checkbox")); tap("本机号码一键登录")
        assertEquals("pages/index/index", Driver.route)
        tap(n("chat-logo.png"))
        tap("模型"); Driver.sheet(0)
        tap("+ 新对话")
    }
}

class ChatTest : ChatAppTest() {
    @Test
    fun aStreamEventCutInsideACharacterArrivesWhole() {
        // One SSE content event and the [DONE] event, encoded as UTF-8.
        val bytes = "data: {\"choices\":[{\"message\":{\"content\":\"你好\"}}]}\n\ndata: [DONE]\n\n".toByteArray()
        // Cuts one byte into the three-byte character. The prefix up to it is 41 bytes (6 for the
        // data label plus 35 of JSON), so cut is 42 and the first chunk ends partway through the
        // character.
        val cut = String(bytes).indexOf("你").let { String(bytes).substring(0, it).toByteArray().size + 1 }
        val got = mutableListOf<String?>(); var done = 0
        val worker = RequestAiWorker()
        for (part in listOf(bytes.copyOfRange(0, cut), bytes.copyOfRange(cut, bytes.size)))
            // Feeds both chunks to the same worker in order; the worker has to hold the partial
            // bytes until the second chunk completes the character. The first callback collects
            // content and the last one counts completions.
            worker.parseChunkData(io.dcloud.uts.ArrayBuffer(part), { got.add(it.choices?.get(0)?.message?.content) }, {}, { done++ })
        // filterNotNull drops events that carry no content; done must be exactly 1, from the
        // single [DONE].
        assertEquals(listOf("你好"), got.filterNotNull()); assertEquals(1, done)
    }

    @Test
    fun replyStreamsInAsMarkdown() {
        openChat()
        send("你好，世界")
        // Each text is waited for with check, so markdown parts that arrive late in the stream
        // still count.
        for (t in listOf("收到你的问题：「你好，世界」", "字数：5", "项目", "复制", "n = 5", "以上是对「你好，世界」的回答。")) check(t)
        // The server's last chat log belongs to this question, and it is complete once the answer
        // text has shown.
        val log = server.state.chats.last()
        assertTrue(log.completed); assertEquals("你好，世界", log.question)
        tap("复制")
        assertEquals("你好，世界", HostUi.clipboard)
        send("看[示例](https://example.com/a)")
        // Taps the element whose line shows the rendered link text, which opens the in-app web
        // view on the link's address.
        tap(n("] \"示例\""))
        assertEquals("uni_modules/uni-ai-x/pages/common/webview/webview", Driver.route)
        assertTrue(screen(), screen().contains("web-view src=https://example.com/a"))
    }

    @Test
    fun stopAbortsTheReplyMidStreamAndKeepsWhatCame() {
        openChat()
        // Holds the server's reply open. tapWhen is set up before the send so that 停止 is tapped
        // once the first part of the reply is on screen.
        server.state.chatHeld = true
        Driver.tapWhen("收到你的问题：「请停下」", "停止")
        send("请停下")
        // The send button coming back shows that the stream was aborted; the part that arrived
        // stays, and the server never marks the chat completed.
        check("发送")
        check("收到你的问题：「请停下」")
        assertFalse(screen().contains("以上是对"))
        assertFalse(server.state.chats.last().completed)
    }

    @Test
    fun expiredTokenSendsToLogin() {
        openChat()
        // Once the server has forgotten every token, the app's stored token is rejected.
        server.state.tokens.clear()
        send("令牌过期")
        assertEquals("pages/auth/login", Driver.route)
    }

    @Test
    fun thinkingAndWebSearchAreSentWithTheModel() {
        openChat()
        tap("深度思考"); tap("联网搜索")
        send("想一想")
        check("先读问题「想一想」，共 3 个字，再列出要点。")
        check("以上是对「想一想」的回答。")
        val log = server.state.chats.last()
        // Both switches, and the first model's name, reach the server's log.
        assertTrue(log.thinking); assertTrue(log.webSearch); assertEquals("qwen-plus", log.model)
    }

    @Test
    fun openClawRepliesOverTheWebSocket() {
        openChat()
        // The second entry in the model sheet is openClaw, which replies over the WebSocket.
        tap("模型"); Driver.sheet(1)
        check("与 openClaw 对话")
        send("你好呀")
        check("以上是对「你好呀」的回答。")
        assertEquals("openClaw", server.state.chats.last().provider)
        tap("模型"); Driver.sheet(0)
    }

    @Test
    fun picturesArePickedRemovedUploadedAndSent() {
        openChat()
        // Two temporary PNGs with the same bytes as the app's logo, handed to the picker together.
        val a = File.createTempFile("pic-a", ".png").apply { writeBytes(File("src/main/assets/static/v2/logo.png").readBytes()) }
        val b = File.createTempFile("pic-b", ".png").apply { writeBytes(a.readBytes()) }
        Driver.pick(a.path, b.path)
        // The element numbered just before the question box opens the picker, which returns both
        // files.
        tap(n("placeholder=\"有什么问题") - 1)
        check("src=" + b.path)
        // The element numbered right after b's preview removes b, so only a is uploaded.
        tap(n("src=" + b.path) + 1)
        assertFalse(screen().contains("src=" + b.path))
        send("看图")
        val log = server.state.chats.last()
        assertEquals(1, log.images.size)
        // The sent image is the server's copy under its base URL, not the local temp path; both
        // the message and the reply show that URL.
        assertTrue(log.images[0], log.images[0].startsWith(server.baseUrl))
        check("src=" + log.images[0])
        check("图片1：" + log.images[0])
    }

    @Test
    fun replyCanBeRegeneratedCopiedSelectedAndQuestionEdited() {
        openChat()
        send("第一问")
        val asked = server.state.chats.size
        // The first icon button copies the reply, as the clipboard check shows.
        tap(n("\ue60c"))
        assertTrue(HostUi.clipboard.startsWith("收到你的问题：「第一问」"))
        // The second icon button asks the same question again, which adds one chat to the server's
        // log.
        tap(n("\ue633"))
        assertEquals(asked + 1, server.state.chats.size)
        check("以上是对「第一问」的回答。")
        Driver.longpress(n("收到你的问题：「第一问」")); Driver.waitIdle()
        // From a long-press on the reply, the second sheet entry opens the select-text page on
        // that reply.
        Driver.sheet(1)
        assertEquals("uni_modules/uni-ai-x/pages/select-text/select-text", Driver.route)
        check("以上是对「第一问」的回答。")
        Driver.back()
        Driver.longpress(n("] \"第一问\"")); Driver.waitIdle()
        // From a long-press on the question, the second sheet entry puts the question back into
        // the input box.
        Driver.sheet(1)
        check("value=\"第一问\"")
    }

    @Test
    fun unreachableServerShowsTheError() {
        openChat()
        // The app's requests go unanswered from here on, as the refused-connection checks below
        // show. The test gets a new server for the steps that follow.
        server.stop(); server = AppServer.start()
        send("连不上")
        // The question stays on screen with the error under it, for both models.
        check("连不上")
        check("Connection refused")
        tap("+ 新对话")
        tap("模型"); Driver.sheet(1)
        send("也连不上")
        check("Connection refused")
        check("发送")
        tap("模型"); Driver.sheet(0)
    }
}
