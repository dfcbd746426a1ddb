/*
 * Shows a paged, pull-to-refresh list of equipment combos for the user id passed to newInstance.
 * Every request goes through loadData, which resets page to 1 on refresh and asks the view model
 * for 20 items. Results arrive on comboPageLiveData, which replaces the list for page 1 and
 * appends otherwise, then advances page and tells the load-more module whether more data exists.
 * Page loading state callbacks switch between the loading, error, empty and content views.
 * EventBus combo events, received between onCreate and onDestroy, trigger a reload from page one.
 */
package com.dratetia.mall.ui.equipment.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.equipment.EquipmentComboBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.EquipmentViewModel
import com.dratetia.mall.ui.equipment.EquipmentAddActivity
import com.dratetia.mall.ui.equipment.adapter.EquipmentComboAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dratetia.mall.event.equipment.EquipmentComboEvent

class EquipmentComboFragment : BaseFragment<FragmentListBinding>(),
    OnLoadMoreListener {

    companion object {
        /**
         * The user id is stored under "USER" and read lazily by targetUserId. A null id is stored
         * and passed on as null.
         */
        fun newInstance(userId: String?): EquipmentComboFragment {
            return EquipmentComboFragment().apply {
                arguments = Bundle().also {
                    it.putString("USER", userId)
                }
            }
        }
    }

    @get:ViewModel
    private val viewModel: EquipmentViewModel by lazy {
        ViewModelProvider(this).get(EquipmentViewModel::class.java)
    }
    /**
     * The next page to request. It is set to 1 on refresh, and to the response page plus 1 only
     * when hasNextPage is true. Otherwise it keeps its value.
     */
    private var page: Int = 1
    private val comboList: MutableList<EquipmentComboBean> = ArrayList()
    private val adapter: EquipmentComboAdapter by lazy {
        EquipmentComboAdapter(requireActivity(), comboList)
    }
    /**
     * Lazy, so arguments are read on first use rather than at construction.
     */
    private val targetUserId by lazy { arguments?.getString("USER") }

    override fun initView() {
        super.initView()
        //初始化列表
        setupRecyclerView()
        // Handed to the adapter before the first load is requested.
        adapter.userId = targetUserId
        mViewBinding.refreshLayout.setOnRefreshListenerCustom {
            refreshData()
        }
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        setupStatusView()

        viewModel.comboPageLiveData.observe(this) {
            mViewBinding.refreshLayout.isRefreshing = false
            // For example, a page 1 response with 20 items and hasNextPage true clears the list,
            // adds the 20 items and sets page to 2. A later page 2 response without a next page
            // appends its items and ends load-more.
            if (it.page == 1) {
                comboList.clear()
            }
            comboList.addAll(it.list)
            adapter.notifyDataSetChanged()
            if (it.hasNextPage) {
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            if (comboList.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }
        // The first load shows the full-page loading view. Later refreshes rely on the swipe
        // indicator instead.
        loadData(isRefresh = true, isShowPageLoading = true)
    }

    private fun setupRecyclerView() {
        mViewBinding.rvList.addItemDecoration(
            LinearItemDecoration.Builder(activity)
                .setDividerHeight(AutoSizeUtils.pt2px(activity, 12f))
                .isShowLastDivider(false)
                .setOrientation(RecyclerView.VERTICAL)
                .build()
        )
        // The position indexes comboList directly, because the adapter was built on that same
        // list.
        adapter.setOnItemClickListener { _, _, position ->
            val isSelf = targetUserId.equals(UserRepository.getCache()?.userId)
            // 1: the current user's own combo, 2: another user's combo
            EquipmentAddActivity.start(
                requireContext(),
                true,
                if (isSelf) 1 else 2,
                comboBean = comboList[position]
            )
        }
        mViewBinding.rvList.adapter = adapter
        mViewBinding.rvList.itemAnimator = null
    }

    private fun setupStatusView() {
        mViewBinding.pageStateSwitcher.setEmpty(
            marginTop = AutoSizeUtils.pt2px(requireContext(), 110f)
        )
        //重试刷新
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            // Retrying restarts from page 1 with the full-page loading view.
            loadData(isRefresh = true, isShowPageLoading = true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events arrive for the fragment's whole
        // lifetime, not just while its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EquipmentComboEvent) {
        // Either flag reloads page 1. If both are set, two page-1 requests are made.
        if (event.isRefresh == true) {
            loadData(isRefresh = true)
        }
        if (event.isDelId != null) {
            loadData(isRefresh = true)
        }
    }

    override fun onPageLoadingStateChanged(pageStateType: LoadingState) {
        when (pageStateType) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // A failure on page 1 leaves nothing valid to show, so the network error view
                // appears. A failure on a later page keeps the loaded rows and marks load-more as
                // failed so it can be retried.
                if (page == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // Mirrors the empty check in the LiveData observer, so a successful load with no
                // rows shows the empty view.
                if (comboList.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    /**
     * Both flags are nullable. A null isRefresh is treated as false, and isShowPageLoading is
     * passed to the view model as given.
     */
    private fun loadData(isShowPageLoading: Boolean? = false, isRefresh: Boolean? = false) {
        if (isRefresh == true) {
            page = 1
        }
        viewModel.loadComboPage(
            page,
            20,
            targetUserId = targetUserId,
            isShowPageLoading = isShowPageLoading
        )
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        loadData(isRefresh = true)
    }

    /**
     * 加载更多
     */
    override fun onLoadMore() {
        // Requests the current page, which the observer already advanced after the previous
        // response.
        loadData(isRefresh = false, isShowPageLoading = false)
    }
}
