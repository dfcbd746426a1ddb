/*
 * Decrypts Base64 text with AES in CBC mode with PKCS5 padding, using the key and IV held as
 * constants in this object, and returns the plaintext as UTF-8.
 */
package com.dratetia.mall.util

import android.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AESDecryptor {
    //秘钥
    private const val KEY: String = "qianyueappentryp"

    //向量
    private const val IV: String = "iaksidjvhsjao856"

    fun decrypt(encryptedString: String): String {
        return try {
            val encryptedBytes = Base64.decode(encryptedString, Base64.DEFAULT)
            val keySpec = SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), "AES")
            val ivSpec = IvParameterSpec(IV.toByteArray(Charsets.UTF_8))
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
            val decryptedBytes = cipher.doFinal(encryptedBytes)
            String(decryptedBytes, Charsets.UTF_8)
        } catch (e: Exception) {
            // Any failure, such as bad Base64, bad padding or a wrong key, is logged and returns
            // an empty string, so callers cannot tell a failure from empty plaintext.
            e.printStackTrace()
            ""
        }
    }
}
