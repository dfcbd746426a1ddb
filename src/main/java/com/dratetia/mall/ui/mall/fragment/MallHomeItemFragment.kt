/*
 * Shows one tab of the mall home, either the main tab or a category tab, as a single grid list of
 * module slots followed by paged products. The list `items` first gets placeholder slots keyed by
 * type number (19, 18, 17 and 14 for main; 11 and 14 otherwise). `loadPage` asks the view model
 * for modules and the first product page, and each LiveData observer swaps its matching slot or
 * appends products. `page` and `lastMsg` are shared between the product observer and `onLoadMore`,
 * so load-more only runs after a first page reported more data.
 */
package com.dratetia.mall.ui.mall.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.extension.inflate
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.ProductRequestParams
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.common.PlaceHolderBean
import com.dratetia.mall.bean.home.HomeModuleBean
import com.dratetia.mall.bean.mall.ProductBean
import com.dratetia.mall.databinding.FragmentMallHomeItemBinding
import com.dratetia.mall.interfaces.MallHomeAllInterface
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.mall.adapter.MallCommonAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import me.jessyan.autosize.utils.AutoSizeUtils
import screen.ScreenUtils

class MallHomeItemFragment : BaseFragment<FragmentMallHomeItemBinding>(), OnLoadMoreListener {
    @get:ViewModel
    private val viewModel by lazy { ViewModelProvider(this)[MallNewViewModel::class.java] }

    /**
     * Null only when the fragment has no arguments; if `newInstance` got a null id the key is
     * absent and `getInt` yields 0.
     */
    private val categoryId by lazy { arguments?.getInt(ID) }
    private val type by lazy { arguments?.getInt(FLAG) }

    private val items = mutableListOf<CommonModuleBean>()
    /**
     * The callback hands the adapter this tab's category id and the child fragment manager.
     */
    private val adapter by lazy { MallCommonAdapter(requireActivity(), null, object : MallHomeAllInterface {
        override fun getCategoryId(): Int? {
            return categoryId;
        }

        override fun getFragment(): FragmentManager {
            return childFragmentManager
        }

    }) }

    /**
     * Next product page to request. 1 means nothing beyond the first page is loaded yet, which
     * also blocks `onLoadMore`.
     */
    private var page = 1

    companion object {
        const val TYPE_MAIN = 0
        const val TYPE_SUB = 1

        private const val ID = "ID"
        private const val POSITION = "POSITION"
        private const val FLAG = "FLAG"

        fun newInstance(categoryId: Int?, subPosition: Int, flag: Int): MallHomeItemFragment {
            return MallHomeItemFragment().also {
                it.arguments = Bundle().apply {
                    categoryId?.let { id -> putInt(ID, id) }
                    putInt(POSITION, subPosition)
                    putInt(FLAG, flag)
                }
            }
        }
    }


    override fun initView() {
        super.initView()
        resetPlaceholders()
        // Later code edits `items` in place and calls `notifyDataSetChanged` instead of submitting
        // a new list.
        adapter.setNewInstance(items)

        with(mViewBinding) {
            srRefresh.setOnRefreshListenerCustom { reloadFromStart() }
            rvIndex.adapter = adapter
            adapter.footerWithEmptyEnable = false
            adapter.loadMoreModule.setOnLoadMoreListener(this@MallHomeItemFragment)
            rvIndex.layoutManager = adapter.createGridLayoutManager()
            rvIndex.isNestedScrollingEnabled = false
        }
        // Each mode observes only the modules it loads. The sub tab has no 17 slot, so
        // `observeNotice` would get index -1 there if `homeModule` emitted.
        if (type == TYPE_MAIN) {
            observeKong()
            observeRelease()
            observeNotice()
            observeGoodsList()
        } else {
            observeCategory()
            observeNotice()
            observeGoodsList()
        }
        // The observers registered above see the first page's response with `page` at 1, so a
        // failure shows the full error view.
        page = 1
        loadPage()
    }

    fun loadPage() {
        if (type == TYPE_MAIN) {
            viewModel.loadHomeKong()
            // The main tab sends no keyword on page 1; the page-1 response's `msg` becomes the
            // keyword for later pages.
            viewModel.loadProductPage(ProductRequestParams(pageNum = page, pageSize = Keys.PAGE_SIZE))
        } else {
            viewModel.loadCategoryModule(categoryId)
            viewModel.loadProductPage(ProductRequestParams(pageNum = page, pageSize = Keys.PAGE_SIZE, categoryId = "$categoryId"))
        }
        // Requires a type-14 slot in `items`, so `resetPlaceholders` must have run first;
        // otherwise the index is -1 and the assignment throws.
        showFooter()
    }

    override fun onLoadMore() {
        // Page stays 1 until a response with `hasNextPage` sets it to 2, so a scroll-triggered
        // load before then does nothing.
        if (page == 1) {  // 处于初始状态，不加载更多
            return
        }
        if (type == TYPE_MAIN) {
            viewModel.loadProductPage(ProductRequestParams(pageNum = page, pageSize = Keys.PAGE_SIZE, keyword = lastMsg))
        } else {
            viewModel.loadProductPage(ProductRequestParams(pageNum = page, pageSize = Keys.PAGE_SIZE, categoryId = "$categoryId"))
        }

    }

    private var lastMsg: String? = null
    private fun showFooter() {
        // Matches either a still-empty placeholder or an already-filled module of type 14, so
        // repeated reloads find the same slot.
        val position = items.indexOfFirst { (it is PlaceHolderBean && it.type == 14) || it.itemType == 14 }
        items[position] = HomeModuleBean(14)
        adapter.notifyDataSetChanged()
    }

    private fun reloadFromStart() {
        page = 1;
        resetPlaceholders()
        loadPage()
    }

    // 先放入各模块的占位，数据返回后替换
    private fun resetPlaceholders() {
        // Order sets on-screen order: modules first, slot 14 last, then any products appended
        // after it.
        items.clear();
        if (type == TYPE_MAIN) {
            items.add(PlaceHolderBean(19));
            items.add(PlaceHolderBean(18));
            items.add(PlaceHolderBean(17));
            items.add(PlaceHolderBean(14));
        } else {
            items.add(PlaceHolderBean(11));
            items.add(PlaceHolderBean(14));
        }
    }

    private fun showErrorView() {
        val errorView = requireActivity().inflate(R.layout.public_view_error_view)
        // Retry repeats `reloadFromStart`'s steps: page 1, fresh placeholders, reload.
        errorView.findViewById<View>(R.id.error_retry_view).setOnClickListener { v: View? ->
            page = 1 // 调整到初始状态
            resetPlaceholders()
            loadPage()
        }
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        // Offsets the error view by 85pt converted to pixels plus the status-bar height, leaving
        // that much space above it.
        params.topMargin = AutoSizeUtils.pt2px(context, 85f) + ScreenUtils.getStatusBarHeight(requireActivity())
        with(mViewBinding) { multiPage.showErrorView(errorView, params) }
    }

    fun stopRvScroll() {
        mViewBinding.rvIndex.stopScroll()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeCategory() {
        // This is the only slot observer that ignores a missing slot instead of throwing.
        viewModel.categoryModule.observe(this) {
            val position = items.indexOfFirst { (it is PlaceHolderBean && it.type == 11) || it.itemType == 11 }
            if (position == -1) {
                return@observe
            }
            // A null emission throws here.
            items[position] = it!!
            adapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeGoodsList() {
        viewModel.productPage.observe(this) {
            mViewBinding.srRefresh.isRefreshing = false
            if (it != null) {
                mViewBinding.multiPage.showContentView()
                // A first page replaces all earlier products but keeps module slots. Example: page
                // 1 with `hasNextPage` sets `page` to 2; the next load-more asks for page 2, and
                // its reply sets 3.
                if (it.page == 1) {
                    lastMsg = it.msg
                    // 去掉上一次的数据
                    items.removeAll { item -> item is ProductBean }
                }
                items.addAll(it.list);
                if (it.hasNextPage) {
                    page = it.page + 1;
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            } else {
                // A null response before any further page loaded swaps in the error view; later it
                // only marks load-more as failed so loaded products stay.
                if (page == 1) {
                    showErrorView()
                } else {
                    mViewBinding.multiPage.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeKong() {
        viewModel.kongModule.observe(this) {
            // No -1 check: with no slot of type 19, the assignment throws.
            val position = items.indexOfFirst { (it is PlaceHolderBean && it.type == 19) || it.itemType == 19 }
            items[position] = it!!
            adapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeNotice() {
        viewModel.homeModule.observe(this) {
            val position = items.indexOfFirst { (it is PlaceHolderBean && it.type == 17) || it.itemType == 17 }
            items[position] = it!!
            adapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeRelease() {
        viewModel.releaseModule.observe(this) {
            val position = items.indexOfFirst { (it is PlaceHolderBean && it.type == 18) || it.itemType == 18 }
            items[position] = it!!
            adapter.notifyDataSetChanged()
        }
    }

    fun scrollToTop() {
        (mViewBinding.rvIndex.layoutManager as GridLayoutManager)
                .scrollToPositionWithOffset(0, 0)
    }
}
