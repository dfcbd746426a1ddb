/*
 * Renders the home shortcut grid, whose list holds pages of sub-category entries shown in a
 * BannerViewPager without auto-play. The container height is chosen first. It is zero when there
 * is no data, a single-row height when the first page has five entries or fewer, and a multi-row
 * height otherwise. The indicator and its bottom margin appear only when there are several
 * multi-row pages. The categoryId from homeAllInterface, if any, goes to each page's adapter.
 */
package com.dratetia.mall.ui.main.adapter.provider

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.setMargins
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.GoodsSubCategoryBean
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.home.HomeCategoryModuleBean
import com.dratetia.mall.ui.common.adapter.HomeAllInterface
import com.dratetia.mall.ui.main.adapter.HomeBannerCategorySAdapter
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 首页金刚位--支持单行，多行，轮播
 */
class HomeCategorySProvider(private val homeAllInterface:HomeAllInterface? = null): BaseItemProvider<CommonModuleBean>() {
    override val layoutId: Int get() = R.layout.item_home_category_s_provider

    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {
        val llContent = helper.getView<View>(R.id.ll_content)
        val homeCategorySBean = item as HomeCategoryModuleBean
        val bannerViewPager = helper.getView<BannerViewPager<List<GoodsSubCategoryBean>>>(R.id.bannerView)
        val indicatorView = helper.getView<IndicatorView>(R.id.indicatorView)

        if (homeCategorySBean.list.isNullOrEmpty()) {
            // A null or empty list collapses the block to zero height.
            llContent.layoutParams.height = 0
        } else if (homeCategorySBean.list[0].size > 5) {

            //多行
            if (homeCategorySBean.list.size > 1) {
                // Example: two pages whose first holds 8 entries give a height of 165pt, a visible
                // indicator and a 10pt bottom margin for it.
                llContent.layoutParams.height = AutoSizeUtils.pt2px(context,165f)
                indicatorView.visible()
                bannerViewPager.setMargins(0,0,0,AutoSizeUtils.pt2px(context,10f))
            } else {
                // A single multi-row page gets 155pt and no indicator, since there is nothing to
                // page through.
                llContent.layoutParams.height = AutoSizeUtils.pt2px(context,155f)
                bannerViewPager.setMargins(0)
                indicatorView.gone()
            }
        } else {
            //单行
            bannerViewPager.setMargins(0)
            // Example: a first page of 4 entries gives 74pt, whatever the page count.
            llContent.layoutParams.height = AutoSizeUtils.pt2px(context,74f)
            indicatorView.gone()
        }

        bannerViewPager.apply {
            setAdapter(HomeBannerCategorySAdapter(context, homeAllInterface?.getCategoryId()))
            setIndicatorView(indicatorView)
            setAutoPlay(false)
            setIndicatorSliderWidth(AutoSizeUtils.pt2px(context,11f),AutoSizeUtils.pt2px(context,11f))
            setIndicatorHeight(AutoSizeUtils.pt2px(context,1f))
            setIndicatorSliderGap(0)
            setIndicatorSliderColor(
                bannerViewPager.context.resources.getColor(R.color.color_D9D9D9),
                bannerViewPager.context.resources.getColor(R.color.color_333333)
            )
            create(homeCategorySBean.list)
        }
    }

    override val itemViewType: Int get() = 11
}
