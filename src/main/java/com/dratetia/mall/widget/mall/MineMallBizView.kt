/*
 * Shows a row of mall-business order counts and opens MallBizMainActivity when tapped. The view
 * inflates its layout into itself and starts hidden. setState shows it only for state 1, and
 * notEnable zeroes every count and hides it again. setData fills the counts and treats a null
 * object or a null field as 0.
 */
package com.dratetia.mall.widget.mall

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.mallbiz.MallBizOrderCount
import com.dratetia.mall.ui.mallbiz.MallBizMainActivity

@SuppressLint("ViewConstructor")
class MineMallBizView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private val tvFh: TextView by lazy { findViewById(R.id.tv_fh) }
    private val tvSh: TextView by lazy { findViewById(R.id.tv_sh) }
    private val tvSuccess: TextView by lazy { findViewById(R.id.tv_success) }
    /**
     * The refund count from setSale goes into the tv_refu view.
     */
    private val tvSale: TextView by lazy { findViewById(R.id.tv_refu) }
    init {
        LayoutInflater.from(context).inflate(R.layout.widget_mine_mall_biz, this, true)
        // The view stays hidden until setState(1) is called.
        gone()
        setOnClickListener {
            context?.goto(MallBizMainActivity::class.java)
        }
    }

    fun notEnable(){
        tvFh.text = "0"
        tvSh.text = "0"
        tvSuccess.text = "0"
        setSale(0)
        gone()
    }

    /**
     * Visibility does not change here, so a view hidden by notEnable stays hidden until
     * setState(1).
     */
    fun setData(count: MallBizOrderCount?){
        tvFh.text = (count?.payed ?: 0).toString()
        tvSh.text = (count?.consignment ?: 0).toString()
        tvSuccess.text = (count?.success ?: 0).toString()
        setSale(count?.refund)
    }

    fun setState(state:Int?){
        if(state == 1){
            visible()
        }else{
            gone()
        }
    }

    fun setSale(refund:Int?){
        tvSale.text = (refund ?: 0).toString()
    }
}
