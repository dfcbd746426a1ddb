/*
 * Renders conversation search results, each row showing how many messages matched plus a title and
 * avatar. Private conversations take their name and portrait from the Rong user info cache, with
 * the portrait loaded through Glide. Every other type is handled as a group, titled from the group
 * info cache and given a bundled icon chosen by target id prefix. LoadMoreModule is mixed in so
 * the base adapter can page in further results, and the divider is hidden on the last row.
 */
package com.dratetia.mall.ui.chat.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.SearchConversationResult

class ConversationSearchAdapter(
    val activity: Activity,
    val results: MutableList<SearchConversationResult>
) : BaseQuickAdapter<SearchConversationResult, BaseViewHolder>(
    R.layout.item_conversation_search,
    results
), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: SearchConversationResult) {
        val ivAvatar = helper.getView<RoundedImageView>(R.id.iv_avatar)
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val viewLine = helper.getView<View>(R.id.view_line)

        tvContent.text = "${item.matchCount}条相关聊天记录"

        // userInfo may be null when the user is not cached, which sets the title to null and
        // leaves the avatar to the ic_user_def_avatar placeholder or error image.
        if(item.conversation.conversationType == Conversation.ConversationType.PRIVATE){
            val userInfo = RongUserInfoManager.getInstance().getUserInfo(item.conversation.targetId)
            tvTitle.text = userInfo?.name
            Glide.with(context)
                .load(userInfo?.portraitUri)
                .placeholder(R.drawable.ic_user_def_avatar)
                .error(R.drawable.ic_user_def_avatar)
                .into(ivAvatar)
        } else {
            val groupInfo = RongUserInfoManager.getInstance().getGroupInfo(item.conversation.targetId)
            // Group info is fetched even for "MC" ids, but those always show the fixed title 客服
            // instead of the group name.
            if(item.conversation.targetId.startsWith("MC")){
                tvTitle.text = "客服"
            } else {
                tvTitle.text = groupInfo?.name
            }

            // Prefixes are tested in order: CN or PN, then TG, then MC. Any other group id gets
            // the IM kit's default group portrait.
            if (item.conversation.targetId.startsWith("CN") || item.conversation.targetId.startsWith("PN")) {
                ivAvatar.setImageResource(R.drawable.ic_boardcast_icon)
            } else if (item.conversation.targetId.startsWith("TG")) {
                ivAvatar.setImageResource(R.drawable.ic_team_icon)
            } else if (item.conversation.targetId.startsWith("MC")) {
                ivAvatar.setImageResource(R.drawable.ic_customer_service)
            } else {
                ivAvatar.setImageResource(io.rong.imkit.R.drawable.rc_default_group_portrait)
            }
        }

        // layoutPosition counts from zero and is compared with the size of results, so with 5
        // results only position 4 hides its divider.
        if(helper.layoutPosition == results.size - 1){
            viewLine.gone()
        } else {
            viewLine.visible()
        }
    }

}
