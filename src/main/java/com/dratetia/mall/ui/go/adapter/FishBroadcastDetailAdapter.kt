/*
 * Binds fishing catch records into list rows: an image, distance, a location phrase, catch time
 * and a fish label with optional size. The location phrase depends on the adapter-wide city passed
 * at construction.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.FishBoardCastBean

class FishBroadcastDetailAdapter(
    val activity: Activity,
    val list: MutableList<FishBoardCastBean>,
    val city: String?
) : BaseQuickAdapter<FishBoardCastBean, BaseViewHolder>(
    R.layout.item_fish_broadcast_detail, list
) {


    override fun convert(holder: BaseViewHolder, item: FishBoardCastBean) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val tvDistinct = holder.getView<TextView>(R.id.tv_distinct)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val tvFish = holder.getView<TextView>(R.id.tv_fish)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val viewLeft = holder.getView<View>(R.id.view_left)
        val viewRight = holder.getView<View>(R.id.view_right)

        // Edge spacers: left only on the first row, right only on the last; other rows hide them
        // since holders are reused.
        if (holder.layoutPosition == 0) {
            viewLeft.visible()
        } else {
            viewLeft.gone()
        }
        if (holder.layoutPosition == list.size - 1) {
            viewRight.visible()
        } else {
            viewRight.gone()
        }

        tvTime.text = item.catchTime
        Glide.with(context).load(item.imgUrl).error(R.drawable.ic_img_default_icon).into(ivImg)

        // A null distinct leaves the text ending right after the prefix.
        tvDistinct.text = "该钓点距离您 ${item.distinct ?: ""}"
        // With no adapter city, the item's city is named unless it is null, empty or the literal
        // "null"; with a city set, no place is named.
        var content = if (TextUtils.isEmpty(city)) {
            //不限定当前城市或定位失败
            if (item.city == null || TextUtils.isEmpty(item.city) || item.city.equals("null")
            ) "在钓获" else "在${item.city ?: ""}钓获"
        } else {
            "钓获"
        }
        tvContent.text = content
        //拼接鱼名
        val fishNames = StringBuffer()
        fishNames.append(item.fishName ?: "")
        // Parentheses appear only if length or weight is positive, with a space only when both
        // are; e.g. name 鲫鱼, length 20, weight 2 gives 鲫鱼(20厘米 2斤), while weight 0 gives 鲫鱼(20厘米).
        if ((item.length != null && item.length!! > 0) || (item.weight != null && item.weight!! > 0)) {
            fishNames.append("(")
            //拼接长度
            if (item.length != null && item.length!! > 0) {
                fishNames.append("${item.length ?: 0}厘米")
            }
            //拼接重量
            if (item.weight != null && item.weight!! > 0) {
                if (item.length != null && item.length!! > 0) {
                    fishNames.append(" ")
                }
                fishNames.append("${item.weight ?: 0}斤")
            }
            fishNames.append(")")
        }
        tvFish.text = fishNames.toString()
    }


}
