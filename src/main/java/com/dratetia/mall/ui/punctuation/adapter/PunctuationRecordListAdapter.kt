/*
 * Binds each ExplorationRecordBean into an item_punctuation_record_list row of a BaseQuickAdapter
 * list that also supports load-more paging. For every bound row, convert fills the image, title,
 * environment line, time and comment click from the item. The title and the play button depend
 * first on whether punId is present and then on auth. textBuffer and resultCount are fields shared
 * by all convert calls, and each string join begins by replacing textBuffer.
 */
package com.dratetia.mall.ui.punctuation.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.punctuation.ExplorationRecordBean
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.ui.common.VideoPlayActivity
import com.dratetia.mall.ui.punctuation.PunctuationCommentsActivity
import com.dratetia.mall.util.timeFormat
import com.quaromex.login.interceptor.setOnClickIfLogin

class PunctuationRecordListAdapter(
    val activity: Activity,
    val records: MutableList<ExplorationRecordBean>,
    val viewModel: PunctuationViewModel?,
) : BaseQuickAdapter<ExplorationRecordBean, BaseViewHolder>(R.layout.item_punctuation_record_list,records),
    LoadMoreModule {

    /**
     * Scratch buffer shared by the title join and the environment join; convert assigns a new
     * StringBuffer before each join, so text never carries over from another row.
     */
    var textBuffer: StringBuffer? = null
    /**
     * Size of the list being joined, used to decide where separators go; it is only overwritten
     * when that list is non-empty.
     */
    var resultCount: Int? = 0
    override fun convert(holder: BaseViewHolder, item: ExplorationRecordBean) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvEnvironment = holder.getView<TextView>(R.id.tv_environment)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val ivPlay = holder.getView<View>(R.id.iv_play)
        val tvComment = holder.getView<View>(R.id.tv_comment)

        //设置图片
        if (!item.imgList.isNullOrEmpty()) {
            // Only the first image is shown; with no images the cover is loaded instead, and the
            // default icon replaces a failed load.
            Glide.with(context).load(item.imgList!![0]).error(R.drawable.ic_img_default_icon)
                .into(ivImg)
        } else {
            Glide.with(context).load(item.cover)
                .error(R.drawable.ic_img_default_icon)
                .into(ivImg)
        }



        // A record without punId shows the deleted label in color_333333 and no play button, and
        // auth, alias and the fingerling results are not read.
        if (item.punId == null) {
            tvName.text = context.getString(R.string.punctuation_detail_del)
            tvName.setTextColor(context.resources.getColor(R.color.color_333333))
            ivPlay.gone()
        } else {
            //设置播放按钮
            if (item.auth == true) {
                ivPlay.visible()
                ivPlay.setOnClickListener {
                    // A null video is passed as an empty string, so the player still opens.
                    VideoPlayActivity.start(context, item.video?:"")
                }
            } else {
                ivPlay.gone()
            }

            //设置标题字色
            if (item.auth == true) {
                tvName.setTextColor(context.resources.getColor(R.color.color_FF6A00))
            } else {
                tvName.setTextColor(context.resources.getColor(R.color.color_333333))
            }

            // An empty or null alias falls back to the fingerling result contents joined by single
            // spaces, so [A, B, C] gives "A B C"; with no results the title is set to an empty
            // string.
            if (TextUtils.isEmpty(item.alias)) {
                textBuffer = StringBuffer()
                if (!item.fingerlingResults.isNullOrEmpty()) {
                    val list = item.fingerlingResults
                    resultCount = list!!.size
                    for ((index, bean) in list.withIndex()) {
                        textBuffer?.append(bean.content)
                        //除最后一位其余补充空格
                        if (resultCount!! - 1 > index) {
                            // A space goes only between entries: with resultCount 3, indices 0 and
                            // 1 pass 2 > index but index 2 fails, so no trailing space is added.
                            textBuffer?.append(" ")
                        }
                    }
                }
                tvName.text = textBuffer.toString()
            } else {
                tvName.text = item.alias ?: ""
            }
        }

        //设置水质参数
        textBuffer = StringBuffer()
        if (!item.environmentResults.isNullOrEmpty()) {
            val list = item.environmentResults
            resultCount = list!!.size
            for ((index, bean) in list.withIndex()) {
                textBuffer?.append(bean.content)
                //除最后一位其余补充空格
                if (resultCount!! - 1 > index) {
                    textBuffer?.append(" ")
                }
            }
        }
        // An empty join, from null or empty environmentResults, shows the punctuation_not text
        // instead of a blank line.
        tvEnvironment.text =
            if (TextUtils.isEmpty(textBuffer?.toString())) context.getString(R.string.punctuation_not) else textBuffer?.toString()

        //设置记录时间
        tvTime.text = item.recodingTime?.timeFormat("yyyy-MM-dd HH:mm:ss","yyyy-MM-dd")

        // The click goes through setOnClickIfLogin with activity and passes punId and recordId to
        // the comments screen.
        tvComment.setOnClickIfLogin(activity){
            PunctuationCommentsActivity.start(context,item.punId,item.recordId)
        }
    }
}
