/*
 * Most members are stateless static forwarders that pass their arguments straight to one Android
 * framework, AndroidX, Material or permission-library call and return that call's result
 * unchanged. The object stores nothing, so its methods can be called in any order and from any
 * number of callers. @JvmStatic makes each one callable from Java as a plain static method. The
 * file-level suppressions silence the compiler's invisible-reference and exposed-parameter-type
 * errors for the signatures below.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package io.dcloud.px

import android.graphics.RenderNode
import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.view.ActionMode
import android.view.ViewStructure
import android.view.WindowInsets
import android.view.autofill.AutofillId

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.textfield.TextInputLayout
import com.hjq.permissions.PermissionFragment

import java.nio.file.FileSystemException
import java.nio.file.FileSystemLoopException
import java.util.Locale

/**
 * Static one-line wrappers around platform and library calls.
 */
object CompatExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun createRenderNode(str: String): RenderNode {
        // The RenderNode constructor exists only on API level 29 and later, so callers must check
        // the SDK version before calling; the string is the node's debug name.
        return RenderNode(str)
    }

    @JvmStatic
    fun placeholder() {
    }

    @JvmStatic
    fun placeholder1() {
    }

    @JvmStatic
    fun placeholder2() {
    }

    @JvmStatic
    fun setCursorDrawable(appCompatEditText: AppCompatEditText, drawable: Drawable?) {
        // setTextCursorDrawable is available from API level 29 only.
        appCompatEditText.setTextCursorDrawable(drawable)
    }

    @JvmStatic
    fun setInsertionCallback(appCompatEditText: AppCompatEditText, callback: ActionMode.Callback?) {
        appCompatEditText.setCustomInsertionActionModeCallback(callback)
    }

    @JvmStatic
    fun setTextLineHeight(appCompatEditText: AppCompatEditText, i: Int) {
        // The framework line-height setter takes the height in pixels, not scaled units.
        appCompatEditText.setLineHeight(i)
    }

    @JvmStatic
    fun newFileSystemException(str: String?): FileSystemException {
        return FileSystemException(str)
    }

    @JvmStatic
    fun newFileSystemLoopException(str: String?): FileSystemLoopException {
        return FileSystemLoopException(str)
    }

    @JvmStatic
    fun createLocaleList(localeArr: Array<Locale>): LocaleList {
        // The spread copies the array into the varargs constructor; an empty array yields an empty
        // list, and a repeated locale makes the constructor throw IllegalArgumentException.
        return LocaleList(*localeArr)
    }

    @JvmStatic
    fun isInMultiWindow(appCompatActivity: AppCompatActivity): Boolean {
        return appCompatActivity.isInMultiWindowMode()
    }

    @JvmStatic
    fun requestPermissions(permissionFragment: PermissionFragment, strArr: Array<String>, i: Int) {
        permissionFragment.requestPermissions(strArr, i)
    }

    @JvmStatic
    fun rootWindowInsets(snackbarBaseLayout: BaseTransientBottomBar.SnackbarBaseLayout): WindowInsets? {
        // Returns null while the view is not attached to a window.
        return snackbarBaseLayout.getRootWindowInsets()
    }

    @JvmStatic
    fun autofillId(textInputLayout: TextInputLayout): AutofillId? {
        return textInputLayout.getAutofillId()
    }

    @JvmStatic
    fun provideAutofillVirtualStructure(textInputLayout: TextInputLayout, viewStructure: ViewStructure?, i: Int) {
        // The int is passed through unchanged as the autofill flags argument.
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, i)
    }

    @JvmStatic
    fun provideAutofillStructure(textInputLayout: TextInputLayout, viewStructure: ViewStructure?, i: Int) {
        textInputLayout.onProvideAutofillStructure(viewStructure, i)
    }
}
