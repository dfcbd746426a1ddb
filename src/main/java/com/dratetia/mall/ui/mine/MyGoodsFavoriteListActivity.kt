/*
 * Shows the user's favorite goods as a paged list that supports pull-to-refresh and load-more.
 * initView observes the view model's favorite-list LiveData, merges each page it delivers into
 * goodsFavoriteList, and then requests the first page. The inner adapter renders goodsFavoriteList
 * itself, so any change to that list shows up after a notify. Cancelling a favorite from a
 * swiped-open row removes the item from the same list. onPageLoadingStateChanged switches between
 * the loading, error and content views, while the empty view is shown only when the merged list
 * ends up empty.
 */
package com.dratetia.mall.ui.mine

import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.databinding.ActivityMyGoodsFavoriteListBinding
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.ui.mall.GoodsDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MyGoodsFavoriteListActivity : BaseActivity<ActivityMyGoodsFavoriteListBinding>(), OnRefreshListener,
    OnLoadMoreListener {
    @ViewModel
    private val userViewModel by lazy {
        ViewModelProvider(this)[UserViewModel::class.java]
    }

    /**
     * This list is handed to the adapter as its data, so it must be declared before
     * goodsFavoriteListAdapter, which reads it during construction.
     */
    val goodsFavoriteList = mutableListOf<GoodsBean>()
    /**
     * Holds the page number of the last response, not of the last request, so load-more always
     * asks for the page after the one actually received.
     */
    private var pageNum = 1
    private val pageSize = Keys.PAGE_SIZE
    private val goodsFavoriteListAdapter = GoodsFavoriteListAdapter()

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.tvTitle.text = "我的收藏"
        mViewBinding.titleBar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        mViewBinding.rvGoodsFavoriteList.adapter = goodsFavoriteListAdapter

        mViewBinding.pageStateSwitcher.setEmptyViewLayoutId(R.layout.layout_empty_goods_favorite_list)
        tvGotoMallIndex.setOnClickListener {
            val intent = Intent(getActivity(), MainActivity::class.java)
            intent.putExtra("INDEX", 1)
            startActivity(intent)
        }

        // If the response's page is 1, the list is replaced; any other page is appended.
        userViewModel.favoriteGoodsListLiveData.observe(this) {
            pageNum = it.page
            if (it.page == 1) {
                goodsFavoriteList.clear()
            }
            goodsFavoriteList.addAll(it.list)

            // The refresh and load-more listeners are attached only once a first result has
            // arrived, so neither gesture can fire before data exists. They are set again on each
            // later result.
            mViewBinding.refreshLayout.setOnRefreshListener(this)
            goodsFavoriteListAdapter.loadMoreModule.setOnLoadMoreListener(this)

            if (goodsFavoriteList.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            }
            mViewBinding.refreshLayout.finishRefresh()
            // If more pages exist, load-more is re-armed; otherwise the footer shows the end and
            // stops further requests.
            if (it.hasNextPage) {
                goodsFavoriteListAdapter.loadMoreModule.loadMoreComplete()
            } else {
                goodsFavoriteListAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        // The first request passes true, while refresh and load-more pass false.
        userViewModel.getGoodsFavoriteList(pageNum, pageSize, true)
    }

    /**
     * Lazy, so the lookup runs on first use, after initView has set the empty layout that contains
     * this view.
     */
    private val tvGotoMallIndex by lazy {
        mViewBinding.pageStateSwitcher.findViewById<TextView>(R.id.tvGotoMallIndex)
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
                mViewBinding.pageStateSwitcher.showContentView()
            }

            else -> {}
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        userViewModel.getGoodsFavoriteList(1, pageSize, false)
    }

    override fun onLoadMore() {
        // For example, after page 2 has arrived, pageNum is 2 and this requests page 3.
        userViewModel.getGoodsFavoriteList(pageNum + 1, pageSize, false)
    }

    inner class GoodsFavoriteListAdapter : BaseQuickAdapter<GoodsBean, BaseViewHolder>(
        R.layout.item_favorite_goods, goodsFavoriteList
    ), LoadMoreModule {
        private val viewBinderHelper = ViewBinderHelper()
        override fun convert(holder: BaseViewHolder, item: GoodsBean) {
            val swipeRevealLayout = holder.getView<SwipeRevealLayout>(R.id.swipeRevealLayout)
            val llGoods = holder.getView<LinearLayout>(R.id.llGoods)
            val ivGoods = holder.getView<ImageView>(R.id.ivGoods)
            val tvGoodsName = holder.getView<TextView>(R.id.tvGoodsName)
            val tvGoodsPrice = holder.getView<TextView>(R.id.tvGoodsPrice)
            val tvStatus = holder.getView<TextView>(R.id.tvStatus)
            val tvCancelCollection = holder.getView<TextView>(R.id.tvCancelCollection)

            // Keys each row's swipe state by goodsId so that recycled views do not show another
            // row's open state. With open-only-one set, opening a row closes any other open row.
            viewBinderHelper.bind(swipeRevealLayout, item.goodsId)
            viewBinderHelper.setOpenOnlyOne(true)
            llGoods.setOnClickListener {
                GoodsDetailActivity.gotoThis(context, item.goodsId ?: "")
            }

            Glide.with(ivGoods).load(item.goodsImg).into(ivGoods)

            tvCancelCollection.setOnClickListener {
                // A null goodsId is replaced by an empty string. Only when the callback runs is
                // the item dropped and the whole list redrawn, and the empty view appears if it
                // was the last item.
                userViewModel.cancelGoodsFavorite(item.goodsId ?: "") {
                    goodsFavoriteList.remove(item)
                    notifyDataSetChanged()
                    if (goodsFavoriteList.isEmpty()) {
                        mViewBinding.pageStateSwitcher.showEmptyView()
                    }
                }
            }
            tvGoodsName.text = item.goodsName
            // A status of 0 shows a label; any other value sets the text to blank, which clears
            // text left over from a recycled row.
            tvStatus.text = if (item.status == 0) "已失效" else ""
            tvGoodsPrice.text = item.displayPrice
        }

    }

}
