/*
 * Binds one merchant row of a group-goods list into the item_group_goods_list layout, and supports
 * load-more paging through LoadMoreModule. convert reads each field of a GroupGoodsBusinessBean
 * and decides whether to show or hide each optional view. It also formats counts, dates and prices
 * through shared string resources and utilities. The optional type passed in at construction
 * changes only the divider rule.
 */
package com.dratetia.mall.ui.group.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.business.BusinessStateBean
import com.dratetia.mall.bean.business.GroupGoodsBusinessBean
import com.dratetia.mall.util.dateDescription
import com.dratetia.mall.util.toDisplayPrice

/**
 * type is nullable. Apart from the values 17 and 3, including null, it leaves the divider at its
 * default first-row behaviour.
 */
class GroupGoodsListAdapter(
    val activity: Activity,
    val list: MutableList<GroupGoodsBusinessBean>,
    val type: Int? = null
) : BaseQuickAdapter<GroupGoodsBusinessBean, BaseViewHolder>(
    R.layout.item_group_goods_list,
    list
), LoadMoreModule {

    /**
     * Rows are recycled, so every optional view is set to both visible and gone in its branches.
     * Otherwise a row could keep the state of the item it showed before.
     */
    override fun convert(helper: BaseViewHolder, item: GroupGoodsBusinessBean) {
        val viewLine: View = helper.getView(R.id.view_line)
        val tvTitle: TextView = helper.getView(R.id.tv_title)
        val tvM: TextView = helper.getView(R.id.tv_m)
        val tvNum: TextView = helper.getView(R.id.tv_num)
        val tvPeopleNum: TextView = helper.getView(R.id.tv_people_num)
        val tvFishType: TextView = helper.getView(R.id.tv_fish_type)
        val rbTime: TextView = helper.getView(R.id.rb_time)
        val rbPing: TextView = helper.getView(R.id.rb_ping)
        val rbState: ShapeTextView = helper.getView(R.id.rb_state)
        val ivImg: RoundedImageView = helper.getView(R.id.iv_img)
        val tvPrice: TextView = helper.getView(R.id.tv_price)
        val ivRecommend: ImageView = helper.getView(R.id.iv_recommend)

        // The divider shows only on the first row, and never for list types 17 and 3
        if (type == 17) {
            viewLine.gone()
        } else if (type != 3 && helper.layoutPosition == 0) {
            viewLine.visible()
        } else {
            viewLine.gone()
        }
        // qualityMerchant is a nullable Boolean, so a null value is treated like false and hides
        // the badge.
        if (item.qualityMerchant == true) {
            ivRecommend.visible()
        } else {
            ivRecommend.gone()
        }
        tvTitle.text = item.merchantName
        tvM.text = "${item.merchantDistance}"
        // A null mark, or a mark of 0 or below, shows the placeholder string; a positive mark is
        // printed as it is.
        if (item.merchantMark == null || item.merchantMark!! <= 0) {
            tvNum.text = context.getString(R.string.group_goods_not_merchant_mark)
        } else {
            tvNum.text = "${item.merchantMark}"
        }
        // A null collectCount is formatted as 0.
        tvPeopleNum.text = String.format(
            activity.getString(R.string.group_goods_collect_count),
            item.collectCount ?: 0
        )

        // Each fishing type is followed by a space, so ["a","b"] becomes "a b " with a trailing
        // space. A null list leaves the text empty.
        val builder = StringBuffer()
        item.fishingType?.forEach {
            builder.append(it).append(" ")
        }
        tvFishType.text = builder.toString()

        if (item.latestUploadedTime.isNullOrEmpty()) {
            rbTime.gone()
        } else {
            rbTime.visible()
            // Dots are replaced by hyphens so the time matches the "yyyy-MM-dd HH:mm" pattern that
            // dateDescription is given.
            rbTime.text = String.format(
                activity.getString(R.string.group_goods_fish_time),
                item.latestUploadedTime?.replace(".", "-")?.dateDescription("yyyy-MM-dd HH:mm")
            )
        }

        if (item.groupOrderStatus == true) {
            rbPing.visible()
            rbPing.text = context.getString(R.string.group_goods_group_in)
        } else {
            rbPing.gone()
        }

        // BusinessStateBean supplies both the label and the color resource for merchantStatus.
        // intoBackground must follow setSolidColor, or the new color is not applied to the view.
        val state = BusinessStateBean(item.merchantStatus)
        rbState.text = state.getName()
        rbState.shapeDrawableBuilder.setSolidColor(context.resources.getColor(state.getColor()))
        rbState.shapeDrawableBuilder.intoBackground()

        tvPrice.text = item.price.toDisplayPrice()

        // Only the first merchant image is loaded. A failed load falls back to the same default
        // icon used when the list is null or empty.
        if (!item.merchantImg.isNullOrEmpty()) {
            Glide.with(ivImg).load(item.merchantImg!![0])
                .error(R.drawable.ic_img_default_icon).into(ivImg)
        } else {
            ivImg.setImageResource(R.drawable.ic_img_default_icon)
        }
    }

}
