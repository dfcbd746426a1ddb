/*
 * Shows GroupGoodsMainFragment under a search bar. Tapping search opens GroupGoodsSearchActivity
 * with a JSON GroupGoodsListParamsBean that carries the fragment's selected city.
 */
package com.dratetia.mall.ui.group

import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.goto
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.business.GroupGoodsListParamsBean
import com.dratetia.mall.databinding.ActivityGroupGoodsMainBinding
import com.dratetia.mall.ui.group.fragment.GroupGoodsMainFragment
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.util.JsonUtil

class GroupGoodsMainActivity : BaseActivity<ActivityGroupGoodsMainBinding>() {

    /**
     * Kept as a lazy field so the search click reads from the same instance that was placed in
     * flContent.
     */
    val fragment: GroupGoodsMainFragment by lazy {
        GroupGoodsMainFragment.newInstance(3)
    }

    override fun initView() {
        super.initView()
        mViewBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        mViewBinding.rlSearch.setOnClickListener {
            // cityName is null when the fragment reports no selected city.
            val bean = GroupGoodsListParamsBean(
                cityName = fragment.selectedCityEvent()?.cityName)
            val beanJson = JsonUtil.toJSONString(bean)
            GroupGoodsSearchActivity.start(this,params = beanJson)
        }
        supportFragmentManager.beginTransaction().replace(R.id.flContent, fragment).commit()
    }

    override fun onBackPressed() {
        // Same rule as the list screen: with only one tracked activity, MainActivity is opened
        // before going back.
        if (AppManager.size() == 1) {
            goto(MainActivity::class.java)
        }
        super.onBackPressed()
    }
}
