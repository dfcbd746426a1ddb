/*
 * Renders an advertisement card in the square feed from an AdBean and reports back through two
 * callbacks: onDel when the card should be removed, and onAddAd when an ad must be fetched. The
 * bean's ad and isLoad fields are state shared with whoever loads ads. A fresh bean triggers one
 * load request, and later binds show its cached express view once one exists.
 */
package com.dratetia.mall.ui.show.adapter.provider

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bytedance.sdk.openadsdk.TTAdDislike
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.show.AdBean
import com.dratetia.mall.ui.show.adapter.SquareMultAdapter

import timber.log.Timber

class SquareAdProvider(
    val activity: Activity,
    val onDel: ((position: Int) -> Unit)? = null,
    @get:JvmName("getAdapter_2") val adapter: SquareMultAdapter,
    val onAddAd: ((position: Int) -> Unit)? = null
) : BaseItemProvider<CommonModuleBean>() {

    override val layoutId: Int
        get() {
            return R.layout.item_square_ad
        }

    override fun convert(holder: BaseViewHolder, bean: CommonModuleBean) {
        // Throws ClassCastException if an item routed to this view type is not an AdBean.
        bean as AdBean

        val rlContent = holder.getView<FrameLayout>(R.id.rl_content)


        //删除广告
        holder.getView<View>(R.id.iv_close).setOnClickListener {
            onDel?.invoke(holder.layoutPosition)
        }

        //异常关闭广告
        bean.ad?.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                onDel?.invoke(holder.layoutPosition)
            }

            override fun onCancel() {}
            override fun onShow() {}
        })

        //广告view
        try {

            // A recycled container may still hold the previous item's ad view, so it is emptied
            // before anything is added.
            rlContent.removeAllViews()
            //判断是否有缓存广告
            if (bean.ad == null && bean.isLoad == false) {
                //获取新广告
                rlContent.gone()
                // Setting isLoad before the callback makes the request fire only once per bean.
                // For example, the first bind with ad null and isLoad false hides the card and
                // requests an ad. A rebind while ad is still null takes the else branch, finds no
                // express view and stays hidden.
                bean.isLoad = true
                onAddAd?.invoke(holder.layoutPosition)
            } else {
                if (bean.ad?.expressAdView != null) {
                    rlContent.visible()
                    //渲染广告
                    (bean.ad?.expressAdView?.parent as? ViewGroup)?.removeView(bean.ad?.expressAdView)
                    rlContent.addView(bean.ad?.expressAdView)
                } else {
                    rlContent.gone()
                }
            }
        } catch (e: Exception) {
            // On failure the error is only logged, and the card keeps whatever visibility was set
            // before the exception.
            Timber.e("加载广告报错\n" + e.message)
        }

    }

    override val itemViewType: Int
        get() {
            // The adapter routes items of this type number to this provider, so it must differ from
            // the other providers' numbers.
            return 16
        }
}
