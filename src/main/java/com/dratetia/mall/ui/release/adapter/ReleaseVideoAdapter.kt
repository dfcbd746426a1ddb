/*
 * Lists video URLs, showing each one's thumbnail and registering a preload task keyed by URL and
 * position. Tapping a row's container stores that container and its PrepareView and asks
 * VideoListManager to play the row's position. The preload task is removed when the row detaches.
 * pausePlayer and resumePlayer forward to the manager, and resume reuses the views from the last
 * tap.
 */
package com.dratetia.mall.ui.release.adapter

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.util.VideoListManager
import com.dratetia.mall.util.cache.PreloadManager
import xyz.doikki.videocontroller.component.PrepareView

class ReleaseVideoAdapter(var activity: Activity, private val list: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_video, list as MutableList<String>) {

    /**
     * Created lazily on first use; its lambda maps a position back to the URL in list.
     */
    private val manager by lazy {
        VideoListManager(activity) {
           list[it]
        }

    }
    private var playerContainer: FrameLayout? = null
    private var prepareView: PrepareView? = null

    override fun convert(holder: BaseViewHolder, item: String) {
        val container = holder.getView<FrameLayout>(R.id.player_container)
        val prepareView = holder.getView<PrepareView>(R.id.prepare_view)
        val thumb = holder.getView<ImageView>(xyz.doikki.videocontroller.R.id.thumb)
        Glide.with(activity)
            .load(item)
            .placeholder(android.R.color.darker_gray)
            .into(thumb)
        container.setOnClickListener {
            // Read at click time rather than bind time, so the position is still current if rows
            // shifted after binding.
            val currentPos = holder.layoutPosition
            // Stored so that resumePlayer can hand the same views back to the manager later.
            playerContainer = container
            this.prepareView = prepareView
            manager.startPlay(currentPos, this.prepareView, playerContainer)
        }


        PreloadManager.getInstance(holder.itemView.context).addPreloadTask(item, holder.layoutPosition)
    }


    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // The URL is looked up by current layout position; getItemOrNull gives null when that
        // position lies outside the data.
        val url = getItemOrNull(holder.layoutPosition)
        PreloadManager.getInstance(holder.itemView.context).removePreloadTask(url)
    }

    fun pausePlayer() {
        manager.pause()
    }

    fun resumePlayer() {
        // Before any row has been tapped, both views passed here are still null.
        manager.resume(prepareView,playerContainer)
    }

}
