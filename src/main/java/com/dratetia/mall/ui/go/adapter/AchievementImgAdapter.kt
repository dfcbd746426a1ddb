/*
 * Binds a horizontal strip of badge images, one per BadgeDetailBean. Locked badges are shown
 * through a grey colour matrix. A marker line appears under the row whose layout position equals
 * selectedPosition. A leading spacer view is shown only on the first row. Setting selectedPosition
 * only stores the number, so callers must refresh the rows for the marker to move.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.invisible
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.BadgeDetailBean
import com.dratetia.mall.util.greyColorMatrix

class AchievementImgAdapter(
    val activity: Activity,
     val list: MutableList<BadgeDetailBean>
) : BaseQuickAdapter<BadgeDetailBean, BaseViewHolder>(R.layout.item_achievement_img, list), LoadMoreModule {

    /**
     * Starts at 0, so the first badge is marked until something else is set.
     */
    var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: BadgeDetailBean) {
        val iv_img: ImageView = helper.getView(R.id.iv_img)
        val view_left: View = helper.getView(R.id.view_left)
        val iv_line: View = helper.getView(R.id.iv_line)

        if (helper.layoutPosition==0){
            view_left.visible()
        }else{
            view_left.gone()
        }

        if (selectedPosition==helper.layoutPosition){
            iv_line.visible()
        }else{
            // Invisible rather than gone, so every row keeps the same height whether or not it is
            // marked.
            iv_line.invisible()
        }

        if (item.unlocked == true) {
            // Clearing the filter is required because recycled views keep the grey filter from a
            // locked badge bound earlier.
            iv_img.colorFilter = null
        } else {
            iv_img.colorFilter = greyColorMatrix()
        }
        Glide.with(context).load(item.img)
            .error(R.drawable.ic_img_default_icon).into(iv_img)
    }

    /**
     * @return the selectedPosition
     */
    @JvmName("selectedPositionGet")
    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * @param selectedPosition the selectedPosition to set
     */
    @JvmName("selectedPositionSet")
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

}
