/*
 * Binds the list of fish candidates: image, name, optional Latin name and a reliability
 * percentage. One row, chosen by selectedPosition, is highlighted with a main-colour border and a
 * selected icon. A last item with a null id is drawn as a "more" entry instead of a normal row.
 * Rows flagged optionSelect show a replace control that opens FishAddSelectActivity. Changing the
 * selection does not redraw anything by itself.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeRelativeLayout
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.invisible
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.GoGingerlingResultBean
import com.dratetia.mall.ui.go.FishAddSelectActivity

class FishAddAdapter(
    val activity: Activity,
    val list: MutableList<GoGingerlingResultBean>
) : BaseQuickAdapter<GoGingerlingResultBean, BaseViewHolder>(R.layout.item_fish_add, list) {
    /**
     * -1 matches no layout position, so no row is highlighted until a selection is set.
     */
    var selectedPosition = -1

    override fun convert(helper: BaseViewHolder, item: GoGingerlingResultBean) {
        val img: ImageView = helper.getView(R.id.iv_img)
        val tv_title: TextView = helper.getView(R.id.tv_title)
        val tv_type: TextView = helper.getView(R.id.tv_type)
        val tv_num: TextView = helper.getView(R.id.tv_num)
        val iv_select: ImageView = helper.getView(R.id.iv_select)
        val ll_content: ShapeRelativeLayout = helper.getView(R.id.ll_content)
        val view_line: View = helper.getView(R.id.view_line)
        val rb_replace: View = helper.getView(R.id.rb_replace)
        val fish_more: View = helper.getView(R.id.fish_more)
        if (helper.layoutPosition == 0) {
            view_line.visible()
        } else {
            view_line.gone()
        }
        // A null id counts as the "more" entry only on the last position; a null id anywhere else
        // still shows normal content.
        if (item.id == null && helper.layoutPosition == list.size - 1) {
            fish_more.visible()
            ll_content.gone()
        } else {
            fish_more.gone()
            ll_content.visible()
        }
        if (item.optionSelect) {
            rb_replace.visible()
        } else {
            rb_replace.gone()
        }
        // The listener is replaced on every bind, so a recycled view never keeps a stale one.
        rb_replace.setOnClickListener { context.goto(FishAddSelectActivity::class.java) }
        Glide.with(img).load(item.img)
            .placeholder(R.drawable.ic_img_default_icon)
            .error(R.drawable.ic_img_default_icon).into(img)
        // Both the stroke and the icon are set in either case, because recycled views keep the
        // styling of the row bound before them.
        if (selectedPosition == helper.layoutPosition) {
            ll_content.shapeDrawableBuilder.setStrokeColor(activity.resources.getColor(R.color.mainColor)).intoBackground()
            iv_select.setImageResource(R.drawable.ic_fish_pre)
        } else {
            ll_content.shapeDrawableBuilder.setStrokeColor(activity.resources.getColor(R.color.windowBackground)).intoBackground()
            iv_select.setImageResource(R.drawable.ic_fish_nor)
        }

        tv_title.text = item.content ?: ""
        if (!TextUtils.isEmpty(item.latin)) {
            tv_type.text = item.latin
            tv_type.visible()
        } else {
            // Invisible keeps the row's layout stable whether or not a Latin name is present.
            tv_type.invisible()
        }

        if (item.con != null) {
            tv_num.visible()
            // The percent sign is added before formatting. A con of 87 passes "87%" into the
            // identify_fish_reliability format.
            tv_num.text = String.format(activity.getString(R.string.identify_fish_reliability), item.con.toString() + "%")
        } else {
            tv_num.invisible()
        }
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
