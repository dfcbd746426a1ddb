/*
 * Binds one editable SKU row per item, showing its name, image, lowest price, price and stock.
 * Price and stock edits, whether typed or made with the plus and minus buttons, are written
 * straight into the shared list at holder.layoutPosition and reported through priceCallBack and
 * stockCallBack. Delete only passes the skuId to delCallBack and leaves the list alone. Recycled
 * rows keep their old watchers, so convert removes the watcher stored in each field's tag before
 * it sets text, then attaches new watchers for the current row.
 */
package com.dratetia.mall.ui.mallbiz.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.mallbiz.MallBizSkuBean
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.util.hideKeyBoard
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.util.toDoubleBigDecimal
import com.dratetia.mall.widget.DecimalDigitsInputFilter

class MallBizProdSkuAdapter(
    val list: MutableList<MallBizSkuBean>,
    /**
     * 更新库存的回调
     */
    val stockCallBack: ((skuId:Int?,stock:Int?) -> Unit)? = null,
    /**
     * 更新价格的回调
     */
    val priceCallBack: ((skuId:Int?,price:Double?) -> Unit)? = null,

    /**
     * 删除sku的回调
     */
    val delCallBack: ((skuId:Int?) -> Unit)? = null

) : BaseQuickAdapter<MallBizSkuBean, BaseViewHolder>(R.layout.item_mall_biz_prod_sku, list) {
    /**
     * Read on every convert, so a change shows only on rows that are bound afterwards.
     */
    var showDelete=true//是否显示删除按钮
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: MallBizSkuBean) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val etPrice = holder.getView<EditText>(R.id.et_price)
        val etNum = holder.getView<EditText>(R.id.et_num)
        val tvLowPrice = holder.getView<TextView>(R.id.tv_low_price)
        val tvAdd = holder.getView<ShapeTextView>(R.id.tv_add)
        val tvJian = holder.getView<ShapeTextView>(R.id.tv_jian)
        val ivDel = holder.getView<View>(R.id.tv_del)
        if (showDelete) {
            ivDel.visible()
        } else {
            ivDel.gone()
        }
        //点击删除
        ivDel.setOnClickListener {
            delCallBack?.invoke(item.skuId)
        }
        //数量加
        tvAdd.setOnClickListener {
            // A null stock counts as 0 and the result is capped, so 9999 becomes 10000 and is then
            // set back to 9999. The setText below fires numWatcher, which stores the same value
            // again and calls stockCallBack.
            list[holder.layoutPosition].let {
                it.stock = (it.stock ?: 0).plus(1)
            }
            if (list[holder.layoutPosition].stock!! > 9999){
                list[holder.layoutPosition].stock = 9999
            }
            etPrice.clearFocus()//清除焦点
            etNum.setText(list[holder.layoutPosition].stock?.toString())
            etNum.hideKeyBoard(context)
            etNum.clearFocus()//清除焦点
        }
        //数量减
        tvJian.setOnClickListener {
            // A null stock counts as 0, drops to -1 and is then set back to 0, so stock never goes
            // below zero through this button.
            list[holder.layoutPosition].let {
                it.stock = (it.stock ?: 0).minus(1)
            }
            if(list[holder.layoutPosition].stock!! < 0){
                list[holder.layoutPosition].stock = 0
            }
            etPrice.clearFocus()//清除焦点
            etNum.setText(list[holder.layoutPosition].stock?.toString())
            etNum.hideKeyBoard(context)
            etNum.clearFocus()//清除焦点
        }
        // Glide below still loads into the view when it is hidden, and shows the default icon if
        // the load fails.
        if (TextUtils.isEmpty(item.pic)) {
            ivImg.gone()
        } else {
            ivImg.visible()
        }
        ivImg.setOnClickListener {
            BigImagePreviewActivity.start(context, 0, arrayOf(item.pic?.httpImg()?:""))
        }
        tvLowPrice.text = item.minPrice.toDisplayPrice("-")
        (etPrice.getTag(R.id.et_price) as? TextWatcher)?.let { etPrice.removeTextChangedListener(it) }
        (etNum.getTag(R.id.et_num) as? TextWatcher)?.let { etNum.removeTextChangedListener(it) }
        // The old watchers are already removed at this point, so these setText calls fill the
        // fields without writing to the list or firing callbacks.
        if (item.price != null) {
            etPrice.setText(item.price?.toString())
            etPrice.hint = item.price?.toString()
        } else {
            etPrice.setText("")
            etPrice.hint = "0"
        }
        if (item.stock != null) {
            etNum.setText(item.stock?.toString())
        } else {
            etNum.setText("")
        }
        etPrice.filters =
            DecimalDigitsInputFilter.getFilters(DecimalDigitsInputFilter(6, 2))//小数位限制两位
        // Focus empties the field, and priceWatcher skips empty text, so the stored price stays
        // unchanged while the hint still shows it until the user types a new one.
        etPrice.setOnFocusChangeListener{ _, focus->
            if (focus) {
                etPrice.setText("")
            }
        }
        val priceWatcher = object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val res = etPrice.text.toString()
                // A lone "." or blank input is skipped, so the model keeps its last valid price
                // during such edits.
                if (!TextUtils.isEmpty(res.trim())&&res!=".") {
                    val price = res.toDoubleBigDecimal()
                    list[holder.layoutPosition].price = price //更新价格
                    priceCallBack?.invoke(list[holder.layoutPosition].skuId,price)
                }
            }
        }
        etPrice.addTextChangedListener(priceWatcher)
        // The watcher is stored under the field's own id so the next bind of this holder can find
        // and remove it.
        etPrice.setTag(R.id.et_price, priceWatcher)
        val numWatcher = object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val res = etNum.text.toString()

                // Clearing the field stores null and reports null to stockCallBack. The plus and
                // minus buttons then treat that null as 0.
                val stock = if (!TextUtils.isEmpty(res.trim())) {
                    res.toInt()
                } else {
                    null
                }
                list[holder.layoutPosition].stock = stock //更新库存
                stockCallBack?.invoke(list[holder.layoutPosition].skuId,stock)
            }
        }
        // Added after the text is set above, so binding the row itself never reports a stock
        // change.
        etNum.addTextChangedListener(numWatcher)
        etNum.setTag(R.id.et_num, numWatcher)

        tvTitle.text = item.skuName
        Glide.with(context)
            .load(item.pic?.httpImg())
            .error(R.drawable.ic_img_default_icon)
            .into(ivImg)
    }
}
