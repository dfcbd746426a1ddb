/*
 * Shows a paged, selectable list of equipment combos for one target user and passes the chosen
 * combo id to the hosting EquipmentSelectActivity. initView sets up the list, swipe refresh and
 * load-more, then observes comboPageLiveData: page 1 replaces the list, later pages append to it,
 * and page moves on only when a result reports a next page. Loading states from the base class
 * switch the page between loading, error, empty and content views. EventBus events reload from
 * page 1 without the full-page loader, with registration in onCreate paired with removal in
 * onDestroy.
 */
package com.dratetia.mall.ui.equipment.fragment

import android.os.Bundle
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.equipment.EquipmentComboBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.EquipmentViewModel
import com.dratetia.mall.ui.equipment.EquipmentSelectActivity
import com.dratetia.mall.ui.equipment.adapter.EquipmentComboSelectAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.dratetia.mall.event.equipment.EquipmentComboEvent
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EquipmentComboSelectFragment : BaseFragment<FragmentListBinding>(), OnLoadMoreListener {
    companion object {
        /**
         * "ID" is written only when selectId is non-null, so the lazy selectId property resolves
         * to null when no preselection was given.
         */
        fun newInstance(
            targetUserId: String?,
            selectId: Int? = null,
        ): EquipmentComboSelectFragment {
            val args = Bundle()
            args.putString("USER", targetUserId)
            if (selectId != null) {
                args.putInt("ID", selectId)
            }
            val fragment = EquipmentComboSelectFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @get:ViewModel
    private val viewModel by lazy {
        ViewModelProvider(this)[EquipmentViewModel::class.java]
    }

    private var page: Int = 1

    private val comboList: MutableList<EquipmentComboBean> = mutableListOf()

    private val adapter by lazy {
        EquipmentComboSelectAdapter(requireActivity(), comboList)
    }

    private val targetUserId: String? by lazy {
        arguments?.getString("USER")
    }

    /**
     * Bundle.getInt returns 0 when "ID" was never put, so this is null unless the key is present.
     */
    private val selectId: Int? by lazy {
        arguments?.takeIf { it.containsKey("ID") }?.getInt("ID")
    }

    override fun initView() {
        super.initView()
        setupRecyclerView()
        mViewBinding.refreshLayout.setOnRefreshListenerCustom { refreshData() }

        adapter.loadMoreModule.setOnLoadMoreListener(this)
        setupStatusView()

        // Each result is merged into comboList. For example, a page-1 result with 10 items and
        // hasNextPage true clears the list, leaves 10 items and sets page to 2, so the next
        // load-more asks for page 2 and appends to those 10.
        viewModel.comboPageLiveData.observe(this) {
            mViewBinding.refreshLayout.isRefreshing = false
            if (it.page == 1) {
                comboList.clear()
            }

            comboList.addAll(it.list)
            adapter.notifyDataSetChanged()
            if (it.hasNextPage) {
                // The next page is taken from the page the result reports, not counted up locally,
                // so a repeated page-1 result again yields 2.
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }

            // This is checked after the merge, so a refresh that returns no rows shows the empty
            // view even if rows were shown before.
            if (comboList.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }
        loadData(true, true)
    }

    private fun setupRecyclerView() {
        mViewBinding.rvList.addItemDecoration(
            LinearItemDecoration.Builder(activity)
                .setDividerHeight(AutoSizeUtils.pt2px(activity, 1f))
                .isShowLastDivider(false)
                .setOrientation(LinearLayout.VERTICAL)
                .build()
        )
        // Rows whose comboEquipmentId is null ignore taps. With 5 selected, tapping 5 clears the
        // selection and tapping 7 selects 7.
        adapter.setOnItemClickListener { _, _, position ->
            val item = comboList[position]
            val id = item.comboEquipmentId
            if (id != null) {
                // Tapping the already selected combo clears the selection
                val selectId = adapter.selectedComboId
                if (selectId == null) {
                    adapter.selectedComboId = comboList[position].comboEquipmentId
                } else if (selectId == id) {
                    adapter.selectedComboId = null
                } else {
                    adapter.selectedComboId = comboList[position].comboEquipmentId
                }
                (activity as EquipmentSelectActivity).setComboId(adapter.selectedComboId)
                adapter.notifyDataSetChanged()
            }
        }
        // Only ids of 0 or more are preselected, so -1 or lower leaves nothing selected.
        selectId?.let {
            if (it > -1) {
                adapter.selectedComboId = selectId
            }
        }

        mViewBinding.rvList.adapter = adapter
        mViewBinding.rvList.itemAnimator = null
    }

    private fun setupStatusView() {
        mViewBinding.pageStateSwitcher.setEmpty(
            null,
            null,
            AutoSizeUtils.pt2px(requireContext(), 110f)
        )
        // Retry restarts from page 1 with the full-page loader, the same as the first load.
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            loadData(true, true)
        }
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
    fun onEvent(event: EquipmentComboEvent) {
        val isRefresh = event.isRefresh
        // The two checks are independent, so an event with isRefresh true and isDelId set reloads
        // twice.
        if (isRefresh == true) {
            loadData(false, true)
        }

        if(event.isDelId!=null){
            loadData(false, true)
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // page is 1 only for a first load or a refresh, which gets the full error view. A
                // failed later page keeps the rows and marks the load-more footer as failed; page
                // has not moved, so a retry asks for the same page.
                if (page == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }

            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // This repeats the observer's empty check so the right view shows once loading
                // ends.
                if (comboList.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }

            else -> {
            }
        }
    }

    /**
     * A refresh resets page to 1 before the request; otherwise the current page, already advanced
     * by the observer, is requested.
     */
    private fun loadData(isShowPageLoading: Boolean? = false, isRefresh: Boolean? = false) {
        if (isRefresh == true) {
            page = 1
        }
        viewModel.loadComboPage(
            page, Keys.PAGE_SIZE, null, null, targetUserId, null, isShowPageLoading
        )
    }


    override fun onLoadMore() {
        // This does not reset page, so it fetches the page the last result set up.
        loadData(false)
    }


    private fun refreshData() {
        // Swipe refresh shows its own spinner, so the full-page loader is turned off here.
        loadData(false, true)
    }
}
