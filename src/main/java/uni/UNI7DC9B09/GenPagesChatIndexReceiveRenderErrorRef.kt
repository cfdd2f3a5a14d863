/*
 * Adapts gen_receiveRenderError_fn on the held page into a one-string callback.
 */
package uni.UNI7DC9B09

internal class GenPagesChatIndexReceiveRenderErrorRef(private val receiver: GenPagesChatIndex) : (p0: String) -> Unit {
    override operator fun invoke(p0: String) {
        return receiver.gen_receiveRenderError_fn(p0)
    }
}
