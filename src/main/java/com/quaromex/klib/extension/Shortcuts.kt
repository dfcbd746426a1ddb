package com.quaromex.klib.extension

import android.content.Context
import android.view.View

// The same helpers called with the receiver as their first argument.

fun gone(view: View) = view.gone()

fun visible(view: View) = view.visible()

fun enable(view: View) = view.enable()

fun disable(view: View) = view.disable()

fun toastShort(context: Context?, msg: String?) {
    context?.toastShort(msg)
}

fun copy(context: Context?, text: String?) {
    context?.copy(text)
}

fun dp2px(value: Number): Int = value.dp2px()

fun isChinaPhoneLegal(phone: String?): Boolean = phone.isChinaPhoneLegal()
