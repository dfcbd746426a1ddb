/*
 * Binds one fish row in a multi-type list of BaseBrandBean items. The item is cast to FishBean,
 * and its name, with the alias in full-width brackets when there is one, and its image are shown.
 * The check icon shows whether the hosting SelectFishActivity's selectedFish map holds the fish's
 * id. Row taps go to the optional listener by position, and the provider itself never changes the
 * selection.
 */
package app.brand.provider

import android.text.TextUtils
import android.view.View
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

class FishItemProvider(private val listener: OnItemClickListener? = null) :
        BaseItemProvider<BaseBrandBean>() {
        /**
         * The multi-type adapter sends items that report view type 2 to this provider.
         */
        override val itemViewType = 2

        override val layoutId: Int = R.layout.item_fish

        private fun notifyItemClick(helper: BaseViewHolder, view: View) {
                // The clicked view is ignored and null is passed instead. layoutPosition is read
                // at tap time, so it stays correct after rows above are inserted or removed.
                listener?.onItemClick(null, helper.layoutPosition)
        }

        override fun convert(
                helper: BaseViewHolder,
                item: BaseBrandBean
        ) {
                // Both casts throw ClassCastException if the list is hosted by another activity or
                // if a non-FishBean item reports type 2.
                val activity = context as SelectFishActivity
                val fishBean = item as FishBean
                val tvName: TextView = helper.getView(R.id.tv_name)
                val ivPic: ImageView = helper.getView(R.id.iv_pic)
                val llContent: LinearLayout = helper.getView(R.id.ll_content)
                val ivSelect: ImageView = helper.getView(R.id.iv_select)

                if (TextUtils.isEmpty(fishBean.alias)) {
                        tvName.text = "${fishBean.content}"
                } else {
                        tvName.text = "${fishBean.content}（${fishBean.alias}）"
                }
                Glide.with(ivPic)
                        .load(fishBean.img)
                        .placeholder(R.drawable.ic_img_default_icon)
                        .error(R.drawable.ic_img_default_icon)
                        .into(ivPic)

                // Only whether the id is present as a key matters. The icon updates only when the
                // row is rebound after the map changes.
                if (activity.selectedFish[fishBean.id] != null) {
                        ivSelect.setImageResource(R.drawable.ic_fish_pre)
                } else {
                        ivSelect.setImageResource(R.drawable.ic_fish_nor)
                }


                //点击Item
                llContent.setOnClickListener { notifyItemClick(helper, it) }
        }

}
