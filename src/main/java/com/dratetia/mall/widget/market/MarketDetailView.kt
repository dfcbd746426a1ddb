/*
 * A LinearLayout that shows one market post. The constructor inflates the layout and hides both
 * image views. setData then fills the title, time/location and body text, and chooses an image
 * mode from a comma-separated path string: several images go into a grid whose column count and
 * cell width depend on the count, one image goes into a single ImageView sized from its bitmap's
 * aspect ratio, and no images hides both. getBitmap snapshots the content area, and setMore
 * toggles the extra label.
 */
package com.dratetia.mall.widget.market

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.market.MarketPayWillingBean
import com.dratetia.mall.bean.market.MarketPostDetailBean
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.ui.show.adapter.ShowImageAdapter
import com.dratetia.mall.util.convertViewToBitmap
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.widget.decoration.GridItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

@SuppressLint("ViewConstructor")
class MarketDetailView : LinearLayout {
    /**
     * These lazy lookups resolve on first access, so they only find children once the constructor
     * has inflated the layout.
     */
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvContent by lazy { findViewById<TextView>(R.id.tv_content) }
    private val tvTime by lazy { findViewById<TextView>(R.id.tv_time) }
    private val tvMore by lazy { findViewById<TextView>(R.id.tv_more) }
    private val rvImg by lazy { findViewById<RecyclerView>(R.id.rv_img) }
    private val ivImage by lazy { findViewById<ImageView>(R.id.iv_img) }
    private val llContent by lazy { findViewById<View>(R.id.ll_content) }
    /**
     * Built once and added once in the constructor, so later showImg calls reuse the same 5pt
     * spacing and don't stack decorations.
     */
    private val gridItem: GridItemDecoration by lazy {
        GridItemDecoration.Builder(context)
            .horSize(AutoSizeUtils.pt2px(context, 5f)).verSize(AutoSizeUtils.pt2px(context, 5f)).build()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    ) {
        // Inflating into this view with attachToRoot true makes the children reachable through
        // this view's findViewById, which the lazy properties rely on.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_market_detail, this, true)
        ivImage.gone()
        rvImg.gone()
        rvImg.isNestedScrollingEnabled = false
        rvImg.layoutManager = GridLayoutManager(getContext(), 3)
        rvImg.addItemDecoration(gridItem)
        tvMore.gone()
    }

    private fun showImg(list: MutableList<String>) {
        // Two or four images use two columns so they form full rows (1x2 or 2x2); every other
        // count uses three.
        val count = if (list.size == 2 || list.size == 4) {
            2
        } else {
            3
        }
        // Cell width is the screen width minus 32pt plus the gaps (5pt for one gap in two columns,
        // 10pt for two gaps in three), divided by the column count; for example, if those points
        // convert to 120px on a 1080px screen with three columns, each cell is 320px.
        val imgWidth = (getScreenWidth(context) - AutoSizeUtils.pt2px(
            getContext(),
            32f + if (count == 2) 5f else 10f
        )) / count
        // Replaces the three-column manager set in the constructor so the column count matches
        // this list.
        rvImg.layoutManager = GridLayoutManager(getContext(), count)
        rvImg.adapter = ShowImageAdapter(
            getContext(),
            list.toMutableList(),
            AutoSizeUtils.pt2px(getContext(), 5f),
            imgWidth
        )
        rvImg.isNestedScrollingEnabled = false
        rvImg.visible()
        ivImage.gone()
    }

    /**
     * Handles exactly one image: the grid is hidden and the ImageView height follows the bitmap's
     * proportions.
     */
    private fun showSingleImg(first: String) {
        rvImg.gone()
        Glide.with(getContext()).asBitmap().load(first)
            .addListener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves failure handling to Glide's normal flow.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    resource?.let {
                        val width = it.width
                        val height = it.height
                        // The height scales the image to the screen width minus 28pt of margins;
                        // an 800x600 bitmap with 1000px available gives 750px, then it is capped
                        // at 500pt.
                        val newHeight =
                            (getScreenWidth(context) - AutoSizeUtils.pt2px(getContext(), 14f * 2)) * (height / width.toDouble())
                        val maxHeight = AutoSizeUtils.pt2px(getContext(), 500f)
                        if (newHeight > maxHeight) {
                            ivImage.layoutParams.height = maxHeight
                        } else {
                            ivImage.layoutParams.height = newHeight.toInt()
                        }
                    }
                    // Returning false lets the SimpleTarget below still receive the bitmap after
                    // the height has been set.
                    return false
                }

            })
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // A second request displays the already decoded bitmap in ivImage.
                    Glide.with(getContext()).load(resource).into(ivImage)
                }
            })
        ivImage.visible()
        // The preview opens at index 0 of a one-element array holding this image's URL.
        ivImage.setOnClickListener {
            BigImagePreviewActivity.start(getContext(), 0, arrayOf(first))
        }
    }

    fun getBitmap(): Bitmap {
        return convertViewToBitmap(llContent)
    }

    fun setData(activity: Activity, bean: MarketPostDetailBean?) {
        val tmpList1:MutableList<String> = ArrayList<String>()
        // A null bean, or a null or empty imgPath, leaves the list empty, so both image views are
        // hidden; otherwise each comma-separated piece goes through httpImg, so "a,b" yields two
        // entries.
        bean?.imgPath?.takeIf { it.isNotEmpty() }?.let {
            val list= it.split(",")
            list.forEach {
                tmpList1.add(it.httpImg())
            }
        }
        if (tmpList1.isNotEmpty()) {
            if (tmpList1.size > 1) {
                showImg(tmpList1)
            } else {
                //展示单张图片
                showSingleImg(tmpList1.first())
            }
        } else {
            ivImage.gone()
            rvImg.gone()
        }
        val titleBuilder= StringBuffer()
        titleBuilder.append(bean?.secondCategoryName)
        titleBuilder.append("").append(MarketPayWillingBean.getTypeName(bean?.payWilling))
        // Only payWilling 0 or 1 gets an amount, and a null payAmount adds nothing; a true
        // comparison also means bean is non-null here.
        if (bean?.payWilling==0||bean?.payWilling==1){
            bean.payAmount?.let {
                titleBuilder.append(getContext().getString(R.string.market_detail_payammount,it.toDisplayPrice()))
            }
        }
        tvTitle.text = titleBuilder.toString()

        val timeBuilder = StringBuffer()
        timeBuilder.append(bean?.createDateStr ?: "")
        timeBuilder.append(getContext().getString(R.string.market_detail_time_publish))
        timeBuilder.append(" ")
        // City is preferred; a null or empty city falls back to province, and with both missing
        // nothing follows the publish text.
        if (TextUtils.isEmpty(bean?.city)) {
            timeBuilder.append(bean?.province ?: "")
        } else {
            timeBuilder.append(bean?.city ?: "")
        }
        tvTime.text = timeBuilder.toString()

        tvContent.text = bean?.content ?: ""
    }

    /**
     * tvMore starts hidden in the constructor and only this method shows it.
     */
    fun setMore(more: Boolean) {
        if (more) {
            tvMore.visible()
        } else {
            tvMore.gone()
        }
    }
}
