/*
 * Binds a home-page module that holds pages of categories to a horizontally paged banner, sizing
 * the container from the amount of data. The first page's item count and the number of pages
 * choose one of three heights, a bottom margin and whether the indicator shows. A new banner
 * adapter, given the category id from the optional interface, then receives the whole page list. A
 * null or empty list collapses the row to 1 px and hides the divider and indicator.
 */
package com.dratetia.mall.ui.mall.adapter.provider

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.setMargins
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.home.MallHomeCategoryModuleBean
import com.dratetia.mall.bean.mall.MallCategoryInfoBean
import com.dratetia.mall.interfaces.MallHomeAllInterface
import com.dratetia.mall.ui.mall.adapter.MallHomeBannerCategorySAdapter
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * mall 首页- s 类目provider
 */
class MallHomeCategorySProvider(private val homeAllInterface: MallHomeAllInterface? = null) :
    BaseItemProvider<CommonModuleBean>() {
    /**
     * Uses the same layout as MallHomeKongProvider, so both bind identical view ids.
     */
    override val layoutId: Int get() {
        return R.layout.item_home_category_s_provider
    }

    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {
        val llContent = helper.getView<View>(R.id.ll_content)
        val viewLine = helper.getView<View>(R.id.view_line)
        val viewPager = helper.getView<BannerViewPager<List<MallCategoryInfoBean>>>(R.id.bannerView)
        val indicatorView = helper.getView<IndicatorView>(R.id.indicatorView)
        // Unchecked cast: only MallHomeCategoryModuleBean items may reach view type 11, or this
        // throws ClassCastException.
        val moduleData = item as MallHomeCategoryModuleBean
        val bannerAdapter: MallHomeBannerCategorySAdapter

        if (!moduleData.list.isNullOrEmpty()) {
            // Only the first page's size counts: 8 items on 2 pages gives 165pt with indicator, 8
            // items on 1 page gives 155pt, and 4 items gives 74pt whatever the page count.
            if (moduleData.list[0].size > 5) {
                if (moduleData.list.size > 1) {
                    // The extra height and the 10pt bottom margin apply only when the indicator is
                    // shown.
                    llContent.layoutParams.height = AutoSizeUtils.pt2px(context, 165f)
                    indicatorView.visible()
                    viewPager.setMargins(
                        0, 0, 0, AutoSizeUtils.pt2px(context, 10f)
                    )
                } else {
                    llContent.layoutParams.height = AutoSizeUtils.pt2px(context, 155f)
                    // Margins are reset because holders are recycled, and an earlier bind may have
                    // left the 10pt bottom margin.
                    viewPager.setMargins(0)
                    indicatorView.gone()
                }
            } else {
                viewPager.setMargins(0)
                llContent.layoutParams.height = AutoSizeUtils.pt2px(context, 74f)
                indicatorView.gone()
            }
            // A new adapter is built on every bind, and the category id is null when no interface
            // was passed.
            bannerAdapter = MallHomeBannerCategorySAdapter(
                viewPager.context,
                homeAllInterface?.getCategoryId()
            )
            // Shown again because the empty branch hides it on a recycled holder.
            viewLine.visible()
            viewPager.setAdapter(bannerAdapter)
            viewPager.setIndicatorView(indicatorView)
            viewPager.setAutoPlay(false)
            // Equal 11pt widths with 1pt height and no gap draw the indicator as a thin bar, light
            // grey for unselected and dark for selected.
            viewPager.setIndicatorSliderWidth(
                AutoSizeUtils.pt2px(viewPager.context, 11f),
                AutoSizeUtils.pt2px(viewPager.context, 11f)
            )
            viewPager.setIndicatorHeight(AutoSizeUtils.pt2px(viewPager.context, 1f))
            viewPager.setIndicatorSliderGap(0)
            viewPager.setIndicatorSliderColor(
                viewPager.context.resources.getColor(R.color.color_D9D9D9),
                viewPager.context.resources.getColor(R.color.color_333333)
            )
            // Called after all setters so the adapter and indicator settings are in place when the
            // pages are built.
            viewPager.create(moduleData.list)
        } else {
            viewLine.gone()
            // The row keeps a 1 px height instead of being removed, so it still holds its place in
            // the list.
            llContent.layoutParams.height = 1
            indicatorView.gone()
        }
    }

    /**
     * Must differ from the other providers' types (17, 18, 19) registered on the same adapter.
     */
    override val itemViewType: Int get() {
        return 11
    }

}
