/*
 * Shows a paged, pull-to-refresh list of partner entries whose behaviour depends on the integer
 * STATUS argument set by newInstance. initView sets up the list, fills the request params for that
 * type, observes the view model's page results and starts the first load. Later loads from
 * refresh, load-more, retry or a successful item action all go through loadData. The partners list
 * is both the adapter's data and the buffer pages are appended to, so item callbacks index into it
 * by adapter position.
 */
package com.dratetia.mall.ui.partner.fragment

import ui.dialog.GoAlertDialog
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.PartnerParams
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.partner.PartnerBean
import com.dratetia.mall.databinding.FragmentListTowBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.PartnerViewModel
import com.dratetia.mall.ui.chat.ChatActivity
import com.dratetia.mall.ui.partner.adapter.PartnerCenterAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import dialog.PartnerTeamAddDialog

class PartnerCenterFragment : BaseFragment<FragmentListTowBinding>(), OnLoadMoreListener {

    val partners = mutableListOf<PartnerBean>()
    @get:ViewModel
    val viewModel by lazy { ViewModelProvider(this).get(PartnerViewModel::class.java) }
    /**
     * Null when the fragment has no arguments and -1 when the key is missing; neither matches a
     * TYPE constant, so such a fragment behaves like a non-channel type with no join or userId
     * set.
     */
    private val type by lazy { arguments?.getInt("STATUS", -1) }
    private val listAdapter: PartnerCenterAdapter by lazy {
        // The adapter gets this same partners list instance, so every change to partners must be
        // followed by a notify call on this adapter.
        PartnerCenterAdapter(requireActivity(), partners, type, this::onItemAdd, this::confirmDelete, this::showExitDialog)
    }

    private val params: PartnerParams by lazy { PartnerParams() }


    companion object {
       const val TYPE_CHANNEL = 0
        const val TYPE_MEMBER = 1
        const val TYPE_MANAGED = 2

        fun newInstance(status: Int): PartnerCenterFragment {
            val bundle = Bundle()
            bundle.putInt("STATUS", status)
            val fragment = PartnerCenterFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        loadingDialog.setCancelable(false)
        mViewBinding.pageStateSwitcher.showContentView()
        initStatusView()
        initAdapter()
        mViewBinding.rvList.addItemDecoration(LinearItemDecoration.Builder(context)
                .setDividerHeight(AutoSizeUtils.pt2px(context, 12f)).build())

        mViewBinding.rvList.itemAnimator = null
        mViewBinding.refreshLayout.setOnRefreshListenerCustom { reload() }
        listAdapter.loadMoreModule.setOnLoadMoreListener(this)

        // TYPE_CHANNEL and any unknown value leave join and userId at the PartnerParams defaults.
        when (type) {
            TYPE_MANAGED -> {
                params.join = true
                params.userId = UserRepository.currentUser()?.userId
            }
            TYPE_MEMBER -> {
                params.join = false
                params.userId = UserRepository.currentUser()?.userId
            }
        }

        //列表数据结果
        viewModel.partnerPageData.observe(this) { data ->
            mViewBinding.refreshLayout.isRefreshing = false
            // Page 1 is a fresh or refreshed load, so old rows are dropped before the new ones are
            // appended. Later pages are appended, and pageNum only advances when more pages exist:
            // after page 2 it becomes 3 for the next onLoadMore.
            if (data.page == 1) {
                partners.clear()
            }
            partners += data.list
            if (data.hasNextPage) {
                //有下一页 递增请求页号
                params.pageNum = ((data.page + 1))
                listAdapter.loadMoreModule.loadMoreComplete()
            } else {
                //没有下一页
                listAdapter.loadMoreModule.loadMoreEnd()
            }
            if (partners.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
            listAdapter.notifyDataSetChanged()
        }
        // The first load shows the full-page loading view and resets pageNum and location through
        // the refresh path.
        loadData(true, true)
    }

    override fun onLoadMore() {
        Logger.d("partner onLoadMore")
        loadData(false)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (partners.isEmpty()) mViewBinding.pageStateSwitcher.showEmptyView()
                else mViewBinding.pageStateSwitcher.showContentView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // pageNum is still 1 only when no page with more data has loaded since the last
                // reset, so a failure here has no rows worth keeping and shows the error page.
                // Otherwise existing rows stay and load-more is marked failed.
                if (1 == params.pageNum) mViewBinding.pageStateSwitcher.showNetworkErrorView()
                else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    listAdapter.loadMoreModule.loadMoreFail()
                }
            }
            else -> {}
        }
    }

    private fun initAdapter() {
        listAdapter.setOnItemClickListener { _, _, _ ->
        }
        mViewBinding.rvList.adapter = listAdapter
    }

    private fun initStatusView() {
        // Only the channel type uses the switcher's default empty text.
        if (type != TYPE_CHANNEL) mViewBinding.pageStateSwitcher.setEmpty(
                Gravity.CENTER, getString(R.string.partner_center_empty))
        else mViewBinding.pageStateSwitcher.setEmpty(Gravity.CENTER)
        mViewBinding.pageStateSwitcher.setOnRetryClickListener { loadData(true, true) }
    }

    /**
     * isRefresh is nullable and only an explicit true restarts from page 1 with the current
     * coordinates, which are null when LocationManager has no location. Other calls reuse the
     * pageNum left by the last successful page.
     */
    private fun loadData(isShowPageLoading: Boolean, isRefresh: Boolean? = false) {
        if (isRefresh == true) {
            params.pageNum = 1
            params.latitude = LocationManager.currentLocation?.latitude
            params.longitude = LocationManager.currentLocation?.longitude
        }
        viewModel.loadPartnerPage(params, isShowPageLoading)
    }

    private fun openChat(chatId: String?) {
        if (TextUtils.isEmpty(chatId)) context?.toastShort(getString(R.string.partner_center_channel_ulll))
        else ChatActivity.start(requireActivity(), 2, chatId)
    }

    fun onItemAdd(position: Int) {
        // Non-channel types open the item's channel chat directly. The channel type first fetches
        // a team warning, and confirming its dialog starts applyToJoin.
        if (type != TYPE_CHANNEL) openChat(partners[position].channelId)
        else {
            viewModel.loadTeamWarning(success = {
                PartnerTeamAddDialog(requireActivity(), it) {
                    applyToJoin(position)
                }.show()
            })
        }
    }

    private fun confirmDelete(position: Int) {
        GoAlertDialog(requireActivity(),
                getString(R.string.partner_center_del_con),
                getString(R.string.app_cancel),
                getString(R.string.app_confirm),
                onSubmit = {
                    viewModel.confirmPartner(partners[position].teamNum) { success ->
                        if (success) {
                            // Uses the position captured when the dialog opened, so the row is
                            // removed by index rather than looked up again.
                            partners.removeAt(position)
                            listAdapter.notifyItemRemoved(position)
                        }
                    }
                }
        ).show()
    }

    private fun showExitDialog(position: Int) {
        var title = getString(R.string.partner_center_del_con)
        // Status 0 or 2 uses the exit text; every other status keeps the delete text.
        if (partners[position].status == 0 || partners[position].status == 2) {
            title = getString(R.string.partner_center_exit_con)
        }
        GoAlertDialog(requireActivity(),
                title,
                getString(R.string.app_cancel),
                getString(R.string.app_confirm),
                onSubmit = {
                    viewModel.rejectPartner(partners[position].teamNum) { success ->
                        if (success) {
                            partners.removeAt(position)
                            listAdapter.notifyItemRemoved(position)
                            // Once the last row is removed, page 1 is requested again without the
                            // page loading view, so the observer can decide between the empty view
                            // and new rows.
                            if (partners.size == 0) {
                                loadData(false, true)
                            }
                        }
                    }
                }
        ).show()
    }

    private fun applyToJoin(position: Int) {
        val item = partners[position]
        // Copies the current location fields when one exists, otherwise leaves them unset. The
        // selected row supplies teamNum either way.
        val teamlocation = PartnerBean().apply {
            LocationManager.currentLocation?.let {
                address = it.address
                area = it.area
                city = it.city
                latitude = it.latitude
                longitude = it.longitude
                name = it.name
                province = it.province
            }
            teamNum = item.teamNum
        }
        viewModel.fetchPartnerInfo(teamlocation) { result ->
            if (result != null) {
                loadData(false, true)
                openChat(result)
            }
        }
    }

    /**
     * Pull-to-refresh restarts from page 1 and relies on the refresh spinner instead of the
     * full-page loading view.
     */
    private fun reload() {
        loadData(false, true)
    }
}
