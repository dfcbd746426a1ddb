/*
 * Measures like a normal collapsing toolbar layout, then measures again without the status-bar
 * inset when the height is unconstrained. Each constructor passes its context on with a non-null
 * assertion.
 */
package com.dratetia.mall.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.CollapsingToolbarLayout
import java.lang.reflect.Field

class FixCollapsingToolbarLayoutView : CollapsingToolbarLayout {

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    )

    /**
     * The first super call is needed so that measuredHeight holds the inset-inclusive height
     * before it is reduced.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        try {
            // The parent measures itself including the status bar inset; read it via reflection to undo that
            val mWindowInsetsField: Field =
                CollapsingToolbarLayout::class.java.getDeclaredField("lastInsets")
            mWindowInsetsField.isAccessible = true
            // If the parent has stored no insets yet, this cast throws, and the empty catch keeps
            // the first measurement.
            val mWindowInsets = mWindowInsetsField.get(this) as WindowInsetsCompat
            val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
            mWindowInsets.apply {
                val statusHeight = systemWindowInsetTop
                // Only an UNSPECIFIED height is corrected. For example, a measured 300 px with a
                // 24 px inset is measured again as exactly 276 px, while AT_MOST and EXACTLY
                // results keep their first measurement.
                if (heightMode == View.MeasureSpec.UNSPECIFIED && statusHeight > 0) {
                    super.onMeasure(
                        widthMeasureSpec,
                        View.MeasureSpec.makeMeasureSpec(
                            measuredHeight - statusHeight,
                            View.MeasureSpec.EXACTLY
                        )
                    )
                }
            }
        } catch (e: Exception) {
        }
    }
}
