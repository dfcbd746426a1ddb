package app.config

import android.content.Context
import com.dratetia.mall.constants.AppConfig
import com.quaromex.klib.common.SP

/**
 * Server hosts and the app's shared store. The base URLs come from the system property
 * `server.base` or the stored value KEY_SERVER_BASE (e.g. "http://127.0.0.1:8080/"); without
 * either they are the placeholder hosts of AppConfig.
 */
object ServerConfig {

    const val KEY_SERVER_BASE = "SERVER_BASE"

    const val logKey = "YOUR_UMENG_APP_KEY"
    const val sdkSecret = "YOUR_UMENG_MESSAGE_SECRET"

    /**
     * The "common" store; null until initSharedPreferences runs.
     */
    @get:JvmName("spStoreValue")
    val spStore: SP?
        get() = AppConfig.commonSP

    fun getSpStore(): SP? = AppConfig.commonSP

    fun getSPStore(): SP? = AppConfig.commonSP

    fun getSp(): SP? = AppConfig.commonSP

    fun sp(): SP? = AppConfig.commonSP

    fun initSharedPreferences(context: Context) {
        AppConfig.init(context)
    }

    private fun serverBase(): String? {
        val base = System.getProperty("server.base") ?: spStore?.string(KEY_SERVER_BASE)
        if (base.isNullOrEmpty()) return null
        return if (base.endsWith("/")) base else "$base/"
    }

    fun getAppBaseUrl(): String = serverBase() ?: AppConfig.baseUrl

    fun getApiBaseUrl(): String = serverBase() ?: AppConfig.baseUrlMall

    fun getMultishopBaseUrl(): String = serverBase() ?: AppConfig.baseUrlMall

    val h5BaseUrl: String
        get() = serverBase() ?: AppConfig.H5_URL

    @get:JvmName("wwwBaseUrlValue")
    val wwwBaseUrl: String
        get() = serverBase() ?: AppConfig.shareBaseUrl

    fun getWwwBaseUrl(): String = wwwBaseUrl

    fun getPushToken(): String = AppConfig.jpushId

    fun setPushToken(token: String) {
        AppConfig.jpushId = token
    }

    /**
     * Directory for saved pictures and downloads, ending in "/".
     */
    @get:JvmName("externalDirValue")
    val externalDir: String
        get() = AppConfig.imageSavePath

    fun getExternalDir(): String = AppConfig.imageSavePath

    val dir: String
        get() = AppConfig.imageSavePath

    fun isEnabled(): Boolean = true
}
