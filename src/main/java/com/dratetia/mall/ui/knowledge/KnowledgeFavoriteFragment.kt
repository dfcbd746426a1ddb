/*
 * Shows the user's favorited knowledge items as a paged list with pull-to-refresh, and lets the
 * user remove entries. Every request goes through load to KnowledgeModel.knowledgePageCollect.
 * Results come back on knowledgeListLiveData: page 1 replaces the contents of list, later pages
 * are appended, and pageNum moves forward only while more pages exist. Loading-state callbacks
 * switch the page view between loading, error, empty and content. The fragment registers with
 * EventBus from onCreate to onDestroy, so a RefreshKnowledgeFavoriteEvent posted elsewhere can
 * remove a shown entry.
 */
package com.dratetia.mall.ui.knowledge

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.knowledge.KnowledgeBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.event.RefreshKnowledgeFavoriteEvent
import com.dratetia.mall.mvvm.viewmodel.KnowledgeModel
import com.dratetia.mall.ui.knowledge.adapter.KnowledgeFavoriteAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratetia.mall.util.refreshComplete
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class KnowledgeFavoriteFragment : BaseFragment<FragmentListBinding>(), SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    @ViewModel
    val viewModel: KnowledgeModel by lazy {
        ViewModelProvider(this)[KnowledgeModel::class.java]
    }
    /**
     * This list object is handed to the adapter. Each change made here is followed by
     * notifyDataSetChanged so the rows match it.
     */
    val list: MutableList<KnowledgeBean> = mutableListOf()
    /**
     * Holds the page that the next load-more request will ask for. Refresh and retry reset it to
     * 1. A response with more pages sets it to page + 1, and the last page leaves it unchanged.
     */
    var pageNum = 1
    private val listAdapter: KnowledgeFavoriteAdapter by lazy {
        // The adapter calls this lambda with the tapped item, which starts the unfavorite request.
        KnowledgeFavoriteAdapter(context, list) {
            onCollectKnowledge(it)
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.pageStateSwitcher.showContentView()
        initEmptyView()
        initAdapter()
        mViewBinding.refreshLayout.setOnRefreshListener(this)
        listAdapter.loadMoreModule.setOnLoadMoreListener(this)
        viewModel.knowledgeListLiveData.observe(viewLifecycleOwner) {
            mViewBinding.refreshLayout.refreshComplete()
            // Page 1 comes from the first load, a refresh or a retry, so it replaces the old rows;
            // any other page is appended.
            if (it.page == 1) {
                list.clear()
            }
            list.addAll(it.list)
            listAdapter.notifyDataSetChanged()
            if (it.hasNextPage) {
                // For example, if page 2 arrives with hasNextPage, the next onLoadMore asks for
                // page 3.
                pageNum = it.page + 1
                listAdapter.loadMoreModule.loadMoreComplete()
            } else {
                listAdapter.loadMoreModule.loadMoreEnd()
            }
            if (list.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }

        }

        // pageNum is a fragment field and lives on when the view is recreated, so it is reset here
        // to make the first request of a new view start at page 1.
        pageNum = 1
        load(pageNum, true)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.refreshComplete()
                // While pageNum is 1, nothing past the first page has loaded, so a failure shows
                // the network error view. A failed load-more keeps the rows already shown.
                if (pageNum == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.refreshComplete()
                if (list.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    override fun onRefresh() {
        pageNum = 1
        load(pageNum, false)
    }

    override fun onLoadMore() {
        load(pageNum, false)
    }

    private fun load(pageNum: Int, isShowPageLoading: Boolean) {
        viewModel.knowledgePageCollect(pageNum, Keys.PAGE_SIZE, isShowPageLoading)
    }

    private fun initAdapter() {
        mViewBinding.rvList.adapter = listAdapter
    }

    private fun onCollectKnowledge(bean: KnowledgeBean) {
        // Items without an id are ignored.
        val id = bean.id ?: return
        // The row is removed only inside the callback passed to the view model, not before the
        // request is made.
        viewModel.knowledgeUnCollect(id) {
            list.remove(bean)
            listAdapter.notifyDataSetChanged()
            if (list.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            }
        }
    }


    private fun initEmptyView() {
        mViewBinding.pageStateSwitcher.setEmpty(17)
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            pageNum = 1
            load(pageNum, true)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshKnowledgeFavoriteEvent) {
        // position must be non-null because of the !! operator. It must also be a valid index into
        // the adapter's showInfoList.
        if (event.position!! > -1 && listAdapter.showInfoList.size > event.position!!) {
            val bean = listAdapter.showInfoList[event.position!!]
            val nowShowId = bean.contentId
            Timber.d("搭配收藏 接收Event刷新回调 position:${event.position} id:${event.id} isLike:${event.isLike} nowShowId:$nowShowId")
            if (nowShowId == event.id) { //当前显示条目与广播数据是一致的 那么移除数据刷新即可
                list.removeAt(event.position!!)
                listAdapter.notifyDataSetChanged()
                // After the last shown favorite is removed, page 1 is reloaded with the loading
                // view.
                if (list.isEmpty()) {
                    pageNum = 1
                    load(pageNum, true)
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy keeps the subscription for the
        // fragment's whole life, not just while its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        fun newInstance(): KnowledgeFavoriteFragment {
            val fragment = KnowledgeFavoriteFragment()
            return fragment
        }
    }
}
