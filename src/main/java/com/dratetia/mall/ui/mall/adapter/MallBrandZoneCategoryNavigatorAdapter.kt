/*
 * Builds the tabs of a MagicIndicator CommonNavigator from category beans. Each tab inflates an
 * icon-and-title layout. The first tab is relabeled as the all entry with a local icon, and later
 * tabs load their icon through Glide. A tap reports the tab index to the callback, selection only
 * changes the title color, and the indicator line is sized to zero so no underline is drawn.
 */
package com.dratetia.mall.ui.mall.adapter

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.MallCategoryInfoBean
import com.dratetia.mall.util.httpImg
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MallBrandZoneCategoryNavigatorAdapter(
    val activity: Activity,
    val list: List<MallCategoryInfoBean>,

    val callback: (index: Int) -> Unit
) : CommonNavigatorAdapter() {

    override fun getCount(): Int = list.size

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        // The navigator asks for indexes from 0 up to getCount, so list must not shrink after the
        // count was taken.
        val bean = list[index]
        val view =
            CommonPagerTitleView(activity)
        view.setContentView(R.layout.item_brand_zone_category)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)
        tvTitle.text = bean.categoryName

        //首项显示为全部
        if (index == 0) {
            // Replaces the name set above, so the bean at index 0 contributes neither title nor
            // icon.
            tvTitle.text = "全部"
            ivIcon.setImageResource(R.drawable.ic_mall_brand_zone_all)
        } else {
            //加载分类图标
            Glide.with(activity)
                .load(bean.pic?.httpImg())
                .error(R.drawable.ic_img_default_icon)
                .into(ivIcon)
        }

        view.setOnClickListener {
            // Sends the position rather than the bean, so the receiver must look it up in the same
            // list.
            callback.invoke(index)
        }

        view.setOnPagerTitleChangeListener(object :
            CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                // Colors switch only on full selection; onLeave and onEnter do nothing, so there
                // is no gradual fade while swiping.
                tvTitle.setTextColor(activity.resources.getColor(R.color.color_333333))
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                tvTitle.setTextColor(activity.resources.getColor(R.color.color_999999))
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

            }
        })
        return view
    }

    override fun getIndicator(context: Context?): IPagerIndicator {

        return LinePagerIndicator(context).apply {
            // MODE_EXACTLY draws the line at lineWidth; with both width and height at 0 the
            // indicator is invisible.
            mode = LinePagerIndicator.MODE_EXACTLY
            lineHeight = 0.0f
            lineWidth = 0.0f
        }
    }

}
