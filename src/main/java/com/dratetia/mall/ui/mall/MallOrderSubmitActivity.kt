/*
 * Shows the confirmation screen for ordering a single item. The start function builds the order
 * parameters from product, SKU and group-buy ids, then passes them as JSON in the launching intent
 * with the flag. The inherited loading code reports back through the overrides here, which show
 * the order, address, discount, remark, pay choice and page state. initView must run first: it
 * hides the pay rows, wires the clicks, picks the non-Alipay option, disables submit and only then
 * calls loadPayType and loadData. Submit sends the shop id taken from the loaded order.
 */
package com.dratetia.mall.ui.mall

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.dratetia.mall.R
import com.dratetia.mall.api.params.mall.OrderShopParams
import com.dratetia.mall.bean.mall.MallOrderCommitBean
import com.dratetia.mall.databinding.ActivityMallGoodsOrderSubmitBinding
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.toDisplayPrice
import com.quaromex.login.interceptor.setOnClickIfLogin

class MallOrderSubmitActivity : MallOrderBaseActivity<ActivityMallGoodsOrderSubmitBinding>() {
    /**
     * Filled from the first cart item in onOrderLoaded and null before that; submit passes it into
     * OrderShopParams as it stands.
     */
    var shopId: Int? = null

    companion object {
        fun start(
            context: Context,
            prodId: Int?,
            skuId: Int?,
            groupBuyId: Long?,
            flag: Int?,
            quantity: Int? = null,
            cartId: Int? = null
        ) {
            val params = createCommitParams(prodId, skuId, groupBuyId)
            // A null quantity becomes 1; if orderItem is null, no count is set at all.
            params.orderItem?.prodCount = quantity ?: 1

            val intent = Intent(context, MallOrderSubmitActivity::class.java)
            intent.putExtra("PARAMS", JsonUtil.toJSONString(params))
            intent.putExtra("FLAG", flag)
            context.startActivity(intent)
        }
    }

    /**
     * Rows are only ever made visible here, never hidden, so after both choices have been made
     * both rows stay shown; the pre/nor icons mark which one is selected.
     */
    override fun selectPayType(hasAlipay: Boolean) {
        super.selectPayType(hasAlipay)
        if (mViewBinding.llPay.visibility != View.VISIBLE) {
            mViewBinding.llPay.visible()
        }
        if (hasAlipay) {
            if (mViewBinding.llAlipay.visibility != View.VISIBLE) {
                mViewBinding.llAlipay.visible()
            }
            mViewBinding.ivAlipay.setImageResource(R.drawable.ic_pay_pre)
            mViewBinding.ivWeixin.setImageResource(R.drawable.ic_pay_nor)
        } else {
            if (mViewBinding.llWeixin.visibility != View.VISIBLE) {
                mViewBinding.llWeixin.visible()
            }
            mViewBinding.ivAlipay.setImageResource(R.drawable.ic_pay_nor)
            mViewBinding.ivWeixin.setImageResource(R.drawable.ic_pay_pre)
        }
    }

    /**
     * A null address hides the address line and clears the name, whatever userName holds.
     */
    override fun showAddressInfo(address: String?, userName: String?) {
        if (address == null) {
            mViewBinding.tvAddress.gone()
            mViewBinding.tvUserName.text = ""
        } else {
            mViewBinding.tvAddress.text = address
            mViewBinding.tvUserName.text = userName
            mViewBinding.tvAddress.visible()
        }
    }

    override fun toggleLoading(show: Boolean) {
        if (show) {
            mViewBinding.btnSubmit.enable()
        } else {
            mViewBinding.btnSubmit.disable()
        }
    }

    override fun onOrderLoaded(it: MallOrderCommitBean) {
        val binding = mViewBinding
        binding.btnSubmit.enable()
        // Takes the first shop order, then its first discount group, then that group's first item.
        // The !! and [0] calls throw if any of these lists is null or empty. Only a null discount
        // group entry yields a null cartItem.
        val cartItem = it.shopCartOrders!![0].shopCartItemDiscounts!![0]?.shopCartItems!![0]
        shopId = cartItem?.shopId
        binding.tvTitle.text = cartItem?.prodName
        Glide.with(this)
            .load(cartItem?.pic?.httpImg())
            .error(R.drawable.ic_img_default_icon).into(binding.ivImg)
        binding.tvService.text = "快递配送"
        // A null, zero or negative fee all show ￥0.00 in both the freight and delivery fields;
        // only a positive fee is formatted.
        if (it.totalTransFee != null) {
            if (it.totalTransFee!! > 0) {
                binding.tvFreightPrice.text = "￥${toDisplayPrice(it.totalTransFee)}"
                binding.tvDeliveryPrice.text = "￥${toDisplayPrice(it.totalTransFee)}"
            } else {
                binding.tvFreightPrice.text = "￥0.00"
                binding.tvDeliveryPrice.text = "￥0.00"
            }
        } else {
            binding.tvFreightPrice.text = "￥0.00"
            binding.tvDeliveryPrice.text = "￥0.00"
        }
        binding.tvType.text = "数量:${it.totalCount ?: 0} ${cartItem?.skuName}"
        // Unlike tvPrice and the freight fields, the total carries no ￥ prefix.
        binding.tvTotalPrice.text = "${toDisplayPrice(it.actualTotal)}"
        binding.tvPrice.text = "￥${toDisplayPrice(it.total)}"
    }

    /**
     * When isDiscountNull is false, the placeholder view is shown instead of the price. When it is
     * true, the price view is shown, and a null or empty price clears its text.
     */
    override fun setDiscountPrice(isDiscountNull: Boolean, price: String?) {
        if (!isDiscountNull) {
            mViewBinding.tvDiscountPrice.gone()
            mViewBinding.tvDiscountPriceNull.visible()
        } else {
            if (TextUtils.isEmpty(price)) {
                mViewBinding.tvDiscountPrice.text = null
            } else {
                mViewBinding.tvDiscountPrice.text = price
            }
            mViewBinding.tvDiscountPrice.visible()
            mViewBinding.tvDiscountPriceNull.gone()
        }
    }

    override fun setRemark(text: String) {
        mViewBinding.tvRemark.text = text;
    }

    override fun initView() {
        super.initView()
        // The loading dialog cannot be dismissed by the user while a request runs.
        loadingDialog.setCancelable(false)
        val binding = mViewBinding
        binding.llPay.gone()
        binding.llAlipay.gone()
        binding.llWeixin.gone()
        initRetryListener()
        binding.titleBar.setTitle(getString(R.string.order_submit_title))
        binding.titleBar.setBackClick {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.llAddress.setOnClickIfLogin(this) {
            SingleClick.click {
                openAddressList()
            }
        }
        binding.llCoupon.setOnClickIfLogin(this) {
            showCouponDialog()
        }
        // Submits a single shop entry holding the current remark text and the shop id from the
        // loaded order.
        binding.btnSubmit.setOnClickIfLogin(this) {
            SingleClick.click {
                val orderShopParams = OrderShopParams()
                orderShopParams.remarks = binding.tvRemark.text.toString()
                orderShopParams.shopId = shopId
                commitOrder(arrayOf(orderShopParams))
            }
        }
        binding.llAlipay.setOnClickListener { selectPayType(true) }
        binding.llWeixin.setOnClickListener { selectPayType(false) }
        // Starts with the non-Alipay row shown and marked as selected.
        selectPayType(false)
        binding.llRemark.setOnClickListener {
            SingleClick.click {
                showRemarkDialog(mViewBinding.tvRemark.text.toString())
            }
        }
        // Submit stays disabled until onOrderLoaded enables it, so an order cannot be sent before
        // shopId is known.
        binding.btnSubmit.disable()
        loadPayType()
        loadData()
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            // Any other state leaves the switcher on its current view.
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            else -> {}
        }
    }

    fun initRetryListener() {
        // Retry from the error view reruns the whole page load.
        mViewBinding.pageStateSwitcher.setOnRetryClickListener { loadData() }
    }
}
