/*
 * Binds each message to an item_notice_my row: the avatar and show image are loaded with Glide,
 * followed by the nickname and the prompt content with the date. Tapping the content opens the
 * show detail, and tapping the avatar opens the user's personal center, each only when the needed
 * id is non-empty.
 */
package com.dratetia.mall.ui.notice.adapter

import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.MessageBean
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.ui.show.ShowDetailActivity

//我的消息
class MyNoticeAdapter(noticeList: MutableList<MessageBean>) :
    BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.item_notice_my,noticeList),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        val tvName=holder.getView<TextView>(R.id.tv_name)
        val ivAvatar=holder.getView<RoundedImageView>(R.id.iv_avatar)
        val tvInfo=holder.getView<TextView>(R.id.tv_info)
        val ivPicture=holder.getView<RoundedImageView>(R.id.iv_picture)
        val llContent=holder.getView<LinearLayout>(R.id.ll_content)
        // The default avatar drawable covers both the loading time and a failed load.
        Glide.with(ivAvatar)
            .load(item.avatar)
            .placeholder(R.drawable.ic_user_def_avatar)
            .error(R.drawable.ic_user_def_avatar)
            .into(ivAvatar)
        Glide.with(ivPicture)
            .load(item.showImg)
            .into(ivPicture)
        tvName.text=item.nickname
        // Two spaces separate the parts, so content A and date B read "A  B".
        tvInfo.text=item.promptContent+"  "+item.messageDate
        // Listeners are set again on each bind, replacing the ones left from the row's previous
        // item.
        llContent.setOnClickListener {
            if(!TextUtils.isEmpty(item.showId)){
                ShowDetailActivity.start(context,item.showId,item.nickname,item.avatar,item.userId)
            }
        }
        ivAvatar.setOnClickListener {
            if(!TextUtils.isEmpty(item.userId)){
                PersonalCenterActivity.start(context,item.userId)
            }
        }
    }
}
