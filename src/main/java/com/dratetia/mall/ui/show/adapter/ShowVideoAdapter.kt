/*
 * Binds each ShowInfoBean to a video row: author name, text, an optional punctuation link, a cover
 * thumbnail and a ShowDetailBottom bar for likes, collects and comments. Taps are passed to the
 * caller's callbacks or open other screens. It also keeps the PreloadManager in step with the
 * list, adding a task for a show's first image path when the row binds and removing it when the
 * row detaches.
 */
package com.dratetia.mall.ui.show.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.ShowDetailBean
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.ui.punctuation.PunctuationDetailActivity
import com.dratetia.mall.util.cache.PreloadManager
import com.dratetia.mall.widget.show.ShowDetailBottom
import com.dratetia.mall.widget.show.ShowVideoView
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 *    desc    :视频列表
 */
class ShowVideoAdapter(val activity: Activity, val list: MutableList<ShowInfoBean>, val showViewModel: ShowViewModel?, val commonVideModel: CommonVideModel?, val bottomClickCallBack: ((Int) -> Unit)? = null,
                       val loadMsg: ((ShowInfoBean) -> Unit)? = null,
                       val onMsg: ((ShowInfoBean) -> Unit)? = null) : BaseQuickAdapter<ShowInfoBean, BaseViewHolder>(R.layout.item_show_video, list), LoadMoreModule {

    /**
     * Views are recycled, so every listener and callback is set again here on each bind to point
     * at the current item.
     */
    override fun convert(holder: BaseViewHolder, item: ShowInfoBean) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvCon = holder.getView<TextView>(R.id.tv_con)
        val llPun = holder.getView<View>(R.id.ll_pun)
        val llBottom = holder.getView<View>(R.id.view_line_bottom)


        tvName.text = "@${item.nickname}"
        tvName.setOnClickListener {
            PersonalCenterActivity.start(context, item.userId)
        }


        tvCon.text = item.content
        // The punctuation block is shown only when the item has a punId.
        if (item.punId != null) {
            llPun.visible()
        } else {
            llPun.gone()
        }
        // The click is guarded by a login check, and punId is tested again inside the handler
        // because the listener is attached even while the block is hidden.
        llPun.setOnClickIfLogin(activity) {
            if (item.punId != null) {
                PunctuationDetailActivity.start(context, item.punId)
            }
        }
        //封面
        var imgFoverUrl = item.cover?.imgUrl
        // If the item has no cover URL, the first entry of imgPathList becomes the thumbnail; if
        // both are missing, setThumb receives null or an empty value.
        if (TextUtils.isEmpty(imgFoverUrl)) {
            Logger.log(item.imgPathList.toString())
            if (!item.imgPathList.isNullOrEmpty()) {
                imgFoverUrl = item.imgPathList!![0]
            }
        }
        val tiktokView = holder.getView<ShowVideoView>(R.id.tiktok_View)
        val showDetailBottom = holder.getView<ShowDetailBottom>(R.id.show_detail_bottom)
        tiktokView.setThumb(imgFoverUrl)
        // The recycled bottom bar gets a fresh loadMsg lambda bound to this item, so a message
        // request never reaches the item previously shown in this view.
        showDetailBottom.loadMsg = {
            loadMsg?.invoke(item)
        }
        showDetailBottom.llMsgContentView.setPadding(0, 0, 0, AutoSizeUtils.pt2px(context, 12f))
        // The boolean flags become 1 or 0 for the bar, and a null alreadyCollect counts as not
        // collected.
        showDetailBottom.setDate(activity, ShowDetailBean(
                collectNum = item.collectorCount,
                commentNum = item.commentCount.toString(),
                showId = item.showId?.toInt(),
                userId = item.userId,
                upvoteNum = item.upvoteCount,
                isUpvote = if (item.alreadyUpvote) 1 else 0,
                isCollect = if (item.alreadyCollect == true) 1 else 0,
        ), showViewModel, commonVideModel, true) {
            // This trailing lambda is handed to setDate and passes the current item to the
            // adapter's onMsg callback.
            onMsg?.invoke(item)
        }

        //=======视频预览====
        if (item.imgPathList.isNullOrEmpty().not()) {
            // The preload task uses the holder's position at bind time, and its URL is the same
            // first path that onViewDetachedFromWindow later removes.
            PreloadManager.getInstance(context).addPreloadTask(item.imgPathList!![0], holder.layoutPosition)
        }
        llBottom.setOnClickListener {
            // layoutPosition is read when the tap happens, not at bind time, so the callback gets
            // the row's current position.
            bottomClickCallBack?.invoke(holder.layoutPosition)
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        try {
            // The position is checked against the list size because a detached holder may point
            // past the end after items are removed; any other exception is only logged.
            if (holder.layoutPosition < list.size) {
                val show = list[holder.layoutPosition]
                if (show.imgPathList.isNullOrEmpty().not()) {
                    PreloadManager.getInstance(context).removePreloadTask(show.imgPathList!![0])
                }
            }
        } catch (e: Exception) {
            Logger.logError("onViewDetachedFromWindow ${e.message}")
        }
    }
}
