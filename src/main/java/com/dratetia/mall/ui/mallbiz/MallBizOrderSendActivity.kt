/*
 * Lets the user either create a new delivery for chosen order items (add mode) or edit an existing
 * delivery (edit mode), depending on the STATUS extra. loadData picks which ViewModel load runs.
 * The matching LiveData observer refills orderItems, a list shared with the adapter, while the
 * adapter's selectedBeans map, keyed by skuId, holds the current selection. The courier comes from
 * a dialog fed by viewModel.deliveries, and the tracking number is typed or filled from a
 * MallBizOrderSendEvent. submit checks the inputs, disables the button, and on success posts
 * MallBizOrderEvent and finishes; on failure it re-enables the button.
 */
package com.dratetia.mall.ui.mallbiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.mallbiz.OrderItemsDeliveryBean
import com.dratetia.mall.api.params.mallbiz.UpdateOrderDeliveriesParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mallbiz.MallBizOrderBean
import com.dratetia.mall.bean.mallbiz.MallBizOrderItemBean
import com.dratetia.mall.databinding.ActivityMallBizOrderSendBinding
import com.dratetia.mall.mvvm.viewmodel.MallBizViewModel
import com.dratetia.mall.ui.common.ScanActivity
import com.dratetia.mall.ui.dialog.mall.MallBizOrderSendSelectDialog
import com.dratetia.mall.ui.mallbiz.adapter.MallBizOrderSendSelectGoodsAdapter
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.dratetia.mall.event.mall.MallBizOrderEvent
import com.dratetia.mall.event.mall.MallBizOrderSendEvent
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import log.Logger

class MallBizOrderSendActivity : BaseActivity<ActivityMallBizOrderSendBinding>() {
    @ViewModel
    val viewModel: MallBizViewModel by lazy { ViewModelProvider(this)[MallBizViewModel::class.java] }
    private val orderNum by lazy { intent.getStringExtra("ORDER_NUM") }
    /**
     * Falls back to -1 when no ID extra is present, and edit mode then sends -1 as the delivery
     * id.
     */
    private val orderDeliveryId by lazy { intent.getIntExtra("ID",-1) }
    private val isAdd by lazy { intent.getBooleanExtra("STATUS",true) }
    /**
     * Courier id, set either by the selection dialog or from the matched existing delivery; submit
     * sends it as is, even when null.
     */
    private var dvyId : Int?=null
    private var order: MallBizOrderBean? = null
    /**
     * allSelected drives the select-all icon, and selectableCount is the number of isSelectable
     * items that a full selection is compared against.
     */
    private var allSelected = false
    private var selectableCount = 0;

    companion object {
        fun start(context: Context, orderNum: String? = null,isAdd:Boolean?=true,id:Int?=null) {
            val intent = Intent(context, MallBizOrderSendActivity::class.java)
            intent.putExtra("ORDER_NUM", orderNum)
            intent.putExtra("ID", id)
            intent.putExtra("STATUS", isAdd)
            context.startActivity(intent)
        }
    }

    /**
     * The adapter receives this same list, so observers clear and refill it in place and then
     * notify the adapter instead of replacing it.
     */
    private val orderItems: MutableList<MallBizOrderItemBean> = ArrayList()
    private val adapter by lazy {
        // Row taps reach toggleItem with the row position and its bean.
        MallBizOrderSendSelectGoodsAdapter(this,orderItems,isAdd){index,bean ->
            toggleItem(index,bean)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy so MallBizOrderSendEvent reaches onEvent only
        // while this screen exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        super.initView()
        // The loading dialog cannot be dismissed by the user while a request is running.
        loadingDialog.setCancelable(false);
        with(mViewBinding){
            titleBar.setBackClick { onBackPressed() }
            // Edit mode hides select-all because items are not picked there.
            if (!isAdd){
                titleBar.setTitle(getString(R.string.mall_biz_order_update))
                btnSubmit.setText(getString(R.string.app_confirm))
                llSelectAll.gone()
                viewUpdateLine.visible()
            }else{
                titleBar.setTitle(getString(R.string.mall_biz_order_send_title))
                viewUpdateLine.gone()
            }

            ivScan.setOnClickListener {
                SingleClick.click {
                    launchScan()
                }
            }
            btnSubmit.setOnClickListener {
                SingleClick.click {
                    submit()
                }
            }
            llName.setOnClickListener {
                SingleClick.click{
                    // Tapping the courier row loads the courier list; the deliveries observer then
                    // opens the picker dialog.
                    reloadOrder()
                }
            }

            pageStateSwitcher.setEmpty(17)
            pageStateSwitcher.setOnRetryClickListener {
               // Retry repeats whichever load matches the current mode.
               loadData();
            }


            rvList.addItemDecoration(
                LinearItemDecoration.Builder(getActivity())
                    .setDividerHeight(AutoSizeUtils.pt2px(getActivity(), 20f))
                    .setDividerColor(R.color.white).build()
            )
            rvList.setAdapter(adapter)
            rvList.setItemAnimator(null)

            // Select-all fills selectedBeans only with isSelectable items, keyed by skuId or -1,
            // so items without a skuId overwrite one another under key -1; tapping again clears
            // the whole selection.
            llSelectAll.setOnClickListener {
                if (allSelected){
                    allSelected = false
                    adapter.selectedBeans.clear()
                }else{
                    allSelected = true
                    orderItems.forEach {
                        if (isSelectable(it)){
                            adapter.selectedBeans[it.skuId ?: -1] = it
                        }
                    }
                }
                // A full refresh is used because any number of rows may have changed state.
                adapter.notifyDataSetChanged()
                updateSelectAllIcon()
            }
        }
        // Each emission opens a new picker dialog; the chosen entry sets dvyId and the name text
        // that submit checks.
        viewModel.deliveries.observe(this) {
            MallBizOrderSendSelectDialog(this, it, {
                this@MallBizOrderSendActivity.dvyId = it.dvyId
                mViewBinding.tvName.setText(it.dvyName)
            }).show()
        }
        // Add mode: resets changeNums and reloads the items, then recomputes selectableCount;
        // selectedBeans is left untouched. With no items the list is cleared but the adapter is
        // not notified and selectableCount keeps its old value.
        viewModel.getSelectedOrder().observe(this) {
            order = it
            orderItems.clear()
            adapter.changeNums.clear()
            val goods = it.orderItems
            if (goods != null && goods.isNotEmpty()) {
                orderItems.addAll(goods)
                adapter.notifyDataSetChanged()
                selectableCount = orderItems.count { isSelectable(it) }
            }
        }
        // Edit mode: order holds the whole order, but only the delivery whose orderDeliveryId
        // equals the ID extra fills the courier, number, dvyId and list. If none matches, those
        // fields stay as they were.
        viewModel.orderDetail.observe(this) {
            order = it
            Logger.d("orderDeliveryId:$orderDeliveryId  ${it.deliveryExpresses}")
            orderItems.clear()
            val deliverExpresses =  it.deliveryExpresses
            //这里获取送货单上正确的ID
            deliverExpresses?.forEach { exp ->
                if (exp.orderDeliveryId==orderDeliveryId){
                    mViewBinding.tvName.setText(exp.dvyName)
                    mViewBinding.etNumber.setText(exp.dvyFlowId)
                    dvyId = exp.dvyId
                    val goods = exp.orderItems
                    if (goods != null && goods.isNotEmpty()) {
                        orderItems.addAll(goods)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        loadData()
    }



    /**
     * A non-empty code replaces the tracking number and puts the cursor after its last character;
     * empty or null codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MallBizOrderSendEvent) {
        if (!TextUtils.isEmpty(event.code)) {
            mViewBinding.etNumber.setText(event.code!!)
            mViewBinding.etNumber.setSelection(event.code!!.length)
        }
    }

    /**
     * Any other loading state leaves the page view unchanged.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            else -> {}
        }
    }


    fun updateSelectAllIcon(){
        if (allSelected){
            mViewBinding.ivSelectAll.setImageResource(R.drawable.ic_select_pay_sel)
        }else{
            mViewBinding.ivSelectAll.setImageResource(R.drawable.check_box_unselected)
        }
    }

    private fun loadData(){
        if (isAdd){
            viewModel.loadSelectedOrderDetail(orderNum)
        }else{
            viewModel.loadOrderDetail(orderNum)
        }
    }

    /**
     * The courier name is checked before the number, so when both are empty only the courier toast
     * appears.
     */
    private fun submit() {
        if (TextUtils.isEmpty(mViewBinding.tvName.text.toString())) {
            toastShort(getString(R.string.mall_biz_order_send_name_null))
            return
        }
        val number = mViewBinding.etNumber.text.toString()
        if (TextUtils.isEmpty(number)) {
            toastShort(getString(R.string.mall_biz_order_send_number_null))
            return
        }

        val submitOrderDelivery = OrderItemsDeliveryBean()
        val items = mutableListOf<MallBizOrderItemBean>()

        with(submitOrderDelivery) {
            orderNumber = orderNum
            dvyId = this@MallBizOrderSendActivity.dvyId
            dvyFlowId = number
            deliveryType = 1
        }

        // Disabled before the asynchronous call to block repeated submits; every early return and
        // failure path below re-enables it.
        mViewBinding.btnSubmit.disable()

        // Add mode sends the selected items as a new delivery; edit mode updates the
        // delivery identified by orderDeliveryId.
        if (isAdd){
            if (adapter.selectedBeans.size == 0){
                toastShort(getString(R.string.mall_biz_order_send_prod_null))
                mViewBinding.btnSubmit.enable()
                return
            }
            // Items are added in the map's iteration order, one per distinct skuId key.
            adapter.selectedBeans.forEach {
                items.add(it.value)
            }
            submitOrderDelivery.selectOrderItems = items
            viewModel.deliverOrder(submitOrderDelivery){ success ->
                if (success){
                    EventBus.getDefault().post(
                        MallBizOrderEvent(orderNum,true)
                    )
                    finish()
                }else{
                    mViewBinding.btnSubmit.enable()
                }
            }
        }else{
            val orderItemsOfOrder = order?.orderItems
            // Throws a NullPointerException if no order detail has arrived yet, for example when
            // submit is pressed after a failed load.
            items.addAll(orderItemsOfOrder!!)
            // Tells the server which existing delivery to update; the bean is then wrapped as the
            // only entry in deliveryOrders.
            submitOrderDelivery.orderDeliveryId = orderDeliveryId
            val update = UpdateOrderDeliveriesParams()
            update.deliveryOrders = ArrayList()
            update.deliveryOrders!!.add(submitOrderDelivery)
            viewModel.updateOrderDeliveries(update){ success ->
                if (success){
                    EventBus.getDefault().post(
                        MallBizOrderEvent(orderNum,true)
                    )
                    finish()
                }else{
                    mViewBinding.btnSubmit.enable()
                }
            }
        }
    }

    /**
     * Items whose returnMoneySts is 1, 2 or 5, or whose changeNum is not positive, are left out of
     * select-all and of the count it is compared with.
     */
    private fun isSelectable(item: MallBizOrderItemBean): Boolean {
        val returnMoneySts = item.returnMoneySts
        val returning = returnMoneySts == 1 || returnMoneySts == 2 || returnMoneySts == 5
        return item.changeNum != null && item.changeNum!! > 0 && !returning
    }

    /**
     * Items with a null or non-positive changeNum ignore taps. Otherwise a tap adds the bean under
     * its skuId (or -1) if absent and removes it if present. Example: with selectableCount 3 and
     * two items selected, selecting a third gives size 3 == 3, so allSelected becomes true and the
     * icon switches.
     */
    private fun toggleItem(position: Int, bean: MallBizOrderItemBean) {
        val skuId = bean.skuId?.toInt() ?: -1
        if (bean.changeNum == null){
            return
        }
        if (bean.changeNum!!.toInt() > 0){
            //处理选中状态
            if (adapter.selectedBeans[skuId] == null) {
                //添加进去
                adapter.selectedBeans[skuId] = bean
            } else {
                adapter.selectedBeans.remove(skuId)
            }
            adapter.notifyItemChanged(position)

            allSelected = adapter.selectedBeans.size == selectableCount
            updateSelectAllIcon()
        }
    }


    private fun launchScan() {
        // Opens the scanner screen; the number field is filled later by onEvent when a
        // MallBizOrderSendEvent arrives.
        ScanActivity.start(this,32, title = getString(R.string.mall_biz_order_send_scan_title))
    }

    private fun reloadOrder() {
        // The result arrives through viewModel.deliveries and is shown by the observer registered
        // in initView.
        viewModel.loadDeliveries()
    }
}
