/*
 * Shows the after-sale lists as three pages in a ViewPager with a tab indicator, and puts counts
 * from the view model into the tab titles. initView builds the pages and indicator, starts
 * observing the counts, then requests them. Each count update rebuilds the navigator with new
 * titles. Selecting a page tells that page's fragment to refresh.
 */
package com.dratetia.mall.ui.mallbiz

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.databinding.ActivityMallBizSaleBinding
import com.dratetia.mall.mvvm.viewmodel.MallBizViewModel
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.mallbiz.fragment.MallBizSaleFragment
import me.jessyan.autosize.utils.AutoSizeUtils
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * 售后列表
 */
class MallBizSaleActivity : BaseActivity<ActivityMallBizSaleBinding>() {

    @get:ViewModel
    private val mallBizViewModel by lazy {
        ViewModelProvider(this).get(MallBizViewModel::class.java)
    }

    /**
     * Slot 0 holds the unfiltered list, slot 1 the list for status 1 and slot 2 the list for
     * status 3. This order must match the title order in setupIndicator and the keys checked in
     * bindData.
     */
    private val fragments = arrayOfNulls<Fragment?>(3)

    /**
     * setupIndicator runs again on every count update, so this flag keeps the indicator from being
     * bound to the pager more than once.
     */
    private var indicatorBound = false

    private fun initPages() {
        fragments[0] = MallBizSaleFragment.create(null)
        fragments[1] = MallBizSaleFragment.create(1)
        fragments[2] = MallBizSaleFragment.create(3)

        mViewBinding.viewPage.adapter = CommonViewPageAdapter(this.supportFragmentManager, fragments)

        setupIndicator(arrayOf(getString(R.string.mall_biz_sale_all), getString(R.string.mall_biz_sale_apply), getString(R.string.mall_biz_sale_send)))

        mViewBinding.viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The cast assumes every slot holds a MallBizSaleFragment, so selecting a tab reloads
            // that list.
            override fun onPageSelected(position: Int) {
                (fragments[position] as MallBizSaleFragment).refresh()
            }
        })
    }

    private fun setupIndicator(nameList: Array<String>) {
        mViewBinding.magicIndicator.navigator = CommonMagicNavigatorAdapter.navigator(
                CommonMagicBean(
                        activity,
                        nameList.toList(),
                        mViewBinding.viewPage,
                        1,
                        textSize = AutoSizeUtils.pt2px(this, 14f).toFloat(),
                        isAdjustMode = false,
                        indicatorHeight = AutoSizeUtils.pt2px(this, 3f).toFloat(),
                        indicatorRoundRadius = AutoSizeUtils.pt2px(this, 3f).toFloat(),
                        indicatorWidth = AutoSizeUtils.pt2px(this, 24f).toFloat()
                )
        )
        if (!indicatorBound) {
            ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.viewPage)
            indicatorBound = true
        }
        // The navigator was just replaced, so this selects the pager's current page in the
        // indicator.
        mViewBinding.magicIndicator.onPageSelected(mViewBinding.viewPage.currentItem)
    }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            titleBar.setBackClick {
                onBackPressed()
            }
            titleBar.setTitle(getString(R.string.mall_biz_sale_title))

            // Pages and the indicator must exist before the observer can call setupIndicator, and
            // the observer is registered before the load starts.
            initPages()
            bindData()
            fetchData()
        }
    }

    private fun bindData() {
        mallBizViewModel.feedbackCounts.observe(this, Observer {
            val all = getString(R.string.mall_biz_sale_all)
            var allCount = 0
            var applyCount = 0
            var sendCount = 0
            // Every entry adds to the total, but only keys "1" and "3" feed their own tabs. For
            // example, {"1":2,"3":1,"5":4} gives 7, 2 and 1.
            for ((key, value) in it) {
                allCount += value
                if (key == "1") {
                    applyCount += value
                } else if (key == "3") {
                    sendCount += value
                }
            }
            // A count of zero leaves the bare title with no bracketed number.
            val allTitle = if (allCount > 0) "$all($allCount)" else all
            val apply = getString(R.string.mall_biz_sale_apply)
            val applyTitle = if (applyCount > 0) "$apply($applyCount)" else apply
            val send = getString(R.string.mall_biz_sale_send)
            val sendTitle = if (sendCount > 0) "$send($sendCount)" else send
            setupIndicator(arrayOf(allTitle, applyTitle, sendTitle))
        })
    }

    /**
     * Any caller can use this to reload the counts, and the observer then rebuilds the tab titles.
     */
    fun fetchData() {
        mallBizViewModel.loadFeedbackCounts()
    }
}
