/*
 * Adapts gen_receiveRenderData_fn on the held page into a callback that takes one UTSJSONObject
 * and passes it through unchanged.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject

internal class GenPagesChatIndexReceiveRenderDataRef(private val receiver: GenPagesChatIndex) : (p0: UTSJSONObject) -> Unit {
    override operator fun invoke(p0: UTSJSONObject) {
        return receiver.gen_receiveRenderData_fn(p0)
    }
}
