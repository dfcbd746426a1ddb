/*
 * Lets the user pick goods, either by a keyword search that opens SelectGoodsSearchResultActivity
 * or by browsing category tabs. The category list comes from MallViewModel in a callback, and only
 * then are the tab indicator and the ViewPager built. Both read goodsCategoryList, so tab index i
 * and page i belong to the same category. Each page is a SelectGoodsFragment created for that
 * category's id. The view model's loading state switches the page between the loading, error and
 * content views.
 */
package com.dratetia.mall.ui.show

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.GoodsCategoryBean
import com.dratetia.mall.databinding.ActivitySelectGoodsBinding
import com.dratetia.mall.mvvm.viewmodel.MallViewModel
import com.dratetia.mall.widget.MyColorTransitionPagerTitleView
import com.dratetia.mall.widget.ArcPagerIndicator
import com.scwang.smart.refresh.layout.util.SmartUtil
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class SelectGoodsActivity :  BaseActivity<ActivitySelectGoodsBinding>() {

    private val goodsId by lazy { intent.getStringExtra("ID") }

    @ViewModel
    private val mallViewModel : MallViewModel by lazy { ViewModelProvider(this).get(MallViewModel::class.java) }

    /**
     * Shared by the tab adapter and the pager adapter, so both get the same count and order; it is
     * empty until the callback fills it.
     */
    private val goodsCategoryList = mutableListOf<GoodsCategoryBean>()

    override fun initView() {
        super.initView()

        mViewBinding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        mViewBinding.tvSearch.setOnClickListener { search() }

        // The keyboard's search key runs the same search as the search button.
        mViewBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                search()
            }
            // Returning false marks the editor action as unhandled.
            false
        }

        // The lambda parameter shadows the field, so the field is reached as
        // this.goodsCategoryList. The navigator and the pager adapter are created only here, after
        // the data exists, and bind runs last so the indicator follows swipes.
        mallViewModel.getGoodsCategoryList { goodsCategoryList ->
            this.goodsCategoryList.clear()
            this.goodsCategoryList.addAll(goodsCategoryList)
            initMagicIndicator()
            mViewBinding.vpContent.adapter = GoodsCategoryFragmentAdapter(supportFragmentManager, this.goodsCategoryList)
            ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.vpContent)
        }
    }

    private fun search(){
        // Trimming makes input of only spaces count as empty, so "  " shows the toast and no
        // screen opens.
        val key = mViewBinding.etSearch.text.toString().trim()
        if(TextUtils.isEmpty(key)){
            toastShort("搜索内容不能为空")
            return
        }
        SelectGoodsSearchResultActivity.gotoThis(activity,key)
    }

    /**
     * FragmentStatePagerAdapter destroys off-screen fragments and keeps their saved state. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
     */
    private class GoodsCategoryFragmentAdapter(fm: FragmentManager, val goodsCategoryList:List<GoodsCategoryBean>): FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
        override fun getCount(): Int {
            return goodsCategoryList.size
        }

        /**
         * The pager asks for a position again only after it destroyed that position's fragment, so
         * each call creates a new one.
         */
        override fun getItem(position: Int): Fragment {
            return SelectGoodsFragment.newInstance(goodsCategoryList[position].id)
        }
    }

    private fun initMagicIndicator(){
        // CommonNavigator calls getCount and getTitleView once per tab, so titles follow
        // goodsCategoryList by index.
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return goodsCategoryList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = MyColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.setPadding(dp2px(18), dp2px(8), dp2px(18), dp2px(8))
                colorTransitionPagerTitleView.normalColor = Color.parseColor("#FF999999")
                colorTransitionPagerTitleView.selectedColor = Color.parseColor("#2C2C2C")
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                colorTransitionPagerTitleView.text = goodsCategoryList[index].categoryName
                // Tapping a title moves the pager to that page, and the bound indicator then
                // animates to it.
                colorTransitionPagerTitleView.setOnClickListener {
                    mViewBinding.vpContent.currentItem = index
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = ArcPagerIndicator(context).apply {
                    mode = 2
                    // The indicator is 12dp square, with a 1.5dp corner radius converted to
                    // pixels.
                    layoutParams = ViewGroup.LayoutParams(SmartUtil.dp2px(12f), SmartUtil.dp2px(12f))
                    roundRadius = SmartUtil.dp2px(1.5f).toFloat()
                    setColors(Color.parseColor("#FFFF7A9A"))
                }
                return indicator
            }
        }
        mViewBinding.magicIndicator.navigator = commonNavigator
    }

    /**
     * Maps the view model's loading state onto the page views; any other state leaves the current
     * view showing.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when(state){
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            else->{}
        }
    }
}
