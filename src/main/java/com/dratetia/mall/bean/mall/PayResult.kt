/*
 * Holds a payment result as three nullable strings: result, status and memo.
 */
package com.dratetia.mall.bean.mall

class PayResult {

    var result: String? = null

    var resultStatus: String? = null

    var memo: String? = null
}
