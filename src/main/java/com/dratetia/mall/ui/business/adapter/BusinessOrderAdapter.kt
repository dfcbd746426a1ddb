/*
 * Shows a paged list of business orders, each row filled from a GroupGoodsOrderBean with product,
 * buyer, price, pay time and a refund or settlement state. The type label and time text depend on
 * orderType, where 2 marks a group order, and on productType, where 1 is goods and anything else
 * is a course. A refund button appears for statuses 1 and 10 and opens a confirm dialog;
 * confirming passes the row position to the optional refund callback. The adapter itself never
 * changes the list on refund. LoadMoreModule adds the adapter's load-more support.
 */
package com.dratetia.mall.ui.business.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.dratetia.mall.ui.dialog.common.DeleteConfirmDialog
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.business.GroupGoodsOrderBean
import com.dratetia.mall.util.divideToFirst
import com.dratetia.mall.util.timeFormat
import com.dratetia.mall.util.toDisplayPrice

class BusinessOrderAdapter(
    val activity: Activity,
    val list: MutableList<GroupGoodsOrderBean>,
    val refund: ((position: Int) -> Unit)? = null) :
    BaseQuickAdapter<GroupGoodsOrderBean, BaseViewHolder>(R.layout.item_business_order, list),
    LoadMoreModule {


    var keyword: String? = null

    override fun convert(helper: BaseViewHolder, item: GroupGoodsOrderBean) {
        val tvTitle: TextView = helper.getView(R.id.tv_title)
        val tvName: TextView = helper.getView(R.id.tv_name)
        val tvTimeTitle: TextView = helper.getView(R.id.tv_time_title)
        val tvTime: TextView = helper.getView(R.id.tv_time)
        val tvPrice: TextView = helper.getView(R.id.tv_price)
        val ivImg: RoundedImageView = helper.getView(R.id.iv_img)
        val tvOrderNo: TextView = helper.getView(R.id.tv_order_no)
        val tvMobile: TextView = helper.getView(R.id.tv_mobile)
        val tvOrderType: TextView = helper.getView(R.id.tv_order_type)
        val tvType: TextView = helper.getView(R.id.tv_type)

        val tvState: TextView = helper.getView(R.id.tv_state)

        val tvPayTime: TextView = helper.getView(R.id.tv_pay_time)

        val tvTimeEnd: TextView = helper.getView(R.id.tv_time_end)
        val tvTimeEndTitle: TextView = helper.getView(R.id.tv_time_end_title)

        val btnRefund: View = helper.getView(R.id.btn_refund)

        val llOrderType: View = helper.getView(R.id.ll_order_type)
        val llTime: View = helper.getView(R.id.ll_time)

        btnRefund.gone()
        llTime.gone()

        //订单类型，2-拼团订单
        if (item.orderType == 2) {
            llOrderType.visible()
            // groupNum is turned into text with toString, so a missing count shows as the text
            // null in the label.
            tvOrderType.text = context.getString(R.string.business_order_group_num, item.groupNum.toString())

            // Both orderType branches repeat the same productType split. For courses, the end-time
            // line fills the group time pattern with the course start and end dates, then the
            // start and end times as HH:mm. A missing product passes null arguments into that
            // format.
            if (item.productType != 1) {
                tvType.text = context.getString(R.string.business_order_course_group)
                tvTimeEndTitle.text = context.getString(R.string.business_course_start_date)
                tvTimeEnd.text = String.format(activity.getString(R.string.business_order_group_time),
                    item.product?.courseStartDate,
                    item.product?.courseEndDate,
                item.product?.courseStartTime?.timeFormat("HH:mm"),
                item.product?.courseEndTime?.timeFormat("HH:mm"))
            } else {
                tvType.text = context.getString(R.string.business_order_goods_group)
                tvTimeEndTitle.text = context.getString(R.string.business_order_time_end)
                // For goods the line shows validity through toString, so a missing product or
                // validity appears as the text null.
                tvTimeEnd.text = context.getString(R.string.business_order_group_validity, item.product?.validity.toString())
            }
        } else {
            // 商品类型，1-商品，其他-课程
            llOrderType.gone()
            if (item.productType != 1) {
                tvType.text = context.getString(R.string.business_order_course)
                tvTimeEndTitle.text = context.getString(R.string.business_course_start_date)
                tvTimeEnd.text = String.format(activity.getString(R.string.business_order_group_time), item.product?.courseStartDate, item.product?.courseEndDate,
            item.product?.courseStartTime?.timeFormat("HH:mm"),
            item.product?.courseEndTime?.timeFormat("HH:mm"))
            } else {
                tvType.text = context.getString(R.string.business_order_goods)
                tvTimeEndTitle.text = context.getString(R.string.business_order_time_end)
                tvTimeEnd.text = context.getString(R.string.business_order_group_validity, item.product?.validity.toString())
            }
        }

        tvOrderNo.text = item.tradeNo
        tvName.text = item.userId
        tvMobile.text = item.phone

        // totalAmount goes through divideToFirst and then toDisplayPrice; a null amount skips the
        // division and reaches toDisplayPrice as null.
        tvPrice.text = (item.totalAmount?.divideToFirst()).toDisplayPrice().toString()

        tvPayTime.text = item.payTime?.timeFormat("yyyy-MM-dd HH:mm")

        tvTitle.text = item.product?.title

        // Only the first image in productImg is loaded. An empty or absent list sets the default
        // icon directly, and a failed load falls back to the same icon.
        if (!item.product?.productImg.isNullOrEmpty()) {
            Glide.with(ivImg)
                .load(item.product?.productImg!![0])
                .error(R.drawable.ic_img_default_icon)
                .into(ivImg)
        } else {
            ivImg.setImageResource(R.drawable.ic_img_default_icon)
        }

        // The position is read when the button is tapped, not at bind time, so it follows any
        // moves since this row was bound.
        btnRefund.setOnClickListener {
            showRefundDialog(helper.layoutPosition, item)
        }

        // These views start hidden on every bind because recycled rows keep visibility from
        // earlier items; the when below turns on only what each status needs.
        btnRefund.gone()
        tvState.gone()//退款状态文本
        llTime.gone()//退款或结算时间条目

        //显示退款或者结算状态
        when (item.status) {
            // Status 1 shows just the refund button, with no state text and no time row.
            1->{//可以退款
                btnRefund.visible()
            }
            9 -> { //9-退款申请中
                tvState.visible()
                llTime.visible()

                if (item.status == 10) {
                    btnRefund.visible()
                }
                tvTimeTitle.text = context.getString(R.string.group_order_state_refund_time)
                tvTime.text = item.refundTime?.timeFormat("yyyy-MM-dd HH:mm")
                tvState.text = context.getString(R.string.group_order_state_refund_in)
            }
            10 -> { //10-退款失败
                tvState.visible()
                llTime.visible()

                // In this branch status is always 10, so a failed refund shows the refund button
                // next to the state text and refund time.
                if (item.status == 10) {
                    btnRefund.visible()
                }
                tvTimeTitle.text = context.getString(R.string.group_order_state_refund_time)
                tvTime.text = item.refundTime?.timeFormat("yyyy-MM-dd HH:mm")
                tvState.text = context.getString(R.string.group_order_state_refund_fail)
            }
            6->{ //6-退款成功
                tvState.visible()
                llTime.visible()

                if (item.status == 10) {
                    btnRefund.visible()
                }

                tvTimeTitle.text = context.getString(R.string.group_order_state_refund_time)
                tvTime.text = item.refundTime?.timeFormat("yyyy-MM-dd HH:mm")


                tvState.text = context.getString(R.string.group_order_state_refund)
            }
            else -> {
                // Any other status, including values not listed above, is shown as settled, with
                // the settlement time.
                llTime.visible()
                tvState.visible()
                tvTimeTitle.text = context.getString(R.string.business_order_time)
                tvTime.text = item.settlementTime?.timeFormat("yyyy-MM-dd HH:mm")
                tvState.text = context.getString(R.string.business_order_success_state)
            }
        }
    }

    /**
     * The dialog receives the position captured at tap time. The refund callback runs only on
     * confirm, and nothing happens when no callback was given.
     */
    fun showRefundDialog(position: Int, bean: GroupGoodsOrderBean) {
        val dialog = DeleteConfirmDialog(activity,
            context.getString(R.string.business_order_refund_title),
            context.getString(R.string.business_order_refund_content),
            activity.getString(R.string.app_cancel),
            activity.getString(R.string.app_confirm)
        )
        dialog.setOnDeleteConfirmDialogListener(object : DeleteConfirmDialog.OnDeleteConfirmDialogListener {
            override fun onDeleteClick() {
                refund?.invoke(position)
            }
        })
        dialog.show()
    }
}
