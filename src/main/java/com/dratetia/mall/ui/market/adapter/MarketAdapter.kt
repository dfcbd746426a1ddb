/*
 * Binds market posts to rows showing avatar, name, city, time, content, a summary title and up to
 * three thumbnails. Each convert call rebuilds the row's inner image grid from the comma-separated
 * imgPath. It then writes the category, the pay-willingness name and an optional amount into the
 * infoText buffer before setting the title. One lazily built spacing decoration is shared by the
 * grids of all rows.
 */
package com.dratetia.mall.ui.market.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.market.MarketPayWillingBean
import com.dratetia.mall.bean.market.MarketPostDetailBean
import com.dratetia.mall.ui.common.adapter.ImageMoreAdapter
import com.dratetia.mall.util.getTextSymbol
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.widget.decoration.GridItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class MarketAdapter(val activity: Activity, val list: MutableList<MarketPostDetailBean>) :
    BaseQuickAdapter<MarketPostDetailBean, BaseViewHolder>(R.layout.item_market, list), LoadMoreModule {
    /**
     * A single instance is reused across rows, so convert can remove it and re-add it by
     * reference.
     */
    private val gridItem: GridItemDecoration by lazy {
        GridItemDecoration.Builder(context)
            .horSize(AutoSizeUtils.pt2px(context, 5f))
            .verSize(AutoSizeUtils.pt2px(context, 5f))
            .build()
    }
    /**
     * Replaced with a fresh buffer before each title is built, so text from a previously bound
     * item never carries over.
     */
    private var infoText = StringBuffer()
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: MarketPostDetailBean) {
        val img: RoundedImageView = holder.getView(R.id.iv_avatar)
        val tvName: TextView = holder.getView(R.id.tv_name)
        val tvContent: TextView = holder.getView(R.id.tv_content)
        val tvTitle: TextView = holder.getView(R.id.tv_title)
        val tvTime: TextView = holder.getView(R.id.tv_time)
        val tvLocation: TextView = holder.getView(R.id.tv_location)
        val recyclerView: RecyclerView = holder.getView(R.id.rv_img)

        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = GridLayoutManager(this.context, 3)

        //图片处理
        val imgPaths = item.imgPath?.takeIf { it.isNotEmpty() }?.split(",")
        val images = mutableListOf<String>()
        imgPaths?.forEachIndexed { i, imgUrl ->
            images.add(imgUrl.httpImg())
        }
        // Removing first stops a recycled row from collecting another copy of the same decoration
        // on every bind.
        recyclerView.removeItemDecoration(gridItem)
        recyclerView.addItemDecoration(gridItem)
        if (images.isNotEmpty()) {
            val shownImages = mutableListOf<String>()
            // Only the first three images are shown, one row of the three-column grid, while the
            // full list is still handed to the image adapter.
            if (images.size > 3) {
                shownImages.addAll(images.subList(0, 3))
            } else {
                shownImages.addAll(images)
            }
            val width =
                (context.getScreenWidth() - AutoSizeUtils.pt2px(context, 54f)) / 3
            recyclerView.adapter =
                ImageMoreAdapter(
                    activity,
                    shownImages,
                    AutoSizeUtils.pt2px(context, 5f),
                    width,
                    images,
                    true
                )
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.visible()
        } else {
            recyclerView.gone()
        }

        tvTime.text = item.createDateStr
        tvName.text = getTextSymbol(item.userName, true)
        tvLocation.text = item.city
        Glide.with(img).load(item?.avatar?.httpImg())
            .error(R.drawable.ic_user_def_avatar)
            .into(img)
        infoText = StringBuffer()


        infoText.append(item.secondCategoryName)
        infoText.append(" · ")
        infoText.append(MarketPayWillingBean.getTypeName(item.payWilling))
        // The amount is added only for pay-willingness codes 0 and 1, and only when payAmount is
        // present; every other code shows just the category and type name.
        if (item.payWilling == 0 || item.payWilling == 1) {
            if (item.payAmount!=null){
                infoText.append(context.getString(R.string.market_detail_payammount, item.payAmount?.toDisplayPrice()))

            }
        }
        tvTitle.text = infoText
        tvContent.text = item.content

    }


}
