/*
 * Holds one environment entry, with nullable content, date, hot value and id.
 */
package com.dratetia.mall.bean.punctuation

class EnvironmentBean(
    var content: String? = null,
    var createDate: String? = null,
    var hot: Int? = null,
    var id: Int? = null
)
