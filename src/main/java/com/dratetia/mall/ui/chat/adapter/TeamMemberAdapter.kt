/*
 * Shows team members' avatars and opens a member's chat info screen when their avatar is tapped.
 * Two divider views act as end caps: view_line_1 is visible only on the first item and view_line_2
 * only on the last. Both checks use the row's layoutPosition against teamMembers.
 */
package com.dratetia.mall.ui.chat.adapter

import android.app.Activity
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.partner.PartnerTeamBean
import com.dratetia.mall.ui.chat.ChatInfoActivity

class TeamMemberAdapter(val activity: Activity,val teamMembers:MutableList<PartnerTeamBean>) : BaseQuickAdapter<PartnerTeamBean,BaseViewHolder>(R.layout.item_team_members,teamMembers) {
    override fun convert(helper: BaseViewHolder, item: PartnerTeamBean) {
        val ivAvatar = helper.getView<RoundedImageView>(R.id.iv_avatar)
        val viewLine1 = helper.getView<View>(R.id.view_line_1)
        val viewLine2 = helper.getView<View>(R.id.view_line_2)

        Glide.with(context)
            .load(item.avatar)
            .error(R.drawable.ic_user_def_avatar)
            .into(ivAvatar)

        // With a single member, position 0 is also the last, so both lines show.
        if(helper.layoutPosition == 0){
            viewLine1.visible()
        } else {
            viewLine1.gone()
        }

        if(helper.layoutPosition == teamMembers.size - 1){
            viewLine2.visible()
        } else {
            viewLine2.gone()
        }

        // A new listener is set on every bind and replaces the previous one, so a recycled view
        // opens the member it currently shows.
        ivAvatar.setOnClickListener {
            onAvatarClick(this, item, it)
        }
    }

    fun onAvatarClick(adapter: TeamMemberAdapter, item: PartnerTeamBean, view: View, ) {
        // The navigation runs inside SingleClick.click and passes the adapter's activity, the
        // member's userId and true to ChatInfoActivity.start.
        SingleClick.click {
            ChatInfoActivity.start(adapter.activity, item.userId, true)
        }
    }
}
