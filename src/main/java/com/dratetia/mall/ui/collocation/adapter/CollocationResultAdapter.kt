/*
 * Binds each collocation result to a row with a title numbered from one, a nested goods list drawn
 * by CollocationResultChildAdapter, a divider and a collect icon. Icon taps pass a login check
 * before the optional callback gets the row position.
 */
package com.dratetia.mall.ui.collocation.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.dratetia.mall.R
import com.dratetia.mall.bean.collocation.CollocationGoodsSelectBean

/**
 * dec:搭配结果
 */

class CollocationResultAdapter(
    val activity: Context?,
    val list: MutableList<CollocationGoodsSelectBean>,
    val click: ((pos:Int) -> Unit)? = null
) : BaseQuickAdapter<CollocationGoodsSelectBean, BaseViewHolder>(R.layout.item_collocation_result, list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CollocationGoodsSelectBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val rvList = holder.getView<RecyclerView>(R.id.rv_list)
        val viewLine = holder.getView<View>(R.id.view_line)
        val ivSc = holder.getView<ImageView>(R.id.iv_sc)

        // The nested list moves with the outer list instead of scrolling on its own.
        rvList.isNestedScrollingEnabled = false

        rvList.adapter = CollocationResultChildAdapter(activity, item.goodsDetails!!)
        // layoutPosition is zero-based, so the first row shows the title followed by 1.
        tvTitle.text = item.title + "${holder.layoutPosition + 1}"

        //最后一个item隐藏下分割线
        if (holder.position == list.size - 1) {
            viewLine.gone()
        } else {
            viewLine.visible()
        }

        // Selected only when isCollect is exactly 1; null or any other value leaves the icon
        // unselected.
        ivSc.isSelected = item.isCollect != null && item.isCollect == 1//收藏

        // The cast requires the context given to the constructor to be an Activity.
        ivSc.setOnClickIfLogin(activity as Activity) {
            click?.invoke(holder.layoutPosition)
        }
    }
}
