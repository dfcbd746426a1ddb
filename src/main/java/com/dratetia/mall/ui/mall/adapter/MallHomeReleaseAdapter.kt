/*
 * Binds each release-user entry to a row with an avatar, a masked name and a release count. The
 * adapter renders the caller's list directly and adds load-more paging through LoadMoreModule.
 */
package com.dratetia.mall.ui.mall.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.release.ReleaseUserBean
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.removeTrailingZeros

class MallHomeReleaseAdapter(private val list: MutableList<ReleaseUserBean>): BaseQuickAdapter<ReleaseUserBean, BaseViewHolder>(
    R.layout.item_mall_home_release_user, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, bean: ReleaseUserBean) {
        val nameView = holder.getView<TextView>(R.id.tv_name)
        val contentView = holder.getView<TextView>(R.id.tv_content)
        val avatarView = holder.getView<ImageView>(R.id.iv_avatar)
        
        Glide.with(avatarView).load(bean.pic?.httpImg()).error(R.drawable.ic_user_def_avatar).into(avatarView)

        // The name is masked to its first character plus an asterisk, so "abc" shows as "a*". A
        // null or empty nickname leaves only "*".
        var nickname: String? = ""
        if (!TextUtils.isEmpty(bean.nickName) && bean.nickName!!.isNotEmpty()) {
            nickname = bean.nickName!!.substring(0, 1)
        }

        nameView?.text = "${nickname}*"

        // A null release count is shown as 0. The count's string form goes through
        // removeTrailingZeros before it fills the format string.
        contentView?.text = context.getString(R.string.release_record_count, (bean.releaseCount ?: 0).toString().removeTrailingZeros())
    }
}
