/*
 * Shows image URLs as banner pages loaded with Glide, each with the default icon as placeholder
 * and error image. A tap on a page goes through setOnClickIfLogin, and two taps less than 300 ms
 * apart call onLike on the optional callback. The two tap timestamps are adapter fields, so they
 * are shared by every page of the banner.
 */
package com.dratetia.mall.ui.show

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.dratetia.mall.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 *    findme 轮播展示图片文件
 */
internal class ImageBannerAdapter(@SuppressLint("StaticFieldLeak") val activity: Activity,
                                  @SuppressLint("StaticFieldLeak") var view: View,
                                  val click: PicCallback?) : BaseBannerAdapter<String>() {
    //下面两个参数用于判断是否双击喜欢图片
    var mCurTime: Long = 0L
    /**
     * mCurTime holds the latest tap time and mLastTime the one before it, both in milliseconds.
     */
    var mLastTime: Long = 0L


    override fun bindData(holder: BaseViewHolder<String>?, data: String?, position: Int, pageSize: Int) {
        // A null holder leaves the page unbound.
        if (holder == null) return
        val ivPromotion = holder.itemView.findViewById<ImageView>(R.id.ivPromotion)
        Glide.with(ivPromotion)
                .load(data)
                .placeholder(R.drawable.ic_img_default_icon)//占位图
                .error(R.drawable.ic_img_default_icon)//加载错误图
                .into(ivPromotion)

        ivPromotion.setOnClickIfLogin(activity) {
            mLastTime = mCurTime
            mCurTime = System.currentTimeMillis()
            // Example: taps at 1000 and 1200 ms give 200 < 300, a double tap.
            if (mCurTime - mLastTime < 300L) {
                //如果两次点击间隔小于300毫秒则判定为双击
                mCurTime = 0L
                // Resetting both means a third tap at 1350 ms compares against 0 and is not taken
                // as another double tap.
                mLastTime = 0L

                //进行喜欢的操作

                click?.onLike()
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_square_detail_pic
    }
}
