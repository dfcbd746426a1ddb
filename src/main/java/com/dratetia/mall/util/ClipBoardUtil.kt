/*
 * Wraps the system ClipboardManager, fetched from the given Context on each call, to clear the
 * clipboard or read its first item as plain text.
 */
package com.dratetia.mall.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils

class ClipBoardUtil {
    companion object {
        /**
         * 清空剪贴板
         * @param context
         */
        fun clear(context: Context) {
            val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            try {
                // With no clip present the !! throws and the catch skips both writes, so clearing
                // only happens when a clip exists.
                val clipData = manager.primaryClip!!
                manager.setPrimaryClip(clipData)
                manager.setPrimaryClip(ClipData.newPlainText("", ""))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * get data in clipboard
         * @param context
         * @return text of the first clip item, or an empty string
         */
        fun paste(context: Context): String {
            val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Returns an empty string when there is no clip, no items, or the first item has no
            // text.
            return if (manager.hasPrimaryClip() && manager.primaryClip?.itemCount ?: 0 > 0)
                (manager.primaryClip!!.getItemAt(0).text ?: "").toString().run {
                    return if (TextUtils.isEmpty(this)) "" else this
                } else ""
        }
    }
}
