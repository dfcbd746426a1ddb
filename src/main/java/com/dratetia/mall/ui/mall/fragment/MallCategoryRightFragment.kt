/*
 * Lists the subcategories of one parent category under a spacer and a top image header. The parent
 * id, image URL and publish flag come from the arguments written by `newInstance` and are read
 * lazily. `initView` builds the list, registers the `categoryLiveData` observer and then asks the
 * view model to load. The loading states that follow drive the page switcher between loading,
 * error, empty and content views.
 */
package com.dratetia.mall.ui.mall.fragment

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.mall.MallCategoryInfoBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.mall.adapter.MallCategoryRightAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.common.SpaceView
import com.dratetia.mall.widget.mall.MallCategoryTopView

class MallCategoryRightFragment(val mCallback: ((Int) -> Unit)? = null) : BaseFragment<FragmentListBinding>() {
    private val topImg: MallCategoryTopView by lazy {
        MallCategoryTopView(requireContext())
    }

    @ViewModel
    private val mallViewModel: MallNewViewModel by lazy {
        ViewModelProvider(this).get()
    }

    private var categoryList: MutableList<MallCategoryInfoBean> = arrayListOf()
    /**
     * The adapter holds this same `categoryList` instance, so the list must be changed in place,
     * never reassigned, for the adapter to see updates.
     */
    private val adapter by lazy {
        MallCategoryRightAdapter(requireActivity(), parentId, categoryList, isPublish)
    }

    private val parentId: Int? by lazy {
        // `getInt` returns 0 when the key is missing, so a null id passed to `newInstance` reaches
        // `loadCategory` as 0. The value is null only when there are no arguments at all.
        arguments?.getInt("ID")
    }

    private val img: String? by lazy {
        arguments?.getString("URL")
    }

    private val isPublish: Int? by lazy {
        // A missing "PUBLISH" key yields -1, matching the provider's default non-publish type.
        arguments?.getInt("PUBLISH", -1)
    }

    override fun initView() {
        super.initView()
        mViewBinding.run {
            initEmptyView()
            pageStateSwitcher.showContentView()
            adapter.addHeaderView(SpaceView(requireActivity()))
            adapter.addHeaderView(topImg)
            rvList.adapter = adapter
            // Item change animations are switched off; each update redraws the list with
            // `notifyDataSetChanged`.
            rvList.itemAnimator = null
            refreshLayout.setOnRefreshListenerCustom {
                refresh()
            }
            topImg.setImg(img)
            topImg.setPublish(isPublish)
        }
        // The observer is attached before the first request, so its result reaches the list.
        bindData()
        loadData(true)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                // Both failure and success end a pull-to-refresh. On success, the choice between
                // the empty view and the content view is based on the list already filled by
                // `bindData`.
                mViewBinding.refreshLayout.isRefreshing = false
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (categoryList.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    private fun initEmptyView() {
        mViewBinding.pageStateSwitcher.run {
            setEmpty(Gravity.CENTER)
            setOnRetryClickListener {
                loadData(true)
            }
        }
    }

    private fun bindData() {
        mallViewModel.categoryLiveData.observe(this) {
            // The header gets the brand info on every emission, even when the category list is
            // empty.
            topImg.setList(parentId, it?.brandInfo)
            val list: List<MallCategoryInfoBean>? = it?.categoryInfo
            // A null or empty result leaves the previous entries in place, so a refresh that
            // returns nothing keeps showing the old list.
            if (!list.isNullOrEmpty()) categoryList.run { clear(); addAll(list) }
            if (categoryList.isEmpty()) mViewBinding.pageStateSwitcher.showEmptyView()
            else mViewBinding.pageStateSwitcher.showContentView()
            adapter.notifyDataSetChanged()
        }
    }

    private fun loadData(showLoading: Boolean) {
        mallViewModel.loadCategory(parentId, showLoading)
    }

    private fun refresh() {
        // The refresh path skips the full-page loading view, since the refresh indicator already
        // shows progress.
        loadData(false)
    }

    companion object {
        fun newInstance(url: String?, id: Int?, publish: Int?): MallCategoryRightFragment {
            val bundle = Bundle()
            bundle.putString("URL", url)
            // A null id or publish value leaves its key out entirely, so the lazy readers fall
            // back to their defaults.
            id?.let { bundle.putInt("ID", it) }
            publish?.let { bundle.putInt("PUBLISH", it) }
            // This factory builds the fragment with no callback, so `mCallback` stays null.
            val fragment = MallCategoryRightFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
