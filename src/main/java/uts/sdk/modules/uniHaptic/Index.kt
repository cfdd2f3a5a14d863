/*
 * Turns haptic request names into Android HapticFeedbackConstants values and plays them on the
 * current uni activity's window. impact, notification and selection each pick a constant, then
 * pass it to performHaptic.
 */
package uts.sdk.modules.uniHaptic

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import io.dcloud.uts.UTSAndroid

/**
 * Does nothing when there is no current activity or window. The constant plays on the decor view,
 * so no caller needs a view of its own.
 */
fun performHaptic(constant: Int) {
	val activity = UTSAndroid.uniActivity
	if (activity != null) {
		val window = activity.getWindow()
		if (window != null) {
			val decorView: View = window.getDecorView()
			decorView.performHapticFeedback(constant)
		}
	}
}

/**
 * 冲击反馈
 * @param style "light" | "medium" | "heavy" | "rigid" | "soft"
 */
fun impact(style: String) {
	// This default is always overwritten below. Any unlisted style, for example "foo", ends up as
	// VIRTUAL_KEY, the same as "medium" and "rigid".
	var constant = HapticFeedbackConstants.KEYBOARD_TAP
	when (style) {
		"heavy" -> constant = HapticFeedbackConstants.LONG_PRESS
		"medium" -> constant = HapticFeedbackConstants.VIRTUAL_KEY
		"light" -> constant = HapticFeedbackConstants.KEYBOARD_TAP
		"rigid" -> constant = HapticFeedbackConstants.VIRTUAL_KEY
		"soft" -> constant = HapticFeedbackConstants.KEYBOARD_TAP
		else -> constant = HapticFeedbackConstants.VIRTUAL_KEY
	}
	performHaptic(constant)
}

/**
 * 通知反馈
 * @param type "success" | "warning" | "error"
 */
fun notification(type: String) {
	// An unrecognised type, as in impact, gets VIRTUAL_KEY.
	var constant = HapticFeedbackConstants.VIRTUAL_KEY
	// Below SDK 30 (34 for "warning"), "error" falls back to LONG_PRESS and the others to VIRTUAL_KEY.
	when (type) {
		"error" -> constant = if (Build.VERSION.SDK_INT >= 30) HapticFeedbackConstants.REJECT else HapticFeedbackConstants.LONG_PRESS
		"success" -> constant = if (Build.VERSION.SDK_INT >= 30) HapticFeedbackConstants.CONFIRM else HapticFeedbackConstants.VIRTUAL_KEY
		"warning" -> constant = if (Build.VERSION.SDK_INT >= 34) HapticFeedbackConstants.GESTURE_THRESHOLD_ACTIVATE else HapticFeedbackConstants.VIRTUAL_KEY
		else -> constant = HapticFeedbackConstants.VIRTUAL_KEY
	}
	performHaptic(constant)

}

/**
 * 选择反馈
 */
fun selection() {
	// Uses the same constant on every SDK level and takes no argument.
	performHaptic(HapticFeedbackConstants.CLOCK_TICK)
}
