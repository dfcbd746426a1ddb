/*
 * Shows one topic's posts in two swipeable tabs, hot and latest, with the topic name as a header
 * and a publish button. The topic name and id come from intent extras. The name loses one leading
 * '#' before it is displayed and passed to PublishShowActivity. initViewPager builds the
 * indicator, then two SquareListFragment pages that share a one-element topic id list. It binds
 * the indicator to the pager and reloads a page's data each time that page is selected.
 */
package com.dratetia.mall.ui.show

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.databinding.ActivityShowTopicListBinding
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.show.fragment.SquareListFragment
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * 话题互动
 */
class ShowTopicListActivity: BaseActivity<ActivityShowTopicListBinding>() {

    private val topicName by lazy {
        // A missing extra becomes an empty string, so the '#' check and the display never see
        // null.
        intent.getStringExtra("TOPICS_NAME") ?: ""
    }
    private val topicId by lazy {
        // -1 when no id extra is present.
        intent.getIntExtra("TOPICS_ID", -1)
    }

    companion object{
        fun start(context: Context, topicName : String? = null, topicId: Int? = null) {
            context.startActivity(Intent(context, ShowTopicListActivity::class.java).apply {
                putExtra("TOPICS_NAME", topicName)
                putExtra("TOPICS_ID", topicId)
            })
        }
    }

    override fun initView() {
        super.initView()

        val binding = mViewBinding
        // 顶部bar
        binding.titleBar.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // 话题名称
        var name = topicName
        // Only a single leading '#' is removed, for example "#Summer" becomes "Summer".
        if (name.startsWith("#")) {
            name = name.substring(1, name.length)
        }
        binding.tvTopic.text = name

        // 发布
        binding.btnSubmit.setOnClickIfLogin(activity) {
            // Passes the stripped name rather than the raw extra, together with topicId.
            PublishShowActivity.start(this, topicId, name)
        }
        // 配置指示器
        initViewPager()
    }

    private fun initMagicIndicator() {
        val indicator = mViewBinding.magicIndicator
        // The tab labels must stay in the same order as the fragments in initViewPager: index 0 is
        // hot and index 1 is latest.
        indicator.navigator = CommonMagicNavigatorAdapter.navigator(
            CommonMagicBean(
                activity = activity,
                nameList = listOf(
                    getString(R.string.app_hot), // 热门
                    getString(R.string.show_list_topic_new), // 最新
                ),
                vpContent = mViewBinding.vpContent,
                indicatorType = 1,
                normalColor = R.color.color_999999,
                textSize = AutoSizeUtils.pt2px(activity, 15f).toFloat(),
                indicatorHeight = AutoSizeUtils.pt2px(this, 12f).toFloat(),
                indicatorWidth = AutoSizeUtils.pt2px(this, 12f).toFloat()
            )
        )
    }


    private fun initViewPager() {
        // The indicator's navigator is set before the adapter exists. The bind call below ties
        // them together once both are ready.
        initMagicIndicator()
        // Both pages receive the same list, which holds -1 when no topic id was given.
        val topicIds = arrayListOf(topicId)
        val arrayLists = arrayOf<Fragment?>(
            SquareListFragment.newInstance(
                "hot",
                null,
                topicIds,
                null,
                null,
                null,
                null,
                0
            ){
                // Each page gets its own fixed index (0 or 1) and a lambda that reads the pager's
                // current item at the time it is called.
                mViewBinding.vpContent.currentItem
            },
            SquareListFragment.newInstance(
                "latest",
                null, topicIds,
                null,
                null,
                null,
                null,
                1
            ) {
                mViewBinding.vpContent.currentItem
            }
        )

        // The array order defines the page order and must match the tab labels.
        mViewBinding.vpContent.adapter =
            CommonViewPageAdapter(supportFragmentManager, arrayLists)

        // Forwards the pager's scroll and selection events to the indicator so the tabs follow
        // swipes.
        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.vpContent)
        //滑动改变数据
        mViewBinding.vpContent.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Every selection reloads that page, including a return to a tab already loaded. The
            // cast relies on both entries being SquareListFragment.
            override fun onPageSelected(position: Int) {
                (arrayLists[position] as SquareListFragment).reloadData()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

}
