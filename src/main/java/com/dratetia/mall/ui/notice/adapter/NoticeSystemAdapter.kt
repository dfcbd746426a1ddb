/*
 * Binds each message to an item_notice_system row: a header label chosen by type, the title, date,
 * prompt content and an image loaded with Glide. The ll_sign block is shown only when the title is
 * non-empty. Tapping the content opens FeedbackDetailActivity when relevanceId is non-empty.
 */
package com.dratetia.mall.ui.notice.adapter

import android.text.TextUtils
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
import com.dratetia.mall.bean.MessageBean
import com.dratetia.mall.ui.mine.FeedbackDetailActivity

//系统消息
class NoticeSystemAdapter(noticeList: MutableList<MessageBean>) :
    BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.item_notice_system,noticeList), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        val ivPicture=holder.getView<RoundedImageView>(R.id.iv_picture)
        val tvTime=holder.getView<TextView>(R.id.tv_time)
        val tvContent=holder.getView<TextView>(R.id.tv_content)
        val llSign=holder.getView<LinearLayout>(R.id.ll_sign)
        val tvName=holder.getView<TextView>(R.id.tv_name)
        val tvAuth=holder.getView<TextView>(R.id.tv_auth)
        val llContent=holder.getView<LinearLayout>(R.id.ll_content)
        // Type 1 gets its own label; type 2 and every other value share the second label.
        when(item.type) {
            1->{ //系统消息
                tvName.text="系统消息"
            }
            2->{
                tvName.text="官方消息"
            }
            else->{//其他
                tvName.text="官方消息"
            }
        }
        tvAuth.text=item.title
        tvTime.text=item.messageDate
        tvContent.text=item.promptContent
        Glide.with(ivPicture)
            .load(item.showImg)
            .into(ivPicture)

        // Visibility is set on every bind in both directions, so a recycled row does not keep the
        // previous item's state.
        if(!TextUtils.isEmpty(item.title))llSign.visible() else llSign.gone()
        llContent.setOnClickListener {
            // isEmpty also rejects null, so the !! below runs only after relevanceId was checked
            // non-null.
            if(!TextUtils.isEmpty(item.relevanceId)){
                FeedbackDetailActivity.start(context, item.relevanceId!!)
            }
        }
    }
}
