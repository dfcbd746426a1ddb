package com.dratetia.mall.bean.common

/**
 * App settings kept by CommonRepository.appConfig. videoUploadStatus 0 blocks video uploads.
 */
data class AppConfigBean(
    var videoUploadStatus: Int? = null
)
