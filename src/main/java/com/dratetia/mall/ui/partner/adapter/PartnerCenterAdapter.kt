/*
 * Binds each PartnerBean into a partner list row, showing the creator's avatar, name, content,
 * unread badge, distance and formatted start time. The constructor's join value selects the action
 * buttons' labels, which buttons are visible, and how wide the nickname may grow. Button taps pass
 * through setOnClickIfLogin and reach the host only as adapter positions handed to the onAdd,
 * onDel or onExit callbacks, so the host does the actual work. Apart from the lazily computed
 * pixel widths, the adapter keeps no state of its own. It implements LoadMoreModule so the base
 * adapter attaches its load-more support.
 */
package com.dratetia.mall.ui.partner.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.util.DateUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.partner.PartnerBean
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.util.timeFormatLong
import com.dratetia.mall.util.isTodayOrTomorrowOrOther
import com.dratetia.mall.util.getDayOfWeek
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.Calendar

/**
 * 搭子列表的适配器
 * 我创建的　我加入的 我同意的
 * join 0 1 2 不传 代表是从活动详情进去
 * 1 代表是我创建的
 * 2  代表是我加入的
 * 不穿或其他代表是我同意的
 */
class PartnerCenterAdapter(
    val activity: Activity,
    val list: MutableList<PartnerBean>,
    val join: Int?,
    //点击加入
    val onAdd: ((position: Int) -> Unit)? = null,
    //点击删除
    val onDel: ((position: Int) -> Unit)? = null,
    //点击退出
    val onExit: ((position: Int) -> Unit)? = null
) : BaseQuickAdapter<PartnerBean, BaseViewHolder>(R.layout.item_partner_center, list), LoadMoreModule {

    /**
     * Nickname width caps, converted from pt to px. They are lazy, so context is first read during
     * a bind, and each value is computed once for the adapter's lifetime.
     */
    private val width200 by lazy { AutoSizeUtils.pt2px(context, 200f) }
    private val width80 by lazy { AutoSizeUtils.pt2px(context, 80f) }
    private val width140 by lazy { AutoSizeUtils.pt2px(context, 140f) }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: PartnerBean) {
        item.run {
            val tvNickName = holder.getView<TextView>(R.id.tv_nick_name)
            val tvTime = holder.getView<TextView>(R.id.tv_time)
            val tvDistance = holder.getView<TextView>(R.id.tv_distance)
            val btnExit = holder.getView<ShapeTextView>(R.id.btn_exit)
            val btnAdd = holder.getView<ShapeTextView>(R.id.btn_add)
            val mRlUser = holder.getView<View>(R.id.rl_user)
            val mAvatar = holder.getView<RoundedImageView>(R.id.iv_avatar)
            val ivDistance = holder.getView<View>(R.id.iv_distance)
            val tvMyMsgCount = holder.getView<View>(R.id.tv_my_msg_count)
            // If the avatar URL fails to load, Glide shows the default avatar.
            Glide.with(mAvatar).load(creatUserAvatar)
                .error(R.drawable.ic_user_def_avatar)
                .into(mAvatar)
            holder.getView<TextView>(R.id.tv_con).text = content
            tvNickName.text = creatUserName

            //如果有未读的消息
            if (unReadCount != null) {
                // The badge is visible only for a positive count; zero and null both hide it.
                if (unReadCount!! > 0)
                    tvMyMsgCount.visible()
                else tvMyMsgCount.gone()
            } else {
                tvMyMsgCount.gone()
            }
            //被申请加入的  我创建的
            when (join) {
                // Joined mode has two buttons, chat and exit, so the nickname is capped at 80pt to
                // leave room for both.
                2->{
                    //加入的
                    btnAdd.text = context.resources.getString(R.string.partner_center_chat)
                    //显示退出按钮
                    btnExit.visible()
                    btnExit.text = context.resources.getString(R.string.app_exit)
                    tvNickName.maxWidth = width80
                }

                1 -> {
                    btnAdd.text = context.resources.getString(R.string.partner_center_chat)
                    //显示删除按钮
                    btnExit.visible()
                    tvNickName.maxWidth = width140
                    // Status 0 or 2 gets the partner_center_js label and any other status gets
                    // delete. The click handler below still calls onDel in both cases, so the host
                    // must check the status to decide what to do.
                    if (status == 0 || status == 2) {
                        btnExit.text =
                            context.resources.getString(R.string.partner_center_js)
                    } else {
                        btnExit.text = context.resources.getString(R.string.app_del)
                    }
                }
                else->{
                    btnAdd.text = context.getString(R.string.partner_center_goto)
                    btnExit.gone()
                    // The other modes hide the exit button. The add button also disappears when
                    // the creator is the logged-in user, since you cannot join your own partner
                    // entry. The nickname then gets the widest cap, 200pt.
                    if (creatUserId == UserRepository.getUserInfo()?.userId){
                        //自己创建的搭子
                        tvNickName.maxWidth = width200
                        btnAdd.gone()
                    }else{
                        tvNickName.maxWidth = width140
                        btnAdd.visible()
                    }

                    //未读消息数量
                    tvMyMsgCount.gone()
                }
            }

            //点击用户信息进入个人中心
            mRlUser.setOnClickIfLogin(activity) {
                PersonalCenterActivity.start(context, creatUserId)
            }

            //点击添加按钮
            btnAdd.setOnClickIfLogin(activity) {
                // The position is read when the tap happens, not when the row is bound, so it
                // follows the row if items shift.
                onAdd?.invoke(holder.layoutPosition)
            }

            //点击删除按钮
            btnExit.setOnClickIfLogin(activity) {
                // For join values other than 1 or 2 the exit button is hidden, and a tap here
                // would invoke nothing.
                if (join == 2){
                    //退出搭子
                    onExit?.invoke(holder.layoutPosition)
                }else if (join == 1){
                    //删除搭子
                    onDel?.invoke(holder.layoutPosition)
                }
            }

            // 如果没有距离
            if (TextUtils.isEmpty(distance)) {
                tvDistance.gone()
                ivDistance.gone()
            } else {
                tvDistance.visible()
                ivDistance.visible()
            }
            // The text is set even while hidden, so a recycled row never keeps an old distance.
            tvDistance.text = distance ?: ""

            // 搭子时间
            val dateFormatLong=if (startTime != null) startTime!!.timeFormatLong(
                "yyyy-MM-dd HH:mm:ss"
            ) else null
            // When startTime is null the calendar is set to the epoch instant, and that time is
            // shown rather than a blank.
            val calendar = Calendar.getInstance().apply {
                timeInMillis = dateFormatLong?:0L
            }
            // An empty result means the date is neither today nor tomorrow, so the weekday name is
            // shown instead.
            var day = isTodayOrTomorrowOrOther(calendar)
            //如果当天包括明天都没有 则显示周几
            if (TextUtils.isEmpty(day)) {
                day = getDayOfWeek(calendar)
            }
            // The text takes the form "yyyy-MM-dd <day label> HH:mm", with both parts formatted
            // from the same calendar.
            tvTime.text = "${
                DateUtils.format(calendar.timeInMillis, "yyyy-MM-dd")
            } $day ${DateUtils.format(calendar.timeInMillis, "HH:mm")}"

        }
    }

    /**
     * This override only delegates to the base implementation and adds no behaviour.
     */
    override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super.addLoadMoreModule(adapter)
    }
}
