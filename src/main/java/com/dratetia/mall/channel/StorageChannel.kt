package com.dratetia.mall.channel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.luck.picture.lib.entity.LocalMedia

/**
 * 图片选取 + 相册保存的渠道实现。
 *
 * 默认实现为 [DefaultStorageChannel]，Oppo 渠道为 [OppoStorageChannel]。
 */
interface StorageChannel {

    /** 是否走系统选择器 */
    fun usesSystemPicker() = false

    /**
     * 拉起图片选择器选图。
     *
     * @param multiple 是否多选
     * @param max 最大选取数量
     * @param compress 是否压缩
     * @param callback 选图完成回调
     */
    fun pickImages(
        context: Context,
        multiple: Boolean,
        max: Int,
        compress: Boolean,
        callback: (ArrayList<LocalMedia>) -> Unit
    ) = false

    /**
     * 拉起视频选择器（单选）。
     */
    fun pickVideos(
        context: Context,
        callback: (ArrayList<LocalMedia>) -> Unit
    ) = false

    /** 是否由实现完全接管「图片 → 相册」保存 */
    fun handlesGallerySave() = false

    /**
     * 保存 Bitmap 到系统相册。返回写入的 Uri；失败返回 null。
     */
    fun saveToGallery(context: Context, bitmap: Bitmap): Uri? = null
}
