package com.dratetia.mall.ui.show.adapter

import android.app.Activity
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.knowledge.KnowledgeBean
import com.dratetia.mall.util.cache.PreloadManager
import com.dratetia.mall.widget.show.ShowVideoView
import log.Logger

/**
 * 描述：说说外层适配器
 */
class SKnowledgeVideoAdapter(
    val activity: Activity,
    val list: MutableList<KnowledgeBean>,
) : BaseQuickAdapter<KnowledgeBean, BaseViewHolder>(
    R.layout.item_s_knowledge_video,
    list
),
    LoadMoreModule {
    /**
     * Binding queues the video for preloading together with this row's layout position. Rows with
     * an empty video URL queue nothing.
     */
    override fun convert(holder: BaseViewHolder, item: KnowledgeBean) {
        holder.getView<ShowVideoView>(R.id.tiktok_View).setThumb(item.videoCover)
        holder.itemView.setTag(R.id.tiktok_View, item.video)
        if(!TextUtils.isEmpty(item.video)){
            PreloadManager.getInstance(context).addPreloadTask(item.video, holder.layoutPosition)
        }
    }

    /**
     * Cancels the preload queued in convert once the row leaves the window. The item is looked up
     * by the holder's current layout position, or by the video URL kept on the row view when the
     * holder no longer has a position.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        try {
            // The bounds check covers a holder detached after the list shrank. Any other exception
            // is only logged, so removal never throws out of this callback.
            if (holder.layoutPosition in 0 until list.size) {
                val data: KnowledgeBean = list[holder.layoutPosition]
                if(!TextUtils.isEmpty(data.video)){
                    PreloadManager.getInstance(context).removePreloadTask(data.video)
                }
            } else {
                val video = holder.itemView.getTag(R.id.tiktok_View) as? String
                if (!video.isNullOrEmpty()) {
                    PreloadManager.getInstance(context).removePreloadTask(video)
                }
            }
        } catch (e: Exception) {
            Logger.d("onViewDetachedFromWindow ${e.message}")
        }
    }

}
