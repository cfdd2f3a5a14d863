package io.dcloud.px

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CompatExternalSyntheticApiModelOutline0Test {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun editTextWrappersReachTheRealView() {
        val edit = AppCompatEditText(activity)
        val cursor = ColorDrawable(0xff00ff00.toInt())
        CompatExternalSyntheticApiModelOutline0.setCursorDrawable(edit, cursor)
        assertSame(cursor, edit.textCursorDrawable)

        CompatExternalSyntheticApiModelOutline0.setTextLineHeight(edit, 48)
        assertEquals(48, edit.lineHeight)

        val callback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = false
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false
            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
        CompatExternalSyntheticApiModelOutline0.setInsertionCallback(edit, callback)
        assertSame(callback, edit.customInsertionActionModeCallback)
    }

    @Test
    fun activityLocaleAndFileSystemWrappers() {
        val compat = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        assertFalse(CompatExternalSyntheticApiModelOutline0.isInMultiWindow(compat))

        val list = CompatExternalSyntheticApiModelOutline0.createLocaleList(arrayOf(Locale.CHINA, Locale.US))
        assertEquals("zh-CN,en-US", list.toLanguageTags())

        assertEquals("a.txt", CompatExternalSyntheticApiModelOutline0.newFileSystemException("a.txt").file)
        assertEquals("loop", CompatExternalSyntheticApiModelOutline0.newFileSystemLoopException("loop").file)
    }
}
