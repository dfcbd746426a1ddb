/*
 * Binds each PartnerBean into an item_partner row of a list that also supports LoadMoreModule
 * paging. On every bind, convert loads the avatar and badge with Glide, toggles the badge,
 * verification and destination views, builds a start-time line, and wires the go button to open
 * PartnerDetailActivity for that item. The optional view model only supplies the destination
 * label, so without one that label stays hidden.
 */
package com.dratetia.mall.ui.partner.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.util.DateUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.partner.PartnerBean
import com.dratetia.mall.mvvm.viewmodel.PartnerViewModel
import com.dratetia.mall.ui.partner.PartnerDetailActivity
import com.dratetia.mall.util.getDayOfWeek
import com.dratetia.mall.util.isTodayOrTomorrowOrOther
import com.dratetia.mall.util.timeFormatLong
import java.util.Calendar

class PartnerAdapter(val list: MutableList<PartnerBean>, val viewModel: PartnerViewModel? = null) :
    BaseQuickAdapter<PartnerBean, BaseViewHolder>(R.layout.item_partner, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PartnerBean) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val ivAuth = holder.getView<ImageView>(R.id.iv_auth)
        val ivAchievement = holder.getView<ImageView>(R.id.iv_achievement)
        val btnGo = holder.getView<View>(R.id.btn_go)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvdistinct = holder.getView<TextView>(R.id.tv_distinct)
        val tvLocation = holder.getView<TextView>(R.id.tv_location)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val ivAvatar = holder.getView<RoundedImageView>(R.id.iv_avatar)
        val tvType = holder.getView<TextView>(R.id.tv_type)
        Glide.with(context)
            .load(item.creatUserAvatar)
            .error(R.drawable.ic_user_def_avatar)
            .into(ivAvatar)
        // Each visibility toggle sets a state in both branches because row holders are reused;
        // dropping one branch would leave a previous item's badge, mark or label showing.
        if(TextUtils.isEmpty(item.badge?.badgeImg)){
            ivAchievement.gone()
        }else{
            Glide.with(context)
                .load(item.badge?.badgeImg)
                .error(R.drawable.ic_img_default_icon)
                .into(ivAchievement)
            ivAchievement.visible()
        }

        // Only the value 1 shows the verification mark; any other value hides it.
        if (item.isAuthentication == 1) {
            ivAuth.visible()
        } else {
            ivAuth.gone()
        }

        tvTitle.text = item.title
        tvName.text = item.creatUserName
        // The listener captures this row's item, so each rebind replaces it and a tap opens the
        // item currently shown.
        btnGo.setOnClickListener {
            SingleClick.click {
                PartnerDetailActivity.start(context, item)
            }
        }
        tvLocation.text = item.name
        if (TextUtils.isEmpty(item.distance)) {
            tvdistinct.text = ""
        } else {
            tvdistinct.text = "距离" + item.distance
        }

        // A null startTime yields null here, so the calendar falls back to 0 millis and the row
        // shows the epoch in the device's time zone.
        val time = item.startTime?.timeFormatLong("yyyy-MM-dd HH:mm:ss")
        val calendar = Calendar.getInstance().apply {
            timeInMillis = time ?: 0
        }

        // When isTodayOrTomorrowOrOther returns an empty string, the label from getDayOfWeek fills
        // the parentheses instead.
        var timeDescribe = isTodayOrTomorrowOrOther(calendar)
        if (TextUtils.isEmpty(timeDescribe))
            timeDescribe = getDayOfWeek(calendar)


        // Both formats read the same instant, giving the date as yyyy/MM/dd, the day label in
        // parentheses, then HH:mm, with no spaces between the parts.
        tvTime.text = "${DateUtils.format(calendar.timeInMillis, "yyyy/MM/dd")}(${timeDescribe})${DateUtils.format(calendar.timeInMillis, "HH:mm")}"
        //目的地描述
        val destinationName = viewModel?.getDestinationName(item.destinationType ?: -1)
        if (TextUtils.isEmpty(destinationName)) {
            tvType.gone()
        } else {
            tvType.visible()
            tvType.text = destinationName
        }

    }
}
