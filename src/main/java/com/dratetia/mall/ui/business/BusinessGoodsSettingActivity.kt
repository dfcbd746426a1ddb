/*
 * Lets a merchant edit the group-buying price tiers of one product and submit them. The caller
 * passes a merchant number, the product as a JSON string and a list position through start.
 * initView parses that JSON and, when group buying is already on, preloads its tiers into the
 * price adapter. Adding a tier and submitting both run validateConfig over every row first. A
 * successful update posts a BusinessGoodsEvent carrying the same position, then closes the screen.
 */
package com.dratetia.mall.ui.business

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.business.BusinessGoodsBean
import com.dratetia.mall.bean.business.BusinessGoodsConfig
import com.dratetia.mall.databinding.ActivityBusinessGoodsSettingBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.ui.business.adapter.BusinessGoodsSettingPriceAdapter
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.dratetia.mall.event.business.BusinessGoodsEvent
import log.Logger
import org.greenrobot.eventbus.EventBus
import me.jessyan.autosize.utils.AutoSizeUtils
import com.quaromex.login.interceptor.setOnClickIfLogin

/**
 *@describe 拼团设置
 */
class BusinessGoodsSettingActivity : BaseActivity<ActivityBusinessGoodsSettingBinding>() {
    @ViewModel
    private val businessViewModel: BusinessViewModel by lazy { ViewModelProvider(this).get(
        BusinessViewModel::class.java) }

    private var goodsBean: BusinessGoodsBean? =null
    /**
     * submit, validateConfig and addConfig all read adapterPrice.list directly, so there is no
     * separate copy of the tiers to keep in sync.
     */
    private val adapterPrice by lazy { BusinessGoodsSettingPriceAdapter(this,ArrayList(),getMViewBinding().flParent)  }
    /**
     * Defaults to -1 when the caller omits it; it is passed back unchanged in the BusinessGoodsEvent
     * after a successful update.
     */
    private val position by lazy { intent.getIntExtra(POSITION,-1) }
    /**
     * Raw product JSON, parsed once in initView into goodsBean; its productNo is sent with the
     * update and stays null when parsing was skipped.
     */
    private val params by lazy { intent.getStringExtra(PARAMS) }
    private val merchantNo by lazy { intent.getStringExtra(MERCHANT_NO) }

    companion object{
        private const val MERCHANT_NO="MERCHANT_NO"
        private const val PARAMS="PARAMS"
        private const val POSITION="POSITION"
        /**
         * Every argument is optional: an omitted merchantNo or params reaches the activity as
         * null, and position defaults to -1.
         */
        fun start(context: Context, merchantNo:String?=null,params:String?=null,position:Int=-1){
            val intent = Intent(context, BusinessGoodsSettingActivity::class.java)
            intent.putExtra(MERCHANT_NO,merchantNo)
            intent.putExtra(PARAMS,params)
            intent.putExtra(POSITION,position)
            context.startActivity(intent)
        }
    }

    private fun submit(){
        // An empty tier list is rejected here because validateConfig would otherwise pass, since
        // it finds no failing row when there are no rows.
        if(adapterPrice.list.size==0){
            toastShort(this@BusinessGoodsSettingActivity,getString(R.string.business_goods_setting_null))
            return
        }
        if(!validateConfig())return
        // The request carries the merchant and product numbers, while the event payload built in
        // the callback holds only the tiers and the enabled flag.
        businessViewModel.updateGoods(params = BusinessGoodsBean(
            groupOrderConf = adapterPrice.list, groupOrderStatus = true, merchantNo = merchantNo, productNo = goodsBean?.productNo
        )){
            val data= BusinessGoodsBean(
                groupOrderConf = adapterPrice.list, groupOrderStatus = true
            )
            Logger.e("拼团设置提交成功 发送Event改变事件")
            EventBus.getDefault().post(BusinessGoodsEvent(1, position, data, true))
            toastShort(this@BusinessGoodsSettingActivity,getString(R.string.submit_success))
            finish()
        }
    }

    /**
     * 校验每一个价格数据是否合格
     * return true 价格数据合格
     */
    private fun validateConfig():Boolean{
        // Every row is checked before anything is reported, and a bad count wins over a bad price:
        // rows (price 5, number 0) and (price 0, number 2) give only the count toast and return
        // false.
        var numberValidate=true
        var priceValidate=true
        adapterPrice.list.forEach {
            if(it.price==null || it.price!!.toDouble()<=0){
                priceValidate=false
            }
            if(it.number==null||it.number!!<=0){
                numberValidate=false
            }
        }
        if(numberValidate==false){
            toastShort(this,getString(R.string.business_goods_setting_null_number))
            return false
        }
        if(priceValidate==false){
            toastShort(this,getString(R.string.business_goods_setting_null_price))
            return false
        }
        return true
    }

    /**
     * 添加价格区间
     */
    private fun addConfig(){
        // A blank tier is appended only when all existing rows pass, so a second blank tier cannot
        // be added while the previous one is still unfilled.
        if(!validateConfig())return
        adapterPrice.addItem(BusinessGoodsConfig())
    }

    override fun initView() {
        super.initView()
        getMViewBinding().btnConfirm.setOnClickListener {
            submit()
        }
        getMViewBinding().ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        getMViewBinding().tvTitle.text=getString(R.string.business_goods_setting_title)

        // Adding a tier goes through setOnClickIfLogin, whereas the confirm button uses a plain
        // click listener.
        getMViewBinding().btnAdd.setOnClickIfLogin(activity){
            addConfig()
        }
        getMViewBinding().rvListPrice.addItemDecoration(
            LinearItemDecoration.Builder(activity)
                .setDividerHeight(AutoSizeUtils.pt2px(activity,7f)).build())
        getMViewBinding().rvListPrice.adapter= adapterPrice

        // Null, empty or "{}" params skip parsing, which leaves goodsBean null and the tier list
        // empty for a fresh setup.
        if(!TextUtils.isEmpty(params)&&!params.equals("{}")){
            goodsBean=JsonUtil.parseObject( params, BusinessGoodsBean::class.java)
            // Tiers are preloaded only when group buying is on and the saved list is non-empty;
            // otherwise at least one tier must be added before submit accepts.
            if(goodsBean?.groupOrderStatus==true){// 拼团已经设置过
                if(!goodsBean?.groupOrderConf.isNullOrEmpty()){
                    adapterPrice.replaceItems(goodsBean?.groupOrderConf!!)
                }
                
            }
        }
    }
}
