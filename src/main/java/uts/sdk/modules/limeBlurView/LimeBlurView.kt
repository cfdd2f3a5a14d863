/*
 * Wraps a BlurView in a native view element. Construction creates the view and binds it at once,
 * and render later points it at the activity's content root to set how strong the blur is.
 */
package uts.sdk.modules.limeBlurView

import android.view.View
import android.widget.FrameLayout

import eightbitlab.com.blurview.BlurView

import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uts.UTSAndroid

open class LimeBlurView(element: UniNativeViewElement) {
  lateinit var `$element`: UniNativeViewElement
  var blurView: BlurView? = null

  init {
    this.`$element` = element
    bindView()
  }

  fun bindView() {
    val androidActivity = this.`$element`.androidActivity
    // Throws when the element has no activity yet.
    val androidActivity_ = androidActivity!!
    this.blurView = BlurView(androidActivity_, null)
    this.`$element`.bindAndroidView(this.blurView!!)
  }

  fun findParentViewGroup(view: View): FrameLayout? {
    // Starts at the immediate parent and walks up the ancestors, returning the nearest
    // FrameLayout, or null once the top is reached.
    var parent = view.parent
    while (parent != null) {
      if (parent is FrameLayout) {
        return parent
      }
      parent = parent.parent
    }
    return null
  }

  fun render(blur: Number, radius: Number, color: String = "white") {
    val blurView = this.blurView
    // Returns with no effect when no view was bound, and likewise below when the content root is
    // missing.
    val blurView_ = blurView ?: return
    val uniActivity = UTSAndroid.getUniActivity()
    val mActivity = uniActivity!!
    val decorView = mActivity.window.decorView
    val rootView = decorView.findViewById(android.R.id.content) as FrameLayout?
    val rootView_ = rootView ?: return
    // The blur reads from the content FrameLayout, and blur becomes the float radius, so 10 gives
    // 10f.
    blurView_.setupWith(rootView_).setBlurRadius(blur.toFloat())
  }

}
