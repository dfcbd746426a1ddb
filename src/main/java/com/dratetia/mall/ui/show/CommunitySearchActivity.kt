/*
 * Hosts a community search screen with three pager tabs, each backed by a fragment created once
 * and kept in a field. Text submitted in the search view, or passed to setSearchKeyword, goes
 * through performSearch. performSearch rejects empty input, hides the keyboard, and sends the same
 * keyword to all three fragments, so every tab refreshes together. The tab titles, the fragment
 * array and the indicator are bound to one ViewPager, so their orders must match. The starting tab
 * comes from the "POSITION" intent extra.
 */
package com.dratetia.mall.ui.show

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.databinding.ActivityCommunitySearchBinding
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.show.fragment.CalraRenFragment
import com.dratetia.mall.ui.show.fragment.SearchUserFragment
import com.dratetia.mall.ui.show.fragment.SquareListFragment
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import log.Logger
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter

class CommunitySearchActivity : BaseActivity<ActivityCommunitySearchBinding>() {

    /**
     * Lazy because resources cannot be read in a field initializer before the Activity has its
     * context; the first access is in initView.
     */
    private val defaultSearchHint: String by lazy { getString(R.string.community_search_default) }

    /**
     * Kept as fields so performSearch reaches the same instances the pager shows, rather than
     * looking them up through the fragment manager.
     */
    private val squareFragment = SquareListFragment.newInstance("search")

    private val searchUserFragment = SearchUserFragment.newInstance()

    private val calraRenFragment = CalraRenFragment.newInstance(35)

    /**
     * Lazy because the intent is not set while fields are initialized. A missing or null extra
     * falls back to 0, the square tab.
     */
    private val initialPosition: Int by lazy { intent.getIntExtra("POSITION", 0) }

    override fun initView() {
        super.initView()

        mViewBinding.searchView.setHint(defaultSearchHint)
        mViewBinding.searchView.setSearch { searchKey -> onSearchSubmitted(searchKey) }
        mViewBinding.searchView.setRadius(34)
        mViewBinding.searchView.setBgColorRes(R.color.color_f0f0f0)
        mViewBinding.searchView.setLeftIcon(R.drawable.ic_search_gray)
        mViewBinding.searchView.isEnableSearchBtn(false)
        mViewBinding.tvCancel.setOnClickListener { view -> onCancelClicked(view) }

        // 标签滑动指示器配置
        initMagicIndicator()

        // With only three pages, a limit of 3 keeps every other page retained, so no tab's
        // fragment is torn down when the user switches tabs.
        mViewBinding.vpContent.offscreenPageLimit = 3
        mViewBinding.vpContent.adapter = CommonViewPageAdapter(supportFragmentManager, arrayOfNulls<Fragment>(3).also {
            it[0] = squareFragment
            it[1] = searchUserFragment
            // handTabIndex is 2, which fills the last slot; the third title in initMagicIndicator
            // must describe this fragment.
            it[handTabIndex] = calraRenFragment
        })
        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.vpContent)
        // Set after the adapter and indicator are bound, so the indicator follows the jump to the
        // starting tab.
        mViewBinding.vpContent.currentItem = this.initialPosition

    }

    private fun onSearchSubmitted(searchKey: String) {
        performSearch(searchKey)
    }

    private fun onCancelClicked(view: View) {
        onBackPressed()
    }

    private fun initMagicIndicator() {
        // Title i labels page i, so this order must stay in step with the fragment array in
        // initView.
        val header = listOf(getString(R.string.community_name), getString(R.string.community_user), getString(R.string.square_hand))
        mViewBinding.magicIndicator.navigator = CommonMagicNavigatorAdapter.navigator(
            CommonMagicBean(
                activity = getActivity(),
                nameList = header,
                vpContent = mViewBinding.vpContent,
                indicatorType = 1,
                selectedColor = R.color.color_333333,
                normalColor = R.color.color_999999,
                textSize = AutoSizeUtils.pt2px(getActivity(), 12f).toFloat(),
                indicatorWidth = AutoSizeUtils.pt2px(getActivity(), 17f).toFloat(),
                indicatorHeight = AutoSizeUtils.pt2px(getActivity(), 2f).toFloat(),
                indicatorColor = R.color.color_A000CA
            )
        )
    }

    private fun performSearch(searchKey: String) {
        // Null or "" shows a toast and nothing is searched. A blank string such as " " is not
        // empty, so it is still sent to all three tabs.
        if (TextUtils.isEmpty(searchKey)) {
            toastShort(getString(R.string.app_search_null))
            return
        }

        Logger.d("开始搜索")
        hideKeyboard(getActivity())
        squareFragment.searchData(searchKey)

        searchUserFragment.search(searchKey)
        calraRenFragment.setCategoryCode(searchKey)
    }

    fun hideKeyboard(activity: Activity) {
        // Without a focused view or window token there is nothing to hide, and the call does
        // nothing.
        if (activity.currentFocus != null && activity.currentFocus!!.applicationWindowToken != null) {
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                activity.currentFocus!!.applicationWindowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    companion object {

        fun start(context: Context, position: Int?) {
            Intent(context, CommunitySearchActivity::class.java).apply {
                putExtra("POSITION", position)
                context.startActivity(this)
            }
        }

        /**
         * 二手tab index
         */
        const val handTabIndex = 2
    }

    /**
     * Puts the keyword in the box and then runs the same checks and three-way dispatch as a submit
     * from the search view; an empty keyword only shows the toast.
     */
    fun setSearchKeyword(str: String) {
        mViewBinding.searchView.setText(str)
        performSearch(str)
    }
}
