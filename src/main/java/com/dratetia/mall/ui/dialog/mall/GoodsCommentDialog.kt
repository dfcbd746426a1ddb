/*
 * Shows a product's comments in a bottom dialog, paging 20 at a time through the view model.
 * onCreate wires the list, pull-to-refresh and load-more, then fetches page 1. Refresh, retry and
 * reload reset the page counter to 1, while load-more reuses it. Every response is handled in the
 * one loadComments callback, which replaces or extends the shared comments list, advances the page
 * counter and switches between the empty and content views.
 */
package com.dratetia.mall.ui.dialog.mall

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.screenHeight
import com.dratetia.mall.R
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.mall.ProdCommBean
import com.dratetia.mall.databinding.DialogGoodsCommentBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.mall.adapter.MallGoodsCommentAdapter
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import screen.ScreenUtils
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 *商品评论
 */
class GoodsCommentDialog(
    val activity: Activity,
    var goodsId: Int?,
    val viewModel: MallNewViewModel? = null
) :
    ViewBindingDialog<DialogGoodsCommentBinding>(activity, R.style.Dialog_Bottom) , OnLoadMoreListener {
        init {
            // Runs once at construction, before onCreate inflates and sizes anything.
            AutoSize.autoConvertDensityOfGlobal(activity)
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog height is the screen height minus 44pt and minus ScreenUtils.getStatusBarHeight(activity).
        setWindow(
            height = activity.screenHeight - (AutoSizeUtils.pt2px(activity, 44f) + ScreenUtils.getStatusBarHeight(activity))
        )
        mViewBinding.ivClose.setOnClickListener { dismiss() }
        setupPageStateSwitcher()
        mViewBinding.pageStateSwitcher.showContentView()

        mViewBinding.rvList.adapter = adapter
        mViewBinding.rvList.itemAnimator = null
        //item间距
        mViewBinding.rvList.addItemDecoration(
            LinearItemDecoration.Builder(activity)
                .setDividerHeight(AutoSizeUtils.pt2px(activity, 0.5f))
                .setDividerColor(R.color.windowBackground)
                .isShowLastDivider(false)
                .build()
        )
        mViewBinding.refreshLayout.setColorSchemeResources(R.color.refresh_progress)
        mViewBinding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.refresh_progress_bg)
        mViewBinding.refreshLayout.setOnRefreshListener { refresh() }
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        loadComments(page, true)
    }



    private var page = 1
    /**
     * Lazy, so it is built on first access in onCreate, after comments below has been initialized.
     */
    private val adapter: MallGoodsCommentAdapter by lazy {
        MallGoodsCommentAdapter(activity, comments)
    }

    private val comments = mutableListOf<ProdCommBean>()

    fun setupPageStateSwitcher() {
        mViewBinding.pageStateSwitcher.setEmpty(Gravity.CENTER, "暂无评论")
        //重试操作的监听
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            // Back to page 1 so the response clears any stale comments.
            page = 1
            loadComments(page, true)
        }
    }

    fun loadComments(page: Int, isReload: Boolean) {
        // Nothing is requested when viewModel is null, and then the callback never runs.
        viewModel?.getProdCommentList(
            goodsId,
            page,
            20
        ) { listResult: PageDataBean<ProdCommBean>? ->
            listResult?.let {
                //清空数据
                if (it.page == 1) {
                    comments.clear()
                }
                //填充数据
                if (null != it.list) {
                    comments.addAll(it.list!!)
                }

                //通知适配器消息更新
                adapter.notifyDataSetChanged()
                mViewBinding.refreshLayout.isRefreshing = false
                // The next page comes from the response: a reply for page 2 with hasNextPage set
                // makes page 3 the next onLoadMore request.
                if (it.hasNextPage) {
                    //修改页
                    this.page = it.page + 1
                    //加载更多完成
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    //没有更多加载了
                    adapter.loadMoreModule.loadMoreEnd()
                }


            }
            // A null result counts as a failed request; the list is left unchanged and load-more
            // shows its failure state.
            if (listResult == null) {
                mViewBinding.refreshLayout.isRefreshing = false
                adapter.loadMoreModule.loadMoreFail()
            }
            // Runs after success and failure alike, so a failed first load with no comments shows
            // the empty view.
            if (comments.isEmpty()) {
                //空数据
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                //内容
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }

    }


    /**
     * Resetting page to 1 makes the reply replace the list instead of appending to it.
     */
    fun reload() {
        page = 1
        loadComments(page, true)
    }

    fun refresh() {
        page = 1
        loadComments(page, false)
    }

    /**
     * Requests the page that the last successful response set.
     */
    override fun onLoadMore() {
        loadComments(page, false)
    }
}
