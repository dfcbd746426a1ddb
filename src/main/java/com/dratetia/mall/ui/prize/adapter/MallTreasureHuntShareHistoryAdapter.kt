/*
 * Binds each share-upload record to a list row that shows its share link text, a Glide-loaded
 * thumbnail (with a default image on error) and a status label. Tapping the thumbnail opens a
 * full-screen preview of that one image. For a failed record (status -1), a remark view is shown
 * and can open a dialog. Rows are recycled, so every bind resets visibility and listeners before
 * applying the record's own state. LoadMoreModule lets the host hook up paging.
 */
package com.dratetia.mall.ui.prize.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import app.dialog.GroupRemarkDialog
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.prize.PrizeActivityUploadBean
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.util.httpImg

class MallTreasureHuntShareHistoryAdapter(val activity: Activity, val list: MutableList<PrizeActivityUploadBean>) :
    BaseQuickAdapter<PrizeActivityUploadBean, BaseViewHolder>(R.layout.item_mall_treasure_hunt_share_history, list), LoadMoreModule {

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: PrizeActivityUploadBean) {
        val tvCon = holder.getView<TextView>(R.id.tv_con)
        val tvState = holder.getView<TextView>(R.id.tv_state)
        val tvRemark = holder.getView<TextView>(R.id.tv_remark)
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        tvCon.text = item.dyShareUrl
        Glide.with(ivImg)
            .load(item.wxShareImg?.httpImg())
            .error(R.drawable.ic_img_default_icon)
            .into(ivImg)

        // The remark starts hidden on each bind so a recycled row that once held a failed record
        // does not keep showing it. Only the -1 branch shows it again.
        tvRemark.gone()
        ivImg.setOnClickListener {
            // The preview gets a one-element array opened at index 0. The URL is rebuilt from the
            // record at click time.
            BigImagePreviewActivity.start(context, 0, arrayOf(item.wxShareImg?.httpImg() ?: ""))
        }
        when {
            // TextUtils.isEmpty treats null and "" alike, so a missing link hides the text view
            // entirely.
            !TextUtils.isEmpty(item.dyShareUrl) -> tvCon.visible()
            else -> tvCon.gone()
        }
        when {
            // The image view is hidden when there is no share image, so its click listener cannot
            // fire for such rows.
            !TextUtils.isEmpty(item.wxShareImg) -> ivImg.visible()
            else -> ivImg.gone()
        }
        when (item.status) {
            0 -> tvState.text = context.getString(R.string.app_process_in)
            1 -> tvState.text = context.getString(R.string.app_process_success)
            -1 -> {
                tvState.text = context.getString(R.string.app_process_fail)
                tvRemark.visible()
                // The dialog opens only when a remark exists. With an empty remark, the view is
                // shown but its click listener is cleared.
                if ((!TextUtils.isEmpty(item.remark))) {
                    tvRemark.setOnClickListener {
                        GroupRemarkDialog(activity, item.remark).show()
                    }
                } else {
                    tvRemark.setOnClickListener(null)
                }
            }
        }
    }

}
