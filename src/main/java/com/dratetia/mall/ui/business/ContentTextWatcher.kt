/*
 * Refreshes the description counter after every change to etContent, putting the current length
 * and activity.contentMaxLength into the app_input_content string; the other two callbacks do
 * nothing.
 */
package com.dratetia.mall.ui.business

import android.text.Editable
import android.text.TextWatcher
import com.dratetia.mall.R
import com.dratetia.mall.databinding.ActivityBusinessGoodsPublishBinding

class ContentTextWatcher(
    private val binding: ActivityBusinessGoodsPublishBinding,
    private val activity: BusinessGoodsPublishActivity

) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Reads the length from the binding rather than from s, so the count follows the field even
     * when s is null.
     */
    override fun afterTextChanged(s: Editable?) {
        binding.tvContentCount.text = String.format(
            activity.getString(R.string.app_input_content),
            binding.etContent.length().toString(),
            activity.contentMaxLength
        )
    }
}
