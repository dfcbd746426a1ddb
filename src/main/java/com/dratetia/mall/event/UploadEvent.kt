/*
 * Upload event whose boolean state is private and is read and written only through isUploadState
 * and setUploadState; the companion defines uploadFlag values 1 and 2.
 */
package com.dratetia.mall.event

class UploadEvent(
    // 上传状态
    var uploadState: Int?,
    // 标识 ID
    var id: Int? = null,
    // 上传标识
    var uploadFlag: Int? = null,
    @get:JvmName("getIsUploadState") @set:JvmName("setIsUploadState") var isUploadState: Boolean? = null,
) {
    // 上传任务 ID 和本地文件路径
    var taskId: Int? = null
    var filePath: String? = null

    fun isUploadState(): Boolean? {
        return isUploadState
    }

    fun setUploadState(uploadState: Boolean?) {
        isUploadState = uploadState
    }

    companion object {
        // 同城
        const val UPLOAD_FLAG_SAME_CITY = 1

        const val UPLOAD_FLAG_SHOW = 2
    }
}
