package com.dratetia.mall.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.ListPopupWindow

/**
 * Spinner that reports when its drop-down opens and closes, and whose drop-down height can be
 * set (popupHeight, in px; 0 or less leaves the default). A pick of the row already selected is
 * reported as well.
 */
class CustomSpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.spinnerStyle
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    interface OnSpinnerPopStatusListener {
        fun onSpinnerOpened(spinnerId: Int)
        fun onSpinnerClosed(spinnerId: Int)
    }

    private var listener: OnSpinnerPopStatusListener? = null
    private var opened = false

    var popupHeight: Int = 0
        set(value) {
            field = value
            applyPopupHeight()
        }

    fun setSpinnerPopStatusListener(listener: OnSpinnerPopStatusListener?) {
        this.listener = listener
    }

    override fun performClick(): Boolean {
        opened = true
        listener?.onSpinnerOpened(id)
        applyPopupHeight()
        return super.performClick()
    }

    override fun setSelection(position: Int) {
        val same = position == selectedItemPosition
        super.setSelection(position)
        if (same) onItemSelectedListener?.onItemSelected(this, selectedView, position, selectedItemId)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // The window gets its focus back when the drop-down closes.
        if (opened && hasWindowFocus) {
            opened = false
            listener?.onSpinnerClosed(id)
        }
    }

    private fun applyPopupHeight() {
        if (popupHeight <= 0) return
        try {
            val field = AppCompatSpinner::class.java.getDeclaredField("mPopup")
            field.isAccessible = true
            (field.get(this) as? ListPopupWindow)?.height = popupHeight
        } catch (e: Exception) {
        }
    }
}
