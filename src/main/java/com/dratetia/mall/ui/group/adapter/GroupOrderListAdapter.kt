/*
 * Binds group-buy order rows and runs a countdown for the rows whose order has one. convert fills
 * in the text, image and type tag. It also shows the action buttons for the order's status and
 * wires them to the delete and pay callbacks or to the detail, comment and share screens. For a
 * counting item, convert creates an OrderCountDownListener, stores it in countDownListeners under
 * the row's layout position and hands it to the timer that IActionListener returns. Attach and
 * detach register and unregister that same listener. When the count ends, the listener changes the
 * order's status or removes its row, depending on whether state is empty.
 */
package com.dratetia.mall.ui.group.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.business.GroupGoodsOrderBean
import com.dratetia.mall.interfaces.IActionListener
import com.dratetia.mall.interfaces.ICountDownListener
import com.dratetia.mall.ui.group.GroupGoodsCommentPublishActivity
import com.dratetia.mall.ui.group.GroupGoodsCommentsActivity
import com.dratetia.mall.ui.group.GroupOrderDetailActivity
import com.dratetia.mall.util.divideToFirst
import com.dratetia.mall.util.timeFormat
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.ui.dialog.group.GroupGoodsShareDialog
import log.Logger

/**
 *
 * Description: 拼团订单列表
 *
 */
class GroupOrderListAdapter(
    val activity: Activity,
    val state: String?,
    val orderList: MutableList<GroupGoodsOrderBean>,
    val delete: ((Int) -> Unit)? = null,
    val pay: ((Int) -> Unit)? = null,
    val listener: IActionListener,
) : BaseQuickAdapter<GroupGoodsOrderBean, BaseViewHolder>(R.layout.item_group_order_list, orderList),
    LoadMoreModule {


    /**
     * Countdown listeners keyed by the holder's layoutPosition at bind time; a later bind at the
     * same position replaces the entry.
     */
    val countDownListeners: HashMap<Int, ICountDownListener> = HashMap()
    /**
     * Reset at the start of every bind and set only when the item just bound starts a countdown.
     * Attach and detach look up the stored listener for the row before touching the timer.
     */
    @JvmField
    var hasCountDown = false

    /**
     * 创建倒计时listener
     */
    fun createCountDownListener(
        position: Int,
        rbTime: TextView?,
        countDown: Long,
    ): ICountDownListener = OrderCountDownListener(countDown, this, rbTime, position)

    /**
     * Writes each tick into the row's time view. The item is captured when the listener is
     * created, and finishing looks up its current row, so it follows the item if rows above it
     * are removed.
     */
    class OrderCountDownListener(
        private val countDown: Long,
        private val adapter: GroupOrderListAdapter,
        private val view: TextView?,
        private val position: Int,
    ) : ICountDownListener {

        // Captured once at construction; null when the position is outside the list, and then
        // onCountDownFinish finds no row and does nothing.
        private val item: GroupGoodsOrderBean? = adapter.orderList.getOrNull(position)

        // The value passed at bind time, which convert takes from item.getCountDown().
        override val millisInFuture: Long get() = countDown

        override fun onCountDownTick(days: Long, hours: Long, minutes: Long, seconds: Long) {
            // With no days and no hours left, the short string gets only minutes and seconds (e.g.
            // 0d 0h 4m 9s gives "04", "09"). Otherwise the long string gets hours, minutes and
            // seconds, and days is passed to neither.
            val countDownText =
                if (days <= 0 && hours <= 0) {
                    adapter.context.getString(
                        R.string.group_goods_order_count_down_hours,
                        padTwoDigits(minutes),
                        padTwoDigits(seconds)
                    )
                } else {
                    adapter.context.getString(
                        R.string.group_goods_order_count_down,
                        padTwoDigits(hours),
                        padTwoDigits(minutes),
                        padTwoDigits(seconds)
                    )
                }
            view?.text = countDownText
        }

        // Single digits get a leading zero: 7 gives "07" and 12 stays "12".
        fun padTwoDigits(value: Long): String = if (value < 10) "0$value" else value.toString()

        override fun onCountDownFinish() {
            // Dropped from the map so attaching the row again does not register a finished
            // listener, which would change the order's status a second time.
            adapter.countDownListeners.values.remove(this)
            // The list change and the notify run in a posted task after this callback returns, not
            // inside the timer's finish call.
            adapter.recyclerView.post {
                // Matched by identity, so an equal but separate bean is never taken for this item;
                // -1 means the item is no longer in the list.
                val index = adapter.orderList.indexOfFirst { it === item }
                if (index < 0) return@post
                // With an empty or null state the row stays and only its status changes; with a
                // state set, the finished order is removed from the list.
                if (TextUtils.isEmpty(adapter.state)) {
                    val status = adapter.orderList[index].status
                    // Status 8 becomes 6; any other status, for example 0, becomes 3. The rebind
                    // then shows the buttons for the new status.
                    if (status != 8) {
                        adapter.orderList[index].status = 3
                    } else {
                        adapter.orderList[index].status = 6
                    }
                    adapter.notifyItemChanged(index)
                } else {
                    adapter.removeAt(index)
                    // After the removal, the row that moved up into this index is rebound, unless
                    // the removed row was the last one.
                    if (index < adapter.orderList.size) adapter.notifyItemChanged(index)
                }
            }
        }
    }

    @SuppressLint("ResourceAsColor", "ResourceType")
    override fun convert(holder: BaseViewHolder, item: GroupGoodsOrderBean) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvState = holder.getView<TextView>(R.id.tv_state)
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val rbType = holder.getView<ShapeTextView>(R.id.rb_type)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val rbLook = holder.getView<TextView>(R.id.rb_look)
        //移除按钮
        val rbDelete = holder.getView<TextView>(R.id.rb_delete)
        val rbTime = holder.getView<TextView>(R.id.rb_time)
        val rbFriend = holder.getView<TextView>(R.id.rb_friend)

        val llCourseTime = holder.getView<android.view.View>(R.id.ll_course_time)
        val tvCourseHours = holder.getView<TextView>(R.id.tv_course_hours)
        val tvCourseTime = holder.getView<TextView>(R.id.tv_course_time)
        // Every button is hidden first so that a recycled holder does not keep the buttons of the
        // item it showed before; the status branch below makes the right ones visible again.
        hasCountDown = false
        //隐藏移除按钮
        rbLook.gone()
        rbDelete.gone()
        rbTime.gone()
        rbFriend.gone()

        // layoutPosition is read when the click happens, so the callback gets the row's current
        // position, not its position at bind time.
        rbDelete.setOnClickListener {
            //移除
            delete?.invoke(holder.layoutPosition)
        }

        // orderType 2 takes the "pin" tag titles and a yellow tag; any other type takes the plain
        // titles and a grey tag. In both branches, productType 1 hides the course-time block.
        when (item.orderType) {
            2 -> {
                if (item.productType != 1) {
                    rbType.setText(context.getString(R.string.group_order_course_pin_title))
                    llCourseTime.visible()
                    tvCourseTime.text = String.format(
                        activity.getString(R.string.group_order_hours),
                        item.product?.courseStartDate,
                        item.product?.courseEndDate
                    )
                    // Uses the same format string as the dates, filled with start and end times
                    // formatted as HH:mm; a missing time goes into the format as null.
                    tvCourseHours.text = String.format(
                        activity.getString(R.string.group_order_hours),
                        item.product?.courseStartTime?.let { timeFormat(it, "HH:mm") },
                        item.product?.courseEndTime?.let { timeFormat(it, "HH:mm") },
                    )
                } else {
                    rbType.setText(context.getString(R.string.group_order_goods_pin_title))
                    llCourseTime.gone()
                }
                rbType.shapeDrawableBuilder
                    .setSolidColor(context.resources.getColor(R.color.color_FFC700))
                    .intoBackground()
            }
            else -> {
                if (item.productType != 1) {
                    rbType.setText(context.getString(R.string.group_order_course_title))
                    llCourseTime.visible()
                    tvCourseTime.text = String.format(
                        activity.getString(R.string.group_order_hours),
                        item.product?.courseStartDate,
                        item.product?.courseEndDate
                    )
                    // Same time formatting as in the orderType 2 branch.
                    tvCourseHours.text = String.format(
                        activity.getString(R.string.group_order_hours),
                        item.product?.courseStartTime?.let { timeFormat(it, "HH:mm") },
                        item.product?.courseEndTime?.let { timeFormat(it, "HH:mm") },
                    )
                } else {
                    rbType.setText(context.getString(R.string.group_order_goods_title))
                    llCourseTime.gone()
                }
                rbType.shapeDrawableBuilder.setSolidColor(
                    context.resources.getColor(R.color.color_80D9D9D9)
                ).intoBackground()
            }
        }

        // Only the shown amount is converted here; the bean keeps the raw totalAmount.
        tvPrice.text = toDisplayPrice(item.totalAmount?.divideToFirst())
        tvName.text = item.merchant?.merchantName
        tvTitle.text = item.product?.title
        //图片
        val productImg = item.product?.productImg
        // Only the first image is loaded; a null or empty list, or a failed load, shows the
        // default icon.
        if (productImg != null && productImg.isNotEmpty()) {
            Glide.with(ivImg)
                .load(productImg[0])
                .error(R.drawable.ic_img_default_icon)
                .into(ivImg)
        } else {
            ivImg.setImageResource(R.drawable.ic_img_default_icon)
        }

        // Each listed status sets the state text and which of the look, delete and share buttons
        // appear. A status not listed here leaves the buttons hidden and sets no state text.
        when (item.status) {
            0 -> {
                rbLook.text = context.getString(R.string.group_order_new_pay)
                rbLook.visible()
                tvState.setText(context.getString(R.string.group_order_state_no_pay))
                rbLook.setOnClickListener {
                    // The pay callback gets the row's position at click time.
                    pay?.invoke(holder.layoutPosition)
                }
            }
            1 -> {
                rbLook.text = context.getString(R.string.group_order_look_code)
                rbLook.visible()
                tvState.setText(context.getString(R.string.group_order_state_with_use))
                rbLook.setOnClickListener {
                    GroupOrderDetailActivity.start(
                        activity,
                        item.tradeNo,
                        position = holder.layoutPosition
                    )
                }
            }
            3 -> {
                rbDelete.visible()
                tvState.setText(context.getString(R.string.group_order_state_close))
            }
            4 -> {
                rbLook.text = context.getString(R.string.group_order_go_to_comment)
                rbLook.visible()
                tvState.setText(context.getString(R.string.group_order_state_comment))
                rbLook.setOnClickListener {
                    GroupGoodsCommentPublishActivity.start(
                        context,
                        merchantNo = item.merchantNo,
                        productNo = item.productNo,
                        productType = item.productType,
                        tradeNo = item.tradeNo, position = holder.layoutPosition
                    )
                }
            }
            5 -> {
                rbDelete.visible()
                tvState.setText(context.getString(R.string.group_order_state_expire))
            }
            6 -> {
                rbDelete.visible()
                tvState.setText(context.getString(R.string.group_order_state_refund))
            }
            7 -> {
                rbLook.text = context.getString(R.string.group_order_look_comment)
                rbDelete.visible()
                rbLook.visible()
                tvState.setText(context.getString(R.string.group_order_state_success))
                rbLook.setOnClickListener {
                    GroupGoodsCommentsActivity.start(
                        context,
                        item.merchantNo, item.productType, false
                    )
                }
            }
            8 -> {
                tvState.setText(activity.getString(R.string.group_goods_pay_mult))
                rbFriend.visible()
                rbFriend.setOnClickListener {
                    // The share dialog opens only when the order has a groupCode; otherwise the
                    // click does nothing.
                    item.groupCode?.let { groupCode -> GroupGoodsShareDialog(activity, groupCode).show() }
                }
            }
            9 -> {
                tvState.setText(context.getString(R.string.group_order_state_refund_in))
            }
            10 -> {
                tvState.setText(context.getString(R.string.group_order_state_refund_fail))
            }
        }

        //开启倒计时
        if (item.getHasCountDown() && item.getCountDown() + 5_000 > 0) {
            // Reached when the item reports a countdown and the value is above -5,000, so an order
            // up to 5 s past zero still counts: -3,000 + 5,000 = 2,000 starts, -6,000 + 5,000 =
            // -1,000 does not.
            rbTime.visible()
            Logger.d("倒计时初始化 countDown:${item.getCountDown()} tradeNo:${item.tradeNo} layoutPosition:${holder.layoutPosition}")
            hasCountDown = true
            // Adding under an existing position overwrites the listener stored there.
            this@GroupOrderListAdapter.countDownListeners +=
                (holder.layoutPosition to createCountDownListener(
                    holder.layoutPosition,
                    rbTime,
                    item.getCountDown()
                ))
            // If the IActionListener returns no timer for this position, the listener is stored
            // but never shown.
            this@GroupOrderListAdapter.countDownListeners[holder.layoutPosition]?.let {
                listener.getCountDownTimer(holder.layoutPosition)?.showCountDownTimer(
                    item.getCountDown(),
                    it
                )
            }
        }
    }

    /**
     * 滚动时移除监听
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Unregisters the stored listener from the timer for this position, so a row that is off
        // screen stops getting ticks.
        if (countDownListeners.containsKey(holder.layoutPosition)) {
            this@GroupOrderListAdapter.countDownListeners[holder.layoutPosition]?.let {
                listener.getCountDownTimer(holder.layoutPosition)?.unregister(it)
            }
        }
    }

    /**
     * 滚动时监听，退出移除
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Registers the stored listener again when the row comes back on screen; rows without an
        // entry are not touched.
        if (countDownListeners.containsKey(holder.layoutPosition)) {
            this@GroupOrderListAdapter.countDownListeners[holder.layoutPosition]?.let {
                listener.getCountDownTimer(holder.layoutPosition)?.register(it)
            }
        }
    }
}
