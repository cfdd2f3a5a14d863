// Stand-in for the host framework's Android Activity: the one window the app runs in (under Robolectric).
// UTSAndroid.getUniActivity() returns it; native-view elements add their Android views to its content root.
package io.dcloud.uniapp.host

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout
import io.dcloud.uts.UTSAndroid

class HostActivity : Activity() {
    /** The content root that native views are placed in. */
    lateinit var root: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        root = FrameLayout(this).also { setContentView(it) }
        UTSAndroid.host = this
        UTSAndroid.context = applicationContext
    }
}
