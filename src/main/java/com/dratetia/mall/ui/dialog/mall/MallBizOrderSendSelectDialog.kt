/*
 * A bottom dialog lists delivery options, lets the user narrow them through a search box, and
 * passes the tapped option to callBack before closing. The adapter always shows displayList, which
 * is filled from deliveries in onCreate. filterDeliveries and showAll empty it and refill it in
 * place, then notify the adapter. The search box is hidden when deliveries is null or empty, so no
 * filtering can happen then.
 */
package com.dratetia.mall.ui.dialog.mall

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.gone
import com.dratetia.mall.R
import com.dratetia.mall.bean.mallbiz.MallBizDeliveryBean
import com.dratetia.mall.databinding.DialogMallBizOrderSendSelectBinding
import com.dratetia.mall.ui.mallbiz.adapter.MallBizOrderSendSelectAdapter
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils
import log.Logger

class MallBizOrderSendSelectDialog(
    val activity: Activity,
    val deliveries: List<MallBizDeliveryBean>?,
    val callBack: (MallBizDeliveryBean) -> Unit = {})
    : ViewBindingDialog<DialogMallBizOrderSendSelectBinding>(activity, R.style.Dialog_Bottom) {

    init {
        // Runs at construction, before onCreate works out the pt-based sizes for the window and
        // the dividers.
        AutoSize.autoConvertDensityOfGlobal(activity);
    }

    // The adapter holds this same list object and tap positions index into it, so it is cleared
    // and refilled rather than replaced.
    private val displayList = mutableListOf<MallBizDeliveryBean>()
    private val adapter: MallBizOrderSendSelectAdapter by lazy { MallBizOrderSendSelectAdapter(displayList) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow(width = AutoSizeUtils.pt2px(activity, 541f))
        mViewBinding.apply {
            includeTitle.tvTitle.text = context.getString(R.string.mall_biz_delivery_title)
            rvList.addItemDecoration(
                LinearItemDecoration.Builder(activity)
                    .setDividerHeight(AutoSizeUtils.pt2px(activity, 1f))
                    .setDividerColor(R.color.windowBackground)
                    .build()
            )
            includeTitle.ivClose.setOnClickListener {
                dismiss()
            }

            val data = deliveries
            searchView.setHint(activity.getString(R.string.mall_biz_order_send_c_name))
            searchView.isEnableSearchBtn(false)
            if (data.isNullOrEmpty()) {
                searchView.gone()
            } else {
                displayList.addAll(data)
                searchView.setSearch {
                    filterDeliveries(it)
                }
                searchView.clearCallback = {
                    showAll()
                }
                searchView.changeCallback = {
                    filterDeliveries(it)
                }
            }
            adapter.setOnItemClickListener { _, _, position ->
                callBack.invoke(displayList[position])
                dismiss()
            }
            rvList.adapter = adapter
            adapter.notifyDataSetChanged()
        }

    }

    private fun showAll() {
        displayList.clear()
        deliveries?.let {
            displayList.addAll(it)
        }
        adapter.notifyDataSetChanged()
    }

    // Matching is a case-sensitive substring test on dvyName; for example "SF" matches "SF
    // Express" but not "sf express". Entries with a null dvyName never match, and an empty search
    // restores the full list.
    private fun filterDeliveries(search: String) {
        if (TextUtils.isEmpty(search)) {
            showAll()
        } else {
            val filteredList = deliveries?.filter { delivery ->
                delivery.dvyName?.contains(search) == true
            }
            displayList.clear()
            Logger.d("搜索:${search}" + " size:${filteredList?.size}")
            filteredList?.let { displayList.addAll(it) }
        }
        adapter.notifyDataSetChanged()
    }
}
