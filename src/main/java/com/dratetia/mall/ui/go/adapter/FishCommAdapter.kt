/*
 * Binds fish comments into rows of a load-more list. Each row shows the commenter's avatar, name
 * and text, plus a reply block when the comment has been answered. Whether an unanswered row
 * offers the reply button depends on ownerId matching the signed-in user's id, so ownerId should
 * be set before rows are bound. Taps on the row and on the avatar first pass a login check: a row
 * tap goes to the optional replayCallback, and an avatar tap opens the commenter's personal page.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.FishCommentBean
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.util.getSpannableStringBuilder

class FishCommAdapter(
    val activity: Activity,
    val list: MutableList<FishCommentBean>,
    val replayCallback: ((FishCommentBean, pos: Int) -> Unit)? = null
) :
    BaseQuickAdapter<FishCommentBean, BaseViewHolder>(R.layout.item_fish_comment, list),
    LoadMoreModule {
    /**
     * Read on every bind and compared with the current user's id. Kotlin's nullable String.equals
     * treats two nulls as equal, so if both are null the row still counts as the owner's.
     */
    var ownerId: String? = null
    override fun convert(helper: BaseViewHolder, item: FishCommentBean) {
        val rl_reply = helper.getView<View>(R.id.ll_content)
        val iv_avatar = helper.getView<RoundedImageView>(R.id.iv_avatar)
        val tv_name = helper.getView<TextView>(R.id.tv_name)
        val tv_content = helper.getView<TextView>(R.id.tv_content)
        val ll_reply = helper.getView<View>(R.id.rl_replay)
        val iv_reply_avatar = helper.getView<RoundedImageView>(R.id.iv_replay_avatar)
        val tv_reply_name = helper.getView<TextView>(R.id.tv_replay_name)
        val tv_reply_content = helper.getView<TextView>(R.id.tv_replay_content)
        val tv_reply = helper.getView<View>(R.id.tv_replay)

        tv_name.text = item.commUserName
        Glide.with(iv_avatar).load(item.commUserAvatar)
            .error(R.drawable.ic_user_def_avatar).into(iv_avatar)
        tv_content.text = item.comment
        // A null or empty reply means the comment is unanswered, and only then can a reply be
        // offered, and only to the owner.
        if (TextUtils.isEmpty(item.reply)) {
            tv_reply_content.gone()
            ll_reply.gone()
            val owner = UserRepository.getUserInfoLimit()?.userId.equals(ownerId)
            if (owner) {
                tv_reply.visible()
                rl_reply.enable()
            } else {
                tv_reply.gone()
                rl_reply.disable()
            }
        } else {
            // Any row that already has a reply hides the reply button and disables the row,
            // whoever is signed in.
            tv_reply.gone()
            rl_reply.disable()
            ll_reply.visible()
            tv_reply_content.visible()
            val prefix = "@${item.commUserName}:"
            // Passes the range 0 to prefix.length with a grey colour resource. For example, for
            // the name Tom the prefix is @Tom: and the end is 5.
            tv_reply_content.text = getSpannableStringBuilder(
                context, "$prefix${item.reply}",
                start = 0,
                end = prefix.length,
                color = R.color.color_999999
            )
            tv_reply_name.text = item.replyUserName
            Glide.with(iv_reply_avatar).load(item.replyUserAvatar)
                .error(R.drawable.ic_user_def_avatar).into(iv_reply_avatar)
        }
        rl_reply.setOnClickIfLogin(activity) {
            if (replayCallback != null) {
                // layoutPosition is read inside the click handler, so the callback receives the
                // row's position at tap time rather than at bind time.
                replayCallback.invoke(item, helper.layoutPosition)
            }
        }

        iv_avatar.setOnClickIfLogin(activity) {
            PersonalCenterActivity.start(
                activity,
                item.commUserId
            )
        }
    }
}
