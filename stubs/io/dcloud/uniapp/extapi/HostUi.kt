// Stand-in for the framework's API UI state: what the APIs open (toast, modal, action sheet, loading), the files the user
// picks for the next choose call, the clipboard, the album and an event log. The host driver prints and answers it.
package io.dcloud.uniapp.extapi

import android.os.SystemClock

object HostUi {
    class Toast(val text: String, val icon: String, val until: Long)
    /** An open modal; answer it through [answerModal]. */
    class Modal(val title: String, val content: String, val confirmText: String, val cancelText: String, val showCancel: Boolean,
                internal val answer: (confirm: Boolean, content: String?) -> Unit)
    /** An open action sheet (also a preview's long-press menu); answer it through [answerSheet]. */
    class Sheet(val title: String, val items: List<String>, internal val answer: (index: Int?) -> Unit)

    /** The last toast; [currentToast] gives it only while it is shown (until uptimeMillis passes [Toast.until]). */
    var toast: Toast? = null
    var modal: Modal? = null
    var sheet: Sheet? = null
    /** Title of the loading shown, null when none. */
    var loading: String? = null
    /** Files (paths) the user picked for the next chooseImage/chooseVideo/chooseFile call, taken by that call. */
    val pick = mutableListOf<String>()
    var clipboard: String = ""
    /** Paths of the files saved to the album. */
    val album = mutableListOf<String>()
    /** Events to print (toasts, previews, saves, ...); the driver takes them with [takeLog]. */
    val log = mutableListOf<String>()

    val currentToast: Toast? get() = toast?.takeIf { SystemClock.uptimeMillis() < it.until }

    fun showToast(text: String, icon: String, duration: Long) {
        toast = Toast(text, icon, SystemClock.uptimeMillis() + duration)
        loading = null  // one popup at a time: a toast replaces the loading
        log.add("toast: $text")
    }

    /** Answers the open modal (confirm or cancel; content for an editable one); false when none is open. */
    fun answerModal(confirm: Boolean, content: String? = null): Boolean {
        val m = modal ?: return false
        modal = null
        m.answer(confirm, content)
        return true
    }

    /** Answers the open action sheet with the tapped index, or null for cancel; false when none is open. */
    fun answerSheet(index: Int?): Boolean {
        val s = sheet ?: return false
        sheet = null
        s.answer(index?.takeIf { it in s.items.indices })
        return true
    }

    fun takeLog(): List<String> = log.toList().also { log.clear() }

    fun takePicks(): List<String> = pick.toList().also { pick.clear() }

    fun reset() {
        toast = null; modal = null; sheet = null; loading = null
        pick.clear(); album.clear(); log.clear(); clipboard = ""
    }
}
