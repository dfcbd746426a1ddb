/*
 * Wraps one inflated child view whose height, width and background color callers set through
 * setSpaceHeight.
 */
package com.dratetia.mall.widget.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dratetia.mall.R

class SpaceView@JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?=null,
    defStyleAttr: Int = 0):FrameLayout(context,attr,defStyleAttr) {

    private val view: View? by lazy { findViewById(R.id.view_space) }

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_line, this, true)
    }


    fun setSpaceHeight(
        height: Int? = null,
        bgColor: Int? = null,
        width: Int? = null,
    ) {


        // Each null argument leaves that property as it was; sizes are written straight into the
        // child's existing layout params.
        if (height != null) {
            view!!.layoutParams.height = height//设置高度
        }

        if (bgColor != null) {
            //设置背景色
            view!!.setBackgroundColor(bgColor)
        }

        if (width != null) {
            //设置宽度
            view!!.layoutParams.width = width
        }
    }

}
