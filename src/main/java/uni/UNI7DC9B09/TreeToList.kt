/*
 * Flattens a parsed markdown token tree into display rows. getLeafNodes walks children depth
 * first, copying list context (start, depth, nesting, ordering, link, check state, id, style
 * classes) from parent to child and, for list entries, inserting text tokens for the line break,
 * indentation and bullet, checkbox or number. markTreeToList then cuts the flat leaf sequence into
 * groups of same-typed neighbours, while noProcessTypes tokens pass through whole.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.fromCharCode
import io.dcloud.uts.inc
import io.dcloud.uts.includes
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.repeat
import io.dcloud.uts.split
import io.dcloud.uts.string
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uniapp.vue.toTypedArray
import uts.sdk.modules.uniCmark.MarkdownToken

open class TreeToList() {
  var br: string = "\n"
  var noProcessTypes: UTSArray<string> = _uA(
    "code_block",
    "table"
  )
  /**
   * Splits on the %u separator and turns each hex chunk into one character, so an argument without
   * the separator, as used below, yields exactly one character.
   */
  fun uicon(code: string): string {
    return code.split("%u").map(fun(s): String {
      val number = parseInt(s, 16)
      return String.fromCharCode(number)
    }).join("")
  }
  open fun getLeafNodes(items: UTSArray<MarkdownToken>, parent: MarkdownToken): UTSArray<MarkdownToken> {
    val result = UTSArray<MarkdownToken>()
    items.forEach(fun(token, index){
      if (noProcessTypes.includes(token.type!!)) {
        result.push(token)
      } else {
        // Children overwrite these list fields with the parent's values; start falls back to 1 and
        // deepIndex grows by one per level.
        token.start = parent.start ?: 1
        token.depth = parent.depth ?: 0
        token.deepIndex = (parent.deepIndex ?: 0) + 1
        token.ordered = parent.ordered ?: 0
        if (token.href == null) {
          token.href = parent.href ?: ""
        }
        if (numberEquals(token.checked, 0)) {
          token.checked = parent.checked ?: 0
        }
        if (token.uniqueId == null) {
          // Ids are the parent id plus the child position, e.g. parent id a with its third child
          // gives a_2.
          token.uniqueId = "${parent.uniqueId}_${index.toString(10)}"
        }
        // Only direct children of a list get their own position; deeper descendants reuse the list
        // entry's index, so the number shown stays the entry's.
        if (parent.type == "list") {
          token.orderedIndex = index
        } else {
          token.orderedIndex = parent.orderedIndex ?: 0
        }
        // 合并样式
        token.className = token.type
        if (parent.className != null) {
          for (style in parent.className!!.split(" ")) {
            if (token.className == null) {
              token.className = style
            } else if (!token.className!!.includes(style)) {
              token.className = "${token.className!!} ${style}"
            }
          }
        }
        if (token.depth!! > 0) {
          token.className = "${if (token.className == null) {
            ""
          } else {
            "${token.className!!} "
          }}depth-${token.depth!!.toString(10)}"
        }
        if (parent.type == "list") {
          result.push(MarkdownToken(
            type = "text",
            raw = "\n",
            className = "list-item-br"
          ))
          if (token.deepIndex!! > 0) {
            result.push(MarkdownToken(
              type = "text",
              raw = " ".repeat(token.deepIndex!! * 2)
            ))
          }
          if (token.type == "tasklist") {
            result.push(MarkdownToken(
              type = "text",
              raw = "${if (numberEquals(token.checked, 1)) { uicon("e607") } else { uicon("e608") }} ",
              className = "uni-ai-icon list-item-index task${if (numberEquals(token.checked, 1)) { " checked" } else { "" }}"
            ))
          } else if (numberEquals(token.ordered, 0)) {
            result.push(MarkdownToken(
              type = "text",
              raw = uicon("ec1e"),
              className = "uni-ai-icon list-item-index unordered"
            ))
          }
          // The displayed number is start + orderedIndex, so the first item reads the list's start number.
          if (numberEquals(token.ordered, 1)) {
            result.push(MarkdownToken(
              type = "text",
              raw = token.start!! + token.orderedIndex!! + ". ",
              className = "list-item-index"
            ))
          }
        }
        // Inline tokens are preferred over items; only tokens with neither become leaves, while
        // others are replaced by their flattened descendants.
        val children: UTSArray<MarkdownToken> = if (token.tokens != null && token.tokens!!.length > 0) {
          token.tokens!!
        } else if (token.items != null && token.items!!.length > 0) {
          token.items!!
        } else {
          UTSArray<MarkdownToken>()
        }
        if (children.length > 0) {
          result.push(*getLeafNodes(children, token).toTypedArray())
        } else {
          result.push(token)
        }
      }
    })
    return result
  }
  open fun markTreeToList(listToken: MarkdownToken): UTSArray<UTSArray<MarkdownToken>> {
    if (noProcessTypes.includes(listToken.type!!)) {
      return _uA(_uA(listToken))
    }
    // Items take precedence over tokens here, the reverse of getLeafNodes; with neither, the token
    // is flattened as its own only child.
    val children: UTSArray<MarkdownToken> = listToken.items?.slice()
      ?: listToken.tokens?.slice()
      ?: _uA(listToken)
    val leafNodes: UTSArray<MarkdownToken> = this.getLeafNodes(children, listToken)
    val nodes = UTSArray<UTSArray<MarkdownToken>>()
    val length = leafNodes.length
    var index: Number = 0
    while (index < length) {
      val node = leafNodes[index]
      val lastType = if (index > 0) {
        leafNodes[index - 1].type
      } else {
        null
      }
      // A new group opens whenever the type changes, except that code and text neighbours stay
      // together; the first leaf always opens one, so nodes is non-empty when read below. E.g.
      // text, code, text, strong gives [text, code, text] and [strong].
      if ((node.type != lastType || (node.type == null && lastType == null)) && !(lastType == "code" && node.type == "text") && !(lastType == "text" && node.type == "code")) {
        nodes.push(UTSArray<MarkdownToken>())
      }
      val sub = nodes[nodes.length - 1]
      if (numberEquals(sub.length, 0) && (node.className == "list-item-br")) {
        // a line break never starts a group
      } else {
        sub.push(node)
      }
      index++
    }
    return nodes
  }
}
