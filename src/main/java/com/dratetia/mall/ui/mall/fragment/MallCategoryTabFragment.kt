/*
 * Builds a two-pane category page: the left list shows categories loaded through MallNewViewModel,
 * and the right pane holds a MallCategoryRightFragment for the selected category. initView wires
 * the click handler and registers the observer in bindData before loadData fires the request, so
 * the result always reaches the observer. The view model's loading state switches the page between
 * the loading, network-error and content views. A retry from the empty or error view requests the
 * categories again.
 */
package com.dratetia.mall.ui.mall.fragment

import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.mall.MallCategoryInfoBean
import com.dratetia.mall.databinding.FragmentMallCategoryBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.mall.adapter.MallCategoryLeftAdapter

class MallCategoryTabFragment : BaseFragment<FragmentMallCategoryBinding>() {

    /**
     * The adapter keeps a reference to this same list, so the observer changes it in place and
     * then calls notifyDataSetChanged.
     */
    private val list = ArrayList<MallCategoryInfoBean>()
    /**
     * Lazy so that requireActivity runs only once the fragment is attached and initView uses it.
     */
    private val adapter by lazy { MallCategoryLeftAdapter(requireActivity(),list) }

    @ViewModel
    private val mallViewModel by lazy { ViewModelProvider(this).get(MallNewViewModel::class.java) }


    override fun initView() {
        super.initView()
        initEmptyView()
        // A tap marks the row as selected, redraws all rows and swaps the right pane to that
        // category.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
            loadRight(position)
        }
        mViewBinding.apply {
            rvLeft.adapter = adapter
        }


        bindData()
        loadData()
    }

    private fun initEmptyView() {
        mViewBinding.pageStateSwitcher.setEmpty(17)
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            loadData()
        }
    }


    private fun bindData() {
        mallViewModel.categoryListLiveData.observe(this) {
            // Only a non-empty result replaces the list and opens the first category. A null or
            // empty result leaves the earlier list as it was.
            if (null != it?.categoryInfo && it.categoryInfo!!.isNotEmpty()) {
                list.clear()
                list.addAll(it.categoryInfo!!)
                loadRight(0)
            }
            adapter.notifyDataSetChanged()
            // The empty view appears only when no categories have ever been loaded.
            if(list.isEmpty()){
                mViewBinding.pageStateSwitcher.showEmptyView()
            }else{
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }

    }

    private fun loadData() {
        mallViewModel.categoryInfo()
    }

    private fun loadRight(index: Int) {
        // Guards calls such as loadRight(0) that arrive while the list is still empty.
        if (index < 0 || index >= list.size) {
            return
        }
        // replace keeps a single child fragment in fl_content, so switching categories drops the
        // previous pane.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fl_content,
                MallCategoryRightFragment.newInstance(
                    list[index].pic,
                    (list[index].categoryId),
                    null
                )
            ).commit()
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
            else -> {

            }
        }
    }

}
