/*
 * Stores an invite code in the shared preferences store and reports it to a remote join endpoint
 * along with the shop's contact details. report uses the typed code, or the stored one if nothing
 * was typed. It saves a typed code before sending, then runs the HTTP call on a new thread and
 * hands the result back on the main looper, where a success clears the stored code.
 */
package com.dratetia.mall.util

import android.os.Handler
import android.os.Looper
import com.dratetia.mall.constants.AppConfig
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject

/** 鱼探入驻邀请码：SP 持久化，并回传服务端。*/
object YutanSettleInvite {

    private const val KEY = "yutanSettleInvite"

    fun read(): String = (AppConfig.commonSP?.string(KEY) ?: "").trim()

    fun save(code: String) {
        val v = code.trim()
        // Blank input is ignored, so it never overwrites a stored code.
        if (v.isEmpty()) return
        AppConfig.commonSP?.put(KEY, v)
    }

    fun clear() {
        AppConfig.commonSP?.put(KEY, null)
    }

    /**
     * 用输入的邀请码（为空则用本地已存）回传服务端。
     * @param shopKind "store" | "mall"
     * @param done 收到 null 表示成功或无码；非 null 为错误文案
     */
    fun report(
        typed: String,
        shopName: String,
        contactName: String,
        mobile: String,
        shopKind: String,
        done: (error: String?) -> Unit
    ) {
        // All whitespace is removed and letters are upper-cased, so " ab 12" becomes "AB12".
        val typedNorm = typed.replace(Regex("\\s"), "").uppercase()
        val code = if (typedNorm.isNotEmpty()) typedNorm else read()
        if (code.isEmpty()) {
            // Having no code counts as success, and the callback then runs at once on the caller's
            // thread.
            done(null)
            return
        }
        if (typedNorm.isNotEmpty()) save(typedNorm)
        Thread {
            val err = post(code, shopName, contactName, mobile, shopKind)
            Handler(Looper.getMainLooper()).post {
                // The code is cleared only on success, so a failed code stays stored for a later
                // retry.
                if (err == null) clear()
                done(err)
            }
        }.start()
    }

    /** 成功（code 为 0 或 40002）返回 null */
    private fun post(code: String, shopName: String, contactName: String, mobile: String, shopKind: String): String? {
        val m = mobile.replace(" ", "").replace("-", "")
        // After spaces and dashes are removed, the number must be 11 digits starting with 1;
        // "138-0000 0000" passes.
        if (!Regex("""^1\d{10}$""").matches(m)) return "手机号不正确，未能绑定渔探"
        val url = URL("https://app.shop-api.example/api/yutan/join/${URLEncoder.encode(code, "UTF-8")}")
        val conn = url.openConnection() as HttpURLConnection
        return try {
            conn.apply {
                requestMethod = "POST"
                connectTimeout = 15000
                readTimeout = 15000
                doOutput = true
                setRequestProperty("Content-Type", "application/json; charset=utf-8")
            }
            val body = JSONObject().apply {
                put("shop_name", shopName)
                put("contact_name", contactName.ifBlank { shopName })
                put("mobile", m)
                put("shop_kind", if (shopKind == "mall") "mall" else "store")
            }
            conn.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            // Error responses are read too, so the server's message can be returned.
            val stream = if (conn.responseCode in 200..299) conn.inputStream else conn.errorStream
            val text = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }.orEmpty()
            val json = if (text.isBlank()) JSONObject() else JSONObject(text)
            val c = json.optInt("code", -1)
            // The status must be exactly 200, and body code 40002 counts as success just like 0.
            if (conn.responseCode == 200 && (c == 0 || c == 40002)) null
            else json.optString("message").ifBlank { "回传渔探失败" }
        } catch (e: Exception) {
            "渔探绑定失败"
        } finally {
            conn.disconnect()
        }
    }
}
