/*
 * Builds a new object-storage client for the given region on each call.
 */
package com.dratetia.mall.util

import android.content.Context
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.CosXmlSimpleService

/** Builds the object-storage client for a region. */
object CosServiceFactory {
    @JvmStatic
    fun getCosXmlService(context: Context, region: String, isHttps: Boolean): CosXmlSimpleService {
        // The config holds only the region and the https choice.
        val config = CosXmlServiceConfig.Builder()
            .setRegion(region)
            .isHttps(isHttps)
            .builder()
        return CosXmlSimpleService(context, config)
    }
}
