/*
 * Shows the mall's category tabs and their pages once both the category list and the brand list
 * have come from MallViewModel. Each of the two observers stores its own list and calls
 * showContentView only when the other list is already non-null, so content is built whichever list
 * arrives last. A null from either source shows the network error view instead. showContentView
 * fills the tab strip, sets a pager adapter that creates one GoodsCategoryFragment per category on
 * demand, links the two, and jumps to the chosen category.
 */
package com.dratetia.mall.ui.main

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.gone
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.GoodsCategoryBean
import com.dratetia.mall.bean.brand.GoodsBrandBean
import com.dratetia.mall.databinding.FragmentMallBinding
import com.dratetia.mall.mvvm.viewmodel.MallViewModel
import com.dratetia.mall.ui.mall.GoodsCategoryFragment
import com.dratetia.mall.ui.mall.SearchActivity
import com.dratetia.mall.widget.ArcPagerIndicator
import com.dratetia.mall.widget.MyColorTransitionPagerTitleView
import com.scwang.smart.refresh.layout.util.SmartUtil
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.greenrobot.eventbus.EventBus

class MallFragment : BaseFragment<FragmentMallBinding>() {

    @get:ViewModel
    private val mallViewModel: MallViewModel by lazy { ViewModelProvider(this).get(MallViewModel::class.java) }

    /**
     * Stays null until the first non-null category emission; together with brandList it decides
     * whether content can be built.
     */
    private var goodsCategoryList: List<GoodsCategoryBean>? = null


    override fun initView() {
        super.initView()

        mViewBinding.llSearch.setOnClickListener {
            SearchActivity.gotoThis(requireContext(), "")
        }

        //分类
        mallViewModel.goodsCategoryListLiveData.observe(this) {
            // A null emission marks a failed load; the list stored earlier is kept.
            if (it == null) {
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
                return@observe
            }
            goodsCategoryList = it

            // brandList lives in the companion object, so a value set by another instance of this
            // fragment also counts here.
            if (brandList != null) {
                showContentView(goodsCategoryList!!)
            }

        }


        //品牌
        mallViewModel.brandListLiveData.observe(this) {
            if (it == null) {
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
                return@observe
            }
            brandList = it

            if (goodsCategoryList != null) {
                showContentView(goodsCategoryList!!)
            }
        }


        // Called after both observers are registered, so the results of this load reach them.
        mallViewModel.getMallIndexData()


        mallViewModel.getSearchBarText {
            // With an empty list the plain search bar stays visible; otherwise it is hidden and
            // the texts scroll in the marquee, and tapping one opens search with that text as the
            // query.
            if(it.isEmpty() )  return@getSearchBarText

            mViewBinding.llSearch.gone()

            mViewBinding.marqueeView.startWithList(it)
            mViewBinding.marqueeView.setOnItemClickListener { _, view ->
                SearchActivity.gotoThis(requireContext(), view.text.toString())
            }



        }


    }


    private var selectedGoodsCategoryId: String? = null

    /**
     * Moves the pager to the first category whose id equals categoryId; with ids ["a","b"] and "b"
     * it shows page 1, while "c" gives -1 and the pager stays where it is.
     */
    private fun showViewPagerCurrentItemByCategoryId(categoryId: String?) {

        if (goodsCategoryList == null) return

        Log.e(TAG, "categoryId:$categoryId")

        val currentItem = goodsCategoryList!!.indexOfFirst { it.id == categoryId }
        if (currentItem == -1) return

        mViewBinding.vpContent.currentItem = currentItem
    }


    private var selectedGoodsTagIdList: Array<String>? = null


    /**
     * The navigator is set before ViewPagerHelper.bind so the indicator exists when pager scroll
     * events start reaching it; the content view is shown only after the pager is ready.
     */
    private fun showContentView(goodsCategoryList: List<GoodsCategoryBean>) {

        initMagicIndicator(goodsCategoryList)


        mViewBinding.vpContent.adapter = GoodsCategoryFragmentAdapter(childFragmentManager, goodsCategoryList)
        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.vpContent)

        showViewPagerCurrentItemByCategoryId(selectedGoodsCategoryId)

        mViewBinding.pageStateSwitcher.showContentView()
    }


    private fun initMagicIndicator(goodsCategoryList: List<GoodsCategoryBean>) {
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return goodsCategoryList.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val colorTransitionPagerTitleView = MyColorTransitionPagerTitleView(context)
                // The padding is 18dp left and right, 8dp top and bottom; a tap on a title moves
                // the pager to that title's index.
                colorTransitionPagerTitleView.setPadding(18.dp2px(), 8.dp2px(), 18.dp2px(), 8.dp2px())
                colorTransitionPagerTitleView.normalColor = Color.parseColor("#FF999999")
                colorTransitionPagerTitleView.selectedColor = Color.parseColor("#2C2C2C")
                colorTransitionPagerTitleView.textSize = 18f
                colorTransitionPagerTitleView.text = goodsCategoryList[index].categoryName

                colorTransitionPagerTitleView.setOnClickListener {
                    mViewBinding.vpContent.currentItem = index

                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = ArcPagerIndicator(context)

                indicator.mode = 2
                indicator.layoutParams = ViewGroup.LayoutParams(SmartUtil.dp2px(12F), SmartUtil.dp2px(12F))
                indicator.roundRadius = SmartUtil.dp2px(1.5F).toFloat()
                indicator.setColors(Color.parseColor("#FFFF7A9A"))
                return indicator
            }
        }
        mViewBinding.magicIndicator.navigator = commonNavigator
    }


    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed state.
     * The cache array is sized once from the list, so the list must not change size after
     * construction.
     */
    private inner class GoodsCategoryFragmentAdapter(
        fm: FragmentManager,
        val goodsCategoryList: List<GoodsCategoryBean>
    ) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val fragmentList = Array<GoodsCategoryFragment?>(goodsCategoryList.size) { null }

        override fun getCount(): Int {
            return goodsCategoryList.size
        }

        override fun getItem(position: Int): Fragment {
            // Each position's fragment is created once and returned again on later calls.
            if (fragmentList[position] == null) {
                fragmentList[position] = GoodsCategoryFragment.newInstance(goodsCategoryList[position])
            }
            return fragmentList[position]!!
        }


    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Without brands the category observer won't build content, so the next view waits for a
        // fresh brand emission.
        brandList = null
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Shared by all instances and outlives any single fragment until onDestroyView clears it.
         */
        var brandList: List<GoodsBrandBean>? = null
    }
}
