/*
 * Shows BusinessStateBean items as a content text beside a state label, where the bean supplies
 * both the label's name and its background color. LoadMoreModule lets the owner attach paged
 * loading to this list.
 */
package com.dratetia.mall.ui.group.adapter

import android.app.Activity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.dratetia.mall.R
import com.dratetia.mall.bean.business.BusinessStateBean

class FishPondCrowdAdapter(val activity: Activity, val showInfoList: MutableList<BusinessStateBean>) : BaseQuickAdapter<BusinessStateBean, BaseViewHolder>(R.layout.item_fish_pond_crowd, showInfoList), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: BusinessStateBean) {
        val contentView = helper.getView<TextView>(R.id.tv_content)
        val stateView = helper.getView<ShapeTextView>(R.id.rb_state)


        // The bean returns a color resource id, which is resolved here. intoBackground must come
        // after setSolidColor, because the builder change only takes effect once it is applied.
        // Rows are recycled, so the color is reset on every bind.
        stateView.shapeDrawableBuilder.setSolidColor(activity.resources.getColor(item.getColor()))
        stateView.shapeDrawableBuilder.intoBackground()

        stateView.text = item.getName()
        contentView.text = item.content

    }

}
