/*
 * A rounded image view that is measured as a square, with its height following its width.
 */
package com.dratetia.mall.widget

import android.content.Context
import android.util.AttributeSet

import com.makeramen.roundedimageview.RoundedImageView

class WEqualsHRoundedImageView : RoundedImageView {

    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec as the height spec gives both axes the same constraints: a width
        // spec of EXACTLY 300px yields 300 by 300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
