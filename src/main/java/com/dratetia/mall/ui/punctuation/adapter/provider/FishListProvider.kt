/*
 * Binds one fish row in a multi-type list by casting the item to FishBean and filling the name,
 * image and selection icon. The name shows the alias in full-width parentheses only when the alias
 * is non-empty, and the image falls back to the default icon both while loading and on error. The
 * selection state is read from the selectedFish map of the hosting SelectFishActivity, while taps
 * are only forwarded to the optional listener, so whoever handles the click must update that map
 * and rebind.
 */
package com.dratetia.mall.ui.punctuation.adapter.provider

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.interfaces.OnItemClickListener
import com.dratetia.mall.R
import com.dratetia.mall.bean.brand.BaseBrandBean
import com.dratetia.mall.bean.punctuation.FishBean
import com.dratetia.mall.ui.punctuation.SelectFishActivity

/**
 *   findme 标点通用鱼类数据提供
 *   @param click 非空时自己处理点击事件
 */
class FishListProvider(private val click: OnItemClickListener? = null) : BaseItemProvider<BaseBrandBean>() {

    override val layoutId: Int get() {
        return R.layout.item_fish
    }

    override val itemViewType: Int get() {
        // This provider handles rows whose item view type is 2.
        return 2
    }

    override fun convert(helper: BaseViewHolder, item: BaseBrandBean) {
        // Throws ClassCastException if the list is hosted by any other context than
        // SelectFishActivity.
        val activity: SelectFishActivity = context as SelectFishActivity
        val bean: FishBean = item as FishBean
        val tvName = helper.getView<TextView>(R.id.tv_name)
        //封面图
        val ivPic = helper.getView<ImageView>(R.id.iv_pic)
        val llContent = helper.getView<LinearLayout>(R.id.ll_content)
        val ivSelect = helper.getView<ImageView>(R.id.iv_select)
        // Example: content "A" with alias "B" shows "A（B）", and with an empty or null alias shows
        // just "A".
        if (TextUtils.isEmpty(bean.alias)) {
            tvName.text = "${bean.content}"
        } else {
            tvName.text = "${bean.content}（${bean.alias}）"
        }
        Glide.with(ivPic)
            .load(bean.img)
            .placeholder(R.drawable.ic_img_default_icon)//占位图
            .error(R.drawable.ic_img_default_icon)//加载错误图
            .into(ivPic)
        // A fish counts as selected when its id has any non-null entry in the activity's map.
        if (activity.selectedFish[bean.id] != null) {
            ivSelect.setImageResource(R.drawable.ic_fish_pre);
        } else {
            ivSelect.setImageResource(R.drawable.ic_fish_nor);
        }
        llContent.setOnClickListener {
            // With no listener the tap does nothing; otherwise the listener gets a null view and
            // the current layout position.
            click?.onItemClick(null, helper.getLayoutPosition())
        }
    }
}
