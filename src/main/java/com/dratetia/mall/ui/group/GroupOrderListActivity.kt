/*
 * Shows group orders in six tabs under a magic indicator, one GroupOrderListFragment per tab.
 * Labels come from nameList, and each tab's fragment is built from the typeList entry at the same
 * index. initView sets up the search bar and the page limit, then calls initMagicIndicator. That
 * method wires the fragments, navigator, adapter and indicator binding, then opens the tab given
 * by the FLAG extra. Selecting a tab reloads that fragment's first page. A search opens
 * SearchGroupOrderActivity and leaves this screen on the back stack.
 */
package com.dratetia.mall.ui.group

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.databinding.ActivityGroupOrderListBinding
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.group.fragment.GroupOrderListFragment
import me.jessyan.autosize.utils.AutoSizeUtils
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper

class GroupOrderListActivity : BaseActivity<ActivityGroupOrderListBinding>() {

    companion object{
        /**
         * flag is the tab index to open first; when the extra is missing, 0 (the first tab) is
         * used.
         */
        fun start(context: Context, flag:Int){
            val intent = Intent(context, GroupOrderListActivity::class.java)
            intent.putExtra("FLAG",flag)
            context.startActivity(intent)
        }
    }

    private fun initMagicIndicator() {
        // One slot per label is filled with the fragment for typeList at the same index, so
        // typeList must be at least as long as nameList.
        val fragments = arrayOfNulls<Fragment>(nameList.size).apply {
            nameList.forEachIndexed { index, _ ->
                set(index, GroupOrderListFragment.newInstance(typeList[index]))
            }
        }

        // The navigator built from CommonMagicBean is assigned to the indicator by the trailing
        // run block; sizes are 14, 3 and 24 pt, converted to pixels for this screen.
        mViewBinding.magicIndicator.let { magicIndicator ->
            CommonMagicNavigatorAdapter.let {
                it.navigator(
                    CommonMagicBean(
                        getActivity(),
                        nameList.toList(),
                        mViewBinding.viewPage,
                        1,
                        textSize = AutoSizeUtils.pt2px(this@GroupOrderListActivity, 14f).toFloat(),
                        indicatorHeight = AutoSizeUtils.pt2px(this@GroupOrderListActivity, 3f).toFloat(),
                        indicatorWidth = AutoSizeUtils.pt2px(this@GroupOrderListActivity, 24f).toFloat()
                    )
                )
            }.run { magicIndicator.navigator = this }
        }

        mViewBinding.viewPage.apply {
            adapter = CommonViewPageAdapter(supportFragmentManager, fragments)
        }

        // Bound only after the adapter is set, so the indicator tracks page scrolls and its tab
        // clicks move the pager.
        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.viewPage)
        // Jumps without animation; ViewPager clamps an out-of-range flag to the first or last
        // page. The page listener is added only after this call, so this first selection does not
        // trigger a reload.
        mViewBinding.viewPage.setCurrentItem(intent.getIntExtra("FLAG", 0), false)

        mViewBinding.viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The cast holds because every slot was filled with a GroupOrderListFragment above.
            override fun onPageSelected(position: Int) {
                (fragments[position] as GroupOrderListFragment).reloadFirstPage()
            }
        })
    }

    /**
     * Tab labels, in display order; their order must match typeList.
     */
    private val nameList by lazy {
        arrayOf(
            getString(R.string.group_goods_all),
            getString(R.string.group_goods_no_pay),
            getString(R.string.group_goods_pay_success),
            getString(R.string.group_goods_pay_mult),
            getString(R.string.group_goods_comment),
            getString(R.string.group_goods_after_sales)
        )
    }

    /**
     * Each tab's fragment type: null for the first tab, and the matching label string for the
     * other five.
     */
    private val typeList by lazy {
        arrayOf(
            null,
            getString(R.string.group_goods_no_pay),
            getString(R.string.group_goods_pay_success),
            getString(R.string.group_goods_pay_mult),
            getString(R.string.group_goods_comment),
            getString(R.string.group_goods_after_sales)
        )
    }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            titleBar.etSearch.setHint(getString(R.string.group_order_list_search_hint))
            titleBar.ivBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            viewPage.apply {
                // A limit of 6 covers all five other pages, so no tab's fragment view is destroyed
                // when swiping.
                offscreenPageLimit = nameList.size
            }

            titleBar.tvSearch.setOnClickListener { search() }
            titleBar.etSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }

        initMagicIndicator()
    }

    private fun search() {
        // The text is not trimmed here, so only a truly empty box is rejected; text made only of
        // spaces is passed on.
        val keyword = mViewBinding.titleBar.etSearch.text.toString()
        if (TextUtils.isEmpty(keyword)) {
            toastShort(getString(R.string.group_order_list_search_alert))
            return
        }
        SearchGroupOrderActivity.start(getActivity(), keyword)
    }
}
