/*
 * Shows a store's orders in three swipeable tabs, each a MallBizOrderFragment created with a state
 * code, and puts a search icon in the title bar that opens the search screen. On start it
 * registers an observer on the view model's status counts, builds the pager and tab indicator, and
 * then asks the view model to load the counts. Each count result rebuilds the tab titles with the
 * counts appended and replaces the indicator's navigator.
 */
package com.dratetia.mall.ui.mallbiz

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.quaromex.klib.extension.goto
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.databinding.ActivityMallBizOrderBinding
import com.dratetia.mall.mvvm.viewmodel.MallBizViewModel
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.mallbiz.fragment.MallBizOrderFragment
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper

class MallBizOrderActivity : BaseActivity<ActivityMallBizOrderBinding>() {

    @ViewModel
    private val viewModel: MallBizViewModel by lazy {
        ViewModelProvider(this).get(MallBizViewModel::class.java)
    }

    /**
     * Tab to open first, read once from the extra written by start; getIntExtra falls back to 0,
     * the first tab, when the extra is absent.
     */
    private val index by lazy {
        intent.getIntExtra("INDEX", 0)
    }

    /**
     * Slot order must match the tab titles and the count keys in bindData: slot 0 holds code 2,
     * slot 1 holds code 3 and slot 2 holds code 5.
     */
    private val fragments = arrayOfNulls<Fragment>(3)

    /**
     * Set once the ViewPagerHelper binding is attached, because setupMagicIndicator runs again on
     * every count update and the binding should be made only once.
     */
    private var indicatorBound = false

    override fun initView() {
        super.initView()
        mViewBinding.run {
            titleBar.run {
                setBackClick {
                    onBackPressed()
                }
                setTitle(getString(R.string.mall_biz_order_title))
                setMoreIcon(
                    R.drawable.ic_search_mall_biz,
                    AutoSizeUtils.pt2px(this@MallBizOrderActivity, 20f),
                    AutoSizeUtils.pt2px(this@MallBizOrderActivity, 20f)
                ) {
                    this@MallBizOrderActivity.goto(MallBizOrderSearchResultActivity::class.java)
                }
            }
        }
        bindData()
        setupViewPager()
        fetchOrders()
    }

    private fun setupViewPager() {
        fragments[0] = MallBizOrderFragment.newInstance(2)
        fragments[1] = MallBizOrderFragment.newInstance(3)
        fragments[2] = MallBizOrderFragment.newInstance(5)
        mViewBinding.viewPage.run {
            adapter = CommonViewPageAdapter(supportFragmentManager, fragments)
            // Set after the adapter so the pager has pages to select.
            currentItem = index
        }
        setupMagicIndicator(
            arrayOf(
                getString(R.string.mall_biz_order_state_wait),
                getString(R.string.mall_biz_order_state_send_ok),
                getString(R.string.mall_biz_order_state_success)
            )
        )
        mViewBinding.viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Each time a tab becomes selected, its fragment reloads; the cast holds because every
            // slot above is filled with a MallBizOrderFragment.
            override fun onPageSelected(position: Int) {
                (fragments[position] as MallBizOrderFragment).reload()
            }

        })
    }

    private fun setupMagicIndicator(nameList: Array<String>) {

        mViewBinding.magicIndicator.run {
            navigator = CommonMagicNavigatorAdapter.navigator(
                CommonMagicBean(
                    activity = activity,
                    nameList = nameList.toList(),
                    vpContent = mViewBinding.viewPage,
                    indicatorType = 1,
                    normalTextSize = AutoSizeUtils.pt2px(this@MallBizOrderActivity, 14f).toFloat(),
                    isAdjustMode = false,
                    indicatorRoundRadius = AutoSizeUtils.pt2px(this@MallBizOrderActivity, 3f).toFloat(),
                    indicatorHeight = AutoSizeUtils.pt2px(this@MallBizOrderActivity, 24f).toFloat(),
                    indicatorWidth = AutoSizeUtils.pt2px(this@MallBizOrderActivity, 3f).toFloat(),
                )
            )
            if (!indicatorBound) {
                ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.viewPage)
                indicatorBound = true
            }
            // A new navigator was just set, so this highlights the tab that matches the pager's
            // current page again.
            mViewBinding.magicIndicator.onPageSelected(
                mViewBinding.viewPage.currentItem
            )
        }
    }

    /**
     * Starts the count request; the result reaches the UI only through the observer registered in
     * bindData.
     */
    fun fetchOrders() {
        viewModel.loadOrderStatusCounts()
    }

    private fun bindData() {

        viewModel.getOrderStatusCounts()
            .observe(this) { pageState ->
                val tabs = arrayOfNulls<String>(3)
                // Labels are rebuilt from the plain strings on every emission, so counts from
                // earlier results never pile up.
                tabs[0] = getString(R.string.mall_biz_order_state_wait)
                tabs[1] = getString(R.string.mall_biz_order_state_send_ok)
                tabs[2] = getString(R.string.mall_biz_order_state_success)

                // A null result leaves the indicator as it was.
                if (pageState == null) return@observe

                // Keys are order state codes matching the tabs: "2" waiting, "3" sent, "5" completed
                pageState.entries.forEach {
                    when(it.key) {
                        "2" -> {
                            // Only positive counts are shown. For example, key "3" with value 4
                            // makes the second tab read its label followed by "(4)", while 0 keeps
                            // the plain label. Keys other than 2, 3 and 5 are ignored.
                            if (it.value > 0) {
                                tabs[0] = tabs[0] + "(${it.value})"
                            }
                        }
                        "3" -> {
                            if (it.value > 0) {
                                tabs[1] = tabs[1] + "(${it.value})"
                            }
                        }
                        "5" -> {
                            if (it.value > 0) {
                                tabs[2] = tabs[2] + "(${it.value})"
                            }
                        }
                    }
                }
                // All three slots were filled above, so the cast finds no nulls.
                setupMagicIndicator(tabs as Array<String>)
            }
    }

    companion object {
        fun start(context: Context, index: Int? = null) {
            val intent = Intent(context, MallBizOrderActivity::class.java)
            // Written under the same key that index reads.
            intent.putExtra("INDEX", index)
            context.startActivity(intent)
        }
    }
}
