package com.dratetia.mall.ui.business.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import com.dratetia.mall.bean.business.BusinessGoodsConfig
import com.dratetia.mall.util.toDoubleBigDecimal
import log.Logger

/**
 * Writes the field's text into `config.price` after every edit.
 */
class PriceTextWatcher(private val editText: EditText, private val config: BusinessGoodsConfig):
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val text = editText.text.toString()
        // Empty text or a lone "." cannot be parsed as a number, so the price is cleared to null
        // instead.
        if (!TextUtils.isEmpty(text) && "." != text) {
            config.price = text.toDoubleBigDecimal()
            Logger.log(config.price.toString())
        } else {
            config.price = null
        }
    }
}
