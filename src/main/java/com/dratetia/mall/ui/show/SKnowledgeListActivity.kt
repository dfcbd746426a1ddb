/*
 * Lists knowledge entries for the category id in the launch intent, loaded page by page through
 * ShowViewModel. initView sets up the RecyclerView, pull-to-refresh, retry and load-more hooks,
 * then observes knowledgePage. Page 1 replaces the list, later pages are appended, and the page
 * field moves forward only when more data exists. onPageLoadingStateChanged treats a failed first
 * page differently from a failed later page. Tapping an item opens either the video screen or the
 * detail screen, depending on knowledgeType.
 */
package com.dratetia.mall.ui.show

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.extension.goto
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.knowledge.KnowledgeBean
import com.dratetia.mall.databinding.ActivitySKnowledgeListBinding
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.mine.FeedbackActivity
import com.dratetia.mall.ui.show.adapter.SKnowledgeAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.common.SpaceView
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * desc   : 相关知识课堂页
 */
class SKnowledgeListActivity : BaseActivity<ActivitySKnowledgeListBinding>(),
    OnLoadMoreListener {

    @ViewModel
    private val viewModel: ShowViewModel by lazy { ViewModelProvider(this).get(ShowViewModel::class.java) }
    /**
     * The adapter shares this list, so the code changes it in place and then calls
     * notifyDataSetChanged instead of handing over a new list.
     */
    private val knowledgeList = mutableListOf<KnowledgeBean>()
    private val adapter by lazy { SKnowledgeAdapter(this, knowledgeList) }
    /**
     * The next page to request: it starts at 1, becomes the response page + 1 when hasNextPage is
     * true, and retry and refresh reset it to 1.
     */
    private var page = 1
    /**
     * Defaults to -1 when absent and is sent as classBId on every request.
     */
    private val extraId by lazy { intent.getIntExtra("ID", -1) }
    private val extraTitle by lazy { intent.getStringExtra("TITLE") }

    companion object {
        fun start(context: Context, id: Int? = null, title: String? = null) {
            Intent(context, SKnowledgeListActivity::class.java).apply {
                putExtra("ID", id)
                putExtra("TITLE", title)
                context.startActivity(this)
            }
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setBackClick { onBackPressed() }
        mViewBinding.titleBar.setTitle(extraTitle ?: "")
        mViewBinding.titleBar.setMoreIcon { goto(FeedbackActivity::class.java) }
        //设置列表分割线
        mViewBinding.includeContent.rvList.addItemDecoration(
            LinearItemDecoration.Builder(this)
                .setOrientation(LinearLayout.VERTICAL)
                .setDividerHeight(AutoSizeUtils.pt2px(this, 12f))
                .build()
        )
        // knowledgeType 2 opens the video screen with the whole bean; any other type opens the
        // detail screen by id.
        adapter.setOnItemClickListener { _, _, position ->
            knowledgeList[position].let {
                if (it.knowledgeType != 2){
                    SKnowledgeDetailActivity.start(this, it.id)
                }else{
                    //跳转视频详情页
                    SKnowledgeVideoActivity.start(this, it)
                }
            }
        }
        // Retry always restarts from the first page with showLoading true.
        mViewBinding.includeContent.pageStateSwitcher.setOnRetryClickListener {
            page = 1
            loadPage(1, true)
        }
        mViewBinding.includeContent.rvList.setBackgroundColor(resources.getColor(R.color.white))
        adapter.addHeaderView(SpaceView(this))
        mViewBinding.includeContent.rvList.adapter = adapter
        // With no item animator, the full-list redraw after each page shows no change animation.
        mViewBinding.includeContent.rvList.itemAnimator = null
        mViewBinding.includeContent.refreshLayout.setOnRefreshListenerCustom { refreshFirstPage() }
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        //主题课堂分页数据
        viewModel.knowledgePage.observe(this) {
            // A first-page response, whether from the initial load, retry or refresh, replaces the
            // list instead of adding to it.
            if (it.page == 1) {
                knowledgeList.clear()
            }
            knowledgeList.addAll(it.list)
            adapter.notifyDataSetChanged()
            mViewBinding.includeContent.refreshLayout.isRefreshing = false
            // Example: page 2 with hasNextPage true sets page to 3, so the next load-more asks for
            // page 3; without a next page, loadMoreEnd stops further requests and page keeps its
            // value.
            if (it.hasNextPage) {
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            if (knowledgeList.isEmpty()) {
                mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.includeContent.pageStateSwitcher.showContentView()
            }
        }
        loadPage(page, true)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.includeContent.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> {
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                // A failed first page shows the network error view. A failed later page keeps the
                // loaded items and marks load-more as failed; since page was not advanced, the
                // next attempt asks for the same page.
                if (page == 1) {
                    mViewBinding.includeContent.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                if (knowledgeList.isEmpty()) {
                    mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    /**
     * Runs once this activity is set as the load-more listener, and requests the page the observer
     * advanced to, with showLoading false.
     */
    override fun onLoadMore() {
        loadPage(page, false)
    }

    /**
     * 加载分页数据
     */
    private fun loadPage(i: Int, showLoading: Boolean) {
        viewModel.loadKnowledgeList(classBId = extraId, page = i, pageSize = Keys.PAGE_SIZE, showLoading = showLoading)
    }

    /**
     * 刷新第一页数据
     */
    private fun refreshFirstPage() {
        // Setting page before the request means a failed refresh takes the first-page branch in
        // onPageLoadingStateChanged.
        page = 1
        loadPage(page, false)
    }


}
