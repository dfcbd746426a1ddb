/*
 * Shows a ranking list in a pull-to-refresh list with a page-state switcher, plus a header card
 * with the current user's avatar and rank. initView wires the click handlers, page state, list and
 * refresh, then observes the view model's ranking page and starts the first load with the loading
 * view shown. Each page the view model emits replaces the shared rankings list in place, stops the
 * refresh spinner, switches between the empty and content views, and updates the user card.
 * onResume reloads quietly when the login state has changed since it was last recorded.
 */
package com.dratetia.mall.ui.punctuation.fragment

import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.goto
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.punctuation.PunctuationRankingBaseBean
import com.dratetia.mall.bean.punctuation.PunctuationRankingBean
import com.dratetia.mall.databinding.FragmentPunctuationRakingBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.ui.punctuation.PunctuationPublishActivity
import com.dratetia.mall.ui.punctuation.PunctuationRankingActivity
import com.dratetia.mall.ui.punctuation.adapter.PunctuationRankingAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.MultipleStatusView
import com.dratetia.mall.widget.common.SpaceView
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.quaromex.login.interceptor.setOnClickIfLogin

class PunctuationRakingFragment : BaseFragment<FragmentPunctuationRakingBinding>() {

    /**
     * The current user's own entry from the last page. While it is null, tapping the user area
     * does nothing.
     */
    private var selfRanking: PunctuationRankingBean? = null
    /**
     * The login state last acted on. onResume compares it with the current state to spot a login
     * or logout that happened while the fragment was away.
     */
    private var loggedIn = false
    /**
     * The adapter holds this same list, so pages are copied into it in place and the list is never
     * reassigned.
     */
    private val rankings: MutableList<PunctuationRankingBean> = mutableListOf()
    private val adapter by lazy {
        PunctuationRankingAdapter(requireActivity(), rankings)
    }

    @ViewModel
    private val punctuationViewModel by lazy {
        ViewModelProvider(this)[PunctuationViewModel::class.java]
    }

    @ViewModel
    private val userViewModel by lazy {
        ViewModelProvider(this)[UserViewModel::class.java]
    }

    override fun initView() {
        super.initView()
        // Recorded before the first load, so the first onResume only reloads if the view model
        // reports a different login state.
        loggedIn = UserRepository.isLogin()

        mViewBinding.tvPublish.setOnClickIfLogin(activity) {
            requireActivity().goto(PunctuationPublishActivity::class.java)
        }

        mViewBinding.flUser.setOnClickIfLogin(activity) {
            selfRanking?.let {
                PersonalCenterActivity.start(requireActivity(), it.userId, 0)
            }
        }

        initPageState()
        initRecyclerview()
        initRefreshLayout()
        providePunctuationRankings()
        loadRankings(true)
    }

    private fun initRecyclerview() {
        val decoration = LinearItemDecoration.Builder(activity)
            .setOrientation(RecyclerView.VERTICAL)
            .setDividerColor(R.color.windowBackground)
            .setDividerHeight(resources.getDimensionPixelSize(R.dimen.dimen_list_line))
            .build()

        // A spacer header sits above the first ranking row.
        adapter.addHeaderView(SpaceView(requireContext()))
        mViewBinding.includeContent.rvList.addItemDecoration(decoration)
        mViewBinding.includeContent.pageStateSwitcher.showContentView()
        mViewBinding.includeContent.rvList.adapter = adapter
        mViewBinding.includeContent.rvList.itemAnimator = null
    }

    private fun providePunctuationRankings() {
        punctuationViewModel.rankingPage.observe(this) { it: PunctuationRankingBaseBean ->
            selfRanking = it.self
            // Each page replaces the whole list. If a page has null rankings, the list ends up
            // empty and the empty view is shown.
            rankings.clear()
            it.rankings?.let { infos -> rankings.addAll(infos) }
            // Any result ends both a pull-to-refresh and the initial load.
            mViewBinding.includeContent.refreshLayout.isRefreshing = false
            if (rankings.isEmpty())
                mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
            else
                mViewBinding.includeContent.pageStateSwitcher.showContentView()
            adapter.notifyDataSetChanged()

            // For a logged-out user, the user card is reset so it does not keep the avatar or rank
            // from an earlier logged-in page.
            if (userViewModel.hasLoginUser()) {
                //载入当前用户的头像
                Glide.with(mViewBinding.ivAvatar)
                    .load(selfRanking?.avatar)
                    .placeholder(R.drawable.ic_user_def_avatar)
                    .error(R.drawable.ic_user_def_avatar)
                    .into(mViewBinding.ivAvatar)

                //载入排名
                selfRanking?.rankingNum?.let { num ->
                    if (num in 1..100) {
                        // For example, a rank of 37 shows the top-ranking text with 37.
                        mViewBinding.tvRankingNum.text =
                            getString(R.string.punctuation_ranking_top, selfRanking?.rankingNum)
                    } else {
                        // A rank of 0 gets its own text. Any other rank outside 1..100 (such as
                        // 150) gets a text without the number. A null rank leaves the text
                        // unchanged.
                        if (selfRanking?.rankingNum == 0)
                            mViewBinding.tvRankingNum.text =
                                getString(R.string.punctuation_ranking_num_z)
                        else
                            mViewBinding.tvRankingNum.text =
                                getString(R.string.punctuation_ranking_num)
                    }
                }
            } else {
                resetUserView()
            }
        }
    }

    private fun resetUserView() {
        mViewBinding.ivAvatar.setImageResource(R.drawable.ic_user_def_avatar)
        mViewBinding.tvRankingNum.text = getString(R.string.punctuation_ranking_num_z)
    }

    private fun initPageState() {
        // The empty view is centred, and retrying after an error reloads with the loading view
        // shown.
        mViewBinding.includeContent.pageStateSwitcher.setEmpty(Gravity.CENTER)
        mViewBinding.includeContent.pageStateSwitcher.setOnRetryClickListener {
            loadRankings(true)
        }
    }

    private fun initRefreshLayout() {
        mViewBinding.includeContent.refreshLayout.setOnRefreshListenerCustom {
            refreshRankings()
        }
    }

    /**
     * The view model's loading state drives the page-state switcher. On FAILURE no page arrives to
     * stop the refresh spinner, so it is stopped here. Any other state leaves the view as it is.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.includeContent.pageStateSwitcher.showLoadingView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.includeContent.pageStateSwitcher.showContentView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                mViewBinding.includeContent.pageStateSwitcher.showNetworkErrorView()
            }
            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // For example, if the user was logged out before and is logged in now, the fragment
        // records true and reloads without the loading view.
        val login = userViewModel.hasLoginUser()
        if (loggedIn != login) {
            loggedIn = login
            loadRankings(false)
        }
    }

    private fun loadRankings(showLoading: Boolean) {
        // Province and city are read from the host activity. The cast fails if the fragment is
        // hosted by any other activity.
        val province = (requireActivity() as PunctuationRankingActivity).province
        val city = (requireActivity() as PunctuationRankingActivity).city
        punctuationViewModel.loadDefaultRanking(province, city, showLoading)
    }

    /**
     * Used for pull-to-refresh and open to callers outside the fragment. It skips the loading view
     * because the refresh spinner already shows progress.
     */
    fun refreshRankings() {
        loadRankings(false)
    }
}
