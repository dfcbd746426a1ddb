/*
 * Shows a paged list of topics, optionally under a parent id, and lets the user pick one topic to
 * send back. During view setup it parses the already chosen ids from the JSON argument and then
 * requests page 1 through the view model. Pull-to-refresh starts again from page 1, and the
 * adapter's load-more listener requests the next page. Each response callback fills the shared
 * topics list, moves the page counter forward and updates the load-more and empty/content states.
 * Tapping a topic posts it on EventBus and closes the host activity, unless a topic is already
 * chosen.
 */
package com.dratetia.mall.ui.show.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.show.TopicBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.show.ShowTopicFindActivity
import com.dratetia.mall.ui.show.adapter.ShowTopicFindSecondAdapter
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import event.LocationTopicEvent
import com.google.gson.reflect.TypeToken
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus

/**
 * 描述：添加话题-发现
 *
 */
class ShowTopicFindFragment : BaseFragment<FragmentListBinding>(), OnLoadMoreListener {
    /**
     * The adapter is built on this same list, so the changes made in the loadData callback appear
     * after notifyDataSetChanged.
     */
    val topics = mutableListOf<TopicBean>()
    /**
     * The next page to request. A refresh sets it back to 1, and a response with more pages sets
     * it to the response page plus one.
     */
    var page = 1
    private val listAdapter by lazy {
        ShowTopicFindSecondAdapter(requireActivity(), topics)
    }

    //参数
    private val params by lazy { arguments?.getString(PARAMS) }

    //用id查询下级分类
    private val parentId by lazy { arguments?.getInt(ID) }

    @get:ViewModel
    val viewModel by lazy { ViewModelProvider(this).get(ShowViewModel::class.java) }

    companion object {
        private const val PARAMS = "PARAMS"
        private const val ID = "ID"

        /**
         * When id is null the ID key is left out, so reading it back with Bundle.getInt gives 0
         * rather than null.
         */
        fun newInstance(params: String?, id: Int?): ShowTopicFindFragment {
            val args = Bundle()
            args.putString(PARAMS, params)
            id?.let {
                args.putInt(ID, id)
            }
            val fragment = ShowTopicFindFragment()
            fragment.arguments = args
            return fragment
        }
    }

    //已选择的话题
    private val selectedIds = mutableListOf<Int>()


    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        mViewBinding.pageStateSwitcher.showContentView()
        initStateView()
        initRecyclerView()

        mViewBinding.refreshLayout.setOnRefreshListenerCustom {
            refreshData()
        }
        listAdapter.loadMoreModule.setOnLoadMoreListener(this)

        Logger.d("jsonParams:$params")
        val jsonParams = params
        // A null or empty argument, or one containing "{}", leaves selectedIds empty. Otherwise it
        // is parsed as a JSON int array, so "[3,7]" adds 3 and 7.
        if (TextUtils.isEmpty(params) || jsonParams?.contains("{}") == true) {
            //无须处理
        } else {
            selectedIds.addAll(
                JsonUtil.parseArray<Int>(
                    jsonParams,
                    object : TypeToken<List<Int>>() {}.type
                ) as Collection<Int>
            )
        }
        loadData(true, true)
    }

    private fun initRecyclerView() {
        mViewBinding.rvList.addItemDecoration(
            LinearItemDecoration.Builder(requireActivity())
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setDividerColor(R.color.windowBackground)
                .setDividerHeight(AutoSizeUtils.pt2px(requireActivity(), 0.5f))
                .build()
        )
        listAdapter.setOnItemClickListener { _, _, position ->
            val item = topics[position]
            //判断已选择的话题中是否包含item,包含则提示，不包含则发送，并关闭弹窗
            //判断已选择
            val isHasSelected = run {
                selectedIds.forEachIndexed { index, id ->
                    if (item.id == id) {
                        return@run index
                    }
                }
                return@run -1
            }
            if (isHasSelected > -1) {
                this@ShowTopicFindFragment.context?.toastShort(getString(R.string.show_topic_is_exit_alert))
                return@setOnItemClickListener
            }
            // This runs after the duplicate check, so any existing choice blocks a new one. With
            // selectedIds [5], tapping id 9 shows the limit toast, while tapping id 5 shows the
            // already-exists toast.
            if (selectedIds.size >= 1) {
                this@ShowTopicFindFragment.context?.toastShort(getString(R.string.show_topic_max_alert))
                return@setOnItemClickListener
            }
            // The topic goes out by event before the activity is finished.
            EventBus.getDefault().post(LocationTopicEvent(null, item))
            //关闭弹窗
            AppManager.finish(ShowTopicFindActivity::class.java)
        }
        mViewBinding.rvList.adapter = listAdapter
    }

    private fun initStateView() {
        mViewBinding.pageStateSwitcher.setEmpty(Gravity.CENTER)
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            loadData(true, true)
        }
    }

    /**
     * A failure on page 1 shows the network error view. A failure on a later page keeps the list
     * visible and marks load-more as failed, so the user can try again.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }

            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (topics.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }

            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (page == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    listAdapter.loadMoreModule.loadMoreFail()
                }
            }

            else -> {}
        }
    }

    /**
     * Only isRefresh == true sets page back to 1. Load-more passes nothing, so it requests the
     * current page, 20 items at a time.
     */
    private fun loadData(isShowPageLoading: Boolean, isRefresh: Boolean? = false) {
        if (isRefresh == true) {
            page = 1
        }
        viewModel.loadTopicPage(
            page,
            20,
            parentId,
            showLoading = isShowPageLoading
        ) {
            mViewBinding.refreshLayout.isRefreshing = false
            // The list is cleared only when page 1 comes back, so a refresh replaces the list and
            // later pages are appended. For example, page 2 with hasNextPage true sets page to 3
            // and completes load-more.
            if (it.page == 1) {
                topics.clear()
            }
            topics.addAll(it.list)
            listAdapter.notifyDataSetChanged()

            if (it.hasNextPage) {
                page = it.page + 1
                listAdapter.loadMoreModule.loadMoreComplete()
            } else {
                listAdapter.loadMoreModule.loadMoreEnd()
            }

            if (topics.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }
    }

    override fun onLoadMore() {
        loadData(false)
    }

    /**
     * Skips the full-page loading view because the refresh indicator is already showing.
     */
    private fun refreshData() {
        loadData(false, true)
    }
}
