/*
 * Tracks one image's local path, uploaded path and upload state. The state starts at loading (0),
 * and companion constants name success (1) and fail (2).
 */
package com.dratetia.mall.bean

data class UploadImageBean(
    var localImageFilePath: String? = null,
    var uploadedImagePath: String? = null,
    var isCovered: Boolean = false,
    var upload: Int = TYPE_UPLOAD_LOADING,  //0  上传失败 2
    var imgType: Int? = null,
    var width: Int? = null,
    var height: Int? = null,
    var uploadId: String? = null,
) {

    companion object {
        const val TYPE_UPLOAD_LOADING = 0
        const val TYPE_UPLOAD_SUCCESS = 1
        const val TYPE_UPLOAD_FAIL = 2
    }
}
