/*
 * Describes a model provider: its required model list, an optional description and base URL, and
 * an optional function that supplies a token asynchronously.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise

open class Provider (
  @JsonNotNull
  var models: UTSArray<LLMModel>,
  var description: String? = null,
  var baseURL: String? = null,
  var getToken: (() -> UTSPromise<String>)? = null,
): UTSObject()
