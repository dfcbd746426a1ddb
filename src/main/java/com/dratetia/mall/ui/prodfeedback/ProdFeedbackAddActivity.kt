/*
 * Collects a product feedback form in one of three modes and submits it through a view model. The
 * three modes are a price report, a not-available report and a new-product request. The mode is
 * picked at launch from the "ID" and "STATUS" extras, and the user can switch it later with the
 * mode buttons. Each show*Layout method writes the shared feedbackType field and restyles the
 * buttons and form rows. Tapping the SKU row loads the product and opens a SKU picker, which fills
 * product and selectedSku. submitFeedback then reads feedbackType to decide which inputs to check
 * and copy into the bean it sends.
 */
package com.dratetia.mall.ui.prodfeedback

import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import app.dialog.PriceFeedbackDialog
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mall.GoodPriceFeedbackBean
import com.dratetia.mall.bean.mall.MallSkuBean
import com.dratetia.mall.bean.mall.ProductBean
import com.dratetia.mall.databinding.ActivityProdFeedbackAddBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.mvvm.viewmodel.ProdFeedbackViewModel
import com.dratetia.mall.ui.dialog.mall.PublishSkuDialog
import com.dratetia.mall.util.checkNumNull
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import com.dratetia.mall.widget.DecimalDigitsInputFilter
import com.quaromex.login.interceptor.setOnClickIfLogin
import me.jessyan.autosize.utils.AutoSizeUtils
import screen.ScreenUtils

class ProdFeedbackAddActivity : BaseActivity<ActivityProdFeedbackAddBinding>() {
    @get:ViewModel
    private val mallViewModel: MallNewViewModel by lazy { ViewModelProvider(this).get(MallNewViewModel::class.java) }
    @get:ViewModel
    private val prodFeedbackViewModel: ProdFeedbackViewModel by lazy { ViewModelProvider(this).get(ProdFeedbackViewModel::class.java) }


    /**
     * A missing extra gives -1, and initView treats any negative id as new-product mode with the
     * price and not-available buttons hidden.
     */
    private val goodsId by lazy { intent.getIntExtra("ID", -1) }
    /**
     * Only matters when goodsId is zero or more. True opens price mode, while false or a missing
     * extra opens not-available mode with the price button hidden.
     */
    private val status by lazy { intent.getBooleanExtra("STATUS", false) }

    /**
     * Set only by the SKU dialog callback. While it is null, submitting in price or not-available
     * mode stops with a toast.
     */
    private var selectedSku: MallSkuBean? = null
    /**
     * Holds one of TYPE_PRICE, TYPE_NOT or TYPE_NEW. It is written only by the three show*Layout
     * methods and sent unchanged as bean.feedbackType.
     */
    private var feedbackType = TYPE_PRICE
    /**
     * Assigned in the same callback just before the SKU dialog opens, so it is already set
     * whenever selectedSku is non-null. Submit reads its name and picture from here.
     */
    private var product: ProductBean? = null

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.transparentBg()
        mViewBinding.titleBar.setBackClick {
            onBackPressed()
        }
        mViewBinding.titleBar.backStyleWhite()
        // Every tap on the title-bar text reloads the feedback rule. The dialog is built only
        // inside the load callback, using the loaded rule as its content.
        mViewBinding.titleBar.setMoreText(
            getString(R.string.mall_dialog_price_info_alert_title),
            null,
            null,
            R.color.white
        ) {
            SingleClick.click {
                prodFeedbackViewModel.loadFeedbackRule {
                    PriceFeedbackDialog(
                        this,
                        getString(R.string.mall_dialog_price_info_alert_title),
                        it
                    ).show()
                }
            }
        }
        // The starting mode is fixed here. Only new-product mode hides both other buttons, so a
        // user who starts there cannot switch away from it.
        if (goodsId < 0) {
            mViewBinding.btnPrice.gone()
            mViewBinding.btnNot.gone()
            showNewProductLayout()
        } else {
            if (status) {
                mViewBinding.btnPrice.visible()
                showPriceLayout()
            } else {
                mViewBinding.btnPrice.gone()
                showNotLayout()
            }
        }
        // The top spacer covers the status bar plus a 44pt bar. For example, a 60px status bar
        // plus 44pt converting to 132px gives a height of 192px.
        mViewBinding.viewTop.layoutParams.height =
            ScreenUtils.getStatusBarHeight(activity) + AutoSizeUtils.pt2px(this, 44F)
        // Both price inputs use the same DecimalDigitsInputFilter setup, so the two prices follow
        // the same input rules.
        mViewBinding.etPrice.filters =
            DecimalDigitsInputFilter.getFilters(DecimalDigitsInputFilter(7, 2))
        mViewBinding.etQianYePrice.filters =
            DecimalDigitsInputFilter.getFilters(DecimalDigitsInputFilter(7, 2))
        // Name, product name and URL are each capped at 500 characters. The brand input gets no
        // length filter here.
        mViewBinding.etName.filters = arrayOf(InputFilter.LengthFilter(500))
        mViewBinding.etProdName.filters = arrayOf(InputFilter.LengthFilter(500))
        mViewBinding.etUrl.filters = arrayOf(InputFilter.LengthFilter(500))
        // Each tap fetches the product again by goodsId and stores it before the picker opens. The
        // picker callback saves the SKU and shows its name. It fills the price field only when it
        // gets a non-null price, and leaves any earlier text in place otherwise.
        mViewBinding.llSku.setOnClickListener {
            mViewBinding.run {
                mallViewModel.loadProductCallback(goodsId) { product ->
                    this@ProdFeedbackAddActivity.product = product
                    PublishSkuDialog(activity, product, mallViewModel) { sku, price ->
                        selectedSku = sku
                        tvSku.text = sku.skuName.toString()
                        price?.let {
                            etQianYePrice.setText(it.toString().removeTrailingZeros())
                        }
                    }.show()
                }
            }

        }
        // The same typeface object is applied to both headings.
        val typeface = typefaceAlimamaShuHeiTi(this)
        mViewBinding.tvInfo.typeface = typeface
        mViewBinding.tvName.typeface = typeface

        mViewBinding.btnPrice.setOnClickListener {
            showPriceLayout()
        }
        mViewBinding.btnNew.setOnClickListener {
            showNewProductLayout()
        }
        mViewBinding.btnNot.setOnClickListener {
            showNotLayout()
        }
        // The submit handler runs only for a logged-in user and is wrapped in SingleClick.
        mViewBinding.btnSubmit.setOnClickIfLogin(this) {
            SingleClick.click {
                submitFeedback()
            }
        }
        // The loading dialog cannot be dismissed by the user, so it stays up until the request
        // ends.
        loadingDialog.setCancelable(false)
    }

    /**
     * Shows only the product name and brand rows and hides every SKU, price, URL and third-party
     * row. The chosen button turns dark with white text, and the other two turn grey.
     */
    private fun showNewProductLayout() {
        mViewBinding.run {
            feedbackType = TYPE_NEW
            btnNew.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_333333))
            btnNew.shapeDrawableBuilder.intoBackground()
            btnNew.setTextColor(resources.getColor(R.color.white))

            btnPrice.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_EBEBEB))
            btnPrice.shapeDrawableBuilder.intoBackground()
            btnPrice.setTextColor(resources.getColor(R.color.color_999999))

            btnNot.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_EBEBEB))
            btnNot.shapeDrawableBuilder.intoBackground()
            btnNot.setTextColor(resources.getColor(R.color.color_999999))

            llProdName.visible()
            llProdBrand.visible()


            llSku.gone()
            llQianYePrice.gone()
            llUrl.gone()
            etUrl.gone()

            llThridPrice.gone()
            llThridName.gone()
            tvThirdAlert.gone()
        }
    }

    /**
     * Keeps only the SKU row among the inputs, because not-available feedback needs nothing beyond
     * the chosen SKU.
     */
    private fun showNotLayout() {
        mViewBinding.run {
            feedbackType = TYPE_NOT
            btnNot.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_333333))
            btnNot.shapeDrawableBuilder.intoBackground()
            btnNot.setTextColor(resources.getColor(R.color.white))

            btnNew.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_EBEBEB))
            btnNew.shapeDrawableBuilder.intoBackground()
            btnNew.setTextColor(resources.getColor(R.color.color_999999))

            btnPrice.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_EBEBEB))
            btnPrice.shapeDrawableBuilder.intoBackground()
            btnPrice.setTextColor(resources.getColor(R.color.color_999999))

            llProdName.gone()
            llProdBrand.gone()

            llSku.visible()
            llQianYePrice.gone()
            llUrl.gone()
            etUrl.gone()

            llThridPrice.gone()
            llThridName.gone()
            tvThirdAlert.gone()
        }
    }


    /**
     * Shows every row that price mode checks on submit: SKU, price, URL and the third-party price
     * and name. It hides the new-product rows.
     */
    private fun showPriceLayout() {
        mViewBinding.run {
            feedbackType = TYPE_PRICE
            btnPrice.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_333333))
            btnPrice.shapeDrawableBuilder.intoBackground()
            btnPrice.setTextColor(resources.getColor(R.color.white))

            btnNew.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_EBEBEB))
            btnNew.shapeDrawableBuilder.intoBackground()
            btnNew.setTextColor(resources.getColor(R.color.color_999999))

            btnNot.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_EBEBEB))
            btnNot.shapeDrawableBuilder.intoBackground()
            btnNot.setTextColor(resources.getColor(R.color.color_999999))

            llProdName.gone()
            llProdBrand.gone()

            llSku.visible()
            llQianYePrice.visible()
            llUrl.visible()
            etUrl.visible()

            llThridPrice.visible()
            llThridName.visible()
            tvThirdAlert.visible()
        }
    }


    //提交单品反馈
    private fun submitFeedback() {
        // The checks run in order, and the first failure returns early. A return leaves the submit
        // button enabled and sends nothing.
        val bean = GoodPriceFeedbackBean()
        //都要的
        if (feedbackType == TYPE_NOT || feedbackType == TYPE_PRICE) {
            if (selectedSku == null) {
                val toast = getString(R.string.mall_goods_price_feedback_sku_null)
                toastShort(toast)
                return
            }
            // These values come from the picker. In new-product mode they are never set, so that
            // bean carries only a brand and a product name.
            bean.prodId = selectedSku?.prodId
            bean.skuId = selectedSku?.skuId
            bean.skuName = selectedSku?.skuName
            bean.prodName = product?.prodName
            bean.img = product?.pic
        }

        //只有价格反馈
        if (feedbackType == TYPE_PRICE) {
            val qyPrice = mViewBinding.etQianYePrice.text.toString()
            val error = getString(R.string.mall_goods_price_feedback_qian_yue_price_null)
            // The result is used as a number, and a value of zero or below stops submission here.
            // Any message for that case is left to checkNumNull, since this method adds no toast
            // of its own.
            bean.qyPrice = checkNumNull(this, qyPrice, error)
            if (bean.qyPrice!! <= 0) return

            val thirdPrice = mViewBinding.etPrice.text.toString()
            val errorThirdPrice = getString(R.string.mall_goods_price_feedback_price_null)
            // The third-party price is checked the same way after the price field above, so only
            // the first bad price stops the submit.
            bean.thirdPrice = checkNumNull(this, thirdPrice, errorThirdPrice)
            if (bean.thirdPrice!! <= 0) return

            // The name is checked before the link, so with both empty the user sees the name
            // message first.
            bean.thirdName = mViewBinding.etName.text.toString()
            if (TextUtils.isEmpty(bean.thirdName)) {
                val toast = getString(R.string.mall_goods_price_feedback_name_null)
                toastShort(toast)
                return
            }
            bean.thirdLink = mViewBinding.etUrl.text.toString()
            if (TextUtils.isEmpty(bean.thirdLink)) {
                val toast = getString(R.string.mall_goods_price_feedback_url_null)
                toastShort(toast)
                return
            }
        }

        // The brand is checked before the product name. These two fields are the only ones a
        // new-product request fills.
        if (feedbackType == TYPE_NEW) {
            val brandName = mViewBinding.etProdBrand.text.toString()
            if (TextUtils.isEmpty(brandName)) {
                val toast = getString(R.string.mall_goods_price_feedback_prod_brand_null)
                toastShort(toast)
                return
            }
            bean.brandName = brandName
            val prodName = mViewBinding.etProdName.text.toString()
            if (TextUtils.isEmpty(prodName)) {
                val toast = getString(R.string.mall_goods_price_feedback_prod_name_null)
                toastShort(toast)
                return
            }
            bean.prodName = prodName
        }

        // Disabling the button before the async call blocks duplicate requests. The callback
        // re-enables it whatever the outcome, but only a true result shows the success toast and
        // closes the screen.
        mViewBinding.btnSubmit.disable()
        bean.feedbackType = feedbackType
        prodFeedbackViewModel.submitFeedback(bean) {
            mViewBinding.btnSubmit.enable()
            if (it) {
                val toast = getString(R.string.app_commit_ok)
                toastShort(toast)
                finish()
            }
        }

    }

    companion object {
        /**
         * These values are sent to the server as the feedback type and select the matching layout.
         */
        const val TYPE_PRICE = 0
        const val TYPE_NOT = 1
        const val TYPE_NEW = 2
        /**
         * If status is left out, the screen opens in not-available mode for a non-negative id.
         */
        fun start(context: Context, id: Int?, status: Boolean? = false) {
            val i = Intent(context, ProdFeedbackAddActivity::class.java)
            i.putExtra("ID", id)
            i.putExtra("STATUS", status)
            context.startActivity(i)
        }
    }
}
