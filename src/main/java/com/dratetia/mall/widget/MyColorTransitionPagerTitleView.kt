/*
 * A tab title that bolds its text, and optionally resizes it, when selected, and reverses that
 * when deselected; both sizes are optional constructor values.
 */
package com.dratetia.mall.widget

import android.content.Context

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class MyColorTransitionPagerTitleView  constructor(
    context: Context,
    val selectTextSize:Float? = null,
    val unSelectTextSize:Float? = null,
    ) : ColorTransitionPagerTitleView(context) {



    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        paint.isFakeBoldText = false
        if (unSelectTextSize != null){
            // Paint.textSize takes pixels, so both sizes are raw px, not sp; a null size leaves
            // the current size unchanged.
            paint.textSize = unSelectTextSize
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        // Fake bold thickens the strokes without changing the typeface; onDeselected sets it back
        // to false.
        paint.isFakeBoldText = true
        if (selectTextSize != null){
            paint.textSize = selectTextSize
        }
    }

}
