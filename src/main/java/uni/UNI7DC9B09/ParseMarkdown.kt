package uni.UNI7DC9B09

import io.dcloud.uts.UTSArray
import io.dcloud.uts.setTimeout
import uts.sdk.modules.uniCmark.MarkdownToken
import uts.sdk.modules.uniCmark.md2json

/**
 * Re-parses the growing markdown reply and reports its token list. Parsing runs on the next task,
 * once for the newest text, so isFinished reflects msgReceiveDone set after the last runTask.
 */
open class ParseMarkdown(open var onUpdate: (UTSArray<MarkdownToken>, Boolean) -> Unit) {
    open var msgReceiveDone: Boolean = false
    open var userAbort: Boolean = false
    private var pendingText: String? = null
    open fun runTask(text: String) {
        val scheduled = pendingText != null
        pendingText = text
        if (scheduled) {
            return
        }
        setTimeout(fun() {
            val tokens = md2json(pendingText!!).tokens
            pendingText = null
            if (userAbort) {
                return
            }
            onUpdate(tokens, msgReceiveDone)
        }, 0)
    }
}
