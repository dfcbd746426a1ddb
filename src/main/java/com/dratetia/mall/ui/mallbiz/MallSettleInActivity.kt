/*
 * Screen that shows the merchant settle-in information, lets the user copy the shown URL, and
 * sends them to the right next screen from the title bar's apply button. Pressing that button
 * first refreshes the user. If the user has a shop detail, it then asks the merchant view model
 * for an audit status. The screen or toast it picks depends on that status and on the shop status.
 * Every navigation step happens inside these callbacks.
 */
package com.dratetia.mall.ui.mallbiz

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityMallSettleInBinding
import com.dratetia.mall.mvvm.viewmodel.MallBizViewModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi

class MallSettleInActivity: BaseActivity<ActivityMallSettleInBinding>() {
    /**
     * Both view models are resolved lazily on first use and scoped to this activity, so repeated
     * taps reuse the same instances.
     */
    @get:ViewModel
    private val userViewModel by lazy {
        ViewModelProvider(this).get<UserViewModel>()
    }

    @get:ViewModel
    private val mallBizViewModel by lazy {
        ViewModelProvider(this).get<MallBizViewModel>()
    }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            titleBar.transparentBg()
            titleBar.styleWhite()
            titleBar.setBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
            // The title bar's more-text action uses the apply string in white and starts the
            // routing in loadState.
            titleBar.setMoreText(getString(R.string.mall_biz_apply),this@MallSettleInActivity,true, R.color.white){
                loadState()
            }
            // One typeface object is loaded with this activity as context and shared by both info
            // text views.
            val fontTypeface = typefaceAlimamaShuHeiTi(this@MallSettleInActivity)
            tvInfoCon.setTypeface(fontTypeface)
            tvInfoTitle.setTypeface(fontTypeface)
            llCopy.setOnClickListener {
                copyUrl()
            }
        }


    }

    private fun copyUrl(){
        mViewBinding.apply {
            // Copies whatever tvUrl shows at the moment of the tap, then confirms with a short
            // toast.
            copy(tvUrl.text.toString())
            toastShort(getString(R.string.mall_biz_main_url_copy))
        }
    }

    private fun loadState() {
        // The user is refreshed before reading shopDetail, so the decision below uses current data
        // rather than a cached user.
        userViewModel.refreshUser {
            // The safe call makes a null user and a user without shop detail both go to account
            // setup.
            if(it?.shopDetail ==null) {
                goto(MallBizAccountSetActivity::class.java)
            }else{
                // Audit status 0 opens the process screen, 1 defers to the shop status, and -1 or
                // -2 open the apply screen. Any other value does nothing.
                mallBizViewModel.loadAuditStatus { status ->
                    when(status) {
                        0 -> {
                            goto(MallBizAccountProcessActivity::class.java)
                        }
                        1 -> {
                            // Reads shopStatus from the refreshed user. Shop status -1 reopens the
                            // apply screen and 1 opens the merchant main screen. 0 and 2 to 6 each
                            // show only a toast, and null or other values leave the user on this
                            // screen.
                            when (it?.shopDetail?.shopStatus) {
                                -1 -> {
                                    goto(MallBizApplyActivity::class.java)
                                }
                                0 -> {
                                    toastShort(getString(R.string.mall_sett_inf_state_stop))
                                }
                                1 -> {
                                    goto(MallBizMainActivity::class.java)
                                }
                                2 -> {
                                    toastShort(getString(R.string.mall_sett_inf_state_down))
                                }
                                3 -> {
                                    toastShort(getString(R.string.mall_sett_inf_state_wait))
                                }
                                4 -> {
                                    toastShort(getString(R.string.mall_sett_inf_state_in))
                                }
                                5 -> {
                                    toastShort(getString(R.string.mall_sett_inf_state_apply_wait))
                                }
                                6 -> {
                                    toastShort(getString(R.string.app_process_fail))
                                }
                            }
                        }
                        -1,-2 -> {
                            goto(MallBizApplyActivity::class.java)
                        }
                    }
                }
            }
        }
    }
}
