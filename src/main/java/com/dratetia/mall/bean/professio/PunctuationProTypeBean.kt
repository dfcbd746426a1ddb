/*
 * Holds a sign-post service title and its id; as a plain class, equality is by reference.
 */
package com.dratetia.mall.bean.professio

class PunctuationProTypeBean(
    //标点服务名称
     var title : String? = null,
     var id : String? = null,
)
