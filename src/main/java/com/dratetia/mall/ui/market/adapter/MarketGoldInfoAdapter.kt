/*
 * Binds coin records to rows that show the title, a reformatted timestamp and a signed amount, for
 * a load-more list.
 */
package com.dratetia.mall.ui.market.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.util.DateUtils
import com.dratetia.mall.R
import com.dratetia.mall.bean.market.CoinsBean
import com.dratetia.mall.util.convertDateTimeString

class MarketGoldInfoAdapter(val coinsList: MutableList<CoinsBean>) :
    BaseQuickAdapter<CoinsBean, BaseViewHolder>(R.layout.item_gold_info, coinsList), LoadMoreModule {
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: CoinsBean) {
        val tvName: TextView = holder.getView(R.id.tv_name)
        val tvTime: TextView = holder.getView(R.id.tv_time)
        val tvNum: TextView = holder.getView(R.id.tv_num)
        tvName.text = item.title
        // An empty or null time clears the field; otherwise the text is parsed with the ISO-style
        // pattern and shown as year/month/day time, and a null parse result also leaves the field
        // empty.
        tvTime.text = if (TextUtils.isEmpty(item.createTime)) {
            null
        } else {
            convertDateTimeString(item.createTime!!, "yyyy-MM-dd'T'HH:mm:ss")?.let {
                DateUtils.format(it, "yyyy/MM/dd HH:mm:ss")
            }
        }
        // Only positive counts get an explicit plus sign, so 5 shows as "+5" while 0 and -3 show
        // as "0" and "-3".
        if ((item?.coins ?: 0) > 0) {
            tvNum.text = "+" + item.coins
        } else {
            tvNum.text = item.coins.toString()
        }


    }


}
