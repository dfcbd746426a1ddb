/*
 * Collects top-level helpers for image files and app caches on Android. Bitmaps are captured from
 * views, loaded through Glide, copied with downsampling, and written either to a given path or to
 * the public Pictures folder, where a media scan then opens the saved image in a viewer. Cache
 * cleanup combines Glide's disk and memory clears with recursive deletion of the internal,
 * external and download-root cache folders. clearCache does the file work on a background thread
 * and posts the memory clear and the callback to the main thread. Sizes are summed recursively and
 * formatted in steps of 1024.
 */
package com.dratetia.mall.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quaromex.klib.extension.toastShort
import com.liulishuo.filedownloader.util.FileDownloadUtils
import com.luck.lib.camerax.utils.BitmapUtils
import com.luck.lib.camerax.utils.FileUtils
import com.dratetia.mall.R
import com.dratetia.mall.channel.StorageChannels

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.math.BigDecimal
import java.util.concurrent.ExecutionException

import timber.log.Timber

/**
 * Default save root of the FileDownloader library, read once when this file is first loaded; its
 * contents are counted by getCacheSizeAll and emptied by clearCache.
 */
private val PATH_ROOT = FileDownloadUtils.getDefaultSaveRootPath()

/**
 * Writes the bitmap as a JPEG at quality 100 to filePath, replacing whatever entry was there, and
 * returns the file, or null if writing fails.
 */
fun saveBitmapFile(bitmap: Bitmap, filePath: String): File? {
    Timber.d("开始写入图片到本地")
    val file = File(filePath)

    // 不存在目录 创建目录
    if (!file.isDirectory) {
        file.mkdirs()
        Timber.d("创建所有不存在的父目录 $filePath")
    }

    // 当前文件图片存在 清空文件
    if (file.exists()) {
        Timber.d("图片存在删除")
        file.delete()
    }

    // 新建文件
    file.createNewFile()

    //将图片写入本地
    // Only errors while writing become null; an IOException from createNewFile above propagates to
    // the caller.
    try {
        BufferedOutputStream(FileOutputStream(file)).use { bos ->
            // JPEG keeps no alpha channel, so transparent pixels are not preserved.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
        }


        Timber.d("图片写入本地成功")
    } catch (e: IOException) {
        Timber.d("图片写入本地失败：" + e.message)
        e.printStackTrace()
        return null
    }
    return file
}

/**
 * 删除文件夹
 * @param directoryPath
 */
fun deleteDirectory(directoryPath: String) {
    // Children are deleted one level deep; a child that is itself a non-empty directory stays, and
    // so does this folder, since File.delete only removes empty directories.
    val dirFile = File(directoryPath)
    if (dirFile.exists()) {
        // 删除文件夹，先删除文件夹里面的文件
        val files = dirFile.listFiles()
        if (files != null) {
            for (file in files) {
                file.delete()
            }
        }
        // 在删除当前文件夹
        dirFile.delete()
    }
}

/**
 * 删除单个文件
 *
 * @param fileName 被删除文件的文件名
 * @return 单个文件删除成功返回true，否则返回false
 */
fun deleteFile(fileName: String): Boolean {
    // Returns false both when the path is missing or is a directory and when delete() fails; only
    // the log text tells these cases apart.
    val file = File(fileName)
    // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
    if (file.exists() && file.isFile()) {
        if (file.delete()) {
            Timber.d("删除单个文件" + fileName + "成功！")
            return true
        } else {
            Timber.d("删除单个文件" + fileName + "失败！")
            return false
        }
    } else {
        Timber.d("删除单个文件" + fileName + "不存在！")
        return false
    }
}

//截取指定控件的图片
fun convertViewToBitmap(view: View, color: Int? = null): Bitmap {
    // The view must already have been measured and laid out; a zero width or height makes
    // createBitmap throw.
    val bitmap: Bitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // The optional color fills the canvas first, so transparent parts of the view come out in that
    // color.
    if (color != null) {
        canvas.drawColor(color)
    }
    view.draw(canvas)
    return bitmap
}

/**
 * 保存图片到相册;并刷新相册
 * @param bitmap
 */
fun saveBitmapToGallery(context: Context, bitmap: Bitmap): Uri? {
    // When the current storage channel reports that it handles gallery saves, its result is
    // returned as is; otherwise the image goes to the public Pictures folder.
    return if (StorageChannels.current.handlesGallerySave()) {
        StorageChannels.current.saveToGallery(context, bitmap)
    } else {
        // 使用系统方法保存到公共图片目录，并用系统相册打开图片
        saveBitmapToPublicDirectory(context, bitmap)
    }
}

/**
 * 使用系统方法保存到公共图片目录，并用系统相册打开图片
 */
fun saveBitmapToPublicDirectory(context: Context, bitmap: Bitmap): Uri? {
    // The name comes from the current time in milliseconds and ends in .png to match the PNG
    // compression below.
    val fileName = "IMG_${System.currentTimeMillis()}.png"
    var fos: OutputStream? = null
    return try {
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        if (!path.exists()) {
            path.mkdirs()
        }
        val file = File(path, fileName)
        fos = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        // The scan runs asynchronously: this function returns the file Uri right away, while the
        // toast and the viewer launch happen later in the callback, using the Uri the scanner
        // reports.
        MediaScannerConnection.scanFile(
            context,
            arrayOf(file.getAbsolutePath()),
            null
        ) { path1, uri -> //刷新相册
            context.toastShort(context.getString(R.string.img_save_local))
            openImageWithGallery(context, uri)
        }
        // 获取保存后的 Uri
        Uri.fromFile(file)
    } catch (e: IOException) {
        e.printStackTrace()
        // An IOException, such as failing to open the output file, yields null before any scan is
        // requested.
        null
    } finally {
        // The stream is closed in every case.
        try {
            fos?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

/**
 * 使用系统相册查看图片
 */
fun openImageWithGallery(context: Context, imageUri: Uri?) {
    // The read grant lets the receiving viewer open a content Uri it could not otherwise access;
    // with a null Uri the intent carries only the type.
    val intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(imageUri, "image/*")
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    // startActivity throws if no installed app handles image viewing, and nothing here catches it.
    context.startActivity(intent)
}

fun loadBitmap(
    context: Context,
    resUrl: String?,
    width: Int,
    height: Int,
): Bitmap? {
    var bitmap: Bitmap? = null
    try {
        // submit(width, height).get() blocks the calling thread until Glide finishes, so this must
        // be called off the main thread.
        bitmap = Glide.with(context)
            .asBitmap().load(resUrl)
            .apply(
                RequestOptions()
                    .error(android.R.drawable.ic_menu_report_image)
            )
            .submit(width, height)
            .get()

    } catch (e: InterruptedException) {
        Timber.e("load bitmap failed")
    } catch (e: ExecutionException) {
        Timber.e("load bitmap failed")
    }
    // Null when the wait is interrupted or the load fails.
    return bitmap
}

/**
 * 灰度图
 */
fun greyColorMatrix(): ColorMatrixColorFilter {
    val cm = ColorMatrix()
    // Saturation 0 replaces each color with its luminance, so anything drawn with this filter
    // appears grey.
    cm.setSaturation(0f)
    return ColorMatrixColorFilter(cm)
}

/**
 * 压缩并且复制图片，挪至另一个目录
 *
 * @param originalPath
 * @param newPath
 */
fun copyPath(context: Context?, originalPath: String?, newPath: String?): Boolean {
    Timber.d("开始复制图片 原始地址:" + originalPath + " 写入地址:" + newPath)
    var fos: FileOutputStream? = null
    var bos: ByteArrayOutputStream? = null
    try {
        // Two-pass decode: the first pass, with inJustDecodeBounds, only reads outWidth and
        // outHeight, which BitmapUtils.computeSize turns into inSampleSize; the second pass
        // decodes the pixels at that reduced size.
        val opts = BitmapFactory.Options()
        opts.inJustDecodeBounds = true
        BitmapFactory.decodeFile(originalPath, opts)
        opts.inSampleSize = BitmapUtils.computeSize(opts.outWidth, opts.outHeight)
        opts.inJustDecodeBounds = false
        val result = BitmapFactory.decodeFile(originalPath, opts)
        val bitmap: Bitmap = Bitmap.createBitmap(
            result,
            0,
            0,
            result.width,
            result.height,
            null,
            true
        )
        //压缩图片
        bos = ByteArrayOutputStream()
        // Bitmaps with an alpha channel go to PNG to keep transparency, and the rest go to JPEG;
        // PNG ignores the quality value.
        bitmap.compress(if (bitmap.hasAlpha()) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG,
            100,
            bos
        )
        // The pixels can be released now because the encoded bytes are already held in bos.
        bitmap.recycle()
        fos = FileOutputStream(newPath)
        fos.write(bos.toByteArray())
        fos.flush()
        //清理源文件
        FileUtils.deleteFile(context, originalPath)
        Timber.d("复制图片写入成功")
        return true
    } catch (e: Exception) {
        e.printStackTrace()
        Timber.d("复制图片写入失败")
        return false
    } finally {
        // Both streams are closed on success and on failure.
        FileUtils.close(fos)
        FileUtils.close(bos)
        Timber.d("复制图片写入完成")
    }
}

/**
 * 清除Glide磁盘缓存
 */
private fun clearImageDiskCache(context: Context?) {
    try {
        // On the main thread the clear runs on a new thread, because Glide rejects disk clearing
        // there; on any other thread it runs inline and blocks the caller.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            //Glide 清除磁盘缓存需要在子线程中执行
            Thread {
                Glide.get(context!!).clearDiskCache()
            }.start()
        } else {
            Glide.get(context!!).clearDiskCache()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 清除Glide内存缓存
 */
private fun clearImageMemoryCache(context: Context?) {
    try {
        // Called from any other thread, this silently does nothing.
        if (Looper.myLooper() == Looper.getMainLooper()) { //只能在主线程执行
            Glide.get(context!!).clearMemory()
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

/**
 * 清除图片所有缓存
 */
fun clearImageAllCache(context: Context) {
    clearImageDiskCache(context)
    clearImageMemoryCache(context)
    // After the Glide clears, the image_manager_disk_cache folder under the external cache
    // directory is deleted, the folder itself included since deleteThisPath is true; on the
    // main-thread path the disk clear may still be running.
    val url = context.externalCacheDir.toString() + "/image_manager_disk_cache"
    deleteFolderFile(url, true)
}

/**
 * 获取所有缓存大小
 */
fun getCacheSizeAll(context: Context): String {
    try {
        // Sums the internal cache directory and PATH_ROOT; any exception yields an empty string,
        // which clearCache maps to 0Byte.
        var totalSize = getFolderSize(File(context.cacheDir.toString()))
        totalSize += getFolderSize(File(PATH_ROOT))
        return getFormatSize(totalSize.toDouble())
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

/**
 * 获取Glide造成的缓存大小
 */
fun getCacheSize(context: Context): String {
    try {
        // Measures only the image_manager_disk_cache folder inside the internal cache directory
        // and returns an empty string on any exception.
        return getFormatSize(
            getFolderSize(File(context.cacheDir.toString() + "/image_manager_disk_cache"))
                .toDouble()
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

/**
 * 获取指定文件大小
 *
 * @param file
 * @return
 * @throws Exception
 */
@Throws(Exception::class)
private fun getFolderSize(file: File): Long {
    var size: Long = 0
    try {
        // listFiles returns null for a missing path or a plain file, so the forced unwrap throws
        // and the catch below returns 0; an error part-way keeps the sizes already added.
        val fileList = file.listFiles()!!
        for (i in fileList.indices) {
            // 如果下面还有文件
            if (fileList[i].isDirectory) {
                // Recursion adds the lengths of files at every depth; for example, a.txt of 100
                // bytes plus sub/b.txt of 50 bytes gives 150.
                size = size + getFolderSize(fileList[i])
            } else {
                size = size + fileList[i].length()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return size
}

/**
 * 格式化单位
 *
 * @param size
 * @return
 */
private fun getFormatSize(size: Double): String {
    // Each unit step divides by 1024. For example, 500 bytes gives a kiloByte below 1, so "500.0"
    // goes to removeTrailingZeros with Byte appended, while 1536 bytes gives 1.5, scaled to "1.50"
    // before removeTrailingZeros and KB.
    val kiloByte = size / 1024
    if (kiloByte < 1) {
        return removeTrailingZeros(size.toString()) + "Byte"
    }
    val megaByte = kiloByte / 1024
    if (megaByte < 1) {
        // Building the BigDecimal from the double's string makes HALF_UP act on the printed
        // digits: 1.005 becomes 1.01, whereas the exact binary value of that double would round to
        // 1.00.
        val kiloByteDecimal = BigDecimal(kiloByte.toString())
        return removeTrailingZeros(
            kiloByteDecimal.setScale(
                2,
                BigDecimal.ROUND_HALF_UP
            ).toPlainString()
        ) + "KB"
    }
    val gigaByte = megaByte / 1024
    if (gigaByte < 1) {
        val megaByteDecimal = BigDecimal(megaByte.toString())
        return removeTrailingZeros(
            megaByteDecimal.setScale(
                2,
                BigDecimal.ROUND_HALF_UP
            ).toPlainString()
        ) + "MB"
    }
    val teraBytes = gigaByte / 1024
    if (teraBytes < 1) {
        val gigaByteDecimal = BigDecimal(gigaByte.toString())
        return removeTrailingZeros(
            gigaByteDecimal.setScale(
                2,
                BigDecimal.ROUND_HALF_UP
            ).toPlainString()
        ) + "GB"
    }
    // Here the BigDecimal takes the double directly, so rounding to two places works on its exact
    // binary value rather than its printed digits.
    val teraBytesDecimal = BigDecimal(teraBytes)
    return removeTrailingZeros(
        teraBytesDecimal.setScale(
            2,
            BigDecimal.ROUND_HALF_UP
        ).toPlainString()
    ) + "TB"
}

/**
 * 清除缓存
 */
fun clearCache(context: Context, onDone: ((String) -> Unit)? = null) {
    // 把重活放到后台线程，避免阻塞主线程
    Thread {
        // 1. 清除磁盘上的 Glide 缓存（文件 IO，放在后台线程）
        try {
            // Disk clearing is done here because this code runs on a background thread.
            Glide.get(context).clearDiskCache()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 2. 清除内、外缓存目录（文件删除，后台执行）
        cleanInternalCache(context)
        // The contents of these folders are removed while the folders themselves are kept, since
        // deleteThisPath is false.
        cleanExternalCache(context)
        cleanCustomCache(PATH_ROOT)

        // 3. 计算清理后剩余的缓存大小
        val cacheSize: String = try {
            // The size is measured after deletion, so it reports what could not be removed; an
            // empty result becomes 0Byte.
            val size = getCacheSizeAll(context).ifEmpty { "0Byte" }
            size
        } catch (e: Exception) {
            "0Byte"
        }

        // 4. 切回主线程做 UI 相关操作，并在主线程中完成 Glide 内存清理 & 回调 UI
        Handler(Looper.getMainLooper()).post {
            // The posted runnable holds the context until it runs on the main thread.
            finishClearCache(context, onDone, cacheSize)
        }
    }.start()
}

/**
 * 在主线程完成 UI 更新与 Glide 内存清理
 */
private fun finishClearCache(
    context: Context,
    onDone: ((String) -> Unit)?,
    cacheSize: String
) {
    try {
        // Memory clearing happens here because Glide requires the main thread for it.
        Glide.get(context).clearMemory()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // onDone receives the remaining size text, for example 0Byte when everything was deleted.
    onDone?.invoke(cacheSize)
}

/**
 * 清除app缓存
 */
private fun cleanAppCacheData(context: Context, vararg filepath: String) {
    cleanInternalCache(context)
    cleanExternalCache(context)
    try {
        // Sleeps one second on the calling thread between clearing the cache folders and the extra
        // paths; an interruption is printed and the cleanup continues.
        Thread.sleep(1000)
    } catch (e: InterruptedException) {
        e.printStackTrace()
    }
    if (filepath.isNotEmpty()) {
        for (path in filepath) {
            cleanCustomCache(path)
        }
    }
}

/**
 * 清除app内部缓存cache文件夹
 *
 * @param context
 */
private fun cleanInternalCache(context: Context) {
    deleteFolderFile(context.cacheDir, false)
}

/**
 * 清除app外部存储缓存/storage/emulated/0/android/data/app_package_name/cache目录内容
 *
 * @param context
 */
private fun cleanExternalCache(context: Context) {
    // The external cache is touched only while external storage is mounted; a null
    // externalCacheDir is ignored by deleteFolderFile.
    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        deleteFolderFile(context.externalCacheDir, false)
    }
}

/**
 * 根据路径删除缓存目录下文件
 *
 * @param filePath
 */
private fun cleanCustomCache(filePath: String?) {
    deleteFolderFile(filePath, false)
}

/**
 * 删除指定目录下文件及目录
 *
 * @param deleteThisPath
 * @param filePath
 */
private fun deleteFolderFile(filePath: String?, deleteThisPath: Boolean) {
    // A null or empty path does nothing.
    if (!TextUtils.isEmpty(filePath)) {
        deleteFolderFile(File(filePath), deleteThisPath)
    }
}

/**
 * 删除指定目录下文件及目录
 *
 * @param file
 */
private fun deleteFolderFile(file: File?, deleteThisPath: Boolean) {
    // A null file does nothing.
    file?.run {
        try {
            if (this.isDirectory) {
                // 处理目录
                val files = this.listFiles()
                if (files != null) {
                    for (subFile in files) {
                        // Children are always deleted, whatever deleteThisPath says; the flag only
                        // decides whether this entry goes too.
                        deleteFolderFile(subFile, true)
                    }
                }
            }

            // This entry is removed only if it is a file or a directory left empty. For example, a
            // cacheDir holding a/b.txt, with deleteThisPath false, loses b.txt and a but keeps
            // cacheDir. A directory that listFiles cannot read throws here, and the catch swallows
            // the error.
            if (deleteThisPath && (!this.isDirectory || this.listFiles()!!.isEmpty())) {
                // 如果是文件，直接删除
                // 如果是空目录，删除
                this.delete()
            }
            Timber.d("deleteFolderFile() called with: file = [$this], deleteThisPath = [$deleteThisPath]")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
