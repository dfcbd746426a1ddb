/*
 * Lets a merchant set a marketing price and stock for each SKU of one item (bid) in a dialog. SKU
 * beans are turned into Sku entries for the scrollSkuList selector, and picking one binds its
 * image and price into the views. The quantity field mirrors etNum through the +/- buttons and
 * QuantityWatcher. On submit the typed price and quantity are written into the matching bean of
 * the shared skuBeans list and beans left without valid values are nulled. The whole list is then
 * sent, or the item's marketing is cleared when no SKU stays valid, and after success the list is
 * refetched in place before onSuccess runs.
 */
package com.dratetia.mall.ui.dialog.mall

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.bumptech.glide.Glide
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.util.ToastUtils
import com.dratetia.mall.R
import com.dratetia.mall.api.params.mallbiz.MallBizSkuSubmitParams
import com.dratetia.mall.bean.mall.SkuAttributeBean
import com.dratetia.mall.bean.mallbiz.MallBizSkuBean
import com.dratetia.mall.databinding.DialogMallBizSkuBinding
import com.dratetia.mall.mvvm.viewmodel.MallBizViewModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.util.hideKeyBoard
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.util.toDoubleBigDecimal
import com.dratetia.mall.widget.DecimalDigitsInputFilter
import com.dratetia.mall.widget.mall.sku.OnSkuListener
import com.dratetia.mall.widget.mall.sku.bean.Sku
import me.jessyan.autosize.AutoSize

/**
 * 配置 SKU
 */
class MallBizSkuDialog(
    val activity : Activity,
    val pic : String? = null, //商品的默认大图
    val bid : Int? = null,
    var skuBeans: MutableList<MallBizSkuBean>? = null,
    var mallBizViewModel: MallBizViewModel,
    val onSuccess: (() -> Unit)? = null,
    val onClose: (() -> Unit)? = null
) : ViewBindingDialog<DialogMallBizSkuBinding>(activity, R.style.Dialog_SoftInput) {


    /**
     * Sku picked in the selector; its sid links back to a MallBizSkuBean through findBySid, and it
     * becomes null when the selector reports an unselect.
     */
    private var selectedSku: Sku? =
        null   //当前选中的sku
    /**
     * Stock typed for the selected SKU, kept within 0..9999 by the buttons; showPrice loads it
     * from the bean and QuantityWatcher re-reads it after each edit of etNum.
     */
    private var quantity = 0
    private var hasSkus = false
    /**
     * Sku entries built from skuBeans; a bean that yields no parsed attribute gets no entry here.
     */
    private var skuList: MutableList<Sku> = mutableListOf()

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }


    /**
     * Re-enables the submit button whatever the result; on success it refetches the item's SKUs
     * and replaces the contents of skuBeans in place, so a caller holding the same list sees the
     * new data.
     */
    private fun onSubmitFinished(success: Boolean) {
        mViewBinding.btnSubmit.enable()

        if (success) {
            mallBizViewModel.fetchSkus(bid) {
                skuBeans?.clear()
                skuBeans?.addAll(it)
            }

            onSuccess?.invoke()
            ToastUtils.toastShort(activity, activity.getString(R.string.app_commit_ok))
        }
    }

    //提交订单
    fun submit() {
        // Nothing happens when skuBeans is null, and the plain return below leaves submit for an
        // empty list.
        skuBeans?.let { list ->
            if (list.isEmpty()) {
                return
            }
            val match = findBySid(selectedSku?.sid)
            //营销必须要确定一个sku提交的
            if (match == null) {
                ToastUtils.toastShort(activity,
                    activity.getString(R.string.mall_sku_dialog_select_null,
                        buildSelectedText()))
                // return@let leaves only the let block, which ends submit without any request.
                return@let
            }
            val params = MallBizSkuSubmitParams()
            params.shopBids = mutableListOf()
            val priceStr = mViewBinding.etPrice.text.toString()
            var isEmpty = true
            // Every bean is sent, not only the matched one; e.g. typing 12.5 with quantity 3 sets
            // the match to price 12.5 and stock 3, while another bean with stock 0 is reset to
            // null price and null stock.
            skuBeans?.forEach { sku ->
                if (sku.skuId == match.skuId) {   //match sku
                    // A blank price, a lone "." or a quantity of 0 clears the matched bean instead
                    // of storing half an entry.
                    if (!TextUtils.isEmpty(priceStr.trim())
                        && priceStr != "."
                        && quantity > 0
                    ) {
                        sku.price = priceStr.toDoubleBigDecimal()
                        sku.stock = quantity
                    } else {
                        sku.price = null
                        sku.stock = null
                    }

                }

                // isEmpty stays true only if no bean keeps both a positive price and a positive
                // stock.
                if(sku.price == null || sku.price!! <= 0.0 || sku.stock == null || sku.stock!! <= 0){  //除营销价为空或  库存为0的sku
                    sku.price = null
                    sku.stock = null
                }else {
                    isEmpty = false
                }
                params.shopBids!!.add(sku)
            }
            // The button stays disabled until onSubmitFinished runs from the view model callback,
            // which blocks repeated submits.
            mViewBinding.btnSubmit.disable()
            mViewBinding.etNum.hideKeyBoard(context)
            if(isEmpty){ //商家没有提交sku信息  则直接关闭营销信息
                // When bid is null the list passed to clearAll is empty.
                val bids = mutableListOf<Int>()  //需要删除的bids
                bid?.let {
                    bids.add(it)
                }
                //重置营销中的sku
                mallBizViewModel.clearAll(bids) {
                     onSubmitFinished(it)
                }
            }else {
                mallBizViewModel.submitSkus(params) { onSubmitFinished(it) }
            }
        }
    }

    private fun showPrice(sku: MallBizSkuBean?) {
        // No bean, or a bean without skuId, shows "-" and hides the price hint while leaving
        // etPrice and etNum as they were.
        if (sku == null || sku.skuId == null) {
            mViewBinding.tvPrice.text = "-"
            mViewBinding.tvPriceCon.gone()
            return
        }
        quantity = sku.stock?: 0
        mViewBinding.tvPrice.text = sku.minPrice.toDisplayPrice()
        // Only a positive stored price is put back into etPrice; a null or non-positive price
        // shows an empty field.
        if(sku.price != null){
            if(sku.price!! > 0){
                mViewBinding.etPrice.setText(sku.price.toString())
            }else{
                mViewBinding.etPrice.setText("")
            }
        }else{
            mViewBinding.etPrice.setText("")
        }
        // Setting this text fires QuantityWatcher, which parses the same value back into quantity.
        mViewBinding.etNum.setText(quantity.toString())

        if (sku.minPrice != null){
            mViewBinding.tvPriceCon.visible()
        }else {
            mViewBinding.tvPriceCon.gone()
        }
    }


    private fun bindSku(sku: MallBizSkuBean?) {
        if (sku != null) {
            showSkuName(sku.skuName)
            loadImage(sku.pic)
        }else{
            loadImage(null)
            showSkuName(null)
        }
        showPrice(sku)
    }


    //加载商品图片
    private fun loadImage(url : String?) {
        // Without a SKU picture both the shown image and the big preview fall back to the item's
        // default pic; the preview gets an empty path when pic is null too.
        if (TextUtils.isEmpty(url)) {
            mViewBinding.ivImg.setOnClickListener {
                //大图预览
                BigImagePreviewActivity.start(context,
                    0,
                    arrayOf(pic?.httpImg() ?: ""))
            }
            Glide.with(context).load(pic?.httpImg()).error(R.drawable.ic_img_default_icon)
                .into(mViewBinding.ivImg)

        } else {
            Glide.with(context).load(url?.httpImg()).error(R.drawable.ic_img_default_icon)
                .into(mViewBinding.ivImg)
            mViewBinding.ivImg.setOnClickListener {
                //大图预览
                BigImagePreviewActivity.start(context,
                    0,
                    arrayOf(url?.httpImg() ?: ""))
            }
        }
    }

    //解析 skuBeans
    private fun buildSkuList() {
        skuBeans?.forEach {
            val sku = Sku()
            val attrs = mutableListOf<SkuAttributeBean>()
            val pic = it.pic  //sku图片
            // properties holds ';'-separated "key:value" pairs, e.g. "Color:Red;Size:M" gives two
            // attributes; a pair without ':' gets an empty value and empty parts are skipped.
            it.properties?.split(";")?.forEach { p -> //单个属性
                if(!TextUtils.isEmpty(p)){
                    val ab = SkuAttributeBean()
                    // this.pic is the dialog's item picture, not the local SKU picture declared
                    // above.
                    ab.defaultImg = this.pic?.httpImg()
                    val arr = p.split(":")
                    var key = arr[0]
                    val value = if(arr.size > 1) arr[1] else ""
                    ab.value = value
                    ab.key = key
                    // Only the attribute whose key equals the color string gets the SKU picture as
                    // its icon.
                    if(key == activity.getString(R.string.mall_biz_sku_dialog_color)) {
                        ab.icon = pic?.httpImg()
                    }
                    attrs.add(ab)
                }
            }
            sku.attributes = attrs
            sku.pictureUrl = pic?.httpImg()
            sku.sid = it.skuId
            sku.stockQuantity = 1
            if(attrs.isNotEmpty()){
                skuList.add(sku)
            }
        }
        // The first entry is preselected both in the selector and in the bound views, so a submit
        // can work without any tap.
        if(skuList.isNotEmpty()){
            selectedSku = skuList[0]
            mViewBinding.scrollSkuList.setSkuList(skuList, 1)
            mViewBinding.scrollSkuList.setSelectedSku(selectedSku)
            hasSkus = true
            bindSku(findBySid(selectedSku?.sid))
        }else{ //无sku
            hasSkus = false
            bindSku(null)
        }
    }

    override fun initView() {
        super.initView()

        setWindow()
        mViewBinding.also { binding ->
            binding.btnSubmit.setOnClickListener {
                submit()
            }

            binding.ivClose.setOnClickListener {
                dismiss()
            }
            //点击空白处 关闭
            binding.llOption.setOnClickListener {
                // Tapping the blank area invokes onClose before dismissing, while ivClose
                // dismisses without calling it.
                SingleClick.click({
                    onClose?.invoke()
                    dismiss()
                })
            }
            // With no beans the views go straight to the empty state and the selector gets no
            // listener or entries.
            if (!skuBeans.isNullOrEmpty()) {
                setupSkuList() //设置skuList
            } else {
                bindSku(null)
            }
            // Each tap raises quantity by one up to 9999, and the setText below passes through
            // QuantityWatcher.
            binding.tvAdd.setOnClickListener {
                quantity++
                if (quantity > 9999) {
                    quantity = 9999
                }
                binding.etPrice.clearFocus()
                binding.etNum.setText(quantity.toString())
                binding.etNum.clearFocus()
            }
            binding.tvJian.setOnClickListener {
                quantity--
                if (quantity < 0) {
                    quantity = 0
                }
                binding.etPrice.clearFocus()
                binding.etNum.setText(quantity.toString())
                binding.etNum.clearFocus()
            }
            binding.etNum.addTextChangedListener(QuantityWatcher(binding, this@MallBizSkuDialog))

            //限制小数位数为2的输入过滤器
            binding.etPrice.filters =
                DecimalDigitsInputFilter.getFilters(DecimalDigitsInputFilter(6, 2))
        }
    }

    /**
     * 设置上方的sku列表
     */
    private fun setupSkuList() {
        // The listener is set before buildSkuList fills the selector; an unselect resets the views
        // to the empty state and a selection rebinds them from the matching bean.
        mViewBinding.scrollSkuList.setOnSkuListener(object : OnSkuListener {
            override fun onSelect(bean: SkuAttributeBean?) {
            }

            override fun onUnselected(bean: SkuAttributeBean?) {
                selectedSku = null
                bindSku(null)
            }

            override fun onSkuSelected(sku: Sku?) {
                selectedSku = sku
                hasSkus = true
                bindSku(findBySid(selectedSku?.sid))
            }

        })
        buildSkuList()
    }

    //通过选中的sku的sid，在skuBeans中找到对应的sku信息
    private fun findBySid(sid: Int?) : MallBizSkuBean? {
        // Returns the first bean whose skuId equals sid; a null sid matches a bean whose skuId is
        // also null.
        return skuBeans?.find {
            it.skuId == sid
        }
    }
    //未选择的属性名，用于提示
    private fun buildSelectedText(): String {
        // Builds the keys of attributes that still have no value, separated by two spaces, for the
        // toast shown when submit finds no matching SKU.
        val selected = mViewBinding.scrollSkuList.selectedAttributeList

        val builder = StringBuilder()
        if(selected!!.isNotEmpty()){
            for((index,attribute) in selected.withIndex()){
                if(index != 0){
                    builder.append("  ")
                }
                if(TextUtils.isEmpty(attribute.value)){
                    builder.append(attribute.key)
                }
            }
        }
        return builder.toString()
    }

    //已选择：  商品sku 文案
    private fun showSkuName(sku : String?){
        activity.getString(R.string.mall_sku_dialog_select_sku_name,
            sku?: "-")
    }

    /**
     * Keeps dialog.quantity in step with etNum, including text set by the +/- buttons and by
     * showPrice.
     */
    class QuantityWatcher(
        private val binding: DialogMallBizSkuBinding,
        private val dialog: MallBizSkuDialog
    ) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * Reads etNum directly instead of s; blank or whitespace-only text sets quantity to 0.
         */
        override fun afterTextChanged(s: Editable?) {
            val text = binding.etNum.text.toString()
            if (!TextUtils.isEmpty(text.trim())) {
                dialog.quantity = text.toInt()
            } else {
                dialog.quantity = 0
            }
        }
    }
}
