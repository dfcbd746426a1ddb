/*
 * Renders a single-choice list of business states, where each row shows a colored dot, a name and
 * a content line. The row whose layout position equals selectedPosition gets a tinted background
 * and every other row gets white. Tapping a row moves selectedPosition and rebinds the whole list
 * so the old and new rows both repaint.
 */
package com.dratetia.mall.ui.business.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeView
import com.dratetia.mall.R
import com.dratetia.mall.bean.business.BusinessStateBean

class BusinessStateAdapter(val activity: Activity, val showInfoList: MutableList<BusinessStateBean>) :
    BaseQuickAdapter<BusinessStateBean, BaseViewHolder>(R.layout.item_business_state, showInfoList) {

    /**
     * Layout position of the highlighted row. It starts at 0, so the first row is highlighted
     * before any tap, and callers can read it to learn the current choice.
     */
    var selectedPosition = 0

    private fun onItemClick(
        adapter: BusinessStateAdapter,
        helper: BaseViewHolder,
        view: View?
    ) {
        // Tapping the row that is already selected returns here and skips a redraw.
        if (adapter.selectedPosition == helper.layoutPosition) return
        adapter.selectedPosition = helper.layoutPosition
        // A full refresh is needed because the previously selected row must also be rebound to go
        // back to white.
        adapter.notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: BusinessStateBean) {
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        val rbState = helper.getView<ShapeView>(R.id.rb_state)
        val rlContent = helper.getView<ShapeLinearLayout>(R.id.rl_content)

        // Both branches set a color because a recycled holder may still carry the tint of the row
        // it showed before.
        if (selectedPosition == helper.layoutPosition) {
            rlContent.shapeDrawableBuilder.setSolidColor(activity.resources.getColor(R.color.color_FCF2FF))
        } else {
            rlContent.shapeDrawableBuilder.setSolidColor(activity.resources.getColor(R.color.white))
        }
        rlContent.shapeDrawableBuilder.intoBackground()
        // The holder is captured instead of a position, so the click reads layoutPosition at tap
        // time.
        rlContent.setOnClickListener { onItemClick(this, helper, it) }

        // getColor() supplies a color resource id, which is resolved through the activity's
        // resources.
        rbState.shapeDrawableBuilder.setSolidColor(activity.resources.getColor(item.getColor()))
        rbState.shapeDrawableBuilder.intoBackground()

        tvTitle.text = item.getName()
        tvContent.text = item.content
    }
}
