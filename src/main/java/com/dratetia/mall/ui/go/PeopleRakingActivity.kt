/*
 * Shows a vertical list of GoRakingBean entries fetched through GoViewModel, inside a page that
 * switches between loading, error and content states. initView sets up the title bar, state
 * switcher, divider and adapter, and registers the goRakingLive observer before it calls loadData,
 * so the observer already exists when the first result arrives. Loading-state callbacks drive the
 * switcher, and a retry tap reruns the same request. An ad view is loaded at the end of initView
 * and destroyed in onDestroy.
 */
package com.dratetia.mall.ui.go

import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.go.GoRakingBean
import com.dratetia.mall.databinding.ActivityPeopleRakingBinding
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.ui.go.adapter.PeopleRakingAdapter
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class PeopleRakingActivity : BaseActivity<ActivityPeopleRakingBinding>() {

    /**
     * The adapter holds this same list by reference and the shown code changes it only in the
     * observer, so clearing and refilling it in place is enough for the adapter to see new data.
     */
    private val rakingList: MutableList<GoRakingBean> = ArrayList()

    private val adapter by lazy {
        PeopleRakingAdapter(this, rakingList)
    }

    override fun initView() {
        super.initView()
        //设置标题
        getMViewBinding().titleBar.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        getMViewBinding().titleBar.tvTitle.text = getString(R.string.people_raking_title)
        getMViewBinding().titleBar.llContainer.setBackgroundColor(resources.getColor(R.color.windowBackground));
        getMViewBinding().includeFragment.rvList.setBackgroundColor(resources.getColor(R.color.white));
        initStateView()

        getMViewBinding().includeFragment.rvList.addItemDecoration(
            LinearItemDecoration.Builder(activity)
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setDividerHeight(AutoSizeUtils.pt2px(this, 1f))
                .setDividerColor(R.color.windowBackground)
                .build()
        )
        // Content is shown at the start; a later LOADING or FAILURE state replaces it through
        // onPageLoadingStateChanged.
        getMViewBinding().includeFragment.pageStateSwitcher.showContentView()
        getMViewBinding().includeFragment.rvList.adapter = adapter
        getMViewBinding().includeFragment.rvList.itemAnimator = null
        // Each emission replaces the whole list, so a full notifyDataSetChanged is used instead of
        // range updates.
        viewModel.goRakingLive
            .observe(this) {
                rakingList.clear()
                rakingList.addAll(it!!)
                adapter.notifyDataSetChanged()
            }
        loadData()
        getMViewBinding().adView.load(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        getMViewBinding().adView.destroy()
    }

    /**
     * Any state other than these three leaves the switcher showing whatever it showed before.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                getMViewBinding().includeFragment.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                getMViewBinding().includeFragment.pageStateSwitcher.showNetworkErrorView()
            }
            LoadingState.SUCCESS -> {
                getMViewBinding().includeFragment.pageStateSwitcher.showContentView()
            }
            else -> {

            }
        }
    }

    private fun initStateView() {
        getMViewBinding().includeFragment.pageStateSwitcher.setEmpty(Gravity.CENTER)
        getMViewBinding().includeFragment.pageStateSwitcher.setOnRetryClickListener {
            loadData()
        }
    }

    private fun loadData() {
        viewModel.loadGoRaking()
    }

    @ViewModel
    val viewModel by lazy {
        ViewModelProvider(this).get(GoViewModel::class.java)
    }

}
