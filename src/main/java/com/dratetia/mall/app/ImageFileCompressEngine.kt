/*
 * Plugs Luban image compression into PictureSelector's compress-engine hook and reports each
 * source's outcome back through the selector's key-value callback.
 */
package com.dratetia.mall.app

import android.content.Context
import android.net.Uri

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * @describe 压缩图片类
 */
class ImageFileCompressEngine : CompressFileEngine {

    /**
     * Compresses the given URIs asynchronously and reports each source on its own: on success with
     * the compressed file's absolute path, on error with null in its place; if the listener is
     * null, every result is dropped.
     */
    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener?
    ) {
        // By operator precedence the filter reads (non-HTTP image) || (not a GIF), so a GIF is
        // compressed only when it is also a non-HTTP image path.
        Luban.with(context)
            .load(source)
            .ignoreBy(1024) // 图片小于1M 不会压缩
            .filter { path ->
                (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)
                        || !PictureMimeType.isUrlHasGif(path))
            }
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {
                    // 压缩开始前调用，可以在方法内启动loading UI
                }

                override fun onSuccess(source: String, compressFile: File) {
                    // 压缩成功后调用，返回压缩后的图片文件
                    call?.onCallback(source, compressFile.absolutePath)
                }

                override fun onError(source: String, e: Throwable) {
                    // 当压缩过程出现问题时调用
                    call?.onCallback(source, null)
                }
            }).launch() // 启动压缩
    }

}
