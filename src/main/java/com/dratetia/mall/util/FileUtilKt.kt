/*
 * Utilities for measuring and clearing app caches, deleting files and folders, saving or copying
 * bitmaps, and loading or rendering bitmaps. Clearing combines Glide's disk and memory caches with
 * a recursive delete, deleteFolderFile, over the app cache directories and PATH_ROOT, the
 * downloader's default save root. Size reporting walks folders with getFolderSize and turns the
 * byte total into a unit string with getFormatSize. Glide calls depend on the thread: disk
 * clearing runs off the main thread, memory clearing runs only on it, and loadBitmap blocks its
 * caller.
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

import log.Logger

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.math.BigDecimal
import java.util.concurrent.ExecutionException

// kotlin版本的File工具类

// 文件下载默认保存根目录
private val PATH_ROOT = FileDownloadUtils.getDefaultSaveRootPath()

/**
 * 清空应用缓存数据
 */
fun clearCache(context: Context) {
    // On the main thread, disk clearing runs on a new thread and may finish after this returns;
    // memory clearing is skipped on any other thread.
    clearImageDiskCache(context)
    // Next, cleanAppCacheData empties cacheDir and externalCacheDir but keeps the folders, waits
    // one second, then empties PATH_ROOT.
    clearImageMemoryCache(context)
    //清除定制 path下缓存文件
    cleanAppCacheData(context, PATH_ROOT)
}

/**
 * 清空图片应用缓存数据
 */
fun clearImageAllCache(context: Context) {
    clearImageDiskCache(context)
    // The external image_manager_disk_cache folder is then removed with its contents, because
    // deleteThisPath is true.
    clearImageMemoryCache(context)

    //内部缓存 external上的图片缓存
    deleteFolderFile("${context.externalCacheDir}/image_manager_disk_cache", true)
}

/**
 * 获取app缓存的大小
 */
fun getCacheSize(context: Context): String {
    return try {
        // Only the internal image_manager_disk_cache folder is counted; a missing folder counts as
        // 0.
        val size: Long = getFolderSize(File("${context.cacheDir}/image_manager_disk_cache"))
        getFormatSize(size.toDouble())
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * 获取app缓存的大小
 *
 * 包含glide的缓存，内置直接调用的缓存，例如我们保存的图片，然后又显示在imageview上。以及PATH_ROOT目录
 */
fun getCacheSizeAll(context: Context): String {
    return try {
        val className = File("${context.cacheDir}")
        // Sums the whole internal cacheDir and PATH_ROOT as a Double, because getFormatSize takes
        // a Double.
        val size: Double = getFolderSize(className).toDouble() + getFolderSize(File(PATH_ROOT))
        getFormatSize(size)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        ""
    }
}


/**
 * 获取指定文件夹的大小
 * @param file 文件夹
 * @return 文件夹内所有文件的字节数
 */
@Throws(Exception::class)
private fun getFolderSize(file: File): Long {
    // Recurses into subfolders and adds file lengths. For a path that cannot be listed, listFiles
    // gives null, so the !! throws and the catch returns what was summed so far, which is 0 at the
    // top level.
    var size: Long = 0
    try {
        val fileList = file.listFiles()
        fileList!!.forEach { aFileList ->
            size += if (aFileList.isDirectory) {
                getFolderSize(aFileList)
            } else {
                aFileList.length()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return size
}

/**
 * 转换文件大小
 */
private fun getFormatSize(size: Double): String {
    // Divides by 1024 until the next unit would fall below 1, then rounds half-up to two decimals,
    // applies removeTrailingZeros and appends the unit. Example: 1536.0 gives kiloByte 1.5 and
    // megaByte about 0.0015, so the result is built from "1.50" with KB.
    val kiloByte = size / 1024
    if (kiloByte < 1) {
        return (size.toString().removeTrailingZeros() + "Byte")
    }
    val megaByte = kiloByte / 1024
    if (megaByte < 1) {
        val kiloByteDecimal = BigDecimal(kiloByte.toString())
        return (kiloByteDecimal.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString().removeTrailingZeros() + "KB")
    }
    val gigaByte = megaByte / 1024
    if (gigaByte < 1) {
        val megaByteDecimal = BigDecimal(
            megaByte.toString()
        )
        return (megaByteDecimal.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString().removeTrailingZeros() + "MB")
    }
    val teraBytes = gigaByte / 1024
    return if (teraBytes < 1) {
        val gigaByteDecimal = BigDecimal(
            gigaByte.toString()
        )
        (gigaByteDecimal.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString().removeTrailingZeros() + "GB")
    } else {
        // Values of 1024 GB or more all stay in TB.
        val teraBytesDecimal = BigDecimal(
            teraBytes
        )
        (teraBytesDecimal.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString().removeTrailingZeros() + "TB")
    }
}

/**
 * 清除内部缓存
 */
private fun cleanInternalCache(context: Context) {
    deleteFolderFile(context.cacheDir, false)
}

/**
 * 清除外部缓存
 */
private fun cleanExternalCache(context: Context) {
    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        deleteFolderFile(context.externalCacheDir, false)
    }
}

/**
 * 清除自定义路径下的文件，自用
 */
private fun cleanCustomCache(filePath: String) {
    deleteFolderFile(filePath, false)
}

/**
 * 清空应用缓存数据
 *
 * @param filepath 自定义路径
 */
private fun cleanAppCacheData(context: Context, vararg filepath: String) {
    cleanInternalCache(context)
    cleanExternalCache(context)
    try {
        // Blocks the calling thread for one second before the custom paths are cleared; an
        // interrupt is only printed.
        Thread.sleep(1000) //延时1秒钟
    } catch (e: InterruptedException) {
        e.printStackTrace()
    }
    if (!filepath.isNullOrEmpty()) {
        filepath.forEach { s ->
            cleanCustomCache(s)
        }
    }
}

/**
 * 清除图片磁盘缓存
 */
private fun clearImageDiskCache(context: Context) {
    try {
        // Glide's clearDiskCache must run off the main thread, so on the main looper it moves to a
        // new thread; elsewhere it runs inline and blocks.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Thread {
                Glide.get(context).clearDiskCache()
            }.start()
        } else {
            Glide.get(context).clearDiskCache()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 清除内存缓存
 */
private fun clearImageMemoryCache(context: Context) {
    try {
        // Glide's clearMemory must run on the main thread; from other threads nothing is cleared.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 删除单个文件
 *
 * @param fileName
 * 要删除的文件的文件名
 * @return 单个文件删除成功返回true，否则返回false
 */
fun deleteFile(fileName: String): Boolean {
    // Returns false without deleting when the path is missing or is a directory; each outcome is
    // logged.
    val file = File(fileName)
    // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
    return if (file.exists() && file.isFile) {
        if (file.delete()) {
            Logger.logger.log("删除单个文件" + fileName + "成功！")
            true
        } else {
            Logger.logger.log("删除单个文件" + fileName + "失败！")
            false
        }
    } else {
        Logger.logger.log("删除单个文件" + fileName + "不存在！")
        false
    }
}

/**
 * Writes a PNG named from the current millis into the public Pictures folder and returns its file
 * Uri, or null on IOException. The media scan finishes later; its callback shows a toast and opens
 * the content Uri that the scan reports.
 */
fun saveBitmapToGallery(context: Context, bitmap: Bitmap): Uri? {
    var imageUri: Uri? = null
    val fileName = "IMG_${System.currentTimeMillis()}.png"
    var fos: OutputStream? = null
    var image: File? = null
    try {
        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        image = File(directory, fileName)
        fos = FileOutputStream(image)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        MediaScannerConnection.scanFile(
            context,
            arrayOf(image.absolutePath), null
        ) { _, uri ->
            context.toastShort(context.getString(R.string.img_save_local))
            openImageWithGallery(context, uri)
        }
        imageUri = Uri.fromFile(image)
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        fos?.let {
            try {
                it.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }
    return imageUri
}

/**
 * 保存Bitmap到本地并且返回file对象
 *
 * @param bitmap
 * @param filePath
 */
fun saveBitmapFile(bitmap: Bitmap, filePath: String): File? {
    Logger.logger.log("开始写入图片到本地")
    val file = File(filePath)
    // mkdirs makes the whole path a directory, last name included; the delete below removes that
    // empty directory, so only the parents remain for createNewFile.
    if (!file.isDirectory) { //检查所有父级目录是否存在 如果不存在则创建
        file.mkdirs()
        Logger.logger.log("创建所有不存在的父目录 $filePath")
    }
    if (file.exists()) {
        Logger.logger.log("图片存在删除")
        file.delete()
    }
    // Outside the try, so an IOException here reaches the caller instead of giving null.
    file.createNewFile()
    try {
        val bos = BufferedOutputStream(FileOutputStream(file))
        // use closes the stream even if compress throws; JPEG keeps no alpha.
        bos.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
        }
        Logger.logger.log("图片写入本地成功")
        return file
    } catch (e: IOException) {
        Logger.logger.log("图片写入本地失败：${e.message}")
        e.printStackTrace()
    }
    return null
}

/**
 * 打开图片默认查看器查看
 */
fun openImageWithGallery(context: Context, uri: Uri?) {
    // The flag lets the viewer read a content Uri; without a matching app, startActivity throws
    // ActivityNotFoundException.
    val openIntent = Intent(Intent.ACTION_VIEW)
        .setDataAndType(uri, "image/*")
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(openIntent)
}

/**
 * 拷贝文件
 *
 * @param originalPath  原始地址
 * @param newPath 新地址
 */
fun copyPath(context: Context?, originalPath: String?, newPath: String?): Boolean {
    var fs: FileOutputStream? = null
    var byteArrayOutputStream: ByteArrayOutputStream? = null
    try {
        Logger.logger.log("开始复制图片 原始地址:$originalPath 写入地址:$newPath")
        // The first decode reads only the bounds; computeSize turns them into inSampleSize for the
        // real decode.
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(originalPath, options)
        val size = BitmapUtils.computeSize(options.outWidth, options.outHeight)
        options.inSampleSize = size
        options.inJustDecodeBounds = false
        // An undecodable file gives null here, so bitmap.width throws and the method returns
        // false.
        val bitmap = BitmapFactory.decodeFile(originalPath, options)
        val result = Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height,
            null, true
        )
        byteArrayOutputStream = ByteArrayOutputStream()
        // Images with alpha are saved as PNG and others as JPEG, first to memory and then to
        // newPath in one write.
        result.compress(
            if (result.hasAlpha()) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG,
            100,
            byteArrayOutputStream
        )
        result.recycle()
        fs = FileOutputStream(newPath)
        fs.write(byteArrayOutputStream.toByteArray())
        fs.flush()
        //删掉原始图片
        FileUtils.deleteFile(context, originalPath)
        // Reached only after the original is deleted, following the flushed write; an earlier
        // exception keeps the original and returns false.
        Logger.logger.log("复制图片写入成功")
        return true
    } catch (e: Exception) {
        e.printStackTrace()
        Logger.logger.log("复制图片写入失败")
    } finally {
        FileUtils.close(fs)
        FileUtils.close(byteArrayOutputStream)
        Logger.logger.log("复制图片写入完成")
    }
    return false
}

/**
 * 删除指定文件夹下的文件以及该文件夹
 *
 * @param directoryPath 文件夹完整绝对路径
 */
fun deleteDirectory(directoryPath:String) {
    // Deletes only direct entries and then the folder; a non-empty subfolder fails to delete, and
    // so does the folder.
    val dir = File(directoryPath)
    // 判断目录是否存在
    if (dir.exists()) {
        val list = dir.listFiles()
        // 遍历该目录下的文件对象
        list?.let {
            val files = list.iterator()
            while (files.hasNext()) {
                files.next().delete()
            }
        }
        dir.delete()
    }
}

private fun deleteFolderFile(filePath: String?, deleteThisPath: Boolean) {
    if (!TextUtils.isEmpty(filePath)) {
        deleteFolderFile(File(filePath), deleteThisPath)
    }
}

/**
 * Depth-first: children are deleted with deleteThisPath true, then this folder is removed only if
 * deleteThisPath is true and it is now empty. With false, as the cache cleaners pass, the contents
 * go and the folder stays. A null listFiles result throws and is caught.
 */
private fun deleteFolderFile(file: File?, deleteThisPath: Boolean) {
    if (null != file) {
        try {
            if (file.isDirectory) {
                var files = file.listFiles()
                for (i in files) {
                    deleteFolderFile(i.absolutePath, true)
                }
            }
            if (deleteThisPath) {
                if (!file.isDirectory) { // 如果是文件，删除
                    file.delete()
                } else { // 目录
                    if (file.listFiles().isEmpty()) { // 目录下没有文件或者目录，删除
                        file.delete()
                    }
                }
            }
            Logger.logger.log("deleteFolderFile() called with: file = [$file], deleteThisPath = [$deleteThisPath]")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * 转换为灰色
 */
fun greyColorMatrix() = ColorMatrix().let {
    // Saturation 0 gives a greyscale filter; each call builds a new one.
    it.setSaturation(0f)
    ColorMatrixColorFilter(it)
}



/**
 * The view must be laid out first, because a width or height of 0 makes createBitmap throw. An
 * optional color fills the background, which shows through transparent parts.
 */
fun convertViewToBitmap(view: View, color: Int? = null): Bitmap {

    //利用bitmap生成画布
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    //把view中的内容绘制在画布上
    if (null != color) {
        canvas.drawColor(color)
    }
    view.draw(canvas)
    //返回Bitmap对象
    return bitmap
}


/**
 * 同步加载 bitmap
 * @param context Context
 * @param resUrl String?
 * @param width Int
 * @param height Int
 * @return Bitmap?
 */
fun loadBitmap(context: Context, resUrl: String?, width: Int, height: Int): Bitmap? {
    // get() blocks until Glide finishes, so call this off the main thread. Interruption or load
    // failure gives null; other exceptions reach the caller.
    return try {
        Glide.with(context).asBitmap().load(resUrl)
            .apply(
                RequestOptions().error(android.R.drawable.ic_menu_report_image)
            )
            .submit(width, height).get()
    } catch (e: InterruptedException) {
        Logger.logger.debug("load bitmap failed")
        null
    } catch (e: ExecutionException) {
        Logger.logger.debug("load bitmap failed")
        null
    }
}
