/*
 * Fills values into message strings and caches each message's parsed tokens, so repeated messages
 * skip parsing.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

open class BaseFormatter {
  private var _caches : Map<String, UTSArray<Token>>
  constructor() {
    this._caches = Map<String, UTSArray<Token>>()
  }
  open fun interpolate(message : String, values : Any?) : UTSArray<Any> {
    // When values is null, parsing and caching are skipped and the raw message is returned as a
    // one-element array.
    if (values == null) {
      return _uA(
      
        message
      )
    }
    var tokens = this._caches.get(message)
    if (tokens == null) {
      tokens = parse(message)
      this._caches.set(message, tokens)
    }
    return compile(tokens, values)
  }
}
