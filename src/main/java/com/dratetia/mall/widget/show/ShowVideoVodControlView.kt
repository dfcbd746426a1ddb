package com.dratetia.mall.widget.show

import android.content.Context
import android.util.AttributeSet
import com.dratetia.mall.R
import xyz.doikki.videocontroller.component.VodControlView

/**
 * The bottom bar (play, seek bar, times) of the show videos; a tap elsewhere on it goes to the
 * click callback.
 */
class ShowVideoVodControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VodControlView(context, attrs, defStyleAttr) {

    override fun getLayoutId(): Int = R.layout.layout_show_vod_control_view

    fun setClickCallBack(callBack: () -> Unit) {
        setOnClickListener { callBack() }
    }
}
