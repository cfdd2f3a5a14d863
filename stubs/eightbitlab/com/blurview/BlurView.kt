// Stand-in for the blur view library's BlurView (eightbitlab.com.blurview, not served): a FrameLayout that keeps the
// root it samples and the blur radius; it draws its children unblurred.
package eightbitlab.com.blurview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

open class BlurView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var blurRoot: ViewGroup? = null
    var blurRadius = 0f

    fun setupWith(root: ViewGroup): BlurView = apply { blurRoot = root }

    fun setBlurRadius(radius: Float): BlurView = apply { blurRadius = radius }
}
