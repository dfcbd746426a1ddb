/*
 * Fills each fish-ranking row with rank, nickname, catch count and avatar, and opens that user's
 * personal center when the row is tapped.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.FishRakingBean
import com.dratetia.mall.ui.mine.PersonalCenterActivity

class FishRankLightAdapter(val activity:Activity, val list:MutableList<FishRakingBean>)
    :BaseQuickAdapter<FishRakingBean,BaseViewHolder>(R.layout.item_fish_rank_light,list){
    override fun convert(holder: BaseViewHolder, item: FishRakingBean) {
        // The server rank is used when present; otherwise the number is layoutPosition + 4, so the
        // first row shows 4 and the third shows 6.
        holder.getView<TextView>(R.id.tv_no).text = (
                item.rank ?: (holder.layoutPosition + 4)
        ).toString()
        holder.getView<TextView>(R.id.tv_name).text = (
                item.nickname ?: "钓友"
        )
        holder.getView<TextView>(R.id.tv_count).text = (item.fishCount ?: 0).toString() + " 尾"
        // If the avatar URL is null or fails to load, the default avatar drawable is shown.
        Glide.with(context).load(item.avatar)
            .placeholder(R.drawable.ic_user_def_avatar)
            .error(R.drawable.ic_user_def_avatar)
            .into(holder.getView<RoundedImageView>(R.id.iv_avatar))
        // Taps go through setOnClickIfLogin with the host activity, and the row's userId is passed
        // to the personal center.
        holder.itemView.setOnClickIfLogin(activity){
            PersonalCenterActivity.start(activity, item.userId)
        }
    }
}
