/*
 * Binds each SuperGroupUserBean to an avatar cell in a group's member list. convert uses userId to
 * pick one of three cases: an empty seat, the signed-in user, or another member. Each case gets
 * its own label. Both branches set the add view to visible or gone, so a recycled cell never keeps
 * the state of a previous item.
 */
package com.dratetia.mall.ui.group.adapter

import android.annotation.SuppressLint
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
import com.dratetia.mall.R
import com.dratetia.mall.bean.group.SuperGroupUserBean
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.util.httpImg

/**
 * Describe:拼团公共头像
 */
class MallGroupUserAdapter(val activity: Activity,val list:MutableList<SuperGroupUserBean>) :
    BaseQuickAdapter<SuperGroupUserBean, BaseViewHolder>(
        R.layout.item_mall_group_user,
        list
    ), LoadMoreModule {

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: SuperGroupUserBean) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val llAdd = holder.getView<View>(R.id.ll_add)

        // "-999" marks an empty seat waiting for a member
        if(item.userId.equals("-999")){
            tvName.text = context.getString(R.string.mall_group_user_wait)
            llAdd.visible()
        }else{
            // The item is compared with the user held by UserRepository. A match shows the
            // mall_group_user_my label instead of the member's name.
            if (item.userId.equals(UserRepository.currentUser()?.userId)) {
                tvName.text = context.getString(R.string.mall_group_user_my)
            }else{
                tvName.text = item.userName ?: ""
            }
            // A missing or failed avatar falls back to the default avatar drawable.
            Glide.with(ivImg).load(item.userAvatar?.httpImg()).error(R.drawable.ic_user_def_avatar)
                .into(ivImg)
            llAdd.gone()
        }

    }


}
