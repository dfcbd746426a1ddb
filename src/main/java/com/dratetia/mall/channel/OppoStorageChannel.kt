/*
 * Hands image and video picking to OppoPickSession.launch and saves bitmaps as PNG through
 * MediaStore. saveToGallery tries insertWithMediaStore first. If that returns null, it falls back
 * to saveBitmapToPublicDirectory below Android 10; otherwise it shows an error toast and returns
 * null. On Android 10 and above, the row is inserted as pending, written, then made visible, and
 * any write failure deletes the row. Both pick methods always return true.
 */
package com.dratetia.mall.channel

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.quaromex.klib.extension.toastShort
import com.luck.picture.lib.entity.LocalMedia
import com.dratetia.mall.R
import com.dratetia.mall.util.openImageWithGallery
import com.dratetia.mall.util.saveBitmapToPublicDirectory
import timber.log.Timber
import java.io.IOException

/**
 * Oppo 渠道：图片/视频选择走系统选择器 [OppoPickSession]，保存相册走 [MediaStore]。
 */
class OppoStorageChannel : StorageChannel {
    override fun pickImages(
        context: Context,
        multiple: Boolean,
        max: Int,
        compress: Boolean,
        callback: (ArrayList<LocalMedia>) -> Unit
    ): Boolean {
        // max is raised to at least 1, so a count of 0 or a negative count becomes 1; the callback
        // is passed on unchanged.
        OppoPickSession.launch(context, "image", multiple, max.coerceAtLeast(1), compress, callback)
        return true
    }

    override fun pickVideos(
        context: Context,
        callback: (ArrayList<LocalMedia>) -> Unit
    ): Boolean {
        OppoPickSession.launch(context, "video", false, 1, false, callback)
        return true
    }

    override fun saveToGallery(context: Context, bitmap: Bitmap): Uri? {
        // 优先 MediaStore
        insertWithMediaStore(context, bitmap)?.let { return it }
        // MediaStore 失败时，Android 10 以下回退到公共目录
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return saveBitmapToPublicDirectory(context, bitmap)
        }
        context.toastShort(context.getString(R.string.file_input_local_error))
        return null
    }

    private fun insertWithMediaStore(context: Context, bitmap: Bitmap): Uri? {
        val resolver = context.contentResolver
        // The name comes from the millisecond clock, so two saves in the same millisecond get the
        // same display name.
        val fileName = "IMG_${System.currentTimeMillis()}.png"
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
        }
        val uri = try {
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } catch (e: Exception) {
            Timber.e(e, "oppo MediaStore insert fail")
            null
        } ?: return null
        return try {
            resolver.openOutputStream(uri)?.use { out ->
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw IOException("compress failed")
                }
            } ?: throw IOException("no output stream")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                resolver.update(uri, ContentValues().apply { put(MediaStore.Images.Media.IS_PENDING, 0) }, null, null)
            }
            context.toastShort(context.getString(R.string.img_save_local))
            // 尝试用系统相册打开保存的文件；失败不影响成功判定
            try {
                openImageWithGallery(context, uri)
            } catch (e: Exception) {
                Timber.e(e, "oppo open gallery fail")
            }
            uri
        } catch (e: Exception) {
            Timber.e(e, "oppo MediaStore write fail")
            // Removes the half-written row so a failed save leaves no empty entry behind; errors
            // from the delete itself are ignored.
            try { resolver.delete(uri, null, null) } catch (_: Exception) {}
            null
        }
    }

    override fun usesSystemPicker() = true

    override fun handlesGallerySave() = true
}
