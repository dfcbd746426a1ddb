/*
 * Lists uploaded business videos, each with a thumbnail, description, formatted creation time and
 * audit state label. Each row's delete icon opens a DeleteConfirmDialog, and confirming passes the
 * row's layout position to the delete callback. The adapter never removes the item itself, so
 * whoever supplies the callback must update the list. If delete is null, confirming does nothing.
 */
package com.dratetia.mall.ui.business.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dratetia.mall.ui.dialog.DeleteConfirmDialog

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.business.BusinessVideoBean
import com.dratetia.mall.util.dateDescription

class BusinessVideoAdapter(
    val activity: Activity,
    val list: MutableList<BusinessVideoBean>,
    val delete: ((position: Int) -> Unit)? = null
) : BaseQuickAdapter<BusinessVideoBean, BaseViewHolder>(R.layout.item_business_video, list),
    LoadMoreModule {

    private fun showDeleteDialog(
        adapter: BusinessVideoAdapter,
        helper: BaseViewHolder,
        view: View?
    ) {
        DeleteConfirmDialog(activity).apply {
            setOnDeleteConfirmDialogListener(object : DeleteConfirmDialog.OnDeleteConfirmDialogListener {
                override fun onDeleteClick() {
                    // layoutPosition is read when the user confirms, not at bind time, so it
                    // reflects any shifts since the row was bound.
                    delete?.invoke(helper.layoutPosition)
                }
            })
        }.show()
    }

    override fun convert(helper: BaseViewHolder, item: BusinessVideoBean) {
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val tvState = helper.getView<TextView>(R.id.tv_state)
        val ivImg = helper.getView<RoundedImageView>(R.id.iv_img)
        val ivDel = helper.getView<ImageView>(R.id.iv_del)

        tvTitle.text = item.mediaDescribe
        // Dots are replaced with dashes so the text fits the dash-separated pattern given to
        // dateDescription. A null createTime makes the whole expression null.
        tvTime.text =
            item.createTime?.replace(".", "-")?.dateDescription("yyyy-MM-dd HH:mm")
        ivDel.setOnClickListener { showDeleteDialog(this, helper, it) }

        // If the thumbnail fails to load, Glide shows the default icon instead.
        Glide.with(ivImg)
            .load(item.thumbnail)
            .error(R.drawable.ic_img_default_icon)
            .into(ivImg)

        // Audit codes 0, 1 and 2 select the in, success and fail status strings respectively.
        when (item.auditStatus) {
            0 -> {
                tvState.text = context.getString(R.string.business_video_status_in)
            }
            1 -> {
                tvState.text = context.getString(R.string.business_video_status_success)
            }
            2 -> {
                tvState.text = context.getString(R.string.business_video_status_fail)
            }
        }
    }

}
