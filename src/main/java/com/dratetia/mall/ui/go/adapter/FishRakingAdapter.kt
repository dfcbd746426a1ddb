/*
 * Binds ranking rows that start at fourth place: each row shows a rank number, nickname, upload
 * count and avatar. One lazily created typeface is shared by all rows.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import android.graphics.Typeface
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.FishRakingBean
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi

class FishRakingAdapter(val activity: Activity,val rakingList: MutableList<FishRakingBean>) :
    BaseQuickAdapter<FishRakingBean, BaseViewHolder>(R.layout.item_fish_raking, rakingList) {
    /**
     * Created once, on first use in a bind, rather than once per row.
     */
    val typeface: Typeface by lazy { typefaceAlimamaShuHeiTi(activity) }

   override fun convert(helper: BaseViewHolder, item: FishRakingBean) {
       val tv_raking = helper.getView<TextView>(R.id.tv_raking)
       val tv_num = helper.getView<TextView>(R.id.tv_num)
       val tv_publish = helper.getView<TextView>(R.id.tv_publish)
       val tv_upload_num = helper.getView<TextView>(R.id.tv_upload_num)
       val iv_avatar = helper.getView<RoundedImageView>(R.id.iv_avatar)
       tv_publish.text = context.getString(R.string.fish_raking_adapter_go_to_main)
       tv_num.typeface = typeface
       // layoutPosition 0 shows 4, so the row numbering starts at rank 4.
       tv_num.text = (helper.layoutPosition + 4).toString()
       tv_raking.text = item.nickname
       // A null fishCount is shown as 0.
       tv_upload_num.text = activity.getString(R.string.fish_raking_count, (item.fishCount ?: 0).toString())
       Glide.with(context).load(item.avatar).placeholder(R.drawable.ic_user_def_avatar).error(R.drawable.ic_user_def_avatar).into(iv_avatar)
    }


}
