/*
 * Binds points records, supporting load-more paging. The title comes from the remark or, when
 * there is none, from the numeric source code. The score gets a sign from ioType, and the date
 * comes from createTime.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.MallScoreBean
import com.dratetia.mall.util.timeFormat

class MyIntegralAdapter(val activity: Activity,
                        val list: MutableList<MallScoreBean>)
    : BaseQuickAdapter<MallScoreBean, BaseViewHolder>(R.layout.item_integral, list), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: MallScoreBean) {
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvCount = helper.getView<TextView>(R.id.tv_count)
        val tvTime = helper.getView<TextView>(R.id.tv_time)

        //没有备注时按来源显示标题
        if (TextUtils.isEmpty(item.remark)) {
            // Codes 0 to 10 each map to the string resource integral_adapter_source_N. Any other
            // value or null gives an empty title. Example: an empty remark with source 3 shows
            // integral_adapter_source_3.
            when (item.source) {
                0 -> {
                    tvTitle.text = context.getString(R.string.integral_adapter_source_0)
                }
                1 -> {
                    tvTitle.text = context.getString(R.string.integral_adapter_source_1)
                }
                2 -> {
                    tvTitle.text = context.getString(R.string.integral_adapter_source_2)
                }
                3 -> {
                    tvTitle.text = context.getString(R.string.integral_adapter_source_3)
                }
                4 -> {
                    tvTitle.text = context.getString(R.string.integral_adapter_source_4)
                }
                5 -> {
                    tvTitle.text = context.getString(R.string.integral_adapter_source_5)
                }
                6 -> {
                    tvTitle.text = context.getString(R.string.integral_adapter_source_6)
                }
                7 -> {
                    tvTitle.text = context.getString(R.string.integral_adapter_source_7)
                }
                8 -> {
                    tvTitle.text = context.getString(R.string.integral_adapter_source_8)
                }
                9 -> {
                    tvTitle.text = context.getString(R.string.integral_adapter_source_9)
                }
                10 -> {
                    tvTitle.text = context.getString(R.string.integral_adapter_source_10)
                }
                else -> {
                    tvTitle.text = ""
                }
            }
        } else {
            // A non-empty remark always takes priority over the source code.
            tvTitle.text = item.remark
        }
        // Only ioType 1 counts as income; any other value, including null, shows a minus. Example:
        // ioType 1 with score 20 gives "+20", and ioType 0 with a null score gives "-0".
        if (item.ioType != 1) {
            tvCount.text = "-${item.score ?: 0}"
        } else {
            tvCount.text = "+${item.score ?: 0}"
        }

        // A null createTime leaves the text null, so no date shows. Otherwise timeFormat is given
        // the stored pattern and the yyyy/MM/dd display pattern.
        tvTime.text = item.createTime?.let {
            timeFormat(it,
                "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd")
        }
    }

}
