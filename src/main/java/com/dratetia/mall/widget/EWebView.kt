/*
 * A WebView that re-applies AutoSize's global density adaptation whenever its over-scroll mode is
 * set.
 */
package com.dratetia.mall.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

import me.jessyan.autosize.AutoSize

class EWebView : WebView {

    constructor(context: Context) : super(context)

    override fun setOverScrollMode(mode: Int) {
        super.setOverScrollMode(mode)
        // The cast needs the context to be an Activity or null; any other Context throws
        // ClassCastException.
        AutoSize.autoConvertDensityOfGlobal(context as Activity?)
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
