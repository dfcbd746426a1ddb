/*
 * Opens PictureSelector's image or video gallery, or its camera, and passes the picked LocalMedia
 * list to an optional caller lambda through the matching result-callback class. If the user
 * cancels, the lambda is not called, because every callback's onCancel is empty. The two gallery
 * pickers give the selector's camera tile to an identically configured SimpleCameraX camera, while
 * selectVideoSystem leaves the selector's own camera handling in place. getFilePath then turns one
 * picked item into the path to use, preferring the compressed file.
 */
package com.dratetia.mall.util

import android.content.Context
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.luck.lib.camerax.SimpleCameraX
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.PictureFileUtils
import log.Logger
import engine.SelectorImageEngine
import com.dratetia.mall.app.ImageFileCompressEngine
import java.util.ArrayList

class PictureUtils {
    companion object {
        const val IGNORE_SIZE = 1024
        /**
         * The nullable flags fall back as follows: only isMultiple == false gives single mode, a
         * null max becomes 9, a null isDisplayCamera becomes true, and compression is attached
         * only when isCompress is exactly true. For example, selectPic(ctx, isMultiple = null,
         * isCompress = null) opens multi-select for up to 9 images with no compression.
         */
        fun selectPic(
            context: Context,
            isMultiple: Boolean? = true,
            max: Int? = null,
            isDisplayCamera: Boolean? = true,
            isCompress: Boolean? = true,
            callback: ((ArrayList<LocalMedia>) -> Unit)? = null
        ) {
            val selectionMode =
                if (isMultiple == false) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE
            PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
                .setSelectionMode(selectionMode).setMaxSelectNum(max ?: 9)
                .isDisplayCamera(isDisplayCamera ?: true).setImageEngine(SelectorImageEngine.create()) // 调用自定义相机
                .setCameraInterceptListener { fragment, cameraMode, requestCode ->
                    val camera = SimpleCameraX.of()
                    // Runs when the selector hands camera capture to this listener; cameraMode is
                    // passed through, so the camera matches what the selector asked for.
                    camera.isAutoRotation(true)
                    camera.setCameraMode(cameraMode)
                    camera.setVideoFrameRate(25)
                    // 3 * 1024 * 1024 = 3,145,728.
                    camera.setVideoBitRate(3 * 1024 * 1024)
                    camera.isDisplayRecordChangeTime(true)
                    camera.isZoomCameraPreview(true)
                    // Glide loads the camera's preview images; the !! throws if the camera passes
                    // a null context or view.
                    camera.setImageEngine { context, url, imageView ->
                        Glide.with(context!!).load(url).into(imageView!!)
                    }
                    // Starts with the selector's fragment and requestCode, so the capture result
                    // goes back to that fragment.
                    camera.start(fragment.requireActivity(), fragment, requestCode)
                }.setCompressEngine(if (isCompress == true) ImageFileCompressEngine() else null)
                .forResult(SelectPicResultCallback(callback))
        }

        /**
         * Single-choice video picker with no maximum count and no compression engine; a null
         * isDisplayCamera becomes true, and the camera setup copies selectPic's.
         */
        fun selectVideo(
            context: Context,
            isDisplayCamera: Boolean? = null,
            callback: ((ArrayList<LocalMedia>) -> Unit)? = null
        ) {
            PictureSelector.create(context).openGallery(SelectMimeType.ofVideo())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(isDisplayCamera ?: true).setCameraInterceptListener { fragment, cameraMode, requestCode ->
                val camera = SimpleCameraX.of()
                camera.isAutoRotation(true)
                camera.setCameraMode(cameraMode)
                camera.setVideoFrameRate(25)
                camera.setVideoBitRate(3 * 1024 * 1024)
                camera.isDisplayRecordChangeTime(true)
                camera.isZoomCameraPreview(true)
                camera.setImageEngine { context, url, imageView ->
                    Glide.with(context!!).load(url).into(imageView!!)
                }
                camera.start(fragment.requireActivity(), fragment, requestCode)
            }.setImageEngine(SelectorImageEngine.create())
                .forResult(SelectVideoResultCallback(callback))
        }

        /**
         * Single video with a video maximum of 1 and the camera tile always shown, but without a
         * camera intercept.
         */
        fun selectVideoSystem(
            context: Context,
            callback: ((ArrayList<LocalMedia>) -> Unit)? = null
        ) {
            PictureSelector.create(context).openGallery(SelectMimeType.ofVideo())
                .setMaxVideoSelectNum(1).setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(true).setImageEngine(SelectorImageEngine.create())
                .forResult(SelectVideoSystemResultCallback(callback))
        }

        /**
         * Skips the gallery and opens the camera directly; compression follows the same isCompress
         * rule as selectPic.
         */
        fun tackPic(
            context: Context,
            isCompress: Boolean? = true,
            callback: ((ArrayList<LocalMedia>) -> Unit)? = null
        ) {
            PictureSelector.create(context).openCamera(SelectMimeType.ofImage())
                .setCompressEngine(if (isCompress == true) ImageFileCompressEngine() else null)
                .forResult(TackPicResultCallback(callback))
        }

        /**
         * 获取图片本地路径对象
         */
        fun getFilePath(media: LocalMedia?): String {
            // A null media still logs, with null fields and a size of 0.
            Logger.log("【获取本地图片】\n是否压缩:${media?.isCompressed}\n绝对路径:${media?.realPath}\n压缩路径:${media?.compressPath}\n文件大小${PictureFileUtils.formatAccurateUnitFileSize(media?.size ?: 0L)}")
            // The compressed file wins only when it is flagged and its path is non-empty;
            // isCompressed true with an empty compressPath falls back to realPath.
            val compressPath = media?.isCompressed == true && !TextUtils.isEmpty(media.compressPath)
            val path = if (compressPath) {
                media?.compressPath ?: ""
            } else {
                // A null media, or a null realPath, gives "" rather than null.
                media?.realPath ?: ""
            }
            return path
        }
    }
}
