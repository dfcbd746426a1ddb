/*
 * Binds the home-page empty-category module to the same paged banner layout as the S category
 * provider, with the same sizing rules. The first page's size and the page count set the height,
 * margin and indicator visibility, and then a new MallHomeBannerKongAdapter receives all pages.
 * Unlike the category provider, its adapter gets no category id. Null or empty data collapses the
 * row to 1 px with divider and indicator hidden.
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
import com.dratetia.mall.bean.home.HomeKongModuleBean
import com.dratetia.mall.bean.home.MallKongBean
import com.dratetia.mall.ui.mall.adapter.MallHomeBannerKongAdapter
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * mall 首页-空 类目 provider
 */
class MallHomeKongProvider : BaseItemProvider<CommonModuleBean>() {
    override val layoutId: Int get() {
        return R.layout.item_home_category_s_provider
    }

    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {
        val llContent = helper.getView<View>(R.id.ll_content)
        val viewLine = helper.getView<View>(R.id.view_line)
        val viewPager = helper.getView<BannerViewPager<List<MallKongBean>>>(R.id.bannerView)
        val indicatorView = helper.getView<IndicatorView>(R.id.indicatorView)
        // Only HomeKongModuleBean items may reach view type 19, or this cast throws.
        val moduleData = item as HomeKongModuleBean
        val bannerAdapter: MallHomeBannerKongAdapter

        if (!moduleData.list.isNullOrEmpty()) {
            // Same thresholds as the category provider: more than 5 items on the first page and
            // more than one page gives 165pt with indicator, a single page gives 155pt, and 5 or
            // fewer gives 74pt.
            if (moduleData.list[0].size > 5) {
                if (moduleData.list.size > 1) {
                    llContent.layoutParams.height = AutoSizeUtils.pt2px(context, 165f)
                    indicatorView.visible()
                    viewPager.setMargins(
                        0, 0, 0, AutoSizeUtils.pt2px(context, 10f)
                    )
                } else {
                    llContent.layoutParams.height = AutoSizeUtils.pt2px(context, 155f)
                    // Clears any bottom margin left on a recycled holder by the indicator case.
                    viewPager.setMargins(0)
                    indicatorView.gone()
                }
            } else {
                viewPager.setMargins(0)
                llContent.layoutParams.height = AutoSizeUtils.pt2px(context, 74f)
                indicatorView.gone()
            }
            // The context must be an Activity, or this cast throws ClassCastException.
            bannerAdapter = MallHomeBannerKongAdapter(
                viewPager.context as android.app.Activity,
            )
            // Re-shown because the empty branch may have hidden it on this recycled view.
            viewLine.visible()
            viewPager.setAdapter(bannerAdapter)
            viewPager.setIndicatorView(indicatorView)
            // No auto play, so pages change only when swiped.
            viewPager.setAutoPlay(false)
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
            // Called last so the indicator and colour settings above apply when the pages are
            // built.
            viewPager.create(moduleData.list)
        } else {
            viewLine.gone()
            // 1 px keeps the item in place but makes it effectively invisible.
            llContent.layoutParams.height = 1
            indicatorView.gone()
        }
    }

    override val itemViewType: Int get() {
        return 19
    }

}
