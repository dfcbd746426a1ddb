/*
 * Binds one fishing record per row of a paging list: a duration title, a catch-and-release summary
 * and a formatted record time. BaseQuickAdapter calls convert for each row it binds, and
 * LoadMoreModule adds load-more support so further records can be appended to the same list.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.MyGoRecordBean
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.timeFormat

class FishRecordAdapter(val activity: Activity, val list: MutableList<MyGoRecordBean>) :
    BaseQuickAdapter<MyGoRecordBean, BaseViewHolder>(R.layout.item_fish_record, list), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: MyGoRecordBean) {
        val tv_title = helper.getView<TextView>(R.id.tv_title)
        val tv_fish_num = helper.getView<TextView>(R.id.tv_fish_num)
        val tv_time = helper.getView<TextView>(R.id.tv_time)

        // An empty or null duration shows "0". Otherwise every "h" is stripped before
        // removeTrailingZeros runs, so "1.5h" reaches that call as "1.5".
        if (TextUtils.isEmpty(item.duration)) {
            tv_title.text = context.getString(R.string.fish_record_adapter_duration, "0")
        } else {
            // The 0 fallback is used only if a step in the chain yields null, and either result is
            // turned into text with toString.
            val duration = item.duration?.replace("h", "")?.removeTrailingZeros() ?: 0
            tv_title.text = context.getString(R.string.fish_record_adapter_duration, duration.toString())
        }

        // Builds the catch line from the catch count (null counts as 0), then an extra string when
        // the count is null or below 1, then two spaces and the release count (null counts as 0).
        // For example, a count of 0 and a release count of 3 gives the count text, the extra text
        // and the release text.
        val sb = StringBuffer()
        val fishCatchCount = item.fishCatchCount
        sb.append(context.getString(R.string.fish_record_adapter_fish_catch_count, (fishCatchCount ?: 0).toString()))
        if (fishCatchCount == null) {
            sb.append(context.getString(R.string.fish_record_adapter_fich_catch_count_null))
        } else if (fishCatchCount < 1) {
            sb.append(context.getString(R.string.fish_record_adapter_fich_catch_count_null))
        }
        sb.append("  ").append(context.getString(R.string.fish_record_adapter_release_count, (item.releaseCount ?: 0).toString()))

        tv_fish_num.text = sb.toString()
        // A null recodingTime sets null text. Otherwise the value is read with the first pattern
        // and shown with the localized date pattern.
        tv_time.text = item.recodingTime?.let {
            it.timeFormat(
                "yyyy-MM-dd HH:mm:ss",
                context.getString(R.string.app_date_time_MM_dd_ch)
            )
        }

    }

}
