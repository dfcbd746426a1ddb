/*
 * Lists EnvironmentBean options as toggle buttons, and several can be selected at once.
 * selectedMap holds the chosen beans, keyed by bean id. A click adds or removes the bean and
 * redraws the whole list. convert then styles each button as selected or not by looking up its id.
 */
package com.dratetia.mall.ui.group.adapter

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.dratetia.mall.R
import com.dratetia.mall.bean.punctuation.EnvironmentBean

class GroupGoodsFishPondAdapter(val activity: Activity, val list: MutableList<EnvironmentBean>) : BaseQuickAdapter<EnvironmentBean, BaseViewHolder>(R.layout.item_group_goods_fish_pond, list), LoadMoreModule {

    /**
     * The map is public and mutable, so the owner can read or preset the selection. Entries are
     * matched by bean id, not by list position.
     */
    var selectedMap = hashMapOf<Int, EnvironmentBean>()

    override fun convert(helper: BaseViewHolder, bean: EnvironmentBean) {
        val view = helper.getView<ShapeTextView>(R.id.btn_text)

        view.text = bean.content
        view.setOnClickListener {
            toggleSelection(this, bean, it)
        }
        // Both branches set the stroke and the fill, because a recycled view would otherwise keep
        // the colors of its previous item.
        if (selectedMap[bean.id] != null) {
            view.shapeDrawableBuilder.setStrokeColor(activity.resources.getColor(R.color.color_333333))
            view.shapeDrawableBuilder.setSolidColor(activity.resources.getColor(R.color.white))
        } else {
            view.shapeDrawableBuilder.setStrokeColor(activity.resources.getColor(R.color.color_33D9D9D9))
            view.shapeDrawableBuilder.setSolidColor(activity.resources.getColor(R.color.color_33D9D9D9))
        }
        view.shapeDrawableBuilder.intoBackground()

    }


    private fun toggleSelection(adapter: GroupGoodsFishPondAdapter, environmentBean: EnvironmentBean, view: View) {
        if (adapter.selectedMap[environmentBean.id] != null) {
            adapter.selectedMap.remove(environmentBean.id)
        } else {
            // A bean with a null id is never found by the lookup, so it reaches this branch and
            // throws on the !! instead of being stored.
            adapter.selectedMap[environmentBean.id!!] = environmentBean
        }
        // The whole list is redrawn rather than one row, since the clicked row's position is not
        // tracked here.
        adapter.notifyDataSetChanged()
    }
}
