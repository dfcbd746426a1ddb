/*
 * Shows the business bill screen: a withdrawable-amount header above two tabs, settlement and
 * withdrawal, held in a ViewPager tied to a MagicIndicator. Each onResume asks the view model for
 * the wallet center and caches the withdrawable amount. That cached amount is passed to the
 * withdrawal account screen when the withdraw button is tapped. The activity is registered with
 * EventBus from onCreate to onDestroy. A BusinessWithdrawalAccountEvent moves the pager to the
 * withdrawal tab, and the page-selected listener reloads that tab.
 */
package com.dratetia.mall.ui.business

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.databinding.ActivityBusinessBillBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.ui.business.fragment.BusinessSettlementFragment
import com.dratetia.mall.ui.business.fragment.BusinessWithdrawalFragment
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.util.divideToFirst
import com.dratetia.mall.ui.dialog.income.IncomeInfoDialog
import com.dratetia.mall.event.business.BusinessWithdrawalAccountEvent
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BusinessBillActivity: BaseActivity<ActivityBusinessBillBinding>(){

    companion object{
        /**
         * Starts this screen; it takes no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, BusinessBillActivity::class.java))
        }
    }
    /**
     * Stays 0 until loadWalletCenter answers. It is also reset to 0 whenever the answer has no
     * amount.
     */
    private var withdrawableAmount=0
    @ViewModel
    val viewModel by lazy { ViewModelProvider(this)[BusinessViewModel::class.java] }
    /**
     * Lazy because getString needs the activity's resources, which are only ready after the
     * activity is attached.
     */
    private val orderTypeTitles: Array<String> by lazy {
        arrayOf(
            getString(R.string.business_settlement_title),
            getString(R.string.business_withdrawal_title)
        )
    }

    /**
     * Index 0 holds settlement and index 1 holds withdrawal. The page listener and the event
     * handler cast by these indexes, so the order must match setupViewPager.
     */
    val fragments= Array<Fragment?>(2) { null }

    private fun setupViewPager(){
        val titles= mutableListOf<String>()
        orderTypeTitles.forEach { titles.add(it) }
        // Reuses an instance already held by supportFragmentManager, as after recreation, and
        // creates one only when none exists. This keeps the array and the manager pointing at the
        // same fragment.
        fragments[0]=supportFragmentManager.fragments.filterIsInstance<BusinessSettlementFragment>().firstOrNull()
            ?: BusinessSettlementFragment.newInstance()
        fragments[1]=supportFragmentManager.fragments.filterIsInstance<BusinessWithdrawalFragment>().firstOrNull()
            ?: BusinessWithdrawalFragment.newInstance()

        // Builds the tab strip from the two titles with indicator type 1, grey normal text and a
        // 13pt size converted to pixels.
        mViewBinding.magicIndicator.navigator= CommonMagicNavigatorAdapter.navigator(
            CommonMagicBean(activity,titles,
                vpContent = mViewBinding.viewPage,
                indicatorType = 1,
                normalColor = R.color.color_999999,
                textSize = AutoSizeUtils.pt2px(this, 13f).toFloat(),

            )
        )

        mViewBinding.viewPage.adapter=CommonViewPageAdapter(supportFragmentManager,fragments)
        // Keeps the indicator's selection and scroll position in step with the pager.
        ViewPagerHelper.bind(mViewBinding.magicIndicator,mViewBinding.viewPage)


        mViewBinding.viewPage.addOnPageChangeListener(object:ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            // Reloads the tab that just became current, so a tab's data is refreshed each time it
            // is selected.
            override fun onPageSelected(position: Int) {
                when(position){
                    0 -> (fragments[position] as BusinessSettlementFragment).reload()
                    1 -> (fragments[position] as BusinessWithdrawalFragment).reload()
                }
            }

        })
    }
    fun showCommissionDialog(){
        IncomeInfoDialog(
            this,
            getString(R.string.commission_title),
            getString(R.string.commission_content),
        ).show()
    }
    override fun initView() {
        super.initView()
        mViewBinding.titleBar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        mViewBinding.titleBar.tvTitle.text=getString(R.string.business_main_bill)

        // The handler goes through setOnClickIfLogin with the activity, then opens the withdrawal
        // account screen with the cached amount.
        mViewBinding.rbReflect.setOnClickIfLogin(activity){
            openWithdrawalAccount()
        }

        mViewBinding.tvCommission.setOnClickListener {
            showCommissionDialog()
        }

        val text=String.format(getString(R.string.app_money_text),0)

        // Builds the tabs after the click handlers are attached.
        setupViewPager()

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusinessWithdrawalAccountEvent(event: BusinessWithdrawalAccountEvent){
        Logger.i("提现中心 接收Event刷新回调")
        // From tab 0, switching to tab 1 fires onPageSelected, which reloads the withdrawal tab.
        // If tab 1 is already current, no selection event fires, so the reload is called directly.
        if(mViewBinding.viewPage.currentItem==0){
            mViewBinding.viewPage.currentItem=1
        }else{
            (fragments[1] as BusinessWithdrawalFragment).reload()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is required for the @Subscribe handler to receive events. It is undone in
        // onDestroy.
        EventBus.getDefault().register(this)
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the amount every time the screen returns to the front, for example after
        // coming back from the withdrawal account screen.
        loadWalletCenter()
    }
    private fun openWithdrawalAccount(){
        BusinessWithdrawalAccountActivity.start(this,withdrawableAmount)
    }

    private fun loadWalletCenter(){
        viewModel.walletCenter({
            // A missing amount falls back to 0. The header then shows 0 run through divideToFirst
            // instead of a stale value.
            if (it.withdrawableAmount != null) {
                withdrawableAmount=it.withdrawableAmount!!
            }else{
                withdrawableAmount=0
            }
            mViewBinding.tvMoney.text=String.format(getString(R.string.app_money_text),withdrawableAmount.divideToFirst())
        })
    }
}
