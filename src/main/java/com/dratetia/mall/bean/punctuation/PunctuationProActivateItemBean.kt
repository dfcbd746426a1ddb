/*
 * Describes one selectable option with amount, unlock count and text; type is compared against the
 * companion constants below.
 */
package com.dratetia.mall.bean.punctuation

data class PunctuationProActivateItemBean(
    var amount: Double? = null,
    var unlockCount: Int? = null,
    var title: String? = null,
    var type: Int? = null, //1= 按月  2=按年
    var content: String? = null,
    var dw: String? = null,
) {
    /**
     * TYPE_MONTH and TYPE_YEAR match the 1 and 2 values noted on type.
     */
    companion object {
        const val TYPE_MONTH = 1
        const val TYPE_YEAR = 2
    }
}
