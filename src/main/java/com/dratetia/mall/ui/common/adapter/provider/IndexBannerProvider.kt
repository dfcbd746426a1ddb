/*
 * Binds the home banner module. It casts the module to its banner subtype, sizes the pager from
 * the screen width, and configures the pager with IndexBannerAdapter, the indicator and paging
 * options. create runs last, after every setting, so the pager is built with all of them applied.
 */
package com.dratetia.mall.ui.common.adapter.provider

import android.graphics.Color
import android.widget.LinearLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.getScreenWidth
import com.dratetia.mall.R
import com.dratetia.mall.bean.JumpBean
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.common.IndexBannerBean
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView

class IndexBannerProvider: BaseItemProvider<CommonModuleBean>(){
    override val layoutId: Int get() = R.layout.layout_index_banner

    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {
        // The cast relies on only banner modules reaching this provider through its item view
        // type; any other subtype throws ClassCastException.
        val banner = item as IndexBannerBean
        val banner_view = helper.getView<BannerViewPager<JumpBean>>(R.id.bannerView)
        val indicatorView = helper.getView<IndicatorView>(R.id.indicatorView)

        val screenWidth = context.getScreenWidth()
        // The height is 0.42028 of the width, so a 1080 px screen gives a 1080 × 453 px pager.
        val size = (screenWidth * 0.42028).toInt()
        val params = LinearLayout.LayoutParams(screenWidth,size)
        banner_view.layoutParams = params

        banner_view.apply {
            //设置adapter
            setAdapter(IndexBannerAdapter(context))
            //设置指示器
            setIndicatorView(indicatorView)
            //自动滚动时间间隔
            setInterval(3000)
            // 设置页面样式：多页面
            setPageStyle(8)
            //设置下一页的露出宽度
            setRevealWidth(23.dp2px())
            //与revealWidth共同影响页面边距
            setPageMargin(12.dp2px())
            //设置指示器普通的点和选中的点的宽度,同是影响间距
            setIndicatorSliderWidth(9.dp2px(),12.dp2px())
            //设置指示器选中点和普通点的颜色
            setIndicatorSliderColor(Color.parseColor("#FFE2E2E2"),Color.parseColor("#FF8100A3"))
            //设置数据
            create(banner.imageList)
        }
    }

    /**
     * The multi-type adapter uses this key to send module items here, so it must differ from every
     * other registered provider's type.
     */
    override val itemViewType: Int
        get() = 1


}
