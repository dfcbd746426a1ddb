/*
 * Lets a user write an application message for a market post, give a phone number or WeChat ID,
 * and submit it after confirming a coin cost. The post comes in as a JSON string in the "PARAMS"
 * extra written by start. loadPostDetail parses it to show the poster and to supply the post id
 * and creator. The coin balance and application cost arrive through MarketViewModel LiveData
 * observed in bindData, and onResume requests only the values still missing. Submission runs
 * through validation in submitMessage, a confirmation dialog and then submitApplication, and
 * actionResult either opens the success screen or re-enables the submit button.
 */
package com.dratetia.mall.ui.market

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.isChinaPhoneLegal
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.market.MarketApplyDetailBean
import com.dratetia.mall.bean.market.MarketPostDetailBean
import com.dratetia.mall.databinding.ActivityMarketMsgInputBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.MarketViewModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.dialog.market.MarketRefreshDialog
import com.dratetia.mall.ui.show.ShowPublishSuccessActivity
import com.dratetia.mall.ui.show.ShowReportActivity
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.getTextSymbol
import com.dratetia.mall.util.httpImg
import log.Logger
import com.quaromex.login.interceptor.setOnClickIfLogin

class MarketMsgInputActivity : BaseActivity<ActivityMarketMsgInputBinding>() {
    private var postDetail: MarketPostDetailBean? = null
    private var goldSum: String? = null
    private var remark: String? = null
    /**
     * Read from the intent on first access only; null when the extra is absent.
     */
    private val params: String? by lazy {
        intent.getStringExtra(
            "PARAMS"
        )
    }

    @ViewModel
    private val marketViewModel: MarketViewModel by lazy {
        ViewModelProvider(this)[MarketViewModel::class.java]
    }

    @ViewModel
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this)[UserViewModel::class.java]
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setBackClick { finish() }
        mViewBinding.titleBar.setTitle(getString(R.string.market_msg_input_title))
        mViewBinding.btnSubmit.setOnClickListener {
            SingleClick.click {
                submitMessage()
            }
        }
        // Reporting is wired through the login-gated click helper; targetId stays null until the
        // post JSON has been parsed.
        mViewBinding.btnReport.setOnClickIfLogin(this) { SingleClick.click { openReport() } }
        // The contact fields start disabled, and this enables both and puts the cursor at the end
        // of the mobile text.
        mViewBinding.tvEdit.setOnClickListener {
            mViewBinding.etMobile.enable()
            mViewBinding.etWechat.enable()
            mViewBinding.etMobile.requestFocus()
            mViewBinding.etMobile.setSelection(mViewBinding.etMobile.text.toString().length)
        }
        mViewBinding.etMobile.disable()
        mViewBinding.etWechat.disable()
        //绑定数据
        bindData()
        //加载帖子信息
        loadPostDetail()
    }

    private fun openReport() {
        ShowReportActivity.start(
            this,
            status = "MARKET",
            targetId = postDetail?.creator
        )
    }

    /**
     * 提交申请留言
     */
    private fun submitMessage() {
        // Checks run in order: content is required, then at least one contact, then the phone
        // format only when a phone is given. For example, WeChat "abc" with an empty mobile passes
        // without any phone check.
        if (TextUtils.isEmpty(mViewBinding.etContent.text.toString())) {
            toastShort(getString(R.string.input_msg_dialog_con_null))
            return
        }

        val wechat = mViewBinding.etWechat.text.toString().trim()
        val mobile = mViewBinding.etMobile.text.toString().trim()

        if (TextUtils.isEmpty(mobile) && TextUtils.isEmpty(wechat)) {
            toastShort(getString(R.string.market_msg_input_tel_null))
            return
        }

        // isPhoneValid already shows its own toast, so returning silently is enough here.
        if (!TextUtils.isEmpty(mobile) && !isPhoneValid()) {
            return
        }

        //显示二次确认窗口
        MarketRefreshDialog(
            this,
            getString(R.string.market_msg_input_submit),
            goldSum,
            remark
        ) { submitApplication() }.show()
    }

    /**
     * Checks the field's raw text rather than the trimmed value used by the caller.
     */
    private fun isPhoneValid() =
        if (!mViewBinding.etMobile.text.toString().isChinaPhoneLegal()) {
            toastShort(getString(R.string.address_add_phone_not_exit))
            false
        } else
            true

    /*加载user信息*/
    private fun fillUserContact() {
        // Overwrites both fields, using an empty string for missing values. It runs once with the
        // cached member and again in the fetchLoginUser callback.
        val uInfo = UserRepository.getLoginMember()
        mViewBinding.etWechat.setText(uInfo?.wxNumber ?: "")
        mViewBinding.etMobile.setText(uInfo?.phone ?: "")
    }

    private fun bindData() {
        marketViewModel.coinsBalanceText.observe(this) {
            goldSum = it
            // A null balance is displayed as "0".
            mViewBinding.tvTotalGold.text = getString(R.string.market_my_gold_sum,
                (goldSum ?: 0).toString())
        }

        marketViewModel.costText.observe(this) {
            remark = it
            showGoldNum(remark)
        }

        // False re-enables the button disabled in submitApplication; true leaves it disabled
        // because the screen closes.
        marketViewModel.actionResult.observe(this) {
            if (it) {
                showPublishSuccess()
            } else {
                mViewBinding.btnSubmit.enable()
            }
        }
    }

    //只请求尚未加载的金币余额和申请费用
    private fun requestMissingData() {
        // Null means the value has not arrived yet. If the cost has been received but the balance
        // has not, only loadCoinsBalance is called on the next resume.
        if (goldSum == null) {
            marketViewModel.loadCoinsBalance()
        }
        if (remark == null) {
            marketViewModel.requestApplyPostCost()
        }
    }

    private fun loadPostDetail() {
        // A string containing "{}" anywhere is skipped, leaving postDetail null, so the post id
        // and creator are later sent as null.
        if (!TextUtils.isEmpty(params) && !params!!.contains("{}")) {
            Logger.instance.log("params:$params")
            postDetail =
                JsonUtil.parseObject(
                    params,
                    MarketPostDetailBean::class.java
                )
            Glide.with(mViewBinding.ivAvatar)
                .load(postDetail?.avatar?.httpImg())
                .error(R.drawable.ic_user_def_avatar).into(
                    mViewBinding.ivAvatar
                )
            mViewBinding.tvName.text = getTextSymbol((postDetail?.userName ?: ""), true)
        }
        // Contacts are filled whether or not the post parsed.
        fillUserContact()
        userViewModel.fetchLoginUser {
            fillUserContact()
        }
    }

    private fun showGoldNum(remark: String? = null) {
        val sp = SpannableStringBuilder()
        // Both spans cover only the remark text, from 0 to its length, before the space and label
        // are appended. SPAN_EXCLUSIVE_EXCLUSIVE keeps the appended label out of the enlarged,
        // coloured style.
        sp.append(remark)
        sp.setSpan(
            RelativeSizeSpan(1.5f), 0, sp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(
            ForegroundColorSpan(
                resources.getColor(
                    R.color.color_A000CA
                )
            ), 0, sp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sp.append(" ")
        sp.append(getString(R.string.market_msg_detail_gold))
        mViewBinding.tvGoldNum.text = sp
    }

    /**
     * 提交申请
     */
    private fun submitApplication() {
        // Each location field is null when LocationManager has no current location; phone and
        // WeChat are sent untrimmed.
        val bean = MarketApplyDetailBean()
        bean.addrName = LocationManager.currentLocation?.name
        bean.city = LocationManager.currentLocation?.city
        bean.province = LocationManager.currentLocation?.province
        bean.address = LocationManager.currentLocation?.address
        bean.area = LocationManager.currentLocation?.area
        bean.latitude = LocationManager.currentLocation?.latitude
        bean.longitude = LocationManager.currentLocation?.longitude
        bean.content = mViewBinding.etContent.text.toString()
        bean.postId = postDetail?.id
        bean.wxNumber = mViewBinding.etWechat.text.toString()
        bean.phone = mViewBinding.etMobile.text.toString()
        // The button stays disabled until actionResult reports failure, and the loading dialog is
        // made non-cancelable while the request runs.
        mViewBinding.btnSubmit.disable()
        loadingDialog.setCancelable(false)
        marketViewModel.submitApply(bean)
    }

    private fun showPublishSuccess() {
        // The form is finished so that back navigation does not return to it after success.
        ShowPublishSuccessActivity.start(this, 51)
        finish()
    }

    override fun onResume() {
        super.onResume()
        requestMissingData()
    }

    companion object {
        fun start(context: Context, bean: MarketPostDetailBean?) {
            val starter = Intent(context, MarketMsgInputActivity::class.java)
            // The bean is serialized to JSON here and parsed back in loadPostDetail.
            starter.putExtra("PARAMS", JsonUtil.toJSONString(bean))
            context.startActivity(starter)
        }
    }
}
