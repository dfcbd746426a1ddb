/*
 * Holds app-wide constants, the base addresses for API, app, share and H5 requests, and one shared
 * preferences store that exists only after init runs.
 */
package com.dratetia.mall.constants

import android.content.Context
import android.os.Environment
import com.quaromex.klib.common.SP

object AppConfig {

	val imageSavePath =
		Environment.getExternalStorageDirectory().toString() + "/Android/data/com.dratetia.mall/files/"
	val imageTempPath = ""
	val fontSavePath = ""

	var jpushId = ""

	/**
	 * Null until init runs, and the private setter lets only this object assign it, so readers
	 * must handle null or call init first.
	 */
	var commonSP: SP? = null
		private set


	const val MALL_NAME = "api"

	/**
	 * 60 * 1000 = 60000, which is sixty seconds when read as milliseconds.
	 */
	const val MAX_VERIFY_CODE_INTERVAL_TIME = 60 * 1000 // 验证码可以再次获取的时间

	// 微信分享
	const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"

	// bugly
	const val CRASH_REPORT_ID = "YOUR_CRASH_REPORT_ID"

	// 图片域名
	const val HTTP_IMAGE_URL = "https://media.mall.example"

	// IM
	val IM_KEY_ID = "YOUR_IM_APP_KEY"

	val START_RUN = true

	/**
	 * 公共分享url
	 */
	val shareBaseUrl = "https://www.mall.example/"
	/**
	 * baseUrlMall, baseUrl and H5_URL are getters, so each read runs the getter and returns the
	 * same literal.
	 */
	val baseUrlMall:String
		get() {
			return "https://api.mall.example/"
		}
	val baseUrl: String
		get() {
			return "https://app.mall.example/"
		}

	// h5
	val H5_URL: String
		get() {
			return "https://h5.mall.example/"
		}

	fun init(context: Context) {
		// Each call replaces the store with a new SP named "common" built from the given context.
		commonSP = SP(context, "common")
	}


	// 协议版本
	const val POLICY_VERSION = "1.0"

	// api请求超时时长
	const val COMMON_TIME_OUT = 20
	// 大请求超时时长，图片上传，下载
	const val UPLOAD_IMG_TIME_OUT = 60
}
