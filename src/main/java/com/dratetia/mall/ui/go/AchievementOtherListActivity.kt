/*
 * Lists another user's badges, chosen by id, in a two-column grid. start refuses empty ids.
 * initView styles the title bar, sets up the grid, spacing and empty/retry view, attaches the
 * adapter, disables pull-to-refresh and then loads. loadData asks GoViewModel for the badges, and
 * updateList replaces the contents of a list the adapter shares, then picks the empty or content
 * view. Page loading states from the base activity switch between the loading and network-error
 * views.
 */
package com.dratetia.mall.ui.go

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.go.BadeLookOtherBean
import com.dratetia.mall.databinding.ActivityAchievementOtherListBinding
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.ui.go.adapter.AchievementOtherListAdapter
import com.dratetia.mall.widget.decoration.GridItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class AchievementOtherListActivity : BaseActivity<ActivityAchievementOtherListBinding>() {
    @get:ViewModel
    val viewModel by lazy { ViewModelProvider(this)[GoViewModel::class.java] }
    /**
     * Shared by reference with the adapter, so it must be changed in place and never reassigned,
     * or the adapter would keep showing the old list.
     */
    val list: MutableList<BadeLookOtherBean> = ArrayList()
    val userId by lazy { intent.getStringExtra(ID) }
    /**
     * Built on first access in bindAdapter, wrapping list.
     */
    val adapter by lazy { AchievementOtherListAdapter(this, list) }

    override fun initView() {
        super.initView()
        with(mViewBinding){
            titleBar.llContainer.setBackgroundColor(resources.getColor(com.dratetia.mall.R.color.color_transparent))
            titleBar.tvTitle.text = getString(com.dratetia.mall.R.string.achievement_other_list_title)
            titleBar.ivBack.setOnClickListener(::onBackClicked)
            // The content view is shown first, and loading states and updateList switch it later.
            includeFragment.pageStateSwitcher.showContentView()
            includeFragment.rvList.layoutManager = GridLayoutManager(this@AchievementOtherListActivity,2)
            // 10pt converted to pixels as the horizontal spacing between the two columns.
            includeFragment.rvList.addItemDecoration(GridItemDecoration.Builder(this@AchievementOtherListActivity).horSize(AutoSizeUtils.pt2px(this@AchievementOtherListActivity, 10f)).build())

        }
        setupEmptyView()
        bindAdapter()
        // With pull-to-refresh off, loads come only from initView and the retry listener.
        mViewBinding.includeFragment.refreshLayout.isEnabled = false
        loadData()
    }

    private fun onRetryClicked(view: View){
        loadData()
    }


    private fun onBackClicked(view: View){
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * SUCCESS only stops the refresh spinner and leaves the empty-or-content choice to updateList,
     * and states not listed change nothing.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.includeFragment.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.includeFragment.pageStateSwitcher.showNetworkErrorView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
            }
            else -> {

            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateList(list: List<BadeLookOtherBean>?) {
        this.list.clear()
        if (!list.isNullOrEmpty()) {
            this.list.addAll(list)
        }
        // A full refresh is used because the whole contents were replaced.
        adapter.notifyDataSetChanged()
        if (this.list.isEmpty()) {
            mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
        } else {
            mViewBinding.includeFragment.pageStateSwitcher.showContentView()
        }
    }

    private fun bindAdapter() {
        mViewBinding.includeFragment.rvList.adapter = adapter

    }

    private fun setupEmptyView() {
        mViewBinding.includeFragment.pageStateSwitcher.setEmpty(Gravity.CENTER)
        // Retry from the error or empty view reruns loadData.
        mViewBinding.includeFragment.pageStateSwitcher.setOnRetryClickListener(::onRetryClicked)
    }

    private fun loadData() {
        // start never launches with an empty id, but the lazily read extra is still a nullable
        // String.
        viewModel.loadBadgeLookOther(userId) {
            updateList(it)
        }
    }

    companion object {
        private const val ID = "ID"

        fun start(context: Context, userId: String? = null) {
            // A null or empty id starts nothing.
            if (TextUtils.isEmpty(userId)) return
            Intent(context, AchievementOtherListActivity::class.java).also {
                it.putExtra(ID, userId)
                context.startActivity(it)
            }
        }
    }
}
