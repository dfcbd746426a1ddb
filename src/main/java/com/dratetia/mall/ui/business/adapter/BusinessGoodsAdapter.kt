/*
 * Binds merchant goods or trial-course entries to list rows. Each row shows the title, price, a
 * capped sales count and the first media image. The adapter also decides, per row, which action
 * buttons appear and respond. That choice depends on pageType (on sale or off shelf) and, for
 * off-shelf items, on auditStatus, with containOrder and groupOrderStatus adding options. Delete,
 * list, delist and remove-setting are handed to the caller through optional callbacks that receive
 * the row's layout position. Edit and setting open their own screens with the item serialized to
 * JSON. pageType and contentType should be set before rows bind.
 */
package com.dratetia.mall.ui.business.adapter

import android.app.Activity
import android.widget.TextView
import com.dratetia.mall.ui.dialog.DeleteConfirmDialog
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
import com.dratetia.mall.bean.business.BusinessGoodsBean
import com.dratetia.mall.ui.business.BusinessCoursePublishActivity
import com.dratetia.mall.ui.business.BusinessGoodsPublishActivity
import com.dratetia.mall.ui.business.BusinessGoodsSettingActivity
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.ui.dialog.group.BusinessTakePateDialog

/**
 * Each callback receives the row's layout position at tap time. A callback left null makes its
 * button do nothing. delete and deleteSetting run only from the confirm dialog's listener.
 */
class BusinessGoodsAdapter(val activity: Activity, val list: MutableList<BusinessGoodsBean>, val delete: ((Int) -> Unit)? = null, val deleteSetting: ((Int) -> Unit)? = null, val upload: ((Int) -> Unit)? = null, val uploadDown: ((Int) -> Unit)? = null) : BaseQuickAdapter<BusinessGoodsBean, BaseViewHolder>(R.layout.item_business_goods, list), LoadMoreModule {


    /**
     * Any value other than 0 or 1, including null, leaves every action button hidden and disabled,
     * with only the order state label shown.
     */
    var pageType: Int? = null //0下架 1在售
    /**
     * Only 2 switches button labels to course wording. onEditClick opens an editor only for 1 or
     * 2.
     */
    var contentType: Int? = null //1 普通商品  2 体验课

    override fun convert(helper: BaseViewHolder, item: BusinessGoodsBean) {

        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvPrice = helper.getView<TextView>(R.id.tv_price)
        val tvNum = helper.getView<TextView>(R.id.tv_num)
        val ivImg = helper.getView<RoundedImageView>(R.id.iv_img)

        val tvDel = helper.getView<TextView>(R.id.btn_del)
        val btnUpload = helper.getView<TextView>(R.id.btn_upload)
        val btnUploadDown = helper.getView<TextView>(R.id.btn_upload_down)
        val btnEdit = helper.getView<TextView>(R.id.btn_edit)

        val btnSetting = helper.getView<TextView>(R.id.btn_setting)
        val btnDeleteSetting = helper.getView<TextView>(R.id.btn_setting_del)
        val btnShowUserList = helper.getView<TextView>(R.id.btn_setting_look)
        val tvOrderState = helper.getView<TextView>(R.id.tv_order_state)


        // Labels are replaced here but never restored. This relies on contentType being the same
        // for every row of this adapter.
        if (contentType == 2) {
            btnEdit.text = context.getString(R.string.business_course_edit)
            btnUpload.text = context.getString(R.string.business_course_upload)
            tvDel.text = context.getString(R.string.business_course_del)
            btnUploadDown.text = context.getString(R.string.business_course_upload_down)
        }


        // Listeners are set again on every bind. Handlers read helper.layoutPosition when tapped,
        // so they follow the row's current position.
        btnShowUserList.setOnClickListener {
            showGroupOrderConf(item)
        }

        btnEdit.setOnClickListener {
            onEditClick(item, helper)
        }

        btnUpload.setOnClickListener {
            onUploadClick(helper)
        }

        tvDel.setOnClickListener {
            onDeleteClick(helper)
        }

        btnUploadDown.setOnClickListener {
            onUploadDownClick(helper)
        }

        btnSetting.setOnClickListener {
            onSettingClick(item, helper)
        }

        btnDeleteSetting.setOnClickListener {
            onDeleteSettingClick(helper)
        }

        tvTitle.text = item.title
        // currentPrice must be non-null here, because the !! throws while binding otherwise.
        tvPrice.text = item.currentPrice!!.toDisplayPrice()

        // Counts up to 100 are shown as-is, and larger counts show the group_goods_sale_max text.
        // For example, 100 shows "100" and 101 shows the max text. A null count keeps the default
        // text.
        var saleNum = activity.getString(R.string.group_goods_sale_default)
        if (item.salesVolume != null) {
            if (item.salesVolume!! <= 100) {
                saleNum = item.salesVolume.toString()
            } else {
                saleNum = activity.getString(R.string.group_goods_sale_max)
            }
        }
        tvNum.text = String.format(context.getString(R.string.business_sold), saleNum)
        // Only the first media address is loaded. A null or empty list shows the default icon, and
        // so does a failed load.
        if (!item.mediaAddress.isNullOrEmpty()) {
            Glide.with(ivImg).load(item.mediaAddress!![0]).error(R.drawable.ic_img_default_icon).into(ivImg)
        } else {
            ivImg.setImageResource(R.drawable.ic_img_default_icon)
        }
        // Every button is first hidden and disabled, because recycled rows keep the previous
        // item's state. Each branch below then turns on only what applies.
        gone(btnUpload)
        gone(btnShowUserList)
        gone(btnUploadDown)
        gone(btnEdit)
        gone(btnDeleteSetting)
        gone(btnSetting)
        gone(tvDel)

        disable(btnShowUserList)
        disable(btnUpload)
        disable(btnUploadDown)
        disable(btnEdit)
        disable(tvDel)
        disable(btnDeleteSetting)
        disable(btnSetting)

        // The state label starts out visible. Only an on-sale item without orders hides it.
        visible(tvOrderState)


        when (pageType) {
            //上架时
            1 -> {
                // With existing orders, the delist button is shown but stays disabled and grey.
                // The label tells whether a group order exists.
                if (item.containOrder == true) {
                    if (item.groupOrderStatus == true) {
                        tvOrderState.text = context.getString(R.string.business_goods_state_order_exists_pin)
                    } else {
                        tvOrderState.text = context.getString(R.string.business_goods_state_order_exists)
                    }

                    visible(btnUploadDown)
                    btnUploadDown.setTextColor(context.resources.getColor(R.color.color_999999))
                } else {
                    // Without orders, delisting is enabled, and the state label is cleared and
                    // hidden.
                    btnUploadDown.setTextColor(context.resources.getColor(R.color.color_CC8100A3))
                    visible(btnUploadDown)
                    enable(btnUploadDown)
                    tvOrderState.text = ""
                    gone(tvOrderState)
                }

                // Viewing the group order configuration is offered only for on-sale items whose
                // groupOrderStatus is true.
                if (item.groupOrderStatus == true) {
                    visible(btnShowUserList)
                    enable(btnShowUserList)
                }
            }
            //下架后
            0 -> when (item.auditStatus) {
                // In review, delete, edit and list are shown greyed but stay disabled, and setting
                // stays hidden. Any auditStatus outside 0 to 2 leaves all buttons hidden.
                0 -> {
                    tvOrderState.text = context.getString(R.string.business_goods_state_in_review)
                    val clr = context.resources.getColor(R.color.color_999999)
                    tvDel.setTextColor(clr)
                    btnEdit.setTextColor(clr)
                    btnUpload.setTextColor(clr)

                    visible(tvDel)
                    visible(btnEdit)
                    visible(btnUpload)
                }
                // When approved, delete, edit, list and setting are all usable. Remove-setting is
                // added only when groupOrderStatus is true.
                1 -> {
                    tvOrderState.text = context.getString(R.string.business_goods_state_review_success)
                    val clr = context.resources.getColor(R.color.color_333333)
                    tvDel.setTextColor(clr)
                    btnEdit.setTextColor(context.resources.getColor(R.color.color_CC8100A3))
                    btnUpload.setTextColor(clr)

                    enable(tvDel)
                    enable(btnEdit)
                    enable(btnUpload)
                    enable(btnSetting)

                    visible(tvDel)
                    visible(btnEdit)
                    visible(btnUpload)
                    visible(btnSetting)

                    if (item.groupOrderStatus == true) {
                        enable(btnDeleteSetting)
                        visible(btnDeleteSetting)
                    }
                }

                // When rejected, listing stays hidden, while delete, edit and setting are usable.
                // Remove-setting again depends on groupOrderStatus.
                2 -> {
                    tvOrderState.text = context.getString(R.string.business_goods_state_review_failed)
                    tvDel.setTextColor(context.resources.getColor(R.color.color_333333))
                    btnEdit.setTextColor(context.resources.getColor(R.color.color_CC8100A3))

                    enable(tvDel)
                    enable(btnEdit)
                    visible(tvDel)
                    visible(btnEdit)
                    
                    enable(btnSetting)
                    visible(btnSetting)

                    if (item.groupOrderStatus == true) {
                        enable(btnDeleteSetting)
                        visible(btnDeleteSetting)
                    }
                }
                else -> {
                }
            }
        }

    }

    private fun showGroupOrderConf(item: BusinessGoodsBean) {
        BusinessTakePateDialog(activity, item.groupOrderConf).show()
    }

    private fun onEditClick(item: BusinessGoodsBean, helper: BaseViewHolder) {
        // The item is sent to the publish screen as JSON together with its position. For a
        // contentType other than 1 or 2, an edit tap does nothing.
        when (contentType) {
            1 -> {
                BusinessGoodsPublishActivity.start(context, item.merchantNo, item.businessNo, JsonUtil.toJSONString(item), helper.layoutPosition)
            }
            2 -> {
                BusinessCoursePublishActivity.start(context, item.merchantNo, item.businessNo, JsonUtil.toJSONString(item), helper.layoutPosition)
            }
        }
    }


    private fun onUploadClick(helper: BaseViewHolder) {
        upload?.invoke(helper.layoutPosition)
    }

    private fun onDeleteClick(helper: BaseViewHolder) {
        // The delete callback fires only from the dialog's confirm listener, not from the tap
        // itself.
        val dialog = DeleteConfirmDialog(activity)
        dialog.setOnDeleteConfirmDialogListener(object : DeleteConfirmDialog.OnDeleteConfirmDialogListener {
            override fun onDeleteClick() {
                // The position is read at confirmation, not when the dialog opened.
                delete?.invoke(helper.layoutPosition)
            }
        })
        dialog.show()
    }

    private fun onUploadDownClick(helper: BaseViewHolder) {
        uploadDown?.invoke(helper.layoutPosition)
    }

    private fun onSettingClick(item: BusinessGoodsBean, helper: BaseViewHolder) {
        // Unlike edit, this opens the same setting screen for any contentType and passes only the
        // merchant number, the item JSON and the position.
        BusinessGoodsSettingActivity.start(activity, item.merchantNo, JsonUtil.toJSONString(item), helper.layoutPosition)
    }

    private fun onDeleteSettingClick(helper: BaseViewHolder) {
        val dialog = DeleteConfirmDialog(activity)
        dialog.setOnDeleteConfirmDialogListener(object : DeleteConfirmDialog.OnDeleteConfirmDialogListener {
            override fun onDeleteClick() {
                deleteSetting?.invoke(helper.layoutPosition)
            }
        })
        dialog.show()
    }


}
