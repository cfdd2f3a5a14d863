package uts.sdk.modules.uniCmark

import org.junit.Assert.assertEquals
import org.junit.Test
import uni.UNI7DC9B09.TreeToList

/** A markdown chat reply's tokens are grouped (TreeToList) into the styled texts the chat's message components show. */
class Md2jsonTest {
    @Test
    fun markdownReplyIsGroupedForTheChat() {
        val groups = md2json("你好 **世界**\n\n1. 第一\n2. 第二\n").tokens.map { TreeToList().markTreeToList(it) }
        fun text(g: List<MarkdownToken>) = g.joinToString("") { it.text ?: "" }
        assertEquals("你好 世界", text(groups[0][0]))
        assertEquals("text strong", groups[0][0][1].className)
        assertEquals("  1. 第一\n  2. 第二", text(groups[1][0]))
    }
}
