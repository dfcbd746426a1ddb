/*
 * Gathers a post being edited: picked images, text, user id and an optional video.
 */
package com.dratetia.mall.bean.samecity

import com.dratetia.mall.bean.UploadImageBean

class SameCityEditBean (
    var selectedImageList: List<UploadImageBean>? = null,
    var content: String? = null,
    var userId: String? = null,
    var video: UploadImageBean? = null
) {
    override fun toString(): String {
        // Prints all four properties, using each element's own toString.
        return "SameCityEditBean(selectedImageList=$selectedImageList, content=$content, userId=$userId, video=$video)"
    }
}
