/*
 * Shows a paged, pull-to-refresh list of equipment for a target user and lets the user toggle
 * items into a selection that is sent to the host EquipmentSelectActivity on every click. Pages of
 * 20 come from EquipmentViewModel, and the observer in initView merges each page into
 * equipmentList, which the adapter shares. The page field holds the next page to request: loadData
 * resets it to 1 on refresh, and the observer advances it only when another page exists. The
 * fragment stays registered on EventBus from onCreate to onDestroy, so refresh and delete events
 * reload the list from page 1.
 */
package com.dratetia.mall.ui.equipment.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.equipment.EquipmentBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.EquipmentViewModel
import com.dratetia.mall.ui.equipment.EquipmentSelectActivity
import com.dratetia.mall.ui.equipment.adapter.EquipmentSelectAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.dratetia.mall.event.equipment.EquipmentEvent
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EquipmentSelectFragment : BaseFragment<FragmentListBinding>(), OnLoadMoreListener {

    @get:ViewModel
    private val viewModel by lazy { ViewModelProvider(this)[EquipmentViewModel::class.java] }
    /**
     * Next page number to request, starting at 1; onPageLoadingStateChanged also reads it to tell
     * a first-load failure from a load-more failure.
     */
    private var page = 1
    private val equipmentList: MutableList<EquipmentBean> = ArrayList()
    private val adapter by lazy { EquipmentSelectAdapter(requireActivity(), equipmentList) }
    private val targetUserId by lazy { arguments?.getString("USER") }
    private val selectIds by lazy { arguments?.getIntArray("ID") }

    override fun initView() {
        super.initView()
        setupRecyclerView()
        mViewBinding.refreshLayout.setOnRefreshListenerCustom { refresh() }
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        setupStatusView()

        viewModel.equipmentPageLiveData.observe(this) {
            mViewBinding.refreshLayout.isRefreshing = false
            // A page-1 response replaces the list and later pages append; for example, a page-2
            // response with hasNextPage sets page to 3, and a last page ends load-more instead.
            if (it.page == 1) {
                equipmentList.clear()
            }
            equipmentList.addAll(it.list)
            adapter.notifyDataSetChanged()
            if (it.hasNextPage) {
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            if (equipmentList.isEmpty()) mViewBinding.pageStateSwitcher.showEmptyView()
            else mViewBinding.pageStateSwitcher.showContentView()
        }

        loadData(isShowPageLoading = true, isRefresh = true)
    }

    private fun setupRecyclerView() {
        mViewBinding.rvList.addItemDecoration(
            LinearItemDecoration.Builder(activity).setDividerHeight(
                AutoSizeUtils.pt2px(activity, 1f)
            ).isShowLastDivider(false).setOrientation(RecyclerView.VERTICAL).build()
        )
        // Toggle the clicked equipment in the selection and report it to the host activity
        adapter.setOnItemClickListener { _, _, pos ->
            equipmentList[pos].equipmentId?.let {
                // Toggles membership by ID, so a click adds an absent ID and removes a present
                // one, and the activity receives the whole updated selection each time.
                val index = adapter.selectedIds.indexOfFirst { id -> id == it }
                if (index < 0) adapter.selectedIds.add(it) else adapter.selectedIds.remove(it)
                (activity as EquipmentSelectActivity).setEquipmentIds(adapter.selectedIds)
                adapter.notifyDataSetChanged()
            }
        }
        // Seeds the selection from the IDs passed to newInstance, clearing first so any earlier
        // entries are not kept alongside them.
        adapter.selectedIds.clear()
        selectIds?.forEach {
            adapter.selectedIds.add(it)
        }
        mViewBinding.rvList.adapter = adapter
        // Turns off item animations, because each click refreshes every row with
        // notifyDataSetChanged.
        mViewBinding.rvList.itemAnimator = null
    }

    private fun setupStatusView() {
        mViewBinding.pageStateSwitcher.setEmpty(
            heightImg = AutoSizeUtils.pt2px(requireContext(), 110f)
        )
        // Retry reloads from page 1 and shows the full-page loading view.
        mViewBinding.pageStateSwitcher.setOnRetryClickListener { loadData(true, true) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(updateEvent: EquipmentEvent) {
        // If an event carries both a refresh flag and a deleted ID, both checks pass and two
        // page-1 loads are requested.
        if (updateEvent.isRefresh == true) {
            loadData(isShowPageLoading = false, isRefresh = true)
        }
        if (updateEvent.isDelId != null) {
            loadData(isShowPageLoading = false, isRefresh = true)
        }
    }

    /**
     * On a failure at page 1 the network error screen replaces the list. Past page 1, the loaded
     * items stay visible and only the load-more footer is marked failed.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (equipmentList.isEmpty()) mViewBinding.pageStateSwitcher.showEmptyView()
                else mViewBinding.pageStateSwitcher.showContentView()
            }

            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (page == 1) mViewBinding.pageStateSwitcher.showNetworkErrorView()
                else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }

            else -> {}
        }
    }

    /**
     * Both flags are nullable and only an explicit true has effect. Without isRefresh, the current
     * page value is requested unchanged.
     */
    private fun loadData(isShowPageLoading: Boolean? = false, isRefresh: Boolean? = false) {
        if (isRefresh == true) page = 1
        viewModel.loadEquipmentPage(
            page,
            20,
            targetUserId = targetUserId,
            isShowPageLoading = isShowPageLoading
        )
    }

    override fun onLoadMore() {
        // Asks for the page the observer already advanced to, so no increment is needed here.
        loadData(false)
    }

    fun refresh() {
        // Used by the pull-to-refresh gesture. It restarts at page 1 without the full-page loading
        // view, since the refresh spinner is already showing.
        loadData(isRefresh = true)
    }

    companion object {
        fun newInstance(targetUserId: String?, selectIds: List<Int>? = null): EquipmentSelectFragment {
            return EquipmentSelectFragment().apply {
                arguments = Bundle().apply {
                    putString("USER", targetUserId)
                    // A null or empty list leaves out the "ID" key, so selectIds is null and
                    // nothing starts out selected.
                    if (!selectIds.isNullOrEmpty()) putIntArray("ID", selectIds.toIntArray())
                }
            }
        }
    }
}
