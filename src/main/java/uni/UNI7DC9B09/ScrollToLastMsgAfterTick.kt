/*
 * Runs both state callbacks, then scrolls to the last message only if scrollTouch is false and
 * autoToLastMsg is set.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.await

suspend fun scrollToLastMsgAfterTick(setIsInScrollBottom: () -> Unit, lockAutoToLastMsg: () -> Unit, scrollTouch: Ref<Boolean>, autoToLastMsg: kotlin.jvm.internal.Ref.BooleanRef, scrollToLastMsg: (Boolean) -> Unit) {
    setIsInScrollBottom()
    lockAutoToLastMsg()
    // The flag is read after lockAutoToLastMsg has run, so the check sees any change that call
    // made.
    if (!scrollTouch.value && autoToLastMsg.element) {
        // Waits for pending view updates before scrolling.
        nextTick().await()
        scrollToLastMsg(false)
    }
}
