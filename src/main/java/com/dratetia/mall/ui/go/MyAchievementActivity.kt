/*
 * Shows the user's achievement badges in three tabs under a header giving the badge total, with
 * one AchievementFragment per type name from AchievementFragment's companion. The total comes from
 * the "MODEL_NUMBER" extra when that value is zero or more. A negative value instead makes the
 * activity fetch the figure through GoViewModel.loadDataCenter. initView sets or requests the
 * header before building the pager.
 */
package com.dratetia.mall.ui.go

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.databinding.ActivityMyAchievementBinding
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.go.fragment.AchievementFragment
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * 描述：我的成就
 */
class MyAchievementActivity :BaseActivity<ActivityMyAchievementBinding>() {
    companion object{
        /**
         * total defaults to 0, so callers that omit it show a count of 0 rather than triggering a
         * load; pass a negative number to request loading.
         */
        fun start(context: Context, total: Int? = 0) {
            Intent(context, MyAchievementActivity::class.java).apply {
                putExtra("MODEL_NUMBER", total)
                context.startActivity(this)
            }
        }
    }

    private val nameList by lazy { AchievementFragment.fishingTypeName.let { f -> arrayOf(f, AchievementFragment.specialTypeName,AchievementFragment.challengeTypeName) } }
    /**
     * A missing extra also reads as 0.
     */
    private val total by  lazy { intent.getIntExtra("MODEL_NUMBER", 0) }

    @get:ViewModel
    private val viewModel: GoViewModel by lazy { ViewModelProvider(this)[GoViewModel::class.java] }

    override fun initView() {
        super.initView()

        mViewBinding.titleBar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        total.let {
            // Negative totals act as an unknown marker: e.g. -1 loads the data center, while 7 is
            // formatted straight into the badge-count string.
            if (it < 0){
                loadData(false)
            }else{
                mViewBinding.tvTotal.text = getString(R.string.my_achievement_badge_count, "$it")
            }
        }
        setupViewPager()
    }

    private fun loadData(silent: Boolean) {
        viewModel.loadDataCenter(silent){
            // A missing badge or count shows as 0.
            mViewBinding.tvTotal.text = getString(R.string.my_achievement_badge_count, "${it.badge?.count ?: 0}")
        }
    }

    private fun setupViewPager() {
        // The array is sized from nameList so that tabs and pages stay index-aligned, and each
        // fragment is created with its tab's own name.
        val fragments = arrayOfNulls<Fragment>(nameList.size)
        nameList.forEachIndexed { index, s ->
            fragments[index] = AchievementFragment.newInstance(s)
        }

        mViewBinding.magicIndicator.setNavigator(
            CommonMagicNavigatorAdapter.navigator(
                CommonMagicBean(
                    activity = getActivity(),
                    nameList = nameList.toList(),
                    vpContent = mViewBinding.viewPage,
                    indicatorType = 1,
                    textSize = AutoSizeUtils.pt2px(this, 14f).toFloat(),
                    normalColor = R.color.color_777777,
                    indicatorWidth = AutoSizeUtils.pt2px(this, 37f).toFloat(),
                    indicatorHeight = AutoSizeUtils.pt2px(this, 3f).toFloat()
                )
            )
        )
        mViewBinding.viewPage.adapter = CommonViewPageAdapter(supportFragmentManager, fragments)
        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.viewPage)
    }
}
