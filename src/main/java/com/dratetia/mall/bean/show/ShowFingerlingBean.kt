/*
 * Describes one fingerling entry attached to a show, with its text fields, images and showId.
 */
package com.dratetia.mall.bean.show

class ShowFingerlingBean(
    var alias: String? = null,
    var content: String? = null,
    var id: String? = null,
    var img: String? = null,
    var latin: String? = null,
    var con: String? = null,//banner描述
    var showId: Int? = null,
    var uploadImg: String? = null//上传用
)
