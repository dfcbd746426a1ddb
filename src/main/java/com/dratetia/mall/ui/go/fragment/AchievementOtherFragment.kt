/*
 * Shows another user's badges in a two-column grid. The "ID" argument is passed to
 * loadBadgeLookOther, and its callback refills the list the adapter shares, then shows either the
 * empty or the content view. initView sets the layout manager, spacing, status view and adapter
 * before the single loadData call. Pull-to-refresh is turned off, so loading happens only at start
 * and on retry.
 */
package com.dratetia.mall.ui.go.fragment

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.go.BadeLookOtherBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.ui.go.adapter.AchievementOtherListAdapter
import com.dratetia.mall.widget.decoration.GridItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class AchievementOtherFragment : BaseFragment<FragmentListBinding>() {
    companion object {
        /**
         * The id defaults to null, and the null is stored as-is and passed on to
         * loadBadgeLookOther.
         */
        fun newInstance(id: String? = null): AchievementOtherFragment {
            val bundle = Bundle()
            bundle.putString("ID", id)
            return AchievementOtherFragment().apply {
                arguments = bundle
            }
        }
    }

    private val userId by lazy {
        arguments?.getString("ID")
    }

    /**
     * This list is shared by reference with the adapter and changed only in showItems.
     */
    val items = mutableListOf<BadeLookOtherBean>()

    private val adapter by lazy {
        AchievementOtherListAdapter(requireActivity(), items)
    }

    @get:ViewModel
    private val viewModel by lazy {
        ViewModelProvider(this).get(GoViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        mViewBinding.pageStateSwitcher.showContentView()
        // Two items per row.
        mViewBinding.rvList.layoutManager = GridLayoutManager(requireContext(), 2)
        mViewBinding.rvList.addItemDecoration(
            GridItemDecoration.Builder(requireContext())
                .horSize(AutoSizeUtils.pt2px(requireContext(), 10f))
                .build()
        )
        setupStatusView()
        attachAdapter()
        // With refresh turned off, isRefreshing never becomes true from a user pull, so the
        // FAILURE branch does not reset it.
        mViewBinding.refreshLayout.isEnabled = false
        loadData()
    }

    /**
     * A null or empty result leaves the list empty and shows the empty view.
     */
    private fun showItems(list: List<BadeLookOtherBean>?) {
        items.clear()
        if(!list.isNullOrEmpty()){
            items.addAll(list)
        }
        adapter.notifyDataSetChanged()
        if (items.isEmpty()) {
            mViewBinding.pageStateSwitcher.showEmptyView()
        } else {
            mViewBinding.pageStateSwitcher.showContentView()
        }
    }

    private fun attachAdapter() {
        mViewBinding.rvList.adapter = adapter
    }


    private fun setupStatusView() {
        with(mViewBinding.pageStateSwitcher) {
            setEmpty(Gravity.CENTER)
            // Retry repeats the same request for the same userId.
            setOnRetryClickListener {
                loadData()
            }
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
            }
            else -> {}
        }
    }

    private fun loadData() {
        viewModel.loadBadgeLookOther(userId) {
            showItems(it)
        }
    }
}
