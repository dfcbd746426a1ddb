/*
 * Gold coin entry page: a header showing the coin balance above two tabs, a coin-earning page and
 * a coin info page. initView sizes the header, then builds the tab indicator and the pager. The
 * tab setup also subscribes the balance text to MarketViewModel.coinsBalanceText. The balance is
 * requested in initView and again on every onResume, and the observer writes each result into
 * tvTotalNum.
 */
package com.dratetia.mall.ui.market

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.databinding.ActivityMarketGoldBinding
import com.dratetia.mall.mvvm.viewmodel.MarketViewModel
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.market.fragment.MarketGoldFragment
import com.dratetia.mall.ui.market.fragment.MarketGoldInfoFragment
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import screen.ScreenUtils

/**
 * 金币入口页
 */
class MarketGoldActivity : BaseActivity<ActivityMarketGoldBinding>() {

    @get:ViewModel
    private val viewModel: MarketViewModel by lazy { ViewModelProvider(this).get(MarketViewModel::class.java) }
    /**
     * The tab titles are listed in the same order as the fragments in initViewPager, so title i
     * labels page i.
     */
    private fun initTabs() {
        val tabs = mutableListOf<String>().apply {
            add(getString(R.string.market_gold_get_title))
            add(getString(R.string.market_gold_info_title))
        }
        val navigator = CommonMagicBean(
            activity = activity,
            textSize = AutoSizeUtils.pt2px(this, 12f).toFloat(),
            indicatorType = 1,
            normalColor = R.color.color_A000CA,
            indicatorHeight = AutoSizeUtils.pt2px(activity, 4f).toFloat(),
            indicatorWidth = AutoSizeUtils.pt2px(activity, 21f).toFloat(),
            nameList = tabs,
            vpContent = mViewBinding.vpContent
        )
        mViewBinding.magicIndicator.setNavigator(CommonMagicNavigatorAdapter.navigator(navigator))
        // Binding the balance observer here ties it to tab setup, which initView runs before the
        // first refreshBalance.
        bindTotalNum()
    }

    private fun initViewPager() {
        initTabs()
        // Index 0 is the earning page and index 1 is the info page, matching the tab order.
        val fragments = arrayOfNulls<Fragment>(2)
        fragments[0] = MarketGoldFragment()
        fragments[1] = MarketGoldInfoFragment()
        val adapter = CommonViewPageAdapter(supportFragmentManager, fragments)
        mViewBinding.vpContent.adapter = adapter
        // Keeps the indicator in step with pager swipes and selection.
        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.vpContent)
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.transparentBg()
        mViewBinding.titleBar.backStyleWhite()
        mViewBinding.titleBar.setBackClick { this.finish() }
        // The header height is 179pt converted to pixels plus the status bar height, since the
        // title bar above it is transparent.
        mViewBinding.rlTop.layoutParams.height = AutoSizeUtils.pt2px(this, 179f) +
                ScreenUtils.getStatusBarHeight(this)
        initViewPager()
        refreshBalance()
    }

    override fun onResume() {
        super.onResume()
        refreshBalance()
    }

    private fun bindTotalNum() {
        // A null balance is shown as 0.
        viewModel.coinsBalanceText.observe(this) { value -> mViewBinding.tvTotalNum.text = (value ?: 0).toString() }
    }

    fun refreshBalance() {
        viewModel.loadCoinsBalance()
    }
}
