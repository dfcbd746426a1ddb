/*
 * Renders the home-page module with itemViewType 5 as an auto-scrolling BannerViewPager of
 * JumpBean images. convert sizes the pager from the screen width and hands it to
 * CommonAdapter.setItemPositionAndMargin along with the adapter's data. It then builds a drawable
 * indicator and calls create with promotionList. Each page loads its image with Glide. On tap, a
 * page opens goods detail or the brand goods list depending on relType.
 */
package com.dratetia.mall.ui.common.adapter.provider

import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.getScreenWidth
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.JumpBean
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.common.IndexPromotionBean
import com.dratetia.mall.constans.JumpType
import com.dratetia.mall.ui.common.adapter.CommonAdapter
import com.dratetia.mall.ui.mall.BrandGoodsListActivity
import com.dratetia.mall.ui.mall.GoodsDetailActivity
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.indicator.DrawableIndicator

/**
 * 首页-品牌活动
 */
class IndexPromotionProvider : BaseItemProvider<CommonModuleBean>() {

    /**
     * Pixel sizes for the indicator, computed once at construction.
     */
    private val dp7 = 7.dp2px()
    private val dp4 = 4.dp2px()

    override val itemViewType: Int get() = 5
    override val layoutId: Int get() = R.layout.layout_index_promotion
    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {
        // As a statement the cast smart-casts item for the rest of convert, and it throws if the
        // bean is another subtype.
        item as IndexPromotionBean
        val promotionViewPager = helper.getView<BannerViewPager<JumpBean>>(R.id.promotionViewPager)
        val screenWidth = promotionViewPager.context.getScreenWidth()
        // Half the screen width after 31dp: with 1080px and 31dp = 93px, (1080 - 93) / 2 = 493;
        // the height is 493 * 1.529 = 753.8, giving 753.
        val width = (screenWidth - 31.dp2px()) / 2
        val height = (width * 1.529F).toInt()
        promotionViewPager.layoutParams = LinearLayout.LayoutParams(width, height)

        // Runs after layoutParams is replaced, so what it applies to the pager is not overwritten
        // by that assignment; if the provider has no adapter, null data is passed.
        CommonAdapter.setItemPositionAndMargin(item, getAdapter()?.data, promotionViewPager)

        val indicatorDrawable = DrawableIndicator(context)
        // Normal and checked dots are both 7dp by 7dp, 4dp apart.
        indicatorDrawable.setIndicatorSize(dp7, dp7, dp7, dp7)
        indicatorDrawable.setIndicatorGap(dp4)
        indicatorDrawable.setIndicatorDrawable(
            R.drawable.shape_index_promotion_indicator_nor,
            R.drawable.shape_index_promotion_indicator_selected
        )
        promotionViewPager.setAdapter(PromotionViewPagerAdapter())
        promotionViewPager.setInterval(3000)
        promotionViewPager.setPageMargin(12.dp2px())
        // create comes last, after the adapter, interval, margin and indicator are configured.
        promotionViewPager.setIndicatorView(indicatorDrawable).create(item.promotionList)
    }

    private inner class PromotionViewPagerAdapter : BaseBannerAdapter<JumpBean>() {
        override fun bindData(
            holder: com.zhpan.bannerview.BaseViewHolder<JumpBean>?,
            data: JumpBean,
            position: Int,
            pageSize: Int
        ) {
            // A null holder skips binding entirely.
            holder?.run {
                val ivPromotion = itemView.findViewById<RoundedImageView>(R.id.ivPromotion)
                Glide.with(ivPromotion).load(data.imgPath).into(ivPromotion)
                ivPromotion.setOnClickListener {
                    // A relType that is neither goods nor brand makes the tap do nothing.
                    if (JumpType.isGoods(data.relType)) {
                        // Uses the provider's context; a null relId becomes an empty string.
                        GoodsDetailActivity.gotoThis(context, data.relId ?: "")
                    } else if (JumpType.isBrand(data.relType)) {
                        BrandGoodsListActivity.gotoThis(context, data.brandName, data.relId)
                    }
                }
            }
        }

        /**
         * Every page uses the same layout whatever the viewType.
         */
        override fun getLayoutId(viewType: Int) = R.layout.item_index_promotion
    }
}
