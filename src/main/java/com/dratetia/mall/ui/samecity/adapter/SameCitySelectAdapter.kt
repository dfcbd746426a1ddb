/*
 * Drives a horizontal category tab list in which one item at a time is marked selected.
 * selectPosition moves the appIsSelected flag between beans and rebinds both rows. convert then
 * compares that flag with the scale stored on the bean in appScala, and plays a grow or shrink
 * animation only when the two disagree. The beans in the list passed in hold this state and are
 * changed in place.
 */
package com.dratetia.mall.ui.samecity.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.samecity.SameCityTypeBean
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import log.Logger

/**
 * 同城 分类tab
 */
class SameCitySelectAdapter(private val list: List<SameCityTypeBean>) : BaseQuickAdapter<SameCityTypeBean, BaseViewHolder>(R.layout.item_same_city_select, list as MutableList<SameCityTypeBean>) {

    /**
     * This is the target scale of the selected tab. convert compares appScala against this exact
     * value, so both animations and the stored scale must use it.
     */
    private val selectedScale = 1.1f

    fun selectPosition(position: Int) {
        // Finds the currently selected item, or -1 when no item is marked yet.
        val lastSelectPosition = list.indexOfFirst { filterItem -> filterItem.appIsSelected }

        if (lastSelectPosition > -1) {

            // Selecting the tab that is already active returns early, so there is no rebind and no
            // animation.
            if (position == lastSelectPosition) {
                return
            }
            list[lastSelectPosition].appIsSelected = false
            notifyItemChanged(lastSelectPosition)
        }

        // position must be a valid index. By this point the previous selection has already been
        // cleared.
        val item = list[position]
        if (position == lastSelectPosition) {
            return
        }
        item.appIsSelected = true
        notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: SameCityTypeBean) {
        with(item) {
            val tvTitle = holder.getView<TextView>(R.id.tv_title)
            val tvTitleEn = holder.getView<TextView>(R.id.tv_title_en)
            val llContent = holder.getView<View>(R.id.ll_content)
            tvTitle.typeface = typefaceAlimamaShuHeiTi(context)
            tvTitle.text = typeName
            tvTitleEn.text=typeNameEn
            Logger.i( "appIsSelected:$appIsSelected appScala:$appScala")
            // The item enlarges only when it becomes selected. A later rebind of an already
            // enlarged item finds appScala at 1.1 and skips the animation.
            if (appIsSelected&&appScala != selectedScale) {
                animateEnlarge(llContent)
                appScala = selectedScale
            }
            // In the opposite case, a deselected item still recorded at 1.1 shrinks back once, and
            // its scale is reset to 1.
            if(!appIsSelected&&appScala== selectedScale){
                animateShrink(llContent)
                appScala=1f
            }
        }
    }


    /**
     * A null duration falls back to 200 ms. X and Y scale together from 1 to selectedScale.
     */
    private fun animateEnlarge(view: View, duration: Long? = 200L) {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, selectedScale)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, selectedScale)

        val scaleSet = AnimatorSet().apply {
            play(scaleX).with(scaleY)
            this.duration = duration ?: 200L
        }

        scaleSet.start()
    }

    private fun animateShrink(view: View?) {
        view?.run {
            val scaleX = ObjectAnimator.ofFloat(this, "scaleX", selectedScale, 1f)
            val scaleY = ObjectAnimator.ofFloat(this, "scaleY", selectedScale, 1f)

            val scaleSet = AnimatorSet().apply {
                play(scaleX).with(scaleY)
                duration = 200L
            }

            scaleSet.start()
        }
    }

}
