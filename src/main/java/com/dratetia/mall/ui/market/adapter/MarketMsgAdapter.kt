/*
 * Binds each message record to one row of a list with load-more support, and the isReceive flag
 * picks between received-message and sent-message wording. convert fills the avatar, name, time,
 * post text and message text. It also sets the post area to open the post detail by postId and the
 * look button to open the message detail by message id. Rows whose sendStatus is not 0 get a grey
 * look button and pass both that button and the post area through disable(). Delete goes through a
 * confirm dialog, and the adapter only reports the row's layout position to onDel, so the caller
 * must remove the item itself.
 */
package com.dratetia.mall.ui.market.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import app.dialog3.DeleteConfirmDialog
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.market.MarketApplyDetailBean
import com.dratetia.mall.ui.market.MarketDetailActivity
import com.dratetia.mall.ui.market.MarketMsgDetailActivity
import com.dratetia.mall.util.getTextSymbol
import com.dratetia.mall.util.httpImg

/**
 *
 * @desc   :留言列表适配器
 */
class MarketMsgAdapter(
    val activity: Activity,
    val isReceive: Boolean,
    val list: MutableList<MarketApplyDetailBean>,
    val onDel: ((position: Int) -> Unit)? =null
) : BaseQuickAdapter<MarketApplyDetailBean, BaseViewHolder>(R.layout.item_market_msg, list),
    LoadMoreModule {



    /**
     * Opens the post screen using the message's postId; the clicked view is not used.
     */
    private fun openDetail(item: MarketApplyDetailBean, view: View){
        MarketDetailActivity.start(context,item.postId)
    }

    /**
     * Opens the message detail by message id and passes isReceive along, so the detail screen gets
     * the same mode as this list.
     */
    private fun openMsgDetail(item: MarketApplyDetailBean, view: View){
        MarketMsgDetailActivity.start(context,item.id,isReceive)
    }

    /**
     * In received mode the dialog gets its own title, body and button text; in sent mode all four
     * texts are passed as null. The position is read only when delete is confirmed. If onDel is
     * null, confirming does nothing.
     */
    private fun showDeleteDialog(holder: BaseViewHolder, view: View) {
        val dialog= if (isReceive){
            DeleteConfirmDialog(activity, context.getString(R.string.market_msg_receive_title), context.getString(R.string.market_msg_receive_con), null, context.getString(R.string.market_msg_del))
        }else{
            DeleteConfirmDialog(activity, null, null, null, null)
        }
        dialog.setOnDeleteClickListener(object :DeleteConfirmDialog.OnDeleteClickListener{
            override fun onDeleteClick() {
                // layoutPosition is read at click time rather than bind time, so it matches where
                // the row sits when the user confirms.
                onDel?.invoke(holder.layoutPosition)
            }
        })
        dialog.show()
    }

    /**
     * Holders are reused, so every state that a row can change (texts, colours, enabled flags,
     * listeners) is set again on each bind.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: MarketApplyDetailBean) {
        val avatar = holder.getView<RoundedImageView>(R.id.iv_avatar)
        val name = holder.getView<TextView>(R.id.tv_name)
        val time = holder.getView<TextView>(R.id.tv_time)
        val postContent = holder.getView<TextView>(R.id.tv_content)
        val postContentTitle = holder.getView<TextView>(R.id.tv_content_title)
        val msgContent = holder.getView<TextView>(R.id.tv_msg)
        val msgTitle = holder.getView<TextView>(R.id.tv_msg_title)
        val btnLook = holder.getView<ShapeTextView>(R.id.btn_look)
        val btnDel = holder.getView<ShapeTextView>(R.id.btn_del)
        val llContent = holder.getView<View>(R.id.ll_content)
        // isReceive is fixed for the whole adapter, so every row shares one set of titles. Only
        // the time text differs per row, because createTimeStr is passed as the format argument.
        if (isReceive){
            msgTitle.text=context.getString(R.string.market_msg_receive)
            postContentTitle.text=context.getString(R.string.market_msg_my_publish)
            btnDel.text=context.getString(R.string.market_msg_del)
            time.text=context.getString(R.string.market_msg_time,item.createTimeStr)
        }else{
            msgTitle.text=context.getString(R.string.market_msg_receive_my)
            postContentTitle.text=context.getString(R.string.market_msg_publish)
            btnDel.text=context.getString(R.string.app_del)
            time.text=context.getString(R.string.market_msg_time_my,item.createTimeStr)
        }

        name.text=getTextSymbol(item.replyUserName, true)

        // If the avatar path is null, null is loaded and the error drawable shows as the default
        // avatar.
        Glide.with(avatar).load(item.replyUserAvatar?.httpImg())
            .error(R.drawable.ic_user_def_avatar).into(avatar)
        postContent.text=item.oriContent
        msgContent.text=item.content
        // Listeners are set again on each bind so that they capture this item, not the one a
        // reused holder showed before.
        llContent.setOnClickListener { view -> openDetail(item,view) }
        btnLook.setOnClickListener { view -> openMsgDetail(item,view) }

        // only sendStatus == 0 can be opened
        if (item.sendStatus!=0){
            // Both branches reset text, colour and enabled state. For example, sendStatus 2 gives
            // the "not viewable" text on color_D8D8D8, while 0 restores color_333333 and enables
            // the button again.
            btnLook.text=context.getString(R.string.market_msg_look_not)
            btnLook.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.color_D8D8D8))
            btnLook.disable()
            llContent.disable()
        }else{
            btnLook.text=context.resources.getString(R.string.market_msg_look)
            btnLook.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.color_333333))
            btnLook.enable()
            llContent.enable()
        }

        // The solid colour set on the builder shows only after intoBackground, so this call must
        // come after both branches.
        btnLook.shapeDrawableBuilder.intoBackground()

        // The delete button is bound whatever sendStatus is.
        btnDel.setOnClickListener { showDeleteDialog(holder,it) }
    }

}
