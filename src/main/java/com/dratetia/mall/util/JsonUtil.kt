/*
 * Gson helpers in a companion object that turn JSON into objects or lists, and objects into JSON
 * strings or OkHttp application/json request bodies. Each call creates a new Gson instance.
 */
package com.dratetia.mall.util

import android.text.TextUtils

import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.lang.reflect.Type

/**
 * JSON转换工具类
 */
class JsonUtil {
    companion object {

        /**
         * 把json转化为实体类
         *
         * @param json  json
         * @param cls 实体类类型
         * @param <T>   范型
         * @return 可能是实体类，可能是同等类型的集合，如list，数组，也可能为null
         */
        fun <T> parseObject(json: String?, cls: Class<T>): T? {
            // Null, empty or unparsable input gives null; parse exceptions are swallowed.
            if (TextUtils.isEmpty(json)) {
                return null
            }
            var result: T? = null
            try {
                result = Gson().fromJson(json, cls)
            } catch (e: Exception) {
            }
            return result
        }

        /**
         * Unlike parseObject, errors propagate here; type must describe the whole list, for
         * example one built with a Gson TypeToken.
         */
        fun <T> parseArray(json: String?, type: Type): List<T> {
            return Gson().fromJson(json,type)
        }

        /**
         * 将Bean转换为json字符串
         */
        fun  toJSONString(bean: Any?):String{
            return Gson().toJson(bean)
        }

        fun toJsonRequestBody(obj: Any): RequestBody = toJSONString(obj).toRequestBody("application/json".toMediaTypeOrNull())
    }
}
