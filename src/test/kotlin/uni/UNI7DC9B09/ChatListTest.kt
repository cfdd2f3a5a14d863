package uni.UNI7DC9B09

import io.dcloud.uniapp.host.Driver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The chat list in the chat's side menu: named by the first message, switched, deleted, cleared, kept in storage. */
class ChatListTest : ChatAppTest() {
    /** Clearing all leaves one new empty chat, active, that answers the next question. */
    fun clearAllThenAsk(question: String) {
        tap("清空对话")
        assertEquals(1, uniAi.chat.datas.length.toInt())
        assertEquals(0, uniAi.currentChat!!.msgList.length.toInt())
        send(question)
        check("以上是对「$question」的回答。")
    }

    @Test
    fun chatsAreNamedSwitchedKeptDeletedAndCleared() {
        openChat()
        // a new chat while the reply streams in: the reply still ends on the chat that asked
        Driver.tapWhen("收到你的问题：「甲问题」", "+ 新对话")
        send("甲问题")
        send("乙问题")
        assertFalse(screen().contains("以上是对「甲问题」"))
        tap(n("text \"甲问题\""))
        check("以上是对「甲问题」的回答。")
        assertFalse(screen().contains("停止"))
        assertFalse(screen().contains("以上是对「乙问题」"))
        // the app's start builds the chat list from storage
        val kept = UniAi().chat.datas.find { it.title == "乙问题" }
        assertEquals(2, kept!!.msgList.length.toInt())
        Driver.longpress(n("text \"甲问题\"")); Driver.modal(true); Driver.waitIdle()
        assertFalse(screen().contains("甲问题"))
        assertFalse(StorageManager().getChatList().any { it.title == "甲问题" })
        tap("+ 新对话")
        clearAllThenAsk("丙问题")
        assertTrue(screen(), !screen().contains("乙问题"))
        assertTrue(StorageManager().getChatList().none { it.title == "乙问题" })
        clearAllThenAsk("丁问题")
        // deleting the only chat leaves a new one, active
        Driver.longpress(n("text \"丁问题\"")); Driver.modal(true); Driver.waitIdle()
        send("戊问题")
        check("以上是对「戊问题」的回答。")
    }
}
