/*
 * Inflates a home header whose banner area starts collapsed and appears only once setBannerData
 * gets items. That call sizes the banner frame and picks margins and page spacing by item count.
 * It sets up the banner with a hidden indicator and feeds it the list. It then keeps a
 * "current/total" counter text in step with the selected page.
 */
package com.dratetia.mall.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.quaromex.klib.extension.setMargins
import com.dratetia.mall.R
import com.dratetia.mall.bean.JumpBean
import com.dratetia.mall.ui.main.adapter.provider.HomeBannerAdapter
import com.zhpan.bannerview.BannerViewPager
import me.jessyan.autosize.utils.AutoSizeUtils

class HomeTopView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {
    /**
     * These lazy lookups put off findViewById until first use, which has to come after init has
     * inflated the layout into this view.
     */
    private val bannerView by lazy {
        findViewById<BannerViewPager<JumpBean>>(R.id.banner_view)
    }
    private val flBanner by lazy {
        findViewById<View>(R.id.fl_banner)
    }
    private val tvNum by lazy {
        findViewById<TextView>(R.id.tv_num)
    }

    private val llContent by lazy {
        findViewById<View>(R.id.ll_content)
    }

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_home_top, this, true)
        // A zero height hides the banner frame until data arrives.
        flBanner.layoutParams.height = 0
    }
    fun setBannerData(activity : Activity, list: MutableList<JumpBean>) {
        // An empty list collapses the frame again and leaves the banner and counter untouched.
        if (list.isEmpty()) {
            flBanner.layoutParams.height = 0
        } else {
            flBanner.layoutParams.height = AutoSizeUtils.pt2px(context, 143f)
            // A single item gets 5 pt side margins and no page spacing. Several items drop the
            // margins and use 5 pt spacing between pages instead.
            if (list.size <= 1) {
                bannerView.setMargins(
                    AutoSizeUtils.pt2px(context, 5f),
                    0,
                    AutoSizeUtils.pt2px(context, 5f), 0
                )
                bannerView.setPageMargin(0).setRevealWidth(0)
            } else {
                bannerView.setMargins(
                    0,
                    0,
                    0,0)
                bannerView.setPageMargin(AutoSizeUtils.pt2px(context, 5f))
                    .setRevealWidth(AutoSizeUtils.pt2px(context, 0f))
            }
            // Both slider colors are transparent, so the built-in indicator is invisible and the
            // counter text stands in for it.
            bannerView
                .setAdapter(HomeBannerAdapter(activity))
                .setIndicatorSliderWidth(
                    AutoSizeUtils.pt2px(bannerView.context, 5f),
                    AutoSizeUtils.pt2px(bannerView.context, 5f)
                )
                .setIndicatorHeight(AutoSizeUtils.pt2px(bannerView.context, 5f))
                .setIndicatorSliderColor(
                    bannerView.resources.getColor(R.color.color_transparent),
                    bannerView.resources.getColor(R.color.color_transparent)
                )
                .setInterval(5000)
                .create(list)
            // Sets the starting counter text, such as "1/3" for three items, before any page
            // change fires.
            tvNum.text = "1/${list.size}"
            // position is zero-based, so the third page of three shows "3/3".
            bannerView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    tvNum.text = "${position + 1}/${list.size}"
                }
            })
        }
    }



}
