/*
 * Binds knowledge posts: the cover (with a default image on error), the title, a type icon (play
 * for knowledgeType 2, image otherwise) and an author strip. The avatar and nickname are made
 * invisible when userId is null or empty. The verification badge is then set only from
 * isAuthentication, which overrides the earlier invisible call. Tapping the avatar opens
 * PersonalCenterActivity for userId through setOnClickIfLogin.
 */
package com.dratetia.mall.ui.show.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.invisible
import com.quaromex.klib.extension.visible
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.knowledge.KnowledgeBean
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.quaromex.login.interceptor.setOnClickIfLogin

/**
 * 秀场-知识
 */
class SKnowledgeAdapter(val activity: Activity, val items: MutableList<KnowledgeBean>) :
    BaseQuickAdapter<KnowledgeBean, BaseViewHolder>(R.layout.item_s_knowledge, items),
    LoadMoreModule {
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: KnowledgeBean) {
        val ivPicture = holder.getView<RoundedImageView>(R.id.iv_picture)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val ivAvatar = holder.getView<RoundedImageView>(R.id.iv_avatar)
        val tvName =  holder.getView<TextView>(R.id.tv_nick_name)
        val ivAuth  = holder.getView<ImageView>(R.id.iv_auth)
        val ivPlay = holder.getView<ImageView>(R.id.iv_play)
        holder.getView<View>(R.id.ll_user)

        // Invisible rather than gone, so the author strip keeps its space whether or not a user is
        // attached.
        if(item.userId.isNullOrEmpty()){
           ivAvatar.invisible()
           tvName.invisible()
           ivAuth.invisible()
        }else{
           ivAvatar.visible()
           tvName.visible()
           ivAuth.invisible()
        }


        if (item.knowledgeType == 2) {
            ivPlay.setImageResource(R.drawable.ic_knowledge_play)
        } else {
            ivPlay.setImageResource(R.drawable.ic_knowledge_img)
        }
        Glide.with(context)
            .load(item.cover)
            .error(R.drawable.ic_img_default_icon)
            .into(ivPicture)
        tvTitle.text = item.title

        // This decides the badge's final visibility, because it runs after both branches above.
        if (item.isAuthentication == 1) {
            ivAuth.visible()
        }else{
            ivAuth.gone()
        }

        tvName.text = item.nickname

        // Loading the default avatar through Glide, instead of setting it directly, replaces any
        // request still pending on this recycled view.
        if(TextUtils.isEmpty(item.avatar)){
            Glide.with(ivAvatar)
                .load(R.drawable.ic_user_def_avatar)
                .into(ivAvatar)
        }else{
            Glide.with(ivAvatar)
                .load(item.avatar)
                .into(ivAvatar)
        }

        // The listener is set again on every bind, so it always captures the current item's
        // userId.
        ivAvatar.setOnClickIfLogin(activity){
            PersonalCenterActivity.Starter.start(
                activity,
                item.userId
            )
        }
    }
}
