/*
 * Shows the user's orders in three swipeable tabs (all, completed, cancelled), each backed by its
 * own OrderListFragment. The search box sends a non-empty keyword to SearchOrderActivity. gotoThis
 * passes a 1-based flag, and defaultIndex turns it into the 0-based tab index that is selected
 * after the pager adapter is set.
 */
package com.dratetia.mall.ui.order

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityMyOrderListBinding
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * @description: 我的订单列表
 */
class MyOrderListActivity : BaseActivity<ActivityMyOrderListBinding>() {
    private val orderTypeArr = arrayOf("全部", "已完成", "已取消")
    /**
     * The flag is 1-based, so subtracting 1 gives the tab index. For example, FLAG_ORDER_COMPLETE
     * (2) selects tab 1, and a missing extra falls back to FLAG_ORDER_ALL (1), which selects tab
     * 0.
     */
    private val defaultIndex by lazy { intent.getIntExtra(FLAG, FLAG_ORDER_ALL) - 1 }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.etSearch.hint = "输入品牌名/商品名称/订单号查询"

        mViewBinding.titleBar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The limit equals the tab count, so the pager keeps all three fragments alive and does
        // not recreate them while swiping.
        mViewBinding.vpContent.offscreenPageLimit = orderTypeArr.size
        mViewBinding.titleBar.tvSearch.setOnClickListener {
            searchOrder()
        }
        mViewBinding.titleBar.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchOrder()
            }
            // Returning false means the editor action is not reported as consumed, even after a
            // search is started.
            false
        }
        initMagicIndicator()
    }


    private fun searchOrder() {
        val keyword = mViewBinding.titleBar.etSearch.text.toString()
        // An empty keyword only shows a toast, so the search screen is never opened with blank
        // text.
        if (TextUtils.isEmpty(keyword)) {
            toastShort("请输入品牌名/商品名称/订单号进行查询")
            return
        }
        SearchOrderActivity.gotoThis(activity, keyword)
    }

    private fun initMagicIndicator() {
        val typeNameArr = mutableListOf<String>()
        val fragments = arrayOfNulls<Fragment>(orderTypeArr.size)
        orderTypeArr.forEachIndexed { index, orderType ->
            typeNameArr.add(orderType)
            // The tab index becomes the fragment's status filter: tab 0 passes an empty string,
            // and tabs 1 and 2 pass "1" and "2". Each tab starts with an empty keyword.
            fragments[index] = OrderListFragment.newInstance(if (index == 0) "" else index.toString(), "")
        }

        mViewBinding.magicIndicator.navigator = CommonMagicNavigatorAdapter.navigator(activity, typeNameArr, mViewBinding.vpContent)
        mViewBinding.vpContent.adapter = CommonViewPageAdapter(supportFragmentManager, fragments)
        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.vpContent)

        //设置默认页
        mViewBinding.vpContent.currentItem = defaultIndex
    }


    companion object {
        private const val FLAG = "FLAG"
        const val FLAG_ORDER_ALL = 1
        const val FLAG_ORDER_COMPLETE = 2
        const val FLAG_ORDER_CANCEL = 3
        /**
         * flag should be one of the FLAG_ORDER_* values, because defaultIndex reads it back as a
         * tab index.
         */
        fun gotoThis(context: Context, flag: Int) {
            context.startActivity(
                Intent(context, MyOrderListActivity::class.java).apply {
                    putExtra(FLAG, flag)
                }
            )

        }
    }
}
