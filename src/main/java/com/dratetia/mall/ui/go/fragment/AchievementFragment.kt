/*
 * Shows the badge list for one achievement category, chosen by the "STATUS" argument. loadData
 * compares that argument with three category names read from string resources and calls one of
 * three view model loaders. Every loader's callback goes to showBadges, which refills the list the
 * adapter shares and switches between the empty and content views. The view model's loading state
 * drives the page switcher and stops the pull-to-refresh spinner. The first load and retry ask for
 * the loading view, while pull-to-refresh does not.
 */
package com.dratetia.mall.ui.go.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.app.DratetiaApplication
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.go.BadgeDetailBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.ui.go.adapter.MyAchievementContentAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom

class AchievementFragment : BaseFragment<FragmentListBinding>() {

    companion object {
        /**
         * These names are resolved once, when the companion is first used, so later locale changes
         * do not update them.
         */
        val fishingTypeName = DratetiaApplication.getApplication()?.getString(R.string.achievement_type_fishing) ?: ""
        val specialTypeName = DratetiaApplication.getApplication()?.getString(R.string.achievement_type_special) ?: ""
        val challengeTypeName = DratetiaApplication.getApplication()?.getString(R.string.achievement_type_challenge) ?: ""

        fun newInstance(status: String?): AchievementFragment {
            val bundle = Bundle()
            bundle.putString("STATUS", status)
            return AchievementFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Lazy, so the argument is read on first use, after newInstance has set the arguments.
     */
    private val status by lazy {
        arguments?.getString("STATUS")
    }

    /**
     * The adapter holds this same list, so showBadges changes it in place and then notifies the
     * adapter instead of creating a new one.
     */
    private val badges = mutableListOf<BadgeDetailBean>()

    private val adapter by lazy {
        // This calls requireActivity, so it must first be used while the fragment is attached, as
        // it is in initView.
        MyAchievementContentAdapter(requireActivity(),badges,status)
    }

    @get:ViewModel
    private val viewModel by lazy {
        ViewModelProvider(this).get(GoViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        setRetryListener()
        mViewBinding.pageStateSwitcher.showContentView()
        mViewBinding.refreshLayout.setOnRefreshListenerCustom {
            refresh()
        }
        mViewBinding.rvList.adapter = adapter
        mViewBinding.rvList.itemAnimator = null
        loadData(showLoading = true)
    }

    /**
     * A null or empty result clears the old rows and shows the empty view. It does not leave stale
     * badges on screen.
     */
    private fun showBadges(list: List<BadgeDetailBean>?){
        badges.clear()
        if(!list.isNullOrEmpty()){
            badges.addAll(list)
        }
        adapter.notifyDataSetChanged()
        if(badges.isEmpty()){
            mViewBinding.pageStateSwitcher.showEmptyView()
        }else{
            mViewBinding.pageStateSwitcher.showContentView()
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                // The spinner is stopped on both failure and success. LOADING leaves it alone, so
                // a pull-to-refresh keeps spinning until the result arrives.
                mViewBinding.refreshLayout.isRefreshing = false
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
            }

        }
    }

    private fun loadData(showLoading: Boolean) {
        // Matching is by string equality. For example, a status equal to challengeTypeName calls
        // loadBadgeDetails. A null or unmatched status loads nothing, so the content view set in
        // initView stays.
        when (status) {
            fishingTypeName -> {
                viewModel.loadAllBadgeDetails(showLoading) {
                    showBadges(it)
                }
            }
            specialTypeName -> {
                viewModel.loadBadgeDetailsRemote(showLoading) {
                    showBadges(it)
                }
            }

            challengeTypeName -> {
                viewModel.loadBadgeDetails(showLoading) {
                    showBadges(it)
                }
            }
            else -> {

            }
        }
    }

    private fun setRetryListener() {
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
           loadData(showLoading = true)
        }
    }

    /**
     * Unlike the first load and retry, this passes showLoading = false because the refresh spinner
     * is already visible.
     */
    private fun refresh(){
        loadData(showLoading = false)
    }

}
