/*
 * Bottom sheet that lists coupons with single selection. The constructor stores the given coupons,
 * onCreate copies them into couponList through setCoupons, and a MallCouponReceiveAdapter is built
 * over a further copy of that list. Tapping a row flips the choose flag on the shared bean objects
 * and refreshes the adapter, so at most one coupon is chosen after each tap. The viewModel is only
 * passed through to the adapter.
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
import com.dratetia.mall.databinding.DialogCouponReceiveBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.mall.adapter.MallCouponReceiveAdapter
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 优惠券领取Dialog
 */
class CouponReceiveDialog : ViewBindingDialog<DialogCouponReceiveBinding> {
    val activity: Activity
    val coupons: List<MallCouponBean>?

    val viewModel: MallNewViewModel?
    private val couponList = mutableListOf<MallCouponBean>()

    constructor(
        activity: Activity,
        coupons: List<MallCouponBean>?,
        viewModel: MallNewViewModel? = null
    ) : super(activity, R.style.Dialog_Bottom) {
        this.activity = activity
        this.coupons = coupons
        this.viewModel = viewModel
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow(height = (AutoSizeUtils.pt2px(activity,541f)))
        mViewBinding.also {
            it.includeTitle.tvTitle.text = context.getString(R.string.goods_coupon)
            it.includeTitle.ivClose.setOnClickListener { view ->
                onCloseClick(view)
            }
            // With the item animator cleared, notifyDataSetChanged after a tap redraws the rows
            // without change animations.
            it.rvListEnable.itemAnimator = null
            showEmptyState()
            setCoupons(coupons)
            // toMutableList gives the adapter its own list that holds the same bean references, so
            // choose changes made through couponList show up after the notify. Positions line up
            // because both lists keep the same order.
            val couponAdapter = MallCouponReceiveAdapter(activity, couponList.toMutableList(), viewModel)
            couponAdapter.setOnItemClickListener { adapter, view, position ->
                onCouponClick(couponAdapter, adapter, view, position)
            }
            it.rvListEnable.addItemDecoration(
                LinearItemDecoration.Builder(activity).setDividerHeight(
                    AutoSizeUtils.pt2px(activity, 17f)
                ).isShowLastDivider(false).build()
            )
            it.rvListEnable.adapter = couponAdapter
            // With no coupons the list is hidden, which leaves the empty state set up earlier by
            // showEmptyState.
            if (couponList.isEmpty()){
                it.rvListEnable.gone()
            }
        }
    }

    private fun onCloseClick(view: View) {
        this.dismiss()
    }

    private fun onCouponClick(couponAdapter: MallCouponReceiveAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val coupon = couponList[position]
        // Tapping the chosen coupon clears it, and tapping another one clears every flag first.
        // For example, with coupon 0 chosen, tapping position 2 leaves only position 2 chosen.
        if (coupon.choose == true){
            coupon.choose = false
        }  else{
            couponList.forEach { it.choose = false }
            coupon.choose = true
        }
        couponAdapter.notifyDataSetChanged()
    }

    private fun showEmptyState() {
        //没有数据时的页面显示
        mViewBinding.pageStateSwitcher.apply {
            setEmpty(
                marginTop = AutoSizeUtils.pt2px(activity,100f)
            )
        }
    }

    fun setCoupons(coupons: List<MallCouponBean>?){
        // Replaces the contents of couponList rather than the list object; the adapter holds its
        // own copy taken in onCreate.
        this.couponList.clear()
        this.couponList.addAll(coupons!!)
    }
}
