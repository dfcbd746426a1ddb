/*
 * Shows mall categories as a left list and puts a MallCategoryRightFragment on the right for the
 * chosen category. initView wires the list, registers the LiveData observer and only then asks the
 * view model to load categories. The observer refills the shared categoryList, which also backs
 * the left adapter, and opens the first category. Tapping a row highlights it and swaps the right
 * fragment. The page state switcher follows both the loading states and whether the list ended up
 * empty.
 */
package com.dratetia.mall.ui.mall

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mall.MallCategoryInfoBean
import com.dratetia.mall.databinding.ActivityMallCategoryBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.mall.adapter.MallCategoryLeftAdapter
import com.dratetia.mall.ui.mall.fragment.MallCategoryRightFragment

class MallCategoryActivity : BaseActivity<ActivityMallCategoryBinding>() {
    /**
     * The adapter is built over this same list instance, so bindData must change it in place
     * (clear and addAll) and then notify, never reassign it.
     */
    val categoryList = mutableListOf<MallCategoryInfoBean>()

    /*** 左边的列表适配器 */
    private val adapter: MallCategoryLeftAdapter by lazy {
        MallCategoryLeftAdapter(this, categoryList)
    }

    /**从外面传过来需要发布动态用的参数 */
    private val isPublish: Int by lazy { intent.getIntExtra("PUBLISH", -1) }

    @get:ViewModel
    private val mallViewModel: MallNewViewModel by lazy {
        ViewModelProvider(this).get(MallNewViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            titleBar.tvTitle.text = getString(R.string.mall_category_title)

            titleBar.ivBack.setOnClickListener {
                onBackPressed()
            }

            initPageState()
            // The click stores the new highlighted row, redraws the list, then swaps the right
            // pane to that row's category.
            adapter.setOnItemClickListener { _, _, position ->
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
                selectCategory(position)
            }
            rvLeft.setAdapter(adapter)
            // The observer is registered before the load request so the category result is handled
            // here.
            bindData()
            loadCategories()

        }
    }

    private fun initPageState() {
        mViewBinding.apply {
            pageStateSwitcher.setEmpty(17)
            // The retry button repeats the same request as the first load.
            pageStateSwitcher.setOnRetryClickListener {
                loadCategories()
            }
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        // Only SUCCESS, FAILURE and LOADING change the switcher. Any other state leaves the
        // current view.
        when (state) {
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            else -> {}
        }
    }

    /**
     * The index must be within categoryList. Each call builds a new fragment from that entry's pic
     * and categoryId plus isPublish, replacing the one in fl_content.
     */
    private fun selectCategory(selectedCategoryIndex: Int) {
        val categoryFragment = MallCategoryRightFragment.newInstance(
            categoryList[selectedCategoryIndex].pic,
            categoryList[selectedCategoryIndex].categoryId,
            isPublish
        )
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fl_content,
                categoryFragment
            )
            .commit()
    }

    private fun bindData() {
        mallViewModel.categoryLiveData().observe(this) {
            it?.let {
                // A null result, a null categoryInfo or an empty list leaves categoryList as it
                // was. Only a non-empty list replaces it and opens entry 0.
                it.categoryInfo?.let { list ->
                    if (list.isNotEmpty()) {
                        categoryList.clear()
                        categoryList.addAll(list)

                        selectCategory(0)
                    }
                }
            }

            adapter.notifyDataSetChanged()

            // Whether the empty view shows depends on the list after the update. A failed or empty
            // reload after an earlier success therefore keeps the old content.
            if (categoryList.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }

        }
    }

    private fun loadCategories() {
        mallViewModel.loadCategory()
    }

    companion object {
        fun start(context: Context, publish: Int? = null) {
            val starter = Intent(context, MallCategoryActivity::class.java).apply {
                // With no publish argument, the activity reads -1 through its getIntExtra default.
                putExtra("PUBLISH", publish)
            }
            context.startActivity(starter)
        }
    }
}
