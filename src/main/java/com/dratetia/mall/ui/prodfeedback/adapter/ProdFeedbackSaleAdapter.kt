/*
 * Binds price-feedback records into rows for a selling flow, showing subsidy, a bid marker,
 * third-party and minimum prices, and an option button. A tap on the button checks the shop's
 * settle-in state from UserRepository. A shop without settle-in details goes to the settle-in
 * screen. Otherwise the view model reloads the product's sale status, and its callback opens
 * either the SKU screen or a sell alert dialog.
 */
package com.dratetia.mall.ui.prodfeedback.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.visible
import app.dialog.SellAlertDialog
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.GoodPriceFeedbackBean
import com.dratetia.mall.bean.mallbiz.MallBizProdBean
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.mallbiz.MallBizProdSkuActivity
import com.dratetia.mall.ui.mallbiz.MallSettleInActivity
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.toDisplayPrice

/**
 * The activity hosts the alert dialog, and mallViewModel performs the status reload that decides
 * which screen or dialog follows a tap.
 */
class ProdFeedbackSaleAdapter(
    val activity: Activity,
    val list: MutableList<GoodPriceFeedbackBean>,
    val mallViewModel: MallNewViewModel
) : BaseQuickAdapter<GoodPriceFeedbackBean, BaseViewHolder>(
    R.layout.item_prod_feedback_sale,
    list
), LoadMoreModule {

    private fun onOptionClick(item: GoodPriceFeedbackBean) {
        // A non-null shopDetail in the stored settle-in response is the only condition that leads
        // to the status check; a null response or null shopDetail sends the user to settle in.
        if (UserRepository.getSettleInResp()?.shopDetail != null) {
            //已经入驻或入驻成功
            mallViewModel.reloadProdStatus(item.prodId) { isSuccess ->
                if (isSuccess) {
                    //允许售卖
                    MallBizProdSkuActivity.start(
                        context,
                        MallBizProdBean(prodId = item.prodId, prodName = item.prodName, pic = item.img)
                    )
                } else {
                    //不允许售卖
                    SellAlertDialog(activity).show()
                }
            }
        } else {
            //没有入驻
            context.goto(MallSettleInActivity::class.java)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: GoodPriceFeedbackBean) {
        val nameView = holder.getView<TextView>(R.id.tv_name)
        val priceView = holder.getView<TextView>(R.id.tv_price)
        val priceQyView = holder.getView<TextView>(R.id.tv_qy_price)
        val skuView = holder.getView<TextView>(R.id.tv_sku)
        val subsidyView = holder.getView<TextView>(R.id.tv_subsidy)
        val imgView = holder.getView<ImageView>(R.id.iv_img)
        val saleView = holder.getView<ImageView>(R.id.iv_sale)
        val optionView = holder.getView<View>(R.id.btn_option)
        // As in the main biz adapter, the subsidy line shows only for a non-null value above zero.
        if (item.subsidy != null) {
            if (item.subsidy!! > 0) {
                subsidyView.visible()
            } else {
                subsidyView.gone()
            }
        } else {
            subsidyView.gone()
        }
        // The sale marker shows only when bid is exactly true.
        if (item.bid == true) {
            saleView.visible()
        } else {
            saleView.gone()
        }
        subsidyView.text = context.getString(
            R.string.prod_feedback_biz_main_subsidy,
            toDisplayPrice(item.subsidy, "0").removeTrailingZeros()
        )
        skuView.text =
            context.getString(R.string.goods_feedback_detail_sku, item.skuName ?: "")
        nameView.text = item.prodName ?: ""
        // This text is replaced further down by the goods_feedback_sale_detail_price string, so
        // that later format is what the row ends up showing.
        priceView.text = context.getString(
            R.string.prod_feedback_sale_adapter_third_price,
            context.resources.getString(R.string.app_money),
            toDisplayPrice(item.thirdPrice, "0").removeTrailingZeros()
        )
        // The minimum price is shown only when it is non-null and above zero. Otherwise the text
        // is cleared while the view stays visible.
        if (item.minPrice != null) {
            if (item.minPrice!! > 0.0) {
                priceQyView.text = context.getString(
                    R.string.prod_feedback_sale_adapter_mini_price,
                    context.resources.getString(R.string.app_money),
                    toDisplayPrice(item.minPrice, "-").removeTrailingZeros()
                )
            } else {
                priceQyView.text = ""
            }
        } else {
            priceQyView.text = ""
        }
        // This assignment runs after the null-safe one above and wins, so a null prodName is
        // passed straight to the TextView.
        nameView.text = item.prodName
        Glide.with(imgView)
            .load(item.img?.httpImg())
            .error(R.drawable.ic_img_default_icon)
            .into(imgView)
        // Repeats the SKU text already set above, with the same format and value.
        skuView.text = context.getString(R.string.goods_feedback_detail_sku, item.skuName ?: "")
        priceView.text = context.getString(
            R.string.goods_feedback_sale_detail_price,
            toDisplayPrice(item.thirdPrice, "0").removeTrailingZeros()
        )
        // The click handler is replaced on every bind and works on the record currently bound to
        // the row.
        optionView.setOnClickListener {
            onOptionClick(item)
        }
    }
}
