/*
 * Builds a market post share card and renders its content area into a Bitmap. The constructor
 * inflates the layout and sets up a three-column image grid. setData fills the title, image grid,
 * time-and-place line and body text from a MarketPostDetailBean. getBitmap draws the
 * ll_share_content container as it stands, so setData has to run first for the image to show post
 * data.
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.market.MarketPayWillingBean
import com.dratetia.mall.bean.market.MarketPostDetailBean
import com.dratetia.mall.ui.punctuation.adapter.ImageAdapter
import com.dratetia.mall.util.convertViewToBitmap
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.widget.decoration.GridItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * @Description: 市集详情分享View
 */
@SuppressLint("ViewConstructor")
class MarketDetailShareView : LinearLayout {
    private val tvTitle: TextView by lazy { findViewById<TextView>(R.id.tv_share_title) }
    private val tvContent: TextView by lazy { findViewById<TextView>(R.id.tv_share_content) }
    private val tvTime: TextView by lazy { findViewById<TextView>(R.id.tv_share_time) }
    private val rvImg: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_share_img) }
    private val llContent by lazy { findViewById<View>(R.id.ll_share_content) }

    /**
     * Gives 5pt spacing on both axes. It is first touched in the constructor, after the layout has
     * been inflated.
     */
    private val gridItem: GridItemDecoration by lazy {
        GridItemDecoration.Builder(context)
            .horSize(AutoSizeUtils.pt2px(context, 5f))
            .verSize(AutoSizeUtils.pt2px(context, 5f)).build()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    ) {
        // attachToRoot is true, so the lazy findViewById fields resolve against this view. None of
        // them may be read before this line.
        LayoutInflater.from(context).inflate(R.layout.widget_market_share_detail, this, true)
        rvImg.isNestedScrollingEnabled = false
        // Three columns, which matches the divide-by-3 in setData's itemSize.
        rvImg.layoutManager = GridLayoutManager(context, 3)
        rvImg.addItemDecoration(gridItem)

    }

    /**
     * 生成Bitmap
     */
    fun getBitmap(): Bitmap {
        // Captures only ll_share_content, not this whole LinearLayout.
        return convertViewToBitmap(llContent)
    }

    fun setData(activity: Activity, bean: MarketPostDetailBean?) {
        val imgPaths = mutableListOf<String>()
        bean?.apply {
            // A null or empty imgPath leaves imgPaths empty, so the grid is hidden below.
            // Otherwise each comma-separated piece is passed through httpImg.
            imgPath?.takeIf { it.isNotEmpty() }?.let {
                val paths = it.split(",")
                paths.forEach {
                    imgPaths.add(it.httpImg())
                }
            }
        }
        if (imgPaths.isNotEmpty()) {
            val space = AutoSizeUtils.pt2px(context, 5f)
            // Cell width is (screen width minus 42pt) / 3. For example, a 1080px screen where 42pt
            // is 126px gives (1080 - 126) / 3 = 318px.
            val itemSize: Int = (context.getScreenWidth() - AutoSizeUtils.pt2px(context, 42.0f)) / 3
            rvImg.adapter = ImageAdapter(activity, imgPaths, space, itemSize)
            rvImg.isNestedScrollingEnabled = false
            rvImg.visible()
        } else {
            rvImg.gone()
        }
        // Title is "category · payWilling type name", optionally followed by the formatted pay
        // amount.
        val titleStr = StringBuffer()
        // A null category name is appended as an empty string.
        titleStr.append(bean?.secondCategoryName ?: "")
        titleStr.append(" · ")
        titleStr.append(MarketPayWillingBean.getTypeName(bean?.payWilling))
        val payWilling = bean?.payWilling
        val payAmount = bean?.payAmount
        // The amount is shown only for payWilling 0 or 1 with a non-null payAmount. Any other
        // value shows just the type name.
        if ((payWilling == 0 || payWilling == 1) && payAmount != null) {
            titleStr.append(context.getString(R.string.market_detail_payammount, payAmount.toDisplayPrice()))
        }
        tvTitle.text = titleStr.toString()
        val time = StringBuffer()
        time.append(bean?.createDateStr ?: "")
            .append(context.getString(R.string.market_detail_time_publish))
            .append(" ")
        // City takes priority. Province is used only when city is null or empty.
        if (TextUtils.isEmpty(bean?.city)) {
            time.append(bean?.province ?: "")
        } else {
            time.append(bean?.city ?: "")
        }
        tvTime.text = time.toString()

        // With a null bean the body is empty and the time line holds only the publish text.
        tvContent.text = bean?.content ?: ""
    }

}
