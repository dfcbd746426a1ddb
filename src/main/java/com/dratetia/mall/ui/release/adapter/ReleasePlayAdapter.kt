/*
 * Shows a release-progress row for each ReleaseDetailBean with a title, a progress bar and a count
 * line. Status 2 means release succeeded: the bar is full, success info is shown and the count
 * says success. Any other status shows partial progress. Both counts are scaled by 100 so the
 * integer ProgressBar can show fractional achieved amounts.
 */
package com.dratetia.mall.ui.release.adapter

import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.release.ReleaseDetailBean
import com.dratetia.mall.util.removeTrailingZeros

class ReleasePlayAdapter(activity: Context, private val list: List<ReleaseDetailBean>) :
    BaseQuickAdapter<ReleaseDetailBean, BaseViewHolder>(
        R.layout.item_release_play,
        list as MutableList<ReleaseDetailBean>
    ), LoadMoreModule {


    override fun convert(holder: BaseViewHolder,item: ReleaseDetailBean) {
        val tvCount = holder.getView<TextView>(R.id.tv_count)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvInfo = holder.getView<TextView>(R.id.tv_info)
        val progressBar = holder.getView<ProgressBar>(R.id.progress_bar)
        // achievedCount is a Double, and scaling it keeps two decimals through toInt below. For
        // example, 2.5 achieved of releaseCount 10 gives progress 250 with max 1000.
        val achievedCount = (item.achievedCount ?: 0.toDouble()) * 100
        val releaseCount = (item.releaseCount ?: 0) * 100
        tvTitle.text = item.name

        progressBar.max = releaseCount
        // Every status except 2, including null, is treated as still releasing.
        if (item.status != 2) {
            // Hidden explicitly because a recycled holder may come from a success row where the
            // info was made visible.
            tvInfo.gone()
            // Progress is capped at max, so 12 achieved of 10 shows a full bar rather than an
            // overflowed value.
            if (achievedCount > releaseCount) {
                progressBar.progress = releaseCount
            } else {
                progressBar.progress = achievedCount.toInt()
            }
            //正在释放中
            tvCount.text = context.getString(R.string.release_achieved_count,(item.achievedCount ?: 0.toDouble()).toString().removeTrailingZeros(),(item.releaseCount?:0).toString())
        } else {

            tvInfo.text = context.getString(R.string.release_success_text)
            tvInfo.visible()
            progressBar.progress = releaseCount
            //释放成功
            tvCount.text = context.getString(R.string.release_achieved_count,context.getString(R.string.app_success),(item.releaseCount?:0).toString())
        }


    }
}
