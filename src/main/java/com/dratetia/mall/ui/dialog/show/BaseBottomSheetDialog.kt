package com.dratetia.mall.ui.dialog.show

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet shown as a dialog fragment; the owner hears its slide and state changes through
 * [setBottomSheetCallback] and shows it with [showDialog] on the fragment manager it gave.
 */
abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    /** Slide and state changes of the sheet. */
    abstract class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback()

    private var callback: BottomSheetCallback? = null
    private var manager: FragmentManager? = null
    private var cancelOutside = true

    fun setBottomSheetCallback(callback: BottomSheetCallback): BaseBottomSheetDialog {
        this.callback = callback
        return this
    }

    fun setFragmentManager(manager: FragmentManager): BaseBottomSheetDialog {
        this.manager = manager
        return this
    }

    fun setCancelOutside(cancel: Boolean): BaseBottomSheetDialog {
        cancelOutside = cancel
        return this
    }

    fun showDialog() {
        val fm = manager ?: return
        show(fm, javaClass.simpleName)
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(cancelOutside)
        val sheetDialog = dialog as? com.google.android.material.bottomsheet.BottomSheetDialog ?: return
        callback?.let {
            sheetDialog.behavior.removeBottomSheetCallback(it)
            sheetDialog.behavior.addBottomSheetCallback(it)
        }
    }
}
