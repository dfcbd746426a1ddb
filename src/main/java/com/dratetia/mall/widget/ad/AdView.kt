/*
 * Inflates the widget_ad layout into this LinearLayout at construction and wires its close icon so
 * that a tap calls gone() and then destroy(). The two placement constants select top or bottom,
 * and bottom is the default for both viewType and load().
 */
package com.dratetia.mall.widget.ad

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.quaromex.klib.extension.gone
import com.dratetia.mall.R

@SuppressLint("ViewConstructor")
class AdView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {


    private var activity: Activity? = null

    private val flParent by lazy<LinearLayout> { findViewById(R.id.fl_parent) }
    private val ivClose by lazy<ImageView> { findViewById(R.id.iv_close) }

    private var viewType: Int? = TYPE_VIEW_BOTTOM

    fun destroy() {
    }


    fun load(activity: Activity, viewType: Int? = TYPE_VIEW_BOTTOM) {

    }

    init {
        // Inflation has to run before the lazy ivClose lookup below, or findViewById would find no
        // close icon to attach the listener to.
        LayoutInflater.from(context).inflate(R.layout.widget_ad, this, true)
        ivClose.setOnClickListener {
            gone()
            destroy()
        }
    }

    companion object {
        const val TYPE_VIEW_TOP = 1
        const val TYPE_VIEW_BOTTOM = 2
    }

}
