/*
 * Shows the comments of one merchant or product in four pages, each a GroupGoodsCommentFragment,
 * under a header whose score comes from BusinessViewModel. initView builds the pager, indicator
 * and fragments array through setupViewPager, then requests the score. When a page is selected,
 * that page's fragment reloads. A GroupGoodsCommentEvent received on the main thread reloads the
 * score and hands the event to the fragment on the visible page. The activity registers with the
 * default EventBus in onCreate and unregisters in onDestroy.
 */
package com.dratetia.mall.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.databinding.ActivityGroupGoodsCommentsBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.group.fragment.GroupGoodsCommentFragment
import com.dratetia.mall.util.toDoubleBigDecimal
import com.dratetia.mall.event.group.GroupGoodsCommentEvent
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Comment list with four tabs (all, new, with pictures, low score) under a shared score header.
 * The list refreshes on GroupGoodsCommentEvent.
 */
class GroupGoodsCommentsActivity : BaseActivity<ActivityGroupGoodsCommentsBinding>() {
    /**
     * Resolved lazily through ViewModelProvider, so it is scoped to this activity and kept across
     * configuration changes.
     */
    @get:ViewModel
    private val businessViewModel: BusinessViewModel by lazy { ViewModelProvider(this).get(BusinessViewModel::class.java) }

    /**
     * 标题数组
     */
    private val nameList: Array<String> by lazy {
        // Index i here is the tab label for fragments[i], and the array's size also sets
        // offscreenPageLimit in initView, so the order and count must match the four fragments.
        arrayOf(
                getString(R.string.all),
                getString(R.string.gourp_order_comment_new),
                getString(R.string.gourp_order_comment_pic),
                getString(R.string.gourp_order_comment_low),
        )
    }

    /**
     * 评论列表fragment数组
     */
    private val fragments = arrayOfNulls<Fragment>(4)

    private val merchantNo by lazy { intent.getStringExtra("MERCHANT_NO") }
    /**
     * Falls back to -1 when the FLAG extra is absent.
     */
    private val productType by lazy { intent.getIntExtra("FLAG",-1) }
    /**
     * Falls back to true when the STATUS extra is absent, matching the default in start.
     */
    private val isMerchant by lazy { intent.getBooleanExtra("STATUS",true) }

    private fun setupViewPager() {
        // The third argument is the tab index, 0 to 3, in the same order as nameList; all four
        // tabs share the merchant, type and merchant flag.
        fragments[0] = GroupGoodsCommentFragment.newInstance(merchantNo,productType,0,isMerchant)
        fragments[1] = GroupGoodsCommentFragment.newInstance(merchantNo,productType,1,isMerchant)
        fragments[2] = GroupGoodsCommentFragment.newInstance(merchantNo,productType,2,isMerchant)
        fragments[3] = GroupGoodsCommentFragment.newInstance(merchantNo,productType,3,isMerchant)

        // Sizes are given in pt and converted to pixels with AutoSizeUtils, so the tab text and
        // indicator scale with the screen.
        mViewBinding.magicIndicator.setNavigator(
                CommonMagicNavigatorAdapter.navigator(
                        CommonMagicBean(
                                activity,
                                nameList.toList(),
                                mViewBinding.viewPage,
                                1,
                                textSize = AutoSizeUtils.pt2px(this, 14f).toFloat(),
                                indicatorRoundRadius = AutoSizeUtils.pt2px(this, 3f).toFloat(),
                                indicatorWidth = AutoSizeUtils.pt2px(this, 24f).toFloat(),
                                indicatorHeight = AutoSizeUtils.pt2px(this, 3f).toFloat()
                        )
                )
        )
        // The adapter receives the array only after all four slots are filled, so no empty slot
        // reaches it.
        mViewBinding.viewPage.adapter = CommonViewPageAdapter(supportFragmentManager, fragments)
        // 将指示器与ViewPager进行绑定
        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.viewPage)
        // Only page selection is handled; the two scroll callbacks are left empty.
        mViewBinding.viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Each time a tab is shown it reloads. For example, swiping from tab 0 to tab 2
                // calls reloadWithLoading on fragments[2]. The cast requires every slot to hold a
                // GroupGoodsCommentFragment.
                var commentFragment = fragments[position]
                (commentFragment as GroupGoodsCommentFragment).reloadWithLoading()
            }

        })
    }

    private fun loadData() {
        businessViewModel.fetchStringData(
            merchantNo,
            callback = {
                mViewBinding.includeTop.scoreView.setScore(it.toString().toDoubleBigDecimal())
                mViewBinding.includeTop.tvRecommendNum.text = it.toString().toDoubleBigDecimal().toString()
            },
            false
        )
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        mViewBinding.titleBar.tvTitle.text = getString(R.string.group_goods_comment_title)

        // Keeps all four tabs alive offscreen, so switching tabs does not recreate fragments; the
        // refresh on switching comes from the page listener instead.
        mViewBinding.viewPage.offscreenPageLimit = nameList.size
        setupViewPager()
        loadData()
    }

    companion object {
        /**
         * The keys must match the ones read by the lazy fields above. merchantNo and flag may be
         * left null.
         */
        fun start(context: Context,merchantNo:String?=null,flag:Int?=null,status:Boolean=true) {
            val intent = Intent(context, GroupGoodsCommentsActivity::class.java)
            intent.putExtra("MERCHANT_NO",merchantNo)
            intent.putExtra("FLAG",flag)
            intent.putExtra("STATUS",status)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister call in onDestroy; without this registration onEventList is
        // never delivered.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because the handler updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventList(event: GroupGoodsCommentEvent) {
        Logger.log("评论列表 接收Event刷新回调")
        //刷新评价
        loadData()

        // Only the fragment on the visible tab gets the event; the other tabs refresh through
        // reloadWithLoading when they are selected.
        var commentFragment = fragments[mViewBinding.viewPage.currentItem]
        (commentFragment as GroupGoodsCommentFragment).onCommentReplyEvent(event)
    }
}
