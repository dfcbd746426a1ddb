/*
 * Holds a read-only product list, which stays null until assigned.
 */
package com.dratetia.mall.bean.mall

class MallRecordBean {

    var products: List<ProductBean>? = null
}
