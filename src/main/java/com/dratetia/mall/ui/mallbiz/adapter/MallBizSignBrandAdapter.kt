/*
 * Shows selectable brand rows, each with its name and an image loaded by Glide that falls back to
 * a default icon on error. Tapping a row adds a copy of that brand to selectedBrands, keyed by
 * brandId, or removes it if it is already there. The adapter then redraws every row so each
 * background matches its selection. Selection state lives only in that map, and callers read it
 * through the property or getSelectedBrands.
 */
package com.dratetia.mall.ui.mallbiz.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.MallBrandInfoBean
import com.dratetia.mall.bean.mallbiz.MallBizSignBrandInfoBean
import com.dratetia.mall.util.httpImg

class MallBizSignBrandAdapter( list: MutableList<com.dratetia.mall.bean.mall.MallBrandInfoBean>)
    : BaseQuickAdapter<MallBrandInfoBean, BaseViewHolder>(R.layout.item_mall_biz_sign_brand, list) {

    /**
     * 品牌列表
     */
    private val mBrandList: List<com.dratetia.mall.bean.mall.MallBrandInfoBean> = list

    val selectedBrands: HashMap<Int, MallBizSignBrandInfoBean> = hashMapOf()

    /**
     * A null brandId is stored under key -1, the same key convert checks. The whole list is
     * refreshed because only a row's background shows whether it is selected.
     */
    private fun toggleBrand(item: MallBrandInfoBean, view: View) {
        if (selectedBrands[item.brandId ?: -1] != null) {
            selectedBrands.remove(item.brandId ?: -1)
        } else {
            selectedBrands[item.brandId ?: -1] = MallBizSignBrandInfoBean(
                brandId = item.brandId,
                imgUrl = item.imgUrl,
                name = item.name
            )
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: MallBrandInfoBean) {
        val imgTpc = holder.getView<ImageView>(R.id.iv_img);
        val textTpc = holder.getView<TextView>(R.id.tv_text);
        val llCon = holder.getView<View>(R.id.ll_con);

        // 是否选中
        llCon.setOnClickListener { toggleBrand(item, it) }
        // Both branches set a colour because row views are recycled and would otherwise keep
        // another brand's highlight.
        if(selectedBrands[item.brandId ?: -1] != null){
            llCon.setBackgroundColor(context.resources.getColor(R.color.color_FBF6FC))
        }else{
            llCon.setBackgroundColor(context.resources.getColor(R.color.white))
        }

        textTpc.text = item.name;
        Glide.with(context).load(item.imgUrl?.let { it.httpImg() }).error(R.drawable.ic_img_default_icon).into(imgTpc)

    }

    /**
     * 品牌列表
     */
    fun getBrands() = mBrandList

    /**
     * The public selectedBrands property already produces a JVM getter named getSelectedBrands(),
     * so this function needs a different JVM name to avoid a signature clash.
     */
    @JvmName("getSelectedBrandsFn")
    fun getSelectedBrands() = selectedBrands

}
