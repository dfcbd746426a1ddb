/*
 * Binds an editable list of goods configs where each row pairs a number label, a price field and a
 * delete control. Changes go straight into the caller's list, because that same list backs the
 * adapter. Typed prices flow into the row's config through a PriceTextWatcher kept as a view tag.
 * The number is chosen from a picker that swaps in a new config and rebinds the row. Deletes and
 * picker results use the row's layout position as read at click time.
 */
package com.dratetia.mall.ui.business.adapter

import android.app.Activity
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.hideKeyboard
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.bean.business.BusinessGoodsConfig
import com.dratetia.mall.widget.DecimalDigitsInputFilter
import com.dratetia.mall.widget.pickerview.builder.OptionsPickerBuilder

class BusinessGoodsSettingPriceAdapter(
    val activity: Activity,
    val list: MutableList<BusinessGoodsConfig>,
    val view: ViewGroup
) :
    BaseQuickAdapter<BusinessGoodsConfig, BaseViewHolder>(
        R.layout.item_business_goods_setting_price,
        list
    ) {


    fun addItem(newItem: BusinessGoodsConfig) {
        list.add(newItem)
        notifyItemInserted(list.size - 1)
    }

    fun replaceItems(newList: List<BusinessGoodsConfig>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }


    override fun convert(helper: BaseViewHolder, item: BusinessGoodsConfig) {
        val rbDel: View = helper.getView(R.id.rb_del)
        val rbText: TextView = helper.getView(R.id.rb_text)
        val editText: EditText = helper.getView(R.id.et_price)
        editText.filters = DecimalDigitsInputFilter.getFilters(DecimalDigitsInputFilter(6, 2))

        (editText.getTag(R.id.et_price) as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        // Recycled rows still carry the watcher bound to their previous item, so it is removed
        // first; otherwise edits here would also write into that old config.
        val priceWatcher = PriceTextWatcher(editText, item)
        editText.addTextChangedListener(priceWatcher)
        editText.setTag(R.id.et_price, priceWatcher)

        if (item.number != null) {
            rbText.text =
                context.getString(R.string.business_goods_setting_price_title, item.number.toString())
        } else {
            rbText.text = ""
        }

        // The watcher is already attached, so setText fires it and parses the shown text back into
        // item.price; an empty field leaves price null.
        if (item.price != null) {
            editText.setText(item.price.toString())
        } else {
            editText.setText("")
        }


        rbDel.setOnClickListener {
            list.removeAt(helper.layoutPosition)
            notifyItemRemoved(helper.layoutPosition)
        }

        rbText.setOnClickListener {
            editText.hideKeyboard()
            showNumberPicker(helper.layoutPosition)
        }
    }


    /**
     * The options run from 2 to 10. Index starts at 1 and is pre-incremented before each add,
     * which gives nine entries, so picker index 0 maps back to number 2 below.
     */
    fun showNumberPicker(position: Int) {
        val options = ArrayList<String>()
        var index = 1
        while (index < 10) {
            options.add(context.getString(R.string.business_goods_setting_num, ++index))
        }

        val pvOptions = OptionsPickerBuilder(activity) { option1, option2, option3, v ->
            // the picker's first entry stands for the number 2
            val number = option1 + 2
            // The search includes the row being edited, so picking its current number again also
            // shows the toast and changes nothing.
            val exist = list.firstOrNull { it.number == number }
            if (exist != null) {
                context.toastShort(context.getString(R.string.business_goods_setting_already, number))
                return@OptionsPickerBuilder
            }

            // The fresh config keeps the old price, and notifyItemChanged rebinds the row so its
            // watcher moves to the new object.
            list[position] = BusinessGoodsConfig(number, list[position].price)
            notifyItemChanged(position)
        }
            .setDecorView(view)
            .build<Any>()
        pvOptions.setPicker(options)
        pvOptions.setTitleText(context.getString(R.string.business_goods_setting_select))
        pvOptions.show()
    }
}
