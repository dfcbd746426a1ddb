/*
 * Bottom dialog listing coupons, of which the user can pick one. onCreate sets the window height
 * to 541pt and copies the given coupons into listEnable. It then hands a copy of that list to the
 * adapter. The copy holds the same bean objects, so when a listEnable item's choose flag changes,
 * the adapter shows it after notifyDataSetChanged.
 */
package com.dratetia.mall.ui.dialog.mall

import android.app.Activity
import android.os.Bundle
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.gone
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.MallCouponBean
import com.dratetia.mall.databinding.DialogCouponReceiveBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.mall.adapter.MallCouponReceiveAdapter
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class CouponReceiveDialog(
    val activity: Activity,
    val coupons: List<MallCouponBean>?,
    val mallNewViewModel: MallNewViewModel? = null
) : ViewBindingDialog<DialogCouponReceiveBinding>(activity, R.style.Dialog_Bottom) {
    private val listEnable: MutableList<MallCouponBean> = arrayListOf()

    init {
        // Runs at construction, before onCreate, so the density conversion is already in place
        // when onCreate converts its pt sizes to pixels.
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow(height = AutoSizeUtils.pt2px(activity,541f))
        mViewBinding.includeTitle.tvTitle.text = context.getString(R.string.goods_coupon)
        mViewBinding.includeTitle.ivClose.setOnClickListener {
            dismiss()
        }
        mViewBinding.rvListEnable.itemAnimator = null
        initEmptyView()
        loadData(coupons)
        val adapter = MallCouponReceiveAdapter(activity, listEnable.toMutableList(), mallNewViewModel)
        adapter.setOnItemClickListener { _, _, i ->
            val bean = listEnable[i]
            if (bean.choose == true) {
                bean.choose = false
            } else {
                listEnable.forEach {
                    it.choose = false
                }
                bean.choose = true
            }
            adapter.notifyDataSetChanged()
        }
        mViewBinding.rvListEnable.addItemDecoration(
            LinearItemDecoration.Builder(activity).setDividerHeight(AutoSizeUtils.pt2px(activity,17f)).isShowLastDivider(
                false).build())
        mViewBinding.rvListEnable.adapter = adapter
        // With no coupons, the list view is hidden and only the empty state set up in
        // initEmptyView is left in the dialog.
        if (listEnable.isEmpty()) {
            mViewBinding.rvListEnable.gone()
        }
    }

    private fun initEmptyView() {
        mViewBinding.pageStateSwitcher.setEmpty(null, null,AutoSizeUtils.pt2px(activity,100f))
    }

    /**
     * coupons must not be null, because the !! throws on null. Clearing first keeps a repeat call
     * from duplicating items.
     */
    private fun loadData(coupons: List<MallCouponBean>?) {
        listEnable.clear()
        listEnable.addAll(coupons!!)
    }
}
