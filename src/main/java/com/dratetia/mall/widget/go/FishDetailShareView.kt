/*
 * Builds a shareable catch card. The init block inflates the layout and hides the weight and
 * address rows. setData then fills the photo, location, name, size and time from a FishDetailBean,
 * and the bitmap property renders the content container into an image. Call setData before reading
 * bitmap; Glide loads the photo asynchronously, so a snapshot taken too early can miss it.
 */
package com.dratetia.mall.widget.go

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.FishDetailBean
import com.dratetia.mall.util.YYYY_MM_DD_CH
import com.dratetia.mall.util.convertViewToBitmap
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.timeFormat
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi

/**
 * 分享渔获图片
 */

class FishDetailShareView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {
    private val ivImg by lazy { findViewById<ImageView>(R.id.iv_share_img) }
    private val tvAddress by lazy { findViewById<TextView>(R.id.tv_share_address) }
    private val tvName by lazy { findViewById<TextView>(R.id.tv_share_name) }
    private val tvType by lazy { findViewById<TextView>(R.id.tv_share_type) }
    private val tvWeight by lazy { findViewById<TextView>(R.id.tv_share_weight) }
    private val llWeight by lazy { findViewById<View>(R.id.ll_share_weight) }
    private val tvLength by lazy { findViewById<TextView>(R.id.tv_share_length) }
    private val llContent by lazy { findViewById<LinearLayout>(R.id.ll_share_content) }
    private val llAddress by lazy { findViewById<View>(R.id.ll_share_address) }
    private val tvIconText by lazy { findViewById<TextView>(R.id.tv_icon_text) }
    private val tvTime by lazy { findViewById<TextView>(R.id.tv_share_time) }
    /**
     * The weight and address rows start hidden, and setData shows them only when the bean has
     * matching data.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.widget_fish_detail_share, this, true)
        tvIconText.typeface = typefaceAlimamaShuHeiTi(context)
        llWeight.gone()
        llAddress.gone()
    }

    /**
     * Each read renders llContent again through convertViewToBitmap, so it reflects whatever the
     * card shows at that moment.
     */
    val bitmap
        get() = convertViewToBitmap(llContent)

    /**
     * setData shows rows but never hides them, so reusing the view with a sparser bean keeps
     * earlier rows visible.
     */
    fun setData(bean: FishDetailBean, bitmap: Bitmap?){
        Glide.with(context)
            .load(bean.userUpLoadImg)
            .error(R.drawable.ic_img_default_icon)
            .into(ivImg)

        // The location text is city and area run together, then the name after a space. For
        // example, city "A", area "B" and name "C" give "AB C". The name is dropped when it
        // contains the app_location_lon text.
        val location = StringBuffer()
        if (!bean.city.isNullOrEmpty()){ location.append(bean.city) }
        if (!bean.area.isNullOrEmpty()){ location.append(bean.area) }
        if (!bean.name.isNullOrEmpty() && !bean.name!!.contains(context.getString(R.string.app_location_lon))){ location.append(" ${bean.name}") }
        val texLocation = location.toString()
        // The address row stays hidden when no location part is present.
        if (!texLocation.isNullOrEmpty()){
            llAddress.visible()
            tvAddress.text = texLocation
        }
        tvName.text = bean.content
        if (!bean.latin.isNullOrEmpty()){
            tvType.text = " | ${bean.latin}"
        }

        // Either length or weight being present is enough to show the shared weight row.
        if (bean.length != null){
            llWeight.visible()
            tvLength.text = context.getString(R.string.ish_main_detail_adapter_length, "${bean.length?:0}")
        }

        if (bean.weight != null){
            llWeight.visible()
            // The weight is halved and then passed through removeTrailingZeros. For example, a
            // weight of 3 becomes "1.5", and 4 becomes "2.0" before trimming.
            val weight = if(bean.weight != null) removeTrailingZeros("${bean.weight!!/2.0}") else "0"
            // When a length is also shown, the share_weight string is used with a leading space.
            // Otherwise the plain adapter weight string is used.
            if (bean.length != null){
                tvWeight.text = context.getString(R.string.fish_main_detail_share_weight," $weight")
            }else{
                tvWeight.text = context.getString(R.string.ish_main_detail_adapter_weight,"$weight")
            }
        }

        // createTime is reformatted from "yyyy-MM-dd HH:mm:ss" to YYYY_MM_DD_CH. A null time
        // leaves the field empty.
        tvTime.text = "${bean.createTime?.timeFormat("yyyy-MM-dd HH:mm:ss",YYYY_MM_DD_CH) ?: ""}"
    }
}
