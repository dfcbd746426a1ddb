/*
 * Shows a ranking list for the province and city chosen in the hosting ranking activity, loaded
 * through the view model together with any location LocationManager holds. initView wires the
 * list, retry button and pull-to-refresh, then observes the view model's ranking data and starts
 * the first load. Each emission refills rankingList, which the adapter shares. Only the initial
 * load and retry ask for the loading view; refreshes do not.
 */
package com.dratetia.mall.ui.punctuation.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.punctuation.ExplorationRankingBean
import com.dratetia.mall.databinding.FragmentListTowBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.ui.punctuation.PunctuationDetailActivity
import com.dratetia.mall.ui.punctuation.PunctuationRankingActivity
import com.dratetia.mall.ui.punctuation.adapter.PunctuationRankingExploreFishAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.common.SpaceView
import com.dratetia.mall.widget.decoration.LinearItemDecoration

class PunctuationRakingExploreFishFragment : BaseFragment<FragmentListTowBinding>() {


    /**
     * The adapter holds this same instance, so updates mutate it in place and then notify the
     * adapter rather than replacing it.
     */
    private val rankingList: MutableList<ExplorationRankingBean> = mutableListOf()
    /**
     * Lazy, so requireActivity runs on first use in initView, once the fragment is attached.
     */
    private val adapter: PunctuationRankingExploreFishAdapter by lazy {
        PunctuationRankingExploreFishAdapter(
            requireActivity(),
            rankingList
        )
    }
    @get:ViewModel
    private val viewModel: PunctuationViewModel by lazy {
        ViewModelProvider(this).get(PunctuationViewModel::class.java)
    }

    private fun setupPageState() {
        mViewBinding.pageStateSwitcher.setEmpty(17);
        mViewBinding.pageStateSwitcher.setOnRetryClickListener(this::onRetryClicked);
    }

    private fun onRetryClicked(view: View) {
        loadData(true)
    }


    override fun initView() {
        super.initView()
        setupPageState()
        val itemDecoration = LinearItemDecoration.Builder(activity)
            .setOrientation(LinearLayoutManager.VERTICAL)
            .setDividerColor(R.color.windowBackground)
            .setDividerHeight(resources.getDimensionPixelSize(R.dimen.dimen_list_line))
            .build()
        mViewBinding.rvList.addItemDecoration(itemDecoration)

        mViewBinding.pageStateSwitcher.showContentView()
        mViewBinding.rvList.adapter = adapter
        mViewBinding.rvList.itemAnimator = null
        adapter.addHeaderView(SpaceView(requireContext()))
        adapter.setOnItemClickListener(this::onItemClick)
        mViewBinding.refreshLayout.setOnRefreshListenerCustom(this::onRefresh)

        // A null list clears rankingList and shows the empty view; every emission also stops the
        // refresh spinner.
        viewModel.explorationRankingList.observe(this) { list ->
            rankingList.clear()
            list?.also { rankingList.addAll(it) }
            mViewBinding.refreshLayout.isRefreshing = false
            if (rankingList.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
            adapter.notifyDataSetChanged()
        }

        loadData(true);
    }

    fun refreshData() {
        loadData(false);
    }

    private fun loadData(showLoading: Boolean) {
        // Requires the host to be PunctuationRankingActivity; any other host throws
        // ClassCastException here.
        val province = (requireActivity() as PunctuationRankingActivity).province
        val city = (requireActivity() as PunctuationRankingActivity).city
        // If no location is available, null latitude and longitude are passed on.
        val locationBean = LocationManager.getLocation()
        viewModel.loadExplorationRanking(
            province,
            city,
            locationBean?.latitude,
            locationBean?.longitude,
            showLoading
        );
    }


    private fun onRefresh() {
        refreshData();
    }


    /**
     * The clicked position is used directly as an index into rankingList.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val punId = rankingList[position].punId
        PunctuationDetailActivity.start(requireActivity(), punId)
    }

    /**
     * Only LOADING, FAILURE and SUCCESS change the page view; any other state leaves it as it is.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            //隐藏sateview
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            else -> {}
        }
    }


}
