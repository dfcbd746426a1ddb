/*
 * Renders the home-page module with itemViewType 3. It casts to IndexHotSaleBean, sizes the
 * background from the screen width, sets the titles and feeds a BannerViewPager whose pages each
 * hold up to two goods. convert first regroups recommendGoods into goodsPagerDataList through
 * fillGoodsPagerDataList. It then sets the adapter and calls create with that list, so the fill
 * has to come before create. The list is a single field reused by every bind and cleared at the
 * start of each fill.
 */
package com.dratetia.mall.ui.common.adapter.provider

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.setSize
import com.dratetia.mall.R
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.common.IndexHotSaleBean
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView

/**
 * 首页商品：热销热卖
 */
class IndexHotSaleProvider: BaseItemProvider<CommonModuleBean>() {

    private val dp12 = 12.dp2px()
    private val dp24 = dp12 * 2    //两边各为12dp的边距
    /**
     * Read at construction, not lazily; for example 1080 - 72 = 1008.
     */
    private val contentWidth = getScreenWidth() - dp24    //外层容器的宽度
    /**
     * 1008 * 0.745 = 750.96, truncated to 750.
     */
    private val contentHeight = //外层容器的高度
        (contentWidth * 0.745).toInt()

    /**
     * 1008 * 0.42165 = 425.0, giving 425.
     */
    private val pagerViewHeight =  //pagerView的高度
        (contentWidth * 0.42165F).toInt()
    private val goodsPagerDataList = mutableListOf<MutableList<GoodsBean>>()    //商品ViewPager数据，每个页面最多两条商品

    override val layoutId: Int get() = R.layout.layout_index_hot_sale
    override val itemViewType: Int get() = 3

    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {
        val bean = item as IndexHotSaleBean
        val llHostSaleGoods = helper.getView<LinearLayout>(R.id.llHostSaleGoods)
        val ivBg = helper.getView<ImageView>(R.id.ivBg)
        val tvTitle1 = helper.getView<TextView>(R.id.tvTitle1)
        val tvTitle2 = helper.getView<TextView>(R.id.tvTitle2)
        ivBg.setSize(contentWidth, contentHeight)
        tvTitle1.text = bean.title1
        tvTitle2.text = bean.title2

        val goodsViewPager = helper.getView<BannerViewPager<List<GoodsBean>>>(R.id.goodsViewPager)
        val indicatorView = helper.getView<IndicatorView>(R.id.indicatorView)

        // Width fills the parent and the height is fixed to pagerViewHeight.
        goodsViewPager.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pagerViewHeight)
        Glide.with(ivBg).load(bean.backgroundPath).into(ivBg)
        fillGoodsPagerDataList(bean)    //填充数据
        goodsViewPager.setAdapter(HotSaleGoodsViewPagerAdapter())
        // Auto-scrolls every 3000 ms; the indicator slider is 9dp wide when normal and 12dp when
        // checked.
        goodsViewPager
            .setIndicatorView(indicatorView)
            .setInterval(3000)
            .setPageMargin(12.dp2px())
            .setIndicatorSliderWidth(9.dp2px(), 12.dp2px())
            .setIndicatorSliderColor(Color.parseColor("#FFE2E2E2"), Color.parseColor("#FFFFE1C3"))
            .create(goodsPagerDataList as List<List<GoodsBean>>)
    }

    /**
     * Chunks goods in pairs: five goods give [[g0,g1],[g2,g3],[g4]], and an empty list gives no
     * pages.
     */
    private fun fillGoodsPagerDataList(indexHotSale: IndexHotSaleBean) {
        goodsPagerDataList.clear()
        indexHotSale.recommendGoods.forEachIndexed { index, goodsBean ->
            if(index % 2 == 0){ //每两条数据一页
                goodsPagerDataList.add(mutableListOf())
            }
            // last() always has a page here because index 0 opens one first.
            goodsPagerDataList.last().add(goodsBean)
        }
    }
}
