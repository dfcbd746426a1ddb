/*
 * Binds a list of FriendBean rows, each showing a nickname and an avatar. Tapping a row's
 * rb_submit view passes that row's position to the onSubmit callback. The list given to the
 * constructor is the adapter's data, and LoadMoreModule adds paging support.
 */
package com.dratetia.mall.ui.mine.adapter

import android.app.Activity
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.user.FriendBean

class BlackUserAdapter(
        val activity: Activity,
        val list: MutableList<FriendBean>,
        var onSubmit: ((position: Int) -> Unit)) :
    BaseQuickAdapter<FriendBean, BaseViewHolder>(
            R.layout.item_black_user,
            list
    ), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: FriendBean) {
        val tvUserName = helper.getView<TextView>(R.id.tv_user_name)
        val rbSubmit = helper.getView<TextView>(R.id.rb_submit)
        val ivAvatar = helper.getView<RoundedImageView>(R.id.iv_avatar)
        tvUserName.text = item.nickname
        // Both a missing and a failing avatar load show the default avatar drawable.
        Glide.with(context).load(item.avatar).placeholder(R.drawable.ic_user_def_avatar)
            .error(R.drawable.ic_user_def_avatar).into(ivAvatar)
        rbSubmit.setOnClickListener {
            // layoutPosition is read when the click happens, not when the row is bound. It
            // therefore gives the row's current place even after earlier rows have been added or
            // removed.
            onSubmit.invoke(helper.layoutPosition)
        }

    }
}
