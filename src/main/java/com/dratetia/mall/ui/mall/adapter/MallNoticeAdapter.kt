/*
 * Shows notice titles in a list and marks the top rows with a hot icon. Tapping a row opens the
 * notice detail screen for that item's id.
 */
package com.dratetia.mall.ui.mall.adapter

import android.widget.TextView
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.MallNoticeBean
import com.dratetia.mall.ui.mall.MallNoticeDetailActivity

class MallNoticeAdapter(private val appPushList: MutableList<MallNoticeBean>): BaseQuickAdapter<MallNoticeBean, BaseViewHolder>(
    R.layout.item_mall_notice, appPushList) {
    override fun convert(holder: BaseViewHolder, item_data: MallNoticeBean) {
        val titleView = holder.getView<TextView>(R.id.tv_title)
        val rlContent = holder.getView<View>(R.id.rl_content)
        val ivHot = holder.getView<View>(R.id.iv_hot)


        // Rows at layout positions 0, 1 and 2 get the hot icon. Every other row hides it
        // explicitly, because row views are recycled.
        if (holder.layoutPosition < 3) {
            ivHot.visible()
        } else {
            ivHot.gone()
        }

        titleView?.text = item_data.title

        // The listener is set again on each bind, so a recycled row opens the notice it currently
        // shows.
        rlContent.setOnClickListener {
            MallNoticeDetailActivity.start(context, item_data.id)
        }
    }

}
