/*
 * Adapts gen_onClickRest_fn on the held page into a no-argument callback.
 */
package uni.UNI7DC9B09

internal class GenPagesChatIndexOnClickRestRef(private val receiver: GenPagesChatIndex) : () -> Unit {
    override operator fun invoke() {
        return receiver.gen_onClickRest_fn()
    }
}
