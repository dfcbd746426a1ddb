/*
 * Banner above a product list that describes the coupon the listed products accept. setData picks
 * a discount wording or a threshold-reduction wording based on couponType.
 */
package com.dratetia.mall.widget.mall

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.MallCouponBean
import com.dratetia.mall.util.removeTrailingZeros

class MallProdClassifyTopView @JvmOverloads constructor(
    context: Context, attr: AttributeSet ? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {

    private val tvCouponInfo by lazy { findViewById<TextView>(R.id.tv_coupon_info) }

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_prod_classify_top, this, true)
    }

    fun setData(bean : MallCouponBean?){
        // A null bean gives a null couponType, so it falls through to the reduction branch.
        when(bean?.couponType){
            //折扣
            2->{
                // Type 2 reads as spend cashCondition for couponDiscount 折. Each number is
                // converted with toString and passed through removeTrailingZeros.
                tvCouponInfo.text = "优惠专享：以下商品可使用满${bean.cashCondition?.toString()?.removeTrailingZeros()}${bean.couponDiscount?.toString()?.removeTrailingZeros()}折"
            }
            else->kotlin.run {
                // Every type other than 2 reads as spend cashCondition, take off reduceAmount.
                tvCouponInfo.text = "优惠专享：以下商品可使用满${bean?.cashCondition?.toString()?.removeTrailingZeros()}减${bean?.reduceAmount?.toString()?.removeTrailingZeros()}"
            }
        }
    }

}
