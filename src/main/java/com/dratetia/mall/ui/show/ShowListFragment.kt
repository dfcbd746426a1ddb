/*
 * Shows a paged list of show posts, optionally narrowed by a show id and a goods id passed in the
 * fragment arguments. `initView` attaches the adapter, starts observing `showPageDataLiveData` and
 * then asks for the first page. Refresh and load-more only send requests, for page 1 or for
 * `pageNum + 1`. Every change to the list happens in the observer, which sets `pageNum` from the
 * response, clears the list on page 1 and ends load-more when there is no next page.
 */
package com.dratetia.mall.ui.show

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.ShowInfoBean
import com.dratetia.mall.databinding.FragmentShowListBinding
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.show.adapter.ShowAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ShowListFragment : BaseFragment<FragmentShowListBinding>(), OnRefreshListener, OnLoadMoreListener {
    companion object {
        /**
         * Both ids are optional, and a null is stored in the bundle and read back as null.
         */
        fun newInstance(showId: String? = null, goodsId: String? = null): ShowListFragment {
            val args = Bundle()
            args.putString("SHOW_ID", showId)
            args.putString("GOODS_ID", goodsId)
            val fragment = ShowListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @ViewModel
    private val showViewModel by lazy {
        ViewModelProvider(this).get(ShowViewModel::class.java)
    }

    private val showInfoList: MutableList<ShowInfoBean> = mutableListOf()
    private val showId by lazy {
        arguments?.getString("SHOW_ID")
    }
    private val goodsId by lazy {
        arguments?.getString("GOODS_ID")
    }

    private var pageNum = 1
    private var pageSize = Keys.PAGE_SIZE
    /**
     * Lazy because `requireActivity` needs the fragment to be attached; the adapter shares
     * `showInfoList` with this fragment.
     */
    private val showAdapter by lazy {
        ShowAdapter(requireActivity(), showViewModel, false, true, showInfoList)
    }
    override fun initView() {
        super.initView()
        mViewBinding.rvSquare.adapter = showAdapter
        mViewBinding.refreshLayout.setOnRefreshListener(this)
        showAdapter.loadMoreModule.setOnLoadMoreListener(this)
        // This observer is the only place where results land, so `pageNum` always follows the last
        // page the server returned.
        showViewModel.showPageDataLiveData.observe(this){
            pageNum = it.page
            if (it.page == 1) {
                showInfoList.clear()
            }
            showInfoList.addAll(it.list)
            showAdapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.finishRefresh()

            if (it.hasNextPage) {
                showAdapter.loadMoreModule.loadMoreComplete()
            } else {
                showAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        // The first request uses `pageNum`'s initial value of 1 and passes true, unlike refresh
        // and load-more, which pass false.
        showViewModel.getShowPlazaList(showId, goodsId, pageNum, pageSize, true)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            else -> {}
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // `pageNum` is not reset here; the observer sets it to 1 when the page-1 response arrives
        // and clears the old rows at the same time.
        showViewModel.getShowPlazaList(showId, goodsId, 1, pageSize, false)
    }

    override fun onLoadMore() {
        // Asks for the page after the last one received, and on failure `pageNum` stays the same.
        showViewModel.getShowPlazaList(showId, goodsId, pageNum + 1, pageSize, false)
    }
}
