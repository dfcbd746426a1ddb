/*
 * Builds one tab title per TopicBean for a MagicIndicator CommonNavigator, each from an inflated
 * item_show_top layout, and moves the given ViewPager to that index when a title is tapped.
 * Selection is shown by text colour and weight only, because getIndicator returns no indicator.
 * The topics list is read by index at call time, so title i matches pager page i.
 */
package com.dratetia.mall.ui.main

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.hjq.shape.view.ShapeTextView
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.TopicBean
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TopicNavigatorAdapter(private val topics:List<TopicBean>,private val pager: ViewPager): CommonNavigatorAdapter() {
    override fun getTitleView(context: Context, i: Int): IPagerTitleView {
        val commonPagerTitleView = CommonPagerTitleView(context)
        // The layout is inflated with a null parent, so its root layout params are not applied.
        // The wrapper's padding is zeroed so that the item layout alone sets the spacing.
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_show_top, null)
        val tabTextView = inflate.findViewById<ShapeTextView>(R.id.tv_text)
        commonPagerTitleView.setPadding(0,0,0,0)
        tabTextView.text = topics[i].topicName
        commonPagerTitleView.setContentView(inflate)
        commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onDeselected(index: Int, totalCount: Int) {
                // With no indicator, colour and weight alone mark the selected title.
                tabTextView.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                tabTextView.setTextColor(context.resources.getColor(R.color.color_999999))
                tabTextView.shapeDrawableBuilder.intoBackground()
            }

            override fun onSelected(index: Int, totalCount: Int) {
                // The selected title gets dark bold text, and onDeselected restores the grey
                // normal text.
                tabTextView.setTextColor(context.resources.getColor(R.color.color_333333))
                tabTextView.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                tabTextView.shapeDrawableBuilder.intoBackground()
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            }
        })


        // Each title captures its own index i. The ViewPager change then flows back through the
        // ViewPagerHelper binding to update the titles.
        commonPagerTitleView.setOnClickListener { selectPage(pager,i,it) }
        return commonPagerTitleView
    }

    override fun getCount(): Int {
        return topics.size
    }

    override fun getIndicator(context: Context?): IPagerIndicator? {
        return  null
    }

    private fun selectPage(viewPage: ViewPager, position: Int, view: View) {
        viewPage.currentItem = (position)
    }
}
