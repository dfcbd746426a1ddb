/*
 * Builds a MagicIndicator CommonNavigator whose tab titles and indicator follow the settings in a
 * CommonMagicBean tied to a ViewPager. The navigator factory first writes defaults into any unset
 * bean fields and then creates the adapter. The adapter later reads those fields back, so the
 * factory must run before any title view is built. Each title view takes the bean's padding,
 * colors and pixel text size, and a tap on it switches the ViewPager page. The indicator is a
 * fixed-size line when indicatorType equals INDICATOR_LINE, and an ArcPagerIndicator in every
 * other case, optionally drawn from a bitmap resource.
 */
package com.dratetia.mall.ui.common.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.TypedValue
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.widget.ArcPagerIndicator
import com.dratetia.mall.widget.MyColorTransitionPagerTitleView
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * @desc 通用的顶部TAB显示
 */
class CommonMagicNavigatorAdapter(private val bean: CommonMagicBean) : CommonNavigatorAdapter() {


    companion object {
        const val INDICATOR_LINE = 1

        /**
         * Wraps the three values in a bean with no other settings, so every default below applies.
         */
        fun navigator(activity: Context?, nameList: List<String>, vpContent: ViewPager): CommonNavigator {
            return navigator(CommonMagicBean(activity, nameList, vpContent))
        }

        fun navigator(bean: CommonMagicBean): CommonNavigator {
            // These defaults are written into the bean itself, and getTitleView depends on that
            // because it unwraps selectedColor, normalColor and textSize with !!.
            if (bean.isAdjustMode == null) bean.isAdjustMode = true
            if (bean.selectedColor == null) bean.selectedColor = R.color.black
            if (bean.normalColor == null) bean.normalColor = R.color.color_333333
            // Text size is stored in pixels: 17 pt is converted for the activity's screen, and
            // getTitleView applies it with COMPLEX_UNIT_PX.
            if (bean.textSize == null) bean.textSize = AutoSizeUtils.pt2px(bean.activity, 17F).toFloat()
            return CommonNavigator(bean.activity).apply {
                isAdjustMode = bean.isAdjustMode ?: true
                adapter = CommonMagicNavigatorAdapter(bean)
            }
        }
    }

    override fun getCount(): Int {
        return bean.nameList.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return MyColorTransitionPagerTitleView(context).apply {
            // Left and right padding fall back to 8 pt and can be overridden per bean, while top
            // and bottom padding are always 4 pt.
            setPadding(bean.leftMargin ?: AutoSizeUtils.pt2px(context, 8F),
                    AutoSizeUtils.pt2px(context, 4F),
                    bean.rightMargin ?: AutoSizeUtils.pt2px(context, 8F),
                    AutoSizeUtils.pt2px(context, 4F))
            // These !! calls succeed only for beans that went through navigator(bean), which fills
            // in these three fields.
            selectedColor = context.resources.getColor(bean.selectedColor!!)
            normalColor = context.resources.getColor(bean.normalColor!!)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, bean.textSize!!)
            // The index comes from the navigator and runs from 0 to getCount() minus 1, so it
            // stays within nameList.
            text = bean.nameList[index].toString()
            // Tapping a tab only changes the page; the title colors then follow the ViewPager's
            // scroll.
            setOnClickListener {
                bean.vpContent.currentItem = index
            }
        }
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        if (bean.indicatorType != null && bean.indicatorType == INDICATOR_LINE) {
            //线
            return LinePagerIndicator(context).apply {
                mode = LinePagerIndicator.MODE_EXACTLY
                // Unset sizes become 0, so a line indicator with no indicatorHeight or
                // indicatorWidth is drawn with zero size.
                lineHeight = bean.indicatorHeight ?: 0F
                lineWidth = bean.indicatorWidth ?: 0F
                roundRadius = bean.indicatorRoundRadius ?: 0F
                setColors(context.resources.getColor(bean.indicatorColor ?: R.color.color_333333))
            }
        } else {
            // With no indicatorImg the bitmap stays null and is passed to ArcPagerIndicator as
            // null.
            var decode: Bitmap? = null
            if (bean.indicatorImg != null) {
                decode = BitmapFactory.decodeResource(context.resources, bean.indicatorImg!!)
            }
            return ArcPagerIndicator(context, decode, bean.indicatorWidth ?: 0F, bean.indicatorHeight
                    ?: 0F).apply {
                mode = LinePagerIndicator.MODE_EXACTLY
                // The layout params are fixed at 12 by 12 pt, whatever indicatorWidth and
                // indicatorHeight hold.
                layoutParams = ViewGroup.LayoutParams(
                        AutoSizeUtils.pt2px(context, 12F),
                        AutoSizeUtils.pt2px(context, 12F)
                )
            }
        }
    }

}
