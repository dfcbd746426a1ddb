/*
 * Header for a SKU list with a title and an optional toggle between list and grid display. The
 * constructor chain ends in the three-argument constructor, which inflates the layout and hides
 * the toggle. enablePicMax shows the toggle and passes its taps to the given listener, while
 * setPicState swaps the toggle's label and icon. The title text is read and written through
 * getText and setText.
 */
package com.dratetia.mall.widget.mall.sku

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R

class MallSkuTitleView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.widget_sku, this, true)
        // The lazy lookup runs on this first access, after inflation has added ll_option as a
        // child, so findViewById can find it.
        llOption.gone()
    }

    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }
    private val tvMaxPic: TextView by lazy { findViewById(R.id.tv_max_pic) }
    private val ivOption: ImageView by lazy { findViewById(R.id.iv_option) }
    private val llOption: View by lazy { findViewById(R.id.ll_option) }

    fun enablePicMax(listener: OnClickListener? = null) {
        llOption.visible()
        llOption.setOnClickListener {
            // The listener receives this title view rather than llOption. A null listener makes
            // the tap do nothing.
            listener?.onClick(this)
        }
    }

    fun setPicState(max: Boolean) {
        if (max) {
            tvMaxPic.text = context.getString(R.string.mall_sku_list)
            ivOption.setImageResource(R.drawable.ic_sku_list)
        } else {
            tvMaxPic.text = context.getString(R.string.mall_sku_grid)
            ivOption.setImageResource(R.drawable.ic_sku_max)
        }
    }

    fun getText() = tvTitle.text.toString()

    fun setText(s: String?) {
        tvTitle.text = s
    }

}
