/*
 * Binds each purchased entry of a paginated list into one row showing its title, price, payment
 * time, order number, cover image and refund state. The order number text and the copy label both
 * call copyToClipboard. Tapping the row opens PunctuationProDetailActivity for the entry's
 * signPostId. When a refund record exists, tapping the refund label passes refundNo to the host's
 * optional lookCallBack.
 */
package com.dratetia.mall.ui.professio.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.bean.professio.PunctuationProBuyBean
import com.dratetia.mall.bean.professio.PunctuationProCoverBean
import com.dratetia.mall.ui.professio.PunctuationProDetailActivity
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.timeFormat
import com.dratetia.mall.util.toDisplayPrice

class PunctuationProBuyAdapter(
    val activity: Activity,
    val list: MutableList<PunctuationProBuyBean>,
    val lookCallBack: ((String) -> Unit)? = null,
) :
    BaseQuickAdapter<PunctuationProBuyBean, BaseViewHolder>(
        R.layout.item_punctuation_pro_buy,
        list
    ), LoadMoreModule {
    /**
     * BaseQuickAdapter calls this for every row it binds, and holders are recycled. That is why
     * the refund label's text, colour and listener are set in both branches below.
     */
    override fun convert(holder: BaseViewHolder, item: PunctuationProBuyBean) {

        val llContent: View = holder.getView(R.id.ll_content)
        val ivImg: ImageView = holder.getView(R.id.iv_img)
        val tvTitle: TextView = holder.getView(R.id.tv_title)
        val tvPrice: TextView = holder.getView(R.id.tv_price)
        val tvPayTime: TextView = holder.getView(R.id.tv_pay_time)
        val tvOrderNo: TextView = holder.getView(R.id.tv_order_no)
        val tvSaleState: TextView = holder.getView(R.id.tv_sale_state)
        val tvCopy: TextView = holder.getView(R.id.tv_copy)

        tvTitle.text = item.signPostTitle ?: ""
        // actualAmount goes through toDisplayPrice with "0" as its argument, then
        // removeTrailingZeros, and the app_money string is put in front.
        tvPrice.text =
            context.getString(R.string.app_money) + item.actualAmount.toDisplayPrice("0").removeTrailingZeros()
        // The source time must match the "yyyy-MM-dd'T'HH:mm:ss" pattern. A null payTime sets null
        // text.
        tvPayTime.text =
            item.payTime?.timeFormat("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss")
        tvOrderNo.apply {
            text = item.orderNo ?: ""
            // The order number text and the tvCopy label copy the same orderNo, so either one can
            // be tapped.
            setOnClickListener { copyToClipboard(item.orderNo) }
        }
        tvCopy.setOnClickListener { copyToClipboard(item.orderNo) }
        llContent.setOnClickListener {
            SingleClick.click {
                PunctuationProDetailActivity.start(
                    activity,
                    item.signPostId
                )
            }
        }
        // signPostCover holds the cover as a JSON string. If parsing gives null or there is no
        // img, Glide receives a null model, and with no fallback set it shows the error drawable.
        val bean: PunctuationProCoverBean? =
            JsonUtil.parseObject(item.signPostCover, cls = PunctuationProCoverBean::class.java)
        Glide.with(context).load(bean?.img?.httpImg()).error(R.drawable.ic_img_default_icon)
            .into(ivImg)

        // A non-empty refundNo marks a refunded order, so the label turns red and becomes
        // tappable. refundStatus picks the label: 0 gives the processing text, 2 gives
        // refund-not-supported, and 1, 3, 4 and 5 give refund-supported. Any other value, or null,
        // leaves the label empty. For example, status 4 shows "支持退款 >".
        if (!TextUtils.isEmpty(item.refundNo)) {
            tvSaleState.setTextColor(activity.resources.getColor(R.color.color_FFFF0000))
            tvSaleState.setOnClickListener {
                SingleClick.click { lookCallBack?.invoke(item.refundNo.orEmpty()) }
            }
            tvSaleState.text = item.refundStatus?.let {
                when (it) {
                    0 -> {
                        "处理中 >"
                    }

                    2 -> {
                        "不支持退款 >"
                    }

                    1, 3, 4, 5 -> {
                        "支持退款 >"
                    }

                    else -> ""
                }
            } ?: ""
        } else {
            // Without a refund the label is reset to grey with no listener, so a recycled row does
            // not keep the red, clickable state.
            tvSaleState.text = "无"
            tvSaleState.setOnClickListener(null)
            tvSaleState.setTextColor(activity.resources.getColor(R.color.color_999999))
        }
    }

    /**
     * Shared by both order-number click targets. The value is passed to the klib copy extension as
     * is, including null, and a fixed toast follows.
     */
    fun copyToClipboard(shareUrl: String?) {
        activity.copy(shareUrl)
        activity.toastShort(context.getString(R.string.app_is_copy_no_str))
    }
}
