/*
 * Shows a home-page showcase card as an auto-rotating banner of images. Tapping an image routes by
 * association type to a goods, article, category, brand or brand-zone screen. convert sets the
 * card to half the screen width minus 31dp and to 240pt high through AutoSizeUtils. It then lets
 * CommonAdapter set the card's position and margin against the adapter's data. Finally it
 * configures the BannerViewPager with a new dot indicator, a 3000 ms interval and a 12dp page
 * margin, and creates it with the module's list. The inner adapter loads each page image and
 * attaches its click routing.
 */
package com.dratetia.mall.ui.main.adapter.provider

import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.getScreenWidth
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.home.HomeBean
import com.dratetia.mall.bean.home.HomeModuleBean
import com.dratetia.mall.ui.common.ArticleDetailActivity
import com.dratetia.mall.ui.common.adapter.CommonAdapter
import com.dratetia.mall.ui.mall.BrandGoodsListActivity
import com.dratetia.mall.ui.mall.BrandZoneActivity
import com.dratetia.mall.ui.mall.CategoryGoodsListActivity
import com.dratetia.mall.ui.mall.GoodsDetailActivity
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.indicator.DrawableIndicator
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 描述: 首页 橱窗轮播
 */
class HomeShowCaseProvider : BaseItemProvider<CommonModuleBean>() {
    override val layoutId: Int
        get() = R.layout.item_home_show_case_provider
    override val itemViewType: Int
        get() = 5
    private val dp7 = 7.dp2px()
    private val dp4 = 4.dp2px()
    
    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {
        // Throws ClassCastException if an item of view type 5 is not a HomeModuleBean.
        val homeBean = item as HomeModuleBean
        val fl_content = helper.getView<View>(R.id.fl_content)
        val promotionViewPager = helper.getView<BannerViewPager<HomeBean>>(R.id.promotionViewPager)
        // Integer math, for example: a 1080 px screen at density 3 gives 31dp = 93 px, and (1080 -
        // 93) / 2 = 493 px.
        val w = ((promotionViewPager.context).getScreenWidth() - 31.dp2px()) / 2
        fl_content.layoutParams = LinearLayout.LayoutParams(w, AutoSizeUtils.pt2px(context, 240f))
        // Passes the adapter's current data, or null when no adapter is attached.
        CommonAdapter.setItemPositionAndMargin(item, getAdapter()?.data, fl_content)
        
        // Creates a new indicator on every bind; all four size arguments are 7dp, dots are 4dp
        // apart, and the two drawables mark the normal and selected states.
        val indicator = DrawableIndicator(context).apply {
            setIndicatorSize(dp7, dp7, dp7, dp7)
            setIndicatorGap(dp4)
            setIndicatorDrawable(
                R.drawable.shape_index_promotion_indicator_nor,
                R.drawable.shape_index_promotion_indicator_selected
            )
        }

        // The adapter, interval, margin and indicator are set before create, which receives the
        // page data last.
        with(promotionViewPager) {
            setAdapter(PromotionViewPagerAdapter())
            setInterval(3000)
            setPageMargin(12.dp2px())
            setIndicatorView(indicator).create(homeBean.list)
        }
    }
    
    /**
     * 活动，横幅推广 滚动的viewPager
     */
    private inner class PromotionViewPagerAdapter : BaseBannerAdapter<HomeBean>() {
        override fun bindData(
            holder: com.zhpan.bannerview.BaseViewHolder<HomeBean>?,
            data: HomeBean,
            position: Int,
            pageSize: Int
        ) {
            // If the holder or the image view is missing, the page is left unbound.
            val imageView = holder?.itemView?.findViewById<RoundedImageView>(R.id.ivPromotion)
                ?: return
            imageView.let {
                Glide.with(it).load(data.imgUrl).into(it)
                it.setOnClickListener {
                    // Only the first target's id is passed to every route except category, even
                    // though it is named goodsId. When targets is null or empty, the tap does
                    // nothing.
                    val goodsId = data.targets?.takeIf { it.isNotEmpty() }?.let {
                        it[0].id
                    } ?: return@setOnClickListener
                    // An associationType outside these five values does nothing.
                    when (data.associationType) {
                        //1-商品 2-文章 3-分类 4-品牌 5-品牌橱窗
                        1 -> {
                            GoodsDetailActivity.gotoThis(context, goodsId.toString())
                        }
                        4 -> {
                            BrandGoodsListActivity.gotoThis(context, data.title, goodsId.toString())
                        }
                        5 -> {
                            // Unlike the other routes, the brand zone gets the raw id plus the
                            // banner's categoryId.
                            BrandZoneActivity.gotoThis(context, data.title, goodsId, data.categoryId)
                        }
                        2 -> {
                            ArticleDetailActivity.start(context, goodsId.toString())
                        }
                        3 -> {
                            if(data.targets!=null && data.targets!!.isNotEmpty()){
                                // Collects every target's id as a string; for example, targets
                                // with ids 3 and 8 give ["3", "8"]. A null title is sent as "".
                                val categoryArray = ArrayList<String>()
                                data.targets?.forEach {
                                    categoryArray.add(it.id.toString())
                                }
                                CategoryGoodsListActivity.gotoThisByMarketingIds(context,data.title ?: "",categoryArray.toTypedArray())
                            }
                        }
                    }
                }
            }
        }
        
        /**
         * Every page inflates item_home_show_case, whatever the view type.
         */
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_home_show_case
        }
    
    }

}
