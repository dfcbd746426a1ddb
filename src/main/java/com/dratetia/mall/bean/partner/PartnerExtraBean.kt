/*
 * Describes a jump target; type is a string, so compare with "1" or "2".
 */
package com.dratetia.mall.bean.partner

data class PartnerExtraBean(
    //1进入详情，2进入链接界面
    var type: String? = null,
    //跳转的url链接
    var redirect: String? = null,
    //被跳转团队Id
    var id: String? = null,
)
