/*
 * Shows the user's paged list of favourited same-city shops, with pull-to-refresh, load-more and a
 * retry or empty page state. loadData asks SameCityViewModel for the page in pageNum, and the
 * favoritePageLiveData observer merges each result into list, which backs the adapter. The
 * observer also switches the page state and advances pageNum. onPageLoadingStateChanged reacts to
 * the view model's loading state so that errors only replace the page when nothing is on screen.
 * An EventBus subscription, registered in onCreate and removed in onDestroy, drops a shop from the
 * list as soon as it is unfollowed elsewhere.
 */
package com.dratetia.mall.ui.samecity.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.samecity.SameCityFavoriteBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.event.samecity.SameCityShopFavoriteEvent
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel
import com.dratetia.mall.ui.samecity.SameCityShopDetailActivity
import com.dratetia.mall.ui.samecity.adapter.SameCityShopFavoriteAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SameCityShopFavoriteFragment : BaseFragment<FragmentListBinding>(), OnLoadMoreListener {
    /**
     * Backing list shared by the adapter, the page observer and the unfollow handler. Every change
     * must be followed by an adapter notify.
     */
    private val list = ArrayList<SameCityFavoriteBean>()

    companion object {
        fun newInstance(): SameCityShopFavoriteFragment {
            return SameCityShopFavoriteFragment()
        }
    }

    @get:ViewModel
    private val sameCityViewModel by lazy {
        ViewModelProvider(this).get(SameCityViewModel::class.java)
    }

    /**
     * Next page to request: reset to 1 on refresh, and moved forward only when a response reports
     * hasNextPage.
     */
    private var pageNum = 1

    private val adapter by lazy {
        SameCityShopFavoriteAdapter(list)
    }

    override fun initView() {
        super.initView()

        mViewBinding.apply {
            rvList.adapter = adapter

            /*下拉刷新*/
            refreshLayout.setOnRefreshListenerCustom {
                loadData(true)
            }

            adapter.loadMoreModule.setOnLoadMoreListener(this@SameCityShopFavoriteFragment)

            pageStateSwitcher.setEmpty(17, getString(R.string.same_city_shop_favorite_empty))

            // Retry reloads from page 1 and shows the full-page loading view again.
            pageStateSwitcher.setOnRetryClickListener {
                loadData(true, true)
            }

            // getOrNull makes a tap on a position outside the list do nothing instead of throwing.
            adapter.setOnItemClickListener { adapter, view, position ->
                val bean: SameCityFavoriteBean? = list.getOrNull(position)
                bean ?: return@setOnItemClickListener

                SameCityShopDetailActivity.start(requireActivity(), bean.sameCityId)
            }

            // A page-1 result replaces the list and any later page is appended. For example, after
            // page 2 of a 10-per-page feed, the list holds 20 rows.
            sameCityViewModel.favoritePageLiveData.observe(this@SameCityShopFavoriteFragment) {
                it ?: return@observe

                if (it.page == 1) {
                    list.clear()
                }

                if (!it.list.isNullOrEmpty()) {
                    list.addAll(it.list!!)
                }

                mViewBinding.refreshLayout.isRefreshing = false
                if (list.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
                // If page 3 reports more data, pageNum becomes 4 for the next load-more. Otherwise
                // loadMoreEnd stops further load-more calls until a refresh.
                if (it.hasNextPage) {
                    this@SameCityShopFavoriteFragment.pageNum = it.page.plus(1)
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }

                adapter.notifyDataSetChanged()
            }

            // The first load runs as a refresh with the page loading view shown.
            loadData(true, true)

        }
    }


    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (adapter.loadMoreModule.isLoading) {
                    adapter.loadMoreModule.loadMoreFail()
                }
                // A failed load-more, or a failure with rows already shown, keeps the existing
                // content and shows only the error page when nothing is displayed.
                if (pageNum == 1 && list.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (list.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    override fun onLoadMore() {
        loadData(false)
    }

    /**
     * isRefresh is nullable, and only an explicit true resets paging. Both false and null request
     * the current pageNum.
     */
    private fun loadData(
        isRefresh: Boolean? = false,
        isShowPageLoading: Boolean = false
    ) {
        if (isRefresh == true) {
            pageNum = 1
        }
        sameCityViewModel.sameCityFavoritePage(pageNum, isShowPageLoading)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 关注事件监听
     * @param event SameCityShopFavoriteEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteEvent(event: SameCityShopFavoriteEvent) {
        // Events without a shop id are ignored. Follow events never add rows here; only unfollows
        // change the list.
        event.sameCityId ?: return

        if (!event.favorited) { //取消关注
            // Matching is by sameCityId, and only the first matching row is removed.
            val delPosition = list.indexOfFirst { it.sameCityId == event.sameCityId }

            if (delPosition > -1) {
                list.removeAt(delPosition)
                adapter.notifyDataSetChanged()

                if (list.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                }
            }
        }

    }

}
