/*
 * Turns each broadcast entry into a list row. convert builds a caption from the nickname, the fish
 * name and any positive length or weight. It loads the avatar with Glide and sets a tap on the row
 * container that calls openDetail. openDetail starts FishDetailActivity with only the entry's id.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.FishBoardCastBean
import com.dratetia.mall.ui.go.FishDetailActivity

class GoMapMsgAdapter(val activity: Activity, val list: MutableList<FishBoardCastBean>) :
    BaseQuickAdapter<FishBoardCastBean, BaseViewHolder>(R.layout.item_go_map_msg, list) {


    /**
     * Uses the adapter's own context, not the activity field, and reads only item.id to open the
     * detail screen.
     */
    private fun openDetail(item: FishBoardCastBean, view: View) {
        FishDetailActivity.start(context, item.id)
    }


    override fun convert(helper: BaseViewHolder, item: FishBoardCastBean) {
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        val ivAvatar = helper.getView<RoundedImageView>(R.id.iv_avatar)
        val llCon = helper.getView<View>(R.id.ll_con)

        val sb = StringBuffer()
        // A null nickname or fish name becomes empty, so the full-width colon always appears, e.g.
        // ": Carp".
        sb.append("${item.nickname ?: ""}：${item.fishName ?: ""}")


        val length: Double? = item.length
        val weight: Double? = item.weight

        // The brackets open only when at least one measure is above zero, so null, zero and
        // negative values are left out of the caption.
        if (length != null && length > 0.0 || weight != null && weight > 0.0) {
            sb.append("(")
        }

        if (length != null && length > 0.0) {
            sb.append("${length ?: 0}厘米")
        }

        if (weight != null && weight > 0.0) {
            // The slash goes in only when both measures are shown, e.g. length 30.0 and weight 2.5
            // give "(30.0厘米/2.5斤)", while only weight 2.5 gives "(2.5斤)".
            if (length != null && length > 0.0) {
                sb.append("/")
            }
            sb.append("${weight ?: 0}斤")
        }

        if (length != null && length > 0.0 || weight != null && weight > 0.0) {
            sb.append(")")
        }

        tvContent.text = sb.toString()

        // The same default avatar shows while the image loads and if loading fails.
        Glide.with(context)
            .load(item.avatar)
            .placeholder(R.drawable.ic_user_def_avatar)
            .error(R.drawable.ic_user_def_avatar)
            .into(ivAvatar)

        // The listener is set again on every bind, so a recycled row opens the entry it currently
        // shows.
        llCon.setOnClickListener {
            openDetail(item, it)
        }
    }

}
