/*
 * Text helpers: a width measurement that is not implemented, a flattening of markdown tokens into
 * plain text, and a way to run a callback on a named dispatcher.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.uniCmark.MarkdownToken

open class Utils {
  open fun measureTextWidth(text: String, fontSize: Number): UTSPromise<Number> {
    return wrapUTSPromise(suspend w@{
      // No measurement is performed; the width always resolves to 0
      return@w UTSPromise<Number>{ resolve, reject ->
        return@UTSPromise resolve(0)
      }
    }) as UTSPromise<Number>
  }
  /**
   * Depth-first walk, for example [text "a", group of ["b", "c"]] yields "abc"; null input yields
   * "".
   */
  open fun getTokensText(tokens: UTSArray<MarkdownToken>?): String {
    var content = ""
    if (tokens == null) {
      return ""
    }
    tokens.forEach(fun(item){
      // A token that has text contributes only that text, and any child tokens it holds are
      // skipped.
      if (item.text != null) {
        content += item.text
      } else if (item.tokens != null) {
        if (item.tokens!!.length > 0) {
          content += this.getTokensText(item.tokens)
        }
      }
    }
    )
    return content
  }
  open fun uniGetDispatcher(taskName: String, fn: () -> Unit) {
    // The callback runs later on the dispatcher looked up by taskName, not before this method
    // returns, and the dispatcher's argument is ignored.
    UTSAndroid.getDispatcher(taskName).async(fun(_){
      fn()
    }
    )
  }
}
