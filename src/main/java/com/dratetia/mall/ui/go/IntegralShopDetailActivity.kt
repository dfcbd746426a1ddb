/*
 * Shows one points-mall item, passed in as a JSON string, and lets the user redeem it with points.
 * initView reads the starting balance from the intent and fills the views from the parsed bean;
 * onResume then replaces the balance with the server value. Every change to balance or item goes
 * through checkPoint, which decides whether the redeem button is enabled. Tapping the button
 * fetches an address and shows a reused address dialog whose confirm runs submit; a successful
 * order deducts the cost locally, posts a list event and closes the screen.
 */
package com.dratetia.mall.ui.go

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.ViewModelProvider

import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.go.GoShopGoodsAddressBean
import com.dratetia.mall.bean.go.GoShopGoodsBean
import com.dratetia.mall.databinding.ActivityIntegralShopDetailBinding
import com.dratetia.mall.event.go.IntegralShopDetailEvent
import com.dratetia.mall.event.go.IntegralShopListEvent
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.ui.dialog.go.IntegralShopAddressDialog
import com.dratetia.mall.widget.CommonWebViewRichTextView

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class IntegralShopDetailActivity : BaseActivity<ActivityIntegralShopDetailBinding>() {
    /**
     * JSON text of a GoShopGoodsBean written by gotoThis; it is null when the caller passed no
     * bean, and then loadData fills nothing.
     */
    private val params by lazy {
        intent.getStringExtra("PARAMS")
    }
    /**
     * Parsed from params in loadData; stays null without params, so every read falls back with ?:
     * or a safe call.
     */
    private var bean: GoShopGoodsBean? = null
    /**
     * Holds the last address from the server or from an IntegralShopDetailEvent; submit refuses to
     * order while its id is empty.
     */
    private var address: GoShopGoodsAddressBean? = null

    @ViewModel
    val viewModel: GoViewModel by lazy {
        ViewModelProvider(this).get(GoViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so onEvent receives address updates only
        // during that span.
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        super.initView()
        // Only a starting balance; loadPoints in onResume overwrites it with the server value.
        points = intent.getIntExtra("MODEL_NUMBER", 0)
        mViewBinding.run {
            titleBar.tvTitle.text = getString(R.string.integral_shop_detail)
            titleBar.llContainer.setBackgroundColor(resources.getColor(R.color.windowBackground))
            titleBar.ivBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            btnSubmit.setOnClickListener {
                onSubmit()
            }
        }
        loadData()
    }

    private fun loadData() {
        mViewBinding.run {
            if (!TextUtils.isEmpty(params)) {
                Timber.d("加载数据：${params}")
                bean = JSON.parseObject(params, GoShopGoodsBean::class.java)
                Glide.with(this@IntegralShopDetailActivity).load(bean?.goodsImg)
                    .error(R.drawable.ic_img_default_icon)
                    .into(ivImg)
                // A null or negative stock counts as 0, so for example -3 shows the sold-out text
                // instead of a negative count.
                val inventory = (bean?.residualInventory.let {
                    if (it != null && it >= 0) it else 0
                })
                if (inventory <= 0) {
                    tvInventory.text = "已兑换完"
                } else {
                    tvInventory.text = "还剩${inventory}份"
                }
                tvPoint.text = (bean?.points ?: 0).toString()
                tvTitle.text = bean?.goodsName ?: ""
                // Runs after bean is set, because the cost and stock it compares come from bean.
                checkPoint()
                setData(bean?.goodsDesc)
                ivImg.setOnClickListener {
                    val imgUrl = bean?.goodsImg
                    // Opens the preview at index 0 only when there is a URL, which also makes the
                    // later !! non-null.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        BigImagePreviewActivity.start(
                            this@IntegralShopDetailActivity,
                            0,
                            arrayOf(imgUrl!!)
                        )
                    }
                }
            }
        }
    }

    private fun onSubmit() {
        loadingDialog.setCancelable(false)
        viewModel.goShopGoodsAddress {
            address = it
            // The dialog is created once and reused, so repeated taps refresh it rather than
            // stacking new dialogs.
            if (dialog == null) {
                dialog = IntegralShopAddressDialog(this) {
                    //提交订单
                    submit()
                }
            }
            if (dialog?.isShowing != true) {
                dialog?.show()
            }
            // Passes the cost along with the address so the dialog can show both.
            dialog?.loadData(it, bean?.points)
        }
    }

    fun submit() {
        loadingDialog.setCancelable(false)
        if (TextUtils.isEmpty(address?.id)) {
            toastShort("请选择收货地址")
            return
        }
        // Blocks repeat orders while the request runs. The callback re-enables the button whatever
        // the result.
        mViewBinding.btnSubmit.disable()
        viewModel.goShopGoodsOrderSave(
            address?.id,
            bean?.goodsNo
        ) {
            mViewBinding.btnSubmit.enable()
            if (it) {
                // Deducts locally instead of refetching; for example, a balance of 120 and a cost
                // of 80 leave 40.
                points -= bean?.points ?: 0
                checkPoint()
                // Tells the list screen that this item's stock changed by -1.
                EventBus.getDefault().post(IntegralShopListEvent(bean?.id, -1))
                finish()
                toastShort("兑换成功")
            }
        }
    }

    private var dialog: IntegralShopAddressDialog? = null
    private var points = 0

    /**
     * Enabled only when the balance covers the cost and stock is above 0. A balance of 50 against
     * a cost of 80 gives the disabled "积分不足" state; enough points but no stock keeps the redeem
     * text, disabled.
     */
    private fun checkPoint() {
        if (points >= (bean?.points ?: 0)) {
            if ((bean?.residualInventory ?: 0) > 0) {
                setSubmitState(true, "立即兑换")
            } else {
                setSubmitState(false, "立即兑换")
            }
        } else {
            setSubmitState(false, "积分不足")
        }
    }

    /**
     * Sets color, background and enabled state together, so they always match the flag.
     */
    private fun setSubmitState(flag: Boolean, text: String) {
        if (flag) {
            mViewBinding.btnSubmit.setTextColor(resources.getColor(R.color.white))
            mViewBinding.btnSubmit.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_333333))
                .intoBackground()
            mViewBinding.btnSubmit.enable()
        } else {
            mViewBinding.btnSubmit.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_999999))
                .intoBackground()
            mViewBinding.btnSubmit.setTextColor(resources.getColor(R.color.color_D8D8D8))
            mViewBinding.btnSubmit.disable()
        }
        mViewBinding.btnSubmit.text = text
    }


    private fun setData(string: String?) {
        // Renders the item's rich-text description into flContent; a null description is passed
        // through unchanged.
        webView = CommonWebViewRichTextView.Builder(
            this,
            mViewBinding.flContent,
            null, null,
            string
        ).build()
        webView?.loadData()
    }

    private var webView: CommonWebViewRichTextView? = null


    override fun onResume() {
        super.onResume()
        // Refreshes the balance each time the screen returns to the foreground, which also
        // refreshes the button state.
        loadPoints()
    }

    private fun loadPoints() {
        viewModel.goShopUserPoints {
            points = it
            checkPoint()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        fun gotoThis(
            context: Context,
            points: Int? = null,
            bean: GoShopGoodsBean? = null
        ) {
            // The bean travels as JSON and is added only when present. A null points value falls
            // back to the 0 default read in initView.
            Intent(context, IntegralShopDetailActivity::class.java).apply {
                putExtra("MODEL_NUMBER", points as Serializable?)
                if (bean != null) {
                    putExtra("PARAMS", JSON.toJSONString(bean))
                }
            }.also {
                context.startActivity(it)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: IntegralShopDetailEvent) {
        // An event without an address is ignored. The open dialog is refreshed only while it is
        // showing; otherwise the new address waits in the field.
        if (event.address != null) {
            address = event.address
            if (dialog?.isShowing == true) {
                dialog?.loadData(event.address, bean?.points)
            }
        }
    }

}
