package uts.sdk.modules.uniCmark

import org.junit.Assert.assertEquals
import org.junit.Test
import uni.UNI7DC9B09.TreeToList

/** A markdown chat reply turns into the tokens and display groups the chat's message components read. */
class Md2jsonTest {
    @Test
    fun markdownReplyBecomesChatTokens() {
        val res = md2json("你好 **世界**\n\n1. 第一\n2. 第二\n\n```kotlin\nval a = 1\n```\n\n| 名称 | 值 |\n|:--|--:|\n| a | `1` |\n")
        assertEquals("", res.error)
        assertEquals(listOf("paragraph", "list", "code_block", "table"), res.tokens.map { it.type })
        val groups = res.tokens.map { TreeToList().markTreeToList(it) }
        fun text(g: List<MarkdownToken>) = g.joinToString("") { it.text ?: "" }

        assertEquals("你好 世界", text(groups[0][0]))
        assertEquals("text strong", groups[0][0][1].className)
        assertEquals("  1. 第一\n  2. 第二", text(groups[1][0]))

        val code = groups[2][0][0]
        assertEquals("kotlin" to "val a = 1", code.lang to code.text)

        val table = groups[3][0][0]
        assertEquals(listOf("left", "right"), table.align)
        val rows = table.tokens!!.map { row -> row.tokens!!.map { cell -> text(cell.tokens!!) } }
        assertEquals(listOf(listOf("名称", "值"), listOf("a", "1")), rows)
        assertEquals("code", table.tokens!![1].tokens!![1].tokens!![0].type)
    }
}
