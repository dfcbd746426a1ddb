/*
 * Shows a paged list of punctuation posts belonging to the user id cached from UserRepository,
 * with pull-to-refresh, load-more and empty or error states. initView wires the list, then
 * observes punctuationViewModel.userPunctuationPage. Every request goes through loadPage, which
 * asks the view model for one page of Keys.PAGE_SIZE items. The shared page field holds the next
 * page to fetch. Refresh, retry and the EventBus refresh event reset it to 1, and it advances only
 * when a loaded page reports hasNextPage. onPageLoadingStateChanged switches the state view and
 * stops the refresh spinner.
 */
package com.dratetia.mall.ui.punctuation.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.util.ToastUtils
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.punctuation.PunctuationDetailBean
import com.dratetia.mall.databinding.FragmentPunctuationMainUserBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.punctuation.PunctuationDetailActivity
import com.dratetia.mall.ui.punctuation.PunctuationPublishActivity
import com.dratetia.mall.ui.punctuation.adapter.PunctuationUserAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.dratetia.mall.ui.dialog.pun.PunAuditFailedDialog
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import log.Logger
import com.dratetia.mall.event.PunctuationUserFragmentEvent

/**
 * Registers itself as the adapter's load-more listener, so onLoadMore runs when the list reaches
 * its end.
 */
class PunctuationMainUserFragment :
    BaseFragment<FragmentPunctuationMainUserBinding>(),
    OnLoadMoreListener {
    @ViewModel
    private val punctuationViewModel by lazy { ViewModelProvider(this).get (PunctuationViewModel::class.java) }

    private val userViewModel by lazy { ViewModelProvider (this).get(UserViewModel::class.java) }

    private val items = mutableListOf<PunctuationDetailBean>()
    /**
     * The adapter holds the same items list, so the observer changes items in place and then calls
     * notifyDataSetChanged. Being lazy, it is first built inside initView, once an activity is
     * available.
     */
    private val adapter by lazy { PunctuationUserAdapter(requireActivity(), items, userViewModel.getUserId(), punctuationViewModel) }
    /**
     * Advanced only after a page with more data arrives, so a failed load-more asks for the same
     * page again. onPageLoadingStateChanged also checks whether it equals 1 to pick a full-screen
     * error over a load-more failure.
     */
    private var page = 1

    /**
     * 当前用户ID
     */
    private val userId by lazy { UserRepository.getUserInfo()?.userId }

    override fun initView() {
        super.initView()
        setupStatusView()
        mViewBinding.titleBar.setTitle(getString(R.string.mine_punctuation))
        mViewBinding.titleBar.setBackClick { requireActivity().finish() }
        mViewBinding.titleBar.transparentBg()
        mViewBinding.includeContent.rvList.addItemDecoration(
            LinearItemDecoration.Builder(requireContext())
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setDividerHeight(AutoSizeUtils.pt2px(context, 2f))
                .build()
        )
        /**
         * 首次进入需要将内容区展示
         */
        mViewBinding.includeContent.pageStateSwitcher.showContentView()
        // A tap has three outcomes. Status 0 with source 1 shows a toast and stops. Status 2 with
        // source 1 on the current user's own item opens the audit dialog. Anything else opens the
        // detail screen.
        adapter.setOnItemClickListener { _, _, position ->
            val bean = items.get(position)
            if (bean.status == 0 && bean.source == 1){
                ToastUtils.toastShort(requireActivity(), getString(R.string.punctuation_user_shz))
                return@setOnItemClickListener
            }
            // The ownership check needs a non-empty userId that equals bean.userId, so the dialog
            // never shows when no user info is cached.
            if (!TextUtils.isEmpty(userId) && userId.equals(bean.userId) &&  bean.source ==1 && bean.status == 2) {
                showEditDialog(bean)
            } else {
                // The last argument tells the detail screen whether the current user owns this
                // item.
                PunctuationDetailActivity.start(requireActivity(), items[position].id, items[position].userId, 1, userId == items[position].userId)
            }
        }
        mViewBinding.includeContent.rvList.adapter = adapter
        //去掉条目动画
        mViewBinding.includeContent.rvList.itemAnimator = null
        //下拉刷新
        mViewBinding.includeContent.refreshLayout.setOnRefreshListenerCustom {
            refresh()
        }
        adapter.loadMoreModule.setOnLoadMoreListener(this)

        // Page 1 replaces the list and later pages append to it. Example: page 1 with hasNextPage
        // true sets page to 2, so the next onLoadMore requests page 2. If page 2 reports no next
        // page, loadMoreEnd stops further requests.
        punctuationViewModel.userPunctuationPage.observe(this) {
            if (it.page == 1) {
                items.clear()
            }
            items.addAll(it.list)
            adapter.notifyDataSetChanged()

            if (it.hasNextPage) {
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            // Decides between the empty view and the content view from the whole accumulated list,
            // not just the last page.
            if (items.isEmpty()) {
                mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.includeContent.pageStateSwitcher.showContentView()
            }
        }

        /**
         * 首次进页面需要手动加载一次数据
         */
        loadInitialData()
    }

    private var dialog: PunAuditFailedDialog? = null

    private fun showEditDialog(bean: PunctuationDetailBean?) {
        // Returns early so repeated taps do not stack a second dialog.
        if (dialog?.isShowing == true) {
            return
        }
        dialog =
            PunAuditFailedDialog(
                requireActivity(),
                bean?.reason
            ) {
                // Fetches the full detail before opening the publish screen. A null bean sends -1
                // as the id.
                punctuationViewModel.fetchPunctuationDetail(bean?.id?:-1){ detail ->
                    PunctuationPublishActivity.start(requireContext(), detail)
                }
            }
        // dialog was assigned just above, so it is non-null here.
        dialog!!.show()
    }

    private fun setupStatusView() {
        mViewBinding.includeContent.pageStateSwitcher.setEmpty(
            null,
            getString(R.string.punctuation_user_list_empty),
            AutoSizeUtils.pt2px(requireActivity(), 120f),
            R.drawable.ic_user_punctuation_empty,
            null,
            false,
            null,
            resources.getColor(R.color.color_999999),
            null,null,AutoSizeUtils.pt2px(requireActivity(), 76f),
            AutoSizeUtils.pt2px(requireActivity(), 76f),
            null,null,AutoSizeUtils.pt2px(requireActivity(), 14f)
        )
        // Retry passes withLoading true so the loading view appears. Pull-to-refresh and load-more
        // pass false.
        mViewBinding.includeContent.pageStateSwitcher.setOnRetryClickListener {
            page = 1
            loadPage(1, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole lifetime and paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread. Only events with isRefreshing true reload page 1 with the loading
     * view; other events are just logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PunctuationUserFragmentEvent) {
        Logger.i("PunctuationUserFragment Event CallBackRefresh ${event.isRefreshing}")
        if (event.isRefreshing) {
            page = 1
            loadPage(page, true)
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.includeContent.pageStateSwitcher.showLoadingView()
            }
            // With page 1 the whole screen shows a network error. Later pages keep the list
            // visible and mark load-more as failed, so it can be retried.
            LoadingState.FAILURE -> {
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                if (page == 1) {
                    mViewBinding.includeContent.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            // The spinner is stopped here too, because refresh passes withLoading false.
            LoadingState.SUCCESS -> {
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                if (items.isEmpty()) {
                    mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                }
            }

            else -> {}
        }
    }

    private fun loadPage(page: Int, withLoading: Boolean) {
        // With no cached user id nothing is requested, and the views stay as they are.
        userId?.let {
            punctuationViewModel.loadUserPunctuations(it, page, Keys.PAGE_SIZE, withLoading)
        }
    }

    /**
     * Runs once from initView, before any user action. It does the same as refresh.
     */
    private fun loadInitialData() {
        page = 1
        loadPage(page, false)
    }

    private fun refresh() {
        page = 1
        loadPage(page, false)
    }

    /**
     * Requests the page stored by the observer after the last successful load.
     */
    override fun onLoadMore() {
        loadPage(page, false)
    }

    companion object {
        /**
         * Stores the given id in the arguments under the key "USERID".
         */
        fun newInstance(userId: String?): PunctuationMainUserFragment {
            return PunctuationMainUserFragment().apply {
                arguments = Bundle().apply {
                    putString("USERID", userId)
                }
            }
        }
    }
}
