/*
 * Lets a caller react when the user agrees to or refuses the policy terms.
 */
package com.dratetia.mall.ui.dialog

interface PolicyDialogCallback {
    fun onAgree()
    fun onRefuse()
}
