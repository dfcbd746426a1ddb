/*
 * Shows one market application message, either one the user received or one they sent, and lets a
 * receiver spend gold to unlock the sender's contact details. initView sets up the two modes and
 * asks the view model for the detail; the view model's LiveData then feeds bindData, which stores
 * the values in fields and redraws. The gold balance and unlock cost are requested on resume only
 * while still unknown. Confirming the unlock dialog calls acceptApply, and a successful result
 * reloads the detail, which shows the unlocked contact rows.
 */
package com.dratetia.mall.ui.market

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.lifecycle.ViewModelProvider
import app.dialog3.CallDialog
import com.bumptech.glide.Glide
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.market.MarketApplyDetailBean
import com.dratetia.mall.databinding.ActivityMarketMsgDetailBinding
import com.dratetia.mall.mvvm.viewmodel.MarketViewModel
import com.dratetia.mall.ui.dialog.market.MarketRefreshDialog
import com.dratetia.mall.ui.show.ShowReportActivity
import com.dratetia.mall.util.getTextSymbol
import com.dratetia.mall.util.httpImg

class MarketMsgDetailActivity :
    BaseActivity<ActivityMarketMsgDetailBinding>() {
    /**
     * True when the user is the receiver; an absent extra reads as false, giving the sender
     * layout.
     */
    private val isReceive: Boolean by lazy {
        intent.getBooleanExtra("STATUS", false)
    }
    /**
     * Application id used for both loading and accepting; an absent extra reads as -1.
     */
    private val id: Int by lazy {
        intent.getIntExtra("ID", -1)
    }


    @ViewModel
    val marketViewModel by lazy {
        ViewModelProvider(this).get(MarketViewModel::class.java)
    }

    // 我方金币数量
    private var myGold: String? = null

    // 解锁消耗的金币数量
    private var costText: String? = null
    /**
     * Latest detail from the view model; null until the first load arrives, so click handlers use
     * safe calls.
     */
    private var applyDetail: MarketApplyDetailBean? = null

    private fun bindData() {
        marketViewModel.coinsBalanceText.observe(this) {
            // 更新金币数量
            myGold = it
            // Before the balance arrives myGold is null and the label shows "0".
            mViewBinding.tvTotalGold.text = getString(R.string.market_my_gold_sum, (myGold ?: 0).toString())
        }
        marketViewModel.costText.observe(this) {
            costText = it
            // 更新金币消耗提示
            showGoldNum(costText)
        }
        // On success the bottom bar is hidden and the detail reloaded, so bindDetail redraws with
        // the new unlock state; on failure only the submit button is re-enabled.
        marketViewModel.actionResult.observe(this) {
            if (it) {
                mViewBinding.llBottom.gone()
                loadApply()
            } else {
                mViewBinding.btnSubmit.enable()
            }
        }
        marketViewModel.applyDetail.observe(this) {
            applyDetail = it
            bindDetail()
        }
    }


    override fun initView() {
        super.initView()
        // Hidden until bindDetail decides whether this is a locked received message.
        mViewBinding.llBottom.gone()
        mViewBinding.titleBar.setBackClick {
            finish()
        }
        if (isReceive) {
            mViewBinding.titleBar.setTitle(getString(R.string.mine_receive_post))
            mViewBinding.tvContentTitle.text = getString(R.string.market_msg_receive)
            mViewBinding.tvTelTitle.text = getString(R.string.market_msg_tel_receive)
            // With no cost known yet, only the suffix text is shown; the cost observer fills the
            // number in later.
            showGoldNum(null)
        } else {
            mViewBinding.titleBar.setTitle(getString(R.string.mine_send_post))
            mViewBinding.tvContentTitle.text = getString(R.string.market_msg_receive_my)
            mViewBinding.tvTelTitle.text = getString(R.string.market_msg_tel_receive_my)
            // The sender sees no call, copy or alert views, since only a receiver can unlock.
            mViewBinding.tvCall.gone()
            mViewBinding.tvCopy.gone()
            mViewBinding.tvAlert.gone()
        }

        mViewBinding.tvTotalGold.text = getString(R.string.market_my_gold_sum, "0")
        mViewBinding.btnSubmit.setOnClickListener {
            SingleClick.click {
                showSubmitDialog()
            }
        }
        mViewBinding.btnReport.setOnClickListener {
            SingleClick.click {
                reportShow()
            }
        }

        // 重新加载视图
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            loadApply()
        }

        // Tapping copy does nothing until the detail reports unlock == true.
        mViewBinding.tvCopy.setOnClickListener {
            if (applyDetail?.unlock == true) {
                copy(applyDetail?.wxNumber)
                toastShort(getString(R.string.app_copy_success))
            }
        }

        mViewBinding.tvCall.setOnClickListener {
            if (applyDetail?.unlock == true && !TextUtils.isEmpty(applyDetail?.phone)) {
                CallDialog(this, applyDetail?.phone).show()
            }
        }
        // Observers are registered first, then the detail request is made; its result reaches
        // bindDetail through applyDetail.
        bindData()
        loadApply()
    }

    /**
     * Called from onResume, so the first resume requests both values and later resumes re-request
     * only one that is still null.
     */
    private fun loadDataIfNeeded() {
        if (myGold == null) {
            marketViewModel.loadCoinsBalance()
        }
        if (costText == null) {
            marketViewModel.requestUnlockApplyCost()
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.pageStateSwitcher.showContentView()
            }
            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        loadDataIfNeeded()
    }

    private fun reportShow() {
        // replyUserId is null if the detail has not loaded yet.
        ShowReportActivity.start(this, status = "MARKET", targetId =  applyDetail?.replyUserId)
    }

    private fun showSubmitDialog() {
        // The dialog gets the current balance and cost, either of which may still be null; its
        // callback accepts this page's id, and the outcome returns through actionResult.
        MarketRefreshDialog(this, myPoint = myGold, amount = costText) {
            marketViewModel.acceptApply(id)
        }.show()
    }

    private fun bindDetail() {
        // The bar shows only for a receiver with unlock exactly false; for example, isReceive true
        // with unlock null takes the else branch, which hides the bar and colours the copy and
        // call links.
        if (isReceive && applyDetail?.unlock == false) {
            mViewBinding.llBottom.visible()
        } else {
            mViewBinding.llBottom.gone()
            mViewBinding.tvCopy.setTextColor(resources.getColor(R.color.color_A000CA))
            mViewBinding.tvCall.setTextColor(resources.getColor(R.color.color_A000CA))
        }

        mViewBinding.tvWxnumber.text = applyDetail?.wxNumber ?: ""
        mViewBinding.tvMobile.text = applyDetail?.phone ?: ""
        mViewBinding.tvName.text = getTextSymbol(applyDetail?.replyUserName, true)
        Glide.with(mViewBinding.ivAvatar)
            .load(applyDetail?.replyUserAvatar?.httpImg())
            .error(R.drawable.ic_user_def_avatar)
            .into(mViewBinding.ivAvatar)

        mViewBinding.tvContent.text = applyDetail?.content
        // The WeChat and phone rows are hidden when their value is null or empty.
        if (TextUtils.isEmpty(applyDetail?.wxNumber)) {
            mViewBinding.llWechat.gone()
        } else {
            mViewBinding.llWechat.visible()
        }

        if (TextUtils.isEmpty(applyDetail?.phone)) {
            mViewBinding.llMobile.gone()
        } else {
            mViewBinding.llMobile.visible()
        }
    }

    private fun showGoldNum(s: String?) {
        // Both spans run from 0 to the cost text's length before the space and suffix are
        // appended, so only the number is enlarged 1.5x and coloured; for "12" they cover two
        // characters.
        mViewBinding.tvGoldNum.text = SpannableStringBuilder()
            .append(s ?: "").also {
                it.setSpan(
                    RelativeSizeSpan(1.5f),
                    0,
                    it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                it.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.color_A000CA)),
                    0,
                    it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            .append(" ")
            .append(getString(R.string.market_msg_detail_gold))
    }

    private fun loadApply() {
        // Also used by the retry button and after a successful unlock; the result arrives through
        // the applyDetail observer.
        marketViewModel.loadApplyDetail(id)
    }

    companion object {
        /**
         * A null status or id is stored as is and reads back as false or -1.
         */
        fun start(context: Context, id: Int?, status: Boolean? = null) {
            val intent = Intent(context, MarketMsgDetailActivity::class.java)
            intent.putExtra("STATUS", status)
            intent.putExtra("ID", id)
            context.startActivity(intent)
        }
    }
}
