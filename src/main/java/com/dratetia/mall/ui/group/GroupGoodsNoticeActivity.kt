/*
 * Shows a read-only notice page for one goods item passed in as JSON, and lets the user go on to
 * order confirmation. start packs the JSON string and a group number into the intent, and the lazy
 * fields read them back when initView runs. initView sets up the back button and a title
 * background that changes with scrolling, then loadGoods parses the JSON and bindGoods fills the
 * views. bindGoods uses the group number to choose between a group layout and a plain purchase
 * layout, and the product type to choose between a fishing-goods layout and a course layout.
 */
package com.dratetia.mall.ui.group

import android.content.Context
import android.content.Intent
import androidx.core.widget.NestedScrollView
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.business.BusinessGoodsBean
import com.dratetia.mall.databinding.ActivityGroupGoodsNoticeBinding
import com.dratetia.mall.ui.common.adapter.ImageBannerCommonAdapter
import com.dratetia.mall.util.getAlpha
import com.dratetia.mall.util.getDefaultDrawableIndicator
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.timeFormat
import com.zhpan.bannerview.BannerViewPager
import me.jessyan.autosize.utils.AutoSizeUtils
import screen.ScreenUtils

class GroupGoodsNoticeActivity : BaseActivity<ActivityGroupGoodsNoticeBinding>() {

    companion object {
        /**
         * groupNum defaults to -1, which the page treats as not a group purchase; any value above
         * -1 switches to the group layout.
         */
        fun start(context: Context, params: String? = null, groupNum: Int? = -1) {
            context.startActivity(
                Intent(context, GroupGoodsNoticeActivity::class.java).apply {
                    putExtra("PARAMS", params)
                    putExtra("MODEL_NUMBER", groupNum)
                }
            )
        }
    }

    private val params: String? by lazy { intent.getStringExtra("PARAMS") }

    /**
     * -1 is also the fallback when the extra is absent, so a page opened without a group number
     * shows the plain purchase layout.
     */
    private val groupNum: Int by lazy { intent.getIntExtra("MODEL_NUMBER",-1) }

    override fun initView() {
        super.initView()
        mViewBinding.apply {

            includeBack.apply {
                ivBack.setOnClickListener { finish() }
            }

            // status bar height plus the title bar height
            val elevation = ScreenUtils.getStatusBarHeight(getActivity()) + AutoSizeUtils.pt2px(this@GroupGoodsNoticeActivity, 44f)

            // The background is given the same height as the status bar plus the 44pt title bar,
            // and it starts fully transparent.
            ivTitleBg.apply {
                layoutParams.height = elevation
                setAlpha(0f)
            }

            // Each scroll recomputes the background alpha from the current vertical offset and
            // that bar height; the other listener arguments are ignored.
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                ivTitleBg.setAlpha(getAlpha(scrollY, elevation))
            })

        }

        loadGoods()
    }

    /**
     * Expects PARAMS to hold a BusinessGoodsBean as JSON; because of the non-null assertion, a
     * parse that returns null ends in an exception rather than an empty page.
     */
    private fun loadGoods() {
        val bean = JsonUtil.parseObject(params,BusinessGoodsBean::class.java)
        bindGoods(bean!!)
    }

    private fun bindGoods(bean: BusinessGoodsBean) {
        // For example, groupNum 0 gives the group title and shows llGroupAlert, while the default
        // -1 gives the purchase title and hides it.
        if(groupNum>-1){
            mViewBinding.tvTitle.setText("拼团商品须知")

            mViewBinding.llGroupAlert.visible()
        }else{
            mViewBinding.tvTitle.setText("购买商品须知")
            mViewBinding.llGroupAlert.gone()
        }
        mViewBinding.tvName.setText(bean.title)
        // The submit button forwards groupNum unchanged, so the confirmation page receives -1 for
        // a plain purchase.
        mViewBinding.btnSubmit.setOnClickListener {
            GroupOrderConfirmActivity.start(this,bean.productNo,groupNum)
        }

        // A null mediaAddress leaves the list empty, and the banner is still created with no
        // pages.
        val imageList: ArrayList<String> = arrayListOf()
        bean.mediaAddress?.let {
            imageList.addAll(it)
        }

        val bannerRadius = AutoSizeUtils.pt2px(this, 5f)
        val indicatorWidth = AutoSizeUtils.pt2px(this, 7f)
        (mViewBinding.bannerView as BannerViewPager<String>).apply {
            setAdapter(ImageBannerCommonAdapter(this@GroupGoodsNoticeActivity, centerCrop = true, isShowDetail = true))
            setIndicatorView(getDefaultDrawableIndicator(this@GroupGoodsNoticeActivity, bannerRadius, indicatorWidth))
            create(imageList)
        }

        // productType 1 gets the fishing-time, recovery-price and validity rows along with the
        // free-text description; every other type is shown as a course with coach, dates, hours
        // and descriptions.
        if(bean.productType==1){

            // Comparing the nullable flags with == true makes null behave like false, so a missing
            // fishingLimit or recovery shows the "not" string.
            if(bean.fishingLimit==true){
                mViewBinding.tvStateTime.setText(String.format(getString(R.string.group_goods_time),bean.fishingDuration))
            }else{
                mViewBinding.tvStateTime.setText(getString(R.string.group_goods_time_not))
            }
            if(bean.recovery==true){
                mViewBinding.tvStatePrice.setText(String.format(getString(R.string.group_goods_recovery),bean.recoveryPrice))
            }else{
                mViewBinding.tvStatePrice.setText(getString(R.string.group_goods_recovery_not))
            }
            mViewBinding.tvTime.setText(String.format(getString(R.string.business_order_group_validity),bean.validity))
            mViewBinding.tvStatePrice.visible()
            mViewBinding.llTime.visible()
            mViewBinding.llCourseTime.gone()

            mViewBinding.tvOther.setText(bean.productDescribe)
            mViewBinding.llCourseInfo.gone()
            mViewBinding.llCourseDetail.gone()
            mViewBinding.llOther.visible()
        }else{
            // For courses, tvStateTime is reused for the coach line, and the price row and
            // validity block are hidden.
            mViewBinding.tvStateTime.setText(getString(R.string.group_goods_sale_coach,bean.coachName))
            mViewBinding.tvStatePrice.gone()
            mViewBinding.llTime.gone()
            mViewBinding.llCourseTime.visible()
            mViewBinding.tvCourseTime.setText(String.format(getString(R.string.group_order_hours),bean.courseStartDate,bean.courseEndDate))
            // Dates are inserted as they are, while start and end times are cut down to HH:mm; the
            // same format string serves both rows.
            mViewBinding.tvCourseHours.setText(String.format(getString(R.string.group_order_hours),bean.courseStartTime?.timeFormat("HH:mm"),bean.courseEndTime?.timeFormat("HH:mm")))

            mViewBinding.llCourseInfo.visible()
            mViewBinding.llCourseDetail.visible()
            mViewBinding.llOther.gone()


            //courseDescribe 课程介绍
            mViewBinding.tvCourseDetail.setText(bean.courseDescribe)
            mViewBinding.tvCourseInfo.setText(bean.coachDescribe)
        }

        mViewBinding.tvBusinessService.setText(getString(R.string.group_order_not_refu))
        // A null reservation also shows app_no.
        if(bean.reservation==true){
            mViewBinding.tvReservation.setText(getString(R.string.app_yes))
        }else{
            mViewBinding.tvReservation.setText(getString(R.string.app_no))
        }

    }
}
