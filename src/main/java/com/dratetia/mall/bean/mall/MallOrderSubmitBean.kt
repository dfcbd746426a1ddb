/*
 * Mutable holder pairing order number text with an optional integer code.
 */
package com.dratetia.mall.bean.mall

class MallOrderSubmitBean (
        var orderNumbers: String? = null,
        var duplicateError: Int? = null
) {

}
