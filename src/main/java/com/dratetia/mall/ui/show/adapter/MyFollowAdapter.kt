/*
 * Lists followed users with avatar, nickname, a formatted line of id, fan count and follow count,
 * and a follow toggle. Tapping the toggle calls follow or unfollow on the view model. On success
 * it adjusts the fan count, broadcasts the change through EventManager, flips isFollow and rebinds
 * the row. Tapping the avatar opens that user's personal centre, gated by login.
 */
package com.dratetia.mall.ui.show.adapter

import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.FollowBean
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.util.EventManager
import com.quaromex.login.interceptor.setOnClickIfLogin
import log.Logger

class MyFollowAdapter(val activity: Activity, val userViewModel: UserViewModel, val showInfoList: MutableList<FollowBean>) : BaseQuickAdapter<FollowBean, BaseViewHolder>(R.layout.item_my_fans, showInfoList), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: FollowBean) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val ivAvatar = holder.getView<RoundedImageView>(R.id.iv_avatar)
        val tvInfo = holder.getView<TextView>(R.id.tv_info)
        val ivFollowHelper = holder.getView<ImageView>(R.id.iv_follow)

        if (TextUtils.isEmpty(item.avatar)) {
            Glide.with(ivAvatar).load(R.drawable.ic_user_def_avatar).into(ivAvatar)
        } else {
            Glide.with(ivAvatar).load(item.avatar).into(ivAvatar)
        }
        tvName.text = item.nickname

        // TODO 格式需要确定
        tvInfo.text = String.format(context.getString(R.string.search_user_info), item.userId, item.fanNum, item.followNum)
        // Null or any value other than 1 counts as not followed, both here and in the click
        // handler.
        if (item.isFollow == null || item.isFollow != 1) {

            // ic_follow
            ivFollowHelper.setBackgroundResource(R.drawable.ic_follow)
        } else {
            ivFollowHelper.setBackgroundResource(R.drawable.ic_unfollow)
        }
        ivFollowHelper.setOnClickListener {
            if (item.isFollow == null || item.isFollow != 1) {
                // A null userId is sent as an empty string.
                userViewModel.followUser(item.userId ?: "") {
                    // The count is updated locally without refetching, and a null count stays
                    // null.
                    item.fanNum = if (item.fanNum != null) item.fanNum!! + 1 else null

                    Logger.log("关注成功 发送Event改变事件")
                    EventManager.sendFollow(item.userId, true)
                    item.isFollow = 1
                    // The holder's position is read when the callback runs, after the request
                    // finishes, not when the row was bound.
                    notifyItemChanged(holder.position)
                }
            } else {
                userViewModel.unfollowUser(item.userId ?: "") {
                    item.fanNum = if (item.fanNum != null) item.fanNum!! - 1 else null
                    Logger.log("取消关注成功 发送Event改变事件")
                    EventManager.sendFollow(item.userId, false)
                    item.isFollow = 0
                    notifyItemChanged(holder.position)
                }
            }
        }
        // The click runs only through setOnClickIfLogin, which ties opening the profile to the
        // login state.
        ivAvatar.setOnClickIfLogin(activity) {
            PersonalCenterActivity.start(context, item.userId)
        }
    }
}
