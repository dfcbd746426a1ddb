/*
 * Lists the sub-classes of one knowledge topic, taking the topic id and an optional flag from its
 * arguments. initView binds the shared classes list to the adapter, observes subKnowledgeClasses
 * to refill that list and choose the empty or content view, then loads unless the flag is 35.
 * Pull-to-refresh, the retry button and scrollToTopAndRefresh all end in loadData. Only the
 * initial load and retry ask for page-level loading. An item click opens SKnowledgeListActivity
 * for that class.
 */
package com.dratetia.mall.ui.show.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.knowledge.KnowledgeClassBean
import com.dratetia.mall.databinding.FragmentListTowBinding
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.show.SKnowledgeListActivity
import com.dratetia.mall.ui.show.adapter.SKnowledgeClassAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.common.SpaceView
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class SKnowledgeFragment : BaseFragment<FragmentListTowBinding>() {
    companion object {
        /**
         * Each key is written only when its value is non-null, so the lazy readers below fall back
         * to their defaults for absent keys.
         */
        fun newInstance(topicId: Int? = null,flag:Int?=null): SKnowledgeFragment {
            val bundle = Bundle()
            topicId?.let { bundle.putInt("TOPIC_ID", it)}
            flag?.let {  bundle.putInt("FLAG", it)}
            return SKnowledgeFragment().apply {
                arguments = bundle
            }
        }
    }
    @get:ViewModel
    val showViewModel: ShowViewModel by lazy { ViewModelProvider(this).get(ShowViewModel::class.java) }
    /**
     * The adapter holds this same list instance, so it is refilled in place and never reassigned.
     */
    private val classes = ArrayList<KnowledgeClassBean>()
    private val adapter by lazy { SKnowledgeClassAdapter(requireActivity(), classes) }
    /**
     * -1 when TOPIC_ID was not supplied, and null only if the fragment has no arguments at all.
     */
    private val typeId by lazy { arguments?.getInt("TOPIC_ID",-1) }
    val topView by lazy {SpaceView(requireContext())}
    /**
     * Reads 0 when FLAG is absent. For example, newInstance(5) gives 0, so the first load still
     * runs.
     */
    private val activityFlag by lazy { arguments?.getInt("FLAG") }

    override fun initView() {
        super.initView()
        adapter.setOnItemClickListener { _, _, position ->
            SKnowledgeListActivity.start(requireActivity(), classes[position].id,classes[position].title)
        }
        mViewBinding.rvList.adapter = adapter
        mViewBinding.refreshLayout.setOnRefreshListenerCustom { refresh() }
      // adapter and topView live as long as this instance, so removing first keeps a single header
      // if initView runs again for a recreated view.
      adapter. removeHeaderView(topView)
        adapter.addHeaderView(topView)
        mViewBinding.rvList.itemAnimator = null
        mViewBinding.rvList.addItemDecoration(LinearItemDecoration.Builder(requireContext()).setOrientation(LinearLayoutManager.VERTICAL).setDividerHeight(AutoSizeUtils.pt2px(requireContext(), 12.0f)).build())
        setupEmptyView()
        showViewModel.subKnowledgeClasses.observe(this) {
            // Clearing before refilling means a null or empty result leaves the list empty and
            // shows the empty view instead of stale rows.
            classes.clear()
            if (!it.isNullOrEmpty()) {
                classes.addAll(it)
            }
            if (classes.isEmpty()){
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
            mViewBinding.refreshLayout.isRefreshing = false
            adapter.notifyDataSetChanged()
        }
       // A flag of 35 from newInstance skips the automatic load, and the page stays without data
       // until a refresh or retry.
       if(activityFlag!=35) loadData(true)
    }


    private fun setupEmptyView() {

        mViewBinding.pageStateSwitcher.setEmpty(height = AutoSizeUtils.pt2px(context, 110.0f))

        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            loadData(true)
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                //加载中
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                //加载失败
                mViewBinding.refreshLayout.isRefreshing = false
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }
            LoadingState.SUCCESS -> {
                //加载成功
                mViewBinding.refreshLayout.isRefreshing = false
                // Repeats the observer's empty-or-content choice, based on whatever classes
                // currently holds.
                if (classes.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }


    /**
     * Defaults to false: the initial load and retry pass true, and refresh passes nothing. No
     * caller here passes null, so the !! does not throw for them.
     */
    private fun loadData(isShowPageLoading:Boolean?=false) {
        showViewModel.loadSubKnowledgeClasses(typeId,isShowPageLoading!!)
    }

    /**
     * The isRefreshing guard skips a second request while one is still pending. The spinner is
     * cleared later by the observer or by the FAILURE and SUCCESS states.
     */
    fun scrollToTopAndRefresh(){
        mViewBinding.rvList.scrollToPosition(0)
        if(!mViewBinding.refreshLayout.isRefreshing){
            mViewBinding.refreshLayout.isRefreshing = true
            refresh()
        }

    }

    fun refresh(){
        loadData()
    }
}
