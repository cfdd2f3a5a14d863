/*
 * Adapts gen_deleteCell_fn on the held page into a one-number callback.
 */
package uni.UNI7DC9B09

internal class GenPagesChatIndexDeleteCellRef(private val receiver: GenPagesChatIndex) : (p0: Number) -> Unit {
    override operator fun invoke(p0: Number) {
        return receiver.gen_deleteCell_fn(p0)
    }
}
