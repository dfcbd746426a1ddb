/*
 * Shows a bottom dialog with a timeline of the after-sale steps recorded on one refund, built from
 * the refund's timestamp fields. In onCreate the title, close button, list adapter and spacing are
 * set up, and then the entries are collected into saleOptions. The apply entry goes in first, and
 * every later step is inserted at index 0, so the list shows the newest step at the top and the
 * application at the bottom. Which steps can appear, and which entry carries the seller remark,
 * depends on whether applyType is 2. The adapter is notified once, after the whole list is built.
 */
package com.dratetia.mall.ui.dialog.mall

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.bean.mallbiz.MallBizRefundBean
import com.dratetia.mall.bean.mallbiz.MallBizSaleOptionBean
import com.dratetia.mall.databinding.DialogMallBizSaleOptionBinding
import com.dratetia.mall.ui.mallbiz.adapter.MallBizSaleOptionAdapter
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * refund is read only inside onCreate, so changing it afterwards does not rebuild the timeline. A
 * null refund makes every check below fail and leaves the list empty.
 */
class MallBizSaleOptionDialog(val activity: Activity, var refund: MallBizRefundBean?) :
    ViewBindingDialog<DialogMallBizSaleOptionBinding>(
        activity,
        R.style.Dialog_Bottom
    ) {

    init {
        // Runs while the dialog is being constructed, before onCreate, so the pt-to-px conversions
        // for the window width and the divider height use the density that AutoSize has set for
        // this activity.
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    /**
     * Display order is list order, with index 0 at the top. The adapter holds this same list, so
     * entries added here show up once the adapter is notified.
     */
    private val saleOptions = mutableListOf<MallBizSaleOptionBean>()
    /**
     * Created on first access in onCreate, when the list is still empty, which is why
     * notifyDataSetChanged is needed at the end.
     */
    private val adapter by lazy {
        MallBizSaleOptionAdapter(activity, saleOptions)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fixes the dialog width at 541pt converted to pixels for this activity.
        setWindow(width = AutoSizeUtils.pt2px(activity, 541f))
        mViewBinding.apply {
            includeTitle.tvTitle.setText(activity.getString(R.string.mall_biz_sale_dialog_title))
            includeTitle.ivClose.setOnClickListener {
                dismiss()
            }
            rvList.adapter = adapter
            // Adds a 12pt vertical gap between timeline entries.
            rvList.addItemDecoration(
                LinearItemDecoration.Builder(context)
                    .setOrientation(LinearLayoutManager.VERTICAL)
                    .setDividerHeight(AutoSizeUtils.pt2px(context, 12f))
                    .build()
            )
            // The apply entry is added with add rather than add(0) before any other step, so every
            // later insert pushes it down and it stays last.
            val bean = MallBizSaleOptionBean()
            if (!TextUtils.isEmpty(refund?.applyTime)) {
                bean.time = refund?.applyTime
                bean.content =
                    activity.getString(R.string.mall_biz_sale_option_dialog_info_wait)
                saleOptions.add(bean)
            }

            // For applyType 2 the timeline can include ship and receive steps, and the other
            // branch never adds these. From top to bottom the order is reject, refund, decision,
            // receive, ship, cancel, handling, apply.
            if (refund?.applyType == 2) {
                // The handling entry is skipped when its time equals rejectTime, because then the
                // reject entry carries the remark instead. For example, with handelTime and
                // rejectTime both "X", only the reject entry appears. A null rejectTime is never
                // equal to a non-empty handelTime, so the handling entry is added in that case.
                if (!TextUtils.isEmpty(refund?.handelTime) && !refund?.rejectTime.equals(
                        refund?.handelTime
                    )
                ) {
                    val bean = MallBizSaleOptionBean()
                    bean.time = refund?.handelTime
                    bean.content =
                        activity.getString(R.string.mall_biz_sale_option_dialog_info_handel_sale)
                    // A seller message made only of whitespace counts as empty and is replaced by
                    // the app_not_have text. A non-blank message is passed through untrimmed.
                    if (!TextUtils.isEmpty(refund?.sellerMsg?.trim()?.toString())) {
                        bean.remark = activity.getString(
                            R.string.mall_biz_sale_option_dialog_info_remark,
                            refund?.sellerMsg ?: ""
                        )
                    } else {
                        bean.remark = activity.getString(
                            R.string.mall_biz_sale_option_dialog_info_remark,
                            activity.getString(R.string.app_not_have)
                        )
                    }
                    // Inserting at 0 places each step above all the entries added before it.
                    saleOptions.add(0, bean)
                }
                if (!TextUtils.isEmpty(refund?.cancelTime)) {
                    val bean = MallBizSaleOptionBean()
                    bean.time = refund?.cancelTime
                    bean.content =
                        activity.getString(R.string.mall_biz_sale_option_dialog_info_cancel)
                    saleOptions.add(0, bean)
                }
                // The ship step exists only in this branch.
                if (!TextUtils.isEmpty(refund?.shipTime)) {
                    val bean = MallBizSaleOptionBean()
                    bean.time = refund?.shipTime
                    bean.content =
                        activity.getString(R.string.mall_biz_sale_option_dialog_info_ship)
                    saleOptions.add(0, bean)
                }
                if (!TextUtils.isEmpty(refund?.receiveTime)) {
                    val bean = MallBizSaleOptionBean()
                    bean.time = refund?.receiveTime
                    bean.content =
                        activity.getString(R.string.mall_biz_sale_option_dialog_info_receive)
                    saleOptions.add(0, bean)
                }
                if (!TextUtils.isEmpty(refund?.decisionTime)) {
                    val bean = MallBizSaleOptionBean()
                    bean.time = refund?.decisionTime
                    bean.content =
                        activity.getString(R.string.mall_biz_sale_option_dialog_info_decision)
                    saleOptions.add(0, bean)
                }
                if (!TextUtils.isEmpty(refund?.refundTime)) {
                    val bean = MallBizSaleOptionBean()
                    bean.time = refund?.refundTime
                    bean.content =
                        activity.getString(R.string.mall_biz_sale_option_dialog_info_refund)
                    saleOptions.add(0, bean)
                }
                if (!TextUtils.isEmpty(refund?.rejectTime)) {
                    val bean = MallBizSaleOptionBean()
                    bean.time = refund?.rejectTime
                    // The remark is shown here only when there is no separate handling step
                    if (TextUtils.isEmpty(refund?.handelTime) || refund?.handelTime.equals(
                            refund?.rejectTime
                        )
                    ) {
                        // The remark goes here only when no handling entry was added above, so the
                        // seller message appears on exactly one entry.
                        if (!TextUtils.isEmpty(refund?.sellerMsg?.trim()?.toString())) {
                            bean.remark = activity.getString(
                                R.string.mall_biz_sale_option_dialog_info_remark,
                                refund?.sellerMsg ?: ""
                            )
                        } else {
                            bean.remark = activity.getString(
                                R.string.mall_biz_sale_option_dialog_info_remark,
                                activity.getString(R.string.app_not_have)
                            )
                        }
                    }
                    bean.content = activity.getString(R.string.mall_biz_sale_option_dialog_info_reject)
                    // The reason line is set only when rejectMessage is non-empty. Otherwise the
                    // field stays at whatever the bean's default is.
                    if (!TextUtils.isEmpty(refund?.rejectMessage)) {
                        bean.rejectMessage = activity.getString(R.string.mall_biz_sale_option_dialog_info_reason,refund?.rejectMessage)
                    }
                    if (!TextUtils.isEmpty(refund?.shopImgUrls)) {
                        // Splits the comma-separated string into one image per segment, passing
                        // each through httpImg. For example, "a.jpg,b.jpg" gives two images.
                        bean.shopImgUrls =
                            refund?.shopImgUrls!!.split(",").map {
                                it.httpImg()
                            }
                    }
                    saleOptions.add(0, bean)
                }
            } else {
                // Handles every applyType other than 2, including null. Here the handling entry is
                // shown only when there is no reject time, and the reject entry always carries the
                // remark.
                if (!TextUtils.isEmpty(refund?.handelTime)) {
                    if (TextUtils.isEmpty(refund?.rejectTime)) {
                        val bean = MallBizSaleOptionBean()
                        bean.time = refund?.handelTime
                        bean.content =
                            activity.getString(R.string.mall_biz_sale_option_dialog_info_handel)
                        if (!TextUtils.isEmpty(refund?.sellerMsg?.trim()?.toString())) {
                            bean.remark = activity.getString(
                                R.string.mall_biz_sale_option_dialog_info_remark,
                                refund?.sellerMsg ?: ""
                            )
                        } else {
                            bean.remark = activity.getString(
                                R.string.mall_biz_sale_option_dialog_info_remark,
                                activity.getString(R.string.app_not_have)
                            )
                        }
                        saleOptions.add(0, bean)
                    }
                }
                if (!TextUtils.isEmpty(refund?.cancelTime)) {
                    val bean = MallBizSaleOptionBean()
                    bean.time = refund?.cancelTime
                    bean.content =
                        activity.getString(R.string.mall_biz_sale_option_dialog_info_cancel)
                    saleOptions.add(0, bean)
                }
                if (!TextUtils.isEmpty(refund?.decisionTime)) {
                    val bean = MallBizSaleOptionBean()
                    bean.time = refund?.decisionTime
                    bean.content =
                        activity.getString(R.string.mall_biz_sale_option_dialog_info_decision)
                    saleOptions.add(0, bean)
                }
                if (!TextUtils.isEmpty(refund?.refundTime)) {
                    val bean = MallBizSaleOptionBean()
                    bean.time = refund?.refundTime
                    bean.content =
                        activity.getString(R.string.mall_biz_sale_option_dialog_info_refund)
                    saleOptions.add(0, bean)
                }
                // Unlike the applyType 2 branch, the reject entry here always gets a remark,
                // because it is added only when the handling entry above was skipped.
                if (!TextUtils.isEmpty(refund?.rejectTime)) {
                    val bean = MallBizSaleOptionBean()
                    bean.time = refund?.rejectTime
                    bean.content =
                        activity.getString(R.string.mall_biz_sale_option_dialog_info_reject)
                    if (!TextUtils.isEmpty(refund?.sellerMsg?.trim()?.toString())) {
                        bean.remark = activity.getString(
                            R.string.mall_biz_sale_option_dialog_info_remark,
                            refund?.sellerMsg ?: ""
                        )
                    } else {
                        bean.remark = activity.getString(
                            R.string.mall_biz_sale_option_dialog_info_remark,
                            activity.getString(R.string.app_not_have)
                        )
                    }
                    if (!TextUtils.isEmpty(refund?.rejectMessage)) {
                        bean.rejectMessage = activity.getString(R.string.mall_biz_sale_option_dialog_info_reason,refund?.rejectMessage)
                    }
                    if (!TextUtils.isEmpty(refund?.shopImgUrls)) {
                        bean.shopImgUrls =
                            refund?.shopImgUrls!!.split(",").map {
                                it.httpImg()
                            }
                    }
                    // Added last, so when present the reject entry is always the top row.
                    saleOptions.add(0, bean)
                }
            }
            // A single full refresh after all the inserts, since the adapter was attached while
            // the list was still empty.
            adapter.notifyDataSetChanged()
        }

    }

}
