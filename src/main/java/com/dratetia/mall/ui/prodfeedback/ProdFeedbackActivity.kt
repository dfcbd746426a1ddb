/*
 * Shows a titled screen with three swipeable tabs, each backed by a feedback fragment, and a tab
 * strip that stays in step with the pager. initView sets the title and back action, then calls
 * setupTabs. setupTabs builds the titles, fragments and pager adapter, configures the indicator
 * from the same titles and pager, binds the two, and syncs the indicator to the current page.
 * Fragment index and title index must match, because the adapter and the navigator both read by
 * position.
 */
package com.dratetia.mall.ui.prodfeedback

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.databinding.ActivityProdFeedbackBinding
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.prodfeedback.fragment.ProdFeedBackNewFragment
import com.dratetia.mall.ui.prodfeedback.fragment.ProdFeedBackPriceFragment
import me.jessyan.autosize.utils.AutoSizeUtils
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper

class ProdFeedbackActivity   : BaseActivity<ActivityProdFeedbackBinding>() {
    private fun setupTabs() {
        val titles = arrayOf(
            getString(R.string.mall_goods_price_feedback_type_now),
            getString(R.string.mall_goods_price_feedback_not),
            getString(R.string.mall_goods_price_feedback_type_new)
        )
        val titleList = titles.toList()
        // The array is sized from titles so each title gets one fragment slot; a title added
        // without filling its slot leaves a null in the array handed to the adapter.
        val fragments = arrayOfNulls<Fragment>(titles.size)
        // Index 0 uses the price fragment, while tabs 1 and 2 share the new-feedback fragment type
        // and differ only in the argument passed to newInstance.
        fragments[0] = ProdFeedBackPriceFragment.Factory.newInstance(0)
        fragments[1] = ProdFeedBackNewFragment.Factory.newInstance(1)
        fragments[2] = ProdFeedBackNewFragment.Factory.newInstance(2)
        mViewBinding.viewPage.adapter =
            CommonViewPageAdapter(supportFragmentManager, fragments)

        mViewBinding.magicIndicator.setNavigator(
            CommonMagicNavigatorAdapter.navigator(
                CommonMagicBean(
                    activity = activity,
                    nameList = titleList,
                    vpContent = mViewBinding.viewPage,
                    indicatorType = 1,
                    selectedColor = R.color.color_333333,
                    normalColor = R.color.color_999999,
                    textSize = AutoSizeUtils.pt2px(this, 14f).toFloat(),
                    indicatorHeight = AutoSizeUtils.pt2px(this, 30f).toFloat()
                )
            )
        )
        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.viewPage)
        // ViewPager fires no selection event for the page shown at setup, so this call highlights
        // the starting tab explicitly.
        mViewBinding.magicIndicator.onPageSelected(mViewBinding.viewPage.currentItem)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setTitle(getString(R.string.prod_feedback_title))
        mViewBinding.titleBar.setBackClick {
            // Back goes through the dispatcher so that any registered back callbacks run before
            // the default finish.
            onBackPressedDispatcher.onBackPressed()
        }
        setupTabs()
    }
}
