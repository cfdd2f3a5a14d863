/*
 * Bridges native calls to a web page by running script in a WebviewContext and matching the
 * replies to stored callbacks. callMethod tags each request with a unique id and registers a
 * callback under an action-based key. onWebMsg and emitMsg route each reply back to that callback.
 * Requests wait until the page reports DOMContentLoaded_callback.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEventDetail
import uts.sdk.modules.DCloudUniWebView.WebviewContext

open class ProxyWeb {

  var isInit: Boolean = false
  private var webviewContext: WebviewContext? = null
  var callbackMap = Map<String, (res: UTSJSONObject) -> Unit>()
  constructor() {}
  
  fun callMethod(param: UTSJSONObject, callback: (res: UTSJSONObject) -> Unit): Unit {
    // Until the page is ready, the call re-queues itself every 1000 ms with the same param and
    // callback.
    if (!this.isInit) {
      setTimeout(fun(){
        this.callMethod(param, callback)
      }
      , 1000)
      return
    }
    // The id is the millisecond timestamp joined to up to 13 base-36 characters taken from a
    // random number.
    val requestId = Date.now() + Math.random().toString(36).substring(2, 15)
    param.set("requestId", requestId)
    // The page must reply with exactly this key as its action, for example "save_callback_"
    // followed by the id.
    val callbackKey = (param.get("action") as String) + "_callback_" + requestId
    this.callbackMap.set(callbackKey, callback)
    val script = "onMessage(\"" + encodeURIComponent(JSON.stringify(param)) + "\")"
    // If init has not been called, evalJS is skipped, but the callback stays in the map.
    this.webviewContext?.evalJS(script)
  }
  
  fun init(webviewContext: WebviewContext) {
    this.webviewContext = webviewContext
  }
  
  fun onWebMsg(e: UniWebViewMessageEvent) {
    // Only the first element of the message data is read.
    val message = (e.detail as UniWebViewMessageEventDetail).data[0] as UTSJSONObject
    val action = message.get("action") as String
    val param = message.get("param") as UTSJSONObject
    this.emitMsg(_uO("action" to action, "param" to param))
  }
  
  fun emitMsg(res: UTSJSONObject) {
    // The ready signal only sets isInit and runs no callback.
    if (res.get("action") == "DOMContentLoaded_callback") {
      this.isInit = true
      return
    }
    val action = res.get("action")!! as String
    val callback = this.callbackMap.get(action)
    if (callback == null) {
      console.error("callback is null", action)
      return
    }
    // The entry is removed before dispatch, so a repeated reply for the same key is logged as an
    // error and does not run the callback again.
    this.callbackMap.delete(action)
    dispatcherModule.uniGetDispatcher("io", fun(){
      callback(res.get("param") as UTSJSONObject)
    }
    )
  }
}
