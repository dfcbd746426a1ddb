package com.dratetia.mall.bean.common

// 上传文件token提交参数
data class UploadGenerateStatementParam(
        var uploadFilePath: String? = null, // 文件路径
        var uploadSource: String? = null // 文件上传来源
)
