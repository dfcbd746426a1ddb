/*
 * Shows the same-city membership combos, lets the user pick one and read its rights, requires the
 * agreement toggle, then pays for or submits the order. initView wires the views, attaches the
 * LiveData observers in bindData and only then starts the loads. comboList is shared by the combo
 * adapter, the details list and the submit step, and comboAdapter.selectedPosition is the index
 * into it. A paid order leaves through WeChat and comes back as a ThirdPartyPayEvent. A free order
 * comes back through a callback. Both paths end in handlePayResult.
 */
package com.dratetia.mall.ui.samecity

import android.os.Bundle
import android.text.TextUtils
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.samecity.ComboBean
import com.dratetia.mall.bean.samecity.SameCityOrderInfoBean
import com.dratetia.mall.bean.samecity.SameCityOrderParams
import com.dratetia.mall.databinding.ActivitySameCityOrderSubmitBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel
import com.dratetia.mall.ui.common.ProtocolDetailActivity
import com.dratetia.mall.ui.samecity.adapter.SameCityOrderAdapter
import com.dratetia.mall.ui.samecity.adapter.SameCityOrderInfoAdapter
import com.dratetia.mall.ui.show.ShowPublishSuccessActivity
import com.dratetia.mall.util.ThirdPartyManager
import com.dratetia.mall.util.getAlpha
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.dratetia.mall.event.ThirdPartyPayEvent
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import screen.ScreenUtils

/**
 * 同城服务 - 提交订单界面
 */
class SameCityOrderSubmitActivity : BaseActivity<ActivitySameCityOrderSubmitBinding>() {

    // 当前选中的支付类型
    var selectedPayType = -1

    /** 设置当前选中的支付类型 */
    fun setPayType(payType: Int) {
        // Only 8 changes the WeChat check icon. Any other value is just stored, and submitOrder
        // always sends "wechat" whatever is stored here.
        selectedPayType = payType
        if (payType == 8) {
            mViewBinding.ivWeixin.setImageResource(R.drawable.ic_select_pay_sel)
        }
    }

    // 协议是否选中
    var agreementChecked = false

    // 同城套餐列表
    private val comboList = arrayListOf<ComboBean>()
    /**
     * The adapter is built on the same list instance, so clearing or filling comboList followed by
     * a notify call is enough to redraw it.
     */
    private val comboAdapter by lazy { SameCityOrderAdapter(comboList) }

    // 同城套餐详情介绍列表
    private val infoList = arrayListOf<SameCityOrderInfoBean>()
    private val infoAdapter by lazy { SameCityOrderInfoAdapter(infoList) }

    @get:ViewModel
    private val sameCityViewModel by lazy {
        ViewModelProvider(this).get(SameCityViewModel::class.java)
    }

    override fun initView() {
        super.initView()

        mViewBinding.titleBar.setBackClick {
            finish()
        }

        mViewBinding.titleBar.transparentBg()
        mViewBinding.titleBar.styleWhite()

        // 设置标题字体
        val alimamaShuHeiTi = typefaceAlimamaShuHeiTi(this)
        mViewBinding.tvInfoTitle.typeface = alimamaShuHeiTi
        mViewBinding.tvTcTitle.typeface = alimamaShuHeiTi

        // 设置套餐列表
        mViewBinding.rvList.adapter = comboAdapter
        // Item animations are turned off, so the full refreshes below redraw without change
        // animations.
        mViewBinding.rvList.itemAnimator = null
        comboAdapter.setOnItemClickListener { adapter, view, position ->
            comboAdapter.selectedPosition = position
            // A full redraw clears the check on the old item, and refreshInfoList then rebuilds
            // the details for the new position.
            comboAdapter.notifyDataSetChanged()
            refreshInfoList()
        }

        // 监听协议选中事件
        mViewBinding.llAgreement.setOnClickListener {
            // This flag is only read by submitOrder, which refuses to proceed while it is false.
            agreementChecked = !agreementChecked
            if (agreementChecked) {
                mViewBinding.ivAgreementChecked.setImageResource(R.drawable.ic_select_pay_sel)
            } else {
                mViewBinding.ivAgreementChecked.setImageResource(R.drawable.ic_select_pay_nor)
            }
        }

        // 用户协议
        mViewBinding.tvUserProtocol.setOnClickListener {
            val title = getString(R.string.same_city_protocol_title)
            ProtocolDetailActivity.start(this, title, "SAMECITY_VIP_PROT")
        }

        // 选择微信支付
        mViewBinding.llWeixin.setOnClickListener {
            setPayType(8)
        }

        // 提交
        mViewBinding.btnSubmit.setOnClickListener {
            SingleClick.click {
                submitOrder()
            }
        }

        // 设置详情介绍列表
        mViewBinding.rvInfoList.adapter = infoAdapter
        mViewBinding.rvInfoList.itemAnimator = null
        // With nested scrolling off, the details list scrolls together with the outer
        // NestedScrollView instead of scrolling on its own.
        mViewBinding.rvInfoList.isNestedScrollingEnabled = false
        mViewBinding.rvInfoList.addItemDecoration(
            LinearItemDecoration.Builder(activity)
                .setDividerHeight(AutoSizeUtils.pt2px(activity, 0.5f)).isShowLastDivider(false)
                .setDividerColor(R.color.windowBackground).setOrientation(RecyclerView.VERTICAL)
                .build()
        )

        val statusHeight = ScreenUtils.getStatusBarHeight(activity)
        // The height is the status bar plus a 44pt bar converted to pixels. For example, a 72px
        // status bar and a 132px bar give 204px, which is also the scroll threshold below.
        val titleHeight = statusHeight + AutoSizeUtils.pt2px(this, 44f)
        mViewBinding.ivTitleBg.layoutParams.height = titleHeight
        // The background starts fully transparent and getAlpha raises it as scrollY approaches
        // titleHeight.
        mViewBinding.ivTitleBg.alpha = 0f
        // 适配状态栏，滑动 图层 渐变
        mViewBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            mViewBinding.ivTitleBg.alpha = getAlpha(scrollY, titleHeight)
            // titlebar颜色黑白修改
            if (scrollY > titleHeight) {
                // Once the content scrolls past the title area, the icons turn black over the
                // now-visible background. At or below titleHeight they stay white: with 204px,
                // scrollY 205 gives black and 204 gives white.
                mViewBinding.titleBar.styleBlack()
            } else {
                mViewBinding.titleBar.styleWhite()
            }
        })

        // The marquee stays hidden until showMarquee receives at least one type name.
        mViewBinding.marqueeView.gone()

        setPayType(8) // 默认选中微信
        // The observers are attached before the loads start, so no result is missed.
        bindData()
        loadData()
    }

    /**
     * 注册订阅事件
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity receives ThirdPartyPayEvent only between this registration and the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this)
    }

    /**
     * 解除注册订阅事件
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        sameCityViewModel.loadTypeNames()
        sameCityViewModel.loadComboPage()
    }

    private fun bindData() {
        sameCityViewModel.typeNames.observe(this) { types ->
            showMarquee(types.filterNotNull())
        }

        // Each page replaces the whole combo list. A null list leaves comboList empty, and
        // refreshInfoList then clears the details.
        sameCityViewModel.comboPage.observe(this) { page ->
            comboList.clear()
            page.list?.let { comboList.addAll(it) }
            // The selection is reset to the first combo, because an old index could be beyond the
            // end of the new list.
            comboAdapter.selectedPosition = 0
            comboAdapter.notifyDataSetChanged()
            refreshInfoList()
        }
    }

    /** 刷新详情介绍列表数据 */
    private fun refreshInfoList() {
        infoList.clear()
        // This guard stops the indexing below from failing when no combos are loaded.
        if (comboList.isEmpty()) {
            infoAdapter.notifyDataSetChanged()
            return
        }

        // comboRightObj can be null. In that case only the count row is added, showing 0.
        val comboRightObj = comboList[comboAdapter.selectedPosition].comboRightObj

        val get_circle_count = getString(R.string.same_city_order_info_title)
        // A null circleCount is formatted as "0".
        val countString = getString(
            R.string.same_city_order_info_count,
            (comboRightObj?.circleCount ?: 0).toString()
        )
        infoList.add(SameCityOrderInfoBean(get_circle_count, countString))

        // Each optional right row is added only when its text is neither null nor empty, and the
        // rows always appear in this fixed order.
        if (!TextUtils.isEmpty(comboRightObj?.gainRight))
            infoList.add(
                SameCityOrderInfoBean(
                    getString(R.string.same_city_order_gain_right_title),
                    comboRightObj?.gainRight
                )
            )
        if (!TextUtils.isEmpty(comboRightObj?.levelName))
            infoList.add(
                SameCityOrderInfoBean(
                    getString(R.string.same_city_order_level_name_title),
                    comboRightObj?.levelName
                )
            )
        if (!TextUtils.isEmpty(comboRightObj?.searchRight))
            infoList.add(
                SameCityOrderInfoBean(
                    getString(R.string.same_city_order_search_right_title),
                    comboRightObj?.searchRight
                )
            )
        if (!TextUtils.isEmpty(comboRightObj?.dedicatedCustomerRight))
            infoList.add(
                SameCityOrderInfoBean(
                    getString(R.string.same_city_order_dedicated_customer_right_title),
                    comboRightObj?.dedicatedCustomerRight
                )
            )
        if (!TextUtils.isEmpty(comboRightObj?.showRight))
            infoList.add(
                SameCityOrderInfoBean(
                    getString(R.string.same_city_order_show_right_title),
                    comboRightObj?.showRight
                )
            )
        if (!TextUtils.isEmpty(comboRightObj?.otherPlaceRight))
            infoList.add(
                SameCityOrderInfoBean(
                    getString(R.string.same_city_order_other_place_right_title),
                    comboRightObj?.otherPlaceRight
                )
            )
        if (!TextUtils.isEmpty(comboRightObj?.topRight))
            infoList.add(
                SameCityOrderInfoBean(
                    getString(R.string.same_city_order_top_right_title),
                    comboRightObj?.topRight
                )
            )
        infoAdapter.notifyDataSetChanged()
    }

    /**
     * 提交订单
     */
    private fun submitOrder() {
        // The checks run in order: an empty combo list is reported first, then a missing
        // agreement.
        if (comboList.isEmpty()) {
            toastShort(getString(R.string.same_city_order_submit_null))
            return
        }
        if (!agreementChecked) {
            toastShort(getString(R.string.same_city_order_submit_alert))
            return
        }
        // selectedPosition is set by the page observer or by a click, so it is always within
        // comboList here.
        val selectedCombo = comboList[comboAdapter.selectedPosition]
        val params = SameCityOrderParams().apply {
            // The id is null when there is no current user or no sameCityInfo.
            sameCityId = UserRepository.getCurrent()?.sameCityInfo?.id // 同城Id
            amount = selectedCombo.price // 套餐价格
            comboId = selectedCombo.comboId // 套餐id
            payType = "wechat"
            tradeType = "App" // 支付方式
        }

        // The button stays disabled until one of the two request callbacks below re-enables it,
        // which blocks repeat submits.
        mViewBinding.btnSubmit.disable()
        // 支付总价大于0跳转微信支付，否则直接请求下单接口
        if ((params.amount ?: 0.0) > 0.0) {
            // A null price counts as 0.0. A price of 9.9 goes through WeChat pay, while 0.0 is
            // submitted directly as a free order.
            sameCityViewModel.requestWeChatPay(params) {
                mViewBinding.btnSubmit.enable()
                // A null pay result only re-enables the button. The outcome of a started payment
                // arrives later through onEvent.
                if (it != null) {
                    // 发起调用微信支付
                    ThirdPartyManager.payWeiXinMall(this, it)
                }
            }
            return
        }
        // For a free order, any non-null response counts as success. A null response only
        // re-enables the button.
        sameCityViewModel.submitOrder(params) {
            mViewBinding.btnSubmit.enable()
            it?.let {
                handlePayResult(true)
            }
        }
    }

    /**
     * On success this updates the cached user, opens the success page and closes this screen. On
     * failure the user stays here and sees a toast.
     */
    private fun handlePayResult(result: Boolean) {
        if (result) {
            Logger.logE("跳转支付成功、失败页面 $result")

            // isFirst is true only when expire is exactly true. A null user or null sameCityInfo
            // gives false.
            val isFirst = UserRepository.getCurrent()?.sameCityInfo?.expire == true

            // 修改用户有效期
            if (isFirst) {
                // This changes the cached user object and then persists it, so later reads see the
                // membership as active.
                UserRepository.getCurrent()?.sameCityInfo?.expire = false
                UserRepository.save(UserRepository.getCurrent())
            }


            // 支付成功跳转到支付成功页面
            ShowPublishSuccessActivity.start(
                this,
                48,
                result
            )


            // The success page is started before this screen finishes, so going back does not
            // return to the order form.
            finish()
        } else {
            toastShort(getString(R.string.app_pay_error))
        }
    }

    /**
     * Events are delivered on the main thread, so handlePayResult can update the UI directly.
     * Every event received while registered is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ThirdPartyPayEvent) {

        Logger.info("同城套餐订单 接收Event刷新回调 ${event.isSuccess}")
        handlePayResult(event.isSuccess)

    }

    /**
     * The list has already had its nulls filtered out in bindData. An empty list hides the marquee
     * again.
     */
    private fun showMarquee(typeNames: List<String>) {
        if (typeNames.isEmpty()) {
            mViewBinding.marqueeView.gone()
        } else {
            mViewBinding.marqueeView.visible()
            mViewBinding.marqueeView.startWithList(typeNames)
        }
    }
}
