/*
 * Binds a half-width goods card for view type 6. It casts the bean to GoodsBean and sizes the card
 * and a square image to half the usable screen width. It then asks CommonAdapter for the card's
 * column margins, fills in image, name, sales and price, and opens the detail screen on tap.
 */
package com.dratetia.mall.ui.common.adapter.provider

import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.getScreenWidth
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.ui.common.adapter.CommonAdapter
import com.dratetia.mall.ui.mall.GoodsDetailActivity
import android.widget.TextView

class CommonGoodsProvider : BaseItemProvider<CommonModuleBean>() {

    override val layoutId: Int
        get() = R.layout.layout_common_goods

    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {
        // Any bean routed here must be a GoodsBean; any other type throws ClassCastException.
        val goodsBean = item as GoodsBean

        val llGoods: LinearLayout = helper.getView(R.id.llGoods)
        val ivGoods: RoundedImageView = helper.getView(R.id.ivGoods)
        val tvGoodsName: TextView = helper.getView(R.id.tvGoodsName)
        val tvGoodsPrice: TextView = helper.getView(R.id.tvGoodsPrice)
        val tvSaleCount: TextView = helper.getView(R.id.tvSaleCount)

        // The 31dp covers both 12dp side margins and both 3.5dp inner margins; for example, 1080px
        // at density 3 gives (1080 - 93) / 2 = 493px per card.
        val size = (llGoods.context.getScreenWidth() - 31.dp2px()) / 2
        llGoods.layoutParams = LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT)

        CommonAdapter.setItemPositionAndMargin(item, getAdapter()?.data, llGoods)

        ivGoods.layoutParams = LinearLayout.LayoutParams(size, size)
        Glide.with(ivGoods).load(goodsBean.mediaPath).into(ivGoods)
        tvGoodsName.text = goodsBean.goodsName
        tvSaleCount.text = "销量${goodsBean.sales}"
        tvGoodsPrice.text = goodsBean.displayPrice
        llGoods.setOnClickListener {
            // A missing goodsId is passed on as an empty string.
            GoodsDetailActivity.gotoThis(context, goodsBean.goodsId ?: "")
        }
    }

    /**
     * Type 6 takes a single column under CommonAdapter.getItemSpanCount.
     */
    override val itemViewType: Int
        get() = 6
}
