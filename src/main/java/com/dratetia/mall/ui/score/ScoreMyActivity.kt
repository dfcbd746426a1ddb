/*
 * Shows the user's own score area as two fixed tabs, collect and my score, in a ViewPager driven
 * by a magic indicator. start launches the activity with a tab position in the ID extra.
 * initMagicIndicator builds both tabs and then selects that position.
 */
package com.dratetia.mall.ui.score

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.databinding.ActivityScoreMyBinding
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.score.fragment.ScoreCollectFragment
import com.dratetia.mall.ui.score.fragment.ScoreMyFragment
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * 我的评分(评分反馈)
 */
class ScoreMyActivity : BaseActivity<ActivityScoreMyBinding>() {
    override fun initView() {
        super.initView()
        mViewBinding.titleBar.run {
            setBackClick {
                onBackPressed()
            }
            title = getString(R.string.score_my_title)
        }
        initMagicIndicator()
    }

    /**
     * Read lazily from the launching intent. It is 0, the collect tab, when the extra is absent.
     */
    private val index: Int by lazy {
        intent.getIntExtra("ID", 0)
    }

    private fun initMagicIndicator() {
        val names by lazy { arrayOf(
            getString(R.string.score_collect),
            getString(R.string.score_my)
        ) }
        // Sized from names, so the two fragments below must keep the same order as the labels:
        // index 0 is collect and index 1 is my score.
        val fragments = Array<Fragment?>(names.size) { null }
        fragments[0] = ScoreCollectFragment.newInstance()
        fragments[1] = ScoreMyFragment.newInstance()
        mViewBinding.magicIndicator.navigator = CommonMagicNavigatorAdapter.navigator(
            CommonMagicBean(
                activity = getActivity(),
                nameList = names.toList(),
                vpContent = mViewBinding.vpContent,
                indicatorType = 1,
                selectedColor = R.color.color_333333,
                normalColor = R.color.color_999999,
                textSize = AutoSizeUtils.pt2px(this, 15F).toFloat(),
                indicatorRoundRadius = 0F,
                indicatorWidth = AutoSizeUtils.pt2px(this, 25F).toFloat(),
                indicatorHeight = AutoSizeUtils.pt2px(this, 2F).toFloat(),
                indicatorColor = R.color.color_A000CA
            )
        )
        mViewBinding.vpContent.adapter = CommonViewPageAdapter(supportFragmentManager, fragments)
        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.vpContent)
        // Applied after the adapter is set, so the requested page exists. Passing 1 opens the
        // my-score tab.
        mViewBinding.vpContent.currentItem = index
    }

    companion object {
        /**
         * Stores position under the same ID key that index reads back.
         */
        fun start(context: Context, position: Int?) {
            val intent = Intent(context, ScoreMyActivity::class.java)
            intent.putExtra("ID", position)
            context.startActivity(intent)
        }
    }

}
