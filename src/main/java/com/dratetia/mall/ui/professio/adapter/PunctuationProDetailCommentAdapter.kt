/*
 * Binds one completion record per row: a bold accuracy verdict followed by the record's
 * description in a single styled text, the author's nickname, and an avatar that opens that user's
 * personal center. The adapter is handed the activity to start that screen from and the mutable
 * list it shows. The base adapter calls convert for each row as it is bound, and convert rebuilds
 * the text from scratch every time.
 */
package com.dratetia.mall.ui.professio.adapter

import android.app.Activity
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.click.SingleClick
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.professio.PunctuationProCompleteRecordBean
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.util.httpImg

class PunctuationProDetailCommentAdapter(val activity: Activity, val list:MutableList<PunctuationProCompleteRecordBean>)  : BaseQuickAdapter<PunctuationProCompleteRecordBean, BaseViewHolder>(R.layout.item_punctuation_pro_detail_comment,list) {

    var contentBuilder: SpannableStringBuilder?=null

    override fun convert(
        holder: BaseViewHolder,
        item: PunctuationProCompleteRecordBean,
    ) {
        val ivHead = holder.getView<RoundedImageView>(R.id.iv_avatar)
        val tvTitle = holder.getView<TextView>(R.id.tv_name)
        val tvContent = holder.getView<TextView>(R.id.tv_content_tow)

        // A new builder per row keeps text and spans from a recycled row from carrying over; the
        // field only ever holds the most recently bound row's builder.
        contentBuilder= SpannableStringBuilder()
        // Accuracy 0, 1 and 2 each prepend a different verdict, bolded from index 0 to the
        // verdict's length, trailing space included. Any other value adds no prefix, so only the
        // description is shown.
        when(item.accuracy){
            0->{
                contentBuilder?.append("标点信息属实 ")?.setSpan(
                    StyleSpan(Typeface.BOLD),0,
                    "标点信息属实 ".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            1->{
                contentBuilder?.append("标点部分信息不符 ")?.setSpan(
                    StyleSpan(Typeface.BOLD),0,
                    "标点部分信息不符 ".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            2->{
                contentBuilder?.append("标点信息严重不符 ")?.setSpan(
                    StyleSpan(Typeface.BOLD),0,
                    "标点信息严重不符 ".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        contentBuilder?.append(item.description)
        tvContent.text=contentBuilder


        // SingleClick wraps the navigation so the user id from this row's item is passed to the
        // personal center screen.
        ivHead.setOnClickListener(View.OnClickListener {SingleClick.click{
            PersonalCenterActivity.start(activity,item.userId)
        } })
        tvTitle.text=item.nickname
        // The default avatar is shown both while the image loads and when the load fails.
        Glide.with(ivHead).load(item.avatar?.httpImg())
            .placeholder(R.drawable.ic_user_def_avatar)
            .error(R.drawable.ic_user_def_avatar)
            .into(ivHead)
    }


}
