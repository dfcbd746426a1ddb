/*
 * Adapts PictureSelector's result listener for tackPic's camera capture: the result list is passed
 * unchanged to the optional lambda, a null lambda drops it, and cancelling does nothing.
 */
package com.dratetia.mall.util

import android.annotation.SuppressLint
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.ArrayList

class TackPicResultCallback(private val callback: ((ArrayList<LocalMedia>) -> Unit)?) :
    OnResultCallbackListener<LocalMedia> {
    @SuppressLint("NotifyDataSetChanged")
    override fun onResult(result: java.util.ArrayList<LocalMedia>) {
        callback?.invoke(result)
    }

    override fun onCancel() {

    }
}
