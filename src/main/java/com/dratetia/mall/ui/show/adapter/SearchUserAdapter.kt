/*
 * Lists user search results with load-more support. Each row shows an avatar, a nickname and one
 * formatted line holding the user ID, fan count and follow count. Tapping a row goes through the
 * login-gated click helper to open that user's personal center. The divider under a row is toggled
 * by comparing the row position with the size of the list.
 */
package com.dratetia.mall.ui.show.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.UserSearchResultBean
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.quaromex.login.interceptor.setOnClickIfLogin

/**
 * 描述：搜索用户的适配器
 */
class SearchUserAdapter(
    val activity: Activity,
    val showInfoList: MutableList<UserSearchResultBean>
) : BaseQuickAdapter<UserSearchResultBean, BaseViewHolder>(
    R.layout.item_search_user,
    showInfoList
),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: UserSearchResultBean) {
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        val iv_avatar = holder.getView<RoundedImageView>(R.id.iv_avatar)
        val tv_info = holder.getView<TextView>(R.id.tv_info)
        val ll_content = holder.getView<RelativeLayout>(R.id.ll_content)
        val view_line = holder.getView<View>(R.id.view_line)
        // An empty or null avatar URL falls back to the bundled default avatar drawable.
        if (TextUtils.isEmpty(item.avatar)) {
            Glide.with(iv_avatar).load(R.drawable.ic_user_def_avatar).into(iv_avatar)
        } else {
            Glide.with(iv_avatar).load(item.avatar).into(iv_avatar)
        }
        tv_name.text = item.nickname

        // The handler is set again on every bind, so a recycled row always opens the user it
        // currently shows.
        ll_content.setOnClickIfLogin(activity) {
            PersonalCenterActivity.start(activity, item.userId)
        }

        val searchFormat = context.getString(R.string.search_user_info)

        // The format string receives userId, fanNum and followNum in that order, so its
        // placeholders must match that order and these types.
        tv_info.text = String.format(searchFormat, item.userId, item.fanNum, item.followNum)

        // view_line is made visible only on the last row. For example, with 5 results the row at
        // position 4 shows it, and rows 0 to 3 hide it.
        if (showInfoList.size > 0) {
            if (holder.position == showInfoList.size - 1) {
                view_line.visible()
            } else {
                view_line.gone()
            }
        }

    }

}
