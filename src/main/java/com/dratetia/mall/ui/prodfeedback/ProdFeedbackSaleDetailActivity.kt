/*
 * Shows a price-feedback record passed in as JSON through the "PARAMS" intent extra and lets the
 * user start selling that product. start serializes the bean into the extra. initView sets up the
 * title bar, then bindView parses the JSON once into priceFeedback and fills the views, then the
 * drop-shipping tips load as rich text into flContainer. The sell button sends a user with a shop
 * detail to a product-status reload, which opens the SKU screen or an alert dialog; any other user
 * goes to the settle-in screen. priceFeedback is the shared state that the copy and sell handlers
 * read.
 */
package com.dratetia.mall.ui.prodfeedback

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.dialog.SellAlertDialog
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.UserBean
import com.dratetia.mall.bean.mall.GoodPriceFeedbackBean
import com.dratetia.mall.bean.mallbiz.MallBizProdBean
import com.dratetia.mall.databinding.ActivityProdFeedbackSaleDetailBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.mvvm.viewmodel.ProdFeedbackViewModel
import com.dratetia.mall.ui.mallbiz.MallBizProdSkuActivity
import com.dratetia.mall.ui.mallbiz.MallSettleInActivity
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.widget.CommonWebViewRichTextView

class ProdFeedbackSaleDetailActivity : BaseActivity<ActivityProdFeedbackSaleDetailBinding>() {
    /**
     * Lazy, so the intent extra is read on first access inside bindView, after the activity has
     * its intent.
     */
    private val paramsJson by lazy {
        intent.getStringExtra("PARAMS")
    }

    @get:ViewModel
    private val mallViewModel: MallNewViewModel by lazy {
        ViewModelProvider(this).get(MallNewViewModel::class.java)
    }

    @get:ViewModel
    private val prodFeedbackViewModel: ProdFeedbackViewModel by lazy {
        ViewModelProvider(this).get(ProdFeedbackViewModel::class.java)
    }

    /**
     * Set only by bindView; it stays null when the extra is missing or rejected, and onSellClick
     * then does nothing.
     */
    private var priceFeedback: GoodPriceFeedbackBean? = null

    companion object {
        fun start(context: Context, bean: GoodPriceFeedbackBean? = null) {
            val intent = Intent(context, ProdFeedbackSaleDetailActivity::class.java)
            // With no bean no extra is written, so paramsJson is null and bindView leaves every
            // view unfilled.
            if (bean != null) {
                intent.putExtra("PARAMS", JsonUtil.toJSONString(bean))
            }
            context.startActivity(intent)
        }
    }

    private var richTextView: CommonWebViewRichTextView? = null

    private fun bindView() {
        // Rejects null, empty, and any text containing "{}" anywhere, so an empty object "{}"
        // skips parsing, binding and listener setup entirely.
        if (!paramsJson.isNullOrEmpty() && paramsJson?.contains("{}") == false) {

            priceFeedback = JsonUtil.parseObject(paramsJson, GoodPriceFeedbackBean::class.java)
            mViewBinding.tvName.text = priceFeedback?.prodName
            Glide.with(mViewBinding.ivImg)
                .load(priceFeedback?.img?.httpImg())
                .error(R.drawable.ic_img_default_icon)
                .into(mViewBinding.ivImg)
            mViewBinding.tvSku.text = getString(
                R.string.goods_feedback_detail_sku,
                priceFeedback?.skuName?:""
            )
            mViewBinding.tvPrice.text = getString(
                R.string.goods_feedback_sale_detail_price,
                priceFeedback?.thirdPrice.toDisplayPrice("0").removeTrailingZeros()
            )
            mViewBinding.tvThirdUrl.text = priceFeedback?.thirdLink?:""
            mViewBinding.tvThirdName.text = priceFeedback?.thirdName?:""

            mViewBinding.apply {
                //平台补贴
                if ((priceFeedback?.subsidy ?: 0.0) > 0.0) {
                    llSubsidy.visible()
                } else {
                    llSubsidy.gone()
                }

                //成交价
                if (priceFeedback?.bid == true) {
                    llShopPrice.visible()
                } else {
                    llShopPrice.gone()
                }
                // Both amounts are set even when their rows are hidden, each prefixed with the
                // app_money string.
                tvShopPrice.text =
                    getString(R.string.app_money) + priceFeedback?.minPrice.toDisplayPrice("0")
                        .removeTrailingZeros()
                tvSubsidy.text =
                    getString(R.string.app_money) + priceFeedback?.subsidy.toDisplayPrice("0")
                        .removeTrailingZeros()

                // These listeners exist only when the guard above passed, so an unparsed screen
                // has inert copy and submit buttons.
                tvThirdNameCopy.setOnClickListener {
                    copyThirdLink(it)
                }
                btnSubmit.setOnClickListener {
                    submitClick(it)
                }
            }
        }

    }

    private fun copyThirdLink(view: View) {
        copyText(priceFeedback?.thirdLink)
    }

    private fun submitClick(view: View) {
        onSellClick()
    }

    //选择sku
    private fun openSkuActivity() {
        MallBizProdSkuActivity.start(
            context = this,
            bean = MallBizProdBean(
                prodId = priceFeedback?.prodId,
                prodName = priceFeedback?.prodName,
                pic = priceFeedback?.img,
            )
        )
    }

    private fun onSellClick() {

        if (priceFeedback == null) return

        val userInfo: UserBean? = UserRepository.userInfo
        // A non-null shop detail marks a user who has already settled in; a null user info counts
        // as not settled.
        if (userInfo?.shopDetail != null) {//已入驻
            // The callback's boolean picks the path: true opens SKU selection for this product,
            // false shows SellAlertDialog.
            mallViewModel.reloadProdStatus(prodId = priceFeedback?.prodId) {
                if (it) {
                    openSkuActivity()
                } else {
                    SellAlertDialog(activity).show()
                }
            }
        } else {//未入驻
            goto(MallSettleInActivity::class.java)
        }
    }


    /**
     * A null or empty link neither copies nor toasts; otherwise the toast shows the copied text
     * itself.
     */
    private fun copyText(inviteCode: String?) {
        if (inviteCode.isNullOrEmpty()) return

        copy(activity, inviteCode)
        toastShort(activity, inviteCode)
    }


    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setBackClick {
            onBackPressed()
        }
        mViewBinding.titleBar.setTitle(getString(R.string.prod_feedback_sale_detail_title))

        // The tips request does not depend on priceFeedback, so it runs even when binding was
        // skipped.
        bindView()//绑定显示数据

        loadDropShippingTips()//加载代发注意事项
    }



    //加载代发注意事项
    private fun loadDropShippingTips() {
        prodFeedbackViewModel.loadDropshippingTips {
            showRichText(it)
        }
    }

    private fun showRichText(data: String?) {
        // Each call builds a new view into flContainer with transparent backgrounds and replaces
        // the richTextView reference; the content passed on may be null.
        richTextView =
            CommonWebViewRichTextView.Builder(
                context = activity,
                flContainer = mViewBinding.flContainer,
                bgColor = activity.resources.getColor(R.color.color_transparent),
                webViewBgColor = activity.resources.getColor(R.color.color_transparent),
                content = data
            )
                .build()
        richTextView?.loadData()
    }
}
