// Stand-in for the markdown plug-in's native library (com.dcloud.cmark, not served): md2json hands the text to
// commonmark-java and returns the JSON token list that uts.sdk.modules.uniCmark.MarkdownToken reads.
package com.dcloud.cmark

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.commonmark.ext.gfm.strikethrough.Strikethrough
import org.commonmark.ext.gfm.strikethrough.StrikethroughExtension
import org.commonmark.ext.gfm.tables.TableBlock
import org.commonmark.ext.gfm.tables.TableCell
import org.commonmark.ext.gfm.tables.TableRow
import org.commonmark.ext.gfm.tables.TablesExtension
import org.commonmark.node.*
import org.commonmark.parser.Parser

class MainActivity {
    private val parser = Parser.builder().extensions(listOf(TablesExtension.create(), StrikethroughExtension.create())).build()

    /** Top-level blocks, each with uniqueId = its index; list items under `items`, other children under `tokens`. */
    fun md2json(markdown: String): String? =
        JsonArray().apply { kids(parser.parse(markdown)).forEachIndexed { i, n -> add(token(n).apply { addProperty("uniqueId", "$i") }) } }.toString()

    private fun kids(n: Node) = generateSequence(n.firstChild) { it.next }.toList()

    private fun plain(n: Node): String = when (n) {
        is Text -> n.literal
        is Code -> n.literal
        is SoftLineBreak, is HardLineBreak -> "\n"
        else -> kids(n).joinToString("") { plain(it) }
    }

    /** Rough width of a line of text at the chat's font size: wide characters 14, others 8. */
    private fun width(s: String) = 8 * s.length + 6 * s.count { it.code > 255 }

    private fun tokens(nodes: List<Node>) = JsonArray().apply { nodes.forEach { add(token(it)) } }

    private fun token(n: Node): JsonObject {
        val t = JsonObject()
        var children = kids(n)
        fun text(s: String) = t.addProperty("text", s)
        val type = when (n) {
            is Heading -> { t.addProperty("depth", n.level); "heading" }
            is Paragraph -> {
                val s = plain(n).trim()
                if (s.length > 4 && s.startsWith("$$") && s.endsWith("$$")) {
                    val tex = s.substring(2, s.length - 2).trim()
                    text(tex); t.addProperty("html", tex); t.addProperty("width", width(tex)); t.addProperty("height", 24)
                    children = emptyList(); "math"
                } else "paragraph"
            }
            is ListBlock -> {
                t.addProperty("ordered", if (n is OrderedList) 1 else 0)
                t.addProperty("start", (n as? OrderedList)?.markerStartNumber ?: 1)
                t.add("items", tokens(children)); children = emptyList(); "list"
            }
            is ListItem -> {
                val first = (children.firstOrNull() as? Paragraph)?.firstChild as? Text
                val mark = first?.let { Regex("^\\[([ xX])] ").find(it.literal) }
                if (mark == null) "list_item" else {
                    first.literal = first.literal.substring(4)
                    t.addProperty("checked", if (mark.groupValues[1] == " ") 0 else 1); "tasklist"
                }
            }
            is FencedCodeBlock, is IndentedCodeBlock -> {
                val code = (if (n is FencedCodeBlock) n.literal else (n as IndentedCodeBlock).literal).trimEnd('\n')
                text(code); t.addProperty("lang", (n as? FencedCodeBlock)?.info?.substringBefore(' ') ?: "")
                t.add("codeTokens", JsonArray().apply { add(JsonObject().apply { addProperty("type", "text"); addProperty("text", code) }) })
                "code_block"
            }
            is BlockQuote -> "block_quote"
            is ThematicBreak -> "thematic_break"
            is HtmlBlock, is HtmlInline -> {
                val html = if (n is HtmlBlock) n.literal else (n as HtmlInline).literal
                text(html); t.addProperty("html", html); "html"
            }
            is TableBlock -> {
                children = children.flatMap { kids(it) }
                t.add("align", JsonArray().apply { kids(children.first()).forEach { add((it as TableCell).alignment?.name?.lowercase() ?: "left") } })
                "table"
            }
            is TableRow -> "table_row"
            is TableCell -> { t.addProperty("width", width(plain(n))); "table_cell" }
            is Text -> { text(n.literal); "text" }
            is SoftLineBreak -> { text("\n"); "text" }
            is HardLineBreak -> { text("\n"); "linebreak" }
            is Code -> { text(n.literal); "code" }
            is Emphasis -> "em"
            is StrongEmphasis -> "strong"
            is Strikethrough -> "strikethrough"
            is Link -> { t.addProperty("href", n.destination); "link" }
            is Image -> { t.addProperty("href", n.destination); text(plain(n)); children = emptyList(); "image" }
            else -> "text"
        }
        t.addProperty("type", type)
        // inline containers also carry their plain text (table cells and getTokensText read it)
        if (n is Emphasis || n is StrongEmphasis || n is Strikethrough || n is Link) text(plain(n))
        if (children.isNotEmpty()) t.add("tokens", tokens(children))
        return t
    }
}
