/*
 * Single-method callback that receives a message string through onSend.
 */
package com.dratetia.mall.ui.dialog

interface MsgDialogCallback {
    fun onSend(msg: String)
}
