/*
 * Shows a list of function-page entries in a pull-to-refresh RecyclerView and opens an entry's
 * redirect target through AppNavManager when it is tapped. Each delivery from
 * commonVideModel.functionPages replaces the pages list. After that, the "chatBox" entry's
 * appState is set from the activity's notice count and the "pun" entry's appState from
 * punctuationState, and the list is redrawn. punctuationState comes from the explorationStatus
 * observer, which is reloaded on every onResume. Either observer may run first. Loading, empty and
 * error views follow the page loading state and whether pages is empty.
 */
package com.dratetia.mall.ui.main

import android.view.Gravity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.common.FunctionPageBean
import com.dratetia.mall.bean.user.NoticeCountBean
import com.dratetia.mall.databinding.FragmentMainOptionBinding
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.ui.main.adapter.OptionAdapter
import com.dratetia.mall.util.AppNavManager
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils
import log.Logger

class MainOptionFragment : BaseFragment<FragmentMainOptionBinding>() {
    // 0: no punId, 1: punId without online start time, 2: punId with online start time
    private var punctuationState: Int = 0
    @ViewModel
    val commonVideModel: CommonVideModel by lazy { ViewModelProvider(this).get(CommonVideModel::class.java) }
    @ViewModel
    val viewModel: MallNewViewModel by lazy { ViewModelProvider(this).get(MallNewViewModel::class.java) }
    @ViewModel
    val punctuationViewModel: PunctuationViewModel by lazy { ViewModelProvider(this).get(PunctuationViewModel::class.java) }
    /**
     * This list is handed to OptionAdapter when the adapter is first used, and afterwards it is
     * only changed in place through clear and addAll.
     */
    private var pages = mutableListOf<FunctionPageBean>()

    private val adapter: OptionAdapter by lazy { OptionAdapter(requireActivity(), pages) }
    val navManager: AppNavManager by lazy { AppNavManager() }

    /**
     * The cast throws if the fragment is not attached to a MainActivity, so refreshChatData wraps
     * the read in a try block.
     */
    val noticeCount : NoticeCountBean ?
        get() = (activity as MainActivity).noticeCount

    override fun initView() {
        super.initView()
        setupStatusView()
        with(mViewBinding) {
            pageStateSwitcher.showContentView()
            rvList.adapter = adapter
            // With no item animator, the single-item redraws from notifyItemChanged happen without
            // animation.
            rvList.itemAnimator = null
            refreshLayout.setOnRefreshListenerCustom { onRefresh() }
            rvList.addItemDecoration(
                LinearItemDecoration.Builder(activity).setDividerHeight(
                    AutoSizeUtils.pt2px(activity, 12f)
                ).setOrientation(LinearLayoutCompat.VERTICAL).build()
            )
            adapter.setOnItemClickListener { _, _, position ->
                val item = pages[position]
                navManager.nav(requireActivity(), item.redirectUrl, viewModel = viewModel)
            }
            //禁止加载
            adapter.loadMoreModule.isEnableLoadMore = false
        }
        // The observers are registered before the first load so that the result of that load is
        // received.
        bindData()
        loadData(true)
    }

    fun bindChatDataToView(noticeCount: NoticeCountBean ?){
        // Only the first entry whose redirectUrl is "chatBox" gets the count. If there is no such
        // entry, nothing changes.
        val index = pages.indexOfFirst { it.redirectUrl == "chatBox" }
        if(index > -1){
            Logger.d("bindChatDataToView partnerCount:${noticeCount?.partnerCount} chatIndex：$index")
            // Redraws only when the stored state differs from partnerCount, taken as 0 when
            // missing. The raw count is what gets stored, so partnerCount 3 stores 3.
            val noSet = pages[index].appState == null || (pages[index].appState?.toInt()?:0) != (noticeCount?.partnerCount?:0).toInt()
            if(noSet){
                pages[index].appState = noticeCount?.partnerCount?:0
                adapter.notifyItemChanged(index)
            }
        }
    }

    fun bindData() {
        punctuationViewModel.explorationStatus.observe(this) {

            // For example, a status with a punId and a null onlineStartTime gives 1, and a null
            // status gives 0.
            if (it?.punId != null) {
                if (it.onlineStartTime != null) {
                    punctuationState = 2
                } else {
                    punctuationState = 1
                }
            } else {
                punctuationState = 0
            }
            updatePunctuationState()
        }
        commonVideModel.functionPages.observe(this) { functionPages ->
            pages.clear()
            if (functionPages != null) {
                pages.addAll(functionPages)
            }
            // The new list replaces any entries that were set earlier, so the chat count and
            // punctuation state are applied again before the full redraw.
            refreshChatData()
            updatePunctuationState()
            adapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.isRefreshing = false
            adapter.loadMoreModule.loadMoreEnd()

            updateStatusView()
        }
    }

    private fun updateStatusView(){
        if(pages.isEmpty()){
            mViewBinding.pageStateSwitcher.showEmptyView()
        }else{
            mViewBinding.pageStateSwitcher.showContentView()
        }
    }

    fun refreshChatData(){
        // This skips the update until the view exists and only logs a failure, such as the
        // activity cast throwing.
        try {
            if(isViewCreated()) bindChatDataToView(noticeCount)
        } catch (e: Exception) {
            Logger.d(e.message)
        }
    }

    private fun updatePunctuationState() {
        val index = pages.indexOfFirst { it.redirectUrl == "pun" }
        if(index != -1){
            // A null appState forces a write even when punctuationState is 0, so every new list
            // gets an explicit state.
            val noSet = pages[index].appState == null || (pages[index].appState?.toInt()?:0) != punctuationState
            if(noSet){
                pages[index].appState = punctuationState
                adapter.notifyItemChanged(index)
            }
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.SUCCESS -> {
                // SUCCESS does not show the content directly. updateStatusView picks the empty
                // view when pages is empty, and the content view otherwise.
                mViewBinding.refreshLayout.isRefreshing = false
                updateStatusView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // The status is reloaded each time the fragment resumes, and its observer then updates the
        // "pun" entry.
        loadPunctuationStatus()
    }

    fun setupStatusView() {
        with(mViewBinding) {
            pageStateSwitcher.setEmpty(Gravity.CENTER, getString(R.string.punctuation_conment_empty))
            mViewBinding.pageStateSwitcher.setOnRetryClickListener { loadData(true) }
        }
    }


    fun onRefresh() {
        // Pull-to-refresh passes false for isShowLoading, while the first load and the retry
        // button pass true.
        loadData(false)
    }

    fun loadData(isShowLoading: Boolean?) {
        commonVideModel.loadFunctionPages( isShowLoading = isShowLoading)
    }

    fun loadPunctuationStatus() {
        punctuationViewModel.loadExplorationStatus()
    }
}
