/*
 * Renders the home banner module. Each bind sets up the BannerViewPager with a new
 * HomeBannerAdapter, the linked indicator, the auto-scroll interval, the page style and the slider
 * sizes and colours. It then passes the module's HomeBean list to create.
 */
package com.dratetia.mall.ui.main.adapter.provider

import android.widget.RelativeLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.home.HomeBean
import com.dratetia.mall.bean.home.HomeModuleBean
import com.dratetia.mall.ui.main.adapter.HomeBannerAdapter
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 首页banner
 */
class HomeBannerProvider : BaseItemProvider<CommonModuleBean>() {
    override val layoutId: Int get() = R.layout.item_home_banner_provider
    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {
        val rlTop = helper.getView<RelativeLayout>(R.id.rl_top)
        val bannerViewPager = helper.getView<BannerViewPager<HomeBean>>(R.id.bannerView)
        val indicatorView = helper.getView<IndicatorView>(R.id.indicatorView)
        // The item must be a HomeModuleBean, and any other subtype fails this cast.
        val bannerBean = item as HomeModuleBean

        bannerViewPager.apply {
            setAdapter(HomeBannerAdapter(context))
            setIndicatorView(indicatorView)
            // The auto-scroll interval is in milliseconds, so each page shows for three seconds.
            setInterval(3000)
            setPageStyle(8)
            // Indicator sizes are written in pt and converted to pixels by AutoSize, so they scale
            // with the screen adaptation.
            setIndicatorSliderWidth(AutoSizeUtils.pt2px(context,4f),AutoSizeUtils.pt2px(context,12f))
            setIndicatorHeight(AutoSizeUtils.pt2px(context,4f))
            setIndicatorSliderColor(
                bannerViewPager.context.resources.getColor(R.color.color_2C2C2C),
                bannerViewPager.context.resources.getColor(R.color.white)
            )
            create(bannerBean.list)
        }
    }

    override val itemViewType: Int get() = 1
}
