package com.quaromex.klib.extension

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

/**
 * Sets the four margins in px; an omitted margin is 0, a null one keeps its current value. Does
 * nothing when the view's layout params carry no margins.
 */
@JvmOverloads
fun View.setMargins(left: Int? = 0, top: Int? = 0, right: Int? = 0, bottom: Int? = 0) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val margins = listOf(left ?: params.leftMargin, top ?: params.topMargin, right ?: params.rightMargin, bottom ?: params.bottomMargin)
    // unchanged margins ask for no new layout (a global-layout listener that sets them would lay out again forever)
    if (margins == listOf(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin)) return
    params.setMargins(margins[0], margins[1], margins[2], margins[3])
    layoutParams = params
}

/** Sets width and height in px (or MATCH_PARENT / WRAP_CONTENT). */
fun View.setSize(width: Number, height: Number) {
    val params = layoutParams ?: ViewGroup.LayoutParams(width.toInt(), height.toInt())
    params.width = width.toInt()
    params.height = height.toInt()
    layoutParams = params
}

/** Sets the window's width and height in px (or MATCH_PARENT / WRAP_CONTENT). */
fun Window.setSize(width: Number, height: Number) {
    setLayout(width.toInt(), height.toInt())
}

fun View.hideKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    requestFocus()
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
