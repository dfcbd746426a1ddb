/*
 * Shows a title bar, a page-state switcher and a tabbed view pager of category pages. Categories
 * come from ShowViewModel: initView observes its category data, then asks it to load, and the
 * retry button repeats that request. Each list that arrives rebuilds the tab navigator and the
 * pager adapter. Loading states reported to onPageLoadingStateChanged switch between the loading,
 * network-error and content views.
 */
package com.dratetia.mall.ui.show.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.bean.show.CalraRenCategoryBean
import com.dratetia.mall.databinding.ActivityCalraRenBinding
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import me.jessyan.autosize.utils.AutoSizeUtils
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter

class CalraRenListFragment : BaseFragment<ActivityCalraRenBinding>() {

    @get:ViewModel
    private val showViewModel by lazy { ViewModelProvider(this)[ShowViewModel::class.java] }
    private var viewPagerAdapter: CommonViewPageAdapter? = null

    override fun initView() {
        super.initView();
        mViewBinding.apply {
            titleBar.setTitle(getString(R.string.s_hand_title))
            // Back finishes the whole host activity instead of popping only this fragment.
            titleBar.setBackClick {
                requireActivity().finish()
            }
            titleBar.transparentBg()
        }
        mViewBinding.apply {
            pageStateSwitcher.setOnRetryClickListener {
                loadData()
            }
            // Lets the empty view offer retry too, which also calls loadData.
            pageStateSwitcher.setEmpty(isEnableEmptyRetry = true)
        }
        // Each emission replaces the navigator and the adapter, so the tabs always match the
        // latest list.
        showViewModel.getCalraRenCategories().observe(this) {
            bindCategories(it)
        }
        loadData()
    }

    private fun bindCategories(calraRenCategories: List<CalraRenCategoryBean>?) {
        // Keeps only grade-1 categories. A null list gives size 0, so only the "all" page is
        // built. For example, grades 1, 2 and 1 keep two entries, which gives three pages.
        val tempCategories: MutableList<CalraRenCategoryBean>? = calraRenCategories?.filter { it.grade == 1 }?.toMutableList()
        val size = tempCategories?.size ?: 0
        // first page shows all categories, one page per category follows
        val fragments = arrayOfNulls<Fragment>(size + 1)
        val titles = mutableListOf<String>()
        fragments[0] = CalraRenFragment.newInstance()
        titles.add(getString(R.string.app_all))
        tempCategories?.forEachIndexed { index, category ->
            if (category.grade == 1) {
                // The index comes from the filtered list, so 1 + index fills slots 1 through size,
                // after the "all" page in slot 0.
                fragments[1 + index] = CalraRenFragment.newInstance(id = category.categoryId)
                // A null name becomes an empty title, so titles stay in step with fragments.
                titles.add(category.categoryName ?: "")
            }
        }

        mViewBinding.magicIndicator.navigator = CommonMagicNavigatorAdapter.navigator(
            CommonMagicBean(
            activity,
            titles,
            mViewBinding.vpContent,
            1,
            R.color.color_A000CA,
            R.color.color_333333,
            AutoSizeUtils.pt2px(activity, 14f).toFloat(),
            false,
            indicatorHeight = AutoSizeUtils.pt2px(requireContext(), 7.5f).toFloat(),
            indicatorWidth = AutoSizeUtils.pt2px(requireContext(), 7.5f).toFloat(),
        )
        )
        viewPagerAdapter = CommonViewPageAdapter(
            childFragmentManager,
            fragments
        )
        mViewBinding.vpContent.adapter = viewPagerAdapter
        // Keeps the tab indicator in step with the pager's swipes and page changes.
        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.vpContent)
    }

    override fun onPageLoadingStateChanged(loadingState: LoadingState) {
        when (loadingState) {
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


    private fun loadData() {
        showViewModel.loadCalraRenCategories(true)
    }


}
