/*
 * Shows a paged list of same-city shops and, once that list runs out, pages a second list appended
 * below it in the same RecyclerView. initView wires the adapter, pull-to-refresh and load-more,
 * then requests page 1. The two observers set up in bindData merge each response into mData and
 * call notifyDataSetChanged. The page counter and the hasNextPage flag are shared by onLoadMore,
 * the observers and onPageLoadingStateChanged, and decide which request the next page uses and how
 * a failure is shown. All requests reuse one SameCityParams object whose fields are overwritten
 * before each call.
 */
package com.dratetia.mall.ui.samecity.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.api.params.SameCityParams
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.common.PlaceHolderBean
import com.dratetia.mall.bean.samecity.SameCityEmptyBean
import com.dratetia.mall.bean.samecity.SameCityLineBean
import com.dratetia.mall.databinding.FragmentSameCityShopBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel
import com.dratetia.mall.ui.samecity.adapter.SameCityShopMultiAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.loadmore.GlobalTextLoadMoreView
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * The fragment is its own OnLoadMoreListener, registered with the adapter's load-more module in
 * initView.
 */
class SameCityShopFragment : BaseFragment<FragmentSameCityShopBinding>(),OnLoadMoreListener {

    /**
     * Set only by the cityPageData observer: true once the first list returned its last page,
     * meaning further pages go through loadMorePage.
     */
    var hasNextPage = false

    /**
     * Next page number to request, raised by the observers and reset to 1 on refresh, retry and
     * the switch to the second list.
     */
    private var page = 1

    @get:ViewModel
    val viewModel by lazy {
        ViewModelProvider(this).get(SameCityViewModel::class.java)
    }

    private var mData: MutableList<CommonModuleBean> = ArrayList()

    /**
     * Snapshot of mData taken when the first list ends, used to rebuild rows when page 1 of the
     * second list arrives.
     */
    private var mFirstListData: MutableList<CommonModuleBean> = ArrayList()

    private val mArgs by lazy {
        arguments?.getInt("ID")
    }

    /**
     * One shared params object; each load overwrites pageNum and location fields before sending
     * it.
     */
    val mParams by lazy {
        SameCityParams(pageNum = 1, pageSize = 10)
    }

    private val mAdapter by lazy {
        SameCityShopMultiAdapter(requireActivity())
    }

    override fun initView() {
        super.initView()
        Logger.log("initView")
        mViewBinding.apply {
            initEmptyView()
            pageStateSwitcher.showContentView()
            mAdapter.run {
                // setNewInstance keeps mData itself as the adapter's list, so the observers only
                // mutate mData and call notifyDataSetChanged.
                setNewInstance(mData)
                rvList.adapter = this
                rvList.layoutManager = createGridLayoutManager()
                // No item animations run when the whole list is re-bound.
                rvList.itemAnimator = null
            }
        }
        mViewBinding.refreshLayout.setOnRefreshListenerCustom {
            refreshData()
        }
        mAdapter.run {
            loadMoreModule.loadMoreView = GlobalTextLoadMoreView()
            loadMoreModule.setOnLoadMoreListener(this@SameCityShopFragment)
        }

        bindData()
        // When newInstance got a null id the "ID" key is absent, so Bundle.getInt gives 0 and type
        // becomes 0.
        mParams?.type = mArgs
        loadPage(page,true)
    }


    private fun loadMorePage(pageNum: Int) {
        mParams?.pageNum= pageNum
        viewModel.refreshCityPage(mParams,false)
    }

    override fun onLoadMore() {
        // page is 1 before a first page with more data arrives, and right after the switch where
        // the second list's page 1 is already requested, so load-more does nothing then.
        if (page ==1){
            return
        }
        if (hasNextPage) {
            loadMorePage(page)
        } else {
            loadPage(page,false)
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                // Example: the first list's page 1 failing (page 1, hasNextPage false) shows the
                // network error view, while the second list's page 1 failing (page 1, hasNextPage
                // true) keeps the rows and marks the footer failed.
                mViewBinding.refreshLayout.isRefreshing = false
                //当前刷新的是第一页，所有直接显示全局错误视图
                if (page == 1 && !hasNextPage) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {//其它加载更多错误时，并不显示全局错误视图
                    mViewBinding.pageStateSwitcher.showContentView()
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // After any page 1 arrives mData holds at least its header row, so the empty view
                // shows only before data was merged.
                if (mData.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()

                }
            }
            else -> {
            }
        }
    }

    private fun initEmptyView() {
        mViewBinding.pageStateSwitcher.setEmpty(
        )
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            page = 1
            loadPage(page,true)
        }
    }

    private fun loadPage(page: Int, isRefresh: Boolean) {
        val it = SameCityFragment.selectedCity
        // With no selected city, city, province and coordinates keep the values of the previous
        // request.
        it?.let {
            // A named city wins and clears province; otherwise only province is set, so the two
            // are never both filled.
            if (!TextUtils.isEmpty(it.cityName)) {
                mParams.city = it.cityName
                mParams.province = null
            } else {
                mParams.city = null
                mParams.province =it.province
            }
            mParams.latitude = LocationManager.currentLocation?.latitude
            mParams.longitude = LocationManager.currentLocation?.longitude

        }
        mParams?.pageNum= page
        viewModel.loadMoreCityPage(mParams,isRefresh)
    }

    /**
     * 下拉刷新
     */
    fun refreshData() {
        page = 1
        loadPage(page,false)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindData() {
        viewModel.cityPageData.observe(this@SameCityShopFragment) {

            // Page 1 starts over: old rows go and a SameCityLineBean header is put first.
            if (it.page == 1) {
                mData.clear()
                val  mHeaderData=SameCityLineBean()
                mData.add(mHeaderData)
            }
            mData.addAll(it.list)

            mViewBinding.refreshLayout.isRefreshing = false
            // Example: page 2 with more data sets page to 3; on the last page page is left as is
            // because the switch below resets it.
            if (it.hasNextPage) {
                page = it.page + 1
                //分发事件 通知加载更多成功
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }

            // 数据为空时显示空視圖
            if (it.page == 1 && it.list.isEmpty()) {
                // An empty first page adds an in-list SameCityEmptyBean row under the header
                // instead of the switcher's empty view.
                mData.add(SameCityEmptyBean())

            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
            mAdapter.notifyDataSetChanged()

            // 本列表加载完后接着加载第二个列表
            if (!it.hasNextPage) {
                // From here on hasNextPage marks that the first list is exhausted and the second
                // list is being paged; mFirstListData keeps a copy of the first list so page 1 of
                // the second list can be rebuilt on top of it.
                hasNextPage= true
                // Page 1 of the second list is requested at once, and mData is copied for the
                // rebuild in cityPageMore.
                page = 1
                loadMorePage(1)
                mFirstListData.clear()
                mFirstListData.addAll(mData)
            }else{
                // While the first list has more pages, onLoadMore keeps calling loadPage.
                hasNextPage= false
            }

        }
        viewModel.cityPageMore.observe(this) {
            // Only a non-empty page 1 rebuilds as snapshot, PlaceHolderBean(0), SameCityLineBean,
            // then new items; an empty page 1 leaves the first list shown.
            if (it.page ==1 && it.list.isNotEmpty()){
                //刷新数据
                mData.clear()
                mData.addAll(mFirstListData)
                mData.add(PlaceHolderBean(0))
                mData.add(SameCityLineBean())
            }

            mData.addAll(it.list)
            mAdapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.isRefreshing = false

            if (it.hasNextPage) {
                page = it.page + 1
                //分发事件 通知加载更多成功
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                // The second list's last page ends load-more, unlike the first list's end which
                // only completes it.
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }

    }

    fun stopListScroll() {
        mViewBinding.rvList.stopScroll()
    }





    companion object {
        /**
         * A null id stores no "ID" key, so the fragment later reads type 0.
         */
        fun newInstance(id: Int?): SameCityShopFragment {
            val args = Bundle()
            id?.let {
                args.putInt("ID", it)
            }
            val fragment =
                SameCityShopFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
