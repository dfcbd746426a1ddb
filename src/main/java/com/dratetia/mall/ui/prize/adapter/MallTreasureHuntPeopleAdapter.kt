/*
 * Lists the participants of an activity, each with a Glide-loaded avatar, a masked nickname and a
 * line describing the entry. The name keeps only its first and last character around an asterisk.
 * The content string is chosen by source, with the entry's joinNumber passed as a format argument.
 * Load-more paging lets the host append further participants.
 */
package com.dratetia.mall.ui.prize.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.prize.PrizeActivityMyTicketBean
import com.dratetia.mall.util.httpImg

class MallTreasureHuntPeopleAdapter(val activity: Activity,
                                    val list: MutableList<PrizeActivityMyTicketBean>):
    BaseQuickAdapter<PrizeActivityMyTicketBean, BaseViewHolder>(R.layout.item_mall_treasure_hunt_people, list),
    LoadMoreModule {
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: PrizeActivityMyTicketBean) {
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        val tv_content = holder.getView<TextView>(R.id.tv_content)
        val iv_avatar = holder.getView<ImageView>(R.id.iv_avatar)

        // If the avatar load fails, the default user avatar is shown instead.
        Glide.with(iv_avatar).load(item.avatar?.httpImg())
            .error(R.drawable.ic_user_def_avatar)
            .into(iv_avatar)
        val nickName = item.nickName ?: ""
        var firstName = ""
        var lastName = ""
        if (!TextUtils.isEmpty(nickName)
            && nickName.isNotEmpty()) {
            firstName = if(nickName.isNotEmpty()) nickName.substring(0, 1) else ""
            // "Alice" becomes "A*e", "Z" becomes "Z*", and a null or empty nickname becomes a lone
            // "*".
            lastName = if(nickName.length > 1) nickName.substring(nickName.length -1, nickName.length) else ""
        }
        tv_name.text = "$firstName*$lastName"

        // Source 0 uses the points wording, while 1 and 2 both use the share wording. A missing
        // joinNumber is passed as an empty string.
        when(item.source) {
            0 -> {
                tv_content.text = context.getString(R.string.mall_treasure_hunt_people_adapter_jf, item.joinNumber ?: "")
            }
            1 -> {
                tv_content.text = context.getString(R.string.mall_treasure_hunt_people_share, item.joinNumber ?: "")
            }
            2 -> {
                tv_content.text = context.getString(R.string.mall_treasure_hunt_people_share, item.joinNumber ?: "")
            }
        }
    }
}
