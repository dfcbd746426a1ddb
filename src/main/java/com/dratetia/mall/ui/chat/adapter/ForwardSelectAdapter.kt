/*
 * Lists conversations that can be chosen as forward targets, drawing a checkbox, a portrait and a
 * name for each. Selection state lives in the public selected list, which convert only reads. A
 * row's checkbox therefore changes only when that row is rebound after selected changes. Group
 * conversations lacking a portrait or title fall back to bundled icons and fixed labels picked by
 * target id prefix.
 */
package com.dratetia.mall.ui.chat.adapter

import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import io.rong.imkit.IMCenter
import io.rong.imlib.model.Conversation

class ForwardSelectAdapter(val activity: Activity,val conversations:MutableList<Conversation>) : BaseQuickAdapter<Conversation,BaseViewHolder>(R.layout.item_forward_select_member,conversations) {

    /**
     * Checked with contains, so whether a row shows as selected depends on Conversation equality.
     */
    val selected = arrayListOf<Conversation>()

    override fun convert(helper: BaseViewHolder, item: Conversation) {
        val rcCheckbox = helper.getView<ImageView>(R.id.rc_checkbox)
        val rcUserPortrait = helper.getView<ImageView>(R.id.rc_user_portrait)
        val rcUserName = helper.getView<TextView>(R.id.rc_user_name)

        // The row's conversation is kept on the checkbox tag. The checkbox is made non-clickable
        // so it does not take taps itself.
        rcCheckbox.tag = item
        rcCheckbox.isClickable = false
        rcCheckbox.setImageResource(io.rong.imkit.R.drawable.rc_select_conversation_checkbox)
        rcCheckbox.isEnabled = true

        rcCheckbox.isSelected = selected.contains(item)

        //头像
        if (TextUtils.isEmpty(item.portraitUrl) && item.conversationType == Conversation.ConversationType.GROUP) {
            // Only groups with an empty portrait URL reach these prefix icons. A private
            // conversation with no portrait still goes to Glide with that empty URL.
            if (item.targetId.startsWith("CN") || item.targetId.startsWith("PN")) {
                rcUserPortrait.setImageResource(R.drawable.ic_boardcast_icon);
            } else if (item.targetId.startsWith("TG")) {
                rcUserPortrait.setImageResource(R.drawable.ic_team_icon);
            } else if (item.targetId.startsWith("MC")) {
                rcUserPortrait.setImageResource(R.drawable.ic_customer_service);
            } else {
                rcUserPortrait.setImageResource(io.rong.imkit.R.drawable.rc_default_group_portrait);
            }
        } else {
            // Glide is bound to the IM kit's context rather than the adapter's, and the image is
            // cropped to a circle.
            Glide.with(IMCenter.getInstance().context)
                .load(item.portraitUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(rcUserPortrait)
        }

        //名字
        if (TextUtils.isEmpty(item.conversationTitle) && item.conversationType == Conversation.ConversationType.GROUP) {
            // Without a title, an "MC" group is labelled 客服 and any other group 群聊.
            if(item.targetId.startsWith("MC")){
                rcUserName.setText("客服");
            } else {
                rcUserName.setText("群聊");
            }
        } else {
            // Even with a title, an "MC" group shows 客服. Every other conversation shows its own
            // title, which for a non-group conversation may be empty.
            if(item.targetId.startsWith("MC") && item.conversationType == Conversation.ConversationType.GROUP){
                rcUserName.setText("客服");
            } else {
                rcUserName.setText(item.conversationTitle);
            }
        }
    }

}
