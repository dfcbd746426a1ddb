/*
 * Binds an image post card in the square feed: a distance label, the text content, a pinned marker
 * and a list image sized to the adapter's column width. The bottom bar is delegated to
 * SquareBottomView with the row position, the adapter and the ShowViewModel, so its actions can
 * target this row. The image height comes from the adapter's resolveListImageHeight for the post
 * id and its reported height. Glide is given that same height, so the loaded bitmap matches the
 * view.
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
import com.dratetia.mall.ui.show.adapter.SquareMultAdapter
import com.dratetia.mall.widget.show.SquareBottomView

import java.util.concurrent.ConcurrentHashMap

class SquareShowProvider(
    val activity: Activity,
    val showViewModel: ShowViewModel,
    val type: String? = null,
    @get:JvmName("getAdapter_2") val adapter: SquareMultAdapter,
    val heights: ConcurrentHashMap<String, Int>
) : BaseItemProvider<CommonModuleBean>() {
    override val layoutId: Int
        get() = R.layout.item_square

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

        // TextUtils.isEmpty treats both null and "" as empty. Every branch sets visibility
        // explicitly so a recycled row never keeps the previous post's state.
        if (!TextUtils.isEmpty(bean.distanceStr)) {
            tvDistance.visible()
            tvDistance.text = bean.distanceStr
        } else {
            tvDistance.gone()
        }

        title.text = bean.content ?: ""
        // Only a value of exactly 1 shows the pinned marker; any other value, including null,
        // hides it.
        if (bean.top != 1) {
            top.gone()
        } else {
            top.visible()
        }

        val url = bean.appShowListImageUrl
        // Without a URL the placeholder is shown in a square whose height equals the column width.
        if (TextUtils.isEmpty(url)) {
            pic.layoutParams.height = adapter.width
            pic.setImageResource(R.drawable.ic_img_default_icon)
        } else {
            val mHeight = adapter.resolveListImageHeight(bean.showId, bean.appShowListImageHeight)
            // The height is set before loading so the row takes its final size at once. override
            // with centerCrop then scales and crops the image to exactly width by mHeight.
            pic.layoutParams.height = mHeight
            Glide.with(pic)
                .load(url)
                .override(adapter.width, mHeight)
                .centerCrop().into(pic)
        }
    }

    override val itemViewType: Int
        get() {
            // Type number used by the adapter to route items here; it must stay distinct from the
            // other providers' numbers.
            return 22
        }
}
