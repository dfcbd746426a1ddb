/*
 * Binds system notice rows. Each row shows a title chosen by type, a sign area, a time, the prompt
 * text and an optional picture. Tapping the content first checks relevanceId and opens the
 * feedback detail screen. If relevanceId is empty and promptType is 20, the content JSON is read
 * as a ScoreNoticeBean and its scoreId opens ScoreItemActivity. Any other case does nothing.
 */
package com.dratetia.mall.ui.mine.adapter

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
import com.dratetia.mall.bean.score.ScoreNoticeBean
import com.dratetia.mall.ui.mine.FeedbackDetailActivity
import com.dratetia.mall.ui.score.ScoreItemActivity
import com.dratetia.mall.util.JsonUtil
import timber.log.Timber

class NoticeSystemAdapter(noticeList: MutableList<MessageBean>) :
    BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.item_notice_system, noticeList),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        val ivPicture = holder.getView<RoundedImageView>(R.id.iv_picture)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val llSign = holder.getView<LinearLayout>(R.id.ll_sign)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvAuth = holder.getView<TextView>(R.id.tv_auth)
        val llContent = holder.getView<LinearLayout>(R.id.ll_content)
        // Type 1 gets its own title string. Type 2 and every other type share notice_system.
        when(item.type){
            1-> tvName.text = context.getString(R.string.notice_system_title)
            2-> tvName.text = context.getString(R.string.notice_system)
            else-> tvName.text = context.getString(R.string.notice_system)
        }
        tvAuth.text = item.title
        tvTime.text = item.messageDate
        tvContent.text = item.promptContent
        // Both branches set visibility, because a recycled row may still carry the previous item's
        // state.
        if (TextUtils.isEmpty(item.showImg)) {
            ivPicture.gone()
        } else {
            ivPicture.visible()
            Glide.with(ivPicture).load(item.showImg).into(ivPicture)
        }
        // The sign area is shown only when the title is non-empty, since tv_auth inside it holds
        // the title.
        if (!TextUtils.isEmpty(item.title)){llSign.visible()
        }else{llSign.gone()}
        llContent.setOnClickListener {
            // relevanceId is checked first, so a promptType 20 message that also has a relevanceId
            // opens feedback detail.
            if (!TextUtils.isEmpty(item.relevanceId)) {
                FeedbackDetailActivity.start(context, item.relevanceId!!, item.relevanceType)
            }else if (item.promptType == 20) {//成长值奖励成功后通知
                if (!TextUtils.isEmpty(item.content)){
                    val fishNotice = JsonUtil.parseObject(item.content, ScoreNoticeBean::class.java)
                    fishNotice?.run {
                        // Any exception thrown while opening the score screen is logged through
                        // Timber and does not propagate.
                        try {
                            // return@run leaves only this block, so an empty scoreId just ends the
                            // click.
                            if (TextUtils.isEmpty(scoreId))return@run
                            ScoreItemActivity.start(context,scoreId)

                        }catch (e:Exception){
                            Timber.e(e.message)
                        }
                    }
                }
            }
        }

    }

}
