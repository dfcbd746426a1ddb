/*
 * Each page is emptied and then given its item's ad view, and a page whose item has no rendered ad
 * stays empty.
 */
package com.dratetia.mall.ui.ad.adapter

import android.view.ViewGroup
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.AdFeedBean

/**
 * One pager page per rendered draw feed ad: the ad's own view fills the page.
 */
class VerticalViewPagerAdapter(data: MutableList<AdFeedBean>) : BaseQuickAdapter<AdFeedBean, BaseViewHolder>(R.layout.item_ad, data) {
    override fun convert(holder: BaseViewHolder, item: AdFeedBean) {
        val parent = holder.getView<RelativeLayout>(R.id.fl_parent)
        parent.removeAllViews()
        val adView = item.ad?.adView ?: return
        (adView.parent as? ViewGroup)?.removeView(adView)
        parent.addView(adView)
    }
}
