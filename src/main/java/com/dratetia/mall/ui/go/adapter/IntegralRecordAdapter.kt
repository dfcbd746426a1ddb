/*
 * Shows a paged list of exchange records, one row per GoShopGoodsRecordBean. convert fills a
 * recycled row with the goods image, name, time and order number, plus either the shipping carrier
 * and tracking number or a fixed text when the item is not yet sent. Tapping the order row copies
 * the order number, and tapping the number row copies the tracking number once the item is sent;
 * both show a short toast.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.GoShopGoodsRecordBean

class IntegralRecordAdapter(val activity: Activity, val list: MutableList<GoShopGoodsRecordBean>) :
    BaseQuickAdapter<GoShopGoodsRecordBean, BaseViewHolder>(R.layout.item_integral_record, list), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: GoShopGoodsRecordBean) {
        var ivImg = helper.getView<ImageView>(R.id.iv_img)
        var tvTitle = helper.getView<TextView>(R.id.tv_title)
        var tvTime = helper.getView<TextView>(R.id.tv_time)
        var tvOrder = helper.getView<TextView>(R.id.tv_order)
        var tvNumber = helper.getView<TextView>(R.id.tv_number)
        var llItemNumber = helper.getView<View>(R.id.ll_number)
        var llItemOrder = helper.getView<View>(R.id.ll_order)
        //复制图标
        var ivItemNumberIcon = helper.getView<View>(R.id.iv_number)
        //顶部线
        var viewLineTop = helper.getView<View>(R.id.view_line_top)
        // Only the row at layout position 0 shows the top line. The else branch is needed because
        // rows are recycled, and a view that was once first would otherwise keep its line.
        if (helper.layoutPosition == 0) {
            viewLineTop.visible()
        } else {
            viewLineTop.gone()
        }

        Glide.with(ivImg)
            .load(item.goodsImg)
            .error(R.drawable.ic_img_default_icon)
            .into(ivImg)
        tvTitle.text = item.goodsName

        tvTime.text = item.createTime

        tvOrder.text = item.orderNo

        // A null isSend counts as not sent, so the row shows the fixed text and hides the copy
        // icon.
        if (item.isSend ?: false) {
            tvNumber.text = "${item.logisticsName} ${item.logisticsTrackingNumber}"
            ivItemNumberIcon.visible()
        } else {
            tvNumber.text = "待平台寄出"
            ivItemNumberIcon.gone()
        }
        // Listeners are set again on every bind, so a recycled row always copies the values of the
        // item now bound to it, not an earlier one.
        llItemOrder.setOnClickListener {
            context.copy(item.orderNo)
            context.toastShort(context.getString(R.string.app_copy_success))
        }
        llItemNumber.setOnClickListener {
            // Until isSend is true the tap does nothing, which matches the hidden copy icon.
            if (item.isSend ?: false) {
                context.copy(item.logisticsTrackingNumber)
                context.toastShort(context.getString(R.string.app_copy_success))
            }

        }
    }

}
