/*
 * A bottom-dialog title bar that inflates its own layout into itself and hides the close icon
 * until setClose is called. Its views are looked up lazily on first use, and setTitle applies only
 * the optional styles it is given.
 */
package com.dratetia.mall.widget.common

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import me.jessyan.autosize.utils.AutoSizeUtils

//通用的底部Dialog标题
class DialogTitleBar : FrameLayout {
    constructor(context: Context) : this(context, null) {
    }

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0) {
    }

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_bottom_dialog_title, this, true)
        // ivClose is first resolved here, after inflation, so findViewById can find it.
        gone(ivClose)
    }

    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    val titleView get() = tvTitle

    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }
    fun setClose(onClose: (() -> Unit)? = null) {
        visible(ivClose)
        ivClose.setOnClickListener { onClose?.invoke() }
    }

    fun setTitle(title: String, size: Float? = null, isBold: Boolean? = null, textColor: Int? = null) {
        tvTitle.text = title
        // size is in pt, converted by AutoSizeUtils and set as raw pixels.
        size?.let { tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.pt2px(context, it).toFloat()) }
        // false or null keeps the current typeface, so bold is never removed.
        if (isBold == true) {
            tvTitle.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }

        textColor?.let {
            // textColor is read as a color resource id, not an ARGB value.
            tvTitle.setTextColor(context.resources.getColor(it))
        }
    }
}
