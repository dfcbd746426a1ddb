/*
 * Shows the user's shows as a paged list with pull-to-refresh and load-more. Every request goes
 * through ShowViewModel, and its page results reach one observer, which merges them into
 * showInfoList. The adapter holds that same list, so the observer updates the list and then calls
 * notifyDataSetChanged to redraw. The view model's loading state picks the loading, error or
 * content view. An empty list shows an empty layout whose button opens MainActivity with an
 * "INDEX" extra of 2.
 */
package com.dratetia.mall.ui.show

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.ShowInfoBean
import com.dratetia.mall.databinding.FragmentShowListBinding
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.ui.show.adapter.ShowAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MyShowListFragment :  BaseFragment<FragmentShowListBinding>(), OnRefreshListener, OnLoadMoreListener, ShowAdapter.OnShowListChangedListener {

    @ViewModel
    private val showViewModel : ShowViewModel by lazy { ViewModelProvider(this).get(ShowViewModel::class.java) }

    /**
     * The adapter holds this same list instance, so the observer edits it in place and never swaps
     * in a new one.
     */
    private val showInfoList = mutableListOf<ShowInfoBean>()
    /**
     * Holds the last page the view model delivered; onLoadMore asks for pageNum+1, so after page 3
     * arrives the next request is page 4.
     */
    private var pageNum = 1
    private var pageSize = Keys.PAGE_SIZE

    private val showAdapter by lazy { ShowAdapter(requireActivity(), showViewModel, true, false, showInfoList) }
    private val tvGotoShow by lazy { mViewBinding.pageStateSwitcher.findViewById<TextView>(R.id.tvGotoShow) }

    override fun initView() {
        super.initView()

        mViewBinding.rvSquare.adapter = showAdapter
        mViewBinding.refreshLayout.setOnRefreshListener(this)
        showAdapter.loadMoreModule.setOnLoadMoreListener(this)
        showAdapter.setOnShowListChangedListener(this)
        mViewBinding.pageStateSwitcher.setEmptyViewLayoutId(R.layout.layout_empty_show)
        tvGotoShow.setOnClickListener {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("INDEX", 2)
            startActivity(intent)
        }

        showViewModel.showPageDataLiveData.observe(viewLifecycleOwner){
            // Taking the page number from the result, not counting requests, resets paging to 1 as
            // soon as a refresh result lands.
            pageNum = it.page
            // Page 1 comes from the first load or a pull-to-refresh, so it replaces the old items
            // instead of being appended.
            if(it.page ==1 ){
                showInfoList.clear()
            }
            showInfoList.addAll(it.list)
            if(showInfoList.isEmpty()){
                mViewBinding.pageStateSwitcher.showEmptyView()
            }
            showAdapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.finishRefresh()
            // loadMoreComplete leaves the footer ready for another page; loadMoreEnd marks the
            // list as finished.
            if(it.hasNextPage){
                showAdapter.loadMoreModule.loadMoreComplete()
            }else{
                showAdapter.loadMoreModule.loadMoreEnd()
            }
        }

        // Only this first request passes true as the last argument; refresh and load-more pass
        // false.
        showViewModel.getUserShowList(1, pageSize, true)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when(state){
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            else->{}
        }
    }

    /**
     * Called by the adapter after it changes the list, so an emptied list still switches to the
     * empty view.
     */
    override fun onShowListChanged() {
        if(showInfoList.isEmpty()){
            mViewBinding.pageStateSwitcher.showEmptyView()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        showViewModel.getUserShowList(1, pageSize, false)
    }

    override fun onLoadMore() {
        showViewModel.getUserShowList(pageNum+1, pageSize, false)
    }
}
