/*
 * Shows a title bar over a list of options built by the view model, and keeps the count of the
 * option whose type is 25 matched to the view model's balance LiveData. initView binds the
 * adapter, starts observing balance and then calls initData, which fills the options. onResume
 * asks for the balance again each time the page resumes.
 */
package com.dratetia.mall.ui.market.fragment

import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.OptionBean
import com.dratetia.mall.databinding.FragmentMarketUserBinding
import com.dratetia.mall.mvvm.viewmodel.MarketViewModel
import com.dratetia.mall.ui.market.adapter.MarketUserAdapter

class MarketUserFragment : BaseFragment<FragmentMarketUserBinding>() {
    @get:ViewModel
    val marketViewModel by lazy { ViewModelProvider(this).get(MarketViewModel::class.java) }
    private val options = mutableListOf<OptionBean>()
    /**
     * The adapter shares the options list, so edits to options appear only after
     * notifyDataSetChanged.
     */
    val postAdapter by lazy { MarketUserAdapter(requireActivity(), options) }

    override fun initData() {
        super.initData()
        loadOptions()
    }

    /**
     * 加载视图配置数据
     */
    fun loadOptions() {
        // Clearing first keeps repeated calls from duplicating entries.
        options.clear()
        options.addAll(marketViewModel.buildOptions(requireContext()))
        postAdapter.notifyDataSetChanged()
    }

    override fun initView() {
        super.initView()

        mViewBinding.run {
            titleBar.setTitle(getString(R.string.market_user_title))
            titleBar.setBackClick {
                requireActivity().finish()
            }
            rvPost.adapter = postAdapter
            // With no item animator, each count update redraws rows without a change animation.
            rvPost.itemAnimator = null
            rvPost.isNestedScrollingEnabled = false
        }

        observeCount()

        initData()
    }

    override fun onResume() {
        super.onResume()
        marketViewModel.loadBalance()
    }

    /**
     * 监听数量变化，更新对应选项
     */
    fun observeCount() {
        marketViewModel.balance.observe(viewLifecycleOwner) {
            updateCount(it)
        }
    }

    /**
     * 更新 type 为 25 的选项的数量
     */
    fun updateCount(count: Int) = mViewBinding.run {
        // If no option has type 25, indexOfFirst gives -1 and the count is dropped. If several do,
        // only the first one is updated.
        val index = options.indexOfFirst {
            it.type == 25
        }
        if (index > -1) {
            options[index].count = count
            postAdapter.notifyDataSetChanged()
        }


    }
}
