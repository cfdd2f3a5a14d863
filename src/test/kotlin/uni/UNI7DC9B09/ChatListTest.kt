package uni.UNI7DC9B09

import io.dcloud.uniapp.host.Driver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The chat list in the chat's side menu: named by the first message, switched, deleted, cleared, kept in storage. */
class ChatListTest : ChatAppTest() {
    @Test
    fun chatsAreNamedSwitchedKeptDeletedAndCleared() {
        openChat()
        send("甲问题")
        tap("+ 新对话")
        send("乙问题")
        assertFalse(screen().contains("以上是对「甲问题」"))
        tap(n("text \"甲问题\""))
        check("以上是对「甲问题」的回答。")
        assertFalse(screen().contains("以上是对「乙问题」"))
        // the app's start builds the chat list from storage
        val kept = UniAi().chat.datas.find { it.title == "乙问题" }
        assertEquals(2, kept!!.msgList.length.toInt())
        Driver.longpress(n("text \"甲问题\"")); Driver.modal(true); Driver.waitIdle()
        assertFalse(screen().contains("甲问题"))
        assertFalse(StorageManager().getChatList().any { it.title == "甲问题" })
        tap("清空对话")
        assertTrue(screen(), !screen().contains("乙问题"))
        assertTrue(StorageManager().getChatList().none { it.title == "乙问题" })
    }
}
