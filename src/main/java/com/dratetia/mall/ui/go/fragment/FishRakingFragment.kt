/*
 * Shows a fishing leaderboard, or one person's fishing record when a "ID" argument is given.
 * initView sets up the list, refresh and retry hooks, registers the observer in bindUser and then
 * calls loadData to request rankings from GoViewModel. Each emission of fishRakingMyLive puts the
 * first three entries into three fixed header slots and the rest into rankingList, which the
 * adapter shares. onPageLoadingStateChanged switches between the loading, content and error views
 * and stops the pull-to-refresh spinner when a request ends.
 */
package com.dratetia.mall.ui.go.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.invisible
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratetia.mall.R
import com.dratetia.mall.api.params.FishRakingParams
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.databinding.FragmentFishRakingBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.ui.go.adapter.FishRakingAdapter
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import com.dratetia.mall.bean.go.FishRakingBean
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.quaromex.login.interceptor.setOnClickIfLogin
import me.jessyan.autosize.utils.AutoSizeUtils

class FishRakingFragment : BaseFragment<FragmentFishRakingBinding>() {
    /**
     * Holds only the entries ranked fourth and lower, because the top three go to the header
     * slots; the adapter reads this same list instance.
     */
    private val rankingList: MutableList<FishRakingBean> = mutableListOf()
    private val adapter: FishRakingAdapter by lazy { FishRakingAdapter(requireActivity(), rankingList) }
    /**
     * getInt returns 0 when "FLAG" is missing from a non-null bundle, so a fragment made with
     * newInstance() and no type loads the national (type 0) board.
     */
    private val type: Int? by lazy { arguments?.getInt("FLAG") }
    /**
     * A non-empty value switches the fragment into personal-record mode in both initView and
     * loadData.
     */
    private val cpNo: String? by lazy { arguments?.getString("ID") }
    private val typeface: Typeface by lazy { typefaceAlimamaShuHeiTi(requireContext()) }

    @get:ViewModel
    private val viewModel: GoViewModel by lazy {
        ViewModelProvider(this)[GoViewModel::class.java]
    }

    override fun initView() {
        super.initView()

        setupStatusView()
        // Sets a 24pt vertical gap between rows, converted to pixels for the current screen by
        // AutoSizeUtils.
        mViewBinding.rvList.addItemDecoration(
            LinearItemDecoration.Builder(activity)
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setDividerHeight(AutoSizeUtils.pt2px(requireActivity(), 24f))
                .build())
        mViewBinding.pageStateSwitcher.showContentView()

        // The list position maps straight into rankingList, so position 0 here is the
        // fourth-ranked entry overall, not the first.
        adapter.setOnItemClickListener { _, _, position ->
            PersonalCenterActivity.start(requireContext(), rankingList[position].userId)
        }

        mViewBinding.rvList.adapter = adapter
        // With no item animator, the full notifyDataSetChanged redraw in bindUser runs without
        // item animations.
        mViewBinding.rvList.itemAnimator = null

        mViewBinding.refreshLayout.setOnRefreshListenerCustom { refresh() }

        mViewBinding.tvThree.typeface = typeface
        mViewBinding.tvTow.typeface = typeface

        // The empty-state alert stays hidden until an emission arrives, and bindUser shows it only
        // when that emission has no rankings.
        mViewBinding.rlAlert.gone()

        // The three podium slots start invisible rather than gone, so they keep their layout space
        // while empty.
        mViewBinding.llOne.invisible()
        mViewBinding.llTow.invisible()
        mViewBinding.llThree.invisible()

        if (!TextUtils.isEmpty(cpNo)) { //是否是个人中的钓鱼记录
            mViewBinding.tvEmptyText.text = getString(R.string.fish_raking_null)
            mViewBinding.tvAlertMonth.gone()
        }

        // The "my ranking" row is hidden for guests, and bindUser only fills it when the user is
        // logged in.
        if (!UserRepository.isLogin()) {//没有登陆
            mViewBinding.rlMy.gone()
        }

        // The observer is registered before loadData, so the first result of the request is
        // already observed when it arrives.
        bindUser()
        loadData()
    }

    private fun setupStatusView() {
        mViewBinding.pageStateSwitcher.setEmpty(Gravity.CENTER)
        mViewBinding.pageStateSwitcher.setOnRetryClickListener { // 重新加载数据
            loadData()
        }
    }

    /**
     * Both SUCCESS and FAILURE stop the refresh spinner, while LOADING leaves it as it is and only
     * swaps in the loading view.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                mViewBinding.pageStateSwitcher.showContentView()
            }

            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }

            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }

            else -> {}
        }
    }

    /**
     * Builds the request from cpNo, login state, location and type; paths that send no request
     * stop the refresh spinner so it does not spin forever.
     */
    private fun loadData() {
        if (!TextUtils.isEmpty(cpNo)) { //是否是个人中的钓鱼记录
            // A logged-in user's record request goes through FishRakingParams with cpNo, and a
            // guest's request goes through loadFishRakingMy with the raw cpNo.
            if (UserRepository.isLogin()) {
                viewModel.loadFishRaking(FishRakingParams(cpNo = cpNo))
            } else {
                viewModel.loadFishRakingMy(cpNo)
            }
        } else {//钓鱼排行榜
            // The board needs a known location; without one no request is made, even for type 0,
            // which does not use the location.
            if (LocationManager.getCurrentLocation() != null) {
                when (type) {
                    0 -> {
                        viewModel.loadFishRaking(FishRakingParams(type = type))
                    }

                    1 -> {
                        // Type 1 narrows the board to the current province, passed as the named
                        // area argument.
                        viewModel.loadFishRaking(FishRakingParams(area = LocationManager.getCurrentLocation()?.province, type = type))
                    }

                    2 -> {
                        // the city goes into the same first parameter as the province
                        viewModel.loadFishRaking(FishRakingParams(LocationManager.getCurrentLocation()?.city, type = type))
                    }

                    else -> {
                        mViewBinding.refreshLayout.isRefreshing = false
                    }
                }
            } else {
                mViewBinding.refreshLayout.isRefreshing = false
            }
        }
    }

    private fun refresh() {
        loadData()
    }

    private fun bindUser() {
        // Each emission rebuilds the whole view: it clears the list and hides all three podium
        // slots first, so a shorter result leaves no stale entries from the previous load.
        viewModel.fishRakingMyLive.observe(this) {
            rankingList.clear()
            mViewBinding.llOne.invisible()
            mViewBinding.llTow.invisible()
            mViewBinding.llThree.invisible()
            if (!it.rankings.isNullOrEmpty()) {//有钓鱼排行榜
                // Indexes 0, 1 and 2 fill the podium slots, and later indexes go into the list;
                // for example, 5 rankings give three podium slots and 2 list rows, while 2
                // rankings leave llThree invisible.
                it.rankings?.forEachIndexed { i, it ->
                    if (i == 0) {
                        Glide.with(requireActivity())
                            .load(it?.avatar)
                            .placeholder(R.drawable.ic_user_def_avatar)
                            .error(R.drawable.ic_user_def_avatar)
                            .into(mViewBinding.ivAvatar)
                        mViewBinding.tvUserName.text = it?.nickname
                        mViewBinding.tvNum.text =
                            getString(R.string.fish_raking_count, (it?.fishCount ?: 0).toString())
                        // Avatar click handlers are replaced on every emission and capture that
                        // emission's entry, so they open the user now shown in the slot.
                        mViewBinding.ivAvatar.setOnClickIfLogin(activity) { _ ->
                            PersonalCenterActivity.start(requireActivity(), it?.userId)
                        }
                        mViewBinding.llOne.visible()
                    } else if (i == 1) {
                        Glide.with(requireActivity())
                            .load(it?.avatar)
                            .placeholder(R.drawable.ic_user_def_avatar)
                            .error(R.drawable.ic_user_def_avatar)
                            .into(mViewBinding.ivAvatarTow)
                        mViewBinding.tvUserNameTow.text = it?.nickname
                        mViewBinding.tvNumTow.text =
                            getString(R.string.fish_raking_count, (it?.fishCount ?: 0).toString())
                        mViewBinding.ivAvatarTow.setOnClickIfLogin(activity) { _ ->
                            PersonalCenterActivity.start(requireActivity(), it?.userId)
                        }
                        mViewBinding.llTow.visible()
                    } else if (i == 2) {
                        Glide.with(requireActivity())
                            .load(it?.avatar)
                            .placeholder(R.drawable.ic_user_def_avatar)
                            .error(R.drawable.ic_user_def_avatar)
                            .into(mViewBinding.ivAvatarThree)
                        mViewBinding.tvUserNameThree.text = it?.nickname
                        mViewBinding.tvNumThree.text =
                            getString(R.string.fish_raking_count, (it?.fishCount ?: 0).toString())
                        mViewBinding.ivAvatarThree.setOnClickIfLogin(activity) { _ ->
                            PersonalCenterActivity.start(requireActivity(), it?.userId)
                        }
                        mViewBinding.llThree.visible()
                    } else {
                        rankingList.add(it!!)
                    }
                }
            }

            adapter.notifyDataSetChanged()

            // An empty or null rankings list shows the alert; in personal-record mode its text is
            // the fish_raking_null message set in initView.
            if (it.rankings.isNullOrEmpty()) {//没有钓鱼排行榜
                mViewBinding.rlAlert.visible()
            } else {
                mViewBinding.rlAlert.gone()
            }

            if (UserRepository.isLogin()) {//已登录
                Glide.with(requireActivity())
                    .load(it.myAvatar)
                    .placeholder(R.drawable.ic_user_def_avatar)
                    .error(R.drawable.ic_user_def_avatar)
                    .into(mViewBinding.ivAvatarSel)
                mViewBinding.rlMy.setOnClickIfLogin(activity) { _ ->
                    PersonalCenterActivity.start(requireActivity(), it.myUserId)
                }

                // myRank is passed as a number and defaults to 0, while myFishCount is converted
                // to a string, matching the two format strings.
                mViewBinding.tvRankingNum.text = getString(R.string.fish_raking_my_num, it.myRank ?: 0)
                mViewBinding.tvUploadNum.text = getString(R.string.fish_raking_count, (it.myFishCount ?: 0).toString())
            }
        }
    }

    companion object {
        fun newInstance(type: Int? = null, cpNo: String? = null): FishRakingFragment {
            val args = Bundle()
            // "ID" is always written, even as null, and "FLAG" is written only for a non-null
            // type, which is why the type field can fall back to 0.
            args.putString("ID", cpNo)
            if (type != null) {
                args.putInt("FLAG", type)
            }
            val fragment = FishRakingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
