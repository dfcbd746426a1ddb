/*
 * Lists the user's entry numbers for one activity, each with its creation time and how it was
 * obtained. The source code picks the labels: 0 means paid with points, while 1 and 2 are
 * share-based entries with different type labels. Unlike the other adapters here, it has no
 * load-more module, so the whole list is supplied at once.
 */
package com.dratetia.mall.ui.prize.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.prize.PrizeActivityMyTicketBean

class MallTreasureHuntMyNumberAdapter(val activity: Activity,
                                      val list: MutableList<PrizeActivityMyTicketBean>):
    BaseQuickAdapter<PrizeActivityMyTicketBean, BaseViewHolder>(R.layout.item_mall_treasure_hunt_my_number, list) {
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: PrizeActivityMyTicketBean) {
        val tv_number = holder.getView<TextView>(R.id.tv_number)
        val tv_time = holder.getView<TextView>(R.id.tv_time)
        val tv_type = holder.getView<TextView>(R.id.tv_type)
        val tv_join_type = holder.getView<TextView>(R.id.tv_join_type)

        tv_number.text = item.joinNumber.toString()
        tv_time.text = item.createTime
        // Any source other than 0, 1 or 2 clears both labels, so a reused row never keeps stale
        // text.
        when(item.source) {
            0 -> {
                tv_type.text = activity.getString(R.string.mall_treasure_hunt_my_numbe_adapter_type_jf)
                // The per-entry point cost is shown with a fixed suffix. A costPoint of 50 gives
                // "50分/次", and a null cost gives "0分/次".
                tv_join_type.text = "${item.costPoint ?: 0}分/次"
            }
            1 -> {
                tv_type.text = activity.getString(R.string.mall_treasure_hunt_my_numbe_type_wx)
                // Sources 1 and 2 share the same join text and differ only in the type label.
                tv_join_type.text = activity.getString(R.string.mall_treasure_hunt_my_numbe_share)
            }
            2 -> {
                tv_type.text = activity.getString(R.string.mall_treasure_hunt_my_numbe_type_dy)
                tv_join_type.text = activity.getString(R.string.mall_treasure_hunt_my_numbe_share)
            }
            else -> {
                tv_type.text = ""
                tv_join_type.text = ""
            }
        }
    }
}
