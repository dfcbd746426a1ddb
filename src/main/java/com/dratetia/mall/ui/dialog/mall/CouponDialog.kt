/*
 * Shows a bottom sheet of coupons split into usable and unusable sections, and passes the single
 * chosen usable coupon, or null, to callback. In onCreate, loadData first sorts the incoming beans
 * by canUse into listEnable and listDisEnable. The adapters are then built from copies of those
 * lists, so the split must happen before the adapters are made. The selection is stored in each
 * bean's choose flag, which the list item clicks set and the submit button reads back.
 */
package com.dratetia.mall.ui.dialog.mall

import android.app.Activity
import android.os.Bundle
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.gone
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.MallCouponBean
import com.dratetia.mall.databinding.DialogCouponBinding
import com.dratetia.mall.ui.mall.adapter.MallGoodsOrderCouponAdapter
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 优惠券弹窗
 */
class CouponDialog(
    val activity: Activity,
    val coupons: List<MallCouponBean>?, val callback: ((MallCouponBean?) -> Unit)? = null
) : ViewBindingDialog<DialogCouponBinding>(activity, R.style.Dialog_Bottom) {
    /**
     * Runs AutoSize's global density conversion against the activity when the dialog is built,
     * ahead of onCreate, where pt values are turned into pixels.
     */
    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }
    private val listEnable = mutableListOf<MallCouponBean>() //可用优惠券
    private val listDisEnable = mutableListOf<MallCouponBean>() //不可用优惠券
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow(height = AutoSizeUtils.pt2px(activity, 541f))
        mViewBinding.includeTitle.tvTitle.text = context.getString(R.string.goods_coupon)
        mViewBinding.includeTitle.ivClose.setOnClickListener {
            dismiss()
        }

        // The empty page is set up here, before loadData can switch to it when coupons is null or
        // empty.
        initEmptyView()
        loadData(coupons)
        //不可用优惠券列表
        mViewBinding.rvListDisEnable.addItemDecoration(
            LinearItemDecoration.Builder(activity)
                .setDividerHeight(AutoSizeUtils.pt2px(activity, 17f))
                .isShowLastDivider(false).build()
        )
        //可用优惠券列表
        val adapterEnable = MallGoodsOrderCouponAdapter(activity, couponList = listEnable.toMutableList())
        // Both adapters get toMutableList copies taken at this point, so they only see what
        // loadData has already put in the lists. The copies hold the same bean objects, which is
        // how choose changes made through listEnable reach the usable adapter.
        val adapterDisableEnable = MallGoodsOrderCouponAdapter(activity, couponList = listDisEnable.toMutableList(), false)

        // Keeps at most one coupon chosen. Tapping a chosen coupon clears it, and tapping any
        // other clears every flag and sets only the tapped one. For example, with A chosen,
        // tapping B leaves only B chosen, and tapping B again leaves none. The position indexes
        // listEnable directly because the adapter's copy has the same order.
        adapterEnable.setOnItemClickListener { adapter, view, position ->
            val bean = listEnable[position]
            if (bean.choose == true) {
                bean.choose = false
            } else {
                listEnable.forEach {
                    it.choose = false
                }
                bean.choose = true
            }
            adapterEnable.notifyDataSetChanged()
        }
        // 提交按钮
        mViewBinding.btnSubmit.setOnClickListener {
            // Gives -1 when nothing is chosen, and then the callback receives null to mean no
            // coupon.
            val index = listEnable.indexOfFirst {
                it.choose == true
            }
            if (index > -1) {
                callback?.invoke(listEnable[index])
            } else {
                callback?.invoke(null)
            }
            dismiss()
        }


        mViewBinding.rvListEnable.addItemDecoration(
            LinearItemDecoration.Builder(activity)
                .setDividerHeight(AutoSizeUtils.pt2px(activity, 17f))
                .isShowLastDivider(false).build()
        )
        mViewBinding.rvListDisEnable.adapter = adapterDisableEnable
        mViewBinding.rvListEnable.adapter = adapterEnable

        //优惠券列表为空时隐藏
        if (listEnable.isEmpty()) {
            // A section's header and list are hidden when loadData put nothing in it, so null or
            // empty coupons hide both sections.
            mViewBinding.tvEnable.gone()
            mViewBinding.rvListEnable.gone()
        }
        if (listDisEnable.isEmpty()) {
            mViewBinding.tvDisable.gone()
            mViewBinding.rvListDisEnable.gone()
        }
    }
    private fun initEmptyView() {
        with(mViewBinding.pageStateSwitcher) {
            setEmpty(
                null,
                null,
                AutoSizeUtils.pt2px(activity, 100f)
            )
        }

    }
    private fun loadData(coupons: List<MallCouponBean>?) {
        // Null and empty input both show the empty page and hide submit, and both lists stay
        // empty.
        if (coupons.isNullOrEmpty()) {
            with(mViewBinding.pageStateSwitcher) {
                showEmptyView()
            }
            mViewBinding.btnSubmit.gone()
        } else {
            with(mViewBinding.pageStateSwitcher) {
                showContentView()
            }
            // Cleared before refilling so that a repeated call does not keep earlier coupons.
            listEnable.clear()
            listDisEnable.clear()
            coupons.forEach {
                // A null canUse counts as unusable, since only true goes to listEnable.
                if (it.canUse == true) {
                    listEnable.add(it)
                } else {
                    listDisEnable.add(it)
                }
            }

        }
    }
}
