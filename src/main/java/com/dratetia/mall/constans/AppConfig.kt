/*
 * Holds app-wide settings: the server base URL, the shared "common" preferences store, verify-code
 * timing, the policy version and file path fields.
 */
package com.dratetia.mall.constans

import android.content.Context
import com.quaromex.klib.common.SP

/**
 * @Description app配置类
 */
object AppConfig {
    val baseUrl = "https://app.mall.example/"

    private var commonSP: SP? = null

    /**
     * Must run before getCommonSP, which returns null until then.
     */
    fun init(context: Context){
        commonSP = SP(context,"common")
    }

    fun getCommonSP() = commonSP


    const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"

    //最大验证码间隔时长(毫秒) 获取登录/修改密码/修改手机号/忘记密码等离上次获取时长不能小于该值
    const val MAX_VERIFY_CODE_INTERVAL_TIME = 1000 * 60

    //政策方案版本号
    const val POLICY_VERSION = "1.0"

    /**
     * These paths can be read anywhere but set only inside AppConfig, and each starts as an empty
     * string.
     */
    var imageSavePath = ""
        private set
    var imageTempPath = ""
        private set
    var fontSavePath = ""
        private set
    var jpushId = ""
}
