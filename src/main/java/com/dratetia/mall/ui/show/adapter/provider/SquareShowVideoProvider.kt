/*
 * Binds a video post card in the square feed with the video item layout. It fills the same
 * distance label, text, pinned marker and adapter-sized cover image as the image post card, and it
 * delegates the bottom bar to SquareBottomView with the row position, adapter and ShowViewModel.
 * It also opens ShowVideoActivity for the post when the cover is tapped. The cover height comes
 * from the adapter's resolveListImageHeight, and Glide loads the cover to that same size.
 */
package com.dratetia.mall.ui.show.adapter.provider

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.show.ShowVideoActivity
import com.dratetia.mall.ui.show.adapter.SquareMultAdapter
import com.dratetia.mall.widget.show.SquareBottomView

import java.util.concurrent.ConcurrentHashMap

class SquareShowVideoProvider(
    val activity: Activity,
    val showViewModel: ShowViewModel,
    val type: String? = null,
    @get:JvmName("getAdapter_2") val adapter: SquareMultAdapter,
    val heights: ConcurrentHashMap<String, Int>
) : BaseItemProvider<CommonModuleBean>() {
    override val layoutId: Int
        get() = R.layout.item_square_video

    override fun convert(holder: BaseViewHolder, bean: CommonModuleBean) {
        // Throws ClassCastException if an item routed to this view type is not a ShowInfoBean.
        bean as ShowInfoBean
        holder.getView<SquareBottomView>(R.id.bottom_view).setDate(
            activity,
            holder.layoutPosition,
            adapter,
            bean,
            showViewModel
        )
        val pic = holder.getView<ImageView>(R.id.iv_picture)
        val top = holder.getView<View>(R.id.tv_top)
        val title = holder.getView<TextView>(R.id.tv_title)
        val tvDistance = holder.getView<TextView>(R.id.tv_distance)

        // null and "" both hide the label. Setting visibility in both branches keeps a recycled
        // row from showing the previous post's distance.
        if (!TextUtils.isEmpty(bean.distanceStr)) {
            tvDistance.visible()
            tvDistance.text = bean.distanceStr
        } else {
            tvDistance.gone()
        }

        title.text = bean.content ?: ""
        // The listener is replaced on every bind and captures the current bean, so a recycled
        // cover always opens the post it now shows.
        pic.setOnClickListener {
            ShowVideoActivity.gotoThis(activity, bean.userId, bean)
        }
        // Only top equal to 1 shows the pinned marker; any other value hides it.
        if (bean.top != 1) {
            top.gone()
        } else {
            top.visible()
        }

        val url = bean.appShowListImageUrl
        // Without a URL the cover becomes a square placeholder whose height equals the column
        // width. The click listener stays active in that case.
        if (TextUtils.isEmpty(url)) {
            pic.layoutParams.height = adapter.width
            Glide.with(pic).clear(pic)
            pic.setImageResource(R.drawable.ic_img_default_icon)
        } else {
            val mHeight = adapter.resolveListImageHeight(bean.showId, bean.appShowListImageHeight)
            // The height is applied before loading so the row keeps its final size, and Glide
            // crops the cover to exactly width by mHeight.
            pic.layoutParams.height = mHeight
            Glide.with(pic)
                .load(url)
                .override(adapter.width, mHeight)
                .centerCrop().into(pic)
        }
    }

    override val itemViewType: Int
        get() {
            // Type number used by the adapter to route video items here; it must differ from the image
            // and ad providers' numbers.
            return 23
        }
}
