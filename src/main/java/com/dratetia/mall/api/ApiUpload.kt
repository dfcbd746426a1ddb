/*
 * Upload endpoint paths, kept as compile-time constants because Retrofit annotation arguments
 * elsewhere must be constants.
 */
package com.dratetia.mall.api

data object ApiUpload {
    const val UPLOAD_FILE: String = "upload/uploadFile" // 上传文件
    const val UPLOAD_FISH_QUERY: String = "fishIdentify/query" // Fish
    const val UPLOAD_COVER: String = "upload/uploadCover" // Cover
    const val UPLOAD_GO_FISH_QUERY: String = "go/fish/query" // Go fish query
}
