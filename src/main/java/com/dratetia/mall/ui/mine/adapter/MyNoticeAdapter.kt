/*
 * Binds "my notice" rows. Each row shows an avatar, a nickname and an info line made of the prompt
 * text plus a smaller grey date. A deferred pass then shortens that line to two lines. Prompt
 * types 17, 18 and 19 that carry content are read as a FishNotice, which supplies the picture and
 * opens the fish detail screen. All other rows use showImg and open the show detail screen.
 * Tapping the avatar opens the user's personal center.
 */
package com.dratetia.mall.ui.mine.adapter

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
import com.dratetia.mall.bean.go.FishNotice
import com.dratetia.mall.ui.go.FishDetailActivity
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.ui.show.ShowDetailActivity
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.getSpannableStringBuilder

class MyNoticeAdapter(noticeList: MutableList<MessageBean>) :
    BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.item_notice_my, noticeList), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val ivAvatar = holder.getView<RoundedImageView>(R.id.iv_avatar)
        val tvInfo: TextView = holder.getView<TextView>(R.id.tv_info)
        val ivPicture = holder.getView<RoundedImageView>(R.id.iv_picture)
        val llContent = holder.getView<LinearLayout>(R.id.ll_content)
        // A null date counts as length 0, so the trim below removes no characters for it.
        val messageDateLength = item.messageDate?.length ?: 0
        Glide.with(ivAvatar).load(item.avatar).placeholder(R.drawable.ic_user_def_avatar)
            .error(R.drawable.ic_user_def_avatar).into(ivAvatar)
        tvName.text = item.nickname
        // A null prompt or date is written as an empty string. Example: a prompt of 10 chars and a date of
        // 5 chars give 16 chars, and chars 10 to 16 (the space and the date) are styled grey.
        val message = "${item.promptContent ?: ""} ${item.messageDate ?: ""}"
        // The posted runnable runs after convert returns, so it sees the spannable text set just
        // below instead of the old text of a recycled view.
        tvInfo.post { setTextInfo(tvInfo, messageDateLength,item,this) }
        tvInfo.text = getSpannableStringBuilder(
                context, message,
                item.promptContent?.length?:0, message.length, color = R.color.color_999999, relativeSizeSpan = 0.8f
        )
        // Only these three prompt types with non-empty content are parsed as JSON. The parse
        // result may be null, so every use below goes through a safe call.
        if ((item.promptType == 17 || item.promptType == 18 || item.promptType == 19)
                && !TextUtils.isEmpty(item.content)) {//你的鱼获被赞，收藏，评论
            val fishNotice = JsonUtil.parseObject(item.content, FishNotice::class.java)
            llContent.setOnClickListener {
                FishDetailActivity.start(
                        context = context,
                        id = fishNotice?.fishCatchId
                )
            }
            Glide.with(ivPicture).load(fishNotice?.fishImg).into(ivPicture)
        } else {
            // Listeners are set again on every bind, so a recycled row always acts on the item it
            // currently shows.
            Glide.with(ivPicture).load(item.showImg).into(ivPicture)
            llContent.setOnClickListener {
                // An empty showId makes the tap do nothing.
                if (!TextUtils.isEmpty(item.showId)){//去秀详情页面
                    ShowDetailActivity.start(
                            context = context,
                            showId = item.showId,
                            nickname = item.nickname,
                            avatar = item.avatar,
                            userId = item.userId
                    )
                }
            }
        }

        ivAvatar.setOnClickListener {
            // An empty userId makes the avatar tap do nothing.
            if (!TextUtils.isEmpty(item.userId)) {//查看个人中心信息
                PersonalCenterActivity.start(
                        context, item.userId
                )
            }
        }

    }

    // Trims the info text to two lines and re-appends the date
    private fun setTextInfo(
            tvInfo: TextView, length: Int, item: MessageBean,
            adapter: MyNoticeAdapter) {
        // The layout is null until the view has been measured. In that case, and when the text
        // fits in two lines, the text is left as it is.
        val layout = tvInfo.layout
        if (layout != null && layout.lineCount > 2) {
            // getLineEnd(1) is where the second line ends. Subtracting the date length makes room
            // for the date that is added back. Example: if the second line ends at 40 and the date
            // has 5 characters, 35 characters are kept, then "..." and the grey date are added.
            val maxText = tvInfo.text.subSequence(0, layout.getLineEnd(1) - length)
            tvInfo.text = maxText
            tvInfo.append("...")
            tvInfo.append(
                    getSpannableStringBuilder(
                            adapter.context, item.messageDate ?: "", 0,
                            item.messageDate?.length ?: 0, color = R.color.color_999999, relativeSizeSpan = 0.8f
                    )
            )
        }
    }

}
