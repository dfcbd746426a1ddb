/*
 * Shows a paged list of topics on the left and, for the selected topic, a ShowTopicFindFragment in
 * the content area. initView sets up the state layout, the title bar, the adapter and the observer
 * before the first loadData call. Each topicPage result from the view model is written into
 * topicList, which the adapter shares. pageIndex moves forward only when a page reports a next
 * page. Loading states drive the page switcher, and the first topic of page 1 is opened
 * automatically.
 */
package com.dratetia.mall.ui.show

import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.show.TopicBean
import com.dratetia.mall.databinding.ActivityShowTopicFindBinding
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.show.adapter.ShowTopicFindAdapter
import com.dratetia.mall.ui.show.fragment.ShowTopicFindFragment
import com.dratetia.mall.util.JsonUtil

/**
 * 话题发现
 */
class ShowTopicFindActivity: BaseActivity<ActivityShowTopicFindBinding>(), OnLoadMoreListener {

    @ViewModel
    private val showViewModel by lazy {
        ViewModelProvider(this)[ShowViewModel::class.java]
    }

    /**
     * The adapter holds this same list, so every change here must be followed by a notify call.
     */
    private val topicList = mutableListOf<TopicBean>()
    private val topicAdapter by lazy {
        ShowTopicFindAdapter(this, topicList)
    }
    /**
     * Null when start received a null or empty list. Otherwise it is the JSON text passed
     * unchanged to every fragment.
     */
    private val params by lazy {
        intent.getStringExtra("PARAMS")
    }
    /**
     * The next page to request. A refresh resets it to 1, and the observer sets it to page + 1
     * only when more pages exist.
     */
    private var pageIndex = 1

    companion object{
        fun start(context: Context, topics: List<Int>? = null) {
            val i = Intent(context, ShowTopicFindActivity::class.java)
            // A null or empty list puts no extra, which leaves params null.
            if (!topics.isNullOrEmpty()) {
                i.putExtra("PARAMS", JsonUtil.toJSONString(topics))
            }
            context.startActivity(i)
        }
    }

    override fun initView() {
        super.initView()

        // 多状态布局
        initStateView()

        val binding = mViewBinding

        // 标题
        binding.titleBar.tvTitle.text = getString(R.string.show_topic_title)
        binding.titleBar.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // 配置左侧列表
        topicAdapter.setOnItemClickListener{ _, _, position ->
            topicAdapter.position = position
            // The whole list is redrawn so every row sees the new position.
            topicAdapter.notifyDataSetChanged()
            showFragment(topicList[position].id)
        }
        binding.rvLeft.adapter = topicAdapter
        topicAdapter.loadMoreModule.setOnLoadMoreListener(this)

        // 监听数据
        observeData()

        // 请求数据
        loadData(true)
    }

    /**
     * 请求数据
     */
    private fun loadData(isShowPageLoading: Boolean, isRefresh: Boolean? = false) {
        // Only an explicit true resets paging. Null or false requests whatever pageIndex the last
        // observed page left.
        if (isRefresh == true) {
            pageIndex = 1
        }
        showViewModel.loadTopics(pageIndex, Keys.PAGE_SIZE, isShowPageLoading)
    }

    /**
     * 加载Fragment
     */
    private fun showFragment(id: Int?) {
        // replace keeps a single fragment in fl_content. Each click builds a new instance, even
        // for the topic already shown.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, ShowTopicFindFragment.newInstance(params, id))
            .commit()
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                // A failure on the first page takes over the screen. Later pages keep the loaded
                // rows and mark load-more as failed instead.
                if (pageIndex == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    topicAdapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                if (topicList.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {

            }
        }
    }

    /**
     * 监听数据
     */
    private fun observeData() {
        showViewModel.topicPage.observe(this, { page ->
            page ?: return@observe
            // Page 1 clears the list so a refresh replaces rows instead of appending duplicates.
            if (page.page == 1) topicList.clear()
            topicList.addAll(page.list)
            topicAdapter.notifyDataSetChanged()
            // For example, page 2 with more pages sets pageIndex to 3. A last page leaves it
            // unchanged and ends load-more.
            if (page.hasNextPage) {
                pageIndex = page.page + 1
                topicAdapter.loadMoreModule.loadMoreComplete()
            } else {
                topicAdapter.loadMoreModule.loadMoreEnd()
            }
            if (topicList.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                // 默认加载第一个
                if (page.page == 1) {
                    // Only page 1 opens a fragment, so loading more pages does not replace the
                    // user's current selection.
                    showFragment(topicList[0].id)
                }
                mViewBinding.pageStateSwitcher.showContentView()
            }
        })
    }

    /**
     * 配置多状态布局
     */
    private fun initStateView() {
        mViewBinding.pageStateSwitcher.apply {
            setEmpty(Gravity.CENTER)
            // 重试
            setOnRetryClickListener {
                // Retry goes back to page 1 with the full-page loading view.
                loadData(true, true)
            }
        }
    }

    override fun onLoadMore() {
        // No page-loading view for load-more. The request uses the pageIndex advanced by the
        // observer.
        loadData(false)
    }
}
