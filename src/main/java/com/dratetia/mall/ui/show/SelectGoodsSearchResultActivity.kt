/*
 * Lists the goods that match a search keyword, one page at a time, so the user can pick one to
 * link to a show. `initView` copies the keyword into a single shared `RequestParams` object and
 * fires the first search. Refresh and load-more change only that object's `pageNum` and then call
 * `requestSearch`. Each response decides the current page, rebuilds or extends `goodsList` and
 * restores the earlier pick from `PublishShowActivity.publicShowSelectGoodsId`. The adapter draws
 * rows from that same list, and picking a row posts a `SelectGoodsEvent` and returns to
 * `PublishShowActivity`.
 */
package com.dratetia.mall.ui.show

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.setSize
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.recyclerview.decoration.GridSpacingItemDecoration
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.api.params.RequestParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.bean.show.PublishGoodsBean
import com.dratetia.mall.databinding.ActivitySelectGoodsSearchResultBinding
import com.dratetia.mall.event.SelectGoodsEvent
import com.dratetia.mall.mvvm.viewmodel.MallViewModel
import com.dratetia.mall.ui.mall.GoodsDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus

class SelectGoodsSearchResultActivity : BaseActivity<ActivitySelectGoodsSearchResultBinding>(),
    OnLoadMoreListener,
    OnRefreshListener {

    companion object {
        /**
         * The keyword travels under the "KEYWORD" extra, which is the key that `keyword` reads
         * back.
         */
        fun gotoThis(context: Context, keyword: String) {
            val intent = Intent(context, SelectGoodsSearchResultActivity::class.java)
            intent.putExtra("KEYWORD", keyword)
            context.startActivity(intent)
        }
    }

    @ViewModel
    private val mallViewModel by lazy {
        ViewModelProvider(this).get(MallViewModel::class.java)
    }
    /**
     * A missing extra becomes an empty keyword, and the search still runs with an empty
     * `goodsName`.
     */
    private val keyword by lazy {
        intent.getStringExtra("KEYWORD") ?: ""
    }

    /**
     * Holds the page number from the last response, and load-more asks for this plus one.
     */
    private var pageNum = 1

    /**
     * The adapter is built on this same list, so changing it and then calling
     * `notifyDataSetChanged` is enough to redraw.
     */
    private val goodsList: MutableList<GoodsBean> = mutableListOf()

    private val goodsListAdapter = GoodsListAdapter()

    /**
     * One params object is reused for every request, and only `goodsName` and `pageNum` change
     * after it is built.
     */
    private val searchGoodsRequestParams = RequestParams(
        pageNum = pageNum, pageSize = Keys.PAGE_SIZE,
        isDesc = 0, state = 0,
        goodsName = ""
    )

    /**
     * Side length of each square image, half of the screen width minus 31dp. For example, a 1080px
     * screen where 31dp is 93px gives (1080 - 93) / 2 = 493 by integer division.
     */
    private val imageWidth: Float = ((getScreenWidth(this) - dp2px(31f)) / 2).toFloat()


    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        // This must run before the first `requestSearch` below, or the first page would be
        // searched with an empty name.
        searchGoodsRequestParams.goodsName = keyword
        mViewBinding.titleBar.tvTitle.text = "请选择关联商品"
        mViewBinding.titleBar.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        mViewBinding.rvGoodsList.addItemDecoration(GridSpacingItemDecoration(dp2px(7f)))
        mViewBinding.rvGoodsList.adapter = goodsListAdapter
        mViewBinding.refreshLayout.setOnRefreshListener(this)
        goodsListAdapter.loadMoreModule.setOnLoadMoreListener(this)
        // Only this first load passes true for `showLoading`; refresh and load-more pass false.
        requestSearch(true)
    }

    private fun requestSearch(showLoading: Boolean) {
        // The response's page replaces `pageNum`, so the next load-more builds on what the server
        // actually returned. Page 1 clears the list, so a refresh replaces the rows instead of
        // appending to them.
        mallViewModel.searchGoods(searchGoodsRequestParams, showLoading){
            this.pageNum = it.page
            if (this.pageNum == 1) {
                goodsList.clear()
            }
            // Marks the goods already picked on the publish screen, so reopening the search shows
            // the current choice.
            it.list.forEach {bean->
                bean.isSelected = bean.goodsId == PublishShowActivity.publicShowSelectGoodsId
            }
            goodsList.addAll(it.list)
            goodsListAdapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.finishRefresh()
            // When there is no next page, `loadMoreEnd` marks the end of the list, and no further
            // `onLoadMore` follows.
            if (it.hasNextPage) {
                goodsListAdapter.loadMoreModule.loadMoreComplete()
            } else {
                goodsListAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh resets both the local counter and the shared params to page 1.
        pageNum = 1
        searchGoodsRequestParams.pageNum = pageNum
        requestSearch(false)
    }

    override fun onLoadMore() {
        // `pageNum` itself is not advanced here; it changes only when a response arrives, so after
        // a failed request a retry asks for the same page.
        searchGoodsRequestParams.pageNum = pageNum + 1
        requestSearch(false)
    }

    /**
     * Maps each loading state to one view of the page switcher, and any other state leaves the
     * switcher unchanged.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            else -> {}
        }
    }


    /**
     * Declared `inner` so that it can read `goodsList` and `imageWidth` from the activity.
     */
    private inner class GoodsListAdapter() :
        BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_select_goods, goodsList),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: GoodsBean) {
            val goodsLayout = holder.getView<LinearLayout>(R.id.llGoods)
            val goodsImage = holder.getView<RoundedImageView>(R.id.ivGoods)
            val goodsName = holder.getView<TextView>(R.id.tvGoodsName)
            val goodsPrice = holder.getView<TextView>(R.id.tvGoodsPrice)
            val tvSelect = holder.getView<TextView>(R.id.tvSelect)
            goodsImage.setSize(imageWidth, imageWidth)
            Glide.with(goodsImage)
                .load(item.mediaPath)
                .into(goodsImage)
            goodsName.text = item.goodsName
            goodsPrice.text = item.displayPrice

            goodsLayout.setOnClickListener {
                // A null goods id opens the detail screen with an empty string.
                GoodsDetailActivity.gotoThis(context, item.goodsId ?: "")
            }


            tvSelect.isSelected = item.isSelected

            fun updateSelectStatusText(tvSelect: TextView, selected: Boolean) {
                if (selected) {
                    tvSelect.text = "已选择"
                } else {
                    tvSelect.text = "选择"
                }
            }
            updateSelectStatusText(tvSelect, item.isSelected)
            // Tapping clears `isSelected` on every other item and then toggles this one, so at
            // most one item stays selected, and every row is redrawn. Only a tap that selects, not
            // one that deselects, posts the goods id, image, name and price as a
            // `SelectGoodsEvent` and goes back to `PublishShowActivity`.
            tvSelect.setOnClickListener {
                goodsList.forEach {
                    if (it != item) {
                        it.isSelected = false//只允许选择一个商品
                    }

                    updateSelectStatusText(tvSelect, item.isSelected)
                }
                item.isSelected = !item.isSelected
                notifyDataSetChanged()
                if (item.isSelected) {
                    EventBus.getDefault().post(SelectGoodsEvent(PublishGoodsBean(item.goodsId?.toInt(), item.mediaPath, item.goodsName, item.goodsPrice.toString())))
                    AppManager.backTo(PublishShowActivity::class.java)
                }
            }
        }


    }
}
