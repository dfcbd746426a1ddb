/*
 * Binds each notice to an item_notice row. The avatar, name and shown parts depend on which of the
 * three message fields is non-null. A tap on the row content opens a detail screen for that
 * message type. The adapter is built around the caller's list by reference, and LoadMoreModule
 * supplies the loadMoreModule that the screen uses for paging.
 */
package com.dratetia.mall.ui.notice.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.NoticeBean
import com.dratetia.mall.ui.mine.FeedbackDetailActivity
import com.dratetia.mall.ui.show.ShowDetailActivity

class NoticeAdapter(noticeList: MutableList<NoticeBean>): BaseQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.item_notice, noticeList), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: NoticeBean) {
        holder.run {
            val ivAvatar = getView<RoundedImageView>(R.id.ivAvatar)
            val ivFlag = getView<ImageView>(R.id.ivFlag)
            val tvName = getView<TextView>(R.id.tvName)
            val tvTime = getView<TextView>(R.id.tvTime)
            val tvAction = getView<TextView>(R.id.tvAction)
            val llShowInfo = getView<LinearLayout>(R.id.llShowInfo)
            val ivShowCover = getView<RoundedImageView>(R.id.ivShowCover)
            val tvContent = getView<TextView>(R.id.tvContent)
            val llContent = getView<LinearLayout>(R.id.llContent)


            // The three blocks run in order, and each one sets the avatar, the name and the
            // visibility of ivFlag, llShowInfo and tvContent. If more than one field is non-null,
            // the later block overrides these views.
            item.systemMsg?.let {
                Glide.with(ivAvatar)
                    .load(R.drawable.ic_system_notice_logo)
                    .into(ivAvatar)

                tvName.text = "系统消息"
                ivFlag.gone()
                llShowInfo.gone()

                tvContent.visible()
                tvContent.text = it.msgContent
            }

            // Official notices differ from system ones only in their logo and name, and in showing
            // ivFlag.
            item.authorityMsg?.let {
                Glide.with(ivAvatar)
                    .load(R.drawable.ic_platform_notice_logo)
                    .into(ivAvatar)
                tvName.text = "潜越官方"
                llShowInfo.gone()
                ivFlag.visible()
                tvContent.visible()

                tvContent.text = it.msgContent
            }

            // For an upvote, the avatar falls back to the default drawable if loading fails, the
            // show cover is loaded with no fallback, and the text content gives way to the
            // show-info row.
            item.upvoteShowMsg?.let {
                Glide.with(context)
                    .load(it.avatar)
                    .error(R.drawable.ic_user_def_avatar)
                    .into(ivAvatar)
                Glide.with(context)
                    .load(it.showImg)
                    .into(ivShowCover)
                tvName.text = it.nickname
                llShowInfo.visible()
                ivFlag.gone()
                tvContent.gone()
            }

            // The time and the prompt text are set for every item, whatever its message type.
            tvTime.text = item.createDate
            tvAction.text = item.promptContent

            // A tap checks authorityMsg, then systemMsg, then upvoteShowMsg, and returns after the
            // first one that is non-null. System messages open nothing. If the id is null,
            // relevanceId keeps its initial value.
            llContent.setOnClickListener { 
                var relevanceId = ""
                item.authorityMsg?.let {
                    if(it.relevanceId != null) {
                        relevanceId = it.relevanceId!!
                    }

                    // An official notice opens the feedback detail screen with its relevanceId.
                    FeedbackDetailActivity.start(context, relevanceId)
                    return@setOnClickListener
                }

                item.systemMsg?.let {
                    return@setOnClickListener
                }

                item.upvoteShowMsg?.let { 
                    if(it.showId != null) {
                        relevanceId = it.showId!!
                    }

                    // An upvote notice opens the show detail screen with its showId.
                    ShowDetailActivity.start(context, relevanceId)
                    return@setOnClickListener
                }
            }
        }
    }
}
