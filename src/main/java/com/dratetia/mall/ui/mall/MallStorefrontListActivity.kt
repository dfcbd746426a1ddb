/*
 * Shows a paged list of mall storefronts for the currently selected city, and lets the user
 * navigate to a storefront or call it. Loading is driven by pageNum: a pull-to-refresh resets it
 * to 1 and calls loadData, which asks SameCityViewModel for that page. Results come back through
 * storefrontPageLiveData, where page 1 replaces the list and any other page is appended to it. The
 * adapter reads directly from the shared list, so every change to the list must be followed by a
 * notify call. Taps go through openStorefront, which chooses an action based on whether the item
 * has usable coordinates, a phone number, both or neither.
 */
package com.dratetia.mall.ui.mall

import android.app.AlertDialog
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mall.MallShopStorefrontBean
import com.dratetia.mall.databinding.ActivitySameCityPowerBinding
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel
import com.dratetia.mall.ui.dialog.NavigationDialog
import com.dratetia.mall.ui.dialog.smallcity.SameCityMobileDialog
import com.dratetia.mall.ui.samecity.fragment.SameCityFragment
import com.dratetia.mall.util.setOnRefreshListenerCustom
import me.jessyan.autosize.utils.AutoSizeUtils
import com.dratetia.mall.widget.decoration.LinearItemDecoration

class MallStorefrontListActivity : BaseActivity<ActivitySameCityPowerBinding>() {
    @ViewModel
    private val sameCityViewModel: SameCityViewModel by lazy {
        ViewModelProvider(this).get(SameCityViewModel::class.java)
    }

    /**
     * The adapter is given this same list instance, so clearing it or adding to it changes what
     * the RecyclerView shows.
     */
    private val list = mutableListOf<MallShopStorefrontBean>()
    private var pageNum = 1

    private val adapter by lazy {
        object : BaseQuickAdapter<MallShopStorefrontBean, BaseViewHolder>(
            R.layout.item_mall_storefront,
            list
        ), LoadMoreModule {
            /**
             * Null fields become empty strings, so a recycled row never keeps text left over from
             * an earlier item.
             */
            override fun convert(holder: BaseViewHolder, item: MallShopStorefrontBean) {
                holder.setText(R.id.tv_name, item.shopName ?: "")
                holder.setText(R.id.tv_address, item.address ?: "")
                holder.setText(R.id.tv_phone, item.phone ?: "")
            }
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setBackClick { finish() }
        mViewBinding.titleBar.setTitle(getString(R.string.mall_storefront_list_title))
        // The layout is shared with the same-city screen, so its time text and customer block are
        // cleared and hidden here.
        mViewBinding.tvTime.text = ""
        mViewBinding.llCustomer.gone()

        mViewBinding.includeContent.pageStateSwitcher.setEmpty(Gravity.CENTER)
        mViewBinding.includeContent.rvList.adapter = adapter
        mViewBinding.includeContent.rvList.itemAnimator = null
        mViewBinding.includeContent.rvList.addItemDecoration(
            LinearItemDecoration.Builder(this)
                .setDividerColor(R.color.windowBackground)
                .setDividerHeight(AutoSizeUtils.pt2px(this, 8f))
                .build()
        )
        mViewBinding.includeContent.refreshLayout.setOnRefreshListenerCustom {
            pageNum = 1
            loadData()
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            pageNum++
            loadData()
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = list.getOrNull(position) ?: return@setOnItemClickListener
            openStorefront(item)
        }
        sameCityViewModel.storefrontPageLiveData.observe(this) {
            // A null or empty page adds nothing, so an empty first page leaves the list empty and
            // leads to the empty view.
            if (pageNum == 1) list.clear()
            it.list.takeIf { l -> !l.isNullOrEmpty() }?.let { l -> list.addAll(l) }
            adapter.notifyDataSetChanged()
            if (it.list.isNullOrEmpty()) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
            mViewBinding.includeContent.refreshLayout.isRefreshing = false
            if (list.isEmpty()) {
                mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.includeContent.pageStateSwitcher.showContentView()
            }
        }
        loadData()
    }

    private fun loadData() {
        // The city name is null when no city has been selected, and it is passed on as is.
        sameCityViewModel.mallShopStorefrontPage(pageNum, SameCityFragment.selectedCity?.cityName)
    }

    private fun openStorefront(item: MallShopStorefrontBean) {
        // Coordinates count only when both are present and not both zero. For example, (0.0, 0.0)
        // is treated as missing, while (0.0, 113.2) is kept.
        val hasLatLng = item.latitude != null && item.longitude != null && (item.latitude != 0.0 || item.longitude != 0.0)
        val hasPhone = !item.phone.isNullOrBlank()
        if (hasLatLng && hasPhone) {
            // Index 0 of the item array is navigation and any other index is a call, which matches
            // the order of the two strings.
            AlertDialog.Builder(this)
                .setItems(arrayOf(getString(R.string.mall_storefront_nav), getString(R.string.mall_storefront_call))) { _, which ->
                    if (which == 0) {
                        openStorefrontNav(item)
                    } else {
                        SameCityMobileDialog(this, item.phone).show()
                    }
                }
                .show()
        } else if (hasLatLng) {
            openStorefrontNav(item)
        } else if (hasPhone) {
            SameCityMobileDialog(this, item.phone).show()
        } else {
            toastShort(getString(R.string.mall_storefront_no_action))
        }
    }

    private fun openStorefrontNav(item: MallShopStorefrontBean) {
        // The label falls back to the address when the shop name is null. The coordinates are
        // passed as strings.
        NavigationDialog(
            this@MallStorefrontListActivity,
            item.shopName ?: item.address,
            item.latitude?.toString(),
            item.longitude?.toString()
        ).show()
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.includeContent.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> {
                // A failed next page keeps the storefronts shown and offers that page again.
                if (pageNum > 1) {
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                } else {
                    mViewBinding.includeContent.pageStateSwitcher.showNetworkErrorView()
                }
            }
            // SUCCESS repeats the observer's choice between the empty view and the content view,
            // based on the list as it stands when this state arrives. Any other state leaves the
            // switcher unchanged.
            LoadingState.SUCCESS -> {
                if (list.isEmpty()) {
                    mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }
}
