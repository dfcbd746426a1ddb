package com.dratetia.mall.bean.common

// 文件上传 生成对象存储sts临时令牌
data class UploadGenerateStatementBean(
        var expiredTime : Long?=null,
        var path : String?=null,
        var sessionToken : String?=null,
        var tmpSecretId : String?=null,
        var tmpSecretKey : String?=null,
        var createTimeStamp : Long?=null

)
