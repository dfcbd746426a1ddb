/*
 * Shows a paged, pull-to-refresh list of earning punctuation entries, with a rules dialog and
 * links to the detail, publish and income-detail screens. initView wires the views, registers the
 * result observer and then requests page 1; every later load goes through requestData, which
 * resets page to 1 only on a refresh. Results arrive through viewModel.searchPunctuationPage,
 * whose observer replaces or appends to dataList, which the adapter shares, and advances page.
 * Loading-state changes separately drive the page state switcher, and a failure past the first
 * page is reported to the load-more footer instead of replacing the list.
 */
package com.dratetia.mall.ui.income.fragment

import android.text.TextUtils
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.constants.Keys
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.goto
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.punctuation.PunctuationDetailBean
import com.dratetia.mall.databinding.FragmentIncomeBinding
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.ui.income.IncomeDetailActivity
import com.dratetia.mall.ui.income.adapter.IncomeListAdapter
import com.dratetia.mall.ui.punctuation.PunctuationDetailActivity
import com.dratetia.mall.ui.punctuation.PunctuationPublishActivity
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.dratetia.mall.ui.dialog.income.IncomeInfoDialog
import me.jessyan.autosize.utils.AutoSizeUtils

class IncomeFragment : BaseFragment<FragmentIncomeBinding>(), OnLoadMoreListener {
    @get:ViewModel
    val viewModel: PunctuationViewModel by lazy {
        ViewModelProvider(this)[PunctuationViewModel::class.java]
    }
    /**
     * The adapter is given this same list, so the observer's in-place changes followed by
     * notifyDataSetChanged are what update the screen.
     */
    val dataList: MutableList<PunctuationDetailBean> = mutableListOf()
    private val adapter: IncomeListAdapter by lazy {
        IncomeListAdapter(requireActivity(), dataList, viewModel)
    }
    private var infoDialog: IncomeInfoDialog? = null
    /**
     * Next page number to request: refreshes set it back to 1, and it moves to bean.page + 1 only
     * when the response reports another page.
     */
    var page: Int = 1
    override fun initView() {
        super.initView()
        mViewBinding.title.setBackClick {
            requireActivity().finish()
        }
        mViewBinding.title.setTitle(getString(R.string.income_title))
        mViewBinding.llInfo.setOnClickListener {
            SingleClick.click { showInfoDialog() }
        }
        mViewBinding.btnSubmit.setOnClickListener {
            SingleClick.click { openIncomeDetail() }
        }
        setupStatusView()
        setupRecyclerView()
        mViewBinding.includeFragment.rvList.addItemDecoration(
            LinearItemDecoration.Builder(requireContext())
                .setOrientation(RecyclerView.VERTICAL)
                .setDividerHeight(AutoSizeUtils.pt2px(requireContext(), 12f))
                .build()
        )
        mViewBinding.includeFragment.refreshLayout.setOnRefreshListenerCustom { refreshData() }
        mViewBinding.btnPublish.setOnClickIfLogin(requireActivity()){
            PunctuationPublishActivity.startChecked(requireActivity(), isEarning = true)
        }
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        // The result observer is registered before the first request is sent.
        observeData()
        requestData(true, true)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.includeFragment.pageStateSwitcher.showLoadingView()
            }

            LoadingState.SUCCESS -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                if (dataList.isEmpty()) {
                    mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                }
            }

            LoadingState.FAILURE -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                // page is still 1 when the first load or a refresh fails, so the whole page shows
                // the error view. For example, after page 1 succeeds with hasNextPage, page is 2,
                // and a failed load-more keeps the list visible and marks the footer as failed.
                if (page == 1) {
                    mViewBinding.includeFragment.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }

            else -> {}
        }
    }
    /**
     * 初始化RecyclerView
     * */
    private fun setupRecyclerView() {
        mViewBinding.includeFragment.rvList.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            dataList[position].id?.apply {
                PunctuationDetailActivity.start(requireActivity(), this,dataList[position].userId)
            }
        }
    }

    /**
     * 初始化状态View
     * */
    private fun setupStatusView() {
        mViewBinding.includeFragment.pageStateSwitcher.setEmpty(Gravity.CENTER)
        mViewBinding.includeFragment.pageStateSwitcher.setOnRetryClickListener {
            //重试
            requestData(true, true)
        }
    }

    /**
     * 收入详情
     * */
    private fun openIncomeDetail(){
        requireActivity().goto(IncomeDetailActivity::class.java)
    }

    /**
     * 获取列表数据
     * */
    private fun requestData(isShowPageLoading: Boolean,isRefresh: Boolean? = false) {
        // isRefresh is nullable and defaults to false, so only an explicit true resets paging;
        // onLoadMore passes nothing and requests the current page value.
        if (isRefresh == true){
            page = 1
        }
        viewModel.loadPunctuationList(
            pageNum =page,
            pageSize = Keys.PAGE_SIZE,
            showLoading = isShowPageLoading
        )
    }

    /**
     * 下拉刷新
     * */
    private fun refreshData() {
        requestData(false, true)
    }

    /**
     * 监听数据回调
     * */
    private fun observeData() {
        viewModel.searchPunctuationPage.observe(this) { bean ->
            if (bean.page == 1){
                dataList.clear()
            }
            dataList.addAll(bean.list)
            if (dataList.isEmpty()) {
                mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.includeFragment.pageStateSwitcher.showContentView()
            }
            mViewBinding.includeFragment.refreshLayout.isRefreshing = false
            // Without a next page, page is left unchanged and the footer switches to its end
            // state.
            if (bean.hasNextPage){
                page = bean.page+1
                adapter.loadMoreModule.loadMoreComplete()
            }else adapter.loadMoreModule.loadMoreEnd()
            // A full rebind is needed because dataList was changed in place, outside the adapter.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Called by the adapter's load-more module, which was registered in initView, and it requests
     * the page value the observer already advanced.
     */
    override fun onLoadMore() {
        requestData(false)
    }

    private fun showInfoDialog() {
        // The rule text is fetched by key on every tap, and an empty result shows nothing.
        viewModel.loadTextById("PUN_EARNING_RULE") {
            if (!TextUtils.isEmpty(it)) {
                // A new dialog is built only when none is showing, so a dialog that was closed is
                // rebuilt with the latest text while an open one is shown again as is.
                if (infoDialog?.isShowing != true) {
                    infoDialog = IncomeInfoDialog(
                        requireActivity(),
                        getString(R.string.infcome_info_dialog_title),
                        it,
                        AutoSizeUtils.pt2px(requireContext(), 271f)
                    )
                }
                infoDialog?.show()
            }
        }
    }
}
