/*
 * Binds one page of a banner pager that shows up to two hot-selling goods side by side. Each
 * page's data is a list whose first and second items fill the two slots, and any further items are
 * ignored. A filled slot gets a square image sized from the screen width, the goods name, the
 * sales text and a tap that opens the goods detail screen. An empty slot is hidden instead.
 */
package com.dratetia.mall.ui.common.adapter.provider

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.invisible
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.ui.mall.GoodsDetailActivity
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * 热销产品viewpager
 */
internal class HotSaleGoodsViewPagerAdapter : BaseBannerAdapter<List<GoodsBean>>() {
    override fun bindData(
        holder: BaseViewHolder<List<GoodsBean>>?,
        data: List<GoodsBean>,
        position: Int,
        pageSize: Int
    ) {
        // An empty list leaves both slots hidden, and a one-item list fills only the first slot.
        val goodsBean1 = if (data.isNotEmpty()) data[0] else null
        val goodsBean2 = if (data.size > 1) data[1] else null

        // Without a holder there is no view to bind, so the method returns before touching any
        // views.
        val rootView = holder?.itemView ?: return

        val context = rootView.context

        // The side length is the screen width times 0.1546, truncated; a 1080 px screen gives
        // 166.97, so a 166 px square.
        val size = (rootView.context.getScreenWidth() * 0.1546f).toInt()

        val llGoods1 = rootView.findViewById<LinearLayout>(R.id.llGoods1)
        val ivGoods1 = rootView.findViewById<ImageView>(R.id.ivGoods1)
        val tvGoodsName1 = rootView.findViewById<TextView>(R.id.tvGoodsName1)
        val tvHotSaleInfo1 = rootView.findViewById<TextView>(R.id.tvHotSaleInfo1)

        val llGoods2 = rootView.findViewById<LinearLayout>(R.id.llGoods2)
        val ivGoods2 = rootView.findViewById<ImageView>(R.id.ivGoods2)
        val tvGoodsName2 = rootView.findViewById<TextView>(R.id.tvGoodsName2)
        val tvHotSaleInfo2 = rootView.findViewById<TextView>(R.id.tvHotSaleInfo2)

        // The size is set again on every bind, so reused pages also follow the current screen
        // width.
        ivGoods1.layoutParams = LinearLayout.LayoutParams(size, size)
        ivGoods2.layoutParams = LinearLayout.LayoutParams(size, size)

        if (goodsBean1 != null) {
            llGoods1.visible()

            llGoods1.setOnClickListener {
                GoodsDetailActivity.gotoThis(context, goodsBean1.goodsId?:"")
            }
            Glide.with(context).load(goodsBean1.goodsImg).into(ivGoods1)

            tvGoodsName1.text = goodsBean1.goodsName
            tvHotSaleInfo1.text = goodsBean1.customizeRemark?.sales
        } else {
            // The slot is hidden explicitly because a page view reused from a fuller list would
            // otherwise keep showing stale goods.
            llGoods1.invisible()
        }
        if (goodsBean2 != null) {
            llGoods2.visible()

            llGoods2.setOnClickListener {
                GoodsDetailActivity.gotoThis(context, goodsBean2.goodsId?:"")
            }
            Glide.with(context).load(goodsBean2.goodsImg).into(ivGoods2)

            tvGoodsName2.text = goodsBean2.goodsName
            tvHotSaleInfo2.text = goodsBean2.customizeRemark?.sales
        } else {
            llGoods2.invisible()
        }
    }

    override fun getLayoutId(viewType: Int) = R.layout.item_hot_sale_pager_goods
}
