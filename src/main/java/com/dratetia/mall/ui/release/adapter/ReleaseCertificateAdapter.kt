/*
 * Binds each ReleaseAssistedBean into a certificate row through BaseQuickAdapter's convert
 * callback, with load-more support from LoadMoreModule. The item's sign picks the row's mode. With
 * no sign, the usable flag decides whether the button is enabled and teal or disabled and grey.
 * With a sign, the button shows the look label and stays enabled. In every case, a click opens
 * ReleaseCertificateAddActivity with the bound item.
 */
package com.dratetia.mall.ui.release.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.dratetia.mall.R
import com.dratetia.mall.bean.release.ReleaseAssistedBean
import com.dratetia.mall.ui.release.ReleaseCertificateAddActivity
import com.dratetia.mall.util.removeTrailingZeros

class ReleaseCertificateAdapter(val activity: Context, val list: List<ReleaseAssistedBean>?) :
    BaseQuickAdapter<ReleaseAssistedBean, BaseViewHolder>(R.layout.item_release_certificate, list as MutableList<ReleaseAssistedBean>?),
    LoadMoreModule {

    var selectedPosition = -1


    override fun convert(holder: BaseViewHolder, item: ReleaseAssistedBean) {


        val title = holder.getView<TextView>(R.id.tv_title)
        val tvCount = holder.getView<TextView>(R.id.tv_con)
        val tvInfo = holder.getView<TextView>(R.id.tv_info)
        val rbMy = holder.getView<ShapeTextView>(R.id.rb_my)
        // The listener is set again on every bind and replaces the earlier one, so a recycled row
        // opens the activity for its current item and not a stale one.
        rbMy.setOnClickListener {

            ReleaseCertificateAddActivity.start(activity, item)
        }

        // TextUtils.isEmpty is true for both null and a zero-length sign, so both take the unlock
        // branch.
        if (TextUtils.isEmpty(item.sign)) {

            rbMy.text = context.getString(R.string.release_certificate_usable)
            // usable is nullable, and only an explicit true enables the button; null and false
            // both fall to the disabled branch.
            if (item.usable == true) {
                //可以解锁
                rbMy.enable()
                rbMy.shapeDrawableBuilder
                    .setSolidColor(context.resources.getColor(R.color.color_01a8b4))
                tvInfo.text = context.getString(R.string.release_certificate_usable_yes_con)

            } else {
                rbMy.disable()
                //解锁不可用
                rbMy.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.color_cacaca))
                tvInfo.text = context.getString(R.string.release_certificate_usable_no_con)
            }
        } else {

            // Enabled state and colour are set again here because a recycled holder may still
            // carry the disabled grey state from an unusable item.
            rbMy.enable()
            rbMy.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.color_01a8b4))

            rbMy.text = context.getString(R.string.release_certificate_look)
            tvInfo.text = context.getString(R.string.release_certificate_look_con)
        }

        // The solid colour chosen in either branch only reaches the button once the builder is
        // applied to its background here.
        rbMy.shapeDrawableBuilder.intoBackground()

        // A null achievedCount is shown as 0 before trailing-zero trimming.
        tvCount.text = context.getString(
            R.string.release_certificate_my_count,
            (item.achievedCount ?: 0).toString().removeTrailingZeros()
        )
        title.text = context.getString(
            R.string.release_certificate_total,
            (item.projectName ?: ""),
            (item.releaseCount ?: 0).toString().removeTrailingZeros()
        )


    }
}
