/*
 * Shows a same-city search screen: a SquareListFragment placed in fl_container for results, with a
 * recommendation list above it. initView attaches the child fragment, wires the list, observes the
 * view model's stringItems and only then asks it to load data for the current city. Tapping a
 * recommendation sends its text to the host CommunitySearchActivity, while filterByCode switches
 * between the recommendation block and searching in the list fragment.
 */
package com.dratetia.mall.ui.samecity.fragment

import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.databinding.FragmentSameCitySearchBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel
import com.dratetia.mall.ui.samecity.adapter.SameCityRecommendAdapter
import com.dratetia.mall.ui.show.CommunitySearchActivity
import com.dratetia.mall.ui.show.fragment.SquareListFragment

class SameCitySearchFragment : BaseFragment<FragmentSameCitySearchBinding>() {

    private val squareFragment: SquareListFragment by lazy { SquareListFragment.newInstance() }

    @ViewModel
    private val sameCityViewModel: SameCityViewModel by lazy { ViewModelProvider(this).get(SameCityViewModel::class.java) }

    /**
     * The adapter holds this same list instance, so it is only changed in place and never
     * reassigned.
     */
    private val recommendList: MutableList<String> = mutableListOf()

    private val recommendAdapter: SameCityRecommendAdapter by lazy {
        SameCityRecommendAdapter(recommendList)
    }

    override fun initView() {
        super.initView()

        mViewBinding.apply {

            childFragmentManager.beginTransaction()
                .replace(R.id.fl_container,squareFragment)
                .commit()

            rvList.adapter=recommendAdapter
            rvList.itemAnimator=null
            // Clicks are ignored unless the host activity is a CommunitySearchActivity.
            recommendAdapter.setOnItemClickListener { _, _, position ->
                if (activity is CommunitySearchActivity) {
                    (activity as CommunitySearchActivity).setSearchKeyword(recommendList[position] ?: "")
                }
            }

            tvBottom.gone()
            rlBottom.gone()


            flRecommend.setOnClickListener {


            }


            // Each emission replaces the whole list, then a full notify redraws it. A null value
            // throws at the !! below.
            sameCityViewModel.stringItems.observe(this@SameCitySearchFragment, Observer {
                recommendList.clear()
                recommendList.addAll(it!!)
                recommendAdapter.notifyDataSetChanged()

                // 热门推荐没有数据的情况下，隐藏“查看更多”按钮
                if (recommendList.isEmpty()){
                    tvBottom.gone()
                    rlBottom.gone()
                }
                else{
                    tvBottom.gone()
                    rlBottom.gone()
                }
            })
        }

        loadCurrentCity()
    }

    // 按当前定位城市，加载推荐榜单
    private fun loadCurrentCity() {
        // The city is null when no location is known, and is passed on as is.
        sameCityViewModel.loadDictionary(LocationManager.getCurrentLocation()?.city)
    }

    fun filterByCode(code:String){
        // A non-empty code hides the recommendations and runs the search; an empty code shows them
        // again without searching.
        if (!TextUtils.isEmpty(code)){
            mViewBinding.flRecommend.gone()
            squareFragment.searchData(code)
        }
        else{
            mViewBinding.flRecommend.visible()
        }
    }

}
