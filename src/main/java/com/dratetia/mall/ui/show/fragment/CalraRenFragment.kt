/*
 * Shows a paged two-column staggered grid of CalraRenBean entries, loaded through ShowViewModel
 * and filtered either to the current user or to a category code and id. loadData picks the page
 * and filters and asks the view model to fetch. Results come back through the observed page data,
 * which merges them into items and drives the adapter's load-more state and the page state
 * switcher. EventBus events trigger reloads or remove an entry. page is shared state: a refresh
 * resets it to 1, and each page that reports more data moves it to the next number.
 */
package com.dratetia.mall.ui.show.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.show.CalraRenBean
import com.dratetia.mall.databinding.FragmentListTowBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.show.CalraRenDetailActivity
import com.dratetia.mall.ui.show.adapter.CalraRenAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.common.SpaceView
import event.EventStatus
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CalraRenFragment : BaseFragment<FragmentListTowBinding>(), OnLoadMoreListener {
    @get:ViewModel
    private val showViewModel by lazy {
        ViewModelProvider(this).get(ShowViewModel::class.java)
    }
    /**
     * Backing list the adapter was built with; the observer and onEvent change it in place and
     * then call notifyDataSetChanged.
     */
    private val items: ArrayList<CalraRenBean> = ArrayList()
    private var page = 1
    private var categoryCode: String? = null
    /**
     * Last page object delivered. Comparing by identity stops the same result from being appended
     * twice when the observer receives an unchanged value again, such as when a new view starts
     * observing.
     */
    private var lastPageData: Any? = null
    private val adapter by lazy {
        CalraRenAdapter(requireActivity(), items)
    }
    private val activityFlag by lazy {
        this.arguments?.getInt("FLAG")
    }
    private val mCategoryId by lazy {
        arguments?.getInt("ID")
    }

    private val loadUser by lazy {
        arguments?.getBoolean("STATUS")
    }

    companion object {
        /**
         * FLAG and STATUS are stored only when given. FLAG 35 skips the first load in initView,
         * and STATUS true limits the list to the current user's entries.
         */
        fun newInstance(flag: Int? = null, id: Int? = null, status: Boolean? = null): CalraRenFragment {
            val args = Bundle()
            flag?.let {
                args.putInt("FLAG", flag)
            }
            // ID is always written, as -1 when absent. So mCategoryId is never null for instances
            // built here, and -1 reaches loadCalraRenPage as the category id.
            args.putInt("ID", id ?: -1)
            status?.let {
                args.putBoolean("STATUS", status)
            }

            val fragment = CalraRenFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        super.initView()

        mViewBinding.rvList.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        adapter.setOnItemClickListener { _, _, position ->
            val item = items[position]

            CalraRenDetailActivity.start(requireActivity(), item.id, false)
        }

        mViewBinding.rvList.adapter = adapter
        mViewBinding.rvList.setPadding(
            AutoSizeUtils.pt2px(requireContext(), 2.5f),
            0,
            AutoSizeUtils.pt2px(requireContext(), 2.5f),
            0
        )
        val footerView = SpaceView(requireContext())
        footerView.setSpaceHeight(AutoSizeUtils.pt2px(requireContext(), 5f))
        adapter.setFooterView(footerView)
        mViewBinding.refreshLayout.setOnRefreshListenerCustom {
            refresh()
        }
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        // onCreate already registers, and EventBus rejects a second registration, so the check
        // matters. onDestroyView unregisters, so a recreated view registers again here.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        setupStateView()

        showViewModel.getCalraRenPage()
            .observe(viewLifecycleOwner, Observer {
                // Example: page 1 arrives, clears items and adds its list. If the same object is
                // delivered again, fresh is false and nothing is added, but the views and
                // load-more state are still refreshed.
                val fresh = it !== lastPageData
                lastPageData = it
                if (fresh) {
                    if (it.page == 1)
                        items.clear()
                    items.addAll(it.list)
                }
                if (items.isEmpty())
                    mViewBinding.pageStateSwitcher.showEmptyView()
                else
                    mViewBinding.pageStateSwitcher.showContentView()
                mViewBinding.refreshLayout.isRefreshing = false
                // Receiving page 2 with more data sets page to 3, which the next onLoadMore
                // requests.
                if (it.hasNextPage) {
                    page = it.page + 1
                    adapter.loadMoreModule.loadMoreComplete()
                } else adapter.loadMoreModule.loadMoreEnd()

                adapter.notifyDataSetChanged()
            })
        // When FLAG is 35, nothing loads until setCategoryCode, refresh, the retry button or an
        // event calls loadData.
        if (activityFlag == null || activityFlag != 35) {
            loadData(true, true)
        }
    }

    fun setupStateView() {
        mViewBinding.pageStateSwitcher.setEmpty(
            height = AutoSizeUtils.pt2px(context, 110f),
            text = getString(R.string.s_hand_emtpy),
            isEnableEmptyRetry = false
        )
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            loadData(true, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventStatus) {
        // visibleFlag true reloads the first page without the full-page loading view and skips the
        // removal check.
        if (event.visibleFlag == true) {
            loadData(false, true)
            return
        }
        // event.status is matched against item ids. A matching entry is removed only when
        // enabledFlag is true, and the list then reloads from page 1.
        val index = items.indexOfFirst {
            it.id == event.status
        }
        if (index > -1) {
            if (event.enabledFlag == true) {
                Logger.log("二手列表 收到删除回调" + event.status + " " + event.enabledFlag)
                items.removeAt(index)
                adapter.notifyDataSetChanged()
                loadData(isRefresh = true)
            }

        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            // A failure on the first page shows the network error view. On later pages the current
            // items stay visible and load-more is marked failed.
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (page == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }

            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (items.isEmpty()) {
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
     * isShowPageLoading is unwrapped with !!, and callers here pass only non-null values. Without
     * isRefresh, page keeps the value set by the observer, so this fetches the next page.
     */
    fun loadData(isShowPageLoading: Boolean? = false, isRefresh: Boolean? = false) {
        if (isRefresh == true)
            page = 1

        if (loadUser == true) {
            //只查看当前用户的数据
            val userId = UserRepository.getUser()?.userId
            // Only the user id is sent here; categoryCode and mCategoryId are ignored. userId is
            // null when no user is returned.
            showViewModel.loadCalraRenPage(page, Keys.PAGE_SIZE, userId, null, null, isShowPageLoading!!)
        } else {
            showViewModel.loadCalraRenPage(
                page,
                Keys.PAGE_SIZE,
                null,
                categoryCode,
                mCategoryId,
                isShowPageLoading!!
            )
        }

    }

    /**
     * A new code restarts from page 1 and shows the full-page loading view.
     */
    fun setCategoryCode(code: String) {
        this.categoryCode = code
        this.page = 1
        loadData(true, true)
    }

    override fun onLoadMore() {
        loadData(false)
    }

    /**
     * Unlike setCategoryCode, this reloads page 1 without the full-page loading view.
     */
    fun refresh() {
        loadData(isRefresh = true)
    }
}
