/*
 * Binds a feed advertisement into a recycler row of view type 16. It registers a dislike callback
 * that reports the row's position to onDel, then moves the ad's express view into the row's
 * container. Stale views from a recycled row are cleared first.
 */
package com.dratetia.mall.ui.show.provider

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.show.AdBean
import com.dratetia.mall.ui.show.adapter.SquareMultAdapter

/**
 * @Desc: 广场-广告
 */
class SquareAdProvider constructor(
    val activity: Activity,
    val onDel: ((bindingPosition: Int) -> Unit)? = null,
    val adapter: SquareMultAdapter
) : BaseItemProvider<CommonModuleBean>() {
    override val layoutId: Int = R.layout.item_square_ad
    override val itemViewType: Int = 16

    override fun convert(holder: BaseViewHolder, bean: CommonModuleBean) {
        val adBean: AdBean = bean as AdBean
        val llAdContainer = holder.getView<LinearLayout>(R.id.rl_content)
        adBean.ad?.apply {
            setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                    // The position is read when the user picks a dislike option, not at bind time,
                    // so it reflects any moves since the row was bound.
                    onDel?.invoke(holder.layoutPosition)
                }

                override fun onCancel() {

                }

                override fun onShow() {

                }
            })
        }
        // A recycled row may still hold another ad's view, so the container is emptied before the
        // new view is attached.
        llAdContainer.removeAllViews()
        if (adBean.ad?.getExpressAdView() != null) {
            (adBean.ad?.getExpressAdView()?.parent as? ViewGroup)?.removeView(adBean.ad?.getExpressAdView())
            llAdContainer.addView(adBean.ad?.getExpressAdView())
        }
    }
}
