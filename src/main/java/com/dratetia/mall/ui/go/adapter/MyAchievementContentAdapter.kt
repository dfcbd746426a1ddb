/*
 * Shows achievement groups as rows, each with the group's type name and a nested three-column grid
 * of its badges. For every bound row, convert builds a fresh MyAchievementAdapter over a copy of
 * the badge list and sends grid taps to AchievementDetailActivity. A group with no badges hides
 * its grid.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.BadgeDetailBean
import com.dratetia.mall.ui.go.AchievementDetailActivity
import com.dratetia.mall.widget.decoration.GridItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 我的成就二级子条目子列表
 */
class MyAchievementContentAdapter(
    val activity: Activity,
    val list: MutableList<BadgeDetailBean>,
    val type: String?
) :
    BaseQuickAdapter<BadgeDetailBean, BaseViewHolder>(R.layout.item_achievement_top, list),
    LoadMoreModule {

    /**
     * Created once per outer adapter and shared by every nested grid, with a horizontal gap of
     * 24pt converted to pixels.
     */
    val itemD: GridItemDecoration by lazy {
        GridItemDecoration.Builder(activity)
            .horSize(AutoSizeUtils.pt2px(activity, 24f))
            .build()
    }

    override fun convert(helper: BaseViewHolder, item: BadgeDetailBean) {
        val rv_list = helper.getView<RecyclerView>(R.id.rv_list)
        helper.getView<TextView>(R.id.tv_title).text = item.badgeTypeName

        if (!item.badgeInfoList.isNullOrEmpty()) {
            val childAdapter =
                MyAchievementAdapter(activity, item.badgeInfoList!!.toMutableList(), type)
            val gridLayoutManager = GridLayoutManager(activity, 3)

            // position indexes the original badgeInfoList, which lines up with the child list
            // because toMutableList copies the same items in the same order.
            childAdapter.setOnItemClickListener { _, _, position ->
                AchievementDetailActivity.start(
                    context = activity,
                    badge = item.badgeInfoList!![position], flag = type
                )
            }
            // Removing before adding keeps a recycled RecyclerView from stacking the same
            // decoration again on each bind.
            rv_list.removeItemDecoration(itemD)
            rv_list.addItemDecoration(itemD)
            rv_list.layoutManager = gridLayoutManager
            // With no item animator, swapping in a new child adapter on rebind plays no change
            // animations.
            rv_list.itemAnimator = null
            childAdapter.footerWithEmptyEnable = false
            rv_list.adapter = childAdapter
            rv_list.visible()
        } else {
            rv_list.gone()
        }
    }
}
