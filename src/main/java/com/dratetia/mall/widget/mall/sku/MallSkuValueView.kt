/*
 * A selectable SKU attribute chip that shows a text value, an optional small icon and, in
 * big-picture mode, a square image sized to one third of the usable screen width. The constructor
 * inflates the layout, sizes the large image and starts in compact mode. setIcon stores both image
 * URLs and loads them with Glide, and setMaxPic switches between a one-line horizontal chip and a
 * vertical tile. setMaxPic reads the URLs that setIcon saved, so call setIcon first for the icon
 * and preview button visibility to match.
 */
package com.dratetia.mall.widget.mall.sku

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.hjq.shape.layout.ShapeLinearLayout
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.setMargins
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import me.jessyan.autosize.utils.AutoSizeUtils

class MallSkuValueView : LinearLayout
{
    // Stays null until setAttributeValue runs, and attributeValue then reads as an empty string.
    private var attributeValueOrNull: String? = null

    val attributeValue: String
        get() = attributeValueOrNull ?: ""

    private val tvGoodsSku by lazy { findViewById<TextView>(R.id.tvGoodsSku) }
    private val ivIcon by lazy { findViewById<ImageView>(R.id.iv_icon) }
    private val ivMaxIcon by lazy { findViewById<ImageView>(R.id.iv_max_icon) }

    private val llContent by lazy { findViewById<ShapeLinearLayout>(R.id.ll_content) }
    private val flMaxPic by lazy { findViewById<View>(R.id.fl_max_pic) }
    private val ivShow by lazy { findViewById<View>(R.id.iv_show) }

    private var iconUrl: String? = null
    private var maxIconUrl: String? = null

    val icon: String?
        get() = iconUrl

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr)
    {
        LayoutInflater.from(context).inflate(R.layout.widget_sku_con, this, true)

        val multiSkuColumn = 3//每行显示个数
        // Each of three columns gets an equal share of the screen minus 52 pt. For example, with a
        // 1080 px screen and 52 pt mapping to 156 px, width = (1080 - 156) / 3 = 308 px.
        val width = (Resources.getSystem().displayMetrics.widthPixels - AutoSizeUtils.pt2px(context, 52f)) / multiSkuColumn
        val lp: ViewGroup.LayoutParams = ivMaxIcon.layoutParams
        lp.width = width
        lp.height = width
        llContent.minimumWidth = width

        // The chip starts in compact mode with the large-picture frame hidden.
        setMaxPic(false)
    }


    fun setAttributeValue(value: String)
    {
        attributeValueOrNull = value;
        tvGoodsSku.text = value
    }

    override fun setEnabled(enabled: Boolean)
    {
        super.setEnabled(enabled)

        if (enabled)
        {
            // setSelected also writes the text color and always uses the dark color, so calling it
            // after setEnabled(false) replaces the gray.
            tvGoodsSku.setTextColor(context.resources.getColor(R.color.color_333333))
        }
        else
        {
            tvGoodsSku.setTextColor(context.resources.getColor(R.color.color_D8D8D8))
        }
    }


    fun setIcon(icon: String?, maxIcon: String?)
    {
        iconUrl = icon //本地icon
        // The large image defaults to the small icon URL. When a small icon exists, the maxIcon
        // argument is not used and the preview shows the small icon.
        maxIconUrl = icon //放满icon
        if (icon.isNullOrEmpty()) //隐藏本地小图
        {
            ivIcon.gone()

            maxIconUrl = maxIcon //只显示大图
            llContent.gravity = Gravity.CENTER
        }
        else //显示小图icon
        {
            llContent.gravity = Gravity.CENTER_VERTICAL
            Glide.with(context).load(icon).error(R.drawable.ic_img_default_icon).into(ivIcon)
            ivIcon.visible()
        }

        // The listener is replaced on each call and reads maxIconUrl only when clicked. A null URL
        // is passed as an empty string.
        ivShow.setOnClickListener {
            //点击查看图片大图
            BigImagePreviewActivity.start(context, 0, arrayOf(maxIconUrl ?: ""))
        }
        Glide.with(context).load(maxIconUrl).error(R.drawable.ic_img_default_icon).into(ivMaxIcon)
    }


    //设置大图模式
    fun setMaxPic(isMax: Boolean?)
    {
        // A null argument is handled the same as false.
        if (isMax == true)
        {
            flMaxPic.visible()
            ivIcon.gone()
            // The preview button appears only when there is a large-image URL to open.
            if (maxIconUrl.isNullOrEmpty())
            {
                ivShow.gone()
            }
            else
            {
                ivShow.visible()
            }

            llContent.orientation = LinearLayout.VERTICAL
            val multiSkuColumn = 3//每行显示个数
            val width = (Resources.getSystem().displayMetrics.widthPixels - AutoSizeUtils.pt2px(context, 52f)) / multiSkuColumn
            val lp: ViewGroup.LayoutParams = llContent.layoutParams
            lp.width = width
            // The tile is the square image plus 45 pt below it, which leaves room for up to two
            // lines of text.
            lp.height = width+AutoSizeUtils.pt2px(context, 45f)

            val padding = AutoSizeUtils.pt2px(context, 0.5f)
            val margin = AutoSizeUtils.pt2px(context, 5f)
            // The bottom padding is zero so the image and text reach the tile edge.
            llContent.setPadding(padding, padding, padding, 0)
            tvGoodsSku.setMargins(margin, 0, margin, 0)
            tvGoodsSku.maxLines = 2
            llContent.gravity = Gravity.CENTER_HORIZONTAL
        }
        else
        {
            flMaxPic.gone()
            if (iconUrl.isNullOrEmpty())
            {
                ivIcon.gone()
                llContent.gravity = Gravity.CENTER_VERTICAL
            }
            else
            {
                ivIcon.visible()
                llContent.gravity = Gravity.CENTER
            }

            llContent.orientation = LinearLayout.HORIZONTAL
            val lp: ViewGroup.LayoutParams = llContent.layoutParams
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            // The compact chip has a fixed height of 31 pt and only its width follows the text.
            lp.height = AutoSizeUtils.pt2px(context, 31f)

            tvGoodsSku.maxLines = 1
            val margin = AutoSizeUtils.pt2px(context, 5f)
            llContent.setPadding(margin, 0, margin, 0)
            tvGoodsSku.setMargins(0, 0, 0, 0)
        }
    }

    override fun setSelected(selected: Boolean)
    {
        super.setSelected(selected)
        // Both branches use the same text color. Selection shows only through the border, which is
        // dark when selected and white otherwise.
        if (selected)
        {
            tvGoodsSku.setTextColor(context.resources.getColor(R.color.color_333333))
            llContent.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.color_333333))
        }
        else
        {
            tvGoodsSku.setTextColor(context.resources.getColor(R.color.color_333333))
            llContent.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.white))
        }
        // The stroke changes above take effect only once the builder is applied to the background
        // here.
        llContent.shapeDrawableBuilder.intoBackground()
    }
}
