/*
 * Bottom dialog that lists the parts of an equipment combo together with single items, then adds
 * their SKUs in one batch request. onCreate flattens showBean into equipmentList, which the lazily
 * built adapter shares, then refreshes the list and wires the add button. The add button leads to
 * onAdd, which sends distinct SKU ids to viewModel and keeps the button disabled until the
 * request's callback runs.
 */
package com.dratetia.mall.ui.dialog.go

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.dratetia.mall.R
import com.dratetia.mall.bean.equipment.EquipmentBean
import com.dratetia.mall.bean.equipment.EquipmentShowBean
import com.dratetia.mall.databinding.DialogFishDetailEquipmentBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.go.adapter.FishEquipmentAdapter
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.quaromex.login.interceptor.setOnClickIfLogin
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 渔具套装弹窗
 * @param activity Activity 父容器
 * @param showBean EquipmentShowBean? 显示对象（套装 + 单品）
 * @param label String? 加装配件标签
 * @param viewModel [MallNewViewModel]? 请求相关处理
 */
@SuppressLint("NotifyDataSetChanged")
class FishDetailEquipmentDialog(
    val activity: Activity,
    val showBean: EquipmentShowBean? = null,
    val label: String? = null,
    val viewModel: MallNewViewModel? = null
) : ViewBindingDialog<DialogFishDetailEquipmentBinding>(activity, R.style.Dialog_Bottom) {

    private val equipmentList = mutableListOf<EquipmentBean>()
    /**
     * Created on first access in onCreate and given equipmentList itself, so later additions to
     * the list appear after notifyDataSetChanged.
     */
    private val adapter: FishEquipmentAdapter by lazy {
        FishEquipmentAdapter(activity, this.equipmentList, label)
    }

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    /**
     * Fires for taps on llParentCon outside llCon. llCon has its own empty listener, so taps
     * inside it do not dismiss.
     */
    fun onParentClick(view: View) {
        dismiss()
    }

    fun onContentClick(view: View) {
        //阻止穿透
    }

    /**
     * 加入钓章
     */
    private fun onAdd() {
        val skuIds = mutableListOf<Int>()

        equipmentList.forEach {
            // Keeps the first occurrence of each non-null skuId. For example, a combo whose wheel
            // and rod both have skuId 5, plus a single item with skuId 5, gives [5]. An empty list
            // is still sent.
            if (it.skuId != null && !skuIds.contains(it.skuId)) skuIds.add(it.skuId!!)
        }
        // Disabled while the request is pending and re-enabled only in batchAddProducts' callback.
        // If viewModel is null, nothing is sent and the button stays disabled.
        mViewBinding.btnAdd.disable()
        viewModel?.batchAddProducts(skuIds) {
            mViewBinding.btnAdd.enable()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setWindow()

        val font = typefaceAlimamaShuHeiTi(activity)

        mViewBinding.apply {
            llParentCon.setOnClickListener(::onParentClick)
            llCon.setOnClickListener(::onContentClick)
            tvTitle.setTypeface(font)

            // With no item animator, the full notifyDataSetChanged refresh redraws without change
            // animations.
            rvList.itemAnimator = null
            rvList.adapter = adapter
            rvList.addItemDecoration(
                LinearItemDecoration.Builder(activity)
                    .setDividerHeight(AutoSizeUtils.pt2px(activity, 12F))
                    .setOrientation(RecyclerView.VERTICAL)
                    .build()
            )

            // A combo becomes two rows sharing comboEquipmentId, wheel first and then rod, placed
            // ahead of the single items.
            showBean?.equipmentDepotComboPageResult?.let { data ->
                equipmentList.add(
                    EquipmentBean(
                        equipmentId = data.comboEquipmentId,
                        prodId = data.wheelProdId,
                        skuId = data.wheelSkuId,
                        alias = data.wheelAlias,
                        price = data.wheelPrice,
                        prodPic = data.wheelProdPic,
                        prodName = data.wheelProdName,
                        properties = data.wheelProperties,
                        offline = data.wheelOffline,
                        skuName = data.wheelSkuName
                    )
                )
                equipmentList.add(
                    EquipmentBean(
                        equipmentId = data.comboEquipmentId,
                        prodId = data.rodProdId,
                        skuId = data.rodSkuId,
                        alias = data.rodAlias,
                        price = data.rodPrice,
                        prodPic = data.rodProdPic,
                        prodName = data.rodProdName,
                        properties = data.rodProperties,
                        offline = data.rodOffline,
                        skuName = data.rodSkuName
                    )
                )
            }

            // Single items are appended after the combo rows. A null showBean leaves the list
            // empty.
            showBean?.equipmentDepotPageResult?.let {
                if (it.isNotEmpty()) {
                    equipmentList.addAll(it)
                }
            }
            adapter.notifyDataSetChanged()

            mViewBinding.btnAdd.setOnClickIfLogin(activity) { SingleClick.click { onAdd() } }
        }
    }
}
