/*
 * Holds a process-wide uuid and uuidSession. setUUid replaces both with new random UUIDs, unless
 * needCheck is true and uuid is already non-empty, in which case both keep their values.
 */
package com.dratetia.mall.util

import android.text.TextUtils
import log.Logger
import java.util.UUID

class UUIDUtil {

    companion object {


        var uuid: String? = null
        var uuidSession: String? = null


        fun setUUid(needCheck: Boolean? = null) {
            if (needCheck == true && !TextUtils.isEmpty(uuid)) {
                // 沿用已有的 uuid

            } else {
                // 生成 uuid 和 uuidSession
                uuid = UUID.randomUUID().toString()
                uuidSession = UUID.randomUUID().toString()
                Logger.d("生成 uuid:" + uuid + " uuidSession:" + uuidSession)
            }
        }
    }

}
