/*
 * Builds a tabbed pager with four fixed tabs plus one tab per topic loaded through ShowViewModel.
 * initView wires the retry button, subscribes to topicPage and then requests topics. Each emission
 * rebuilds every page in setupTabs, resets the pager to the first tab and passes the combined tab
 * list to the parent fragment's SquareViewModel. currentTab is never changed here, and
 * refreshCurrentTab and backToTopList use it to find a page.
 */
package com.dratetia.mall.ui.show.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.show.TopicBean
import com.dratetia.mall.databinding.FragmentShowBinding
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.mvvm.viewmodel.SquareViewModel
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.widget.MultipleStatusView
import log.Logger

class ShowFragment : BaseFragment<FragmentShowBinding>() {
    var pagerAdapter: CommonViewPageAdapter? = null

    var currentTab = 0

    @ViewModel
    val showViewModel by lazy { ViewModelProvider(this).get(ShowViewModel::class.java) }

    @ViewModel
    val squareViewModel by lazy { ViewModelProvider(requireParentFragment()).get(SquareViewModel::class.java) }
    private val fixedTabCount = 4
    private val topics: MutableList<TopicBean> = mutableListOf()

    override fun initView() {
        super.initView()
        // Retry repeats the same request as the first load.
        mViewBinding.pageStateSwitcher.setOnRetryClickListener { loadTopics() }
        observeTopics()
        loadTopics()
    }

    /**
     * Only these three states change the status view; any other state leaves it as it is.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when(state){
            LoadingState.LOADING  -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            else -> {}
        }
    }

    /**
     * 订阅 话题列表数据
     */
    fun observeTopics() {
        // A null page passes null on, which builds only the four fixed tabs.
        showViewModel.topicPage.observe(this) {
            setupTabs(it?.list)
        }
    }

    /**
     * 加载话题列表
     */
    fun loadTopics() {
        // Requests page 1 with size 100, so topics past the first 100 get no tab.
        showViewModel.loadTopics(1, 100, showLoading = true)
    }

    fun refreshCurrentTab(smooth: Boolean) {
        try {
            // If the pager already shows currentTab, the page scrolls with the caller's smooth
            // flag; otherwise the pager jumps there and the page scrolls without animation. A null
            // adapter or a page of another type throws, and that is only logged.
            if (mViewBinding.vpContent.currentItem == currentTab) {
                val fragment = pagerAdapter?.getItem(currentTab) as SquareListFragment
                fragment.scrollToTopAndRefresh(smooth)
            } else {
                mViewBinding.vpContent.currentItem = currentTab
                val fragment = pagerAdapter?.getItem(currentTab) as SquareListFragment
                fragment.scrollToTopAndRefresh(false)
            }
        } catch (e: Exception) {
            Logger.d(e.message)
        }
    }

    /**
     * 初始化分类
     */
    fun setupTabs(topics: List<TopicBean>?) {
        // Holds four slots plus one per topic; for example, three topics give seven slots, with
        // topics at indexes 4 to 6.
        val fragments = arrayOfNulls<Fragment>(fixedTabCount + (topics?.size ?: 0))
        val titles = mutableListOf<String>(
            getString(R.string.square_recommend),
            getString(R.string.square_img),
            getString(R.string.square_video_auth),
            getString(R.string.square_video)
        )
        // Cleared on every call so repeated emissions do not pile up; it follows tab order, with
        // four name-only beans and then the loaded topics.
        this.topics.clear()
        this.topics.add(TopicBean(topicName = getString(R.string.square_recommend)))
        this.topics.add(TopicBean(topicName = getString(R.string.square_img)))
        this.topics.add(TopicBean(topicName = getString(R.string.square_video_auth)))
        this.topics.add(TopicBean(topicName = getString(R.string.square_video)))

        if (!topics.isNullOrEmpty()) {
            this.topics.addAll(topics)
        }

        // The fixed pages differ only in flag and isAuth; each lambda lets a page read which pager
        // item is showing.
        fragments[0] = SquareListFragment.newInstance("recommend", position = 0) { mViewBinding.vpContent.currentItem }
        fragments[1] = SquareListFragment.newInstance("recommend", flag = "false", position = 1) { mViewBinding.vpContent.currentItem }
        fragments[2] = SquareListFragment.newInstance("recommend", flag = "true", isAuth = "true", position = 2) { mViewBinding.vpContent.currentItem }
        fragments[3] = SquareListFragment.newInstance("recommend", flag = "true", position = 3) { mViewBinding.vpContent.currentItem }
        // Topic pages use the "latest" source with the topic id; a null topicName gives an empty
        // title.
        topics?.forEachIndexed { index, topic ->
            fragments[fixedTabCount + index] = SquareListFragment.newInstance("latest", topicId = topic.id, position = fixedTabCount + index) { mViewBinding.vpContent.currentItem }
            titles.add(topic.topicName ?: "")
        }

        // Each rebuild replaces the previous adapter.
        pagerAdapter = CommonViewPageAdapter(childFragmentManager, fragments)
        mViewBinding.vpContent.adapter = pagerAdapter
        mViewBinding.vpContent.currentItem = 0
        squareViewModel.setFollowedTopics(this.topics)
    }

    fun backToTopList() {
        // The check uses the displayed item, but the page stopped is the one at currentTab.
        if (mViewBinding.vpContent.currentItem > 0) {
            (pagerAdapter?.getItem(currentTab) as SquareListFragment).stopScroll()
        }
    }

    val contentPager: ViewPager
        get() = mViewBinding.vpContent
}
