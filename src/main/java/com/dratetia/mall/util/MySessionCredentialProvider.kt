/*
 * Supplies temporary session credentials to the Tencent Cloud SDK from a mutable
 * UploadGenerateStatementBean. The base provider calls fetchNewCredentials when it needs keys, and
 * the bean held at that moment is used.
 */
package com.dratetia.mall.util

import com.dratetia.mall.bean.common.UploadGenerateStatementBean
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials

class MySessionCredentialProvider(
    var uploadGenerateStatementBean: UploadGenerateStatementBean? = null
) : BasicLifecycleCredentialProvider() {
    /**
     * 主动获取密钥方法
     * @return QCloudLifecycleCredentials 密钥对象
     */
    override fun fetchNewCredentials(): QCloudLifecycleCredentials {
        // A missing bean or field falls back to an empty string or 0L; createTimeStamp becomes the
        // start time and is passed before expiredTime, in the SessionQCloudCredentials argument
        // order.
        val tmpSecretId = uploadGenerateStatementBean?.tmpSecretId ?: ""
        val tmpSecretKey = uploadGenerateStatementBean?.tmpSecretKey ?: ""
        val sessionToken = uploadGenerateStatementBean?.sessionToken ?: ""
        val expiredTime = uploadGenerateStatementBean?.expiredTime ?: 0L
        val startTime = uploadGenerateStatementBean?.createTimeStamp ?: 0L

        return SessionQCloudCredentials(
            tmpSecretId,
            tmpSecretKey,
            sessionToken,
            startTime,
            expiredTime
        )
    }

}
