/*
 * Single-method callback with no arguments, invoked through onUpdate.
 */
package com.dratetia.mall.ui.dialog

interface UpdateDialogCallback {
    fun onUpdate();
}
