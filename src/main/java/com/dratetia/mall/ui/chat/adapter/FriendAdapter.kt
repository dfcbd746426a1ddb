/*
 * Binds each friend row of the item_friend layout with the friend's nickname and avatar, and shows
 * the status block and location icon only when the friend is online. Taps lead to other screens:
 * the location icon opens the map screen built from the friend's coordinates, avatar and address,
 * and the avatar opens that friend's personal center by userId. The adapter holds the same list
 * instance its owner fills page by page, and LoadMoreModule supplies the load-more hooks the owner
 * drives.
 */
package com.dratetia.mall.ui.chat.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.LookMapBean
import com.dratetia.mall.bean.user.FriendBean
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.ui.punctuation.PunctuationMapActivity
import com.dratetia.mall.ui.dialog.NavigationDialog

/**
 * friends is handed to BaseQuickAdapter as its data, so changes the owner makes to this list show
 * up after a notify call.
 */
class FriendAdapter(
    val activity: Activity,
    val friends: MutableList<FriendBean>
) :
    BaseQuickAdapter<FriendBean, BaseViewHolder>(R.layout.item_friend, friends),
    LoadMoreModule
{

    override fun convert(helper: BaseViewHolder, item: FriendBean) {
        val icLocation = helper.getView<ImageView>(R.id.iv_location)
        val tvName = helper.getView<TextView>(R.id.tv_user_name)
        val llState = helper.getView<View>(R.id.ll_state)
        val ivAvatar = helper.getView<RoundedImageView>(R.id.iv_avatar)

        // online is nullable, so comparing with true treats null as offline, hiding both views.
        if (item.online == true){
            llState.visible()
            icLocation.visible()
            icLocation.setOnClickListener {
                if (item.latitude != null && item.longitude != null)
                    NavigationDialog(activity, item.address, item.latitude, item.latitude)
            }
        }else{
            llState.gone()
            icLocation.gone()
        }
        tvName.text = item.nickname
        // Placeholder and error use the same default drawable, so an avatar that is loading, null
        // or fails to load all show the default image.
        Glide.with(context).load(item.avatar).placeholder(R.drawable.ic_user_def_avatar).error(R.drawable.ic_user_def_avatar).into(ivAvatar)

        // Replaces the listener set above for online friends
        icLocation.setOnClickListener {
            // Latitude and longitude are passed through toString, so the map screen receives them
            // as text.
            PunctuationMapActivity.start(
                activity,
                LookMapBean(item.latitude.toString(), item.longitude.toString(), item.avatar, item.address),
                14,
                true
            )
        }

        ivAvatar.setOnClickListener {
            // Uses the adapter's context rather than the activity field.
            PersonalCenterActivity.start(context, item.userId)
        }
    }

}
