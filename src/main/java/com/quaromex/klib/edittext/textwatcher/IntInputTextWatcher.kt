package com.quaromex.klib.edittext.textwatcher

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps the text a plain integer: leading zeros are removed ("007" becomes "7", "0" stays).
 */
class IntInputTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        while (s.length > 1 && s[0] == '0') {
            s.delete(0, 1)
        }
    }
}
