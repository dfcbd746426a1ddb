/*
 * Shows the user's favorited goods as a paged list with pull-to-refresh and load-more, backed by
 * UserViewModel. loadData asks the view model for a page. The observer on
 * favoriteGoodsListLiveData then fills the shared goodsFavoriteList and moves pageNum forward.
 * Loading-state callbacks switch the page between its loading, error, empty and content views. A
 * favorite leaves the list after the view model confirms a cancel, or when a GoodsFavoriteEvent
 * arrives over EventBus, and page 1 is reloaded once the list is empty.
 */
package com.dratetia.mall.ui.mine

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.databinding.FragmentGoodsFavoriteBinding
import com.dratetia.mall.event.GoodsFavoriteEvent
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.ui.mine.adapter.GoodsFavoriteListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GoodsFavoriteFragment : BaseFragment<FragmentGoodsFavoriteBinding>(), OnRefreshListener,
    OnLoadMoreListener {

    @ViewModel
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    private val goodsFavoriteList = arrayListOf<GoodsBean>()
    /**
     * The adapter wraps the same list instance, so changes to goodsFavoriteList appear only after
     * notifyDataSetChanged; the lambda gets the tapped position.
     */
    private val goodsFavoriteListAdapter: GoodsFavoriteListAdapter by lazy {
        GoodsFavoriteListAdapter(goodsFavoriteList) {
            cancelGoodsFavorite(it)
        }
    }

    private fun cancelGoodsFavorite(position: Int) {
        val bean = goodsFavoriteList[position]
        // A null goodsId is sent as an empty string, and the row is removed only in the success
        // callback.
        userViewModel.cancelGoodsFavorite(bean.goodsId ?: "") {
            remove(position)
        }
    }

    /**
     * Removing the last row resets to page 1 and reloads with the full-page loading view, so the
     * empty view follows the server's answer.
     */
    private fun remove(position: Int) {
        goodsFavoriteList.removeAt(position)
        goodsFavoriteListAdapter.notifyDataSetChanged()
        // 没数据了
        if (goodsFavoriteList.isEmpty()) {
            pageNum = 1
            loadData(isShowPageLoading = true, isRefresh = true)
        }
    }

    /**
     * The next page to request. Example: a response for page 2 with hasNextPage gives 3, and a
     * refresh sets it back to 1.
     */
    private var pageNum: Int = 1

    override fun initView() {
        super.initView()

        mViewBinding.rvList.adapter = goodsFavoriteListAdapter
        mViewBinding.refreshLayout.setOnRefreshListener(this)
        goodsFavoriteListAdapter.loadMoreModule.setOnLoadMoreListener(this)

        initEmpty()

        userViewModel.favoriteGoodsListLiveData.observe(this) {

            // Page 1 replaces the list, while any later page is appended to it.
            if (it.page == 1) {
                goodsFavoriteList.clear()
            }

            goodsFavoriteList.addAll(it.list)
            if (goodsFavoriteList.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }

            mViewBinding.refreshLayout.finishRefresh()
            if (it.hasNextPage) {
                pageNum = it.page + 1
                goodsFavoriteListAdapter.loadMoreModule.loadMoreComplete()
            } else {
                // With no next page, pageNum stays unchanged and load-more is ended.
                goodsFavoriteListAdapter.loadMoreModule.loadMoreEnd(false)
            }
            goodsFavoriteListAdapter.notifyDataSetChanged()
        }

        // The first load starts at page 1 and shows the full-page loading view.
        loadData(isShowPageLoading = true, isRefresh = true)
    }

    private fun initEmpty() {
        mViewBinding.pageStateSwitcher.setEmpty(
            Gravity.CENTER, "暂无商品收藏",
            emptyRetryClickListener = View.OnClickListener {
                startActivity(
                    Intent(activity, MainActivity::class.java).apply {
                        // The empty view's button opens MainActivity with INDEX set to 2.
                        putExtra("INDEX", 2)
                    }
                )
            },
            textRefresh = "去商城逛逛",
            isEnableEmptyRetry = true
        )

        // Retrying from the error view restarts from page 1.
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            loadData(isShowPageLoading = true, isRefresh = true)
        }

    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.finishRefresh()
                // If pageNum is still 1, the first page failed, so the network error view is
                // shown; otherwise a load-more failed, so the content stays and the footer shows
                // the failure.
                if (pageNum == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    goodsFavoriteListAdapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.finishRefresh()
                if (goodsFavoriteList.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }

            }
            else -> {

            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh reloads page 1 without the full-page loading view.
        loadData(isRefresh = true)
    }

    override fun onLoadMore() {
        loadData()
    }

    /**
     * The !! requires callers never to pass null explicitly for isShowPageLoading.
     */
    private fun loadData(isShowPageLoading: Boolean? = false, isRefresh: Boolean? = false) {
        if (isRefresh == true) {
            pageNum = 1
        }
        userViewModel.getGoodsFavoriteList(pageNum, Keys.PAGE_SIZE, isShowPageLoading!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment receives GoodsFavoriteEvent from onCreate until it unregisters in
        // onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: GoodsFavoriteEvent) {
        // Items are matched by comparing the stored goodsId with the string form of the event's
        // id, and the result is -1 when no item matches.
        val i = goodsFavoriteList.indexOfFirst {
            it.goodsId == event.goodsId?.toString()
        }
        // A row is removed only when the event's id is non-empty and the item is present.
        if (!TextUtils.isEmpty(event.goodsId?.toString()) && i > -1) {
            remove(i)
        }
    }

    companion object {
        fun newInstance() = GoodsFavoriteFragment()
    }
}
