/*
 * Fills help-record rows from ReleaseUserBean. Each row loads the avatar with Glide, shows a
 * masked nickname and the release count as a formatted string, and shows the product name.
 */
package com.dratetia.mall.ui.release.adapter

import android.content.Context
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

class ReleaseHelpRecordAdapter(activity: Context, private val list: List<ReleaseUserBean>) :
    BaseQuickAdapter<ReleaseUserBean, BaseViewHolder>(R.layout.item_release_help_record, list as MutableList<ReleaseUserBean>),
    LoadMoreModule {


    override fun convert(holder: BaseViewHolder,item: ReleaseUserBean) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvCon = holder.getView<TextView>(R.id.tv_content)
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        val tvInfo = holder.getView<TextView>(R.id.tv_info)
        // A non-null pic is turned into a full URL by httpImg. A null pic gives Glide a null
        // model, which ends on the default avatar because no fallback is set.
        Glide.with(ivAvatar).load(item.pic?.httpImg()).error(R.drawable.ic_user_def_avatar)
            .into(ivAvatar)

        // Only the first character of the nickname is kept, followed by "*". For example, "Anna"
        // becomes "A*", and a null or empty name becomes just "*".
        tvName.text = "${if (TextUtils.isEmpty(item.nickName)) "" else item.nickName?.takeIf { it.isNotEmpty() }?.substring(0, 1) ?: ""}*"

        tvCon.text =context.getString(
            R.string.release_record_count,
            (item.releaseCount ?: 0).toString().removeTrailingZeros()
        )
        // A null prodName writes an empty string, so a recycled row never keeps the previous
        // product.
        tvInfo.text = item.prodName?:""
    }
}
