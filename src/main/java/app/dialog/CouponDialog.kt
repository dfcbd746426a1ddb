/*
 * Bottom dialog that lets the user pick at most one usable coupon and reports the pick through
 * onSelect. onCreate sizes the window and calls bindCoupons to split the incoming list by canUse
 * into enableCoupons and disableCoupons. It then builds one adapter per list and hides any section
 * whose list is empty. Taps on the usable list toggle the choose flag on the beans, and submit
 * hands the first chosen bean, or null, to onSelect before dismissing.
 */
package app.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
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
    val coupons: List<MallCouponBean>?,
    val onSelect: ((MallCouponBean?) -> Unit)? = null
) :
    ViewBindingDialog<DialogCouponBinding>(activity, R.style.Dialog_Bottom) {

    /**
     * The enabled adapter's click positions index into this list, so its order must match the
     * adapter's copy.
     */
    private val enableCoupons = ArrayList<MallCouponBean>()
    private val disableCoupons = ArrayList<MallCouponBean>()

    init {
        // Runs in init so the density adjustment is in place before onCreate converts pt sizes to
        // pixels.
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow(
            height = AutoSizeUtils.pt2px(activity, 541f)
        )
        mViewBinding.apply {
            includeTitle.tvTitle.text = context.getString(R.string.goods_coupon)
            includeTitle.ivClose.setOnClickListener { onCloseClick(it) }
            //多状态view切换
            showEmptyState()
            // Must run before the adapters are built, because toMutableList copies the lists at
            // that moment; the bean objects inside are still shared.
            bindCoupons(coupons)
            rvListDisEnable.addItemDecoration(
                LinearItemDecoration.Builder(activity)
                    .setDividerHeight(AutoSizeUtils.pt2px(activity, 17f))
                    .isShowLastDivider(false)
                    .build()
            )
            // A new list holding the same bean objects, so changing choose on an entry of
            // enableCoupons shows here after notifyDataSetChanged.
            val adapter = MallGoodsOrderCouponAdapter(activity, enableCoupons.toMutableList())
            val disableAdapter = MallGoodsOrderCouponAdapter(activity, disableCoupons.toMutableList(),false)
            adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
                onCouponItemClick(
                    adapter,
                    baseQuickAdapter,
                    view,
                    i
                )
            }
            btnSubmit.setOnClickListener { onConfirmClick(it) }
            rvListEnable.addItemDecoration(
                LinearItemDecoration.Builder(activity)
                    .setDividerHeight(AutoSizeUtils.pt2px(activity, 17f))
                    .isShowLastDivider(false)
                    .build()
            )
            rvListDisEnable.adapter = disableAdapter
            rvListEnable.adapter = adapter
            if (enableCoupons.isEmpty()) {
                tvEnable.gone()
                rvListEnable.gone()
            }
            if (disableCoupons.isEmpty()) {
                tvDisable.gone()
                rvListDisEnable.gone()
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Keeps at most one coupon chosen. For example, with A chosen, tapping B clears A and chooses
     * B; tapping B again leaves none chosen. A null choose counts as not chosen.
     */
    private fun onCouponItemClick(
        adapterEnable: MallGoodsOrderCouponAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val bean = enableCoupons[position]
        if (bean.choose == true) {
            bean.choose = false
        } else {
            enableCoupons.forEach { it.choose = false }
            bean.choose = true
        }
        adapterEnable.notifyDataSetChanged()
    }

    private fun onConfirmClick(view: View) {
        // indexOfFirst gives -1 when nothing is chosen, which sends null to onSelect; the dialog
        // dismisses in both cases.
        val index = enableCoupons.indexOfFirst { it.choose == true }
        if (index > -1) {
            onSelect?.invoke(enableCoupons[index])
        }else{
            onSelect?.invoke(null)
        }
        dismiss()
    }

    fun showEmptyState() {
        mViewBinding.pageStateSwitcher.setEmpty(marginTop = AutoSizeUtils.pt2px(activity, 100f))
    }

    fun bindCoupons(coupons: List<MallCouponBean>?){
        // Null or empty input shows the empty view and hides submit without touching the split
        // lists.
        if(coupons.isNullOrEmpty()){
            mViewBinding.pageStateSwitcher.showEmptyView()
            mViewBinding.btnSubmit.gone()
        }else{
            mViewBinding.pageStateSwitcher.showContentView()
            // Cleared first so a repeated call does not duplicate entries.
            this.enableCoupons.clear()
            this.disableCoupons.clear()

            coupons.forEach {
                if(it.canUse == true)
                    enableCoupons.add(it)
                else
                    disableCoupons.add(it)
            }
        }
    }

}
