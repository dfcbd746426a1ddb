/*
 * Lists the group-buy deals of one same-city shop and starts a purchase for a tapped deal.
 * gotoThis passes the shop id as the "ID" extra. initView wires up the list and pull-to-refresh,
 * then load fills the shared list that DealAdapter reads by position. buy asks the view model for
 * a prepay result and either reports success directly or hands that result to the WeChat payment
 * call.
 */
package com.dratetia.mall.ui.samecity

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.samecity.SameCityDealBean
import com.dratetia.mall.databinding.ActivitySameCityBizListBinding
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel
import com.dratetia.mall.util.ThirdPartyManager

class SameCityDealBuyActivity : BaseActivity<ActivitySameCityBizListBinding>() {
    companion object {
        fun gotoThis(context: Context, sameCityId: Int?) {
            val intent = Intent(context, SameCityDealBuyActivity::class.java)
            intent.putExtra("ID", sameCityId)
            context.startActivity(intent)
        }
    }

    @ViewModel
    private val vm: SameCityViewModel by lazy { ViewModelProvider(this)[SameCityViewModel::class.java] }
    /**
     * When the extra is absent this is -1, and both load and buy send that value as it is.
     */
    private val shopId by lazy { intent.getIntExtra("ID", -1) }
    internal val list = mutableListOf<SameCityDealBean>()
    private val adapter by lazy { DealAdapter(this) }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setBackClick { finish() }
        mViewBinding.titleBar.setTitle("超值团购")
        mViewBinding.rvList.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvList.adapter = adapter
        mViewBinding.refreshLayout.setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        // Always page 1 with size 50, so deals past the fiftieth are never shown; the callback
        // stops the refresh spinner whether or not data came back.
        vm.sameCityDealPage(shopId, true, 1, 50) { d ->
            mViewBinding.refreshLayout.isRefreshing = false
            // Clearing first makes each load replace the list rather than append, and a null
            // response leaves it empty.
            list.clear()
            d?.list?.let { list.addAll(it) }
            adapter.notifyDataSetChanged()
        }
    }

    internal fun buy(item: SameCityDealBean) {
        // Every order asks for WeChat payment with trade type App, keyed by the tapped deal's id
        // and this shop id.
        vm.sameCityDealOrderPrepay(mapOf("dealId" to item.id, "sameCityId" to shopId, "payType" to "wechat", "tradeType" to "App")) { bean ->
            if (bean == null) return@sameCityDealOrderPrepay
            // The literal prepay id "FREE" skips payment and shows success at once; a null bean
            // ends without any message.
            if (bean.prepayId == "FREE") {
                toastShort("购买成功")
                return@sameCityDealOrderPrepay
            }
            ThirdPartyManager.payWeiXinMall(this, bean)
            toastShort("请完成支付")
        }
    }

    class VH(val tv: TextView) : RecyclerView.ViewHolder(tv)
}
