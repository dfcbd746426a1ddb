/*
 * Presents three fixed tabs in a ViewPager, each an SActivityFragment created with a status id,
 * alongside a horizontal selector list built from matching TopicBean entries. Tapping a selector
 * item moves the pager. Selecting a page asks that page's fragment to load and moves the selector
 * highlight. The topics list and the fragments array are filled in the same order, so a selector
 * position and a pager index refer to the same tab.
 */
package com.dratetia.mall.ui.show.fragment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.quaromex.klib.mvvm.LoadingState
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.show.TopicBean
import com.dratetia.mall.databinding.FragmentSActivityBinding
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.show.adapter.ActivitySelectAdapter
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class SActivityClassFragment : BaseFragment<FragmentSActivityBinding>() {

    /**
     * Assigned in setupTabs and read by refreshCurrentItem to find the visible page.
     */
    var pageAdapter : CommonViewPageAdapter? = null


    private val topics= mutableListOf<TopicBean>()

    override fun initView() {
        super.initView()
        mViewBinding.rvActivity.adapter = selectAdapter
        mViewBinding.rvActivity.itemAnimator = null
        mViewBinding.rvActivity.addItemDecoration(
            LinearItemDecoration.Builder(
                requireContext()
            )
                .setOrientation(RecyclerView.HORIZONTAL)
                .setDividerHeight(AutoSizeUtils.pt2px(requireContext(),10.0f)).build())
        // The clicked position is used directly as the pager index, which relies on topics and
        // fragments sharing their order.
        selectAdapter.setOnItemClickListener { adapter, view, position ->
            mViewBinding.vpContent.currentItem = position
        }
        setupTabs()
    }

    private fun setupTabs() {
        // Clearing first keeps a repeated initView from adding the three topics twice.
        topics.clear()
        val title01 = getString(R.string.s_activity_class_frgment_in)
        topics.add(TopicBean(id = 1, topicName = title01))

        val title02 = getString(R.string.s_activity_class_fragment_start)
        topics.add(TopicBean(id = 0, topicName = title02))

        val title03 = getString(R.string.s_activity_class_fragment_end)
        topics.add(TopicBean(id = 2, topicName = title03))

        // The array is sized from topics, but the three slots are filled by fixed index. Their ids
        // 1, 0 and 2 match the topic ids added above, so tab i shows topic i.
        val fragments = arrayOfNulls<Fragment>(topics.size)
        fragments[0] = SActivityFragment.newInstance(1)
        fragments[1] = SActivityFragment.newInstance(0)
        fragments[2] = SActivityFragment.newInstance(2)
        pageAdapter = CommonViewPageAdapter(childFragmentManager,fragments)
        mViewBinding.vpContent.adapter = pageAdapter

        mViewBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // The cast holds because every slot in the array built above is an
                // SActivityFragment.
                val fragment = fragments[position]
                (fragment as SActivityFragment).loadData(false,true)
                // The selector is redrawn in full so the old highlight is cleared and the new one
                // is drawn.
                selectAdapter.selectedPosition = position
                selectAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onPageLoadingStateChanged(loadingState: LoadingState) {
        when(loadingState){
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE ->  mViewBinding.pageStateSwitcher.showNetworkErrorView()
            LoadingState.SUCCESS -> {
                mViewBinding.pageStateSwitcher.showContentView()
            }
            else->{}
        }
    }

    /**
     * Created on first use in initView, holding the same topics list that setupTabs fills.
     */
    private val selectAdapter by lazy {
        ActivitySelectAdapter(topics)
    }

    fun refreshCurrentItem() {
        // This looks up the fragment for the pager's current index and stops its scrolling.
        var fragment =  pageAdapter?.getItem(mViewBinding.vpContent.currentItem)
        (fragment as SActivityFragment).stopScroll()
    }

}
