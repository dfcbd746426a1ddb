/*
 * Binds each earning summary into an item_income_list row of a load-more list, with thumbnail,
 * name, unlock count and total amount. Tapping the play view loads the show detail through the
 * view model, maps it to a ShowInfoBean and opens ShowVideoActivity. An entry without an id is
 * shown as deleted, with play hidden.
 */
package com.dratetia.mall.ui.income.adapter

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
import com.dratetia.mall.bean.punctuation.PunctuationDetailBean
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.ui.show.ShowVideoActivity
import com.dratetia.mall.util.removeTrailingZeros

/**
 * 收益列表
 */
class IncomeListAdapter(
    val activity: Activity,
    val list: MutableList<PunctuationDetailBean>,
    val punctuationViewMode: PunctuationViewModel?
) :
    BaseQuickAdapter<PunctuationDetailBean, BaseViewHolder>(R.layout.item_income_list, list), LoadMoreModule {

    var selectedPosition: Int? = 0

    override fun convert(holder: BaseViewHolder, item: PunctuationDetailBean) {
        val iv_img = holder.getView<ImageView>(R.id.iv_img)
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        val tv_count = holder.getView<TextView>(R.id.tv_count)
        val tv_money = holder.getView<TextView>(R.id.tv_money)
        val iv_play = holder.getView<View>(R.id.iv_play)

        // The listener is set on every bind, replacing the one from an earlier entry when the row
        // is recycled, so a tap uses the item bound now.
        iv_play.setOnClickListener {
            if (TextUtils.isEmpty(item.showId)) return@setOnClickListener
            // With no view model the tap does nothing; the empty-string fallback only satisfies
            // the type, since blank ids have already returned.
            punctuationViewMode?.loadShowDetail(item.showId ?: "") {
                // Integer flags become booleans by comparing with 1, so 0 or null give false;
                // commentNum is narrowed to Int, and two fields are passed positionally as null
                // and 0.
                val showInfoBean = ShowInfoBean(
                    showId = it.showId.toString(),
                    content = it.content,
                    imgPathList = it.imgPathList,
                    userId = it.userId,
                    nickname = it.nickname,
                    avatar = it.avatar,
                    upvoteCount = it.upvoteNum,
                    alreadyUpvote = it.isUpvote == 1,
                    null,
                    isFollow = it.isFollow == 1,
                    collectorCount = it.collectNum,
                    alreadyCollect = it.isCollect == 1,
                    commentCount = it.commentNum?.toInt(),
                    topicContent = it.topicContent,
                    createDate = it.createDate,
                    goodsId = it.goodsId,
                    goodsList = it.goodsList,
                    0,
                    isAuthentication = it.isAuthentication,
                    badge = it.badge,
                    title = it.title,
                    video = it.video,
                    createDateDb = it.createDateDb
                )
                ShowVideoActivity.startShowVideo(activity, null, showInfoBean, false)
            }
        }

        // The first image of imgList wins; cover is used only when that list is null or empty, and
        // load errors show the default icon.
        if (!item.imgList.isNullOrEmpty()) {
            Glide.with(context).load(item.imgList!![0]).error(R.drawable.ic_img_default_icon).into(iv_img)
        } else {
            Glide.with(context).load(item.cover).error(R.drawable.ic_img_default_icon).into(iv_img)
        }
        // Both branches set text, color and play visibility, so a recycled row never keeps a
        // previous entry's state.
        when (item.id) {
            null -> {
                tv_name.text = context.getString(R.string.income_list_adapter_pun_del)
                iv_play.gone()
                tv_name.setTextColor(context.resources.getColor(R.color.color_333333))
            }
            else -> {
                tv_name.setTextColor(context.resources.getColor(R.color.color_FF6A00))
                iv_play.visible()
                tv_name.text = item.alias ?: ""
            }
        }
        // A null unlockCount yields 0 in the count string, and a null totalEarn yields the
        // currency followed by 0.
        tv_count.text = context.getString(R.string.income_list_adapter_count, (item.unlockCount ?: 0).toString())
        tv_money.text =
            "${context.getString(R.string.app_money)}${(item.totalEarn ?: 0).toString().removeTrailingZeros()}"
    }
}
