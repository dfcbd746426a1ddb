/*
 * Shows one group-buy order and lets the viewer act on it, with every choice driven by the order's
 * numeric status and by whether the screen was opened for a merchant. start packs the optional
 * extras, and the lazy properties read them back. initView wires the listeners, hides the optional
 * sections and calls loadData, whose callback stores the order, fills the fixed fields and ends in
 * refreshState, which sets the state text and the submit button. handleSubmit dispatches a button
 * tap on the same status and merchant flag, so the two must stay in step. Payment results and
 * finished comments arrive through EventBus subscribers, which either leave the screen or change
 * order.status locally and re-run refreshState.
 */
package com.dratetia.mall.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dratetia.mall.event.ThirdPartyPayEvent
import com.dratetia.mall.event.business.BusinessOrderEvent
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.GroupGoodsOrderParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.business.GroupGoodsOrderBean
import com.dratetia.mall.bean.business.GroupGoodsUserBean
import com.dratetia.mall.databinding.ActivityGroupOrderDetailBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.group.adapter.GroupGoodsDetailAvatarAdapter
import com.dratetia.mall.ui.show.ShowPublishSuccessActivity
import com.dratetia.mall.util.ThirdPartyManager
import com.dratetia.mall.util.divideToFirst
import com.dratetia.mall.util.timeFormat
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.widget.decoration.GridItemDecoration
import com.dratetia.mall.ui.dialog.group.GroupGoodsShareDialog
import com.dratetia.mall.ui.dialog.group.GroupGoodsLookDialog
import com.dratetia.mall.event.group.GroupGoodsCommentEvent
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupOrderDetailActivity : BaseActivity<ActivityGroupOrderDetailBinding>() {

    companion object {
        /**
         * Every argument is optional. An absent or null id, scanCode or groupCode reads back as
         * null, a null position as -1 and a null isMerchant as false, through the defaults in the
         * lazy properties below.
         */
        fun start(
            context: Context,
            id: String? = null,
            scanCode: String? = null,
            groupCode: String? = null,
            position: Int? = null,
            isMerchant: Boolean? = false
        ) {
            val intent = Intent(context, GroupOrderDetailActivity::class.java).apply {
                putExtra("ID", id)
                putExtra("SCAN_CODE", scanCode)
                putExtra("GROUP_CODE", groupCode)
                putExtra("POSITION", position)
                putExtra("STATUS", isMerchant)
            }
            context.startActivity(intent)
        }
    }

    @get:ViewModel
    private val viewModel: BusinessViewModel by lazy {
        ViewModelProvider(this).get(BusinessViewModel::class.java)
    }
    /**
     * Backs the avatar adapter and is rewritten in place by showGroupState, which may pad it with
     * empty beans, so it can differ from order.groupUsers.
     */
    private val groupUsers = mutableListOf<GroupGoodsUserBean>()
    /**
     * Null until the first successful load. Every handler reads it through ?., so a tap before
     * loading matches no status branch and does nothing.
     */
    private var order: GroupGoodsOrderBean? = null
    private val adapter by lazy {
        GroupGoodsDetailAvatarAdapter(this, groupUsers)
    }
    private val orderNo by lazy {
        intent.getStringExtra("ID")
    }

    /**
     * A non-empty scan code changes three things: loadData shows the empty view unless the status
     * is 1, status 1 gets a verify button, and that button completes the order with this code.
     */
    private val code by lazy {
        intent.getStringExtra("SCAN_CODE")
    }
    /**
     * A non-null group code enables the status-8 pay button in handleSubmit and sends a failed
     * payment to the result screen instead of a toast.
     */
    private val groupCode by lazy {
        intent.getStringExtra("GROUP_CODE")
    }
    @get:ViewModel
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }
    private val position by lazy {
        // -1 when the caller gave no list position; it is still forwarded in BusinessOrderEvent and
        // to the comment screen.
        intent.getIntExtra("POSITION", -1)
    }
    private val isMerchant by lazy {
        intent.getBooleanExtra("STATUS", false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered from onCreate to onDestroy, not onStart to onStop, so a ThirdPartyPayEvent posted
        // while the payment app is in front still reaches this screen. Every open instance
        // receives each event.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Listeners are set before loadData runs, so the retry button and the submit button work as
     * soon as content can appear.
     */
    override fun initView() {
        super.initView()
        mViewBinding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        mViewBinding.multiPage.setEmpty(Gravity.CENTER)
        mViewBinding.multiPage.setOnRetryClickListener {
            loadData()
        }
        // Returning true consumes the long press. Before loading, the text is empty, so nothing is
        // copied and no toast is shown.
        mViewBinding.tvOrderNo.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(view: View?): Boolean {
                val orderNo = mViewBinding.tvOrderNo.text.toString()
                if (!TextUtils.isEmpty(orderNo)) {
                    copy(orderNo)
                    toastShort("订单号已复制")
                }
                return true
            }
        })
        mViewBinding.titleBar.tvTitle.text = getString(R.string.group_goods_order_detail_title)
        //分享拼团码
        mViewBinding.rbShare.setOnClickListener {
            showGroupCode()
        }
        //拼团成员头像列表
        mViewBinding.rvList.addItemDecoration(
            GridItemDecoration.Builder(this)
                .horSize(AutoSizeUtils.pt2px(this, 8f))
                .verSize(AutoSizeUtils.pt2px(this, 8f))
                .build()
        )
        // Eight avatars per row, with 8pt gaps converted to pixels for the current screen.
        mViewBinding.rvList.layoutManager = GridLayoutManager(this, 8)
        // Any avatar tap opens the full member dialog. The lambda's position parameter shadows the
        // screen's own position property and is not used.
        adapter.setOnItemClickListener { adapter, view, position ->
            showGroupUsers()
        }
        mViewBinding.rvList.adapter = adapter
        mViewBinding.btnSubmit.setOnClickListener {
            handleSubmit()
        }

        // refreshState only ever makes these views visible, so hiding them here is their only
        // reset. After onCommentEvent re-runs refreshState, a button shown earlier stays visible
        // and only its label changes.
        mViewBinding.rlGroupShare.gone()
        mViewBinding.rlScan.gone()
        mViewBinding.rlGroupState.gone()
        mViewBinding.btnSubmit.gone()
        loadData()
    }

    /**
     * Only loading and failure are handled here. The content and empty views are chosen by the
     * loadData callback.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.multiPage.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.multiPage.showNetworkErrorView()
            }
            else -> {
            }
        }
    }

    /**
     * Called once from initView and again on every retry tap. Each successful result replaces
     * order and refills the views.
     */
    private fun loadData() {
        viewModel.loadGroupGoodsOrder(orderNo, code, groupCode) {
            order = it
            // A scanned order is shown only while its status is 1. For example, a scanned order
            // with status 7 gets the empty view, and refreshState is skipped.
            if (!TextUtils.isEmpty(code) && order?.status != 1) {
                mViewBinding.multiPage.showEmptyView()
                return@loadGroupGoodsOrder
            }
            mViewBinding.multiPage.showContentView()
            //商家信息
            mViewBinding.tvName.text = it.merchant?.merchantName
            mViewBinding.tvTitle.text = it.product?.title
            // Only the first product image is shown. A null or empty list falls back to the
            // default icon.
            if (!it.product?.productImg.isNullOrEmpty()) {
                Glide.with(mViewBinding.ivImg)
                    .load(it.product?.productImg!![0])
                    .error(R.drawable.ic_img_default_icon)
                    .into(mViewBinding.ivImg)
            } else {
                mViewBinding.ivImg.setImageResource(R.drawable.ic_img_default_icon)
            }
            //团课显示课程时间，其他商品显示有效期
            when (it.productType) {
                // Product type 2 shows course dates and HH:mm times plus the coach block. Every
                // other type shows a validity range from createDate to expirationTime.
                2 -> {
                    mViewBinding.tvTimeTitle.text = getString(R.string.group_order_course_time)
                    mViewBinding.tvTime.text =
                        String.format(
                            activity.getString(R.string.business_order_group_time),
                            it.product?.courseStartDate,
                            it.product?.courseEndDate,
                            it.product?.courseStartTime?.timeFormat(
                                "HH:mm"
                            ),
                            it.product?.courseEndTime?.timeFormat("HH:mm")
                        )
                    mViewBinding.llCourse.visible()
                    mViewBinding.tvCourseName.text = it.product?.coachName
                    mViewBinding.tvCourseContent.text = it.product?.courseDescribe
                }
                else -> {
                    mViewBinding.tvTimeTitle.text = getString(R.string.group_goods_detail_time)
                    mViewBinding.tvTime.text =
                        this@GroupOrderDetailActivity.getString(
                            R.string.group_order_detail_goods_time,
                            it.createDate?.timeFormat("yyyy-MM-dd"),
                            it.expirationTime?.timeFormat("yyyy-MM-dd")
                        )
                }
            }
            mViewBinding.tvPayMoney.text = String.format(
                getString(R.string.app_money_text),
                it.totalAmount?.divideToFirst().toDisplayPrice()
            )
            // A null flag counts as false, so missing product data shows the "not" strings.
            if (order?.product?.fishingLimit == true) {
                mViewBinding.tvStateTime.text =
                    String.format(getString(R.string.group_goods_time), order?.product?.fishingDuration)
            } else {
                mViewBinding.tvStateTime.text = getString(R.string.group_goods_time_not)
            }
            if (order?.product?.recovery == true) {
                mViewBinding.tvStatePrice.text =
                    String.format(getString(R.string.group_goods_recovery), order?.product?.recoveryPrice)
            } else {
                mViewBinding.tvStatePrice.text = getString(R.string.group_goods_recovery_not)
            }
            //服务说明
            mViewBinding.tvService.text = "不支持随时退"
            mViewBinding.tvOrderNo.text = it.tradeNo
            // A pay type other than these two leaves tvPayType unchanged.
            if (it.payType.equals("wechat")) {
                mViewBinding.tvPayType.text = getString(R.string.group_goods_pay_weixin)
            } else if (it.payType.equals("alipay")) {
                mViewBinding.tvPayType.text = getString(R.string.group_goods_pay_alipay)
            }
            mViewBinding.tvMobile.text = it.phone
            mViewBinding.tvCodeNum.text =
                getString(R.string.group_order_detail_code, it.verificationCode)
            mViewBinding.tvCode.text = it.groupCode
            // The time row's label and value depend on status: 0 uses the creation time, 3 uses
            // the close time, and every other status uses the pay time.
            when (it.status) {
                0 -> {//待付款 创建时间
                    mViewBinding.tvPayTimeTile.text = getString(R.string.group_order_creattime)
                    mViewBinding.tvPayTime.text = it.createDate?.timeFormat("yyyy-MM-dd HH:mm")
                }
                3 -> {//已关闭 关闭时间
                    mViewBinding.tvPayTimeTile.text = getString(R.string.group_order_close_time)
                    mViewBinding.tvPayTime.text = it.closeTime?.timeFormat("yyyy-MM-dd HH:mm")
                }
                else -> {//支付时间
                    mViewBinding.tvPayTimeTile.text = getString(R.string.group_order_pay_time)
                    mViewBinding.tvPayTime.text = it.payTime?.timeFormat("yyyy-MM-dd HH:mm")
                }
            }
            // Runs last, so the state text, button and group panel use the order just stored.
            refreshState()
        }
    }

    /**
     * Forwards the list position (possibly -1) so the comment screen can pass it on.
     */
    private fun startCommentPublish() {
        GroupGoodsCommentPublishActivity.start(
            this, order?.busi?.merchantNo, order?.productNo
            , order?.productType, order?.tradeNo, position = position
        )
    }

    /**
     * The SDK opened follows the order's own payType; any other value does nothing. The outcome
     * arrives later as a ThirdPartyPayEvent.
     */
    private fun onPay() {
        if (order != null) {
            // The value returned by the payment request is handed only to the WeChat call.
            viewModel.groupGoodsOrderPayment(order?.tradeNo) {
                if (order?.payType.equals("alipay")) {
                    ThirdPartyManager.payAlipay(this@GroupOrderDetailActivity,"")
                } else if (order?.payType.equals("wechat")) {
                    ThirdPartyManager.payWeiXin(this@GroupOrderDetailActivity, it)
                }
            }
        }
    }

    /**
     * Uses the same "black" platform constant as submitPay. After success it posts
     * BusinessOrderEvent with the list position and trade number, so other listeners can update
     * that row, and then closes this screen.
     */
    private fun onRefund() {
        viewModel.refundOrder("black", order?.tradeNo, order?.payAmount) {
            toastShort(getString(R.string.submit_success))
            Logger.d("退款成功 发布Event改变事件")
            EventBus.getDefault().post(BusinessOrderEvent(this.position, order?.tradeNo))
            finish()
        }
    }

    /**
     * Must mirror refreshState: the button is only visible for these statuses. For merchants,
     * refund applies only to statuses 1 and 10, the two cases where updateOrderState shows it. Any
     * status not listed is a no-op.
     */
    private fun handleSubmit() {
        if (isMerchant) {
            if (order?.status == 1 || order?.status == 10) {
                onRefund()
            }
        } else {
            when (order?.status) {
                0 -> {
                    onPay()
                }
                8 -> {
                    if (groupCode != null) {
                        submitPay()
                    }
                }
                1 -> {
                    if (!TextUtils.isEmpty(code)) {
                        onSubmitCode()
                    }
                }
                4 -> {
                    startCommentPublish()
                }
                7 -> {
                    GroupGoodsCommentsActivity.start(this, order?.merchantNo, order?.productType, false)
                }
            }
        }
    }

    /**
     * Called from loadData after a fresh load and from onCommentEvent after a local status change.
     */
    private fun refreshState() {
        if (isMerchant) {
            updateOrderState()
        } else {
            userOrderState()
        }

    }

    /**
     * Merchant view: statuses 1 and 10 show the refund button, and 6 and 9 show text only. Every
     * other status, including 0, shows the success text and the group panel.
     */
    private fun updateOrderState() {
        when (order?.status) {
            1 -> {
                mViewBinding.btnSubmit.text = getString(R.string.business_refund)
                mViewBinding.btnSubmit.visible()
                mViewBinding.tvState.text = getString(R.string.group_order_state_pay_sucess)
            }
            6 -> {
                mViewBinding.tvState.text = getString(R.string.group_order_state_refund)
            }
            9 -> {
                mViewBinding.tvState.text = getString(R.string.group_order_state_refund_in)
            }
            10 -> {
                mViewBinding.btnSubmit.text = getString(R.string.business_refund)
                mViewBinding.btnSubmit.visible()
                mViewBinding.tvState.text = getString(R.string.group_order_state_refund_fail)
            }
            else -> {
                mViewBinding.tvState.text = getString(R.string.business_order_success_state)
                showGroupState(getString(R.string.group_order_goods_success))
            }
        }
    }

    /**
     * User view. An unlisted status falls to the same closed text as status 3.
     */
    private fun userOrderState() {
        Logger.d("状态:${order?.status}")
        when (order?.status) {
            4 -> {//待评价
                mViewBinding.tvState.text = getString(R.string.group_order_state_comment)
                showGroupState(getString(R.string.group_order_goods_success))
                mViewBinding.btnSubmit.text = getString(R.string.group_order_commit_comment)
                mViewBinding.btnSubmit.visible()
            }
            7 -> {//已完成
                mViewBinding.tvState.text = getString(R.string.group_order_state_success)
                showGroupState(getString(R.string.group_order_goods_success))
                mViewBinding.btnSubmit.text = getString(R.string.group_order_look_comment)
                mViewBinding.btnSubmit.visible()
            }
            5 -> {//已过期
                mViewBinding.llExpirationTime.visible()
                // Shown as the raw string, unlike the formatted dates filled in by loadData.
                mViewBinding.tvExpirationTime.text = order?.expirationTime

                mViewBinding.tvState.text = getString(R.string.group_order_state_expire)
            }
            6 -> {//已退款
                mViewBinding.tvState.text = getString(R.string.group_order_state_refund)
            }
            9 -> {//退款中
                mViewBinding.tvState.text = getString(R.string.group_order_state_refund_in)
            }
            10 -> {//退款失败
                mViewBinding.tvState.text = getString(R.string.group_order_state_refund_fail)
            }
            1 -> {//1-待核销/待提货
                // With a scan code, the viewer can verify the order, so the verify button is
                // shown. Without one, only the waiting text appears.
                if (!TextUtils.isEmpty(code)) {
                    mViewBinding.tvState.text = getString(R.string.group_order_state_pay_sucess)
                    mViewBinding.btnSubmit.text = getString(R.string.group_order_commit_hx)
                    mViewBinding.btnSubmit.visible()
                } else {
                    mViewBinding.tvState.text = getString(R.string.group_order_state_with_use)
                }
                //生成二维码
                Logger.d("生成二维码 code:${order?.code}")
                if (!TextUtils.isEmpty(order?.code)) {
                    // The QR content is order.code, not the trade number, at 107pt converted to
                    // pixels. Whatever the callback returns is passed to Glide and drawn
                    // asynchronously.
                    viewModel.generateQrCode(order?.code!!, AutoSizeUtils.pt2px(this, 107f)) {
                        Glide.with(mViewBinding.ivCodeNum)
                            .load(it)
                            .into(mViewBinding.ivCodeNum)
                    }
                }
                mViewBinding.rlScan.visible()
                showGroupState(getString(R.string.group_order_goods_success))
            }
            8 -> {
                //拼团中
                mViewBinding.tvState.text = getString(R.string.group_goods_group_in)
                mViewBinding.rlGroupShare.visible()
                showGroupState("拼团进行中")
                if (!TextUtils.isEmpty(groupCode)) {
                    mViewBinding.btnSubmit.text = getString(R.string.group_order_commit_pay)
                    mViewBinding.btnSubmit.visible()
                }
            }
            3 -> {
                //关闭
                mViewBinding.tvState.text = getString(R.string.group_order_state_close)
            }
            0 -> {
                //待付款
                mViewBinding.tvState.text = getString(R.string.group_order_state_no_pay)
                mViewBinding.btnSubmit.text = getString(R.string.group_order_commit_pay)
                mViewBinding.btnSubmit.visible()
            }
            else -> {
                mViewBinding.tvState.text = getString(R.string.group_order_state_close)
            }
        }

    }

    /**
     * Only orders of type 2 show the group panel. Other types ignore the call. The list is cleared
     * before it is refilled, so repeated calls from refreshState do not duplicate members.
     */
    private fun showGroupState(stateText: String) {
        if (order?.orderType == 2) {
            mViewBinding.rlGroupState.visible()
            mViewBinding.tvGroupState.text = stateText
            if (order?.groupUsers != null) {
                groupUsers.clear()
                groupUsers.addAll(order?.groupUsers!!)
            }
            // While the group is still forming, empty beans fill the missing slots. For example,
            // groupNum 5 with 2 members adds 3 placeholders, giving 5 avatars.
            if (order?.status == 8) { //进行中 组队详情需要自己再拼
                val minus = order?.groupNum!! - groupUsers.size
                if (minus > 0) {
                    // 0..(minus - 1) runs exactly minus times.
                    for (i in 0..(minus - 1)) {
                        groupUsers.add(GroupGoodsUserBean())
                    }
                }
            }
            adapter.notifyDataSetChanged()
        }
    }


    //code:0  待付款 显示我要付款按钮  状态待付款
    //code:1  待核销 也是状态待核销
    //code:4  待评论 状态待评论
    //code:7  已完成 状态已完成

    //code:3  已关闭 状态已关闭
    //code:5  已过期 状态已过期
    //code:6  已退款 状态已退款
    //code:9  退款中  状态退款中
    //code:10 退款失败 状态退款失败
    //code:8  拼团进行中 状态拼团中
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ThirdPartyPayEvent) {
        // Success always opens the result screen and closes this one. Failure does the same only
        // when a group code was passed in. Otherwise the user stays here with a toast.
        Logger.d("团购订单详情 支付成功 接收Event刷新回调")
        if (event.isSuccess) {
            openPublishSuccess(true)
        } else {
            if (groupCode != null) {
                openPublishSuccess(event.isSuccess)
            } else {
                toastShort("支付失败")
            }
        }
    }

    private fun openPublishSuccess(success: Boolean) {
        ShowPublishSuccessActivity.start(this, 9, success)
        finish()
    }

    /**
     * Creates a new order from the loaded one rather than paying the existing trade. The pay type
     * is fixed to WeChat, and the phone comes from the stored user info, not from the order. The
     * result arrives later as a ThirdPartyPayEvent.
     */
    private fun submitPay() {
        val params = GroupGoodsOrderParams()
        if (order != null) {
            params.businessNo = order?.businessNo
            params.merchantName = order?.merchantName
            params.merchantNo = order?.merchantNo
            params.payType = "wechat"
            params.phone = userViewModel.getUserInfo()?.phone
            params.platformType = "black"
            params.productType = order?.productType
            params.productNo = order?.productNo
            params.totalAmount = order?.totalAmount
            params.tradeType = order?.tradeType
            params.groupNum = order?.groupNum
            params.orderType = order?.orderType
            params.groupCode = order?.groupCode
            viewModel.groupGoodsCreatePayment(params) {
                ThirdPartyManager.payWeiXin(this, it)
            }

        }

    }

    //评论listener
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentEvent(event: GroupGoodsCommentEvent) {
        // Only the event for this order's trade number counts. The status is set to 7 locally
        // without reloading, so the button label switches to viewing comments, and handleSubmit
        // then opens the comment list.
        if (event.tradeNo.equals(order?.tradeNo)) {
            Logger.d("团购订单详情 已评价 接收Event刷新回调")
            order?.apply {
                status = 7
            }
            refreshState()
        }
    }

    //显示组员
    private fun showGroupUsers() {
        // Passes the order's own member list, so the placeholder beans added for status 8 do not
        // appear in the dialog.
        GroupGoodsLookDialog(this, order?.groupUsers).show()
    }

    //分享拼团码
    private fun showGroupCode() {
        // With no group code, the share tap does nothing.
        order?.groupCode?.let {
            GroupGoodsShareDialog(this, it).show()
        }
    }

    /**
     * Completes the order using the scanned code, not the order number. On success it closes the
     * screen without posting any event.
     */
    private fun onSubmitCode() {
        viewModel.completeOrder(code) {
            toastShort(getString(R.string.group_order_detail_hx_sucess))
            finish()
        }
    }

}
