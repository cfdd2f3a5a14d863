// Stand-in for the framework's web-view types: the context records the scripts it is given (HostUi.log), the message
// event carries what a page posts.
package uts.sdk.modules.DCloudUniWebView

import io.dcloud.uniapp.extapi.HostUi
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class WebviewContext(val id: String) {
    fun evalJS(js: String) { HostUi.log.add("webview $id evalJS: $js") }
}
open class UniWebViewMessageEventDetail(var data: UTSArray<UTSJSONObject>)
open class UniWebViewMessageEvent(var type: String, var detail: UniWebViewMessageEventDetail)
