/*
 * Binds sellable goods of a merchant into item_group_goods_sale rows. Fishing products
 * (productType 1) show their duration and recovery price, while other products show a course time.
 * The first and last rows adjust their spacers and divider lines. Tapping the content or the sale
 * button opens GroupGoodsNoticeActivity with the item serialized to JSON. The group button instead
 * opens GroupGoodsTakePateDialog, which receives the adapter's current takePateKey.
 */
package com.dratetia.mall.ui.group.adapter

import android.app.Activity
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.business.BusinessGoodsBean
import com.dratetia.mall.ui.dialog.group.GroupGoodsTakePateDialog
import com.dratetia.mall.ui.group.GroupGoodsNoticeActivity
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.timeFormat
import com.dratetia.mall.util.toDisplayPrice
import me.jessyan.autosize.utils.AutoSizeUtils

class GroupGoodsSaleAdapter(
    val activity: Activity,
    val list: MutableList<BusinessGoodsBean>
) : BaseQuickAdapter<BusinessGoodsBean, BaseViewHolder>(
    R.layout.item_group_goods_sale,
    list
) {

    /**
     * Set by the adapter's owner. It is read at click time, so a change made after binding still
     * reaches the dialog, and null is passed through unchanged.
     */
    var takePateKey: String? = null
    /**
     * 14dp converted to pixels through AutoSizeUtils on first access, then cached.
     */
    val top: Int by lazy { AutoSizeUtils.dp2px(activity, 14f) }
    override fun convert(helper: BaseViewHolder, item: BusinessGoodsBean) {
        val tvTitle: TextView = helper.getView(R.id.tv_title)
        val ivImg: RoundedImageView = helper.getView(R.id.iv_img)
        val tvGroup: TextView = helper.getView(R.id.tv_group)
        val rbSale: View = helper.getView(R.id.rb_sale)
        val tvPrice: TextView = helper.getView(R.id.tv_price)
        val tvOldPrice: TextView = helper.getView(R.id.tv_old_price)
        val tvStateTime: TextView = helper.getView(R.id.tv_state_time)
        val tvStatePrice: TextView = helper.getView(R.id.tv_state_price)
        val tvSaleNum: TextView = helper.getView(R.id.tv_sale_num)
        val rlContent: View = helper.getView(R.id.rl_content)
        val viewLineTop: View = helper.getView(R.id.view_line_top)
        val viewLineBottom: View = helper.getView(R.id.view_line_bottom)
        val viewTop: View = helper.getView(R.id.view_top)
        val tvCourseTime: TextView = helper.getView(R.id.tv_course_time)

        // The first row shows the top spacer in place of the top divider; every later row does the
        // opposite.
        if (helper.layoutPosition == 0) {
            viewTop.visible()
            viewLineTop.gone()
        } else {
            viewTop.gone()
            viewLineTop.visible()
        }
        // Hidden only at position list.size - 1. For example, with 5 items that is position 4.
        if (helper.layoutPosition == list.size - 1) {
            viewLineBottom.gone()
        } else {
            viewLineBottom.visible()
        }

        // Assigning flags replaces the existing ones, so ANTI_ALIAS_FLAG is set again alongside
        // the strike-through.
        tvOldPrice.paint.isAntiAlias = true
        tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        // The listener is set on every bind, so it captures the item currently in this row rather
        // than a recycled one.
        if (item.groupOrderStatus == true) {
            tvGroup.setOnClickListener {
                GroupGoodsTakePateDialog(activity, takePateKey, item).show()
            }
            tvGroup.visible()
        } else {
            tvGroup.gone()
        }

        rbSale.setOnClickListener {
            openNotice(item)
        }

        // Only productType 1 uses fishingLimit, fishingDuration, recovery and recoveryPrice. Any
        // other value, including null, takes the course-time branch.
        if (item.productType == 1) {
            if (item.fishingLimit == true) {
                tvStateTime.text = String.format(
                    activity.getString(R.string.group_goods_time),
                    item.fishingDuration
                )
            } else {
                tvStateTime.text = activity.getString(R.string.group_goods_time_not)
            }

            if (item.recovery == true) {
                tvStatePrice.text = String.format(
                    activity.getString(R.string.group_goods_recovery),
                    item.recoveryPrice
                )
            } else {
                tvStatePrice.text = activity.getString(R.string.group_goods_recovery_not)
            }

            tvStatePrice.visible()
            tvStateTime.visible()
            tvCourseTime.gone()
        } else {
            tvStatePrice.gone()
            tvStateTime.gone()
            tvCourseTime.visible()
            tvCourseTime.text =
                "上课时间 ${item.courseStartDate} ${item.courseStartTime?.timeFormat("HH:mm")}"
        }

        // A null salesVolume keeps the default text, and values up to 100 are shown exactly. For
        // example, 100 shows "100" and 101 shows the group_goods_sale_max string.
        var saleText = activity.getString(R.string.group_goods_sale_default)
        item.salesVolume?.let {
            saleText = if (it <= 100) {
                "$it"
            } else {
                context.getString(R.string.group_goods_sale_max)
            }
        }
        tvSaleNum.text = String.format(context.getString(R.string.business_sold), saleText)

        tvTitle.text = item.title
        // currentPrice is required here; the !! throws if it is null.
        tvPrice.text = item.currentPrice!!.toDisplayPrice()
        // The old price is cleared first so a recycled row does not keep a previous item's value.
        // It is filled only when originalPrice is above 0.
        tvOldPrice.text = ""
        item.originalPrice?.let { oldPrice ->
            if (oldPrice > 0) {
                tvOldPrice.text =
                    String.format(
                        context.getString(R.string.app_money_text),
                        oldPrice.toDisplayPrice()
                    )
            }
        }

        // Only the first media address is loaded. A null or empty list, or a failed load, shows
        // the default icon.
        item.mediaAddress?.let { mediaAddress ->
            if (mediaAddress.isNotEmpty()) {
                Glide.with(ivImg).load(mediaAddress[0])
                    .error(R.drawable.ic_img_default_icon).into(ivImg)
            } else {
                ivImg.setImageResource(R.drawable.ic_img_default_icon)
            }
        } ?: let {
            ivImg.setImageResource(R.drawable.ic_img_default_icon)
        }

        rlContent.setOnClickListener {
            openNotice(item)
        }
    }

    /**
     * Starts the notice screen with the bean as JSON and -1 as the third argument.
     * GroupGoodsTakePateAdapter passes a config's number in that position instead.
     */
    fun openNotice(bean: BusinessGoodsBean) {
        GroupGoodsNoticeActivity.start(context, JsonUtil.toJSONString(bean), -1)
    }


}
