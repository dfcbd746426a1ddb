/*
 * Shows score categories as tabs over a ViewPager, one ScoreFragment per category, with a leading
 * tab for all categories. initView styles the title bar, wires retry and the category observer,
 * then asks ScoreViewModel for the categories. Each emission of scoreTypes rebuilds the shared
 * scoreTypes and titles lists and replaces the indicator navigator and the pager adapter. The
 * loading state switches pageStateSwitcher between loading, content and network-error views, and
 * retry repeats the request.
 */
package com.dratetia.mall.ui.score

import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.goto
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.bean.score.ScoreTypeBean
import com.dratetia.mall.databinding.ActivityScoreBinding
import com.dratetia.mall.mvvm.viewmodel.ScoreViewModel
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.score.fragment.ScoreFragment
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper

class ScoreActivity : BaseActivity<ActivityScoreBinding>() {
    @get:ViewModel
    private val scoreViewModel: ScoreViewModel by lazy {
        ViewModelProvider(this).get(ScoreViewModel::class.java)
    }

    /**
     * Tab labels, index-aligned with the fragments built in bindTabs; cleared and refilled on
     * every rebuild.
     */
    private val titles = ArrayList<String>()
    /**
     * Categories currently shown as tabs, always starting with the all entry added in bindData.
     */
    private var scoreTypes: MutableList<ScoreTypeBean> = ArrayList()

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.run {
            transparentBg()
            styleWhite()
            setBackClick {
                onBackPressed()
            }
            setTitle(getString(R.string.score_title))
            setMoreText(getString(R.string.score_my_submit), this@ScoreActivity, textColor = R.color.white) {
                //跳转到我的评分
                SingleClick.click{
                    getActivity().goto(ScoreMyActivity::class.java)
                }
            }
            titleView.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            titleView.typeface = typefaceAlimamaShuHeiTi(this@ScoreActivity)
        }
        // Retry and the observer are wired before loadData, so the first response already has a
        // consumer.
        setupRetry()
        bindData()
        loadData()
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        // Any state other than these three leaves the current view unchanged.
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            else -> {}
        }
    }

    private fun bindTabs(scoreTypes: List<ScoreTypeBean>) {
        titles.clear()
        // One slot per category, and the loop fills every slot. For example, the all tab plus two
        // fetched types gives three titles and three fragments, with index 0 being the all tab.
        val fragments = Array<Fragment?>(scoreTypes.size) { null }
        scoreTypes.forEachIndexed { index, item ->
            titles.add(item.title ?: "")
            // The all entry is built with only a title, so its fragment receives whatever id
            // ScoreTypeBean defaults to.
            fragments[index] = ScoreFragment.newInstance(item.id)
        }

        mViewBinding.magicIndicator.navigator = CommonMagicNavigatorAdapter.navigator(
            CommonMagicBean(
                activity = getActivity(),
                nameList = titles.toList(),
                vpContent = mViewBinding.vpContent,
                indicatorType = 1,
                selectedColor = R.color.white,
                normalColor = R.color.color_999999,
                textSize = AutoSizeUtils.pt2px(this, 15F).toFloat(),
                indicatorRoundRadius = AutoSizeUtils.pt2px(this, 3F).toFloat(),
                indicatorWidth = AutoSizeUtils.pt2px(this, 24F).toFloat(),
                indicatorHeight = AutoSizeUtils.pt2px(this, 3F).toFloat(),
                indicatorColor = R.color.color_D6B7FF,
                leftMargin = AutoSizeUtils.pt2px(this, 15F)
            )
        )
        mViewBinding.vpContent.adapter = CommonViewPageAdapter(supportFragmentManager, fragments)
        // Links the indicator to the pager so that swiping and tab taps stay in step.
        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.vpContent)
        mViewBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }

        })
    }

    private fun bindData() {
        scoreViewModel.scoreTypes.observe(this) {
            // Cleared first so that repeated emissions, such as after a retry, do not append
            // duplicate tabs.
            scoreTypes.clear()
            scoreTypes.add(ScoreTypeBean(title = getString(R.string.app_all)))
            // A null or empty result still yields a single tab, the all tab.
            if (!it.isNullOrEmpty()) {
                scoreTypes.addAll(it)
            }
            bindTabs(scoreTypes)
        }
    }

    private fun setupRetry() {
        mViewBinding.pageStateSwitcher.setOnRetryClickListener(View.OnClickListener {
            loadData()
        })
    }

    private fun loadData() {
        // Results come back through the scoreTypes observer registered in bindData.
        scoreViewModel.loadScoreTypes()
    }

}
