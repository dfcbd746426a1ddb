/*
 * Shows knowledge classes as a tabbed pager. Each class fetched through ShowViewModel becomes a
 * tab title and an SKnowledgeFragment page for that class id. initView wires the retry action,
 * observes knowledgeClasses and starts the first load. Every emission rebuilds the indicator, the
 * adapter and the pager binding in setupTabs. Loading states switch pageStateSwitcher between the
 * loading, error and content views, and refreshCurrentPage lets a caller reset whichever page is
 * showing.
 */
package com.dratetia.mall.ui.show.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.bean.knowledge.KnowledgeClassBean
import com.dratetia.mall.databinding.FragmentSKnowledgeBinding
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import log.Logger
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter

class SKnowledgeClassFragment : BaseFragment<FragmentSKnowledgeBinding>(){
    /**
     * Replaced on each setupTabs call and null until the first class list arrives;
     * refreshCurrentPage relies on it to reach the visible page.
     */
    private var adapter: CommonViewPageAdapter? = null

    @get:ViewModel
    private val showViewModel: ShowViewModel by lazy { ViewModelProvider(this).get(ShowViewModel::class.java) }
    companion object {
        fun create(): SKnowledgeClassFragment {
            return SKnowledgeClassFragment()
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.pageStateSwitcher.setOnRetryClickListener { loadClasses() }
        mViewBinding.pageStateSwitcher.setEmpty()

        // Registered before loadClasses, so the list from the first request reaches setupTabs.
        showViewModel.knowledgeClasses.observe(this) {
            setupTabs(it)
        }

        loadClasses()
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                //加载中
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                //加载失败
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }
            LoadingState.SUCCESS -> {
                //加载成功
                mViewBinding.pageStateSwitcher.showContentView()
            }
            else -> {}
        }
    }

    private fun loadClasses() {
        showViewModel.loadKnowledgeClasses(true)
    }

    /**
     * A null list yields zero pages and no titles; otherwise fragments and titles stay
     * index-aligned. For example, three classes give three pages and three titles, and a null
     * title shows as an empty tab label.
     */
    private fun setupTabs(list: List<KnowledgeClassBean>?) {
        val fragments = arrayOfNulls<Fragment>(list?.size ?: 0)
        val titles=  ArrayList<String>()
        list?.forEachIndexed { index, temp ->
            fragments[index] = SKnowledgeFragment.newInstance(temp.id)
            titles.add(temp.title ?: "")
        }

        // Both indicator sizes are 7.5pt, converted to pixels for the current screen.
        mViewBinding.magicIndicator.navigator =
            CommonMagicNavigatorAdapter.navigator(
                CommonMagicBean(
                    activity = activity,
                    nameList = titles,
                    vpContent = mViewBinding.vpContent,
                    indicatorType = 1,
                    selectedColor = R.color.color_A000CA,
                    normalColor = R.color.color_333333,
                    textSize = AutoSizeUtils.pt2px(activity, 14.0f).toFloat(),
                    isAdjustMode = false,
                    indicatorHeight = AutoSizeUtils.pt2px(requireActivity(), 7.5f).toFloat(),
                    indicatorWidth = AutoSizeUtils.pt2px(requireActivity(), 7.5f).toFloat()
                )
            )

        adapter = CommonViewPageAdapter(childFragmentManager, fragments)
        mViewBinding.vpContent.adapter = adapter
        // Forwards the pager's scroll and selection events to the indicator, so the highlighted
        // tab follows swipes.
        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.vpContent)
    }
    /**
     * Resolves the page at the pager's current index and asks it to scroll up and reload. Before
     * any tabs exist the adapter is null, so the cast throws and the exception is only logged.
     */
    fun refreshCurrentPage(){
        try {
            (adapter?.getItem(mViewBinding.vpContent.currentItem) as SKnowledgeFragment).scrollToTopAndRefresh()
        } catch (e: Exception) {
            Logger.d(e.message)
        }
    }
}
